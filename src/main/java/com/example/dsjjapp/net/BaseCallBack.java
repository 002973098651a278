/*
 * Retrofit callback base that routes every reply by its body's code: 2000 goes to the subclass's
 * onSuccess, and 4010 clears the stored user, opens the login screen and finishes all activities.
 * A null body, a network failure or any other code reaches onFail.
 */
package com.example.dsjjapp.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.dsjjapp.activity.login.LoginActivity;
import com.example.dsjjapp.utils.GetUserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallBack<T extends BaseData> implements Callback<T>{
    private Context context;

    public BaseCallBack(Context context) {
        this.context = context;
    }

    private Activity activity;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T data = response.body();
        // Retrofit leaves body() null for non-2xx statuses, so those replies end here before any
        // code is checked.
        if (data == null) {
            onFail("请求失败");
            return;
        }
        if (data.isSuccess()) {
            onSuccess(data);
        }else if(data.isNeedLogin()){
            // session expired: clear the stored user and go back to login
            ToastUtils.showShort("请重新登录");
            GetUserInfo.removeuserdata(context);
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);

            ActivityUtils.finishAllActivities();
        }else{
            onFail(data.msg);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail("网络异常");
    }

    public abstract void onSuccess(T data);

    /**
     * The default only shows a toast. Overriding it replaces that toast for all three failure
     * cases: a null body, a network error, and a server msg.
     */
    public void onFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
