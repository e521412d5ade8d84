/*
 * Pairs a content Uri with a file name for one photo. Both are set once in the constructor, and
 * the class has no setters.
 */
package com.telvotor.medbasic.model.mine;

import android.net.Uri;

/**
 * 拍照或相册选中的一张照片：图片地址和文件名
 */
public class Camera {
    private Uri uri;
    private String fileName;

    public Camera(Uri uri, String fileName) {
        this.uri = uri;
        this.fileName = fileName;
    }

    public Uri getUri() {
        return uri;
    }

    public String getFileName() {
        return fileName;
    }
}
