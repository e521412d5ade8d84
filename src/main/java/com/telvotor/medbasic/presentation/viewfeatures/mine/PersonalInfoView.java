package com.telvotor.medbasic.presentation.viewfeatures.mine;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.mine.PHRAddlInfo;

/**
 * 个人资料相关接口
 *
 */
public interface PersonalInfoView extends BaseView {

    /**
     * 获取个人信息成功
     *
     * @param phrAddlInfo
     */
    public void getPHRAddlInfoSuccess(PHRAddlInfo phrAddlInfo);
}
