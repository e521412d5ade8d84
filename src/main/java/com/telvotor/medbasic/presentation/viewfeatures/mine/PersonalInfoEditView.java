package com.telvotor.medbasic.presentation.viewfeatures.mine;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.mine.PHRAddlInfo;

/**
 * 个人资料编辑相关接口
 *
 */
public interface PersonalInfoEditView extends BaseView {

    /**
     * 获取个人信息附加项成功
     *
     * @param phrAddlInfo
     */
    public void getPHRAddlInfoSuccess(PHRAddlInfo phrAddlInfo);

    /**
     * 更新头像成功
     *
     * @param portrait
     */
    public void uploadHeadPortraitSuccess(String portrait);


    /**
     * 保存个人基本信息
     *
     * @param personalInfo
     */
    public void savePersonalInfoSuccess(String personalInfo);


    /**
     * 检查是否能保存个人基本信息
     *
     * @param isOk
     * @param messageText
     */
    public void checkSavePersonSuccess(boolean isOk, String messageText);


    /**
     * 保存个人扩展信息
     *
     * @param phrAddlInfo
     */
    public void savePHRAddlInfoSuccess(PHRAddlInfo phrAddlInfo);
}
