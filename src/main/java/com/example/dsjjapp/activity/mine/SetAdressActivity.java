/*
 * Edits the user's address: the field is prefilled from the "adress" intent extra, and the title
 * bar's save text sends the field's text through modifyAddresss. On success the screen shows a
 * toast and closes. No failure handler is overridden here, so a failed save leaves the screen open
 * with the text as typed.
 */
package com.example.dsjjapp.activity.mine;

import android.content.Intent;
import android.view.View;

import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivitySetAdressBinding;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.TitleBuilder;

/**
 * 修改所在地址
 */
public class SetAdressActivity extends BaseActivity<ActivitySetAdressBinding> {

    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening(v -> this.finish()).setRightTextnobac("保存")
                .setRightTvnobacListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateAddress();
                    }
                }).setTitleText("所在地址");
    }

    private void updateAddress() {
        // Sends whatever the field holds at the moment save is tapped, including an empty string.
        retrofitApi.modifyAddresss(GetUserInfo.getToken(this),binding.etAdress.getText().toString()).enqueue(new BaseCallBack<BaseData>(this) {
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
        // The field is refilled from the extra on every resume, so edits made before the activity
        // was paused are overwritten when the extra isn't empty.
        Intent intent = getIntent();
        String adress = intent.getStringExtra("adress");
        if (!stringIsEmpty(adress)){
            binding.etAdress.setText(adress);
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
        return R.layout.activity_set_adress;
    }
}
