/*
 * Binds PasswordChangeActivity's views and clicks. inject looks up each view by resource id in
 * source and stores it in the activity's package-private fields. It gives the back layout and the
 * button listeners that forward to the activity's single onClick, which tells them apart by view
 * id. reset clears the same six fields so the activity no longer holds those views.
 */
package com.telvotor.medbasic.ui.mine.system;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class PasswordChangeActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final PasswordChangeActivity target, Object source)
    {
        // findRequiredView fails with an error carrying this description when the id is absent
        // from the layout, so every id used here must exist in it.
        target.mLeftLayout = ((LinearLayout)finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'"));
        target.mLeftLayout.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                target.onClick(view);
            }
        });
        target.mTitleTextView = ((TextView)finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'"));
        target.mOldPasswordEditText = ((EditText)finder.findRequiredView(source, R.id.editText_old_password, "field 'mOldPasswordEditText'"));
        target.mNewPasswordEditText = ((EditText)finder.findRequiredView(source, R.id.editText_new_password, "field 'mNewPasswordEditText'"));
        target.mConfirmPasswordEditText = ((EditText)finder.findRequiredView(source, R.id.editText_confirm_password, "field 'mConfirmPasswordEditText'"));
        target.mButton = ((Button)finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'"));
        target.mButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                target.onClick(view);
            }
        });
    }
    
    public static void reset(PasswordChangeActivity target)
    {
        target.mLeftLayout = null;
        target.mTitleTextView = null;
        target.mOldPasswordEditText = null;
        target.mNewPasswordEditText = null;
        target.mConfirmPasswordEditText = null;
        target.mButton = null;
    }
}
