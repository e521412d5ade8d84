/*
 * Extends BaseView with one success callback that carries no data, only the signal itself.
 */
package com.telvotor.medbasic.presentation.viewfeatures.home;

import com.telvotor.medbasic.base.BaseView;

public interface HealthFileBaseView extends BaseView {
    void getHealthFileBaseInfoSuccess();
}
