/*
 * Extends BaseView with one callback that delivers two separate lists in a single call: the
 * PHRAllgHist records and a list of Logs entries.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.records.Logs;
import com.telvotor.medbasic.model.health.records.PHRAllgHist;

import java.util.List;

public interface AllergyHistoryView extends BaseView {
    void getAllergyHistoryListSuccess(List<PHRAllgHist> list,
                                      List<Logs> logsList);
}
