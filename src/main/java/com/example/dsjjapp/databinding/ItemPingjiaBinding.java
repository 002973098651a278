/*
 * Binds item_pingjia to a holder with a CircleImageView img_header and three text views, tv_id,
 * tv_name and tv_pingjia. inflate always inflates detached, attaches to parent by addView only
 * when attachToParent is true, and passes the new root to bind. bind resolves the four ids in
 * field order and, when one is absent, throws a NullPointerException whose message gives that id's
 * resource name; the final cast requires a LinearLayout root.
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
import com.example.dsjjapp.custom.CircleImageView;

public final class ItemPingjiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView; findViewById's result is cast to it, so img_header in this
   * layout must be that class or ClassCastException follows.
   */
  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPingjia;

  private ItemPingjiaBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHeader,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvPingjia) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPingjia = tvPingjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root because attach is false; parent only informs layout params.
    View root = inflater.inflate(R.layout.item_pingjia, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingjiaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      return new ItemPingjiaBinding((LinearLayout) rootView, imgHeader, tvId, tvName, tvPingjia);
    }
    // Resource name of whichever of the four ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
