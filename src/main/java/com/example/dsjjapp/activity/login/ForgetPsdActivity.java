/*
 * Resets a forgotten password in two steps: the code button asks the server for a verification
 * code for the entered phone, and the confirm button checks the form and then sends the phone, new
 * password, confirmation and code together. initView only puts a back arrow in the title bar, and
 * events wires both buttons. Both requests go through retrofitApi and report back through
 * BaseCallBack. After a successful reset the screen shows a toast and closes.
 */
package com.example.dsjjapp.activity.login;

import android.view.View;

import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityForgetPsdBinding;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.utils.TitleBuilder;
import com.example.dsjjapp.utils.UsedUtil;

public class ForgetPsdActivity extends BaseActivity<ActivityForgetPsdBinding> {
    @Override
    protected void initView() {
        new TitleBuilder(this)
                .setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening(view -> finish());
    }

    @Override
    protected void events() {
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked before a code is requested; the phone format is
                // checked with isPhoneNum only when the form is submitted.
                if (stringIsEmpty(binding.etPhone.getText().toString())) {
                    toast("请输入手机号");
                    return;
                }
                // The button is handed to UsedUtil.time before the request is queued, so this call
                // happens whatever the request's outcome.
                UsedUtil.time(binding.tvCode);
                sendCodes(binding.etPhone.getText().toString());
            }
        });
        //确定修改、
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order, and the first failure shows its own toast and returns,
                // so an empty field is reported before a bad phone number, and mismatched
                // passwords are reported last.
                if (stringIsEmpty(binding.etPhone.getText().toString())) {
                    toast("请输入电话号");
                    return;
                }
                if (stringIsEmpty(binding.etCode.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }
                if (stringIsEmpty(binding.etPsd.getText().toString())) {
                    toast("请输入密码");
                    return;
                }
                if (stringIsEmpty(binding.etPsdTwo.getText().toString())) {
                    toast("请输入确认密码");
                    return;
                }
                if (!UsedUtil.isPhoneNum(binding.etPhone.getText().toString())) {
                    toast("请输入正确电话号码");
                    return;
                }
                // Both password values are still sent to retrievePass after this comparison
                // passes.
                if (!stringIsEquals(binding.etPsd.getText().toString(), binding.etPsdTwo.getText().toString())) {
                    toast("两次密码不一致");
                    return;
                }
                forgetPsd();
            }
        });

    }

    /**
     * 忘记密码
     */
    private void forgetPsd() {
        // Arguments go in the order phone, new password, confirmation, code.
        retrofitApi.retrievePass(binding.etPhone.getText().toString(), binding.etPsd.getText().toString(),
                binding.etPsdTwo.getText().toString(), binding.etCode.getText().toString())
                .enqueue(new BaseCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        toast("更改密码成功");
                        finish();
                    }
                });
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    private void sendCodes(String phone) {
        // The second argument here is "2", while RegisterActivity passes "1" to the same call.
        retrofitApi.sendCode(phone, "2")
                .enqueue(new BaseCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        toast("发送成功");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psd;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }
}
