package com.telvotor.medbasic.presentation.viewfeatures.appoint;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.appoint.OPDoctor;

import java.util.List;

public interface ExpertView extends BaseView {
    /**
     * The page index comes back with the rows, so the view knows which page they belong to.
     */
    void getDoctorByExpertSuccess(List<OPDoctor> data,
                                  int pageIndex);
}
