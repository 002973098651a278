package com.example.dsjjapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CallPhoneUtil {

    /**
     * Dials the number directly (needs CALL_PHONE).
     */
    public static void call(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }
}
