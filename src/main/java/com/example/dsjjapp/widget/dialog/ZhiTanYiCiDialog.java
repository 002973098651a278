package com.example.dsjjapp.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.dsjjapp.R;
import com.example.dsjjapp.utils.SpUtils;

/**
 * First-run notice about the data the app collects. 同意 stores "isFirst" = false so it is not
 * shown again; 不同意 closes the activity that showed it. Back does not close it.
 */
public class ZhiTanYiCiDialog extends Dialog {

    public ZhiTanYiCiDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_zhi_tan_yi_ci);
        setCancelable(false);
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtils.putBoolean(context, "isFirst", false);
                dismiss();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((Activity) context).finish();
            }
        });
    }
}
