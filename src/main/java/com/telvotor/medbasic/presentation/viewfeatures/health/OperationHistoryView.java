/*
 * Extends BaseView with one callback that delivers two separate lists in a single call: the
 * PHROperHist records and a list of Logs entries.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.records.Logs;
import com.telvotor.medbasic.model.health.records.PHROperHist;

import java.util.List;

public interface OperationHistoryView extends BaseView {
    void getOperationHistoryListSuccess(List<PHROperHist> list,
                                        List<Logs> logsList);
}
