/*
 * Callbacks through which the family doctor screen receives the loaded doctor with a status and
 * team name, and learns that a button action succeeded.
 */
package com.telvotor.medbasic.presentation.viewfeatures.mine;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.doctor.Doctor;

public interface FamilyDoctorView extends BaseView {

    /**
     * 获取医生信息成功
     *
     * @param doctor
     */
    public void getFamilyDoctorSuccess(Doctor doctor, int status,String teamName);

    /**
     * 请医生操作成功
     */
    public void buttonClickSuccess();
}
