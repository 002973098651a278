/*
 * Wraps the dialog_com_two_btn layout. It has four TextViews under a LinearLayout root: left_btn
 * and right_btn, plus tip_title and tip_tv. inflate builds the tree and bind resolves the four
 * views in that order. bind creates the holder only when all four are found; otherwise it throws a
 * NullPointerException naming the first one absent.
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

public final class DialogComTwoBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipTv;

  /**
   * Private, so a holder exists only after bind has found all four views, and no field is ever
   * null.
   */
  private DialogComTwoBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView leftBtn,
      @NonNull TextView rightBtn, @NonNull TextView tipTitle, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.tipTitle = tipTitle;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting layout params. Adding the root to parent is done
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_com_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComTwoBtnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The order matters for the error. For example, if right_btn and tip_tv are both absent, the
      // break at right_btn leaves id set to R.id.right_btn, and only that name appears in the
      // message.
      id = R.id.left_btn;
      TextView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException at
      // this point.
      return new DialogComTwoBtnBinding((LinearLayout) rootView, leftBtn, rightBtn, tipTitle, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
