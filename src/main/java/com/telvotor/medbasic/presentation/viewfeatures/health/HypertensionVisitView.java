/*
 * Extends BaseView with one callback that passes a list of HTNVisit objects together with a
 * separate int count.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.hypertension.HTNVisit;

import java.util.List;

public interface HypertensionVisitView extends BaseView {
    void getHypertensionVisitSuccess(List<HTNVisit> list, int count);
}
