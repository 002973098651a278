/*
 * Searches cities by the keyword typed into the box and lists the results. Each edit clears the
 * current results, and non-empty text starts an arealist request, whose reply is shown only if the
 * box still holds that keyword. A tap on a result follows the isHome extra given to start. Away
 * from home, it saves the name through modifyAddresss and closes on success. At home, it posts an
 * EBCityBean, closes PositioningActivity and then itself.
 */
package com.example.dsjjapp.activity.home;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityPositioningSearchBinding;
import com.example.dsjjapp.entry.ArealBean;
import com.example.dsjjapp.entry.EBCityBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.utils.GetUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PositioningSearchActivity extends BaseActivity<ActivityPositioningSearchBinding> {

    /**
     * Backs the adapter by reference; edits and replies clear and refill it in place.
     */
    List<ArealBean.DataBean> list = new ArrayList<>();
    BaseQuickAdapter adapter;
    private boolean isHome;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_positioning_search;
    }

    /**
     * Entry point from the city list; the extra is read back in initView, defaulting to true.
     */
    public static void start(Context context, boolean isHome) {
        Intent intent = new Intent(context, PositioningSearchActivity.class);
        intent.putExtra("isHome", isHome);
        context.startActivity(intent);
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initView() {
        isHome = getIntent().getBooleanExtra("isHome", true);

        initAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initAdapter() {
        // The divider shows on every row but the last. With three results, rows 0 and 1 show it
        // and row 2 does not.
        adapter = new BaseQuickAdapter<ArealBean.DataBean, BaseViewHolder>(R.layout.recycler_kaitong_item_two, list) {
            @Override
            protected void convert(BaseViewHolder helper, ArealBean.DataBean item) {
                helper.setText(R.id.tv_location, item.getArea_name())
                        .setVisible(R.id.line, helper.getLayoutPosition() != list.size() - 1);
            }
        };
        // Fills the whole list area whenever the list is empty, which includes the moment after
        // each edit until a reply arrives.
        View view = getLayoutInflater().inflate(R.layout.empty_layout, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (!isHome) {
                retrofitApi.modifyAddresss(GetUserInfo.getToken(this), list.get(position).getArea_name()).enqueue(new BaseCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData bean) {
                        toast("修改成功！");
                        finish();
                    }
                });
            } else {
                // At home, the name and area id travel on the event bus instead of going to the
                // server.
                EBCityBean eb = new EBCityBean(list.get(position).getArea_name(), list.get(position).getArea_id(), isHome);
                EventBus.getDefault().post(eb);
                // Closes the city list under this screen as well, so one tap closes both pickers.
                ActivityUtils.finishActivity(PositioningActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the list for the keyword in the box each time the screen resumes.
        getCity(binding.etSousuoCity.getText().toString());
    }

    private void getCity(String s) {
        retrofitApi.arealist(GetUserInfo.getToken(this), s).enqueue(new BaseCallBack<ArealBean>(this) {
            @Override
            public void onSuccess(ArealBean bean) {
                // A reply for a keyword that is no longer in the box is dropped.
                if (!s.equals(binding.etSousuoCity.getText().toString())) {
                    return;
                }
                // A null or empty reply leaves the list as the last edit left it, which is already
                // cleared, so the empty view stays.
                if (bean.getData() != null) {
                    if (bean.getData().size() > 0) {
                        list.clear();
                        list.addAll(bean.getData());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void events() {
        binding.tvCancel.setOnClickListener(view -> finish());
        binding.etSousuoCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, so old results are gone before the new request returns. The
                // delete icon stays hidden until afterTextChanged decides.
                binding.ivDel.setVisibility(View.GONE);
                list.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.ivDel.setVisibility(View.GONE);
                list.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (stringIsEmpty(s.toString())) {
                    binding.ivDel.setVisibility(View.GONE);
                } else {
                    binding.ivDel.setVisibility(View.VISIBLE);
                }
                // Each keystroke with text left sends its own request; replies for older keywords
                // are dropped in getCity.
                if (s.length() > 0) {
                    binding.ivDel.setVisibility(View.VISIBLE);
                    getCity(s.toString());
                } else {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    binding.ivDel.setVisibility(View.GONE);
                }
            }
        });
        binding.ivDel.setOnClickListener(view -> {
            // Setting empty text fires the watcher too, whose afterTextChanged takes the empty
            // branch and hides the delete icon.
            binding.etSousuoCity.setText("");
            list.clear();
            adapter.notifyDataSetChanged();
        });
    }
}
