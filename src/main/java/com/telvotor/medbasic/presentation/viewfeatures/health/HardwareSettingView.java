/*
 * Extends BaseView with one callback that hands an implementing view a single Device object after
 * a save.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.device.Device;

public interface HardwareSettingView extends BaseView {
    void saveHardwareSuccess(Device data);
}
