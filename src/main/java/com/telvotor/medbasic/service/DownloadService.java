/*
 * Runs one file download at a time on a background thread and reports progress, success and
 * failure as broadcasts posted on the main thread. onStartCommand reads the flag extra: a start is
 * ignored while a download is running, and a stop raises the cancel flag and ends the service. The
 * running instance sits in a static field, so other code can read the download state with getFlag.
 * The worker thread and the main thread share the cancel flag, which is volatile so the loop sees
 * a stop.
 */
package com.telvotor.medbasic.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.telvotor.medbasic.broadcast.DownloadBroadCastReceiver;
import com.telvotor.medbasic.contant.DownloadContant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载服务
 * - flag "start"：下载 url 到 filePath + fileName（fileSize 为 0 时取服务器返回的长度），
 * 通过广播发出进度、成功、失败（动作名见 DownloadBroadCastReceiver）
 * - flag "stop"：中止下载并停止服务
 */
public class DownloadService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy, but only when it still points at this object, so
     * the teardown of an older instance never wipes a newer one.
     */
    private static DownloadService instance;

    /**
     * Written on the main thread by stop and on the worker thread through the listener callbacks.
     */
    private int flag = DownloadContant.DOWNLOAD_NORMAL;
    /**
     * Volatile because the main thread sets it while the worker loop reads it before every chunk.
     */
    private volatile boolean cancel = false;
    /**
     * Main-looper handler that moves broadcasts off the worker thread.
     */
    private Handler mHandler;

    /**
     * 正在运行的服务，未运行时为 null
     */
    public static DownloadService getInstance() {
        return instance;
    }

    /**
     * 下载状态，0 为空闲，其余见 DownloadContant
     */
    public int getFlag() {
        return flag;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as no command, so neither branch runs.
        String command = intent == null ? null : intent.getStringExtra("flag");
        if ("start".equals(command)) {
            // A second start during loading is dropped, not queued, and its url is lost. A FAILED
            // or COMPLETE state does not block a new start.
            if (flag != DownloadContant.DOWNLOAD_LOADING) {
                start(intent.getStringExtra("url"), intent.getStringExtra("filePath"),
                        intent.getStringExtra("fileName"), intent.getIntExtra("fileSize", 0));
            }
        } else if ("stop".equals(command)) {
            // The worker sees cancel at its next loop check. stopSelf then leads to onDestroy,
            // which sets cancel again.
            cancel = true;
            flag = DownloadContant.DOWNLOAD_NORMAL;
            stopSelf();
        }
        // If the process is killed, the system does not recreate the service, so an interrupted
        // download does not resume.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops a running worker whenever the service is destroyed, by any route.
        cancel = true;
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is driven only by start intents.
        return null;
    }

    /**
     * The state and cancel are set on the calling thread before the worker starts, so a stop that
     * arrives right after this call still takes effect.
     */
    private void start(final String url, final String filePath, final String fileName, final int fileSize) {
        flag = DownloadContant.DOWNLOAD_LOADING;
        cancel = false;
        final DownloadListener listener = new BroadcastListener();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(filePath);
                // mkdirs returns false when the folder already exists. The result is ignored, and
                // a real failure shows up later when the file stream fails to open.
                dir.mkdirs();
                File file = new File(dir, fileName);
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.connect();
                    // getContentLength returns -1 when the server sends no length; progress then
                    // stays at 0.
                    int length = fileSize != 0 ? fileSize : conn.getContentLength();
                    InputStream is = conn.getInputStream();
                    FileOutputStream fos;
                    try {
                        // If the file cannot be opened, the stream and connection are closed
                        // before rethrowing, and the outer catch reports the failure.
                        fos = new FileOutputStream(file);
                    } catch (IOException e) {
                        is.close();
                        conn.disconnect();
                        throw e;
                    }
                    try {
                        // 8 KiB buffer; each pass writes exactly the bytes read.
                        byte[] buffer = new byte[8 * 1024];
                        int count = 0;
                        int lastProgress = -1;
                        int numRead;
                        // Cancel is checked before each read, so a stop takes effect after at most
                        // one more chunk. read returns -1 at end of stream, which ends the loop.
                        while (!cancel && (numRead = is.read(buffer)) > 0) {
                            fos.write(buffer, 0, numRead);
                            count += numRead;
                            // The long multiply keeps counts above about 21 MB from overflowing
                            // int. Example: 4096 of 8192 bytes gives 50. The cap at 100 covers a
                            // given fileSize smaller than the bytes actually received.
                            int progress = length > 0 ? Math.min(100, (int) (count * 100L / length)) : 0;
                            // A broadcast goes out only when the whole-number percentage changes,
                            // so there are at most 101 progress broadcasts per download.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                listener.onProgress(progress);
                            }
                        }
                    } finally {
                        // Both streams close even when a read or write throws; the exception then
                        // reaches the outer catch.
                        fos.close();
                        is.close();
                    }
                    // A cancelled download deletes the partial file and only resets the state; no
                    // broadcast is sent.
                    if (cancel) {
                        file.delete();
                        listener.onCancel();
                    } else {
                        listener.onSuccess(file);
                    }
                } catch (IOException e) {
                    // Any IOException from connecting, reading or writing ends up here, including
                    // one rethrown from the file open above.
                    Log.e("DownloadService", "download failed: " + url, e);
                    // 不留下不完整的文件，否则下次会被当作已下载
                    file.delete();
                    listener.onFail();
                }
            }
        }).start();
    }

    /**
     * 把下载事件转成广播，在主线程发出
     */
    private class BroadcastListener implements DownloadListener {

        /**
         * Broadcasts are posted to the main looper, so receivers get them in the order they were
         * posted. Each flag change is made on the worker thread before its post.
         */
        private void send(final Intent intent) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    sendBroadcast(intent);
                }
            });
        }

        /**
         * onStart, onPause and onResume are not called by start and do nothing.
         */
        @Override
        public void onStart(int max) {
        }

        @Override
        public void onSuccess(File file) {
            flag = DownloadContant.DOWNLOAD_COMPLETE;
            send(new Intent(DownloadBroadCastReceiver.ACTION_DOWNLOAD_SUCCESS));
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onCancel() {
            flag = DownloadContant.DOWNLOAD_NORMAL;
        }

        @Override
        public void onProgress(int progress) {
            // The percentage travels in the progress extra as an int from 0 to 100.
            send(new Intent(DownloadBroadCastReceiver.ACTION_DOWNLOAD_PROGRESS).putExtra("progress", progress));
        }

        @Override
        public void onFail() {
            // FAILED stays until the next start; only LOADING blocks a start.
            flag = DownloadContant.DOWNLOAD_FAILED;
            send(new Intent(DownloadBroadCastReceiver.ACTION_DOWNLOAD_FAIL));
        }
    }
}
