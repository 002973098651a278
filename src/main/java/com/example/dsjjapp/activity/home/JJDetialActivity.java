/*
 * Shows the detail of one published tutor listing, chosen by the "id" intent extra, and lets VIP
 * users call the listed phone number. initView fetches the user's VIP flag. Each onResume fetches
 * the banner images and the listing detail. These requests are asynchronous, and their callbacks
 * fill is_vip, urlList and datas. setUI fills the header views and a list of services from the
 * listing, and the phone button later reads is_vip and datas to either show the VIP prompt or
 * place the call with the unmasked number.
 */
package com.example.dsjjapp.activity.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dsjjapp.R;
import com.example.dsjjapp.activity.mine.ShareVipActivity;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.custom.DialogUtils;
import com.example.dsjjapp.databinding.ActivityJJDetialBinding;
import com.example.dsjjapp.entry.BannerBean;
import com.example.dsjjapp.entry.MyInfoBean;
import com.example.dsjjapp.entry.PublishDetialBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.CallPhoneUtil;
import com.example.dsjjapp.utils.GetUserInfo;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class JJDetialActivity extends BaseActivity<ActivityJJDetialBinding> {

    /**
     * Service names shown in rvViews; setUI clears and refills it on every detail load, so
     * repeated resumes do not pile up duplicate rows.
     */
    List<String> list = new ArrayList<>();
    /**
     * Banner image URLs, replaced by a fresh list on each banner response.
     */
    List<String> urlList;

    private DialogUtils sureDialog;
    /**
     * Listing id read from the intent on each resume; it is also forwarded to the report screen.
     */
    private int id;
    /**
     * VIP flag from the user-info response; it stays null until that request succeeds.
     */
    private String is_vip;
    /**
     * Last successfully loaded listing; the phone button takes its full mobile number from here,
     * while the screen only shows the masked one.
     */
    private PublishDetialBean.DataBean datas;
    @Override
    protected void initView() {
       getUserInfo();
    }
    private void getUserInfo() {
        // The result arrives asynchronously in is_vip, which only the phone button reads.
        retrofitApi.myinfo(GetUserInfo.getToken(this))
                .enqueue(new BaseCallBack<MyInfoBean>(this) {
                    @Override
                    public void onSuccess(MyInfoBean myInfoBean) {
                        is_vip = myInfoBean.getData().getIs_vip(); // "0" 表示不是VIP
                    }
                });
    }

    private void initBanner(List<String> imageUrls) {
        try {
            // Installs a Glide-backed loader that stretches each image to fill its view; any
            // failure here is only logged, so the rest of the detail screen still loads.
            binding.banner.setBannerStyle(1);
            binding.banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    if (context == null || imageView == null ){
                        return;
                    }
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(context).load(path).into(imageView);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // An empty URL list leaves the banner unstarted instead of showing an empty carousel.
            if (imageUrls.size() > 0){
                binding.banner.setImages(imageUrls);
                binding.banner.start();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests are sent again on every resume, so returning from the report or VIP screen
        // reloads the page.
        getBanaer();
        Intent intent = getIntent();
        // A missing extra gives 0, which is still sent to the detail request.
        id = intent.getIntExtra("id", 0);
        getDetial(id);
    }

    private void getDetial(int id) {
        retrofitApi.publish_detail(GetUserInfo.getToken(this),id)
                .enqueue(new BaseCallBack<PublishDetialBean>(this){
                    @Override
                    public void onSuccess(PublishDetialBean publishDetialBean) {
                        // A null body or null data leaves datas and the views from the previous
                        // load unchanged.
                        if (publishDetialBean != null && publishDetialBean.getData() != null){
                            datas = publishDetialBean.getData();
                            setUI(publishDetialBean.getData());
                        }
                    }
                });
    }

    private void setUI(PublishDetialBean.DataBean data) {
        String is_named = data.getIs_named();

        // Values other than "0" and "1" leave tvIsUser's visibility as it was.
        if ("0".equals(is_named)){
            binding.tvIsUser.setVisibility(View.GONE);
        }else if ("1".equals(is_named)){
            binding.tvIsUser.setVisibility(View.VISIBLE);
        }

        binding.tvHightSchool.setText(data.getHighschool());
        int cate_id = data.getCate_id(); //cate_id  1 2 3 4 大学几年级

        // A cate_id outside 1 to 4 leaves tvGrades with its previous text.
        if (cate_id == 1){
            binding.tvGrades.setText("大学一年");
        }else if (cate_id == 2){
            binding.tvGrades.setText("大学二年");
        }else if (cate_id == 3){
            binding.tvGrades.setText("大学三年");
        }else if (cate_id == 4){
            binding.tvGrades.setText("大学四年");
        }

        List<String> week_name = data.getWeek_name();
        String week = "";
        // Each entry gets two leading spaces, so [a, b] becomes "  a  b"; the time slots below use
        // three spaces instead.
        for (int i = 0; i < week_name.size(); i++) {
            week += ("  "+week_name.get(i));
        }
        binding.tvWeek.setText(week);

        List<String> time_name= data.getTime_name();
        String time = "";
        for (int i = 0; i < time_name.size(); i++) {
            time = time + "   " + time_name.get(i);
        }
        binding.tvTimeDuan.setText(time);

        String sex = data.getSex();
        if ("1".equals(sex)){
            binding.tvSex.setText("性别：男");
        }else if ("0".equals(sex)){
            binding.tvSex.setText("性别：女");
        }

        binding.tvAge.setText("年龄：" + data.getAge());
        binding.tvUserName.setText(data.getName() + "私教");
        binding.tvId.setText(data.getUser_id() + "");
        // Shows the masked number; the real one stays in datas for calling.
        binding.tvPhone.setText(hidePhoneNumber(data.getMobile()));
        binding.tvGaoFenshu.setText(data.getScore() + "");
        binding.tvInfo.setText(data.getInfo());
        binding.ratingBar.setRating(data.getSort());
        list.clear();
        List<String> service_name = data.getService_name();
        list.addAll(service_name);
        // A new adapter is built on each load. Its rows read class, price, area and school from
        // this one listing, so only the name columns vary per service.
        binding.rvViews.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_detial, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.img_header, s);
                baseViewHolder.setText(R.id.tv_user_name, s+ "私教" );
                baseViewHolder.setText(R.id.tv_data, data.getClass_name());
                baseViewHolder.setText(R.id.tv_price, data.getPrice()+ "元");
                baseViewHolder.setText(R.id.tv_adress,  data.getArea_name());
                baseViewHolder.setText(R.id.tv_shool, data.getSchool_name());
            }
        };
        binding.rvViews.setAdapter(baseQuickAdapter);

    }

    private String hidePhoneNumber(String phoneNumber) {
        // Null or empty input gives "", and a number of 4 or fewer characters becomes just "****".
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        if (phoneNumber.length() <= 4) {
            return "****";
        }

        // 计算要隐藏的手机号中间位置的下标
        int startIndex = (phoneNumber.length() - 4) / 2;

        // 截取手机号前面部分和后面部分，并用"****"替换中间的4个数字
        String hiddenNumber = phoneNumber.substring(0, startIndex) + "****" + (startIndex + 4 != phoneNumber.length() ? phoneNumber.substring(startIndex + 4) : "");

        // For an 11-character number, startIndex is (11-4)/2 = 3, so characters 0 to 2 stay, 3 to
        // 6 become "****" and 7 to 10 stay. For 5 characters, startIndex is 0 and only the last
        // character remains after the stars.
        return hiddenNumber;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_j_detial;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    private void getBanaer(){
        // 获取banner
        retrofitApi.slide(GetUserInfo.getToken(JJDetialActivity.this))
                .enqueue(new BaseCallBack<BannerBean>(JJDetialActivity.this){
                    @Override
                    public void onSuccess(BannerBean bannerBean) {
                        // A new list per response keeps each banner load independent of the one
                        // before.
                        urlList = new ArrayList<>();
                        urlList.clear();
                        for (int i = 0; i < bannerBean.getData().size(); i++) {
                            urlList.add((bannerBean.getData().get(i).getAttachment_url()));
                        }
                        initBanner(urlList);
                    }
                });
    }

    private void showUpDown() {
        // Builds a prompt that neither a back press nor an outside touch closes; confirm opens
        // ShareVipActivity, and both buttons dismiss it.
        sureDialog = new DialogUtils.Builder(this)
                .view(R.layout.dialog_updown_jia)//设置dialog布局
                .gravity(Gravity.CENTER)//显示的位置
                .cancelTouchout(false)//点击外部不消失
                .style(R.style.dialog)//设置主题样式
                .addViewOnclick(R.id.tv_cancle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(JJDetialActivity.this, ShareVipActivity.class));
                        sureDialog.dismiss();
                    }
                })
                .build();
        View view = sureDialog.getView();
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        // The dialog layout is shared, so its confirm label and message are overwritten here.
        tv_sure.setText("马上申请");
        tv_content.setText("对不起，您还不是VIP 成为VIP才可以联系您的私教");
        sureDialog.setCancelable(false);
        sureDialog.show();
    }

    @Override
    protected void events() {
        binding.imgFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JJDetialActivity.this,JuBaoActivity.class);
                // The report screen submits its report against this listing id.
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });

        binding.tvSeePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // "0" shows the VIP prompt; any other value places the call, but only after the
               // detail has loaded into datas.
               if (is_vip.equals("0")){
                   showUpDown();
               }else {
                   if (datas != null) {
                       CallPhoneUtil.call(JJDetialActivity.this,datas.getMobile());
                   }
               }
            }
        });
    }
}
