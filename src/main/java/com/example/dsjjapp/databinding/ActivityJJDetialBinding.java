/*
 * Wraps the activity_j_j_detial layout in an object with one final field per required view.
 * inflate builds the view tree and passes its root to bind, which finds eighteen views by ID and
 * only then calls the private constructor. Callers read the views straight from the fields. A
 * layout that lacks any of these IDs fails inside bind with the name of the missing ID, rather
 * than failing later on a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;
import com.youth.banner.Banner;

import per.wsj.library.AndRatingBar;

/**
 * A view binding class for the layout {@code R.layout#activity_j_j_detial}
 * (file {@code res/layout/activity_j_j_detial.xml}).
 *
 * <p>To get an instance of this class, call
 * {@link ActivityJJDetialBinding#inflate(LayoutInflater, android.view.ViewGroup, boolean)} or
 * {@link ActivityJJDetialBinding#inflate(LayoutInflater)}, depending on whether or not you want
 * the new views to be immediately added to the view hierarchy.</p>
 */
@SuppressWarnings("unused")
public final class ActivityJJDetialBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgFanhui;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvViews;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGaoFenshu;

  @NonNull
  public final TextView tvGrades;

  @NonNull
  public final TextView tvHightSchool;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIsUser;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeePhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTimeDuan;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeek;

  /**
   * bind has already checked each of the nineteen arguments for null, so the constructor only
   * stores them.
   */
  private ActivityJJDetialBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgFanhui, @NonNull AndRatingBar ratingBar,
      @NonNull RecyclerView rvViews, @NonNull TextView tvAge, @NonNull TextView tvGaoFenshu,
      @NonNull TextView tvGrades, @NonNull TextView tvHightSchool, @NonNull TextView tvId,
      @NonNull TextView tvInfo, @NonNull TextView tvIsUser, @NonNull TextView tvJubao,
      @NonNull TextView tvPhone, @NonNull TextView tvSeePhone, @NonNull TextView tvSex,
      @NonNull TextView tvTimeDuan, @NonNull TextView tvUserName, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgFanhui = imgFanhui;
    this.ratingBar = ratingBar;
    this.rvViews = rvViews;
    this.tvAge = tvAge;
    this.tvGaoFenshu = tvGaoFenshu;
    this.tvGrades = tvGrades;
    this.tvHightSchool = tvHightSchool;
    this.tvId = tvId;
    this.tvInfo = tvInfo;
    this.tvIsUser = tvIsUser;
    this.tvJubao = tvJubao;
    this.tvPhone = tvPhone;
    this.tvSeePhone = tvSeePhone;
    this.tvSex = tvSex;
    this.tvTimeDuan = tvTimeDuan;
    this.tvUserName = tvUserName;
    this.tvWeek = tvWeek;
  }

  /**
   * Implements ViewBinding with a narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJJDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJJDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. A given parent only supplies layout
    // parameters, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_j_j_detial, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the root is already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityJJDetialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: every break skips the return and falls to the throw below, with id still
    // holding the ID whose lookup returned null. Lookups run in field order, so a layout missing
    // both tv_age and tv_week reports tv_age.
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so its result is cast to Banner on assignment. A view of another
      // class under this ID throws ClassCastException instead of breaking out of the block.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_fanhui;
      ImageView imgFanhui = rootView.findViewById(id);
      if (imgFanhui == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_views;
      RecyclerView rvViews = rootView.findViewById(id);
      if (rvViews == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gao_fenshu;
      TextView tvGaoFenshu = rootView.findViewById(id);
      if (tvGaoFenshu == null) {
        break missingId;
      }

      id = R.id.tv_grades;
      TextView tvGrades = rootView.findViewById(id);
      if (tvGrades == null) {
        break missingId;
      }

      id = R.id.tv_hight_school;
      TextView tvHightSchool = rootView.findViewById(id);
      if (tvHightSchool == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_is_user;
      TextView tvIsUser = rootView.findViewById(id);
      if (tvIsUser == null) {
        break missingId;
      }

      id = R.id.tv_jubao;
      TextView tvJubao = rootView.findViewById(id);
      if (tvJubao == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_see_phone;
      TextView tvSeePhone = rootView.findViewById(id);
      if (tvSeePhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time_duan;
      TextView tvTimeDuan = rootView.findViewById(id);
      if (tvTimeDuan == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new ActivityJJDetialBinding((LinearLayout) rootView, banner, imgFanhui, ratingBar,
          rvViews, tvAge, tvGaoFenshu, tvGrades, tvHightSchool, tvId, tvInfo, tvIsUser, tvJubao,
          tvPhone, tvSeePhone, tvSex, tvTimeDuan, tvUserName, tvWeek);
    }
    // getResourceName gives the package-qualified name, in the form package:id/name, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after every earlier lookup in the block has succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
