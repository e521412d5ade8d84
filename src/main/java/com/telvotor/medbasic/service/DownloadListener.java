/*
 * Callbacks for a file download's lifecycle: start with a maximum, progress, pause, resume,
 * cancel, failure, and the finished file.
 */
package com.telvotor.medbasic.service;

import java.io.File;

public interface DownloadListener {

    void onStart(int max);

    void onSuccess(File file);

    void onPause();

    void onResume();

    void onCancel();

    void onProgress(int progress);

    void onFail();
}
