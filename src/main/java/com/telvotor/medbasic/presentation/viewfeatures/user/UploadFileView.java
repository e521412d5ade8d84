package com.telvotor.medbasic.presentation.viewfeatures.user;

import com.telvotor.medbasic.base.BaseView;

/**
 * 文件上传相关接口
 */

public interface UploadFileView extends BaseView {

    /**
     * 文件上传成功
     */
    public void uploadFileSuccess(String fileUrl);
}
