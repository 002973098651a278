/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the layout without attaching it,
 * binds it through BaseActivity.bind and returns the binding root, then onViewCreated calls
 * initView and event, so both hooks see a ready binding and retrofitApi. It also holds one lazily
 * made wait dialog that showWait and dismissWait share.
 */
package com.example.dsjjapp.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.example.dsjjapp.R;
import com.example.dsjjapp.net.RetrofitApi;
import com.example.dsjjapp.net.RetrofitUtil;

/**
 * Inflates getLayoutId, binds it with the binding class named by T, and runs initView and event
 * once the view is in the activity.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T binding;
    protected RetrofitApi retrofitApi;
    private Dialog waitDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = BaseActivity.bind(getClass(), inflater.inflate(getLayoutId(), container, false));
        retrofitApi = RetrofitUtil.getInstance().getRetrofitApi();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        event();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void event();

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    public boolean stringIsEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public boolean stringIsEquals(String s1, String s2) {
        return TextUtils.equals(s1, s2);
    }

    public void showWait() {
        // The dialog is built once, with a spinner as its only content and outside touches
        // ignored, then reused on later calls; dismissWait does nothing if it was never shown.
        if (waitDialog == null) {
            waitDialog = new Dialog(getContext(), R.style.dialog);
            waitDialog.setContentView(new ProgressBar(getContext()));
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    public void dismissWait() {
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }
}
