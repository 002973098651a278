package com.example.dsjjapp.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the agreement screen.
 */
public class CusWebView extends WebView {

    public CusWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
