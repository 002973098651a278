/*
 * Signs a user in with phone and password, and links to registration and password reset. initView
 * puts a registration text button in the title bar and shows ZhiTanYiCiDialog while the preference
 * "isFirst" reads true. events checks the form before toLogin sends it. The token from a
 * successful reply is stored under "tokens" before MainActivity opens.
 */
package com.example.dsjjapp.activity.login;

import android.content.Intent;
import android.text.InputType;

import com.example.dsjjapp.R;
import com.example.dsjjapp.activity.MainActivity;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityLoginBinding;
import com.example.dsjjapp.entry.LoginBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.SpUtils;
import com.example.dsjjapp.utils.TitleBuilder;
import com.example.dsjjapp.utils.UsedUtil;
import com.example.dsjjapp.widget.dialog.ZhiTanYiCiDialog;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    @Override
    protected void initView() {
        new TitleBuilder(this)
                .setRightTextnobac("新用户注册")
                .setRightTvnobacListening(view -> startActivity(new Intent(this, RegisterActivity.class)));
        // getBoolean defaults to true, so the dialog also shows when the key has never been
        // written.
        if (SpUtils.getBoolean(this, "isFirst", true)) {
            new ZhiTanYiCiDialog(this).show();
        }
    }

    @Override
    protected void events() {
        binding.tvForgetPsd.setOnClickListener(view -> startActivity(new Intent(this, ForgetPsdActivity.class)));
        //登录
        binding.tvLogin.setOnClickListener(view -> {
            // Here the phone format is checked before the password, so a wrong number is reported
            // even while the password is still empty.
            if (stringIsEmpty(binding.etPhone.getText().toString())) {
                toast("请输入电话号");
                return;
            }
            if (!UsedUtil.isPhoneNum(binding.etPhone.getText().toString())) {
                toast("请输入正确的电话号");
                return;
            }
            if (stringIsEmpty(binding.etPsd.getText().toString())) {
                toast("请输入密码");
                return;
            }
            toLogin();
        });
        //密码是否可见
        binding.cbPsdShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Switching between the visible-password and password input variations shows or
                // masks the typed text.
                binding.etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                binding.etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
    }

    /**
     * 登录
     */
    private void toLogin() {
        retrofitApi.login(binding.etPhone.getText().toString(), binding.etPsd.getText().toString(), "1")
                .enqueue(new BaseCallBack<LoginBean>(this) {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        // Code 1021 is tested first, so that reply never stores a token; a reply
                        // with neither that code nor a non-empty token ends with no toast at all.
                        if (bean.code == 1021) {
                            toast("该账号已经被冻结!");
                        } else if (bean.getData() != null && !stringIsEmpty(bean.getData().getToken())) {
                            GetUserInfo.setTokens(LoginActivity.this, "tokens", bean.getData().getToken());
                            toast("登录成功");
                            // finish is not called, so LoginActivity stays below MainActivity on
                            // the back stack.
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        }
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getScreenMode() {
        // Same screen mode value as the other two login screens return.
        return 0;
    }
}
