/*
 * Reads the type extra, titles the bar to match, then fetches both texts in one request and loads
 * the one chosen by type into the WebView as HTML. BaseActivity's onCreate calls initView only
 * after binding and retrofitApi are set, so both are ready here.
 */
package com.example.dsjjapp.activity.login;

import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityXieYiBinding;
import com.example.dsjjapp.entry.UserXieYiBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.TitleBuilder;

/**
 * Shows the user agreement ("type" 1) or the privacy policy ("type" 2) fetched from the server.
 */
public class XieYiActivity extends BaseActivity<ActivityXieYiBinding> {
    private int type;

    @Override
    protected void initView() {
        // A missing extra defaults to 1, and any value other than 1 is treated as the privacy
        // policy, both in the title and in the callback.
        type = getIntent().getIntExtra("type", 1);
        new TitleBuilder(this).setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening(view -> finish()).setTitleText(type == 1 ? "用户协议" : "隐私政策");
        retrofitApi.userXieYi().enqueue(new BaseCallBack<UserXieYiBean>(this) {
            @Override
            public void onSuccess(UserXieYiBean bean) {
                String content = type == 1 ? bean.getData().getXieyi() : bean.getData().getYinsi();
                binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
        });
    }

    @Override
    protected void events() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xie_yi;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }
}
