/*
 * A prompt for an app update that shows release notes, a download area with a progress bar, and a
 * close icon that is hidden in mandatory mode. builder() inflates the layout and must run before
 * any other call, since the setters and the handler use the views it assigns. Download code
 * reports through setProgress, downloadComplete and downloadFailed, which only post a message. The
 * handler then updates the views on the thread that created the dialog, so these methods can be
 * called from a background thread when the dialog was built on the UI thread.
 */
package com.telvotor.medbasic.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvotor.medbasic.R;

/**
 * 更新提示框
 *
 */
public class UpdateDialog extends Dialog {

    Context context;
    boolean isMandatoryUpdate = false;

    RelativeLayout layout;
    TextView contentTextView;
    ImageView deleteImageView;
    ProgressBar progressBar;
    RelativeLayout downloadLayout;
    TextView progressTextView;
    /**
     * Written by setProgress and read only when DOWN_UPDATE is handled, so if several updates
     * queue up, each one shows the latest value.
     */
    int progress = 0;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Keeping the download area disabled stops it from being tapped again while a
                // download runs.
                case DOWN_UPDATE:
                    progressBar.setProgress(progress);
                    progressTextView.setText(progress + "%");

                    downloadLayout.setEnabled(false);
                    break;
                case DOWN_SUCCESS:
                    progressBar.setProgress(100);
                    downloadLayout.setEnabled(false);
                    progressTextView.setText(context.getResources().getString(R.string.download_success));
                    break;
                // Failure re-enables the download area so it can be tapped to retry, and fills the
                // bar to 100.
                case DOWN_FAILED:
                    progressBar.setProgress(100);
                    downloadLayout.setEnabled(true);
                    progressTextView.setText(context.getResources().getString(R.string.download_failed));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 初始化非强制更新提示框
     */
    public UpdateDialog(Context context) {
        super(context, R.style.dialog_theme);
        this.context = context;
        initAttrs();
    }

    /**
     * 初始化强制更新提示框
     */
    public UpdateDialog(Context context, boolean isMandatoryUpdate) {
        super(context, R.style.dialog_theme);

        this.context = context;
        this.isMandatoryUpdate = isMandatoryUpdate;
        initAttrs();
    }

    /**
     * Mandatory updates ignore the back key; both modes ignore touches outside the window.
     */
    private void initAttrs() {
        if (isMandatoryUpdate) {
            setCancelable(false);
        }
        setCanceledOnTouchOutside(false);
    }

    public UpdateDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_update, null);

        layout = (RelativeLayout) view.findViewById(R.id.layout_update);
        downloadLayout = (RelativeLayout) view.findViewById(R.id.layout_download);
        contentTextView = (TextView) view.findViewById(R.id.textView_content);
        progressTextView = (TextView) view.findViewById(R.id.textView_progress);
        deleteImageView = (ImageView) view.findViewById(R.id.imageView_delete);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar_download);

        // Without the close icon, a mandatory update leaves no on-screen control that closes the
        // dialog.
        if (isMandatoryUpdate) {
            deleteImageView.setVisibility(View.GONE);
        } else {
            deleteImageView.setVisibility(View.VISIBLE);
        }

        layout.getBackground().setAlpha(200);
        setContentView(view);

        setWidth();
        return this;
    }

    /**
     * On a 1080-pixel-wide display the window becomes 864 pixels wide; the context must be an
     * Activity, or the cast throws.
     */
    private void setWidth() {
        int width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = (int) (width * 0.8);
        getWindow().setAttributes(lp);
    }

    /**
     * The close icon dismisses the dialog first, then forwards the click.
     */
    public UpdateDialog setListener(final View.OnClickListener listener) {
        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        });

        return this;
    }

    /**
     * The area is disabled before the listener runs, so a second tap cannot start a second
     * download; only the DOWN_FAILED message enables it again.
     */
    public UpdateDialog setOnButtonClick(final View.OnClickListener listener) {
        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadLayout.setEnabled(false);
                listener.onClick(v);
            }
        });

        return this;
    }

    public UpdateDialog setContent(String content) {
        if (!content.equals("")) {
            contentTextView.setText(content);
            contentTextView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Expects a percentage: 42 sets the bar value to 42 and the label to "42%".
     */
    public void setProgress(int p) {
        this.progress = p;
        mHandler.sendEmptyMessage(DOWN_UPDATE);
    }

    public void downloadComplete() {
        mHandler.sendEmptyMessage(DOWN_SUCCESS);
    }

    public void downloadFailed() {
        mHandler.sendEmptyMessage(DOWN_FAILED);
    }

    /**
     * Message codes shared by the posting methods and the handler; the values only need to be
     * distinct.
     */
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_SUCCESS = 2;
    private static final int DOWN_FAILED = 3;
}
