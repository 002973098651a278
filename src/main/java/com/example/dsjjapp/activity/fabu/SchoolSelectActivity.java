/*
 * Lets the user search a server list of schools, pick one, and send the choice out as a
 * SchoolMessage on the default EventBus before closing. getSchoolList calls retrofitApi.schoollist
 * with the saved token and the search text, on every onResume and on each search tap, and replaces
 * the contents of list, which the adapter shares. Tapping a row ticks it alone and keeps its name
 * and id; the Save handler refuses to post until a row has set name.
 */
package com.example.dsjjapp.activity.fabu;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivitySchoolSelectBinding;
import com.example.dsjjapp.entry.SchoolBean;
import com.example.dsjjapp.entry.SchoolMessage;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SchoolSelectActivity extends BaseActivity<ActivitySchoolSelectBinding> {


    private BaseQuickAdapter mAdapter;

    /**
     * Shared with the adapter, so getSchoolList changes its contents in place rather than
     * assigning a new list.
     */
    private List<SchoolBean.DataBean> list = new ArrayList<>();

    /**
     * Name and id of the last tapped row; name stays null until a tap, and id starts at 0.
     */
    private String name ;
    private int id ;








    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_select;
    }

    @Override
    protected void initView() {


        new TitleBuilder(this)
                .setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening(view -> finish())
                .setRightTextnobac("保存")
                .setRightTextBac(R.drawable.bg_btn_regster_22)
                .setRightTvnobacListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blocks Save with a prompt until a row has been tapped and given name a
                        // value.
                        if (stringIsEmpty(name)){
                            toast("请选择学校");
                            return;
                        }

                        // The choice leaves through EventBus rather than setResult, so it reaches
                        // only subscribers registered to receive SchoolMessage.
                        EventBus.getDefault().post(new SchoolMessage(name,id));
                        finish();
                    }
                })
                .setTitleText("学校选择");

        baseAdapter();

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs each time the screen comes back, so the list is refetched with whatever text is in
        // the search box.
        getSchoolList(binding.etSeach.getText().toString());
    }

    private void getSchoolList(String schoolName) {


        retrofitApi.schoollist(GetUserInfo.getToken(this), schoolName).enqueue(new BaseCallBack<SchoolBean>(this) {
            @Override
            public void onSuccess(SchoolBean schoolBean) {

                list.clear();
                // With no data the cleared list stays empty, and the notify below still runs so
                // the screen shows no rows.
                if (schoolBean.getData() != null) {
                    list.addAll(schoolBean.getData());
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
                CheckBox checkBox = helper.getView(R.id.cb_select);
                checkBox.setChecked(item.isChecked());
            }
        };
        binding.rvViews.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every row is unticked first, then only the tapped one is ticked
                // and its name and id are kept for Save.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                }
                list.get(position).setChecked(true);
                name = list.get(position).getName();
                id = list.get(position).getId();
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void events() {
        // The search button reuses the same fetch, replacing the whole list with the matches for
        // the typed text.
        binding.tvSearch.setOnClickListener(v -> {
            getSchoolList(binding.etSeach.getText().toString());

        });
    }


}
