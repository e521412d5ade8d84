/*
 * Extends BaseView with one callback that delivers two separate lists in a single call: the
 * PHRFamHist records and a list of Logs entries.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.records.Logs;
import com.telvotor.medbasic.model.health.records.PHRFamHist;

import java.util.List;

public interface FamilyHistoryView extends BaseView {
    void getFamilyHistoryListSuccess(List<PHRFamHist> list,
                                     List<Logs> logsList);
}
