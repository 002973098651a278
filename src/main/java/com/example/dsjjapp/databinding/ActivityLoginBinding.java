package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

/**
 * A view binding class for the layout {@code R.layout#activity_login}
 * (file {@code res/layout/activity_login.xml}).
 *
 * <p>To get an instance of this class, call
 * {@link ActivityLoginBinding#inflate(LayoutInflater, android.view.ViewGroup, boolean)} or
 * {@link ActivityLoginBinding#inflate(LayoutInflater)}, depending on whether or not you want
 * the new views to be immediately added to the view hierarchy.</p>
 */
@SuppressWarnings("unused")
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPsdShow;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPsdShow,
      @NonNull EditText etPhone, @NonNull EditText etPsd, @NonNull TextView tvForgetPsd,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.cbPsdShow = cbPsdShow;
    this.etPhone = etPhone;
    this.etPsd = etPsd;
    this.tvForgetPsd = tvForgetPsd;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Passing the parent still gives it matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are looked up in field order. The first absent one stops the search and is the only
    // one named in the exception.
    missingId: {
      id = R.id.cb_psd_show;
      // cb_psd_show must be a CheckBox. A different view class with this id throws
      // ClassCastException here instead of breaking.
      CheckBox cbPsdShow = rootView.findViewById(id);
      if (cbPsdShow == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = rootView.findViewById(id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.tv_forget_psd;
      TextView tvForgetPsd = rootView.findViewById(id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, cbPsdShow, etPhone, etPsd,
          tvForgetPsd, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
