/*
 * Extends BaseView with one callback that hands an implementing view a single HealthIndex object.
 */
package com.telvotor.medbasic.presentation.viewfeatures.home;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.home.HealthIndex;

public interface HealthIndexView extends BaseView {
    void getHealthIndexSuccess(HealthIndex data);
}
