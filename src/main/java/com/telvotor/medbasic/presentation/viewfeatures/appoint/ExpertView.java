package com.telvotor.medbasic.presentation.viewfeatures.appoint;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.appoint.OPDoctor;

import java.util.List;

public interface ExpertView extends BaseView {
    /**
     * The server's total count of doctors comes back with the rows.
     */
    void getDoctorByExpertSuccess(List<OPDoctor> data,
                                  int totalCount);
}
