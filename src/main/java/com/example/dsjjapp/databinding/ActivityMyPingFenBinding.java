/*
 * Holds the three views of activity_my_ping_fen, a RecyclerView and two TextViews, under a
 * LinearLayout root. bind checks rv_views, tv_jieshou and tv_jujue in that order and throws a
 * NullPointerException naming the first one absent; inflate calls bind on the freshly inflated
 * layout.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

/**
 * Binds activity_my_ping_fen.
 */
@SuppressWarnings("unused")
public final class ActivityMyPingFenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvViews;

  @NonNull
  public final TextView tvJieshou;

  @NonNull
  public final TextView tvJujue;

  private ActivityMyPingFenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvViews,
      @NonNull TextView tvJieshou, @NonNull TextView tvJujue) {
    this.rootView = rootView;
    this.rvViews = rvViews;
    this.tvJieshou = tvJieshou;
    this.tvJujue = tvJujue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPingFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPingFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout_ attributes become layout params
    // of that parent; the root is added separately when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_ping_fen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPingFenBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_jieshou is missing, rv_views has passed, id is left as tv_jieshou's and
    // the break skips the constructor.
    missingId: {
      id = R.id.rv_views;
      RecyclerView rvViews = rootView.findViewById(id);
      if (rvViews == null) {
        break missingId;
      }

      id = R.id.tv_jieshou;
      TextView tvJieshou = rootView.findViewById(id);
      if (tvJieshou == null) {
        break missingId;
      }

      id = R.id.tv_jujue;
      TextView tvJujue = rootView.findViewById(id);
      if (tvJujue == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view.
      return new ActivityMyPingFenBinding((LinearLayout) rootView, rvViews, tvJieshou, tvJujue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
