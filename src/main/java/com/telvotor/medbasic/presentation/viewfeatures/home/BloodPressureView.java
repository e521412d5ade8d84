/*
 * Extends BaseView with one callback whose parameter is typed as LinkedList of RecordHTN, so
 * callers must pass that class.
 */
package com.telvotor.medbasic.presentation.viewfeatures.home;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.home.RecordHTN;

import java.util.LinkedList;

public interface BloodPressureView extends BaseView {
    void getBloodPressureSuccess(LinkedList<RecordHTN> list);
}
