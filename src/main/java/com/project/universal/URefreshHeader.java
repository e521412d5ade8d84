/*
 * Switches which of the arrow, loading and success icons is visible, and the label, on each pull,
 * refreshing, complete and reset callback from the layout. onPositionChange flips the arrow once
 * when a finger-driven pull crosses the header height and back when it drops below, with mOver
 * keeping each move from replaying the animation.
 */
package com.project.universal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 默认的下拉刷新头部：箭头 + 文字，刷新中显示转圈，完成后显示完成图标。
 */
public class URefreshHeader extends FrameLayout implements RefreshHeader {

    private TextView mTextView;
    private ImageView mArrowImageView;
    private ImageView mSuccessImageView;
    private ImageView mLoadingImageView;
    /** 箭头是否已翻转（下拉已超过头部高度） */
    private boolean mOver;

    public URefreshHeader(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_head, this);
        mTextView = (TextView) findViewById(R.id.text);
        mArrowImageView = (ImageView) findViewById(R.id.arrowIcon);
        mSuccessImageView = (ImageView) findViewById(R.id.successIcon);
        mLoadingImageView = (ImageView) findViewById(R.id.progressWheel_loading);
        // Puts the views in the initial state right after inflation.
        reset();
    }

    @Override
    public void pull() {
        // Changes only the text; the icons stay as reset left them.
        mTextView.setText(R.string.qq_header_pull);
    }

    @Override
    public void refreshing() {
        mArrowImageView.clearAnimation();
        mArrowImageView.setVisibility(View.GONE);
        mSuccessImageView.setVisibility(View.GONE);
        mLoadingImageView.setVisibility(View.VISIBLE);
        // The spinner runs until complete or reset clears its animation.
        mLoadingImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_infinite));
        mTextView.setText(R.string.qq_header_refreshing);
    }

    @Override
    public void complete() {
        mLoadingImageView.clearAnimation();
        mLoadingImageView.setVisibility(View.GONE);
        mSuccessImageView.setVisibility(View.VISIBLE);
        // The spinner is stopped and hidden before the success icon shows.
        mTextView.setText(R.string.qq_header_completed);
    }

    @Override
    public void reset() {
        // Clears the flip flag so the next pull starts with the arrow down.
        mOver = false;
        mLoadingImageView.clearAnimation();
        mLoadingImageView.setVisibility(View.GONE);
        mSuccessImageView.setVisibility(View.GONE);
        mArrowImageView.clearAnimation();
        mArrowImageView.setVisibility(View.VISIBLE);
        mTextView.setText(R.string.qq_header_reset);
    }

    @Override
    public void onPositionChange(float fraction, float headerHeight, float contentOffsetY, boolean fingerDown, State state) {
        // Ignores animator-driven moves and every state other than PULL, so the arrow does not
        // flip while the header slides in for a refresh.
        if (state != State.PULL || !fingerDown) {
            return;
        }
        // fraction reaches 1 when the offset equals the header height.
        if (fraction >= 1 && !mOver) {
            mOver = true;
            mTextView.setText(R.string.qq_header_pull_over);
            mArrowImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_up));
        } else if (fraction < 1 && mOver) {
            mOver = false;
            mTextView.setText(R.string.qq_header_pull);
            mArrowImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_down));
        }
    }
}
