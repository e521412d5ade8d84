/*
 * Extends BaseView with one callback that hands an implementing view a list of Doctor objects.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.doctor.Doctor;

import java.util.List;

public interface DoctorView extends BaseView {
    void getDoctorsSuccess(List<Doctor> list);
}
