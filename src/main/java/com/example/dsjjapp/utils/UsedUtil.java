package com.example.dsjjapp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class UsedUtil {

    /**
     * SMS code button: disabled for 60 s showing the seconds left, then its old text comes back.
     */
    public static void time(TextView tv) {
        CharSequence text = tv.getText();
        tv.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tv.setText(text);
                tv.setEnabled(true);
            }
        }.start();
    }

    /**
     * An 11-digit mainland mobile number: 1, then 3-9, then nine digits.
     */
    public static boolean isPhoneNum(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }
}
