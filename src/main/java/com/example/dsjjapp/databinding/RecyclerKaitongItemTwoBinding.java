/*
 * Binds a second row layout with a LinearLayout root, a line view and a location TextView. inflate
 * builds the row from R.layout.recycler_kaitong_item_two and hands it to bind. bind returns a
 * binding only when both children are present.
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

public final class RecyclerKaitongItemTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so no cast is applied and any view type with this id is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvLocation;

    private RecyclerKaitongItemTwoBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.line = line;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerKaitongItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation. With attachToParent true, the
     * row is added through addView afterwards, which requires a non-null parent.
     */
    @NonNull
    public static RecyclerKaitongItemTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_kaitong_item_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * line is checked before tv_location. If both are missing, the exception names line, because
     * id still holds that value when the lookups stop.
     */
    @NonNull
    public static RecyclerKaitongItemTwoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line != null) {
                id = R.id.tv_location;
                TextView tvLocation = (TextView) rootView.findViewById(id);
                if (tvLocation != null) {
                    // The cast requires a LinearLayout root; any other root type throws
                    // ClassCastException rather than the missing-view exception.
                    return new RecyclerKaitongItemTwoBinding((LinearLayout) rootView, line,
                        tvLocation);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
