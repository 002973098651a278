/*
 * Wraps the activity_v_i_p layout, whose root is a RelativeLayout. bind finds an included title
 * view, a RecyclerView, a SmartRefreshLayout and two TextViews. It wraps the included view in its
 * own LayoutTitleWhiteBinding, so that view's children are reached through inclue rather than
 * directly from this holder.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVIPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested holder built from the child view with id inclue, not from this layout's root.
   */
  @NonNull
  public final LayoutTitleWhiteBinding inclue;

  @NonNull
  public final RecyclerView rvViews;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvVip;

  private ActivityVIPBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleWhiteBinding inclue, @NonNull RecyclerView rvViews,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDay, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.inclue = inclue;
    this.rvViews = rvViews;
    this.smartRefresh = smartRefresh;
    this.tvDay = tvDay;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVIPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVIPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so with
    // attachToParent false the RelativeLayout root stays detached until the caller adds it.
    View root = inflater.inflate(R.layout.activity_v_i_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVIPBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.inclue;
      // Fetched as a plain View because only its presence is checked here.
      // LayoutTitleWhiteBinding.bind then resolves its children, and it runs before rv_views is
      // looked up, so anything it throws comes ahead of the later lookups.
      View inclue = rootView.findViewById(id);
      if (inclue == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_inclue = LayoutTitleWhiteBinding.bind(inclue);

      id = R.id.rv_views;
      RecyclerView rvViews = rootView.findViewById(id);
      if (rvViews == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A root of another type throws
      // ClassCastException even though every child was found.
      return new ActivityVIPBinding((RelativeLayout) rootView, binding_inclue, rvViews,
          smartRefresh, tvDay, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
