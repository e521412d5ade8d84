/*
 * Lets the user download one elder health document and then open it. The AgedHC from the "AgedHC"
 * extra supplies the name, size, remote path and person id; the local copy lives at the download
 * path, then the person id, then the file name. Clicking the file row opens that copy or asks
 * DownloadService to fetch it. While the screen is started, a DownloadBroadCastReceiver feeds
 * progress, success and failure into the views and into isDownloadSuccess, which decides what the
 * next click does.
 */
package com.telvotor.medbasic.ui.home.report.elder;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.broadcast.DownloadBroadCastReceiver;
import com.telvotor.medbasic.model.health.AgedHC;
import com.telvotor.medbasic.service.DownloadService;
import com.telvotor.medbasic.util.FileUtils;

import java.net.URLEncoder;

public class DocumentViewActivity extends BaseActivity {
    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;

    @InjectView(R.id.textView_file_name)
    TextView mFileNameTextView;
    @InjectView(R.id.textView_file_size)
    TextView mFileSizeTextView;
    @InjectView(R.id.textView_progress)
    TextView mProgressTextView;
    @InjectView(R.id.progressbar_file)
    ProgressBar mFileProgressBar;

    DownloadBroadCastReceiver downloadBroadCastReceiver;
    DownloadService downloadService;
    String fileUrl;
    /**
     * Decides whether a file-row click opens the local copy or starts a download; initData sets it
     * from disk and the receiver callbacks update it.
     */
    boolean isDownloadSuccess = false;

    AgedHC agedHC;

    @Override
    public void setView() {
        setContentView(R.layout.activity_document_view);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.elder_health_document_view));

        downloadBroadCastReceiver = new DownloadBroadCastReceiver();
        downloadService = DownloadService.getInstance();

        agedHC = (AgedHC) getIntent().getSerializableExtra("AgedHC");

        mFileNameTextView.setText(agedHC.getFileName());
        mFileSizeTextView.setText(getResources().getString(R.string.elder_health_document_size) + FileUtils.getFileSize(agedHC.getFileSize()));
        fileUrl = MedApplication.applicationIP + agedHC.getFileUrl();
        initData();
    }

    private void initData(){
        // A file already at the expected path counts as downloaded, so reopening the screen offers
        // to open it instead of downloading again.
        if(FileUtils.isExist(MedApplication.fileDownloadPath + agedHC.getPersonId() + "/" + agedHC.getFileName())){
            isDownloadSuccess = true;
        }

        if(isDownloadSuccess)
            mProgressTextView.setText("打开");
        else
            mProgressTextView.setText("下载");
    }

    @Override
    public void setListener() {
        downloadBroadCastReceiver.setOnProgressListener(new DownloadBroadCastReceiver.OnProgressListener() {
            @Override
            public void progress(int progress) {
                mProgressTextView.setText("已下载：" + progress + " %");
                mFileProgressBar.setProgress(progress);
            }

            @Override
            public void success() {
                Log.e("Download", "DownloadSuccess");
                // On success and on failure alike, the service is told to stop and the bar is set
                // to 100; only the flag and the label differ.
                stopDownloadService();
                isDownloadSuccess = true;
                mFileProgressBar.setProgress(100);
                mProgressTextView.setText("打开");
            }

            @Override
            public void fail() {
                Log.e("Download", "DownloadFail");
                stopDownloadService();
                isDownloadSuccess = false;
                mFileProgressBar.setProgress(100);
                mProgressTextView.setText("下载失败");
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.layout_file})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_file:
                if(isDownloadSuccess){
                    FileUtils.openFile(mContext, MedApplication.fileDownloadPath + agedHC.getPersonId() + "/" + agedHC.getFileName());
                }else {
                    // This check looks at the document's own relative path, not the combined
                    // fileUrl.
                    if (agedHC.getFileUrl() == null || agedHC.getFileUrl().equals("")) {
                        showToast("无效的下载地址");
                    } else {
                        startDownloadService();
                    }
                }
                break;
        }
    }

    private void startDownloadService(){
        Log.e("fileUrl", fileUrl);
        // A non-zero flag on the shared DownloadService instance is taken to mean a download is
        // running, so a second click shows a toast instead of starting another.
        if (downloadService != null && downloadService.getFlag() != 0)
            showToast("文件正在下载中...");
        else {
            Intent intent = new Intent(DocumentViewActivity.this, DownloadService.class);
            intent.putExtra("flag", "start");
            intent.putExtra("fileSize", agedHC.getFileSize());
            intent.putExtra("url", encodeUrl(fileUrl));
            intent.putExtra("fileName", agedHC.getFileName());
            // This folder, ending in "/", matches the one initData and onClick check, so a
            // finished file is found there later.
            intent.putExtra("filePath", MedApplication.fileDownloadPath + agedHC.getPersonId() + "/");
            startService(intent);
        }
    }

    private void stopDownloadService(){
        Intent it = new Intent(this, DownloadService.class);
        it.putExtra("flag", "stop");
        // Stopping is requested by sending another start intent whose flag is "stop".
        startService(it);
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_download_progress");
        filter.addAction("action_download_success");
        filter.addAction("action_download_fail");
        // The filter admits the progress, success and fail actions; pairing this with
        // unregisterReceiver in onStop means updates reach the views only while the screen is
        // started.
        registerReceiver(downloadBroadCastReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(downloadBroadCastReceiver);
    }

    // URL-encodes only the file name between the last "/" and the last "."
    private String encodeUrl(String fileUrl){
        // For example, ".../docs/my report.pdf" becomes ".../docs/my%20report.pdf". Without a "."
        // after the last "/", the whole name is encoded.
        int slash = fileUrl.lastIndexOf("/");
        // Tracing "/f/a b.txt": slash is 2 and the last dot is at 6, past the slash, so the name
        // is "a b", it becomes "a%20b", and ".txt" is kept. A dot inside a folder name lies before
        // the slash and is ignored.
        int dot = fileUrl.lastIndexOf(".") > slash ? fileUrl.lastIndexOf(".") : fileUrl.length();
        String url = fileUrl.substring(0, slash + 1) +
                encode(fileUrl.substring(slash + 1, dot)) +
                fileUrl.substring(dot, fileUrl.length());
        Log.e("URL", url);
        return url;
    }

    private String encode(String fileName){
        String name = "";
        try{
            // URLEncoder uses form encoding, which turns spaces into "+", so each "+" becomes
            // "%20"; a literal plus was already encoded as "%2B" and is untouched. If encoding
            // throws, the empty name is returned.
            name = URLEncoder.encode(fileName,"UTF-8").replace("+", "%20");
        }catch (Exception e){
            e.printStackTrace();
        }
        return name;
    }
}
