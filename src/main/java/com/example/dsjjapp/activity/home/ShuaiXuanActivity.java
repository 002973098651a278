/*
 * Shows a filter screen of seven option grids and, on confirm, turns the checked options into
 * strings that it posts over EventBus before closing. Each grid pairs a list of beans with a
 * BaseQuickAdapter built on that same list. Click handlers flip the beans' checked flags in place
 * and then call notifyDataSetChanged, and each convert redraws its CheckBox from the bean, so the
 * bean lists hold all the selection state. Six grids have fixed options built in baseAdapter,
 * while the teaching-type grid is refilled from a network call each time the screen resumes. The
 * clear button only unchecks everything; the confirm button reads the lists in sureData.
 */
package com.example.dsjjapp.activity.home;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityShuaiXuanBinding;
import com.example.dsjjapp.entry.ServiceList;
import com.example.dsjjapp.entry.ShaiXuanBean;
import com.example.dsjjapp.entry.ShaiXuanMessage;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShuaiXuanActivity extends BaseActivity<ActivityShuaiXuanBinding> {

    /**
     * There is one adapter per grid, each created once in baseAdapter. getServiceList's callback
     * and clearData call these adapters directly, so baseAdapter must have run before either one.
     */
    private BaseQuickAdapter sjtypeAdapter;
    private BaseQuickAdapter gradeDXAdapter;
    private BaseQuickAdapter serviceTypeAdapter;
    private BaseQuickAdapter priceAdapter;
    private BaseQuickAdapter weekAdapter;
    private BaseQuickAdapter timeDuanAdapter;
    private BaseQuickAdapter sexAdapter;

    /**
     * Each list is given to its adapter as that adapter's data, so the grid renders the same bean
     * objects that the click handlers and sureData read. The lists are only ever edited in place.
     * Assigning a new list object to one of these fields would leave its grid showing the old one.
     */
    private List<ServiceList.DataBean.ListBean> sjTypeList = new ArrayList<>();//时教类型
    private List<ShaiXuanBean> gradeDXList = new ArrayList<>();//大学年级
    private List<ShaiXuanBean> serviceTypeList = new ArrayList<>();//年级多选
    private List<ShaiXuanBean> priceList = new ArrayList<>();//价格
    private List<ShaiXuanBean> weekList = new ArrayList<>();//周几
    private List<ShaiXuanBean> timeDuanList = new ArrayList<>();//时间段
    private List<ShaiXuanBean> sexList = new ArrayList<>();//老师性别

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shuai_xuan;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    /**
     * Sets up a title bar whose left icon closes the screen, then builds all seven grids.
     * sjtypeAdapter is created here, and it must exist before any reply from getServiceList
     * arrives.
     */
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening((view) -> {finish();}).setTitleText("筛选");

        baseAdapter();
    }

    /**
     * The teaching types are fetched again on every resume. Coming back to this screen therefore
     * reloads that grid and drops its earlier picks, while the six fixed grids keep theirs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getServiceList();
    }

    /**
     * Loads the teaching-type options with the user's token and fills sjTypeList in the success
     * callback. Nothing else reads the reply.
     */
    private void getServiceList() {
        String token = GetUserInfo.getToken(this);
        retrofitApi.listData(token).enqueue(new BaseCallBack<ServiceList>(this) {
            @Override
            public void onSuccess(ServiceList result) {
                // The list is cleared before the data check. A reply with no entries then leaves
                // an empty grid instead of the options from an earlier load.
                sjTypeList.clear();
                if (result.getData() != null && result.getData().getList().size() > 0) {
                    sjTypeList.addAll(result.getData().getList());
                    // "不限" is appended after the server entries, so it is the last cell. It is
                    // added only when the server returned at least one type.
                    sjTypeList.add(new ServiceList.DataBean.ListBean(-1, "不限", false));
                    // Resets every flag, including any checked state carried by the server
                    // objects, so each fresh load starts with nothing selected.
                    for (int i=0; i<sjTypeList.size(); i++) {
                        sjTypeList.get(i).setChecked(false);
                    }
                }
                // Runs on both branches, so the grid also redraws when the list was just emptied.
                sjtypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                // A failed request leaves sjTypeList with whatever the last successful load put in
                // it.
                super.onFail(message);
            }
        });
    }

    /**
     * Builds the seven grids. Each fixed list is cleared before it is filled, so running this
     * again would not duplicate options.
     */
    private void baseAdapter() {
        //时教类型
        binding.rvViewSjtype.setLayoutManager(new GridLayoutManager(this, 4));
        // convert draws a cell from its bean. The CheckBox tick and the text color (white when
        // checked, gray_3 otherwise) both follow isChecked, so a recycled cell never keeps the
        // previous bean's state.
        sjtypeAdapter = new BaseQuickAdapter<ServiceList.DataBean.ListBean, BaseViewHolder>(R.layout.item_select, sjTypeList) {
            @Override
            protected void convert(BaseViewHolder helper, ServiceList.DataBean.ListBean item) {
                CheckBox checkBox = helper.getView(R.id.cb_box);
                checkBox.setText(item.getName());
                checkBox.setChecked(item.isChecked());
                if (item.isChecked()){
                    checkBox.setTextColor(getResources().getColor(R.color.white));
                }else {
                    checkBox.setTextColor(getResources().getColor(R.color.gray_3));
                }
            }
        };
        binding.rvViewSjtype.setAdapter(sjtypeAdapter);
        // Multi-select with an exclusive "不限". Tapping an ordinary entry toggles it and unchecks
        // "不限". Tapping "不限" unchecks every cell and checks only itself. Example with cells A, B
        // and 不限: tap A, then B, and both are checked; tap 不限, and only 不限 stays checked; tap B,
        // and B is checked while 不限 is cleared. Tapping a checked "不限" again leaves it checked.
        sjtypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//点击事件
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The branch depends on the tapped entry's getId matching "-1". Any entry whose id
                // does not match takes the toggle path.
                if (!"-1".equals(sjTypeList.get(position).getId())) {
                    //设置非”不限“选中状态
                    sjTypeList.get(position).setChecked(!sjTypeList.get(position).isChecked());
                    //将“不限”设置为未选中状态
                    for (int i=0; i<sjTypeList.size(); i++) {
                        if ("-1".equals(sjTypeList.get(i).getId())) {
                            sjTypeList.get(i).setChecked(false);
                        }
                    }
                }else {
                    //将所有条目设置为未选中状态
                    for (int i=0; i<sjTypeList.size(); i++) {
                        sjTypeList.get(i).setChecked(false);
                    }
                    //将当前条目设置为选中状态
                    sjTypeList.get(position).setChecked(true);
                }
                // The whole grid is refreshed because a single tap can change several cells, not
                // just the one tapped.
                sjtypeAdapter.notifyDataSetChanged();
            }
        });

        //大学年级
        gradeDXList.clear();
        // sureData sends ids "1" to "4" as they are. "-1" marks the exclusive "不限" entry and is
        // never sent.
        gradeDXList.add(new ShaiXuanBean("1", "大一", false));
        gradeDXList.add(new ShaiXuanBean("2", "大二", false));
        gradeDXList.add(new ShaiXuanBean("3", "大三", false));
        gradeDXList.add(new ShaiXuanBean("4", "大四", false));
        gradeDXList.add(new ShaiXuanBean("-1", "不限", false));

        // Four columns, so the five options wrap onto two rows.
        binding.rvGradeDx.setLayoutManager(new GridLayoutManager(this, 4));
        gradeDXAdapter = new BaseQuickAdapter<ShaiXuanBean, BaseViewHolder>(R.layout.item_select, gradeDXList) {
            @Override
            protected void convert(BaseViewHolder helper, ShaiXuanBean item) {
                CheckBox checkBox = helper.getView(R.id.cb_box);
                checkBox.setText(item.getName());
                checkBox.setChecked(item.isChecked());
                if (item.isChecked()){
                    checkBox.setTextColor(getResources().getColor(R.color.white));
                }else {
                    checkBox.setTextColor(getResources().getColor(R.color.gray_3));
                }
            }
        };
        binding.rvGradeDx.setAdapter(gradeDXAdapter);
        // Follows the same exclusive-"不限" multi-select rule as the teaching-type grid.
        gradeDXAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!"-1".equals(gradeDXList.get(position).getId())) {
                    gradeDXList.get(position).setChecked(!gradeDXList.get(position).isChecked());
                    for (int i=0; i<gradeDXList.size(); i++) {
                        if ("-1".equals(gradeDXList.get(i).getId())) {
                            gradeDXList.get(i).setChecked(false);
                        }
                    }
                }else {
                    for (int i=0; i<gradeDXList.size(); i++) {
                        gradeDXList.get(i).setChecked(false);
                    }
                    gradeDXList.get(position).setChecked(true);
                }
                gradeDXAdapter.notifyDataSetChanged();
            }
        });

        //年级多选
        serviceTypeList.clear();
        // Ids "1" to "12" run in order from the first primary year to the third senior-high year.
        // Any checked ids are sent comma-joined.
        serviceTypeList.add(new ShaiXuanBean("1", "小学一年级", false));
        serviceTypeList.add(new ShaiXuanBean("2", "小学二年级", false));
        serviceTypeList.add(new ShaiXuanBean("3", "小学三年级", false));
        serviceTypeList.add(new ShaiXuanBean("4", "小学四年级", false));
        serviceTypeList.add(new ShaiXuanBean("5", "小学五年级", false));
        serviceTypeList.add(new ShaiXuanBean("6", "小学六年级", false));
        serviceTypeList.add(new ShaiXuanBean("7", "初中一年级", false));
        serviceTypeList.add(new ShaiXuanBean("8", "初中二年级", false));
        serviceTypeList.add(new ShaiXuanBean("9", "初中三年级", false));
        serviceTypeList.add(new ShaiXuanBean("10", "高中一年级", false));
        serviceTypeList.add(new ShaiXuanBean("11", "高中二年级", false));
        serviceTypeList.add(new ShaiXuanBean("12", "高中三年级", false));
        serviceTypeList.add(new ShaiXuanBean("-1", "不限", false));

        // This grid uses three columns and the item_select_two cell layout, so thirteen options
        // fill five rows.
        binding.rvServiceType.setLayoutManager(new GridLayoutManager(this, 3));
        serviceTypeAdapter = new BaseQuickAdapter<ShaiXuanBean, BaseViewHolder>(R.layout.item_select_two, serviceTypeList) {
            @Override
            protected void convert(BaseViewHolder helper, ShaiXuanBean item) {
                CheckBox checkBox = helper.getView(R.id.cb_box);
                checkBox.setText(item.getName());
                checkBox.setChecked(item.isChecked());
                if (item.isChecked()){
                    checkBox.setTextColor(getResources().getColor(R.color.white));
                }else {
                    checkBox.setTextColor(getResources().getColor(R.color.gray_3));
                }
            }
        };
        binding.rvServiceType.setAdapter(serviceTypeAdapter);
        // Follows the same exclusive-"不限" toggle rule as the grids above.
        serviceTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!"-1".equals(serviceTypeList.get(position).getId())) {
                    //设置非”不限“选中状态
                    serviceTypeList.get(position).setChecked(!serviceTypeList.get(position).isChecked());
                    //将“不限”设置为未选中状态
                    for (int i=0; i<serviceTypeList.size(); i++) {
                        if ("-1".equals(serviceTypeList.get(i).getId())) {
                            serviceTypeList.get(i).setChecked(false);
                        }
                    }
                }else {
                    for (int i=0; i<serviceTypeList.size(); i++) {
                        serviceTypeList.get(i).setChecked(false);
                    }
                    serviceTypeList.get(position).setChecked(true);
                }
                serviceTypeAdapter.notifyDataSetChanged();
            }
        });

        //价格
        priceList.clear();
        // sureData identifies price options by their label, not their id. The text shown, such as
        // "20-40", is the value sent, so renaming a label changes the filter value.
        priceList.add(new ShaiXuanBean("1", "0-20", false));
        priceList.add(new ShaiXuanBean("2", "20-40", false));
        priceList.add(new ShaiXuanBean("3", "40-60", false));
        priceList.add(new ShaiXuanBean("4", "60-80", false));
        priceList.add(new ShaiXuanBean("5", "80-90", false));
        priceList.add(new ShaiXuanBean("6", "90-100", false));
        priceList.add(new ShaiXuanBean("7", "100-120", false));
        // "不限" is excluded by its name in sureData, not by its "-1" id.
        priceList.add(new ShaiXuanBean("-1", "不限", false));

        binding.rvPrice.setLayoutManager(new GridLayoutManager(this, 4));
        priceAdapter = new BaseQuickAdapter<ShaiXuanBean, BaseViewHolder>(R.layout.item_select_two, priceList) {
            @Override
            protected void convert(BaseViewHolder helper, ShaiXuanBean item) {
                CheckBox checkBox = helper.getView(R.id.cb_box);
                checkBox.setText(item.getName());
                checkBox.setChecked(item.isChecked());
                if (item.isChecked()){
                    checkBox.setTextColor(getResources().getColor(R.color.white));
                }else {
                    checkBox.setTextColor(getResources().getColor(R.color.gray_3));
                }
            }
        };
        binding.rvPrice.setAdapter(priceAdapter);
        // Single-select: any tap unchecks all cells and checks only the tapped one, including
        // "不限". Tapping an already checked cell leaves it checked, so only clearData can leave the
        // price grid with nothing checked.
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i=0; i<priceList.size(); i++) {
                    priceList.get(i).setChecked(false);
                }
                priceList.get(position).setChecked(true);
                priceAdapter.notifyDataSetChanged();
            }
        });

        //周几
        weekList.clear();
        // Ids "1" to "7" run Monday through Sunday in the order shown.
        weekList.add(new ShaiXuanBean("1", "周一", false));
        weekList.add(new ShaiXuanBean("2", "周二", false));
        weekList.add(new ShaiXuanBean("3", "周三", false));
        weekList.add(new ShaiXuanBean("4", "周四", false));
        weekList.add(new ShaiXuanBean("5", "周五", false));
        weekList.add(new ShaiXuanBean("6", "周六", false));
        weekList.add(new ShaiXuanBean("7", "周日", false));
        weekList.add(new ShaiXuanBean("-1", "不限", false));

        binding.rvWeek.setLayoutManager(new GridLayoutManager(this, 4));
        weekAdapter = new BaseQuickAdapter<ShaiXuanBean, BaseViewHolder>(R.layout.item_select, weekList) {
            @Override
            protected void convert(BaseViewHolder helper, ShaiXuanBean item) {
                CheckBox checkBox = helper.getView(R.id.cb_box);
                checkBox.setText(item.getName());
                checkBox.setChecked(item.isChecked());
                if (item.isChecked()){
                    checkBox.setTextColor(getResources().getColor(R.color.white));
                }else {
                    checkBox.setTextColor(getResources().getColor(R.color.gray_3));
                }
            }
        };
        binding.rvWeek.setAdapter(weekAdapter);
        // Follows the same exclusive-"不限" multi-select rule as the grids above.
        weekAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!"-1".equals(weekList.get(position).getId())) {
                    weekList.get(position).setChecked(!weekList.get(position).isChecked());
                    for (int i=0; i<weekList.size(); i++) {
                        if ("-1".equals(weekList.get(i).getId())) {
                            weekList.get(i).setChecked(false);
                        }
                    }
                }else {
                    for (int i=0; i<weekList.size(); i++) {
                        weekList.get(i).setChecked(false);
                    }
                    weekList.get(position).setChecked(true);
                }
                weekAdapter.notifyDataSetChanged();
            }
        });

        //时间段
        timeDuanList.clear();
        // Ids "1", "2" and "3" stand for morning, afternoon and evening.
        timeDuanList.add(new ShaiXuanBean("1", "上午", false));
        timeDuanList.add(new ShaiXuanBean("2", "下午", false));
        timeDuanList.add(new ShaiXuanBean("3", "晚上", false));
        timeDuanList.add(new ShaiXuanBean("-1", "不限", false));

        binding.rvTimeDuan.setLayoutManager(new GridLayoutManager(this, 4));
        timeDuanAdapter = new BaseQuickAdapter<ShaiXuanBean, BaseViewHolder>(R.layout.item_select, timeDuanList) {
            @Override
            protected void convert(BaseViewHolder helper, ShaiXuanBean item) {
                CheckBox checkBox = helper.getView(R.id.cb_box);
                checkBox.setText(item.getName());
                checkBox.setChecked(item.isChecked());
                if (item.isChecked()){
                    checkBox.setTextColor(getResources().getColor(R.color.white));
                }else {
                    checkBox.setTextColor(getResources().getColor(R.color.gray_3));
                }
            }
        };
        binding.rvTimeDuan.setAdapter(timeDuanAdapter);
        // Follows the same exclusive-"不限" multi-select rule as the grids above.
        timeDuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!"-1".equals(timeDuanList.get(position).getId())) {
                    timeDuanList.get(position).setChecked(!timeDuanList.get(position).isChecked());
                    for (int i=0; i<timeDuanList.size(); i++) {
                        if ("-1".equals(timeDuanList.get(i).getId())) {
                            timeDuanList.get(i).setChecked(false);
                        }
                    }
                }else {
                    for (int i=0; i<timeDuanList.size(); i++) {
                        timeDuanList.get(i).setChecked(false);
                    }
                    timeDuanList.get(position).setChecked(true);
                }
                timeDuanAdapter.notifyDataSetChanged();
            }
        });

        //老师性别
        sexList.clear();
        // Ids "1" and "2" can both be checked at once, which gives "1,2" in sureData.
        sexList.add(new ShaiXuanBean("1", "男", false));
        sexList.add(new ShaiXuanBean("2", "女", false));
        sexList.add(new ShaiXuanBean("-1", "不限", false));

        binding.rvSex.setLayoutManager(new GridLayoutManager(this, 4));
        sexAdapter = new BaseQuickAdapter<ShaiXuanBean, BaseViewHolder>(R.layout.item_select, sexList) {
            @Override
            protected void convert(BaseViewHolder helper, ShaiXuanBean item) {
                CheckBox checkBox = helper.getView(R.id.cb_box);
                checkBox.setText(item.getName());
                checkBox.setChecked(item.isChecked());
                if (item.isChecked()){
                    checkBox.setTextColor(getResources().getColor(R.color.white));
                }else {
                    checkBox.setTextColor(getResources().getColor(R.color.gray_3));
                }
            }
        };
        binding.rvSex.setAdapter(sexAdapter);
        // Follows the same exclusive-"不限" multi-select rule as the grids above.
        sexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!"-1".equals(sexList.get(position).getId())) {
                    sexList.get(position).setChecked(!sexList.get(position).isChecked());
                    for (int i=0; i<sexList.size(); i++) {
                        if ("-1".equals(sexList.get(i).getId())) {
                            sexList.get(i).setChecked(false);
                        }
                    }
                }else {
                    for (int i=0; i<sexList.size(); i++) {
                        sexList.get(i).setChecked(false);
                    }
                    sexList.get(position).setChecked(true);
                }
                sexAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Wires the two bottom buttons. Clear only resets this screen in place, while confirm
     * publishes the selection and closes.
     */
    protected void events() {
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearData();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureData();
            }
        });
    }

    /**
     * Builds one string per grid and passes them to ShaiXuanMessage in this order: sjType, dxItem,
     * gradeItem, priceItem, weekItem, timeItem, sexItem. The multi-select grids join checked ids
     * with commas and skip "-1". For them, "nothing checked" and "only 不限 checked" both give an
     * empty string.
     */
    private void sureData() {
        String sjType = "";//时教类型；多个请用,分割
        // A comma goes in front of each id as it is appended. For example, checked ids 5 and 8
        // give ",5,8", which the substring step below turns into "5,8".
        for (int i=0; i<sjTypeList.size(); i++) {
            if (sjTypeList.get(i).isChecked()) {
                if (!"-1".equals(sjTypeList.get(i).getId())) {
                    sjType = sjType + "," + sjTypeList.get(i).getId();
                }
            }
        }
        // When at least one id was appended, the string starts with a comma, and substring(1)
        // removes that one character.
        if (!stringIsEmpty(sjType)) {
            sjType = sjType.substring(1);//去掉第一个逗号
        }

        // Checking 大二 and 大四 gives ",2,4", which becomes "2,4".
        String dxItem = "";//大学年级；多个请用,分割；1-大一，2-大二，3-大三，4-大四
        for (int i=0; i<gradeDXList.size(); i++) {
            if (gradeDXList.get(i).isChecked()) {
                if (!"-1".equals(gradeDXList.get(i).getId())) {
                    dxItem = dxItem + "," + gradeDXList.get(i).getId();
                }
            }
        }
        if (!stringIsEmpty(dxItem)) {
            dxItem = dxItem.substring(1);//去掉第一个逗号
        }

        // Checking the first and last high-school years gives ",10,12", which becomes "10,12".
        String gradeItem = "";//年级；多个请用,分割
        for (int i=0; i<serviceTypeList.size(); i++) {
            if (serviceTypeList.get(i).isChecked()) {
                if (!"-1".equals(serviceTypeList.get(i).getId())) {
                    gradeItem = gradeItem + "," + serviceTypeList.get(i).getId();
                }
            }
        }
        if (!stringIsEmpty(gradeItem)) {
            gradeItem = gradeItem.substring(1);//去掉第一个逗号
        }

        // Keeps the label of the checked price cell. The click handler allows only one checked
        // cell, so the result is that label, for example "40-60". It is "" when nothing is checked
        // or when "不限" is the checked cell. No leading comma is ever added, so no substring step
        // is needed.
        String priceItem = "";//价格区间，如“0-20”
        for (int i=0; i<priceList.size(); i++) {
            if (priceList.get(i).isChecked()) {
                if (!"不限".equals(priceList.get(i).getName())) {
                    priceItem = priceList.get(i).getName();
                }
            }
        }

        // Checking 周一 and 周三 gives ",1,3", which becomes "1,3".
        String weekItem = "";//周几；多个请用,分割
        for (int i=0; i<weekList.size(); i++) {
            if (weekList.get(i).isChecked()) {
                if (!"-1".equals(weekList.get(i).getId())) {
                    weekItem = weekItem + "," + weekList.get(i).getId();
                }
            }
        }
        if (!stringIsEmpty(weekItem)) {
            weekItem = weekItem.substring(1);//去掉第一个逗号
        }
        
        // Checking 下午 and 晚上 gives ",2,3", which becomes "2,3".
        String timeItem = "";//时间段；多个请用,分割；1-上午，2-下午，3-晚上
        for (int i=0; i<timeDuanList.size(); i++) {
            if (timeDuanList.get(i).isChecked()) {
                if (!"-1".equals(timeDuanList.get(i).getId())) {
                    timeItem = timeItem + "," + timeDuanList.get(i).getId();
                }
            }
        }
        if (!stringIsEmpty(timeItem)) {
            timeItem = timeItem.substring(1);//去掉第一个逗号
        }

        // Gives "1", "2", "1,2", or "" when nothing or only "不限" is checked.
        String sexItem = "";//老师性别
        for (int i=0; i<sexList.size(); i++) {
            if (sexList.get(i).isChecked()) {
                if (!"-1".equals(sexList.get(i).getId())) {
                    sexItem = sexItem + "," + sexList.get(i).getId();
                }
            }
        }
        if (!stringIsEmpty(sexItem)) {
            sexItem = sexItem.substring(1);//去掉第一个逗号
        }

        // Posts to the default EventBus, so any subscriber registered for ShaiXuanMessage receives
        // the seven strings, and then closes the screen. The strings are immutable values, so
        // later changes to the lists do not reach the receiver.
        EventBus.getDefault().post(new ShaiXuanMessage(sjType, dxItem, gradeItem, priceItem, weekItem, timeItem, sexItem));
        finish();
    }

    /**
     * Unchecks every entry in all seven lists, "不限" included, and leaves no cell highlighted.
     * Nothing is posted and the screen stays open, so a receiver only sees the cleared state after
     * confirm posts a new message.
     */
    private void clearData() {
        for (int i=0; i<sjTypeList.size(); i++) {
            sjTypeList.get(i).setChecked(false);
        }
        for (int i=0; i<gradeDXList.size(); i++) {
            gradeDXList.get(i).setChecked(false);
        }
        for (int i=0; i<serviceTypeList.size(); i++) {
            serviceTypeList.get(i).setChecked(false);
        }
        for (int i=0; i<priceList.size(); i++) {
            priceList.get(i).setChecked(false);
        }
        for (int i=0; i<weekList.size(); i++) {
            weekList.get(i).setChecked(false);
        }
        for (int i=0; i<timeDuanList.size(); i++) {
            timeDuanList.get(i).setChecked(false);
        }
        for (int i=0; i<sexList.size(); i++) {
            sexList.get(i).setChecked(false);
        }
        // Every adapter is refreshed because flags changed in all seven lists, and a grid that is
        // not notified would keep showing its old ticks.
        sjtypeAdapter.notifyDataSetChanged();
        gradeDXAdapter.notifyDataSetChanged();
        serviceTypeAdapter.notifyDataSetChanged();
        priceAdapter.notifyDataSetChanged();
        weekAdapter.notifyDataSetChanged();
        timeDuanAdapter.notifyDataSetChanged();
        sexAdapter.notifyDataSetChanged();
    }

}
