package com.telvotor.medbasic.presentation.viewfeatures.mine;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.mine.PersonalInfo;

/**
 * 新增家庭成员相关接口
 *
 */
public interface FamilyAddView extends BaseView {

    /**
     * 新增家庭成员操作成功
     *
     * @param personalInfo
     */
    public void addFamilyMemberSuccess(PersonalInfo personalInfo);
}
