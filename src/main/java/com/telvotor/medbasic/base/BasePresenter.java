/*
 * Base presenter that sends requests to the API address through HttpReqManager. It gives every
 * HTTP callback a default: most do nothing, success logs the body, and server refusal and timeout
 * both fall through to onHttpReqConnFail.
 */
package com.telvotor.medbasic.base;

import android.os.AsyncTask;

import com.telvotor.medbasic.MedContants;
import com.telvotor.medbasic.http.HttpReqManager;
import com.telvotor.medbasic.http.IHttpReqCallback;
import com.telvotor.medbasic.util.Logger;

public class BasePresenter implements IHttpReqCallback {

    /**
     * The callback and requestCode go straight to the task, so the same callback object can tell
     * several requests apart by the code it gets back.
     */
    protected void httpSingleRequest(String params, IHttpReqCallback callback, int requestCode) {
        // THREAD_POOL_EXECUTOR lets several requests run at once instead of queuing on AsyncTask's
        // serial default executor.
        HttpReqManager.getRequestTasker(MedContants.Urls.url_api, true, params, callback, requestCode)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onHttpReqStart(int requestType) {
    }

    @Override
    public void onHttpReqEnd(int requestType) {
    }

    @Override
    public void onHttpReqConnFail(int requestType) {
    }

    @Override
    public void onHttpReqConnSuccess(byte[] data, int requestType) {
        // The body is decoded with the platform default charset only to write the log.
        Logger.printLog(new String(data));
    }

    // 服务器拒绝：没有自己处理的 Presenter 按连接失败处理
    @Override
    public void onHttpReqServerRefused(int requestType) {
        onHttpReqConnFail(requestType);
    }

    // 超时按连接失败处理
    @Override
    public void onHttpReqTimeout(int requestType) {
        onHttpReqConnFail(requestType);
    }

    @Override
    public void onHttpReqDataError(int requestType) {
    }

    @Override
    public void onHttpReqCancelled(int requestType) {
    }
}
