package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;
import com.next.easynavigation.view.EasyNavigationBar;

/**
 * A view binding class for the layout {@code R.layout#activity_main}
 * (file {@code res/layout/activity_main.xml}).
 *
 * <p>To get an instance of this class, call
 * {@link ActivityMainBinding#inflate(LayoutInflater, android.view.ViewGroup, boolean)} or
 * {@link ActivityMainBinding#inflate(LayoutInflater)}, depending on whether or not you want
 * the new views to be immediately added to the view hierarchy.</p>
 */
@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyNavigationBar navigationBar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyNavigationBar navigationBar) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // navigationBar is the only required view. Its absence leads to the NullPointerException
      // naming it.
      id = R.id.navigationBar;
      EasyNavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      // The root here must be a RelativeLayout, unlike the other layouts. getRoot() returns that
      // type.
      return new ActivityMainBinding((RelativeLayout) rootView, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
