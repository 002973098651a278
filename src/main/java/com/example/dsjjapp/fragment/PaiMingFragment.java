/*
 * Lists the signed-in user's own published entries and lets the user edit, change status on, or
 * delete each one. onResume calls publishList, which replaces the contents of list, the data
 * mAdapter renders, so returning from the publish or edit screens shows fresh data. Each row's
 * convert builds a tag list for a nested three-column grid and wires its status and delete buttons
 * to confirmation dialogs that share the dialog_updown_jia layout. A confirmed status change calls
 * upDown and then reloads the whole list; a confirmed delete calls publish_delete and removes only
 * that row.
 */
package com.example.dsjjapp.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.activity.fabu.PushFabuActivity;
import com.example.dsjjapp.activity.fabu.UpdatePushFabuActivity;
import com.example.dsjjapp.base.BaseFragment;
import com.example.dsjjapp.custom.DialogUtils;
import com.example.dsjjapp.databinding.FragmentPaimingBinding;
import com.example.dsjjapp.entry.PubListBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.GlideUtil;
import com.example.dsjjapp.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

public class PaiMingFragment extends BaseFragment<FragmentPaimingBinding> {

    private DialogUtils sureDialog;
    public PaiMingFragment() {
        // Required empty public constructor
    }

    public static PaiMingFragment newInstance() {
        return new PaiMingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paiming;
    }

