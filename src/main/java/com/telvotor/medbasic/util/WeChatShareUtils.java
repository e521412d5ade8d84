/*
 * Shares a web page to a WeChat chat or to Moments through the WeChat open SDK. registerWeChatApi
 * creates and registers the IWXAPI with APP_ID, and it must run before shareWebToWeChat. That
 * method builds a page message with a title, a description and a small JPEG thumbnail, then sends
 * it to the chosen scene.
 */
package com.telvotor.medbasic.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：把网页分享到微信好友或朋友圈（微信开放平台 SDK）
 */
public class WeChatShareUtils {

    /**
     * 微信开放平台申请的 AppID（占位，发布时填入）
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    // 缩略图边长（像素）；微信要求缩略图数据小于 32KB
    private static final int THUMB_SIZE = 120;

    /**
     * Null until registerWeChatApi runs; the constructor does not set it.
     */
    private IWXAPI api;

    public WeChatShareUtils(Context context) {
    }

    /**
     * 向微信注册本应用
     */
    public void registerWeChatApi(Context context) {
        // The final true asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * 分享网页
     *
     * @param toMoments true 分享到朋友圈，false 分享给微信好友
     */
    public void shareWebToWeChat(boolean toMoments, String title, String description, String url, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        message.thumbData = toThumbData(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes each request's transaction string different.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = toMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static byte[] toThumbData(Bitmap bitmap) {
        // Scaled to exactly 120x120, so thumbnails of other shapes are stretched; filtering
        // smooths the result.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
