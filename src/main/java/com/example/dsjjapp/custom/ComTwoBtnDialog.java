/*
 * Builds a confirm dialog from its binding in the constructor, fixing the title and both button
 * labels, and forwards each button click to the listener given to setDialogBtnClickListener. That
 * listener must be set before a button is tapped, since the handlers call it directly.
 */
package com.example.dsjjapp.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.dsjjapp.R;
import com.example.dsjjapp.databinding.DialogComTwoBtnBinding;

/**
 * A title, a message and two buttons whose clicks go to the listener. Type 4 asks to log out;
 * other types show the given text.
 */
public class ComTwoBtnDialog extends Dialog {
    private IDialogBtnClickListener listener;

    public ComTwoBtnDialog(Context context, int type, String text) {
        super(context, R.style.dialog);
        DialogComTwoBtnBinding binding = DialogComTwoBtnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tipTitle.setText("提示");
        // Only type 4 replaces the text with the fixed logout question; for any other type the
        // text argument is shown as given.
        binding.tipTv.setText(type == 4 ? "确定退出登录吗?" : text);
        binding.leftBtn.setText("取消");
        binding.rightBtn.setText("确定");
        binding.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDialogLeftBtnClick();
            }
        });
        binding.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDialogRightBtnClick();
            }
        });
    }

    public void setDialogBtnClickListener(IDialogBtnClickListener listener) {
        this.listener = listener;
    }

    public interface IDialogBtnClickListener {
        void onDialogLeftBtnClick();

        void onDialogRightBtnClick();
    }
}
