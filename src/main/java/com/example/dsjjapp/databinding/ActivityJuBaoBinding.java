/*
 * Binds the activity_ju_bao layout. inflate creates the layout and passes its root to bind, which
 * looks up six views by ID in turn. bind builds the binding only if all six are present; otherwise
 * it throws with the name of the first absent ID.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

/**
 * A view binding class for the layout {@code R.layout#activity_ju_bao}
 * (file {@code res/layout/activity_ju_bao.xml}).
 *
 * <p>To get an instance of this class, call
 * {@link ActivityJuBaoBinding#inflate(LayoutInflater, android.view.ViewGroup, boolean)} or
 * {@link ActivityJuBaoBinding#inflate(LayoutInflater)}, depending on whether or not you want
 * the new views to be immediately added to the view hierarchy.</p>
 */
@SuppressWarnings("unused")
public final class ActivityJuBaoBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherYuan;

  @NonNull
  public final TextView tvShengyu;

  /**
   * Only bind calls this, and only with views it has just found.
   */
  private ActivityJuBaoBinding(@NonNull LinearLayout rootView, @NonNull EditText etOther,
      @NonNull RelativeLayout relView, @NonNull RecyclerView rvView, @NonNull TextView tvOther,
      @NonNull TextView tvOtherYuan, @NonNull TextView tvShengyu) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.relView = relView;
    this.rvView = rvView;
    this.tvOther = tvOther;
    this.tvOtherYuan = tvOtherYuan;
    this.tvShengyu = tvShengyu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuBaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent, and
    // that root is the view bind must search.
    View root = inflater.inflate(R.layout.activity_ju_bao, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since the caller asked for the root to be attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuBaoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup leaves the block with id naming that view. The return is reached only
    // when all six lookups succeed.
    missingId: {
      id = R.id.et_other;
      EditText etOther = rootView.findViewById(id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.rel_view;
      // rel_view must resolve to a RelativeLayout. A view of a different class under this ID
      // throws ClassCastException on assignment rather than being reported as missing.
      RelativeLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = rootView.findViewById(id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_other_yuan;
      TextView tvOtherYuan = rootView.findViewById(id);
      if (tvOtherYuan == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = rootView.findViewById(id);
      if (tvShengyu == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ActivityJuBaoBinding((LinearLayout) rootView, etOther, relView, rvView, tvOther,
          tvOtherYuan, tvShengyu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
