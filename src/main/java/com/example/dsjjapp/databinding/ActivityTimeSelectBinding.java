/*
 * Wraps the activity_time_select layout in a typed holder. inflate builds the view tree and passes
 * its root to bind. bind looks up the one RecyclerView, rv_views, and pairs it with the
 * LinearLayout root. Callers reach the list through rvViews and the root through getRoot.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class ActivityTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvViews;

  private ActivityTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvViews) {
    this.rootView = rootView;
    this.rvViews = rvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater create layout params from
    // parent without adding the view. The add happens by hand below, and only when attachToParent
    // is true, so both paths reach bind with the same root.
    View root = inflater.inflate(R.layout.activity_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.rv_views;
      RecyclerView rvViews = rootView.findViewById(id);
      if (rvViews == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout; any other root type makes
      // this line throw ClassCastException.
      return new ActivityTimeSelectBinding((LinearLayout) rootView, rvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
