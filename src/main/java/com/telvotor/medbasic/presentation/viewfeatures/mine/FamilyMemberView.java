/*
 * Single callback that hands the screen the loaded list of family members as PersonalInfo objects
 * after a successful fetch.
 */
package com.telvotor.medbasic.presentation.viewfeatures.mine;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.mine.PersonalInfo;

import java.util.List;

public interface FamilyMemberView extends BaseView{
    /**
     * 获取家庭成员成功
     *
     * @param personalInfos
     */
    public void getFamilyMemberSuccess(List<PersonalInfo> personalInfos);
}
