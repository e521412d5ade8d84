/*
 * A prompt with a title, a message and either one confirm button or a cancel and confirm pair,
 * configured by chained calls. The constructor picks the button mode and the cancellation rules.
 * builder() must run next, since it inflates the matching layout, assigns the views every setter
 * writes to and sizes the window. Setters return this so calls can be chained before show(). Each
 * button handler dismisses the dialog before forwarding the click to the caller's listener.
 */
package com.telvotor.medbasic.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvotor.medbasic.R;

/**
 * 提示框
 *
 */
public class PromptDialog extends Dialog {

    Context context;
    /**
     * Set only through the constructor; it decides both which layout builder() inflates and
     * whether the back key can cancel the dialog.
     */
    boolean isSingleButton = false;

    LinearLayout layout;
    TextView titleTextView;
    TextView contentTextView;
    Button leftButton;
    Button rightButton;
    Button singleButton;

    /**
     * 初始化双按钮提示框
     */
    public PromptDialog(Context context) {
        super(context, R.style.dialog_theme);
        this.context = context;
        initAttrs();
    }

    /**
     * 初始化单按钮提示框
     */
    public PromptDialog(Context context, boolean isSingleButton) {
        super(context, R.style.dialog_theme);
        this.context = context;

        this.isSingleButton = isSingleButton;
        initAttrs();
    }

    /**
     * Single-button prompts also ignore the back key, so the button is the only way out; both
     * modes ignore touches outside the window.
     */
    private void initAttrs() {
        if (isSingleButton) {
            setCancelable(false);
        }
        setCanceledOnTouchOutside(false);
    }

    /**
     * Only the buttons of the chosen mode are looked up and the others stay null, so calling a
     * setter for the other mode throws NullPointerException.
     */
    public PromptDialog builder() {
        View view;
        if (isSingleButton) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_prompt_dialog_single, null);
            singleButton = (Button) view.findViewById(R.id.button_single);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_prompt_dialog, null);
            leftButton = (Button) view.findViewById(R.id.button_left);
            rightButton = (Button) view.findViewById(R.id.button_right);
        }

        layout = (LinearLayout) view.findViewById(R.id.layout);
        titleTextView = (TextView) view.findViewById(R.id.textView_title);
        contentTextView = (TextView) view.findViewById(R.id.text_contents);

        // Alpha 240 of 255 leaves the background slightly see-through; the layout must give this
        // view a background, or this call throws.
        layout.getBackground().setAlpha(240);
        setContentView(view);

        setWidth();
        return this;
    }

    /**
     * The context must be an Activity, or the cast throws; on a 1080-pixel-wide display the window
     * becomes 702 pixels wide and as tall as its content.
     */
    public void setWidth() {
        int width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = (int) (width * 0.65);
        getWindow().setAttributes(lp);
    }

    /**
     * An empty title leaves the view's text and visibility unchanged; a null title throws
     * NullPointerException.
     */
    public PromptDialog setTitle(String title) {
        if (!title.equals("")) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public PromptDialog setContent(String content) {
        if (!content.equals("")) {
            contentTextView.setText(content);
            contentTextView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Default confirm button that only closes the dialog.
     */
    public PromptDialog setSingleButton() {
        singleButton.setText(getContext().getString(R.string.all_sure));
        singleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return this;
    }

    /**
     * dismiss() runs before the listener, so the dialog is already closing when the caller's code
     * runs.
     */
    public PromptDialog setSingleButton(final View.OnClickListener listener) {
        singleButton.setText(getContext().getString(R.string.all_sure));
        singleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        });

        return this;

    }

    public PromptDialog setLeftButton() {
        leftButton.setText(getContext().getString(R.string.all_cancel));
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return this;
    }

    public PromptDialog setLeftButton(final View.OnClickListener listener) {
        leftButton.setText(getContext().getString(R.string.all_cancel));
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        });

        return this;
    }

    /**
     * An empty label falls back to the cancel string; because the check is written as "".equals, a
     * null label reaches setText unchanged instead of throwing.
     */
    public PromptDialog setLeftButton(String leftText, final View.OnClickListener listener) {
        if ("".equals(leftText)) {
            leftButton.setText(getContext().getString(R.string.all_cancel));
        } else {
            leftButton.setText(leftText);
        }

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        });

        return this;
    }

    public PromptDialog setRightButton(final View.OnClickListener listener) {
        rightButton.setText(getContext().getString(R.string.all_sure));
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        });

        return this;
    }

    /**
     * Same fallback rule as the left button, using the confirm string.
     */
    public PromptDialog setRightButton(String rightText, final View.OnClickListener listener) {
        if ("".equals(rightText)) {
            rightButton.setText(getContext().getString(R.string.all_sure));
        } else {
            rightButton.setText(rightText);
        }

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        });

        return this;
    }

}
