/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without repeated lookups. Callers get an instance only through the static inflate or bind
 * methods. inflate builds the view tree from the layout and hands its root to bind, which finds
 * each required child by ID and passes them all to the private constructor. The references are
 * final, so a binding always points at the one tree it was built from. If any required view is
 * absent, no binding is produced and a NullPointerException names the missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;
import com.lzj.gallery.library.views.BannerViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final EditText etHomeSeach;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMores;

  @NonNull
  public final LinearLayout llNewMore;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llShuaixuan;

  @NonNull
  public final LinearLayout llZonghe;

  @NonNull
  public final LinearLayout llZuijin;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager banner,
      @NonNull EditText etHomeSeach, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMores, @NonNull LinearLayout llNewMore,
      @NonNull LinearLayout llSchool, @NonNull LinearLayout llShuaixuan,
      @NonNull LinearLayout llZonghe, @NonNull LinearLayout llZuijin, @NonNull RecyclerView rvView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvCityName,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
      @NonNull TextView tvLine4) {
    this.rootView = rootView;
    this.banner = banner;
    this.etHomeSeach = etHomeSeach;
    this.llLocation = llLocation;
    this.llMores = llMores;
    this.llNewMore = llNewMore;
    this.llSchool = llSchool;
    this.llShuaixuan = llShuaixuan;
    this.llZonghe = llZonghe;
    this.llZuijin = llZuijin;
    this.rvView = rvView;
    this.smartRefresh = smartRefresh;
    this.tvCityName = tvCityName;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is detached, and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is left false here and done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing ID is reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it and skips the return, so control lands on
    // the error lines with id still holding the ID that was not found.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_home_seach;
      EditText etHomeSeach = rootView.findViewById(id);
      if (etHomeSeach == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_mores;
      LinearLayout llMores = rootView.findViewById(id);
      if (llMores == null) {
        break missingId;
      }

      id = R.id.ll_new_more;
      LinearLayout llNewMore = rootView.findViewById(id);
      if (llNewMore == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_shuaixuan;
      LinearLayout llShuaixuan = rootView.findViewById(id);
      if (llShuaixuan == null) {
        break missingId;
      }

      id = R.id.ll_zonghe;
      LinearLayout llZonghe = rootView.findViewById(id);
      if (llZonghe == null) {
        break missingId;
      }

      id = R.id.ll_zuijin;
      LinearLayout llZuijin = rootView.findViewById(id);
      if (llZuijin == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = rootView.findViewById(id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded; the cast assumes the layout's root
      // is a LinearLayout and otherwise fails with ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, etHomeSeach, llLocation,
          llMores, llNewMore, llSchool, llShuaixuan, llZonghe, llZuijin, rvView, smartRefresh,
          tvCityName, tvLine1, tvLine2, tvLine3, tvLine4);
    }
    // getResourceName turns the numeric ID into package:type/entry form; for example, with banner
    // found but et_home_seach absent, the message ends in id/et_home_seach.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
