/*
 * Wraps the dialog_photo_layout layout, whose root is a ConstraintLayout holding three
 * RelativeLayouts with ids album, camera and cancel. bind finds them in that order and creates the
 * holder only when all three exist. Otherwise it throws a NullPointerException naming the first
 * one absent.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class DialogPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * album, camera and cancel are all typed as RelativeLayout, so each view with those ids must be
   * a RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout album;

  @NonNull
  public final RelativeLayout camera;

  @NonNull
  public final RelativeLayout cancel;

  private DialogPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout album, @NonNull RelativeLayout camera,
      @NonNull RelativeLayout cancel) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params without attaching it. Attachment is the separate
    // addView step, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // If album is missing, the block is left right away with id equal to R.id.album, and camera
      // and cancel are never searched.
      id = R.id.album;
      RelativeLayout album = rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.camera;
      RelativeLayout camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      RelativeLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // Unlike most layouts here, the root is cast to ConstraintLayout, so a root of any other
      // type throws ClassCastException.
      return new DialogPhotoLayoutBinding((ConstraintLayout) rootView, album, camera, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
