/*
 * Lets the user pick a school from a list. initView wires the adapter, then starts the school-list
 * request, so the list loads once each time the activity is created. Tapping a row sends that
 * row's school name through modifySchool, and on success the screen shows a toast and closes.
 * Until the list reply arrives, the adapter is empty and there is nothing to tap.
 */
package com.example.dsjjapp.activity.mine;

import com.example.dsjjapp.R;
import com.example.dsjjapp.adapter.SchoolAdapter;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivitySetSchoolBinding;
import com.example.dsjjapp.entry.SchoolBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.TitleBuilder;

/**
 * 设置学校
 */

public class SetSchoolActivity extends BaseActivity<ActivitySetSchoolBinding> {
    private SchoolAdapter mSchoolAdapter;

    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening(v -> this.finish()).setTitleText("所在学校");
        mSchoolAdapter = new SchoolAdapter();
        binding.school.setAdapter(mSchoolAdapter);
        // The click handler is set before any data arrives; it looks up the item by position at
        // tap time and sends only its name.
        mSchoolAdapter.setOnItemClickListener((adapter, view, position) -> {
            retrofitApi.modifySchool(GetUserInfo.getToken(this), mSchoolAdapter.getItem(position).getName()).enqueue(new BaseCallBack<BaseData>(this) {
                @Override
                public void onSuccess(BaseData data) {
                    toast("修改成功！");
                    finish();
                }
            });
        });
        retrofitApi.schoollistNoArea(GetUserInfo.getToken(this)).enqueue(new BaseCallBack<SchoolBean>(this) {
            @Override
            public void onSuccess(SchoolBean data) {
                // A reply without data leaves the adapter's current contents unchanged.
                if (data.getData() != null) {
                    mSchoolAdapter.setNewData(data.getData());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Does nothing beyond the base behaviour; all loading happens in initView.
        super.onResume();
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
        return R.layout.activity_set_school;
    }
}
