/*
 * Connects LoginActivity's layout to its fields and sends every tap on the login screen to one
 * onClick method. inject fetches each id from the source, stores it in the field of matching type,
 * and for ids the activity handles sets a listener that passes the tapped view straight to
 * target.onClick. Some ids are only listened to and never stored: the phone-history icon, the
 * remember-password and automatic-login rows, and the register, forgotten-password and
 * community-change links. reset nulls the eleven stored fields.
 */
package com.telvotor.medbasic.ui.guide;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class LoginActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
        View view;
        // Each lookup uses findRequiredView, which raises an error carrying the quoted description
        // when the layout has no such id.
        view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
        target.mLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
        target.mTitleTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
        target.mRightLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.editText_phone, "field 'mPhoneEditText'");
        target.mPhoneEditText = (EditText) view;
        view = finder.findRequiredView(source, R.id.editText_password, "field 'mPasswordEditText'");
        target.mPasswordEditText = (EditText) view;
        // The password eye icon is both stored, so the activity can set its selected state, and
        // clickable, so onClick can switch how the password is shown.
        view = finder.findRequiredView(source, R.id.imageView_password, "field 'mPasswordImageView' and method 'onClick'");
        target.mPasswordImageView = (ImageView) view;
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
        // The remember-password and automatic-login icons are only stored; taps are caught by
        // their enclosing rows, bound further down, and onClick then updates these icons' selected
        // state.
        view = finder.findRequiredView(source, R.id.imageView_remember_password, "field 'mRememberPasswordImageView'");
        target.mRememberPasswordImageView = (ImageView) view;
        view = finder.findRequiredView(source, R.id.imageView_automatic_login, "field 'mAutomaticLoginImageView'");
        target.mAutomaticLoginImageView = (ImageView) view;
        // The login button is stored so initView can set its label, and its click starts input
        // checks and the login request in onClick.
        view = finder.findRequiredView(source, R.id.button, "field 'mLoginButton' and method 'onClick'");
        target.mLoginButton = (Button) view;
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
        // Stored because the activity shows it, together with the line view, when saved login info
        // exists, and hides both after clearing.
        view = finder.findRequiredView(source, R.id.textView_information_clear, "field 'mInformationClearTextView' and method 'onClick'");
        target.mInformationClearTextView = (TextView) view;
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
        // mLineView is declared as a plain View, so it is assigned without a cast.
        view = finder.findRequiredView(source, R.id.view_line, "field 'mLineView'");
        target.mLineView = view;
        // From here on, views are bound for clicks only: each listener forwards to the same
        // target.onClick, which picks the action by view id.
        view = finder.findRequiredView(source, R.id.imageView_phone, "method 'onClick'");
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
        view = finder.findRequiredView(source, R.id.layout_remember_password, "method 'onClick'");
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
        view = finder.findRequiredView(source, R.id.layout_automatic_login, "method 'onClick'");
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
        view = finder.findRequiredView(source, R.id.textView_register, "method 'onClick'");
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
        view = finder.findRequiredView(source, R.id.textView_get_password, "method 'onClick'");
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
        // In onClick this link first shows a confirmation dialog before leaving for
        // CommunityChooseActivity.
        view = finder.findRequiredView(source, R.id.textView_community_change, "method 'onClick'");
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

    /**
     * Sets only the stored fields to null; the listeners attached in inject remain on the views.
     */
    public static void reset(LoginActivity target) {
        target.mLayout = null;
        target.mTitleTextView = null;
        target.mRightLayout = null;
        target.mPhoneEditText = null;
        target.mPasswordEditText = null;
        target.mPasswordImageView = null;
        target.mRememberPasswordImageView = null;
        target.mAutomaticLoginImageView = null;
        target.mLoginButton = null;
        target.mInformationClearTextView = null;
        target.mLineView = null;
    }
}
