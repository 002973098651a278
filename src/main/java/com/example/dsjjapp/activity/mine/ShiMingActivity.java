/*
 * Lets the user choose two identity-card photos, uploads each one as soon as it is chosen, and
 * then submits the two returned image URLs for verification. Tapping an image slot sets type to 1
 * or 2, asks for camera and storage permissions, and shows a bottom popup offering camera, gallery
 * or cancel. The picker result arrives in onActivityResult, which reads type to pick the slot.
 * imgUp then uploads the file, shows it, and stores the returned URL in cardaUrl or cardbUrl. The
 * submit button needs both URLs before imgUpUrl sends them, and a successful submission opens a
 * dialog whose confirm button closes the screen.
 */
package com.example.dsjjapp.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.dsjjapp.R;
import com.example.dsjjapp.base.BaseActivity;
import com.example.dsjjapp.custom.DialogUtils;
import com.example.dsjjapp.databinding.ActivityShiMingBinding;
import com.example.dsjjapp.entry.imgBean;
import com.example.dsjjapp.net.BaseCallBack;
import com.example.dsjjapp.net.BaseData;
import com.example.dsjjapp.rxjava.BaseSubscribe;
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
 * 实名认证
 */
public class ShiMingActivity extends BaseActivity<ActivityShiMingBinding> {

    /**
     * Server URL of the handheld-card photo; it is set only when an upload for slot 2 succeeds,
     * and while it is empty submission is blocked.
     */
    private String cardbUrl;
    /**
     * Server URL of the front-card photo; it is set only when an upload for slot 1 succeeds, and
     * while it is empty submission is blocked.
     */
    private String cardaUrl;
    /**
     * Slot the current pick is meant for: 1 is the front card and 2 is the handheld card. It is
     * written before the permission request and read again when the picker result comes back, and
     * it keeps its last value between picks.
     */
    private int type;
    /**
     * Replaced on every showPopupwindow call; the cancel button and onActivityResult dismiss
     * whichever instance was shown last.
     */
    private PopupWindow popupWindow;
    /**
     * Passed unchanged to both picker builders as the album theme.
     */
    public PictureParameterStyle mPictureParameterStyle;
    /**
     * Local path of the chosen front image, taken in onActivityResult and handed to imgUp.
     */
    private String cardaImg;
    private String cardbImg;
    /**
     * Media item last picked for each slot; only its paths are used.
     */
    LocalMedia carda;
    LocalMedia cardb;
    public PictureCropParameterStyle mCropParameterStyle;
    /**
     * Kept as a field so the button listeners created inside showDialogs can dismiss the same
     * dialog.
     */
    private DialogUtils sureDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_ming;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initView() {
        // Title bar whose back icon finishes the activity.
        new TitleBuilder(this)
                .setLeftIco(R.drawable.fanhui)
                .setLeftIcoListening(v -> {
                    finish();
                })
                .setTitleText("实名认证");
    }

