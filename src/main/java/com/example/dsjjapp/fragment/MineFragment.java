/*
 * Shows the signed-in user's profile header and sends taps to profile screens. Each onResume
 * re-reads the stored token into the token field. An empty token shows a sign-up label, and that
 * label then opens LoginActivity; otherwise myinfo is requested and setUI fills in the avatar,
 * name, ID and two badges. The ll_shiming row asks is_checked for a status and either opens
 * ShiMingActivity directly or shows a dialog built by showDialogs. View updates from the network
 * happen only inside BaseCallBack.onSuccess, after the request returns.
 */
package com.example.dsjjapp.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dsjjapp.R;
import com.example.dsjjapp.activity.login.LoginActivity;
import com.example.dsjjapp.activity.mine.MyInfoActivity;
import com.example.dsjjapp.activity.mine.MyPingFenActivity;
import com.example.dsjjapp.activity.mine.MyPingjiaActivity;
import com.example.dsjjapp.activity.mine.ShiMingActivity;
import com.example.dsjjapp.activity.mine.VIPActivity;
import com.example.dsjjapp.activity.mine.YaoQingCodeActivity;
import com.example.dsjjapp.base.BaseFragment;
import com.example.dsjjapp.custom.DialogUtils;
import com.example.dsjjapp.databinding.FragmentMineBinding;
import com.example.dsjjapp.entry.MyInfoBean;
import com.example.dsjjapp.entry.StatusBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.GlideUtil;

public class MineFragment extends BaseFragment<FragmentMineBinding>  {
    /**
     * Holds the dialog last built by showDialogs, so that button listeners created before build()
     * returns can dismiss it later.
     */
    private DialogUtils sureDialog;
    /**
     * Token captured at the last onResume; the user-name click reads this copy, so a sign-in made
     * elsewhere only counts here after the next resume.
     */
    private String token;

    public MineFragment() {
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so returning from LoginActivity or MyInfoActivity refreshes the
        // header for the current session.
        token=GetUserInfo.getToken(getContext());
        // With no token, no request is sent and the avatar, ID and badges keep whatever they last
        // showed.
        if (stringIsEmpty(token)){
            binding.tvUserName.setText("注册登录");
        }else{
            getUserInfo();
        }
    }

    private void getUserInfo() {
        // Only onSuccess is overridden, so nothing in this class changes the header when the call
        // fails.
        retrofitApi.myinfo(token).enqueue(new BaseCallBack<MyInfoBean>(getContext()) {
            @Override
            public void onSuccess(MyInfoBean data) {
                setUI(data.getData());
            }
        });
    }

