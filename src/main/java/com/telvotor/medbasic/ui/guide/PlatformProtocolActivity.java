/*
 * Shows the platform agreement: initView reveals the back layout, sets the title and fills the
 * content view with the text that AssetsUtils reads from the platform_protocol.txt asset, and a
 * tap on the back layout leaves the screen.
 */
package com.telvotor.medbasic.ui.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.util.AssetsUtils;

public class PlatformProtocolActivity extends BaseActivity {
	@InjectView(R.id.layout_left)
	LinearLayout mLeftLayout;
	@InjectView(R.id.textView_title)
	TextView mTitleTextView;
	@InjectView(R.id.textView_content)
	TextView mContentTextView;

	@Override
	public void setView() {
		setContentView(R.layout.activity_platform_protocol);
	}

	@Override
	public void initView() {
		mLeftLayout.setVisibility(View.VISIBLE);
		mTitleTextView.setText(getString(R.string.register_platform_protocol));
		mContentTextView.setText(AssetsUtils.getFromAssets(this, "platform_protocol.txt"));
	}

	@Override
	public void setListener() {

	}

	/**
	 * Only the back layout is bound here, so the default branch is reached only if this method is
	 * called with some other view.
	 */
	@OnClick(R.id.layout_left)
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.layout_left:
				onBackPressed();
				break;
			default:
				break;
		}
	}

}
