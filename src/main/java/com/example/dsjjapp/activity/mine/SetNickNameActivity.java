/*
 * Edits the user's nickname: the field is prefilled from the "username" intent extra, and the
 * title bar's save text sends the field through modify. A successful save shows a toast and
 * finishes the activity. No failure handler is overridden here, so the screen stays open after a
 * failed save.
 */
package com.example.dsjjapp.activity.mine;

import android.content.Intent;
import android.view.View;

import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivitySetNickNameBinding;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.TitleBuilder;

/**
 * 修改昵称
 */
public class SetNickNameActivity extends BaseActivity<ActivitySetNickNameBinding> {
    /**
     * Holds the extra read on the last resume; it is only used to prefill the field.
     */
    private String username;

    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening(v -> this.finish()).setRightTextnobac("保存")
                .setRightTvnobacListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateUsername();
                    }
                }).setTitleText("昵称");
    }

    private void updateUsername() {
        // Sends the field's current text unchanged, so an empty field is sent as an empty name.
        retrofitApi.modify(GetUserInfo.getToken(this),binding.etUserName.getText().toString()).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
                toast("修改成功！");
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // Read on every resume, so a non-empty extra overwrites any typing done before the
        // activity was paused.
        username = intent.getStringExtra("username");
        if (!stringIsEmpty(username)){
            binding.etUserName.setText(username);
        }
    }

    @Override
    protected void events() {
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_nick_name;
    }
}
