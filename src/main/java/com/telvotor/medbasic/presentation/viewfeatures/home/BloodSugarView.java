/*
 * Extends BaseView with one callback whose parameter is typed as LinkedList of RecordBldGlu, so
 * callers must pass that class.
 */
package com.telvotor.medbasic.presentation.viewfeatures.home;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.home.RecordBldGlu;

import java.util.LinkedList;

public interface BloodSugarView extends BaseView {
    void getBloodSugarSuccess(LinkedList<RecordBldGlu> list);
}
