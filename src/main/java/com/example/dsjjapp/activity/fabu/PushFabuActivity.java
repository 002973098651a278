/*
 * Screen for creating or editing a tutoring-service post: the user fills text fields and picks
 * school, service items, weekdays, time slots, grade, sex, price range and city, then submits to
 * the server. The "type" extra picks the mode: "1" puts a publish action in the title bar that
 * calls fabu(), and "2" shows the bottom submit button, which calls updateFabu(), and a title-bar
 * delete action. A nonzero "id" extra loads the existing post through getDetial() into the same
 * fields. Selections arrive three ways: EventBus events (school, service items, city),
 * onActivityResult (weekdays, slots, grade) and in-screen dialogs (sex, price). All of them write
 * the same fields that the validation and submit calls read.
 */
package com.example.dsjjapp.activity.fabu;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.dsjjapp.R;
import com.example.dsjjapp.activity.home.PositioningActivity;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.custom.DialogUtils;
import com.example.dsjjapp.custom.GoUpPopupDialog;
import com.example.dsjjapp.databinding.ActivityPushFabuBinding;
import com.example.dsjjapp.entry.EBCityBean;
import com.example.dsjjapp.entry.PublishDetialBean;
import com.example.dsjjapp.entry.SchoolMessage;
import com.example.dsjjapp.entry.XuekeMessage;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.SpUtils;
import com.example.dsjjapp.utils.TitleBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushFabuActivity extends BaseActivity<ActivityPushFabuBinding> {

    /**
     * -1 means no school has been chosen yet; validation blocks submitting until an event or the
     * loaded post sets a real id.
     */
    private int schoolId = -1;
    /**
     * -1 means no grade has been chosen yet; it is set by the grade picker result or by the
     * cate_id of a loaded post.
     */
    private int gradeId = -1;
    private View inflate;
    private GoUpPopupDialog mSXDialog;
    /**
     * String state shared by the pickers and the submit calls. sex is "1" or "0", and servicePrice
     * has the form "start-end".
     */
    private String sex,gradeName,weeks,timeId,slotId,slotStr,servicePrice;
    private DialogUtils selectDialog,sureDialog;
    private EditText etStartPrice,etEndPrice;
    private String cityName,xuekeId;
    /**
     * Id of the post being edited; 0 means a new post, which decides whether onResume takes the
     * stored city.
     */
    private int id;
    /**
     * Only set from a loaded post or from a service-item event; it is sent as-is with both publish
     * and update.
     */
    private String classId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_fabu;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initView() {
        // Registered here so the school, service-item and city events reach this screen; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
//        类型 1新增 2修改
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        id = intent.getIntExtra("id", 0);
        // The detail is loaded whenever an id was passed, whatever the type; setUI fills the form
        // once the response arrives.
        if (id!=0){
            getDetial(id);
        }
        // Edit mode: the title action asks before deleting, and the visible bottom button submits
        // the changes. If type is neither "1" nor "2", no title bar is built.
        if ("2".equals(type)){
            new TitleBuilder(this)
                    .setLeftIco(R.drawable.fanhui)
                    .setLeftIcoListening((v)->{
                        finish();
                    })
                    .setRightTextnobac("删除")
                    .setRightTextBac(R.drawable.bg_btn_regster_22)
                    .setRightTvnobacListening(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showUpDown();
                        }
                    })
                    .setTitleText("信息发布");
            binding.tvSure.setVisibility(View.VISIBLE);
        }else if ("1".equals(type)){
            binding.tvSure.setVisibility(View.GONE);
            new TitleBuilder(this)
                    .setLeftIco(R.drawable.fanhui)
                    .setLeftIcoListening((v)->{
                        finish();
                    })
                    .setRightTextnobac("发布")
                    .setRightTextBac(R.drawable.bg_btn_regster_22)
                    .setRightTvnobacListening(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checks run in a fixed order, and only the first missing item is
                            // reported. Text fields come first, then the picked values, and the
                            // price last.
                            if (stringIsEmpty(binding.etSchoolGzName.getText().toString())) {
                                toast("请输入高中名称");
                            } else if (stringIsEmpty(binding.etAge.getText().toString())) {
                                toast("请输入您的真实年龄");
                            } else if (stringIsEmpty(binding.etUserName.getText().toString())) {
                                toast("请输入您的真实姓名");
                            } else if (stringIsEmpty(binding.etPhone.getText().toString())) {
                                toast("请输入您的真实电话号");
                            } else if (stringIsEmpty(binding.etGaokaoFen.getText().toString())) {
                                toast("请输入您的真实高考分数");
                            } else if (stringIsEmpty(binding.etJianjie.getText().toString())) {
                                toast("请输入简介");
                            } else if (schoolId==-1){
                                toast("请选择您的学校");
                            } else if (stringIsEmpty(xuekeId)) {
                                toast("请选择服务项目");
                            } else if (stringIsEmpty(timeId)) {
                                toast("请选择服务时间");
                            } else if (stringIsEmpty(slotId)) {
                                toast("请选择服务时间段");
                            } else if (stringIsEmpty(sex)) {
                                toast("请选择性别");
                            } else if (gradeId==-1) {
                                toast("请选择年级");
                            } else if (stringIsEmpty(servicePrice)){
                                toast("设置服务价格");
                            }else{
                                fabu();
                            }
                        }
                    })
                    .setTitleText("信息发布");
        }

    }

    /**
     * Creates a new post with the token and every form value. On success it shows a toast and
     * closes the screen; on failure the base handling runs before the server message is shown.
     */
    private void fabu() {
        retrofitApi.publish(GetUserInfo.getToken(this),schoolId,cityName,gradeId,
                binding.etSchoolGzName.getText().toString(),xuekeId,servicePrice,
                timeId,slotId,sex,binding.etAge.getText().toString(),
                binding.etUserName.getText().toString(),
                binding.etPhone.getText().toString(),
                binding.etGaokaoFen.getText().toString(), binding.etJianjie.getText().toString(),classId)
                .enqueue(new BaseCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        toast("发布成功");
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        toast(msg);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new post follows the stored city; an edited post keeps the area name setUI() or an
        // EBCityBean event set.
        if (id == 0) {
            cityName = SpUtils.getString(this,"cityName");
            binding.tvCityName.setText(cityName);
        }
    }

    // 获取详情并设置数据
    private void getDetial(int id) {
        // The request runs asynchronously, so the form stays empty until the response comes back;
        // a null body or null data leaves it untouched.
        retrofitApi.publish_detail(GetUserInfo.getToken(this),id).enqueue(new BaseCallBack<PublishDetialBean>(this) {
            @Override
            public void onSuccess(PublishDetialBean publishDetialBean) {
                if (publishDetialBean!=null&&publishDetialBean.getData()!=null){
                    setUI(publishDetialBean.getData());
                }
            }
        });
    }

    /**
     * Copies a loaded post into the labels and inputs, and into the fields that validation and the
     * update request read. This lets an unchanged post pass validation right away.
     */
    private void setUI(PublishDetialBean.DataBean data) {
        binding.tvCityName.setText(data.getArea_name());
        binding.tvSchool.setText(data.getSchool_name());
        binding.etSchoolGzName.setText(data.getHighschool());
        int cate_id = data.getCate_id();
        // Only cate_id 1 to 4 have a label; any other value leaves the grade text unchanged, but
        // gradeId is still set from it below.
        if(cate_id==1){
            binding.tvGrades.setText("大学一年");
        }else if(cate_id==2){
            binding.tvGrades.setText("大学二年");
        }else if(cate_id==3){
            binding.tvGrades.setText("大学三年");
        }else if(cate_id==4){
            binding.tvGrades.setText("大学四年");
        }

        List<String> service_name = data.getService_name();
        String xueke = "";
        // Each name is prefixed with a comma, and substring(1) then drops the leading one; for
        // example ["Math","English"] builds ",Math,English" and shows "Math,English".
        for(int i=0;i<service_name.size();i++){
            xueke=xueke+","+service_name.get(i);
        }
        binding.tvServieXaing.setText(xueke.substring(1));
        binding.tvTimes.setText(data.getPrice());
        List<String> week_name = data.getWeek_name();
        String weeks = "";
        for(int i=0;i<week_name.size();i++){
            weeks=weeks+","+week_name.get(i);
        }
        binding.tvTime.setText(weeks.substring(1));
        List<String> time_name = data.getTime_name();
        String times = "";
        for(int i=0;i<time_name.size();i++){
            times=times+","+time_name.get(i);
        }
        binding.tvTimeSlot.setText(times.substring(1));
        sex = data.getSex();
        // Uses the same coding as the sex popup: "1" is shown as male and "0" as female, and any
        // other value leaves the label unchanged.
        if("1".equals(sex)){
            binding.tvSex.setText("男");
        }else if("0".equals(sex)){
            binding.tvSex.setText("女");
        }
        binding.etAge.setText(data.getAge());
        binding.etUserName.setText(data.getName());
        binding.etPhone.setText(data.getMobile());
        // The string concatenation turns the numeric score into text for the input.
        binding.etGaokaoFen.setText(""+data.getScore());
        binding.etJianjie.setText(data.getInfo());

        // The ids, not the display strings, are what updateFabu sends back; the price string is
        // reused as servicePrice unchanged.
        schoolId = data.getSchool_id();
        cityName = data.getArea_name();
        gradeId = data.getCate_id();
        xuekeId = data.getService();
        servicePrice = data.getPrice();
        timeId = data.getWeek();
        slotId = data.getTimes();
        classId = String.valueOf(data.getClass_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void schoolName(SchoolMessage schoolMessage){
        binding.tvSchool.setText(schoolMessage.getSchoolName());
        schoolId = schoolMessage.getSchoolId();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void xueke(XuekeMessage xueke){
        // Drops the first character of both the name and the id list, for example ",3,5" becomes
        // "3,5", so they are stored without a leading separator.
        binding.tvServieXaing.setText(xueke.getName().substring(1));
        xuekeId = xueke.getId().substring(1);
        classId = xueke.getClassId();
    }

    /**
     * A confirm dialog that can only be closed with its buttons: touches outside are ignored and
     * back is disabled. Confirming starts the delete and then closes the dialog right away.
     */
    private void showUpDown() {
        sureDialog = new DialogUtils.Builder(this)
                .view(R.layout.dialog_updown_jia)
                .gravity(Gravity.CENTER)
                .cancelTouchout(false)
                .style(R.style.dialog)
                .addViewOnclick(R.id.tv_cancle, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sureDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        del();
                        sureDialog.dismiss();
                    }
                })
                .build();
        ((TextView)sureDialog.getView().findViewById(R.id.tv_content)).setText("是否删除该信息？");
        sureDialog.setCancelable(false);
        sureDialog.show();
    }

    private void del() {
        // Deletes the post with the id from the intent and closes the screen on success. There is
        // no onFail override here, so failures get only the base callback's handling.
        retrofitApi.publish_delete(GetUserInfo.getToken(this),id).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {
                toast("删除成功！");
                finish();
            }
        });
    }

    @Override
    protected void events() {
        // Same checks as the title-bar publish action, but a full form leads to updateFabu for the
        // existing id.
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stringIsEmpty(binding.etSchoolGzName.getText().toString())) {
                    toast("请输入高中名称");
                } else if (stringIsEmpty(binding.etAge.getText().toString())) {
                    toast("请输入您的真实年龄");
                } else if (stringIsEmpty(binding.etUserName.getText().toString())) {
                    toast("请输入您的真实姓名");
                } else if (stringIsEmpty(binding.etPhone.getText().toString())) {
                    toast("请输入您的真实电话号");
                } else if (stringIsEmpty(binding.etGaokaoFen.getText().toString())) {
                    toast("请输入您的真实高考分数");
                } else if (stringIsEmpty(binding.etJianjie.getText().toString())) {
                    toast("请输入简介");
                } else if (schoolId==-1){
                    toast("请选择您的学校");
                } else if (stringIsEmpty(xuekeId)) {
                    toast("请选择服务项目");
                } else if (stringIsEmpty(timeId)) {
                    toast("请选择服务时间");
                } else if (stringIsEmpty(slotId)) {
                    toast("请选择服务时间段");
                } else if (stringIsEmpty(sex)) {
                    toast("请选择性别");
                } else if (gradeId==-1) {
                    toast("请选择年级");
                } else if (stringIsEmpty(servicePrice)){
                    toast("设置服务价格");
                }else{
                    updateFabu();
                }
            }
        });

        binding.llSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current city so the school list can match it; the chosen school comes
                // back as a SchoolMessage event.
                Intent intent=new Intent(PushFabuActivity.this, SchoolSelectActivity.class);
                intent.putExtra("cityName",cityName);
                startActivity(intent);
            }
        });
        binding.llServiceProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PushFabuActivity.this,ServiceProjectActivity.class));
            }
        });
        binding.llPriceSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPriceSelect();
            }
        });
