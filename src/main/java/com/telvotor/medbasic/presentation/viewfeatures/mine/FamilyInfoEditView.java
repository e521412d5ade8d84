/*
 * Single callback reporting that a family member add or edit was saved.
 */
package com.telvotor.medbasic.presentation.viewfeatures.mine;

import com.telvotor.medbasic.base.BaseView;

public interface FamilyInfoEditView extends BaseView {
    /**
     * 新增成员/编辑
     */
    public void saveFamilyInfoSuccess(String familyInfo);
}
