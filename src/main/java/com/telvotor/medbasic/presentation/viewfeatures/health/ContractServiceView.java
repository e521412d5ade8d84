package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;

public interface ContractServiceView extends BaseView {
    /**
     * Success is reported as a plain message string rather than a model object.
     */
    void contractServiceSuccess(String message);
}
