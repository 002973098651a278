/*
 * Shows a checkable list of three day periods and returns the picks to the screen that opened it.
 * start() launches it for a result, and the adapter binds each SelectBean row to a checkbox whose
 * changes check() writes back into the list. The save button calls isSelect() to gather checked
 * rows, then finishes with result code TIME_SLOT_OUT and two comma-joined extras.
 */
package com.example.dsjjapp.activity.fabu;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityTimeSelectDuanBinding;
import com.example.dsjjapp.entry.SelectBean;
import com.example.dsjjapp.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

public class TimeSelectDuanActivity extends BaseActivity<ActivityTimeSelectDuanBinding> {

    /**
     * Row models in display order; index i is reported as slot id i + 1.
     */
    private List<SelectBean> list = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    /**
     * listId and slotNames are filled together by isSelect(), so matching indexes describe the
     * same slot.
     */
    private List<String> listId = new ArrayList<>();
    private List<String> slotNames = new ArrayList<>();

    public static void start(Activity activity, int requestId) {
        Intent intent = new Intent(activity, TimeSelectDuanActivity.class);
        activity.startActivityForResult(intent, requestId);
    }

    @Override
    protected void initView() {

        new TitleBuilder(this).setLeftIco(R.drawable.fanhui).setLeftIcoListening(view -> finish()).setRightTextnobac("保存").setRightTextBac(R.drawable.bg_btn_regster_22)
                .setRightTvnobacListening(view -> {
                    isSelect();
                    Intent intent = new Intent();
                    intent.putExtra("slot_id", TextUtils.join(",", listId));
                    intent.putExtra("slot_str", TextUtils.join(",", slotNames));
                    setResult(TIME_SLOT_OUT, intent);
                    finish();
                }).setTitleText("时间选择");
        baseAdapter();
    }

    private void baseAdapter() {
        binding.rvViews.setLayoutManager(new LinearLayoutManager(this));
        // Clearing keeps a repeated call from doubling the three fixed rows.
        list.clear();
        list.add(new SelectBean(false, "上午"));
        list.add(new SelectBean(false, "下午"));
        list.add(new SelectBean(false, "晚上"));


        mAdapter = new BaseQuickAdapter<SelectBean, BaseViewHolder>(R.layout.item_school_select, list) {
            @Override
            protected void convert(BaseViewHolder holder, SelectBean s) {
                CheckBox checkBox = holder.getView(R.id.cb_select);
                checkBox.setChecked(s.isCheck);
                holder.setText(R.id.tv_xueke_name, s.str)
                        .addOnClickListener(R.id.cb_select);
                // The holder's layout position is taken at change time, so the model row updated
                // is the one now shown at that place.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    check(isChecked, holder.getLayoutPosition());
                });
            }

        };
        binding.rvViews.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_select_duan;
    }

    @Override
    protected void events() {

    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    /**
     * Model first, then notifyItemChanged, so the rebind in convert() sets the box from the stored
     * state.
     */
    private void check(boolean isChecked, int layoutPosition) {
        list.get(layoutPosition).isCheck = isChecked;
        mAdapter.notifyItemChanged(layoutPosition);
    }

    /**
     * Walks rows in order and appends, so slot ids come out ascending.
     */
    private void isSelect() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck) {
                listId.add(i + 1 + "");
                slotNames.add(list.get(i).str);
            }
        }
    }


    public static int TIME_SLOT_IN = 10021;
    public static int TIME_SLOT_OUT = 10022;
}
