/*
 * Extends BaseView with one callback that hands an implementing view a single DiseasesDetail
 * object.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.diseases.DiseasesDetail;

public interface DiseasesDetailView extends BaseView {
    void getDiseasesDetailSuccess(DiseasesDetail data);
}
