/*
 * Holds an EditText, an ImageView, a RecyclerView and a TextView of activity_positioning_search
 * under a LinearLayout root. bind fetches et_sousuo_city, iv_del, recycler_view and tv_cancel in
 * that order and constructs the binding only once all four are found; otherwise it throws a
 * NullPointerException with the missing id's resource name. Both inflate overloads end in bind.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

/**
 * Binds activity_positioning_search.
 */
@SuppressWarnings("unused")
public final class ActivityPositioningSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSousuoCity;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  private ActivityPositioningSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSousuoCity, @NonNull ImageView ivDel, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSousuoCity = etSousuoCity;
    this.ivDel = ivDel;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositioningSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositioningSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_positioning_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositioningSearchBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, break leaves the block with id naming that view; the constructor below never
    // runs, so a partly bound object is never built.
    missingId: {
      id = R.id.et_sousuo_city;
      EditText etSousuoCity = rootView.findViewById(id);
      if (etSousuoCity == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityPositioningSearchBinding((LinearLayout) rootView, etSousuoCity, ivDel,
          recyclerView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
