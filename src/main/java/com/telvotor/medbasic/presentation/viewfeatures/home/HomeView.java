/*
 * Extends BaseView with two independent callbacks, one passing an AppVersion object and the other
 * a PersonalInfo object; neither depends on the other.
 */
package com.telvotor.medbasic.presentation.viewfeatures.home;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.model.user.AppVersion;

public interface HomeView extends BaseView {
    void getAppVersionSuccess(AppVersion data);

    void getPersonSuccess(PersonalInfo data);
}
