/*
 * Binds the item_detial layout: a RelativeLayout root with six required TextViews. inflate builds
 * the tree from the layout and hands its root to bind. bind resolves each TextView by ID in field
 * order and calls the private constructor only when all six are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class ItemDetialBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as RelativeLayout; bind casts the root it is given to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view with ID img_header in this layout must be a TextView or a
   * subclass, or bind's assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView imgHeader;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShool;

  @NonNull
  public final TextView tvUserName;

  private ItemDetialBinding(@NonNull RelativeLayout rootView, @NonNull TextView imgHeader,
      @NonNull TextView tvAdress, @NonNull TextView tvData, @NonNull TextView tvPrice,
      @NonNull TextView tvShool, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvAdress = tvAdress;
    this.tvData = tvData;
    this.tvPrice = tvPrice;
    this.tvShool = tvShool;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, the root is added to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetialBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing ID is reported by name.
    int id;
    // id always holds the ID of the most recent lookup, so a break leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.img_header;
      TextView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shool;
      TextView tvShool = rootView.findViewById(id);
      if (tvShool == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemDetialBinding((RelativeLayout) rootView, imgHeader, tvAdress, tvData, tvPrice,
          tvShool, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
