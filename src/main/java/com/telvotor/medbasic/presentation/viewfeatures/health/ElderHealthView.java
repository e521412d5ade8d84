/*
 * Extends BaseView with one callback that hands an implementing view a list of AgedHC objects.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.AgedHC;

import java.util.List;

public interface ElderHealthView extends BaseView {
    void getElderHealthListSuccess(List<AgedHC> list);
}
