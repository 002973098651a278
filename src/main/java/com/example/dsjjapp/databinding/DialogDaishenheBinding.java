/*
 * Wraps the dialog_daishenhe layout under a LinearLayout root. bind resolves, in order, two
 * ImageViews (img_close and img_tu), a nested LinearLayout (ll_view) and three TextViews
 * (tv_jianjie, tv_status and tv_sure). It builds the holder only when all six are present;
 * otherwise it throws, naming the first missing id.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class DialogDaishenheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTu;

  /**
   * Typed as LinearLayout, so the view with id ll_view must actually be one. findViewById's
   * generic return is cast at the assignment in bind, and a mismatch appears there as
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  private DialogDaishenheBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgTu, @NonNull LinearLayout llView, @NonNull TextView tvJianjie,
      @NonNull TextView tvStatus, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTu = imgTu;
    this.llView = llView;
    this.tvJianjie = tvJianjie;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaishenheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaishenheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params. The add to parent
    // is the explicit step below, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_daishenhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaishenheBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup so the code after the block can name it. For example,
      // if img_tu is absent, id still equals R.id.img_tu when the block is left, and later views
      // are not searched.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_tu;
      ImageView imgTu = rootView.findViewById(id);
      if (imgTu == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_jianjie;
      TextView tvJianjie = rootView.findViewById(id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, separate from the ll_view child, or this cast
      // throws ClassCastException.
      return new DialogDaishenheBinding((LinearLayout) rootView, imgClose, imgTu, llView,
          tvJianjie, tvStatus, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
