/*
 * Holds shared static configuration: a mutable WeChat IWXAPI handle that stays null until
 * assigned, plus constant app identifiers.
 */
package com.example.dsjjapp.utils;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class ApiConstant {
    public static IWXAPI wx_api;

    //    微信的
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    public static final String MI_SERVICE ="YOUR_MI_SERVICE_KEY";

}
