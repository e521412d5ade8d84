/*
 * Extends BaseView with one callback that hands an implementing view a single Device object.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.device.Device;

public interface HardwareDetailView extends BaseView {
    void getDeviceSuccess(Device data);
}
