/*
 * Starts camera, gallery and crop activities on behalf of one Activity and turns their results
 * into Camera objects holding a URI and a file name. startCamera picks a new file and saves its
 * path both in a field and in private preferences, so getCameraPhoto can still find it when this
 * object has been recreated before the result arrives. getAlbumPhoto works from the returned
 * Intent, cropPicture only builds an Intent for the caller to start, and decodeUriAsBitmap loads
 * such a URI into a Bitmap.
 */
package com.telvotor.medbasic.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.contant.CameraContant;
import com.telvotor.medbasic.model.mine.Camera;

import java.io.File;
import java.io.InputStream;

/**
 * 拍照、相册选图和裁剪。结果回到调用的 Activity 的 onActivityResult：
 * 拍照 101，相册 102（见 CameraContant），裁剪的请求码由调用者给出。
 */
public class CameraUtils {

    Activity mActivity;
    /**
     * 最近一次拍照的文件：相机把照片写到这里，不返回数据 Intent
     */
    File mPhotoFile;

    private static final String PREFS_NAME = "camera_utils";
    private static final String PREF_PHOTO_PATH = "photo_path";

    public CameraUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * 打开相机拍照
     */
    public void startCamera() {
        // The millisecond timestamp gives each shot its own file name under
        // MedApplication.sdCardPath.
        mPhotoFile = new File(MedApplication.sdCardPath, "IMG_" + System.currentTimeMillis() + ".jpg");
        // commit writes synchronously, so the path is stored before the camera app takes over.
        mActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(PREF_PHOTO_PATH, mPhotoFile.getPath()).commit();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera saves the full-size picture into this file instead of
        // returning it in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
        mActivity.startActivityForResult(intent, CameraContant.REQUEST_CODE_GETIMAGE_BYCAMERA);
    }

    /**
     * 打开相册选图
     */
    public void startAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, CameraContant.REQUEST_CODE_GETIMAGE_BYSDCARD);
    }

    /**
     * 最近一次拍的照片
     */
    public Camera getCameraPhoto() {
        // A fresh instance has no field value, so the path saved by startCamera is read back from
        // preferences.
        if (mPhotoFile == null) {
            String path = mActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .getString(PREF_PHOTO_PATH, null);
            if (path != null) {
                mPhotoFile = new File(path);
            }
        }
        return new Camera(Uri.fromFile(mPhotoFile), mPhotoFile.getName());
    }

    /**
     * 相册返回的照片
     */
    public Camera getAlbumPhoto(Intent data) {
        Uri uri = data.getData();
        String fileName = null;
        // File URIs carry the name in their path; any other URI is asked for
        // OpenableColumns.DISPLAY_NAME through the content resolver.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            fileName = new File(uri.getPath()).getName();
        } else {
            Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    fileName = cursor.getString(0);
                }
                cursor.close();
            }
        }
        return new Camera(uri, fileName == null ? uri.getLastPathSegment() + ".jpg" : fileName);
    }

    /**
     * 正方形裁剪，结果写到 out
     */
    public Intent cropPicture(Uri src, Uri out) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(src, "image/*");
        // These grants let the crop activity read src and write to out.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        // With return-data false, the cropper writes the 200x200 PNG to out instead of returning
        // pixels in the Intent.
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        return intent;
    }

    /**
     * 读出图片，读不出时返回 null
     */
    public Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Any exception while opening, decoding or closing the stream gives null.
            return null;
        }
    }
}
