/*
 * Extends BaseView with one callback that hands an implementing view the saved RecordBldGlu
 * object.
 */
package com.telvotor.medbasic.presentation.viewfeatures.home;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.home.RecordBldGlu;

public interface BloodSugarInputView extends BaseView {
    void saveBloodSugarSuccess(RecordBldGlu data);
}
