/*
 * Binds SystemSettingActivity's views and clicks. inject stores three views in the activity's
 * fields and attaches listeners to the back layout and to four menu rows. Every listener forwards
 * to the activity's one onClick, which branches on the clicked view's id. The four rows are
 * fetched into a reused local and never stored, so reset clears only the three fields.
 */
package com.telvotor.medbasic.ui.mine.system;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class SystemSettingActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final SystemSettingActivity target, Object source)
    {
        // Each findRequiredView call fails with an error carrying its description string when the
        // id is missing from the layout.
        target.mLeftLayout = ((LinearLayout)finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'"));
        target.mLeftLayout.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                target.onClick(view);
            }
        });
        target.mTitleTextView = ((TextView)finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'"));
        target.mRightLayout = ((LinearLayout)finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'"));
        // view is reassigned for each row, so each listener forwards the clicked argument it
        // receives, which carries that row's id for onClick's switch.
        View view = finder.findRequiredView(source, R.id.layout_feedback, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_password_change, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_about_us, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_exit, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
    }
    
    public static void reset(SystemSettingActivity target)
    {
        target.mLeftLayout = null;
        target.mTitleTextView = null;
        target.mRightLayout = null;
    }
}
