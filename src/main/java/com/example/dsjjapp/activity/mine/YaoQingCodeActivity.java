/*
 * Fetches the user's invite QR code image URL from the server each time the screen resumes and
 * loads it into imgYaoqing; the title bar's back icon closes the screen.
 */
package com.example.dsjjapp.activity.mine;

import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityYaoQingCodeBinding;
import com.example.dsjjapp.entry.QrCodeBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.GlideUtil;
import com.example.dsjjapp.utils.TitleBuilder;

/**
 * 邀请码
 */
public class YaoQingCodeActivity extends BaseActivity<ActivityYaoQingCodeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yao_qing_code;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initView() {
        new TitleBuilder(this)
                .setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening(v -> {
                    finish();
                })
                .setTitleText("邀请码");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not just once at creation, means returning to the screen shows
        // the current code.
        getQrCode();
    }

    private void getQrCode() {
        retrofitApi.qrcode(GetUserInfo.getToken(this))
                .enqueue(new BaseCallBack<QrCodeBean>(this) {
                    @Override
                    public void onSuccess(QrCodeBean response) {
                        // An empty URL leaves whatever image is already displayed.
                        if(!stringIsEmpty(response.getData())){
                            GlideUtil.getInstance().setPic(YaoQingCodeActivity.this,response.getData(),binding.imgYaoqing);
                        }
                    }
                });
    }

    @Override
    protected void events() {

    }
}
