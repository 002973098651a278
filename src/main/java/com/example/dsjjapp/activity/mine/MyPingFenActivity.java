/*
 * Lists the user's ratings and lets them accept or reject several at once. Every onResume fetches
 * the list through mark_list, refills the shared list in place with all items unchecked, and
 * redraws it. Tapping a row toggles its checked flag. The accept and reject buttons send the ids
 * of the checked rows with type 1 or 2 through accept, then fetch again, which clears every check.
 */
package com.example.dsjjapp.activity.mine;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityMyPingFenBinding;
import com.example.dsjjapp.entry.MarkListBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

/**
 * 我的评分
 */
public class MyPingFenActivity extends BaseActivity<ActivityMyPingFenBinding> {

    /**
     * The adapter holds this same list instance, so the list is only ever changed in place with
     * clear and addAll. Replacing it would leave the adapter showing the old list.
     */
    private List<MarkListBean.DataBean> list = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    /**
     * The last action sent, 1 for accept and 2 for reject; toSetData receives it as an argument.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ping_fen;
    }

    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.drawable.fanhui).setLeftIcoListening(view -> finish()).setTitleText("我的评价");

        baseAdapter();

    }

    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    private void getList() {
        retrofitApi.mark_list(GetUserInfo.getToken(this)).enqueue(new BaseCallBack<MarkListBean>(this) {
            @Override
            public void onSuccess(MarkListBean markListBean) {
                list.clear();
                // Checks are reset on every load, so selections do not survive a reload, including
                // the reload after a successful accept or reject.
                if (markListBean.getData() != null && markListBean.getData().size() > 0) {
                    list.addAll(markListBean.getData());
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChecked(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void baseAdapter() {
        binding.rvViews.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<MarkListBean.DataBean, BaseViewHolder>(R.layout.item_pingfen, list) {
            @Override
            protected void convert(BaseViewHolder helper, MarkListBean.DataBean item) {
                // On each bind the checkbox mirrors the item's checked flag, and the score text is
                // parsed as a float for the rating; for example, "3.5" becomes 3.5.
                helper.setText(R.id.tv_name, "ID:" + item.getTo_user_id());
                ((CheckBox) helper.getView(R.id.cb_box)).setChecked(item.isChecked());
                ((AndRatingBar) helper.getView(R.id.rating_star)).setRating(Float.parseFloat(item.getScore()));
            }
        };

        binding.rvViews.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap toggles the item's flag and redraws, and convert then updates the
                // checkbox; the checkbox view itself is never read.
                list.get(position).setChecked(!list.get(position).isChecked());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void events() {
        //拒绝
        binding.tvJujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                toSetData(type);
            }
        });
        //接受
        binding.tvJieshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                toSetData(type);
            }
        });
    }

    private void toSetData(int type) {
        // Builds a comma list by putting a comma before each checked id, then drops the first
        // comma. For example, ids 5 and 9 give ",5,9" and then "5,9". With no checked row the
        // string stays empty, so a toast is shown and nothing is sent.
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                ids += "," + list.get(i).getId();
            }
        }
        if (stringIsEmpty(ids)) {
            toast("请选择数据");
            return;
        }
        ids = ids.substring(1);
        retrofitApi.accept(GetUserInfo.getToken(this), ids, type).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {
                toast("操作成功！");
                // Reloading resets every check, so the rows just handled are no longer selected.
                getList();
            }
        });
    }
}
