/*
 * Holds the 23 views of activity_push_fabu under a LinearLayout root: six EditText fields, eight
 * LinearLayout rows and nine TextViews. inflate builds the layout and hands the root to bind,
 * which looks up every id in field order and throws a NullPointerException naming the first that
 * is missing. Only when all 23 are found does it call the private constructor, so no field of a
 * built binding is null.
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
 * Binds activity_push_fabu.
 */
@SuppressWarnings("unused")
public final class ActivityPushFabuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields come first, then the LinearLayout rows, then the TextViews; the
   * constructor and bind keep the same order.
   */
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etGaokaoFen;

  @NonNull
  public final EditText etJianjie;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSchoolGzName;

  @NonNull
  public final EditText etUserName;

  /**
   * These rows are plain LinearLayouts; the binding gives them no click behaviour, so any listener
   * must be set by the screen that uses the binding.
   */
  @NonNull
  public final LinearLayout llAdress;

  @NonNull
  public final LinearLayout llGrades;

  @NonNull
  public final LinearLayout llPriceSelect;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llServiceProject;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llTimeDuanSelect;

  @NonNull
  public final LinearLayout llTimeSelect;

  /**
   * Nine TextViews follow; the binding only finds them and sets nothing on them.
   */
  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvGrades;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvServieXaing;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvTimes;

  /**
   * Private, so a binding can be made only through bind or inflate, which ensure all 24 arguments
   * are non-null.
   */
  private ActivityPushFabuBinding(@NonNull LinearLayout rootView, @NonNull EditText etAge,
      @NonNull EditText etGaokaoFen, @NonNull EditText etJianjie, @NonNull EditText etPhone,
      @NonNull EditText etSchoolGzName, @NonNull EditText etUserName,
      @NonNull LinearLayout llAdress, @NonNull LinearLayout llGrades,
      @NonNull LinearLayout llPriceSelect, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llServiceProject, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llTimeDuanSelect, @NonNull LinearLayout llTimeSelect,
      @NonNull TextView tvCityName, @NonNull TextView tvGrades, @NonNull TextView tvSchool,
      @NonNull TextView tvServieXaing, @NonNull TextView tvSex, @NonNull TextView tvSure,
      @NonNull TextView tvTime, @NonNull TextView tvTimeSlot, @NonNull TextView tvTimes) {
    // Plain field stores; no view is touched or changed.
    this.rootView = rootView;
    this.etAge = etAge;
    this.etGaokaoFen = etGaokaoFen;
    this.etJianjie = etJianjie;
    this.etPhone = etPhone;
    this.etSchoolGzName = etSchoolGzName;
    this.etUserName = etUserName;
    this.llAdress = llAdress;
    this.llGrades = llGrades;
    this.llPriceSelect = llPriceSelect;
    this.llSchool = llSchool;
    this.llServiceProject = llServiceProject;
    this.llSex = llSex;
    this.llTimeDuanSelect = llTimeDuanSelect;
    this.llTimeSelect = llTimeSelect;
    this.tvCityName = tvCityName;
    this.tvGrades = tvGrades;
    this.tvSchool = tvSchool;
    this.tvServieXaing = tvServieXaing;
    this.tvSex = tvSex;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTimeSlot = tvTimeSlot;
    this.tvTimes = tvTimes;
  }

  /**
   * Returns the LinearLayout that bind was given, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushFabuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself; when
    // attachToParent is true the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_push_fabu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushFabuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed; for example, if ll_sex is absent, the eleven earlier lookups succeed and the
    // message names ll_sex.
    missingId: {
      id = R.id.et_age;
      EditText etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_gaokao_fen;
      EditText etGaokaoFen = rootView.findViewById(id);
      if (etGaokaoFen == null) {
        break missingId;
      }

      id = R.id.et_jianjie;
      EditText etJianjie = rootView.findViewById(id);
      if (etJianjie == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_school_gz_name;
      EditText etSchoolGzName = rootView.findViewById(id);
      if (etSchoolGzName == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      // Lookups switch to the LinearLayout rows here; the result is assigned to the declared type,
      // so a view of another type at this id throws ClassCastException.
      id = R.id.ll_adress;
      LinearLayout llAdress = rootView.findViewById(id);
      if (llAdress == null) {
        break missingId;
      }

      id = R.id.ll_grades;
      LinearLayout llGrades = rootView.findViewById(id);
      if (llGrades == null) {
        break missingId;
      }

      id = R.id.ll_price_select;
      LinearLayout llPriceSelect = rootView.findViewById(id);
      if (llPriceSelect == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_service_project;
      LinearLayout llServiceProject = rootView.findViewById(id);
      if (llServiceProject == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_time_duan_select;
      LinearLayout llTimeDuanSelect = rootView.findViewById(id);
      if (llTimeDuanSelect == null) {
        break missingId;
      }

      id = R.id.ll_time_select;
      LinearLayout llTimeSelect = rootView.findViewById(id);
      if (llTimeSelect == null) {
        break missingId;
      }

      // TextView lookups from here on; a view that extends TextView, such as an EditText, would
      // also satisfy these.
      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_grades;
      TextView tvGrades = rootView.findViewById(id);
      if (tvGrades == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_servie_xaing;
      TextView tvServieXaing = rootView.findViewById(id);
      if (tvServieXaing == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      TextView tvTimeSlot = rootView.findViewById(id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      // Last lookup; once tv_times is found the binding is complete.
      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // Only reached when all 23 lookups passed.
      return new ActivityPushFabuBinding((LinearLayout) rootView, etAge, etGaokaoFen, etJianjie,
          etPhone, etSchoolGzName, etUserName, llAdress, llGrades, llPriceSelect, llSchool,
          llServiceProject, llSex, llTimeDuanSelect, llTimeSelect, tvCityName, tvGrades, tvSchool,
          tvServieXaing, tvSex, tvSure, tvTime, tvTimeSlot, tvTimes);
    }
    // getResourceName gives the package:type/name form, so a missing tv_sure yields a message
    // ending in id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
