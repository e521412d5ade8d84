/*
 * Extends BaseView with one callback that hands an implementing view a single HTNInfo object.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.hypertension.HTNInfo;

public interface HypertensionCardView extends BaseView {
    void getHypertensionManageCardSuccess(HTNInfo data);
}
