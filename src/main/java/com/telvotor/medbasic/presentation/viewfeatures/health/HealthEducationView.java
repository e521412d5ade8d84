/*
 * Extends BaseView with one callback that hands an implementing view a single user-package
 * CommunitySetting object.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.user.CommunitySetting;

public interface HealthEducationView extends BaseView {
    void getHealthEducationSuccess(CommunitySetting data);
}
