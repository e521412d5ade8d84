/*
 * Extends BaseView with one callback that passes a list of HTNEvaluation objects together with a
 * separate int count.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.hypertension.HTNEvaluation;

import java.util.List;

public interface HypertensionEvaluationView extends BaseView {
    void getHypertensionEvaluationSuccess(List<HTNEvaluation> list, int count);
}
