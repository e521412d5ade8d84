package com.telvotor.medbasic.presentation.viewfeatures.user;

import com.telvotor.medbasic.base.BaseView;

/**
 * 用户意见反馈相关接口
 *
 */

public interface FeedBackView extends BaseView {

    /**
     * 保存用户反馈意见成功
     */
    public void saveFeedBackSuccess();

}
