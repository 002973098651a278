/*
 * Holds typed references to the views of activity_my_info. inflate builds the layout and hands it
 * to bind, which looks up each required id under the root in a fixed order and stops at the first
 * one not found, throwing a NullPointerException that names its resource. The root is cast to
 * LinearLayout, so the layout's top element must be one.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;
import com.example.dsjjapp.custom.CircleImageView;

/**
 * Binds activity_my_info.
 */
@SuppressWarnings("unused")
public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * The view returned by getRoot; the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once the binding exists, because bind constructs it
   * only after all ten lookups succeed.
   */
  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final LinearLayout llAdress;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llNicename;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvOutLogin;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHeader,
      @NonNull LinearLayout llAdress, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llNicename, @NonNull LinearLayout llSchool, @NonNull TextView tvAdress,
      @NonNull TextView tvOutLogin, @NonNull TextView tvSchool, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.llAdress = llAdress;
    this.llHeader = llHeader;
    this.llNicename = llNicename;
    this.llSchool = llSchool;
    this.tvAdress = tvAdress;
    this.tvOutLogin = tvOutLogin;
    this.tvSchool = tvSchool;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned root is the layout
    // itself and not the parent; when attachToParent is true it is added by hand and parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view; for example,
    // if ll_school is absent, the four earlier lookups pass and the message names ll_school.
    missingId: {
      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ll_adress;
      LinearLayout llAdress = rootView.findViewById(id);
      if (llAdress == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_nicename;
      LinearLayout llNicename = rootView.findViewById(id);
      if (llNicename == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_out_login;
      TextView tvOutLogin = rootView.findViewById(id);
      if (tvOutLogin == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new ActivityMyInfoBinding((LinearLayout) rootView, imgHeader, llAdress, llHeader,
          llNicename, llSchool, tvAdress, tvOutLogin, tvSchool, tvUserId, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
