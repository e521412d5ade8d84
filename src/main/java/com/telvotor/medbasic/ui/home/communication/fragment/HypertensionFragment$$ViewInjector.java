/*
 * Binds the fragment's medication list field to the view with id listView_medication_suggestion in
 * the given source, and reset sets that field back to null so the view is no longer referenced.
 */
package com.telvotor.medbasic.ui.home.communication.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class HypertensionFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HypertensionFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView_medication_suggestion, "field 'mMedicationSuggestionListView'");
    target.mMedicationSuggestionListView = (ListView) view;
  }

  public static void reset(HypertensionFragment target) {
    target.mMedicationSuggestionListView = null;
  }
}