    private void setUI(MyInfoBean.DataBean data) {
        GlideUtil.getInstance().setPic(getContext(),data.getAvatar(),binding.imgHeader);
        binding.tvUserName.setText(data.getNickname());
        binding.tvUserId.setText("ID:"+data.getId());
        // The badge flags are strings: "1" shows the badge, any other non-empty value hides it,
        // and a value stringIsEmpty reports as empty leaves visibility untouched. For example,
        // is_vip "0" hides imgIsVip, while "" keeps its previous state.
        String is_vip = data.getIs_vip();
        if (!stringIsEmpty(is_vip)) {
            if ("1".equals(is_vip)){
                binding.imgIsVip.setVisibility(View.VISIBLE);
            }else{
                binding.imgIsVip.setVisibility(View.GONE);
            }
        }
        // Applies the same three-way rule as is_vip, using is_named to drive tvShiming.
        String is_named = data.getIs_named();
        if (!stringIsEmpty(is_named)) {
            if ("1".equals(is_named)){
                binding.tvShiming.setVisibility(View.VISIBLE);
            }else{
                binding.tvShiming.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {

    }

    @Override
    public void event() {
        binding.rvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MyInfoActivity.class));
            }
        });
        binding.llVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), VIPActivity.class));
            }
        });
        binding.llPingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MyPingjiaActivity.class));
            }
        });
        binding.llMyPingfen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MyPingFenActivity.class));
            }
        });
        binding.llShiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRenzhengStatus();
            }
        });
        binding.llYaoqingma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), YaoQingCodeActivity.class));
            }
        });
        // The tap opens login only if the token read at the last resume was empty; for a signed-in
        // user it does nothing.
        binding.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stringIsEmpty(token)){
                    startActivity(new Intent(getContext(),LoginActivity.class));
                }
            }
        });
    }

    /**
     * Reads a fresh token rather than the token field, then branches on the returned status
     * string.
     */
    private void getRenzhengStatus() {
        retrofitApi.is_checked(GetUserInfo.getToken(getContext())).enqueue(new BaseCallBack<StatusBean>(getContext()) {
            @Override
            public void onSuccess(StatusBean data) {
                // An empty status skips the dialog and opens ShiMingActivity at once; a status
                // other than "0", "1" or "2" does nothing at all.
                if (stringIsEmpty(data.getData().getStatus())){
                    startActivity(new Intent(getContext(), ShiMingActivity.class));
                    return;
                }
                if ("0".equals(data.getData().getStatus())) { //正在审批中
                    showDialogs("0");
                }else if ("1".equals(data.getData().getStatus())) {//审核通过
                    showDialogs("1");
                }else if ("2".equals(data.getData().getStatus())) { //审核不通过
                    showDialogs("2");
                }
            }
        });
    }

    /**
     * The type is captured by the confirm listener, and after build() it also picks the image and
     * texts for the single dialog_daishenhe layout.
     */
    private void showDialogs(String type) {
        sureDialog = new DialogUtils.Builder(getContext())
                .view(R.layout.dialog_daishenhe)
                .gravity(Gravity.CENTER)
                .cancelTouchout(false)
                .style(R.style.dialog)
                .addViewOnclick(R.id.img_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Types "0" and "1" only close the dialog; type "2" closes it and then
                        // opens ShiMingActivity.
                        if ("1".equals(type)) {
                            sureDialog.dismiss();
                        } else if ("0".equals(type)) {
                            sureDialog.dismiss();
                        } else if ("2".equals(type)) {
                            sureDialog.dismiss();
                            startActivity(new Intent(getContext(),ShiMingActivity.class));
                        }
                    }
                })
                .build();
        // These lookups go through the built dialog's view, so they must come after build().
        ImageView img_tu=sureDialog.getView().findViewById(R.id.img_tu);
        TextView tv_status=sureDialog.getView().findViewById(R.id.tv_status);
        TextView tv_jianjie=sureDialog.getView().findViewById(R.id.tv_jianjie);
        TextView tv_sure=sureDialog.getView().findViewById(R.id.tv_sure);
        // tv_jianjie is hidden for type "0" and shown with its own text for "1" and "2".
        if ("1".equals(type)) {
            img_tu.setImageResource(R.drawable.shenhechenggong);
            tv_status.setText("审核成功");
            tv_jianjie.setVisibility(View.VISIBLE);
            tv_jianjie.setText("您的实名审核已经通过！");
            tv_sure.setText("确定");
        } else if ("0".equals(type)) {
            img_tu.setImageResource(R.drawable.xinxinshenhezhong);
            tv_status.setText("信息审核中...");
            tv_jianjie.setVisibility(View.GONE);
            tv_sure.setText("我知道了");
        } else if ("2".equals(type)) {
            img_tu.setImageResource(R.drawable.shenheshibai);
            tv_status.setText("审核失败");
            tv_jianjie.setVisibility(View.VISIBLE);
            tv_jianjie.setText("身份证信息不符请上传相符的身份证信息！");
            tv_sure.setText("重新提交审核");
        }
        // With cancelTouchout(false) and setCancelable(false), the img_close and tv_sure listeners
        // are the paths in this code that dismiss it.
        sureDialog.setCancelable(false);
        sureDialog.show();
    }
}
