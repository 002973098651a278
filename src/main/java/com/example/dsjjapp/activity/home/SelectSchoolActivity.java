/*
 * Lists the schools for the city named in the "cityName" extra and lets the user check any number
 * of them. The check state lives on each SchoolBean.DataBean item, so the adapter redraws boxes
 * from the list and checks survive scrolling. On confirm, the ids of all checked items are joined
 * with commas, in list order, and posted as a schoolMsg before the screen closes. With nothing
 * checked it closes without posting.
 */
package com.example.dsjjapp.activity.home;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivitySelectSchoolBinding;
import com.example.dsjjapp.entry.SchoolBean;
import com.example.dsjjapp.entry.schoolMsg;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectSchoolActivity extends BaseActivity<ActivitySelectSchoolBinding> {
    private BaseQuickAdapter mAdapter;
    /**
     * Holds the selection too, through each item's checked flag.
     */
    private List<SchoolBean.DataBean> list = new ArrayList<>();
    private String name;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_school;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.drawable.fanhui).setLeftIcoListening(view -> finish()).setTitleText("校区");

        baseAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched until a list has arrived; later resumes keep the rows and their checks.
        String areaName = getIntent().getStringExtra("cityName");
        // The label is rewritten on every resume from the same extra.
        binding.tvName.setText("城市：" + areaName);
        if (list.isEmpty()) {
            getSchoolList(areaName);
        }
    }

    private void getSchoolList(String areaName) {
        retrofitApi.schoollist(GetUserInfo.getToken(this), areaName).enqueue(new BaseCallBack<SchoolBean>(this) {
            @Override
            public void onSuccess(SchoolBean bean) {
                // Non-null data replaces the list even when it is empty; null data keeps the rows
                // already there.
                if (bean.getData()!=null) {
                    list.clear();
                    list.addAll(bean.getData());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void baseAdapter() {
        binding.rvViews.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<SchoolBean.DataBean, BaseViewHolder>(R.layout.item_school_select, list) {
            @Override
            protected void convert(BaseViewHolder helper, SchoolBean.DataBean item) {

                helper.setText(R.id.tv_xueke_name, item.getName());
                CheckBox cbSelect = helper.getView(R.id.cb_select);
                // Set on every bind because recycled rows would otherwise show another item's
                // check.
                cbSelect.setChecked(item.isChecked());
            }
        };
        binding.rvViews.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the item's own flag and redraws, so the box follows the model rather than
                // the view.
                list.get(position).setChecked(!list.get(position).isChecked());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void events() {
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each checked id adds a leading comma, for example ",3,7", and substring(1) drops
                // the first one to give "3,7".
                String ids = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        ids += "," + list.get(i).getId();
                    }
                }
                // ids gets text only when at least one row is checked.
                if (stringIsEmpty(ids)) {
                    finish();
                } else {
                    EventBus.getDefault().post(new schoolMsg(ids.substring(1)));
                    finish();
                }
            }
        });

    }

}
