/*
 * Wraps the dialog_price_select layout under a LinearLayout root. The layout has two EditTexts
 * (et_end_price and et_start_price), a nested LinearLayout (ll_view) and three TextViews
 * (tv_cancle, tv_content and tv_sure). bind resolves them in that order and builds the holder only
 * when all six exist. Otherwise it throws, naming the first missing id.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class DialogPriceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared end before start, matching both the constructor's parameter order and the lookup
   * order in bind, where et_end_price is checked first.
   */
  @NonNull
  public final EditText etEndPrice;

  @NonNull
  public final EditText etStartPrice;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  private DialogPriceSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etEndPrice,
      @NonNull EditText etStartPrice, @NonNull LinearLayout llView, @NonNull TextView tvCancle,
      @NonNull TextView tvContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etEndPrice = etEndPrice;
    this.etStartPrice = etStartPrice;
    this.llView = llView;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root fitting layout params. The explicit addView below
    // attaches it, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_price_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The lookup stops at the first null. For example, if et_end_price is present but
      // et_start_price is not, id is left at R.id.et_start_price, and that name appears in the
      // exception.
      id = R.id.et_end_price;
      EditText etEndPrice = rootView.findViewById(id);
      if (etEndPrice == null) {
        break missingId;
      }

      id = R.id.et_start_price;
      EditText etStartPrice = rootView.findViewById(id);
      if (etStartPrice == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Arguments are matched by position, and both price fields are EditText. Passing
      // etStartPrice before etEndPrice here would still compile but would bind each field to the
      // other box.
      return new DialogPriceSelectBinding((LinearLayout) rootView, etEndPrice, etStartPrice, llView,
          tvCancle, tvContent, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
