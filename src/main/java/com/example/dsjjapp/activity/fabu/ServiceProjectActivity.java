/*
 * Lets the user choose a grade and subject in a two-column picker, tick any number of that
 * subject's sub-projects, and post them with the subject id. onResume fetches grades with their
 * subjects into gradeNames, subjectNamesByGrade and dataBeans, and the first time also defaults
 * classId to the first subject of the first grade and loads its sub-projects. A picker choice sets
 * classId and calls getSubProjectList, which refills list, the list the adapter shows. Save runs
 * setData, which joins the ticked ids and names and posts an XuekeMessage on the default EventBus
 * before finishing.
 */
package com.example.dsjjapp.activity.fabu;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityServiceProjectBinding;
import com.example.dsjjapp.entry.GradeBean;
import com.example.dsjjapp.entry.SubProjectBean;
import com.example.dsjjapp.entry.XuekeMessage;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceProjectActivity extends BaseActivity<ActivityServiceProjectBinding> {


    private BaseQuickAdapter mAdapter;

    /**
     * Sub-projects of the current subject, shared with the adapter; each row's checked flag is its
     * selection.
     */
    private List<SubProjectBean.DataBean> list = new ArrayList<>();


    /**
     * A new picker is built on every tap of tvSelect so it shows the latest grade data.
     */
    OptionsPickerView pvOptions;
    /**
     * Working list reassigned for each grade while filling subjectNamesByGrade.
     */
    ArrayList<String> subjectNames ;
    ArrayList<String> gradeNames = new ArrayList<>();/*年级名称集合*/
    /**
     * Entry i holds the subject names of grade i. It stays index-aligned with gradeNames and
     * dataBeans, so picker positions map back to ids.
     */
    ArrayList<List<String>> subjectNamesByGrade = new ArrayList<>();/*各年级的学科名称集合*/


    private String gradeName;
    private String subjectName;

    /**
     * Id of the chosen subject; null until the first grade load sets the default.
     */
    private String classId;

    /**
     * Full grade objects, index-aligned with gradeNames, kept so picker positions can reach
     * subject ids.
     */
    private List<GradeBean.DataBean>dataBeans = new ArrayList<>();

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_project;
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
                        setData();
                    }
                })
                .setTitleText("服务项目");

        baseAdapter();

    }



    private void setData() {
        // Example: rows with ids 5 and 8 and names A and B ticked give id ",5,8" and name ",A,B";
        // each piece adds a leading comma, so both strings start with one.
        String name = "";
        String id = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()){
                id = id +","+list.get(i).getId();
                name = name+","+list.get(i).getName();
            }
        }

        // name stays empty when no row is ticked, so nothing is posted.
        if (stringIsEmpty(name)){
            toast("请选择学科");
            return;
        }
        // classId is either the default from the first load or the last picker choice.
        EventBus.getDefault().post(new XuekeMessage(name,id,classId));
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Grade data is refetched on every resume; classId and the ticks survive because the
        // default applies only while classId is null.
        getClassData();

    }

    private void getClassData() {


        retrofitApi.classlist(GetUserInfo.getToken(this)).enqueue(new BaseCallBack<GradeBean>(this) {
            @Override
            public void onSuccess(GradeBean gradeBean) {
                // All three are cleared together so their indexes stay aligned after the refill.
                gradeNames.clear();
                subjectNamesByGrade.clear();
                dataBeans.clear();
                // With no data all three lists stay empty and the picker has no rows to show.
                if (gradeBean.getData() != null) {
                    dataBeans.addAll(gradeBean.getData());
                    for (int i = 0; i < gradeBean.getData().size(); i++) {
                        gradeNames.add(gradeBean.getData().get(i).getName());

                        // A fresh list per grade is needed because subjectNamesByGrade keeps a
                        // reference to each inner list.
                        subjectNames = new ArrayList<>();
                        for (int j = 0; j < gradeBean.getData().get(i).getXueke().size(); j++) {
                            subjectNames.add(gradeBean.getData().get(i).getXueke().get(j).getName());
                        }
                        subjectNamesByGrade.add(subjectNames);
                        // Default subject before any picker choice. Its sub-projects are loaded
                        // straight away; a later resume keeps the choice and its ticks.
                        if (classId == null) {
                            // Set on the first pass of the loop; afterwards classId is no longer
                            // null, so later grades skip this step.
                            classId = dataBeans.get(0).getXueke().get(0).getId();

                            getSubProjectList(classId);
                        }
                    }
                }

            }
        });
    }

    private void baseAdapter() {
        binding.rvView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<SubProjectBean.DataBean, BaseViewHolder>(R.layout.item_school_select, list) {
            @Override
            protected void convert(BaseViewHolder helper, SubProjectBean.DataBean item) {
                CheckBox checkBox = helper.getView(R.id.cb_select);
                helper.setText(R.id.tv_xueke_name, item.getName());
                checkBox.setChecked(item.isChecked());
            }
        };
        binding.rvView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Multi-select: a tap flips only that row, so any number of rows can be ticked.
                list.get(position).setChecked(!list.get(position).isChecked());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void events() {

        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });
    }

    private void showPickerView() {// 弹出选择器

        // options1 is the grade index and options2 the subject index within that grade; options3
        // has no use with two columns.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                classId = dataBeans.get(options1).getXueke().get(options2).getId();
                // Grade name followed directly by subject name, with no separator, shown on the
                // select field.
                String tx =gradeNames.get(options1)
                        + subjectNamesByGrade.get(options1).get(options2);
                gradeName = gradeNames.get(options1);
                subjectName = subjectNamesByGrade.get(options1).get(options2);
                binding.tvSelect.setText(tx);

                // Loads the new subject's sub-projects, which replaces the list and drops earlier
                // ticks.
                getSubProjectList(classId);
            }
        })
                .setTitleText("")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setContentTextSize(18)
                .build();

        // subjectNamesByGrade must hold one inner list per entry of gradeNames for the second
        // column to match.
        pvOptions.setPicker(gradeNames, subjectNamesByGrade);//二级选择器
        pvOptions.show();
    }

    /**
     * Fetches the sub-projects of subject id; on null data the old rows and their ticks stay.
     */
    private void getSubProjectList(String id) {


        retrofitApi.subjectlist(GetUserInfo.getToken(this), id).enqueue(new BaseCallBack<SubProjectBean>(this) {
            @Override
            public void onSuccess(SubProjectBean subProjectBean) {
                if (subProjectBean.getData() !=null){
                    list.clear();
                    list.addAll(subProjectBean.getData());

                    // list holds the same objects as getData(), so this starts every new row
                    // unticked.
                    for (int i = 0; i < list.size(); i++) {
                        subProjectBean.getData().get(i).setChecked(false);
                    }
                }
                mAdapter.notifyDataSetChanged();

            }
        });
    }


}
