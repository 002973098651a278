/*
 * Creates an account: the code button requests a verification code for the entered phone, and the
 * register button checks the form and then submits the phone, password and code. Two text links
 * open XieYiActivity with a "type" extra of 1 or 2. Only a reply with code 2000 opens
 * LoginActivity and closes this screen.
 */
package com.example.dsjjapp.activity.login;

import android.content.Intent;
import android.view.View;

import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityRegisterBinding;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.utils.TitleBuilder;
import com.example.dsjjapp.utils.UsedUtil;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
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
                // As in ForgetPsdActivity, only emptiness is checked before a code is requested.
                if (stringIsEmpty(binding.etPhone.getText().toString())) {
                    toast("请输入手机号");
                    return;
                }
                UsedUtil.time(binding.tvCode);
                sendCodes(binding.etPhone.getText().toString());
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement checkbox is tested before any field, so an unticked box is
                // reported even when the form is empty.
                if (!binding.cbBox.isChecked()) {
                    toast("请勾选用户协议");
                    return;
                }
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
                // The confirmation is only compared here; register receives just the first
                // password.
                if (!stringIsEquals(binding.etPsd.getText().toString(), binding.etPsdTwo.getText().toString())) {
                    toast("两次密码不一致");
                    return;
                }
                registerInter();
            }
        });
        binding.tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisterActivity.this, XieYiActivity.class);
                // tvXieyi passes type 1 and tvYinse passes type 2 to the same activity.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        binding.tvYinse.setOnClickListener(view -> {
            Intent intent = new Intent(this, XieYiActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });
    }

    /**
     * 注册
     */
    private void registerInter() {
        // Arguments go in the order phone, password, the fixed string "1", code.
        retrofitApi.register(binding.etPhone.getText().toString(), binding.etPsd.getText().toString(),
                "1", binding.etCode.getText().toString())
                .enqueue(new BaseCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // Only code 2000 counts as registered; any other code that reaches
                        // onSuccess leaves the form open with no message.
                        if (data.code == 2000) {
                            toast("注册成功！");
                            startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                            finish();
                        }
                    }
                });
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    private void sendCodes(String phone) {
        // "1" here, against "2" in ForgetPsdActivity's sendCode call.
        retrofitApi.sendCode(phone, "1")
                .enqueue(new BaseCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        toast("发送成功");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getScreenMode() {
        // Same screen mode value as the other two login screens return.
        return 0;
    }
}
