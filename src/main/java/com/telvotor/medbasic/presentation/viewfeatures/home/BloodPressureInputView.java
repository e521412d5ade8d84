/*
 * Extends BaseView with one callback that hands an implementing view the saved RecordHTN object.
 */
package com.telvotor.medbasic.presentation.viewfeatures.home;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.home.RecordHTN;

public interface BloodPressureInputView extends BaseView {
    void saveBloodPressureInputSuccess(RecordHTN data);
}
