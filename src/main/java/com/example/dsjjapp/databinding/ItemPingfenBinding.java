/*
 * Binds item_pingfen to a holder with a check box cb_box, an AndRatingBar rating_star from
 * per.wsj.library and a text view tv_name. inflate builds the tree detached, adds it only on
 * request and then calls bind. bind resolves the three ids in that order and throws an exception
 * naming the first absent one; calling bind alone suits a row view that already exists.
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

import per.wsj.library.AndRatingBar;

public final class ItemPingfenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final AndRatingBar ratingStar;

  @NonNull
  public final TextView tvName;

  private ItemPingfenBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull AndRatingBar ratingStar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.ratingStar = ratingStar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingfenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingfenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated without attaching; the optional attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pingfen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingfenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.rating_star;
      AndRatingBar ratingStar = rootView.findViewById(id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all three ids resolved; the root is cast to LinearLayout.
      return new ItemPingfenBinding((LinearLayout) rootView, cbBox, ratingStar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
