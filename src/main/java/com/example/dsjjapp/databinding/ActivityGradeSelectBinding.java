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

/**
 * A view binding class for the layout {@code R.layout#activity_grade_select}
 * (file {@code res/layout/activity_grade_select.xml}).
 *
 * <p>To get an instance of this class, call
 * {@link ActivityGradeSelectBinding#inflate(LayoutInflater, android.view.ViewGroup, boolean)} or
 * {@link ActivityGradeSelectBinding#inflate(LayoutInflater)}, depending on whether or not you want
 * the new views to be immediately added to the view hierarchy.</p>
 */
@SuppressWarnings("unused")
public final class ActivityGradeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvViews;

  private ActivityGradeSelectBinding(@NonNull LinearLayout rootView,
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
  public static ActivityGradeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() receives the layout root rather than the parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_grade_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // rv_views is the only required view. If it is absent, the break leads to the
    // NullPointerException naming it.
    missingId: {
      id = R.id.rv_views;
      RecyclerView rvViews = rootView.findViewById(id);
      if (rvViews == null) {
        break missingId;
      }

      // The layout root must stay a LinearLayout, or this cast throws ClassCastException.
      return new ActivityGradeSelectBinding((LinearLayout) rootView, rvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