//        服务时间
        binding.llTimeSelect.setOnClickListener((v)->{
            // The weekday, slot and grade pickers return their choices through onActivityResult,
            // matched on these request codes.
            TimeSelectActivity.start(this, TimeSelectActivity.TIME_IN);
        });
        binding.llTimeDuanSelect.setOnClickListener((v)->{
            TimeSelectDuanActivity.start(this, TimeSelectDuanActivity.TIME_SLOT_IN);
        });
        binding.llGrades.setOnClickListener((v)->{
            GradeSelectActivity.start(this, GradeSelectActivity.TIME_GRADE_IN);
        });
        binding.llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopu();
            }
        });
        binding.llAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen city comes back as an EBCityBean event, handled by modifyBtn.
                Intent intent=new Intent(PushFabuActivity.this,PositioningActivity.class);
                intent.putExtra("city",cityName);
                startActivity(intent);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyBtn(EBCityBean eb) {
        // Updates both the label and the cityName that the submit calls and the school picker use.
        binding.tvCityName.setText(eb.getCityName());
        cityName = eb.getCityName();
    }
    /**
     * Same request as fabu plus the post id, so the server changes the existing post instead of
     * adding one. It has the same success and failure handling.
     */
    private void updateFabu() {
        retrofitApi.updateFabu(GetUserInfo.getToken(this),id,
                schoolId,cityName,gradeId,
                binding.etSchoolGzName.getText().toString(),xuekeId,servicePrice,
                timeId,slotId,sex,binding.etAge.getText().toString(),
                binding.etUserName.getText().toString(),
                binding.etPhone.getText().toString(),
                binding.etGaokaoFen.getText().toString(), binding.etJianjie.getText().toString(),classId)
                .enqueue(new BaseCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        toast("发布成功");
                        finish();
                    }
                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        toast(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 服务时间
        if(requestCode == TimeSelectActivity.TIME_IN && resultCode == TimeSelectActivity.TIME_OUT){
            weeks = data.getStringExtra("weeks");
            // timeId holds the weekday ids that are submitted, and weeks is only the text shown
            // for them.
            timeId = data.getStringExtra("id");
            binding.tvTime.setText(weeks);
            Log.d("timeClass",weeks+","+timeId);
        } else if(requestCode == TimeSelectDuanActivity.TIME_SLOT_IN && resultCode == TimeSelectDuanActivity.TIME_SLOT_OUT){
            slotId = data.getStringExtra("slot_id");
            slotStr = data.getStringExtra("slot_str");
            binding.tvTimeSlot.setText(slotStr);
            Log.d("timeSlotClass",slotStr+","+slotId);
        } else if(requestCode == GradeSelectActivity.TIME_GRADE_IN && resultCode == GradeSelectActivity.TIME_GRADE_OUT){
            // A missing extra falls back to -1, so the grade check still blocks submitting.
            gradeId = data.getIntExtra("gradeId", -1);
            gradeName = data.getStringExtra("gradeName");
            binding.tvGrades.setText(gradeName);
        }
    }

    private void showPopu() {
        // Each call inflates a new view and builds a new dialog. The click handlers read mSXDialog
        // only when tapped, and by then it has been assigned below.
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        TextView man = inflate.findViewById(R.id.man);
        TextView woman = inflate.findViewById(R.id.woman);
        man.setOnClickListener((v)->{
            // "1" stands for male and "0" for female, the same coding setUI reads from a loaded
            // post.
            sex = "1";
            binding.tvSex.setText("男");
            mSXDialog.dismiss();
        });
        woman.setOnClickListener((v)->{
            sex = "0";
            binding.tvSex.setText("女");
            mSXDialog.dismiss();
        });
        mSXDialog = new GoUpPopupDialog(this, inflate);
    }

    private void showPriceSelect() {
        selectDialog = new DialogUtils.Builder(this)
                .view(R.layout.dialog_price_select)
                .gravity(Gravity.CENTER)
                .cancelTouchout(false)
                .style(R.style.dialog)
                .addViewOnclick(R.id.tv_cancle, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both ends of the range are required; neither is checked as a number or
                        // for order.
                        if (stringIsEmpty(etStartPrice.getText().toString())){
                            toast("请输入价格");
                        }else if (stringIsEmpty(etEndPrice.getText().toString())){
                            toast("请输入价格");
                        }else{
                            // Joins the two inputs with a hyphen, for example 100 and 200 become
                            // "100-200", which is sent as the service price.
                            servicePrice = etStartPrice.getText().toString()+"-"+etEndPrice.getText().toString();
                            binding.tvTimes.setText(servicePrice);
                            selectDialog.dismiss();
                        }
                    }
                })
                .build();
        // The inputs are looked up after build() and kept in fields because the confirm handler
        // reads them when it is tapped.
        etStartPrice =  selectDialog.getView().findViewById(R.id.et_start_price);
        etEndPrice =  selectDialog.getView().findViewById(R.id.et_end_price);
        selectDialog.setCancelable(false);
        selectDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
