/*
 * Three distinct int request codes, 101 to 103, so each image request's result can be matched
 * separately.
 */
package com.telvotor.medbasic.contant;

/**
 * 相机拍摄AVATAR，常量列表
 */

public class CameraContant {

    public static final int REQUEST_CODE_GETIMAGE_BYCAMERA = 101;

    public static final int REQUEST_CODE_GETIMAGE_BYSDCARD = 102;

    public static final int REQUEST_CODE_IMAGE_CROP = 103;
}
