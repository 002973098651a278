/*
 * Binds a list row whose RelativeLayout root holds one required TextView. inflate builds the row
 * from R.layout.positioning_activity_item and calls bind. bind either returns a binding holding
 * that text view or throws if it is missing.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class PositioningActivityItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvLocation;

    private PositioningActivityItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PositioningActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so parent only supplies layout parameters; attachToParent true
     * adds the root afterwards and needs a non-null parent.
     */
    @NonNull
    public static PositioningActivityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.positioning_activity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs a single lookup. A null result leaves the labelled block early and reaches the
     * throw, and a found view returns at once, so the throw runs only for a missing view.
     */
    @NonNull
    public static PositioningActivityItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_location;
            TextView tvLocation = (TextView) rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            // The root cast means a layout whose root is not a RelativeLayout fails with
            // ClassCastException rather than the missing-view message.
            return new PositioningActivityItemBinding((RelativeLayout) rootView, tvLocation);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
