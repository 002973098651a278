/*
 * Shows the user's remaining VIP days and a paged list of VIP records, with pull-to-refresh and
 * load-more. page and limit are shared between the listeners and getVipList: resume and refresh
 * reset page to 1, and load-more increments it. The response callback clears the list only when
 * page is 1, then appends the returned rows. A failed load-more moves page back so the same page
 * is requested next time, and the button opens ShareVipActivity.
 */
package com.example.dsjjapp.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityVIPBinding;
import com.example.dsjjapp.entry.VipListBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.TitleBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Vip
 */
public class VIPActivity extends BaseActivity<ActivityVIPBinding> {

    private BaseQuickAdapter mAdapter;
    /**
     * limit is the number of rows per request; page is 1-based.
     */
    private int limit=10,page=1;
    /**
     * Backing list handed to the adapter's constructor; it is changed in place and followed by
     * notifyDataSetChanged, so reassigning it would disconnect the adapter.
     */
    private List<VipListBean.DataBeanX.ListBean.DataBean> list=new ArrayList<>();

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_v_i_p;
    }

    @Override
    protected void initView() {
        new TitleBuilder(this)
                .setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening(v -> {
                    finish();
                })
                .setTitleText("VIP");
        //构建适配器
        baseAdapter();
    }

    @Override
    protected void onResume() {
        // The list is reloaded from page 1 on every resume.
        super.onResume();
        page = 1;
        getVipList();
    }

    private void getVipList() {
        retrofitApi.vip_list(GetUserInfo.getToken(this),page,limit)
                .enqueue(new BaseCallBack<VipListBean>(this) {
                    @Override
                    public void onSuccess(VipListBean response) {
                        //关闭刷新状态
                        binding.smartRefresh.finishRefresh();
                        // Both refresh and load-more indicators are stopped whichever gesture
                        // started the request.
                        binding.smartRefresh.finishLoadMore();
                        //赋值
                        if (response.getData() != null) {
                            // Remaining days are shown with a trailing space; a missing data
                            // object leaves the previous text.
                            binding.tvDay.setText(response.getData().getDays()+" ");
                        }
                        // Clearing only for page 1 makes refresh replace the list while later
                        // pages append; with limit 10, page 2 adds rows 11–20 after the first ten.
                        if (page==1){
                            list.clear();
                        }
                        if (response.getData() != null && response.getData().getList() != null) {
                            list.addAll(response.getData().getList().getData());
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        binding.smartRefresh.finishRefresh();
                        binding.smartRefresh.finishLoadMore();
                        // Undoes the increment made by onLoadMore; for example, a failed page 3
                        // sets page back to 2 so the next load-more asks for page 3 again, while a
                        // failure on page 1 keeps page at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 构建适配器
     */
    private void baseAdapter() {
        binding.rvViews.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the record's times value and its leave value followed by "天".
        mAdapter = new BaseQuickAdapter<VipListBean.DataBeanX.ListBean.DataBean, BaseViewHolder>(R.layout.item_vip, list) {
            @Override
            protected void convert(BaseViewHolder helper, VipListBean.DataBeanX.ListBean.DataBean item) {
                helper.setText(R.id.tv_times,item.getTimes());
                helper.setText(R.id.tv_day,item.getLeave()+"天");
            }
        };
        binding.rvViews.setAdapter(mAdapter);

        //刷新加载
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, and onFail rolls it back if the request
                // fails.
                page++;
                getVipList();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getVipList();
            }
        });
    }

    @Override
    protected void events() {
        binding.tvVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VIPActivity.this,ShareVipActivity.class));
            }
        });
    }
}
