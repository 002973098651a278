/*
 * Binds the activity_school_select layout, a LinearLayout root holding a search edit field, a
 * RecyclerView and a search text view, to typed final fields. The inflate overloads build the
 * layout and hand it to bind, and bind looks up the three IDs in order. bind either returns a
 * complete binding or throws with the name of the first ID it could not find.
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

public final class ActivitySchoolSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSeach;

    @NonNull
    public final RecyclerView rvViews;

    @NonNull
    public final TextView tvSearch;

    private ActivitySchoolSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etSeach,
            @NonNull RecyclerView rvViews, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etSeach = etSeach;
        this.rvViews = rvViews;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySchoolSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchoolSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only guides the root's layout params here; it is attached in the next step, and
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_school_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchoolSelectBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so if et_seach is found but rv_views is not, the break
        // leaves id set to rv_views and tv_search is never looked up.
        missingId: {
            id = R.id.et_seach;
            EditText etSeach = rootView.findViewById(id);
            if (etSeach == null) {
                break missingId;
            }

            id = R.id.rv_views;
            RecyclerView rvViews = rootView.findViewById(id);
            if (rvViews == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new ActivitySchoolSelectBinding((LinearLayout) rootView, etSeach, rvViews,
                    tvSearch);
        }
        // The failing ID is turned into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