    @Override
    protected void events() {

        // Front card is checked before handheld card, so with both missing only the front-card
        // toast appears. A photo that was picked but failed to upload still counts as missing,
        // because the URLs are set only on upload success.
        binding.tvShenhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(stringIsEmpty(cardaUrl)){
                    toast("请上传正面身份证");
                    return;
                }
                if(stringIsEmpty(cardbUrl)){
                    toast("请上传手持身份证");
                    return;
                }
                imgUpUrl(cardaUrl,cardbUrl);
            }
        });

        binding.imgZheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is set before the permission request so that the later picker result is
                // routed to the front slot.
                type=1;
                rxPermissions();
            }
        });
        binding.imgFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the front slot, but the result is routed to the handheld slot.
                type=2;
                rxPermissions();
            }
        });
    }

    /**
     * Sends the token and both uploaded URLs; success opens the pending-review dialog, and failure
     * lets the base callback handle the message first and then toasts it.
     */
    private void imgUpUrl(String cardaUrl, String cardbUrl) {
        retrofitApi.updateidcard(GetUserInfo.getToken(this),cardaUrl,cardbUrl)
                .enqueue(new BaseCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData response) {
                        showDialogs("1");
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        toast(msg);
                    }
                });
    }


    /**
     * Uploads one local file, always under the parameter name "carda" whichever slot it is for,
     * then shows the returned URL in the matching image and stores it. The type parameter shadows
     * the field, so the slot is fixed at call time even if the user starts another pick before the
     * response arrives.
     */
    private void imgUp(String path, int type) {
        // An empty path or a file that no longer exists ends the upload silently, so the slot
        // keeps its previous image and URL.
        if(stringIsEmpty(path)){
            return;
        }
        File file = new File(path);
        if (!file.exists()) {

            return;
        }
        UploadHelper instance = UploadHelper.getInstance();
        instance.clear();
        instance.addParameter("carda", file);
        retrofitApi.updateimage(GetUserInfo.getToken(this), instance.builder())
                .enqueue(new BaseCallBack<imgBean>(this) {
                    @Override
                    public void onSuccess(imgBean response) {
                        // An empty returned URL changes nothing, and a type other than 1 or 2 is
                        // ignored.
                        if (!stringIsEmpty(response.getData())) {
                            if(type==1){
                                GlideUtil.getInstance().setPic(ShiMingActivity.this,response.getData(),binding.imgZheng);
                                cardaUrl=response.getData();
                            }else if(type==2){
                                GlideUtil.getInstance().setPic(ShiMingActivity.this,response.getData(),binding.imgFan);
                                cardbUrl=response.getData();
                            }
                        }
                    }
                });
    }


    /**
     * 请求权限
     */
    private void rxPermissions() {
        // The three permissions are requested together and the subscriber gets a single Boolean
        // that is true only when all are granted; on denial a toast appears and no popup opens,
        // and onFailed does nothing.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseSubscribe<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean data) {
                        if (data) {
                            showPopupwindow();
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }

                    @Override
                    protected void onFailed(String msg) {

                    }
                });
    }

    /**
     * Dims the activity window, then shows a full-width popup anchored to the bottom, and restores
     * brightness when the popup is dismissed by any route.
     */
    public void showPopupwindow() {
        //设置弹出窗口时背景变暗
        setScreenBgDarken();
        View contentView = View.inflate(this, R.layout.item_img_icon_popupwindow_layout, null);
        //初始化弹出窗口
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // or the back key dismiss the popup, which runs the brightness-restoring listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        //设置窗口关闭时恢复背景亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setScreenBgLight();
            }
        });
        //设置弹出窗口按钮点击事件
        setOnPopupViewClick(contentView);
    }

    /**
     * Undoes setScreenBgDarken by returning window alpha to fully opaque.
     */
    private void setScreenBgLight() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1f;
        layoutParams.dimAmount = 1f;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Half-transparent activity window while the popup is open; setScreenBgLight must run
     * afterwards or the screen stays dim.
     */
    private void setScreenBgDarken() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        //0.0-1.0
        layoutParams.alpha = 0.5f;
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);
    }


    /**
     * 弹出窗口的几个按钮的点击事件
     */
    private void setOnPopupViewClick(View view) {
        // All three views must exist in the popup layout, or the listener calls below fail on
        // null.
        TextView tv_photoGraph = view.findViewById(R.id.text_paizhao);
        TextView tv_picture = view.findViewById(R.id.text_xiangce);
        TextView tv_cancel = view.findViewById(R.id.text_quxiao);
        //拍照点击
        tv_photoGraph.setOnClickListener(v -> {
            //单独拍照
            PictureSelector.create(ShiMingActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .isReturnEmpty(false)
                    .selectionMode(PictureConfig.SINGLE)
                    .isPreviewImage(true)
                    .isCompress(true)
                    .forResult(PictureConfig.REQUEST_CAMERA);
        });
        //相册点击
        tv_picture.setOnClickListener(v -> {
            // Same settings as the camera branch except that it opens the gallery and returns with
            // CHOOSE_REQUEST; both limit the pick to one compressed image, which is why
            // onActivityResult reads only index 0.
            PictureSelector.create(ShiMingActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .isReturnEmpty(false)
                    .selectionMode(PictureConfig.SINGLE)
                    .isPreviewImage(true)
                    .isCompress(true).forResult(PictureConfig.CHOOSE_REQUEST);
        });

        tv_cancel.setOnClickListener(v -> {
            // Dismissing here triggers the dismiss listener that restores brightness.
            popupWindow.dismiss();
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery (CHOOSE_REQUEST) and camera (REQUEST_CAMERA) results are handled the same way.
        // The target slot comes from the type field, not from the request code.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
            case PictureConfig.REQUEST_CAMERA:
                // A cancelled pick does nothing and leaves the popup open; this branch runs only
                // when the result is OK for the front slot.
                if(resultCode == RESULT_OK&&type==1){
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Selection mode is single with a maximum of one, so the first item is the
                    // whole result.
                    carda = selectList.get(0);
                    // Path preference is the Android Q copy first, then the compressed file, then
                    // the original; for example, with an empty Q path and a set compressed path,
                    // the compressed file is uploaded.
                    if (!stringIsEmpty(carda.getAndroidQToPath())) {
                        cardaImg=carda.getAndroidQToPath();
                    } else if (!stringIsEmpty(carda.getCompressPath())) {
                        cardaImg=carda.getCompressPath();
                    }else {
                        cardaImg=carda.getPath();
                    }
                    // The popup is closed before the upload starts, which also restores screen
                    // brightness.
                    popupWindow.dismiss();
                    imgUp(cardaImg,type);
                }
                // Mirror of the front-slot branch for the handheld card; type holds one value, so
                // at most one of the two branches runs.
                if(resultCode == RESULT_OK&&type==2){
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    cardb = selectList.get(0);
                    if (!stringIsEmpty(cardb.getAndroidQToPath())) {
                        cardbImg=cardb.getAndroidQToPath();
                    } else if (!stringIsEmpty(cardb.getCompressPath())) {
                        cardbImg=cardb.getCompressPath();
                    }else {
                        cardbImg=cardb.getPath();
                    }
                    popupWindow.dismiss();
                    imgUp(cardbImg,type);
                }

                break;
        }
    }


    /**
     * Builds a centered pending-review dialog; the close icon only dismisses it and leaves the
     * user on this screen, while confirm dismisses it and finishes the activity. Touching outside
     * is disabled and setCancelable(false) is applied on top of that. The types argument is not
     * read.
     */
    private void showDialogs(String types) {
        sureDialog = new DialogUtils.Builder(this)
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
                        sureDialog.dismiss();
                        finish();
                    }
                })
                .build();
        sureDialog.setCancelable(false);

        sureDialog.show();
    }
}
