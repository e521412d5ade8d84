/*
 * Shows text limited to SHOW_LINE lines, with a toggle line beneath it. Each layout pass measures
 * the full text at the current width with a StaticLayout and shows the toggle only when the text
 * runs past SHOW_LINE lines. Clicks anywhere on the layout act only while the toggle is visible.
 * The expanded state lives in mExpanded and is switched by setAllLine and setRetract, either
 * directly on click or by the caller through OnLayoutClickListener.
 */
package com.telvotor.medbasic.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvotor.medbasic.R;

/**
 * 长文本：收起时只显示 SHOW_LINE 行，下方的按钮文字（查看全部 / 收起）切换全部显示。
 * 设置了 OnLayoutClickListener 时点击只通知监听（由调用方保存状态后调用 setAllLine/setRetract），
 * 否则自己切换。文字不超过 SHOW_LINE 行时不显示按钮。
 */
public class ClickShowMoreLayout extends LinearLayout implements View.OnClickListener {

    private static final int SHOW_LINE = 3;

    public interface OnLayoutClickListener {
        void onClick();
    }

    private TextView mContentTextView;
    private TextView mClickTextView;
    /**
     * True after setAllLine; onClick reads it only when no listener is set.
     */
    private boolean mExpanded;
    private OnLayoutClickListener mOnLayoutClickListener;

    public ClickShowMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int textColor = 0xFF666666;

        mContentTextView = new TextView(context);
        mContentTextView.setTextColor(textColor);
        mContentTextView.setTextSize(14);
        mContentTextView.setMaxLines(SHOW_LINE);
        addView(mContentTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mClickTextView = new TextView(context);
        mClickTextView.setTextColor(textColor);
        mClickTextView.setTextSize(14);
        mClickTextView.setGravity(Gravity.RIGHT);
        mClickTextView.setText(R.string.family_doctor_team_introduction_all);
        mClickTextView.setVisibility(GONE);
        addView(mClickTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The listener is on the whole layout, not only on the toggle text, so tapping the content
        // also toggles.
        setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        mContentTextView.setText(text);
        // 行数可能变了而高度没变：重新布局以决定按钮是否显示
        requestLayout();
    }

    public void setOnLayoutClickListener(OnLayoutClickListener listener) {
        mOnLayoutClickListener = listener;
    }

    /** 显示全部 */
    public void setAllLine() {
        mExpanded = true;
        mContentTextView.setMaxLines(Integer.MAX_VALUE);
        mClickTextView.setText(R.string.family_doctor_team_retract_all);
    }

    /** 收起到 SHOW_LINE 行 */
    public void setRetract() {
        mExpanded = false;
        mContentTextView.setMaxLines(SHOW_LINE);
        mClickTextView.setText(R.string.family_doctor_team_introduction_all);
    }

    @Override
    public void onClick(View v) {
        // When the text fits in SHOW_LINE lines the toggle is hidden, and clicks are then ignored.
        if (mClickTextView.getVisibility() != VISIBLE) {
            return;
        }
        if (mOnLayoutClickListener != null) {
            mOnLayoutClickListener.onClick();
        } else if (mExpanded) {
            setRetract();
        } else {
            setAllLine();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 宽度确定、文字排好后才知道是否超过 SHOW_LINE 行
        int width = mContentTextView.getWidth() - mContentTextView.getPaddingLeft() - mContentTextView.getPaddingRight();
        // The StaticLayout ignores the max-lines setting, so the toggle stays visible while
        // expanded and the text can be retracted again. A width of 0 before the first measure
        // hides the toggle.
        final int visibility = width > 0 && new StaticLayout(mContentTextView.getText(), mContentTextView.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true).getLineCount() > SHOW_LINE ? VISIBLE : GONE;
        // Changing visibility inside onLayout would request another layout during this pass, so
        // the change is posted; the comparison stops further posts once the value matches.
        if (mClickTextView.getVisibility() != visibility) {
            post(new Runnable() {
                @Override
                public void run() {
                    mClickTextView.setVisibility(visibility);
                }
            });
        }
    }
}
