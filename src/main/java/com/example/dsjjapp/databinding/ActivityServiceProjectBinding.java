/*
 * Wraps the activity_service_project layout, a LinearLayout root holding one RecyclerView and one
 * text view, in a binding with final typed fields. inflate builds the tree and delegates to bind,
 * which finds rv_view and then tv_select. bind either returns a full binding or throws naming the
 * first ID that is absent.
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

public final class ActivityServiceProjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvView;

    @NonNull
    public final TextView tvSelect;

    private ActivityServiceProjectBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvView, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.rvView = rvView;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; it is attached after inflation, and only if
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_service_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceProjectBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched for, so when rv_view is missing the error names
        // rv_view and tv_select is not searched.
        missingId: {
            id = R.id.rv_view;
            RecyclerView rvView = rootView.findViewById(id);
            if (rvView == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a LinearLayout for the
            // cast to succeed.
            return new ActivityServiceProjectBinding((LinearLayout) rootView, rvView, tvSelect);
        }
        // The name of the unfound ID is used to build the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
