/*
 * Extends BaseView with one success callback that carries no data, only the signal itself.
 */
package com.telvotor.medbasic.presentation.viewfeatures.appoint;

import com.telvotor.medbasic.base.BaseView;

public interface DateTimeView extends BaseView {
    void getDoctorByDateTimeSuccess();
}