    @Override
    public void initView() {
        // The title bar's right button opens PushFabuActivity with extra type "1". baseAdapter
        // runs here, and publishList later relies on mAdapter having been set.
        new TitleBuilder(getActivity()).setRightTextnobac("发布")
                .setRightTextBac(R.drawable.bg_btn_regster_22)
                .setRightTvnobacListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getContext(), PushFabuActivity.class);
                        intent.putExtra("type","1");
                        startActivity(intent);
                    }
                }).setTitleText("我的发布");
        baseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        publishList();
    }

    @Override
    public void event() {

    }

    /**
     * mAdapter renders list directly, so list should only change together with a notify call or an
     * adapter call such as remove.
     */
    private BaseQuickAdapter<PubListBean.DataBean, BaseViewHolder> mAdapter;
    /**
     * A new child adapter is created for each row as it is bound; this field keeps only the most
     * recent one.
     */
    private BaseQuickAdapter mChildAdapter;
    private List<PubListBean.DataBean> list = new ArrayList<>();
    /**
     * Scratch buffer shared by every convert call and cleared at the start of each bind.
     */
    private List<String> listChild = new ArrayList<>();
    private String cityName;

    private void baseAdapter() {
        binding.rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<PubListBean.DataBean, BaseViewHolder>(R.layout.item_fabu, list) {
            @Override
            protected void convert(BaseViewHolder helper, PubListBean.DataBean item) {
                GlideUtil.getInstance().setPic(mContext, item.getAttachment(), helper.getView(R.id.img_header));
                helper.setText(R.id.tv_name, item.getName()+"私教");
                ((RatingBar)helper.getView(R.id.my_rat_yiyuan)).setRating(item.getMark());
                // is_named is an int here: 0 hides the badge, and any other value shows it.
                if (item.getIs_named() == 0) {
                    helper.getView(R.id.img_is_shiming).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.img_is_shiming).setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_school,item.getSchool_name());
                listChild.clear();
                // Only cate_id "1" to "4" add a year tag; any other value adds none, so rows can
                // differ by one tag.
                switch (item.getCate_id()){
                    case "1":
                        listChild.add("大学一年");
                        break;
                    case "2":
                        listChild.add("大学二年");
                        break;
                    case "3":
                        listChild.add("大学三年");
                        break;
                    case "4":
                        listChild.add("大学四年");
                        break;
                }
                listChild.add("性别："+(stringIsEquals(item.getSex(),"1")?"男":"女"));
                listChild.addAll(item.getSubject());
                // Tags come out in the order year, sex, subjects, price. For example, cate_id "2",
                // sex "0", two subjects and price "100" give five tags, which fill two rows of the
                // three-column grid.
                listChild.add(item.getPrice());
                RecyclerView rv_views = helper.getView(R.id.rv_views);
                rv_views.setLayoutManager(new GridLayoutManager(mContext,3));
                // Each row gets its own copy, since listChild is reused for every item
                mChildAdapter=new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_child,new ArrayList<>(listChild)) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv_data,item);
                    }
                };
                rv_views.setAdapter(mChildAdapter);
                TextView tv_shangjia=helper.getView(R.id.tv_shangjia);
                // Status "0" gets the red style and "1" the gray style; any other value keeps
                // whatever style the recycled view already had.
                if ("0".equals(item.getStatus())){
                    tv_shangjia.setTextColor(getResources().getColor(R.color.red_regshter_btn));
                    tv_shangjia.setBackgroundResource(R.drawable.bg_seach_red_15_kj);
                }else if ("1".equals(item.getStatus())){
                    tv_shangjia.setTextColor(getResources().getColor(R.color.gray_3));
                    tv_shangjia.setBackgroundResource(R.drawable.bg_seach_black_15_kj);
                }
                // Status "1" shows one label and every other status shows the other, matching the
                // prompt that showUpDown picks for the same status.
                tv_shangjia.setText(stringIsEquals(item.getStatus(),"1")?"下架":"上架");
                tv_shangjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the status as it was bound; upDown flips it when sending.
                        showUpDown(item.getStatus(),item.getId());
                    }
                });
                // The position is read when the delete button is tapped, not when the row was
                // bound, and is carried through the dialog to delete.
                helper.getView(R.id.tv_shanchu).setOnClickListener(v -> deleteDialog(helper.getAdapterPosition()));
            }
        };
        binding.rvView.setAdapter(mAdapter);
        // list holds the objects the adapter shows, so list.get(position) supplies the id of the
        // tapped entry to UpdatePushFabuActivity.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getContext(), UpdatePushFabuActivity.class);
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }
        });
    }
    /**
     * Reuses dialog_updown_jia for its cancel and confirm buttons and overrides tv_content after
     * build(); confirm starts the request and then dismisses.
     */
    private void deleteDialog(int position) {
        sureDialog = new DialogUtils.Builder(getContext())
                .view(R.layout.dialog_updown_jia)
                .gravity(Gravity.CENTER)
                .cancelTouchout(false)
                .style(R.style.dialog)
                .addViewOnclick(R.id.tv_cancle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(position);
                        sureDialog.dismiss();
                    }
                })
                .build();
        TextView tv_content=sureDialog.getView().findViewById(R.id.tv_content);
        tv_content.setText("是否删除该信息？");
        sureDialog.setCancelable(false);
        sureDialog.show();
    }

    private void delete(int position) {
        // The id comes from the adapter item at the captured position; on success the row is
        // removed locally instead of reloading from the server.
        retrofitApi.publish_delete(GetUserInfo.getToken(getContext()),mAdapter.getItem(position).getId()).enqueue(new BaseCallBack<BaseData>(getContext()) {
            @Override
            public void onSuccess(BaseData data) {
                toast("删除成功！");
                mAdapter.remove(position);
            }
        });
    }

    /**
     * Same dialog as deleteDialog; status "1" selects the first prompt and any other value selects
     * the second.
     */
    private void showUpDown(String status,int id) {
        sureDialog = new DialogUtils.Builder(getContext())
                .view(R.layout.dialog_updown_jia)
                .gravity(Gravity.CENTER)
                .cancelTouchout(false)
                .style(R.style.dialog)
                .addViewOnclick(R.id.tv_cancle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upDown(status,id);
                        sureDialog.dismiss();
                    }
                })
                .build();
        TextView tv_content=sureDialog.getView().findViewById(R.id.tv_content);
        tv_content.setText(stringIsEquals(status,"1")?"确认下架？":"确认上架");
        sureDialog.setCancelable(false);
        sureDialog.show();

    }

    /**
     * Clears list and refills it from the response before notifying, so a refresh replaces rows
     * rather than appending; a failed call leaves list as it was.
     */
    private void publishList() {
        retrofitApi.publishList(GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<PubListBean>(getContext()) {
            @Override
            public void onSuccess(PubListBean data) {
                list.clear();
                list.addAll(data.getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    private void upDown(String status,int id) {
        // Sends the opposite status: "0" sends "1", and any other value, such as "1", sends "0".
        // On success a full reload updates the row's style and label.
        retrofitApi.upDown(GetUserInfo.getToken(getContext()),      stringIsEquals(status,"0")?"1":"0",id).enqueue(new BaseCallBack<BaseData>(getContext()) {
            @Override
            public void onSuccess(BaseData data) {
                toast("操作成功");
                publishList();
            }
        });
    }
}
