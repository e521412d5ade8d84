/*
 * Extends BaseView with one callback that hands an implementing view a list of Device objects.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.device.Device;

import java.util.List;

public interface HardwareView extends BaseView {
    void getHardwareSuccess(List<Device> list);
}
