/*
 * Binds the item_home layout to typed view references. inflate builds the tree from
 * R.layout.item_home and hands its root to bind, which looks up nine child views by id and stores
 * them, with the root, in final fields. bind can also be called alone on a tree that already
 * exists. Either way, a missing child stops construction with an exception naming the first absent
 * id, so every public field is non-null once an instance exists.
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

public final class ItemHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the given root to LinearLayout,
   * so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView imgIsName;

  @NonNull
  public final RatingBar myRatYiyuan;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvViews;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberPeo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSchoolName;

  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeader,
      @NonNull TextView imgIsName, @NonNull RatingBar myRatYiyuan,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvViews, @NonNull TextView tvName,
      @NonNull TextView tvNumberPeo, @NonNull TextView tvPrice, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgIsName = imgIsName;
    this.myRatYiyuan = myRatYiyuan;
    this.rlHeader = rlHeader;
    this.rvViews = rvViews;
    this.tvName = tvName;
    this.tvNumberPeo = tvNumberPeo;
    this.tvPrice = tvPrice;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so the call returns the new root rather than parent;
    // parent only supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and findViewById searches the root and its descendants, so if
      // several ids are missing only the first in this order is reported.
      id = R.id.img_header;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_is_name;
      TextView imgIsName = rootView.findViewById(id);
      if (imgIsName == null) {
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

      id = R.id.tv_number_peo;
      TextView tvNumberPeo = rootView.findViewById(id);
      if (tvNumberPeo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view; the cast assumes item_home's root is
      // a LinearLayout.
      return new ItemHomeBinding((LinearLayout) rootView, imgHeader, imgIsName, myRatYiyuan,
          rlHeader, rvViews, tvName, tvNumberPeo, tvPrice, tvSchoolName);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
