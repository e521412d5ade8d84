/*
 * Extends BaseView with one callback that hands an implementing view the saved RecordBMI object.
 */
package com.telvotor.medbasic.presentation.viewfeatures.home;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.home.RecordBMI;

public interface BMIInputView extends BaseView {
    void saveRecordBMISuccess(RecordBMI data);
}
