/*
 * Holds typed references to the eleven required child views of the fragment_mine layout, plus its
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up each child
 * by ID in field order and calls the private constructor only once every lookup has returned a
 * view. A failed lookup produces no binding and throws a NullPointerException carrying the missing
 * ID's resource name.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;
import com.example.dsjjapp.custom.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * getRoot returns this same view, typed as LinearLayout rather than the plain View of the
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgIsVip;

  @NonNull
  public final LinearLayout llMyPingfen;

  @NonNull
  public final LinearLayout llPingjia;

  @NonNull
  public final LinearLayout llShiming;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llYaoqingma;

  @NonNull
  public final RelativeLayout rvSetting;

  @NonNull
  public final TextView tvShiming;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHeader,
      @NonNull ImageView imgIsVip, @NonNull LinearLayout llMyPingfen,
      @NonNull LinearLayout llPingjia, @NonNull LinearLayout llShiming, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llYaoqingma, @NonNull RelativeLayout rvSetting,
      @NonNull TextView tvShiming, @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgIsVip = imgIsVip;
    this.llMyPingfen = llMyPingfen;
    this.llPingjia = llPingjia;
    this.llShiming = llShiming;
    this.llVip = llVip;
    this.llYaoqingma = llYaoqingma;
    this.rvSetting = rvSetting;
    this.tvShiming = tvShiming;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is not attached here; parent
    // only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing ID is reported by name.
    int id;
    // A break from this block skips the constructor call, so id names the lookup that failed when
    // execution reaches the error lines.
    missingId: {
      id = R.id.img_header;
      // The view with this ID must be a CircleImageView or a subclass; another type fails the
      // implicit cast with ClassCastException instead of breaking out.
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_is_vip;
      ImageView imgIsVip = rootView.findViewById(id);
      if (imgIsVip == null) {
        break missingId;
      }

      id = R.id.ll_my_pingfen;
      LinearLayout llMyPingfen = rootView.findViewById(id);
      if (llMyPingfen == null) {
        break missingId;
      }

      id = R.id.ll_pingjia;
      LinearLayout llPingjia = rootView.findViewById(id);
      if (llPingjia == null) {
        break missingId;
      }

      id = R.id.ll_shiming;
      LinearLayout llShiming = rootView.findViewById(id);
      if (llShiming == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_yaoqingma;
      LinearLayout llYaoqingma = rootView.findViewById(id);
      if (llYaoqingma == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RelativeLayout rvSetting = rootView.findViewById(id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.tv_shiming;
      TextView tvShiming = rootView.findViewById(id);
      if (tvShiming == null) {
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

      // The cast requires fragment_mine's root to be a LinearLayout; reached only after all eleven
      // lookups succeeded.
      return new FragmentMineBinding((LinearLayout) rootView, imgHeader, imgIsVip, llMyPingfen,
          llPingjia, llShiming, llVip, llYaoqingma, rvSetting, tvShiming, tvUserId, tvUserName);
    }
    // For example, if img_header and img_is_vip are found but ll_my_pingfen is not, id holds
    // R.id.ll_my_pingfen and the message ends in id/ll_my_pingfen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
