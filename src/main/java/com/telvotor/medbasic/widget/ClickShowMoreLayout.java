package com.telvotor.medbasic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvotor.medbasic.R;

/**
 * 长文本：收起时只显示 show_line 行，下方的按钮文字（click_text / 收起）切换全部显示。
 * 设置了 OnLayoutClickListener 时点击只通知监听（由调用方保存状态后调用 setAllLine/setRetract），
 * 否则自己切换。文字不超过 show_line 行时不显示按钮。
 */
public class ClickShowMoreLayout extends LinearLayout implements View.OnClickListener {

    public interface OnLayoutClickListener {
        void onClick();
    }

    private TextView mContentTextView;
    private TextView mClickTextView;
    private int mShowLine;
    private String mClickText;
    private boolean mExpanded;
    private OnLayoutClickListener mOnLayoutClickListener;

    public ClickShowMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClickShowMoreLayout);
        mShowLine = a.getInt(R.styleable.ClickShowMoreLayout_show_line, 3);
        mClickText = a.getString(R.styleable.ClickShowMoreLayout_click_text);
        if (TextUtils.isEmpty(mClickText)) {
            mClickText = getResources().getString(R.string.family_doctor_team_introduction_all);
        }
        int textColor = a.getColor(R.styleable.ClickShowMoreLayout_text_color, 0xFF666666);
        float textSize = a.getDimension(R.styleable.ClickShowMoreLayout_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        a.recycle();

        mContentTextView = new TextView(context);
        mContentTextView.setTextColor(textColor);
        mContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mContentTextView.setMaxLines(mShowLine);
        addView(mContentTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mClickTextView = new TextView(context);
        mClickTextView.setTextColor(textColor);
        mClickTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mClickTextView.setGravity(Gravity.RIGHT);
        mClickTextView.setText(mClickText);
        mClickTextView.setVisibility(GONE);
        addView(mClickTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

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

    /** 收起到 show_line 行 */
    public void setRetract() {
        mExpanded = false;
        mContentTextView.setMaxLines(mShowLine);
        mClickTextView.setText(mClickText);
    }

    @Override
    public void onClick(View v) {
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
        // 宽度确定、文字排好后才知道是否超过 show_line 行
        int width = mContentTextView.getWidth() - mContentTextView.getPaddingLeft() - mContentTextView.getPaddingRight();
        final int visibility = width > 0 && new StaticLayout(mContentTextView.getText(), mContentTextView.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true).getLineCount() > mShowLine ? VISIBLE : GONE;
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
