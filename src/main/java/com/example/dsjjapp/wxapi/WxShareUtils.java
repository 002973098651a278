/*
 * Sends a link to WeChat Moments as a web-page message, through the shared API object in
 * ApiConstant, which is created and registered again on each call.
 */
package com.example.dsjjapp.wxapi;

import android.content.Context;

import com.example.dsjjapp.utils.ApiConstant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    /**
     * Shares the link as a web page to WeChat Moments.
     */
    public static void shareWechatTimeLine(Context context, String url) {
        ApiConstant.wx_api = WXAPIFactory.createWXAPI(context, ApiConstant.APP_ID, true);
        ApiConstant.wx_api.registerApp(ApiConstant.APP_ID);
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags the request, so the reply can be matched to it.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // The timeline scene sends the message to Moments, not to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        ApiConstant.wx_api.sendReq(req);
    }
}
