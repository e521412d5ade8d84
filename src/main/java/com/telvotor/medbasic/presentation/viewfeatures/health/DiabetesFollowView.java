/*
 * Extends BaseView with one callback that passes a list of DMVisit objects together with a
 * separate int count.
 */
package com.telvotor.medbasic.presentation.viewfeatures.health;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.health.diabetes.DMVisit;

import java.util.List;

public interface DiabetesFollowView extends BaseView {
    void getDiabetesFollowSuccess(List<DMVisit> list, int count);
}
