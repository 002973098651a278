/*
 * Shows the signed-in user's profile and lets them change the avatar, nickname, school and
 * address, or log out. Each onResume reads the stored token. With a token it refetches the profile
 * through myinfo, which fills the rows through setUI and caches the data for the nickname and
 * school handlers; without one it closes the screen. The avatar path runs a permission request,
 * then a bottom popup that dims the window, then a camera or gallery pick whose result reaches
 * onActivityResult. From there imgUp uploads the file, and the upload's response redraws the
 * header. The address row relies on the city stored by the one-shot location in initView.
 */
package com.example.dsjjapp.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.dsjjapp.R;
import com.example.dsjjapp.activity.home.PositioningActivity;
import com.example.dsjjapp.activity.login.LoginActivity;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.custom.ComTwoBtnDialog;
import com.example.dsjjapp.databinding.ActivityMyInfoBinding;
import com.example.dsjjapp.entry.MyInfoBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.rxjava.BaseSubscribe;
import com.example.dsjjapp.utils.AMapUtil;
import com.example.dsjjapp.utils.GetUserInfo;
import com.example.dsjjapp.utils.GlideUtil;
import com.example.dsjjapp.utils.TitleBuilder;
import com.example.dsjjapp.utils.UploadHelper;
import com.example.dsjjapp.widget.view.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

/**
 * 我的-个人信息
 */

public class MyInfoActivity extends BaseActivity<ActivityMyInfoBinding> {

