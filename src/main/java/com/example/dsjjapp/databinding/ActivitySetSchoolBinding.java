/*
 * Binds the activity_set_school layout, a LinearLayout root with a single RecyclerView named
 * school, to a final typed field. inflate builds the tree and hands it to bind, which either wraps
 * the list or throws naming the school ID when it is missing.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class ActivitySetSchoolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView school;

    private ActivitySetSchoolBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView school) {
        this.rootView = rootView;
        this.school = school;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetSchoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides the root's layout params; attaching happens next and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_set_school, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetSchoolBinding bind(@NonNull View rootView) {
        int id;
        // When the school view is absent, the break keeps its ID in id for the error message.
        missingId: {
            id = R.id.school;
            RecyclerView school = rootView.findViewById(id);
            if (school == null) {
                break missingId;
            }

            // The cast means the top element of the layout must be a LinearLayout.
            return new ActivitySetSchoolBinding((LinearLayout) rootView, school);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
