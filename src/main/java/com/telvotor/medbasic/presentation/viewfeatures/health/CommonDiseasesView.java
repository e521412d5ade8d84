/*
 * Extends BaseView with two independent callbacks: one passes Diseases objects with a separate int
 * count, the other passes diseases-package Department objects.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.diseases.Department;
import com.telvotor.medbasic.model.health.diseases.Diseases;

import java.util.List;

public interface CommonDiseasesView extends BaseView {
    void getDiseasesListSuccess(List<Diseases> list, int count);

    void getCommonDiseasesSuccess(List<Department> list);
}
