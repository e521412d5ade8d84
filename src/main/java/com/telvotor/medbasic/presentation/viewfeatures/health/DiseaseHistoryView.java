/*
 * Extends BaseView with one callback that delivers two separate lists in a single call: the
 * PHRSickHist records and a list of Logs entries.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.records.Logs;
import com.telvotor.medbasic.model.health.records.PHRSickHist;

import java.util.List;

public interface DiseaseHistoryView extends BaseView {
    void getDiseaseHistoryListSuccess(List<PHRSickHist> list,
                                      List<Logs> logsList);
}
