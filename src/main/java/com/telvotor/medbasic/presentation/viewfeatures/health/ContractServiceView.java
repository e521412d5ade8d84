package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;

public interface ContractServiceView extends BaseView {
    /**
     * Success is reported as the family record, as JSON text.
     */
    void contractServiceSuccess(String familyInfo);
}
