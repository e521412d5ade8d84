/*
 * Extends BaseView with one callback that hands an implementing view the saved RecordHeartRate
 * object.
 */
package com.telvotor.medbasic.presentation.viewfeatures.home;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.home.RecordHeartRate;

public interface HeartRateInputView extends BaseView {
    void saveHeartRateInputSuccess(RecordHeartRate data);
}
