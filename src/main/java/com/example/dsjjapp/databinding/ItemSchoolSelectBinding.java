/*
 * Binds item_school_select to a holder with check box cb_select and text view tv_xueke_name.
 * inflate builds the tree detached from parent, adds it by addView only on request, and hands the
 * root to bind. bind finds cb_select, then tv_xueke_name, and throws naming the first one absent.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class ItemSchoolSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvXuekeName;

  private ItemSchoolSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView tvXuekeName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvXuekeName = tvXuekeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the new root is returned; attachment, if requested, follows and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_school_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // R.id.cb_select is also used by item_jubao, but findViewById searches only this root's
      // tree.
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_xueke_name;
      TextView tvXuekeName = rootView.findViewById(id);
      if (tvXuekeName == null) {
        break missingId;
      }

      // Root is cast to LinearLayout after both lookups succeed.
      return new ItemSchoolSelectBinding((LinearLayout) rootView, cbSelect, tvXuekeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