    /**
     * Holds the popup from the latest showPopupwindow call. It stays null until the avatar row's
     * permissions have been granted once, which is why onActivityResult checks it before
     * dismissing.
     */
    PopupWindow popupWindow = null;
    /**
     * The media picked last and the file path chosen from it in onActivityResult; imgUp gets that
     * path as its argument.
     */
    LocalMedia image;
    public PictureParameterStyle mPictureParameterStyle;
    public PictureCropParameterStyle mCropParameterStyle;
    String img;
    /**
     * City from the one-shot location in initView. It stays null until a location with a city
     * arrives, and while it is empty the address row refuses to open PositioningActivity.
     */
    private String cityName;
    /**
     * This stays null until the first myinfo response arrives. The nickname and school row
     * handlers read from it, and pass no value while it is null.
     */
    private MyInfoBean.DataBean datas;
    /**
     * Read again on every onResume, so the next profile request uses whatever token is stored at
     * that moment.
     */
    private String token;
    /**
     * Kept so that outLogin can dismiss the previous confirm dialog before it shows a new one.
     */
    private ComTwoBtnDialog outLoginDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.drawable.fanhui).setLeftIcoListening(view -> finish()).setTitleText("个人信息");

        // Location is requested only here, once each time the screen is created. A result without
        // a city leaves cityName unset, and the address row then keeps showing its waiting toast.
        AMapUtil.startLocationOnce(this, aMapLocation -> {
            if (aMapLocation != null && aMapLocation.getCity() != null) {
                cityName = aMapLocation.getCity();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return, for example from the nickname, school or
        // address screens started below, so the rows are refetched each time. Without a stored
        // token the screen closes instead of sending a request.
        token = GetUserInfo.getToken(this);
        if (!stringIsEmpty(token)) {
            getUserInfo();
        } else {
            finish();
        }
    }

    private void getUserInfo() {
        retrofitApi.myinfo(token).enqueue(new BaseCallBack<MyInfoBean>(this) {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                // The data is stored before it is drawn, so the nickname and school handlers can
                // pass the current values to their edit screens.
                datas = myInfoBean.getData();
                setUI(myInfoBean.getData());
            }
        });
    }

    private void setUI(MyInfoBean.DataBean data) {
        GlideUtil.getInstance().setPic(getApplicationContext(), data.getAvatar(), binding.imgHeader);
        binding.tvUserName.setText(data.getNickname());
        // The id is shown with a prefix; for example, id 1024 appears as "ID:1024".
        binding.tvUserId.setText("ID:" + data.getId());
        // School and address are written only when they are non-empty. An empty value leaves the
        // row's current text in place instead of blanking it.
        if (!stringIsEmpty(data.getSchool())) {
            binding.tvSchool.setText(data.getSchool());
        }
        if (!stringIsEmpty(data.getAddress())) {
            binding.tvAdress.setText(data.getAddress());
        }
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void events() {
        //头像
        binding.llHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxPermissions();
            }
        });

        //昵称
        binding.llNicename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent nickIntent = new Intent(MyInfoActivity.this, SetNickNameActivity.class);
                nickIntent.putExtra("username", datas == null ? null : datas.getNickname());
                startActivity(nickIntent);
            }
        });

        //学校
        binding.llSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent schoolIntent = new Intent(MyInfoActivity.this, SetSchoolActivity.class);
                schoolIntent.putExtra("school", datas == null ? null : datas.getSchool());
                startActivity(schoolIntent);
            }
        });

        //定位获取地址
        binding.llAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(cityName)) {
                    ToastUtils.showShort("正在定位，请稍后");
                } else {
                    Intent intent = new Intent(MyInfoActivity.this, PositioningActivity.class);
                    intent.putExtra("city", cityName);
                    intent.putExtra("isHome", false);
                    startActivity(intent);
                }
            }
        });


        //退出登录
        binding.tvOutLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outLogin();
            }
        });

    }

    /**
     * RxPermissions asks for all three permissions at once and emits a single true only when every
     * one is granted. Any denial shows a toast and opens no popup.
     */
    public void rxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseSubscribe<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            showPopupwindow();
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }

                    @Override
                    protected void onFailed(String errorMsg) {

                    }
                });
    }

    /**
     * Darkens the window first, then shows the photo-source sheet at the bottom. Each call creates
     * a new PopupWindow and replaces the field with it.
     */
    public void showPopupwindow() {
        setScreenBgDarken();
        View inflatView = View.inflate(this, R.layout.item_img_icon_popupwindow_layout, null);
        popupWindow = new PopupWindow(inflatView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background combined with focusable and outside-touchable lets a tap outside
        // the sheet, or Back, dismiss it. Every dismissal, whether by cancel, an outside tap or
        // after a pick, runs the listener that restores the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(inflatView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setScreenBgLight();
            }
        });
        setOnPopupViewClick(inflatView);
    }

    /**
     * Undoes setScreenBgDarken by setting alpha and dimAmount back to 1.0. It is called only from
     * the popup's dismiss listener.
     */
    private void setScreenBgLight() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        lp.dimAmount = 1.0f;
        getWindow().setAttributes(lp);
    }

    // 设置屏幕背景半透明
    private void setScreenBgDarken() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The half alpha applies to this activity's own window. The popup is a separate window, so
        // only the content behind the sheet looks faded.
        lp.alpha = 0.5f;
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
    }

    /**
     * The camera and gallery buttons differ only in openCamera versus openGallery and in their
     * request code, and onActivityResult handles both codes the same way.
     */
    private void setOnPopupViewClick(View contentView) {
        TextView paizhaoText = contentView.findViewById(R.id.text_paizhao);
        TextView xiangceText = contentView.findViewById(R.id.text_xiangce);
        TextView quxiaoText = contentView.findViewById(R.id.text_quxiao);
        // Request code REQUEST_CAMERA marks a camera capture in onActivityResult. Both pickers
        // allow exactly one image, so the result list holds one entry.
        paizhaoText.setOnClickListener(v -> {
            PictureSelector.create(MyInfoActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                    .isPreviewImage(true)// 是否可预览图片
                    .isCompress(true)// 是否压缩
                    .forResult(PictureConfig.REQUEST_CAMERA);
        });
        xiangceText.setOnClickListener(v -> {
            PictureSelector.create(MyInfoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                    .isPreviewImage(true)// 是否可预览图片
                    .isCompress(true)// 是否压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        });

        // Cancel only dismisses the sheet; the dismiss listener set in showPopupwindow then
        // restores the window.
        quxiaoText.setOnClickListener(v -> popupWindow.dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes share one branch because the camera and the gallery return their
        // selection in the same list form.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
            case PictureConfig.REQUEST_CAMERA:
                // A cancelled picker returns a result other than RESULT_OK, so nothing is read and
                // nothing is uploaded.
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    image = selectList.get(0);
                    // The path is chosen in this order: the Android Q copy, then the compressed
                    // file, then the original. For example, with no Q path and a compress path of
                    // /x/c.jpg, /x/c.jpg is uploaded.
                    if (!stringIsEmpty(image.getAndroidQToPath())) {
                        img = image.getAndroidQToPath();
                    } else if (!stringIsEmpty(image.getCompressPath())) {
                        img = image.getCompressPath();
                    } else {
                        img = image.getPath();
                    }
                    // imgUp returns without any request when the path is empty or names no
                    // existing file, so a bad pick ends without a message.
                    imgUp(img);
                    // The popup stays open while the picker runs and closes only after a
                    // successful pick. A cancelled pick leaves it showing; a screen made anew
                    // meanwhile has none.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
                break;
        }
    }

    private void imgUp(String path) {
        if (stringIsEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // UploadHelper is a shared instance. clear() runs first so that parameters added by an
        // earlier use of the same instance are dropped before the image is added.
        UploadHelper uploadHelper = UploadHelper.getInstance();
        uploadHelper.clear();
        uploadHelper.addParameter("image", file);
        // The token is read from storage again here rather than taken from the field.
        retrofitApi.uploadFile(GetUserInfo.getToken(this), uploadHelper.builder()).enqueue(new BaseCallBack<MyInfoBean>(this) {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                // The header image changes only when the response carries a non-empty avatar URL.
                // Otherwise the old image stays until the next profile load.
                if (myInfoBean != null) {
                    if (!stringIsEmpty(myInfoBean.getData().getAvatar())) {
                        GlideUtil.getInstance().setPic(MyInfoActivity.this, myInfoBean.getData().getAvatar(), binding.imgHeader);
                    }
                }
            }
        });
    }


    /**
     * Shows a confirm dialog whose left button only closes it and whose right button logs out.
     */
    private void outLogin() {
        // Dismissing any earlier dialog first keeps repeated taps from stacking several dialogs.
        if (outLoginDialog != null) {
            outLoginDialog.dismiss();
        }
        outLoginDialog = new ComTwoBtnDialog(this, 4, "");
        outLoginDialog.show();
        outLoginDialog.setDialogBtnClickListener(new ComTwoBtnDialog.IDialogBtnClickListener() {
            @Override
            public void onDialogLeftBtnClick() {
                outLoginDialog.dismiss();
            }

            @Override
            public void onDialogRightBtnClick() {
                //确认退出
                outLoginDialog.dismiss();
                ToastUtils.showShort("退出成功！");
                //清除数据
                GetUserInfo.setTokens(MyInfoActivity.this, "tokens", "");
                //跳转到登录界面
                Intent intent = new Intent(MyInfoActivity.this, LoginActivity.class);
                // startActivity only queues the launch, so finishAllActivities, which runs next,
                // closes the screens already open, this one included, and the login screen opens
                // after them.
                startActivity(intent);
                ActivityUtils.finishAllActivities();
            }
        });
    }

    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 选择相册背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.color.white;
        // 单选或者裁剪主题默认选中样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式(WeChatStyle)
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 预览右侧 图片选中的对勾样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头(WeChatStyle)
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览与完成按钮字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 外部预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图字体颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 设置PictureSelector 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.picture_color_grey),
                ContextCompat.getColor(this, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor
        );
    }
}
