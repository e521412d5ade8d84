/*
 * Extends BaseView with one callback that hands an implementing view a list of Community objects.
 */
package com.telvotor.medbasic.presentation.viewfeatures;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.Community;

import java.util.List;

public interface CommunityView extends BaseView {
    void getCommunityListSuccess(List<Community> data);
}
