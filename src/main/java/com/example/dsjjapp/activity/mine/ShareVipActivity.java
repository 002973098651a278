/*
 * Tapping the VIP button requests charge_vip with the user's token and, when the reply carries a
 * non-empty url, shares it to the WeChat timeline through WxShareUtils. A reply without data or
 * with an empty url does nothing visible here. The title bar's back icon closes the screen.
 */
package com.example.dsjjapp.activity.mine;

import android.view.View;

import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityShareVipBinding;
import com.example.dsjjapp.entry.shareBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.TitleBuilder;
import com.example.dsjjapp.wxapi.WxShareUtils;

/**
 * 成为VIP
 */

public class ShareVipActivity extends BaseActivity<ActivityShareVipBinding> {

    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening(v -> this.finish()).setTitleText("成为VIP");
    }

    @Override
    protected void events() {
        // Each tap starts a new request, so repeated taps can share more than once.
        binding.tvVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toVip();
            }
        });
    }

    private void toVip() {
        retrofitApi.charge_vip(GetUserInfo.getToken(this)).enqueue(new BaseCallBack<shareBean>(this) {
            @Override
            public void onSuccess(shareBean data) {
                // Both checks must pass before sharing: the reply needs a data object, and its url
                // must not be empty as judged by stringIsEmpty.
                if (data.getData() != null) {
                    if (!stringIsEmpty(data.getData().getUrl())) {
                        WxShareUtils.shareWechatTimeLine(ShareVipActivity.this,data.getData().getUrl());
                    }
                }
            }
        });

    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_vip;
    }
}
