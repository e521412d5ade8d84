/*
 * Extends BaseView with one callback that delivers two separate lists in a single call: the
 * PHRExposHist records and a list of Logs entries.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.records.Logs;
import com.telvotor.medbasic.model.health.records.PHRExposHist;

import java.util.List;

public interface ExposureHistoryView extends BaseView {
    void getExposureHistoryListSuccess(List<PHRExposHist> list,
                                       List<Logs> logsList);
}
