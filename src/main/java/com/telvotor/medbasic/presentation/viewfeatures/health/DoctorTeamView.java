/*
 * Extends BaseView with one callback that hands an implementing view a list of DoctorTeam objects.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.doctor.DoctorTeam;

import java.util.List;

public interface DoctorTeamView extends BaseView {
    void getDoctorTeamsSuccess(List<DoctorTeam> list);
}
