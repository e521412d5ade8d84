package com.telvotor.medbasic.contant;

/**
 * 下载文件的状态
 */

public class DownloadContant {

    //正常
    public static final int DOWNLOAD_NORMAL = 0x00;

    //下载中
    public static final int DOWNLOAD_LOADING = 0x01;

    //下载暂停
    public static final int DOWNLOAD_PAUSE = 0x02;

    //下载完成
    public static final int DOWNLOAD_COMPLETE = 0x03;

    //等待下载
    public static final int DOWNLOAD_WAITTING = 0x04;

    //下载失败
    public static final int DOWNLOAD_FAILED = 0x05;
}
