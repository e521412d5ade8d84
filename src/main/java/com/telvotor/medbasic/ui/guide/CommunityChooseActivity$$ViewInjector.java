/*
 * Binds the views of CommunityChooseActivity to its fields and routes their clicks to its single
 * onClick handler. inject looks up each id in the source, casts the view into the matching field,
 * and attaches a listener that passes the tapped view on. The community label and the confirm
 * button share onClick, which tells them apart by view id. reset nulls the four stored fields
 * again.
 */
package com.telvotor.medbasic.ui.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class CommunityChooseActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CommunityChooseActivity target, Object source) {
        View view;
        // findRequiredView raises an error carrying the quoted description if the id is absent, so
        // a layout lacking any of these ids stops injection there.
        view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
        target.mLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
        target.mTitleTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
        target.mRightLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.textView_change_family, "field 'mCommunityTextView' and method 'onClick'");
        target.mCommunityTextView = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The confirm button is bound for clicks only and never stored, which is why reset does
        // not touch it.
        view = finder.findRequiredView(source, R.id.button, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
    }

    public static void reset(CommunityChooseActivity target) {
        target.mLayout = null;
        target.mTitleTextView = null;
        target.mRightLayout = null;
        target.mCommunityTextView = null;
    }
}
