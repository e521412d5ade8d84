/*
 * Extends BaseView with one callback whose parameter is typed as LinkedList of RecordBMI, not a
 * general List.
 */
package com.telvotor.medbasic.presentation.viewfeatures.home;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.home.RecordBMI;

import java.util.LinkedList;

public interface BMIView extends BaseView {
    void getBMISuccess(LinkedList<RecordBMI> list);
}
