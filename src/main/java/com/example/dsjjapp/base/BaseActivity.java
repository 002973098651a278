/*
 * Gives every screen one start-up order: set the layout by resource id, wrap the content view's
 * first child in the binding found by reflection, fetch the shared API from RetrofitUtil, then
 * call initView and events. Subclasses should touch binding and retrofitApi only from those two
 * hooks or later.
 */
package com.example.dsjjapp.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.example.dsjjapp.net.RetrofitApi;
import com.example.dsjjapp.net.RetrofitUtil;

import java.lang.reflect.ParameterizedType;

/**
 * Sets the layout, binds it with the binding class named by T, then runs initView and events.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T binding;
    protected RetrofitApi retrofitApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // getChildAt(0) is the root added by setContentView, so the layout's top element must be
        // the root that the binding's bind expects.
        binding = bind(getClass(), ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        retrofitApi = RetrofitUtil.getInstance().getRetrofitApi();
        initView();
        events();
    }

    /**
     * Calls the static bind(View) of the binding class given as the type argument of the base.
     */
    @SuppressWarnings("unchecked")
    static <B> B bind(Class<?> c, View root) {
        // Walks up from the runtime class to the first superclass declared with type arguments;
        // for XieYiActivity that is BaseActivity<ActivityXieYiBinding> on the first check, so
        // index 0 gives ActivityXieYiBinding.
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
            c = c.getSuperclass();
        }
        Class<?> b = (Class<?>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (B) b.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            // Unwraps the reflection wrapper, so a missing-view NullPointerException thrown inside
            // bind becomes the cause.
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
    }

    protected abstract int getScreenMode();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void events();

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    public boolean stringIsEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public boolean stringIsEquals(String s1, String s2) {
        return TextUtils.equals(s1, s2);
    }
}
