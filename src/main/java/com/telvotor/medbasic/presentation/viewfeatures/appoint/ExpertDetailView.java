/*
 * Extends BaseView with one callback that hands an implementing view a list of DiagSchedule
 * objects.
 */
package com.telvotor.medbasic.presentation.viewfeatures.appoint;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.appoint.DiagSchedule;

import java.util.List;

public interface ExpertDetailView extends BaseView {
    void getExpertDetailSuccess(List<DiagSchedule> data);
}
