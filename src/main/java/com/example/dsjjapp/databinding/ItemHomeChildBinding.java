/*
 * Binds the item_home_child layout, whose only required child is tv_data, to a holder. inflate
 * builds the tree detached, optionally adds it to parent, then calls bind. bind finds tv_data and
 * wraps it with the root, throwing an exception that names the id if it is absent.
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

public final class ItemHomeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvData;

  private ItemHomeChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so it returns the new root instead
    // of parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout whose root differs throws
      // ClassCastException here.
      return new ItemHomeChildBinding((LinearLayout) rootView, tvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
