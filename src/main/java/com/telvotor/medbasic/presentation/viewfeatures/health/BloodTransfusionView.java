/*
 * Extends BaseView with one callback that delivers two separate lists in a single call: the
 * PHRBloodTrans records and a list of Logs entries.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.records.Logs;
import com.telvotor.medbasic.model.health.records.PHRBloodTrans;

import java.util.List;

public interface BloodTransfusionView extends BaseView {
    void getBloodTransfusionListSuccess(List<PHRBloodTrans> list,
                                        List<Logs> logsList);
}
