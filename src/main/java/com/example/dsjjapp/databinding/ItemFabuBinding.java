/*
 * Binds the item_fabu layout, a LinearLayout root holding ten required views of mixed types, among
 * them an ImageView, a RatingBar, a RelativeLayout, a nested RecyclerView and several TextViews.
 * inflate creates the tree and hands its root to bind, which fetches each child by ID in field
 * order. Only when all ten are found does it build the binding; otherwise it throws a
 * NullPointerException naming the first missing ID. getRoot then returns the root for the caller
 * to place.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class ItemFabuBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView imgIsShiming;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RatingBar myRatYiyuan;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvViews;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvShanchu;

  @NonNull
  public final TextView tvShangjia;

  /**
   * Called only from bind after all ten lookups returned views, so no field is ever null.
   */
  private ItemFabuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeader,
      @NonNull TextView imgIsShiming, @NonNull LinearLayout llView,
      @NonNull RatingBar myRatYiyuan, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvViews, @NonNull TextView tvName, @NonNull TextView tvSchool,
      @NonNull TextView tvShanchu, @NonNull TextView tvShangjia) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgIsShiming = imgIsShiming;
    this.llView = llView;
    this.myRatYiyuan = myRatYiyuan;
    this.rlHeader = rlHeader;
    this.rvViews = rvViews;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvShanchu = tvShanchu;
    this.tvShangjia = tvShangjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attachToParent is honoured by the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fabu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabuBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing ID is reported by name.
    int id;
    // Each lookup casts implicitly to its field's type, so a view whose ID matches but whose class
    // does not (for example, img_is_shiming not being a TextView) fails with ClassCastException
    // rather than breaking here.
    missingId: {
      id = R.id.img_header;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_is_shiming;
      TextView imgIsShiming = rootView.findViewById(id);
      if (imgIsShiming == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.my_rat_yiyuan;
      RatingBar myRatYiyuan = rootView.findViewById(id);
      if (myRatYiyuan == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_views;
      RecyclerView rvViews = rootView.findViewById(id);
      if (rvViews == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_shanchu;
      TextView tvShanchu = rootView.findViewById(id);
      if (tvShanchu == null) {
        break missingId;
      }

      id = R.id.tv_shangjia;
      TextView tvShangjia = rootView.findViewById(id);
      if (tvShangjia == null) {
        break missingId;
      }

      // The cast assumes item_fabu's root is a LinearLayout.
      return new ItemFabuBinding((LinearLayout) rootView, imgHeader, imgIsShiming, llView,
          myRatYiyuan, rlHeader, rvViews, tvName, tvSchool, tvShanchu, tvShangjia);
    }
    // For example, if the first five views are found but rv_views is absent, id holds
    // R.id.rv_views and the message ends in id/rv_views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
