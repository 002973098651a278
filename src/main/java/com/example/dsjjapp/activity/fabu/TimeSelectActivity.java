/*
 * Shows a checkable list of the seven weekdays and returns the picks to the screen that opened it.
 * start() opens it for a result, and the adapter binds each SelectBean row to a checkbox. Each
 * checkbox change writes back into the shared list through check(). Tapping the right title button
 * runs isSelect() over that list, joins the picks into comma strings and finishes with result code
 * TIME_OUT.
 */
package com.example.dsjjapp.activity.fabu;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityTimeSelectBinding;
import com.example.dsjjapp.entry.SelectBean;
import com.example.dsjjapp.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

public class TimeSelectActivity extends BaseActivity<ActivityTimeSelectBinding> {

    /**
     * Row models in display order; a row's index i becomes the day id i + 1 when saving.
     */
    private List<SelectBean> list = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    /**
     * Filled only by isSelect() at save time; listId and weeks grow together, so the same index in
     * each refers to the same day.
     */
    private List<String> listId = new ArrayList<>();
    private List<String> weeks = new ArrayList<>();

    private String id;

    public static void start(Activity activity, int requestId) {
        Intent intent = new Intent(activity, TimeSelectActivity.class);
        activity.startActivityForResult(intent, requestId);
    }

    @Override
    protected void initView() {
        // Save handler: checking the first and third rows returns extra "id" = "1,3" and "weeks" =
        // "周一,周三"; with nothing checked both extras are empty strings.
        new TitleBuilder(this).setLeftIco(R.drawable.fanhui).setLeftIcoListening(view -> finish()).setRightTextnobac("保存").setRightTextBac(R.drawable.bg_btn_regster_22)
                .setRightTvnobacListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isSelect();
                        Intent intent = new Intent();
                        intent.putExtra("id", TextUtils.join(",", listId));
                        intent.putExtra("weeks", TextUtils.join(",", weeks));
                        setResult(TIME_OUT, intent);
                        finish();
                    }
                }).setTitleText("时间选择");
        baseAdapter();
    }

    private void baseAdapter() {
        binding.rvViews.setLayoutManager(new LinearLayoutManager(this));

        // Cleared first so a second call does not stack a second set of seven rows onto the list.
        list.clear();
        list.add(new SelectBean(false, "周一"));
        list.add(new SelectBean(false, "周二"));
        list.add(new SelectBean(false, "周三"));
        list.add(new SelectBean(false, "周四"));
        list.add(new SelectBean(false, "周五"));
        list.add(new SelectBean(false, "周六"));
        list.add(new SelectBean(false, "周日"));
        mAdapter = new BaseQuickAdapter<SelectBean, BaseViewHolder>(R.layout.item_school_select, list) {
            @Override
            protected void convert(BaseViewHolder holder, SelectBean s) {
                CheckBox checkBox = holder.getView(R.id.cb_select);
                checkBox.setChecked(s.isCheck);
                holder.setText(R.id.tv_xueke_name, s.str)
                        .addOnClickListener(R.id.cb_select);
                // The position is read when the box changes, not when the row is bound, so it
                // matches the row's current place in the list.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    check(isChecked, holder.getLayoutPosition());
                });
            }

        };
        binding.rvViews.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the new state into the model before rebinding the row, so convert() reads the updated
     * isCheck for it.
     */
    private void check(boolean isChecked, int layoutPosition) {
        list.get(layoutPosition).isCheck = isChecked;
        mAdapter.notifyItemChanged(layoutPosition);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_select;
    }


    @Override
    protected void events() {

    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    /**
     * Scans in list order, so ids come out ascending; entries are appended without clearing first.
     */
    private void isSelect() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck) {
                listId.add(i + 1 + "");
                weeks.add(list.get(i).str);
            }
        }
    }

    /*
   跳转请求code
    */
    public static int TIME_IN = 10011;
    /*
    返回请求code
     */
    public static int TIME_OUT = 10012;
}
