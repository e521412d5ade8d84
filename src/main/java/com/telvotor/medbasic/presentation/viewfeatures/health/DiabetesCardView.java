/*
 * Extends BaseView with one callback that hands an implementing view a single DMInfo object.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.diabetes.DMInfo;

public interface DiabetesCardView extends BaseView {
    void getDiaBatesCardSuccess(DMInfo data);
}
