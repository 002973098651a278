/*
 * Gives typed access to the activity_select_school layout: a LinearLayout root with a RecyclerView
 * and two text views. Both inflate overloads pass the built tree to bind, and bind also accepts an
 * existing tree. bind checks rv_views, tv_name and tv_sure in that order, and it either returns a
 * binding whose fields are all set or throws naming the first ID it did not find.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class ActivitySelectSchoolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvViews;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSure;

    private ActivitySelectSchoolBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvViews, @NonNull TextView tvName, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.rvViews = rvViews;
        this.tvName = tvName;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView ourselves means a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_school, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSchoolBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the labeled block through break skips the constructor, and id still holds the
        // lookup that failed. For example, a missing tv_name leads to an error naming tv_name.
        missingId: {
            id = R.id.rv_views;
            RecyclerView rvViews = rootView.findViewById(id);
            if (rvViews == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException instead of
            // a missing-view error.
            return new ActivitySelectSchoolBinding((LinearLayout) rootView, rvViews, tvName,
                    tvSure);
        }
        // The exception message carries the resource name rather than the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
