/*
 * Lets the user pick one of four fixed grades and returns the choice to the calling activity.
 * start launches it for a result with the caller's request code; tapping a row ticks that row
 * alone and stores gradeId and gradeName, which the Save button puts into the result Intent as
 * extras before finishing. The back arrow finishes without setting a result.
 */
package com.example.dsjjapp.activity.fabu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityGradeSelectBinding;
import com.example.dsjjapp.entry.SelectBean;
import com.example.dsjjapp.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

public class GradeSelectActivity extends BaseActivity<ActivityGradeSelectBinding> {

    public static int TIME_GRADE_IN = 10031;
    /**
     * Result code sent back by Save whatever was chosen; callers tell the grade apart only through
     * the extras.
     */
    public static int TIME_GRADE_OUT = 10032;


    private BaseQuickAdapter mAdapter;


    private List<SelectBean> list = new ArrayList<>();

    /**
     * Grades are numbered from 1 by position, so -1 marks that no row has been tapped yet.
     */
    private int gradeId = -1;
    private String gradeName;


    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grade_select;
    }

    @Override
    protected void initView() {


        new TitleBuilder(this)
                .setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening(view -> finish())
                .setRightTextnobac("保存")
                .setRightTextBac(R.drawable.bg_btn_regster_22)
                .setRightTvnobacListening(v -> {
                    // An Intent with no target, used only to carry the two extras back through
                    // setResult.
                    Intent intent = new Intent();
                    intent.putExtra("gradeId",gradeId);
                    intent.putExtra("gradeName",gradeName);
                    // If no row was tapped, gradeId is still -1 and gradeName is still null.
                    setResult(TIME_GRADE_OUT, intent);
                    finish();
                })
                .setTitleText("年级选择");

        baseAdapter();

    }

    private void baseAdapter() {
        binding.rvViews.setLayoutManager(new LinearLayoutManager(this));
        // Clearing first keeps the four grades from being added twice if this runs again.
        list.clear();
        list.add(new SelectBean(false, "大一"));
        list.add(new SelectBean(false, "大二"));
        list.add(new SelectBean(false, "大三"));
        list.add(new SelectBean(false, "大四"));
        // The adapter holds this same list, so ticks set on its beans show up after
        // notifyDataSetChanged.
        mAdapter = new BaseQuickAdapter<SelectBean, BaseViewHolder>(R.layout.item_school_select, list) {
            @Override
            protected void convert(BaseViewHolder helper, SelectBean item) {
                helper.setText(R.id.tv_xueke_name, item.str);
                CheckBox checkBox = helper.getView(R.id.cb_select);
                checkBox.setChecked(item.isCheck);
            }
        };
        binding.rvViews.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: tapping position 2 ticks only 大三, then sets gradeId to 3 and
                // gradeName to 大三.
                for (int i = 0; i < list.size(); i++) {
                    // The selection lives on the SelectBeans; convert shows it in each row's box.
                    list.get(i).isCheck = i == position;
                }
                // Every row is redrawn because the row ticked before may be any of them.
                mAdapter.notifyDataSetChanged();
                gradeId = position +1;
                gradeName = list.get(position).str;

            }
        });
    }

    @Override
    protected void events() {
    }


    /**
     * The caller picks requestCode; the result always comes back with TIME_GRADE_OUT as its result
     * code.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, GradeSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

}
