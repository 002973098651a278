/*
 * Holds the search field, list and SmartRefreshLayout of activity_my_pingjia under a LinearLayout
 * root. inflate inflates the layout and passes the root to bind; bind finds et_seach, rv_views and
 * smart_refresh in that order and throws a NullPointerException naming the first id not found, so
 * a built binding never holds a null view.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_my_pingjia.
 */
@SuppressWarnings("unused")
public final class ActivityMyPingjiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final RecyclerView rvViews;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityMyPingjiaBinding(@NonNull LinearLayout rootView, @NonNull EditText etSeach,
      @NonNull RecyclerView rvViews, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.etSeach = etSeach;
    this.rvViews = rvViews;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPingjiaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below it with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.et_seach;
      EditText etSeach = rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.rv_views;
      RecyclerView rvViews = rootView.findViewById(id);
      if (rvViews == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // findViewById searches the whole tree under the root, so the refresh layout may sit at any
      // depth.
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityMyPingjiaBinding((LinearLayout) rootView, etSeach, rvViews, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
