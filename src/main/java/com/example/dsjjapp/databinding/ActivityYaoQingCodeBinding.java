/*
 * Wraps the activity_yao_qing_code layout. bind looks up an ImageView, img_yaoqing, and a
 * TextView, tv_shenhe, under a LinearLayout root. It returns a holder only when both exist and
 * otherwise throws with the missing id's name.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class ActivityYaoQingCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgYaoqing;

  @NonNull
  public final TextView tvShenhe;

  private ActivityYaoQingCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgYaoqing, @NonNull TextView tvShenhe) {
    this.rootView = rootView;
    this.imgYaoqing = imgYaoqing;
    this.tvShenhe = tvShenhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYaoQingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYaoQingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params. The explicit
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_yao_qing_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYaoQingCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // img_yaoqing is checked before tv_shenhe. If both are missing, the exception names
      // img_yaoqing, and the second lookup never runs.
      id = R.id.img_yaoqing;
      ImageView imgYaoqing = rootView.findViewById(id);
      if (imgYaoqing == null) {
        break missingId;
      }

      id = R.id.tv_shenhe;
      TextView tvShenhe = rootView.findViewById(id);
      if (tvShenhe == null) {
        break missingId;
      }

      // The cast to LinearLayout fixes the root type; a layout whose root is any other view type
      // fails here with ClassCastException.
      return new ActivityYaoQingCodeBinding((LinearLayout) rootView, imgYaoqing, tvShenhe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
