/*
 * Extends BaseView with one callback that passes an implementing view a list of
 * appointment-package Department objects.
 */
package com.telvotor.medbasic.presentation.viewfeatures.appoint;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.appoint.Department;

import java.util.List;

public interface AppointDoctorView extends BaseView {
    void getDoctorDepartmentsSuccess(List<Department> data);
}
