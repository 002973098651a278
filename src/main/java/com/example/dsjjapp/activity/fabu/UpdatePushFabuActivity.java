/*
 * Shows the details of one published entry and offers an edit button. The entry id comes from the
 * launching Intent; onResume() reads it and calls getDetial(), which requests the entry over
 * retrofitApi with the user token. A non-null response body reaches setUI(), which fills the text
 * views. The edit button opens PushFabuActivity with the same id, and on return onResume() fetches
 * the entry again so changes made there appear here.
 */
package com.example.dsjjapp.activity.fabu;

import android.content.Intent;
import android.view.View;

import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.databinding.ActivityUpdatePushFabuBinding;
import com.example.dsjjapp.entry.PublishDetialBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.TitleBuilder;

import java.util.List;

public class UpdatePushFabuActivity extends BaseActivity<ActivityUpdatePushFabuBinding> {
    /**
     * Set in onResume() from the "id" extra, defaulting to 0 when the extra is absent; the edit
     * button reuses it.
     */
    private int id;

    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.drawable.fanhui).setLeftIcoListening(view -> finish())
                .setRightTextnobac("编辑")
                .setRightTvnobacListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes "type" as the string "2" along with the current id to open the
                        // editor for this entry.
                        Intent intent = new Intent(UpdatePushFabuActivity.this, PushFabuActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                }).setTitleText("发布详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume instead of once, and the fetch that follows refreshes the screen
        // each time the user comes back.
        id = getIntent().getIntExtra("id", 0);
        getDetial(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_push_fabu;
    }

    @Override
    protected void events() {

    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    private void getDetial(int id) {
        retrofitApi.publish_detail(GetUserInfo.getToken(this), id).enqueue(new BaseCallBack<PublishDetialBean>(this) {
            @Override
            public void onSuccess(PublishDetialBean publishDetialBean) {
                // Both the body and its data are checked, so a response without data leaves the
                // views as they were.
                if (publishDetialBean != null) {
                    if (publishDetialBean.getData() != null) {
                        setUI(publishDetialBean.getData());
                    }
                }

            }
        });
    }

    private void setUI(PublishDetialBean.DataBean data) {
        binding.tvAdress.setText(data.getArea_name());
        binding.tvSchoolName.setText(data.getSchool_name());
        binding.tvHightSchool.setText(data.getHighschool());
        int cateId = data.getCate_id(); //学历
        // Only cate ids 1 to 4 have a label; any other value leaves the view's earlier text in
        // place.
        if (cateId == 1) {
            binding.tvCateName.setText("大学一年");
        } else if (cateId == 2) {
            binding.tvCateName.setText("大学二年");
        } else if (cateId == 3) {
            binding.tvCateName.setText("大学三年");
        } else if (cateId == 4) {
            binding.tvCateName.setText("大学四年");
        }
        String s = "";
        List<String> service_name = data.getService_name();
        for (int i = 0; i < service_name.size(); i++) {
            // Each name gets a leading comma, and the first character is cut below: ["a", "b"]
            // builds ",a,b" and then "a,b".
            s = s + "," + service_name.get(i);
        }
        // An empty list leaves s as "", which is kept as is, since substring(1) is only applied
        // when s is non-empty.
        s = s.isEmpty() ? s : s.substring(1);
        binding.tvServiceList.setText(s);
        binding.tvPrice.setText(data.getPrice());
        String weekLists = "";
        List<String> week_name = data.getWeek_name();
        for (int i = 0; i < week_name.size(); i++) {
            weekLists = weekLists + "," + week_name.get(i);
        }
        weekLists = weekLists.isEmpty() ? weekLists : weekLists.substring(1);
        binding.tvWeekList.setText(weekLists);
        String timeName = "";
        List<String> time_name = data.getTime_name();
        for (int i = 0; i < time_name.size(); i++) {
            timeName = timeName + "," + time_name.get(i);
        }
        timeName = timeName.isEmpty() ? timeName : timeName.substring(1);
        binding.tvTimeName.setText(timeName);
        String sex = data.getSex();
        // Only "1" and "0" are mapped; any other value, null included, leaves the sex view
        // unchanged.
        if("1".equals(sex)){
            binding.tvSex.setText("男");
        }else if("0".equals(sex)){
            binding.tvSex.setText("女");
        }
        binding.tvAge.setText(data.getAge());
        binding.tvName.setText(data.getName());
        binding.tvPhone.setText(data.getMobile());
        // Concatenating with "" turns the score into a string so it is shown as text.
        binding.tvFenshu.setText(data.getScore() + "");
        binding.tvInfo.setText(data.getInfo());
    }
}
