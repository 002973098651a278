/*
 * Binds item_img_icon_popupwindow_layout to a holder with three text views and a second reference
 * to the root container. inflate builds the tree detached from parent, adds it only when asked,
 * and passes the root to bind. bind treats the root itself as rlProfileShareMask and finds
 * text_paizhao, text_quxiao and text_xiangce by id, stopping at the first missing one with an
 * exception naming it.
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

public final class ItemImgIconPopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlProfileShareMask;

  @NonNull
  public final TextView textPaizhao;

  @NonNull
  public final TextView textQuxiao;

  @NonNull
  public final TextView textXiangce;

  private ItemImgIconPopupwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlProfileShareMask, @NonNull TextView textPaizhao,
      @NonNull TextView textQuxiao, @NonNull TextView textXiangce) {
    this.rootView = rootView;
    this.rlProfileShareMask = rlProfileShareMask;
    this.textPaizhao = textPaizhao;
    this.textQuxiao = textQuxiao;
    this.textXiangce = textXiangce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgIconPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgIconPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img_icon_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgIconPopupwindowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // No lookup is done for this field: the root is cast and used directly, so it can never be
      // the id reported missing. A root that is not a LinearLayout throws ClassCastException here,
      // before any lookup.
      LinearLayout rlProfileShareMask = (LinearLayout) rootView;

      id = R.id.text_paizhao;
      TextView textPaizhao = rootView.findViewById(id);
      if (textPaizhao == null) {
        break missingId;
      }

      id = R.id.text_quxiao;
      TextView textQuxiao = rootView.findViewById(id);
      if (textQuxiao == null) {
        break missingId;
      }

      id = R.id.text_xiangce;
      TextView textXiangce = rootView.findViewById(id);
      if (textXiangce == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlProfileShareMask.
      return new ItemImgIconPopupwindowLayoutBinding((LinearLayout) rootView, rlProfileShareMask,
          textPaizhao, textQuxiao, textXiangce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
