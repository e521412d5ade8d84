/*
 * Extends BaseView with one callback whose parameter is typed as LinkedList of RecordHeartRate, so
 * callers must pass that class.
 */
package com.telvotor.medbasic.presentation.viewfeatures.home;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.home.RecordHeartRate;

import java.util.LinkedList;

public interface HeartRateView extends BaseView {
    void getHeartRateSuccess(LinkedList<RecordHeartRate> list);
}
