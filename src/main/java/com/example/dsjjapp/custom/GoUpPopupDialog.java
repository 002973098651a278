package com.example.dsjjapp.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.example.dsjjapp.R;

/**
 * A full-width popup at the bottom of the screen holding the given view. It shows itself when
 * made.
 */
public class GoUpPopupDialog extends Dialog {

    public GoUpPopupDialog(Context context, View content) {
        super(context, R.style.dialog);
        setContentView(content);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }
}
