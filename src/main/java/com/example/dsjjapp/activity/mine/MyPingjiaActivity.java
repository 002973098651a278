/*
 * Shows a paged, searchable list of people from comment_list and lets the user rate each one with
 * stars through a dialog. A fetch starts on every resume, on pull-to-refresh, on load-more and on
 * each edit of the search box, and the success handler either replaces or extends the list the
 * adapter shows. All of these share the page number and the search term, so each caller sets page
 * before calling getPingjia. Tapping a row's rate button builds a dialog whose rating bar is read
 * on confirm and sent through markScout, which closes the dialog when the request ends.
 */
package com.example.dsjjapp.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.custom.CircleImageView;
import com.example.dsjjapp.custom.DialogUtils;
import com.example.dsjjapp.databinding.ActivityMyPingjiaBinding;
import com.example.dsjjapp.entry.PingjiaBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.GlideUtil;
import com.example.dsjjapp.utils.TitleBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class MyPingjiaActivity extends BaseActivity<ActivityMyPingjiaBinding> {

    /**
     * Backing list handed to the adapter by reference, so it is changed in place and then followed
     * by notifyDataSetChanged; it is cleared only when a page-1 reply arrives.
     */
    private List<PingjiaBean.DataBeanX.DataBean> list=new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    /**
     * Current search term; it starts empty and goes back to empty when the search box is cleared.
     */
    private String seach="";
    private int limit = 10;
    /**
     * 1-based page index sent with limit as the page size; load-more adds one, while refresh,
     * resume and search set it back to 1.
     */
    private int page = 1;
    /**
     * The most recently built rating dialog and its rating bar; the confirm click reads
     * andRatingBar and markScout dismisses sureDialog.
     */
    private DialogUtils sureDialog;
    private AndRatingBar andRatingBar;
    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening(v -> this.finish()).setTitleText("我要评价");
        baseAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume from page 1 with the current search term, so the list reloads
        // when the user comes back to this screen.
        page = 1;
        getPingjia(seach);

    }

    /**
     * Requests the current page with the user's token; the term passed in is kept by the callback
     * so the reply can be checked against the field.
     */
    private void getPingjia(String seach) {
        retrofitApi.comment_list(GetUserInfo.getToken(this),page,limit,seach).enqueue(new BaseCallBack<PingjiaBean>(this) {
            @Override
            public void onSuccess(PingjiaBean data) {
                // A reply for a search term that has since changed is dropped.
                if (!seach.equals(MyPingjiaActivity.this.seach)) {
                    return;
                }
                // One method serves both pull-to-refresh and load-more, so both indicators are
                // stopped whichever one started the fetch.
                binding.smartRefresh.finishLoadMore();
                binding.smartRefresh.finishRefresh();
                if (data.getData()!=null) {
                    if (data.getData().getData()!=null) {
                        // Page 1 replaces the rows, and later pages append: with limit 10, after
                        // pages 1 and 2 the list holds up to 20 rows.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data.getData().getData());
                    }
                }
                // Runs even when the reply has no data, so a page-1 reply that got cleared but
                // nothing appended still leaves the shown list as it is.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                binding.smartRefresh.finishLoadMore();
                binding.smartRefresh.finishRefresh();
                // Rolls back the increment made by load-more so the next load-more asks for the
                // same page again: if page 3 fails, page drops to 2 and the next load-more
                // requests 3. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void baseAdapter() {
        binding.rvViews.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<PingjiaBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_pingjia, list) {
            @Override
            protected void convert(BaseViewHolder helper, PingjiaBean.DataBeanX.DataBean item) {
                GlideUtil.getInstance().setPic(mContext,item.getAttachment1(),helper.getView(R.id.img_header));
                helper.setText(R.id.tv_name,item.getNickname());
                helper.setText(R.id.tv_id,"ID:"+item.getId());
                TextView tvPingjia = helper.getView(R.id.tv_pingjia);


                // Set on every bind so a recycled row's button opens the dialog for the item now
                // shown in it.
                tvPingjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialogs(item);
                    }
                });



            }
        };
        binding.rvViews.setAdapter(mAdapter);

        // 刷新相关
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getPingjia(seach);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPingjia(seach);
            }
        });

    }

    private void showDialogs(PingjiaBean.DataBeanX.DataBean item) {
        // A new dialog is built on each tap and replaces both sureDialog and andRatingBar.
        // Touching outside it or pressing back does not cancel it, so it closes only through the
        // close icon or through markScout.
        sureDialog = new DialogUtils.Builder(this)
                .view(R.layout.dialog_standant).gravity(Gravity.CENTER).cancelTouchout(false)
                .style(R.style.dialog)
                .addViewOnclick(R.id.img_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sureDialog.dismiss();
                    }
                }).addViewOnclick(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Read when confirm is pressed, so it is whatever the user set on this
                        // dialog's bar.
                        float rating = andRatingBar.getRating();
                        markScout(rating,item.getId());
                    }
                }).build();
        TextView tvName = sureDialog.getView().findViewById(R.id.tv_name);
        TextView tvId = sureDialog.getView().findViewById(R.id.tv_ids);
        CircleImageView imgHeader = sureDialog.getView().findViewById(R.id.img_header);
        andRatingBar = sureDialog.getView().findViewById(R.id.rab_start);
        tvName.setText(item.getNickname());
        tvId.setText("ID:"+item.getId());
        GlideUtil.getInstance().setPic(this,item.getAttachment(),imgHeader);

        sureDialog.setCancelable(false);
        sureDialog.show();
    }

    /**
     * Sends the star value for the given id. The dialog is dismissed on success and on failure,
     * and only success shows the toast.
     */
    private void markScout(float rating,int uid) {
        retrofitApi.mark(GetUserInfo.getToken(this),uid,rating).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
                toast("评价成功");
                sureDialog.dismiss();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                sureDialog.dismiss();
            }
        });
    }

    @Override
    protected void events() {
        binding.etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // a new search starts again from the first page
                page = 1;
                // Both branches set the term and fetch page 1. Clearing the box sends an empty
                // term.
                if (editable.length()>0){
                    seach=editable.toString();
                    getPingjia(seach);
                }else{
                    seach="";
                    getPingjia(seach);
                }

            }
        });

    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_pingjia;
    }
}
