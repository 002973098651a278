/*
 * Holds typed references to the views of the activity_forget_psd layout. Both inflate overloads
 * build the layout and hand its root to bind, which looks up six views by ID and passes them, with
 * the root, to the private constructor. An instance exists only after every lookup has found its
 * view, so callers can read its fields without null checks.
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

/**
 * A view binding class for the layout {@code R.layout#activity_forget_psd}
 * (file {@code res/layout/activity_forget_psd.xml}).
 *
 * <p>To get an instance of this class, call
 * {@link ActivityForgetPsdBinding#inflate(LayoutInflater, android.view.ViewGroup, boolean)} or
 * {@link ActivityForgetPsdBinding#inflate(LayoutInflater)}, depending on whether or not you want
 * the new views to be immediately added to the view hierarchy.</p>
 */
@SuppressWarnings("unused")
public final class ActivityForgetPsdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than as a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final EditText etPsdTwo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after each view
   * has been found.
   */
  private ActivityForgetPsdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPsd, @NonNull EditText etPsdTwo,
      @NonNull TextView tvCode, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPsd = etPsd;
    this.etPsdTwo = etPsdTwo;
    this.tvCode = tvCode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies the root's
    // layout parameters and the root is added by hand below. If attachToParent is true and parent
    // is null, addView throws.
    View root = inflater.inflate(R.layout.activity_forget_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPsdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before calling findViewById, and a null result breaks out of the block.
    // So only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = rootView.findViewById(id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.et_psd_two;
      EditText etPsdTwo = rootView.findViewById(id);
      if (etPsdTwo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityForgetPsdBinding((LinearLayout) rootView, etCode, etPhone, etPsd,
          etPsdTwo, tvCode, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer ID into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
