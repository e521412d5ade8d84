/*
 * Wraps HttpData in AsyncTask subclasses that do the network call off the UI thread and report to
 * an IHttpReqCallback on it. The factory methods only build a task, and the caller must execute
 * it, at most once as AsyncTask requires. doInBackground records the outcome in mState.
 * onPostExecute then calls onHttpReqEnd, followed by the one outcome callback that mState selects.
 * Every callback receives identify, so one callback object can tell several concurrent tasks
 * apart.
 */
package com.telvotor.medbasic.http;

import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.List;

public class HttpReqManager {
    /**
     * 30 seconds, used as both the connect timeout and the read timeout.
     */
    private static int TIMEOUT = 30000;

    /**
     * 请求数据，获取请求任务对象
     *
     * @param url        请求地址
     * @param isPost     是否为POST请求
     * @param postParams 请求参数
     * @param callback   回调监听
     * @param identify   标识
     * @return HttpRequestTask
     */
    public static HttpRequestTask getRequestTasker(String url, boolean isPost, String postParams, IHttpReqCallback callback, int identify) {
        return new HttpRequestTask(url, isPost, postParams, callback, identify);
    }

    /**
     * 上传数据，获取上传任务对象
     *
     * @param url      上传地址
     * @param fileList 文件列表
     * @param callback 回调监听
     * @param identify 标识
     * @return HttpUploadTask
     */
    public static HttpUploadTask getUploadTasker(String url, List<File> fileList, IHttpReqCallback callback, int identify) {
        return new HttpUploadTask(url, fileList, callback, identify);
    }

    /**
     * 异步上传
     */
    public static class HttpUploadTask extends HttpAsyncTask {
        //上传文件列表
        private List<File> fileList = null;

        //构造函数
        public HttpUploadTask(String url, List<File> fileList, IHttpReqCallback callback, int identify) {
            this.url = url;
            this.fileList = fileList;
            this.callback = callback;
            this.identify = identify;
        }

        @Override
        protected byte[] doInBackground(Void... params) {
            // uploadFiles returns null when the upload fails, which is reported as a connection
            // failure.
            byte[] bytes = HttpData.uploadFiles(url, fileList, TIMEOUT);
            mState = bytes != null ? STATE_CONN_SUCCEED : STATE_CONN_ERROR;
            return bytes;
        }
    }


    /**
     * 异步请求
     */
    public static class HttpRequestTask extends HttpAsyncTask {
        //是否为POST请求
        private boolean isPost = false;

        //请求参数
        private String postParams = "";

        //构造函数
        public HttpRequestTask(String url, boolean isPost, String postParams, IHttpReqCallback callback, int identify) {
            try {
                this.url = url;
                this.isPost = isPost;
                this.callback = callback;
                this.identify = identify;
                this.postParams = postParams;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected byte[] doInBackground(Void... params) {
            byte[] bytes = null;
            try {
                // The catch order matters. MalformedURLException, ConnectException and
                // SocketTimeoutException are all IOException subclasses, so they must come before
                // the general IOException clause. ServerRefusedException is not an IOException.
                bytes = HttpData.requestData(url, isPost, postParams, TIMEOUT);
                mState = STATE_CONN_SUCCEED;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                mState = STATE_DATA_ERROR;
            } catch (ConnectException e) {
                e.printStackTrace();
                mState = STATE_CONN_ERROR;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                mState = STATE_CONN_TIMEOUT;
            } catch (ServerRefusedException e) {
                e.printStackTrace();
                mState = STATE_SERVER_REFUSED;
            } catch (IOException e) {
                e.printStackTrace();
                mState = STATE_DATA_ERROR;
            }
            // Stays null on every failure path, so the result is non-null only when mState is
            // STATE_CONN_SUCCEED.
            return bytes;
        }
    }

    /**
     * Http请求异步任务
     */
    public static abstract class HttpAsyncTask extends AsyncTask<Void, Void, byte[]> {
        //连接失败
        protected final static int STATE_CONN_ERROR = 0x01;

        //连接超时
        protected final static int STATE_CONN_TIMEOUT = 0x02;

        //服务器拒绝
        protected final static int STATE_SERVER_REFUSED = 0x03;

        //连接成功
        protected final static int STATE_CONN_SUCCEED = 0x04;

        //连接数据错误
        protected final static int STATE_DATA_ERROR = 0x05;

        //请求状态
        protected int mState = -1;
        //请求地址
        protected String url = "";
        //回调函数
        protected IHttpReqCallback callback = null;

        //请求任务标识
        protected int identify = 0;

        //判断请求是否成功
        public boolean isTaskComplete() {
            // mState starts at -1, so this is false both before the task has run and after any
            // failure.
            return mState == STATE_CONN_SUCCEED;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground. callback must be non-null here and in
            // every later hook.
            super.onPreExecute();
            //请求前的动作：调用回调函数 开始请求数据
            callback.onHttpReqStart(this.identify);
        }

        @Override
        protected void onPostExecute(byte[] result) {
            // onHttpReqEnd always fires before the outcome callback, whether the request succeeded
            // or failed.
            super.onPostExecute(result);
            //通知回调函数，请求结束
            callback.onHttpReqEnd(this.identify);
            // 根据状态来选择调用不同的回调函数
            switch (mState) {
                case STATE_CONN_ERROR:
                    callback.onHttpReqConnFail(this.identify);
                    break;
                case STATE_CONN_SUCCEED:
                    // An exception thrown by the success handler is caught and printed, so it does
                    // not escape onPostExecute.
                    try {
                        callback.onHttpReqConnSuccess(result, this.identify);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case STATE_CONN_TIMEOUT:
                    callback.onHttpReqTimeout(this.identify);
                    break;
                case STATE_SERVER_REFUSED:
                    callback.onHttpReqServerRefused(this.identify);
                    break;
                case STATE_DATA_ERROR:
                    callback.onHttpReqDataError(this.identify);
                    break;
                // Reached only if mState was never set, in which case the caller gets onHttpReqEnd
                // alone.
                default:
                    break;
            }
        }

        //调用取消函数
        @Override
        protected void onCancelled() {
            // AsyncTask calls this instead of onPostExecute for a cancelled task, so the callback
            // gets onHttpReqCancelled but not onHttpReqEnd.
            callback.onHttpReqCancelled(this.identify);
        }

    }
}
