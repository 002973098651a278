/*
 * Holds the seven views of activity_positioning under a LinearLayout root: an IndexView, an
 * ImageView, a RecyclerView, a ListView and three TextViews. inflate builds the layout and hands
 * it to bind, which looks up each id in declaration order and throws a NullPointerException naming
 * the first missing one, so every field is non-null after construction.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;
import com.example.dsjjapp.utils.IndexView;

/**
 * Binds activity_positioning.
 */
@SuppressWarnings("unused")
public final class ActivityPositioningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * IndexView is the app's own view class from the utils package; the layout must declare that
   * class at iv_words, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IndexView ivWords;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final RecyclerView recyclerViewCityList;

  /**
   * Its id starts with recycler_view but the view is a ListView, so it takes a ListAdapter rather
   * than a RecyclerView adapter.
   */
  @NonNull
  public final ListView recyclerViewKaitongCityList;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWord;

  private ActivityPositioningBinding(@NonNull LinearLayout rootView, @NonNull IndexView ivWords,
      @NonNull ImageView leftBack, @NonNull RecyclerView recyclerViewCityList,
      @NonNull ListView recyclerViewKaitongCityList, @NonNull TextView tvLocation,
      @NonNull TextView tvSearch, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivWords = ivWords;
    this.leftBack = leftBack;
    this.recyclerViewCityList = recyclerViewCityList;
    this.recyclerViewKaitongCityList = recyclerViewKaitongCityList;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositioningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so the returned
    // root is the layout itself.
    View root = inflater.inflate(R.layout.activity_positioning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositioningBinding bind(@NonNull View rootView) {
    int id;
    // Seven checks; for example, if tv_search is absent, the first five pass, id is set to
    // tv_search and the message names it.
    missingId: {
      id = R.id.iv_words;
      IndexView ivWords = rootView.findViewById(id);
      if (ivWords == null) {
        break missingId;
      }

      id = R.id.left_back;
      ImageView leftBack = rootView.findViewById(id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_city_list;
      RecyclerView recyclerViewCityList = rootView.findViewById(id);
      if (recyclerViewCityList == null) {
        break missingId;
      }

      id = R.id.recycler_view_kaitong_city_list;
      ListView recyclerViewKaitongCityList = rootView.findViewById(id);
      if (recyclerViewKaitongCityList == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, root first.
      return new ActivityPositioningBinding((LinearLayout) rootView, ivWords, leftBack,
          recyclerViewCityList, recyclerViewKaitongCityList, tvLocation, tvSearch, tvWord);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
