/*
 * Wraps the activity_update_push_fabu layout. inflate builds the tree, and bind resolves fourteen
 * TextViews by id in a fixed order. Only when every one is found does bind create the holder with
 * the LinearLayout root; otherwise it throws, naming the first id that is absent. The fields are
 * final and are set once in the private constructor, so a holder never carries a partial set of
 * views.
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

public final class ActivityUpdatePushFabuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public TextView field matches the id of the same name in snake case; for example,
   * tvAdress comes from tv_adress and tvHightSchool from tv_hight_school.
   */
  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvHightSchool;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvServiceList;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvWeekList;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling.
   */
  private ActivityUpdatePushFabuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdress,
      @NonNull TextView tvAge, @NonNull TextView tvCateName, @NonNull TextView tvFenshu,
      @NonNull TextView tvHightSchool, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvSchoolName,
      @NonNull TextView tvServiceList, @NonNull TextView tvSex, @NonNull TextView tvTimeName,
      @NonNull TextView tvWeekList) {
    this.rootView = rootView;
    this.tvAdress = tvAdress;
    this.tvAge = tvAge;
    this.tvCateName = tvCateName;
    this.tvFenshu = tvFenshu;
    this.tvHightSchool = tvHightSchool;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSchoolName = tvSchoolName;
    this.tvServiceList = tvServiceList;
    this.tvSex = tvSex;
    this.tvTimeName = tvTimeName;
    this.tvWeekList = tvWeekList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePushFabuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePushFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Adding the root is done explicitly
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_push_fabu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePushFabuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. id is reassigned before each lookup,
      // so after a break it still holds the failing id. For example, if tv_age and tv_phone are
      // both absent, the break at tv_age leaves id equal to R.id.tv_age, and the message names
      // only that view.
      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      TextView tvCateName = rootView.findViewById(id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = rootView.findViewById(id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_hight_school;
      TextView tvHightSchool = rootView.findViewById(id);
      if (tvHightSchool == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_service_list;
      TextView tvServiceList = rootView.findViewById(id);
      if (tvServiceList == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      TextView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tv_week_list;
      TextView tvWeekList = rootView.findViewById(id);
      if (tvWeekList == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUpdatePushFabuBinding((LinearLayout) rootView, tvAdress, tvAge, tvCateName,
          tvFenshu, tvHightSchool, tvInfo, tvName, tvPhone, tvPrice, tvSchoolName, tvServiceList,
          tvSex, tvTimeName, tvWeekList);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows, for example, id/tv_age rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
