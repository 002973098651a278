/*
 * Gives typed access to the views of the white title-bar layout. It has the same fields, lookup
 * order and failure rules as LayoutTitleBinding but inflates R.layout.layout_title_white. inflate
 * builds the tree and bind resolves each required child once before calling the private
 * constructor, so a binding exists only when all of them were found. After construction it holds
 * nothing but these final references.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class LayoutTitleWhiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTitleSecond;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView titleCollection;

    /**
     * Filled from the root view itself in bind rather than from an id lookup, so it is the same
     * LinearLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final ImageView titleLeftIco;

    @NonNull
    public final TextView titleLefttvnobac;

    @NonNull
    public final ImageView titleRightIco;

    @NonNull
    public final TextView titleRighttvnobac;

    @NonNull
    public final TextView titleText;

    /**
     * Reached only from bind once each lookup has succeeded, which is what makes every field safe
     * to treat as non-null.
     */
    private LayoutTitleWhiteBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTitleSecond, @NonNull RelativeLayout titleBar,
            @NonNull ImageView titleCollection, @NonNull LinearLayout titleLayout,
            @NonNull ImageView titleLeftIco, @NonNull TextView titleLefttvnobac,
            @NonNull ImageView titleRightIco, @NonNull TextView titleRighttvnobac,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.llTitleSecond = llTitleSecond;
        this.titleBar = titleBar;
        this.titleCollection = titleCollection;
        this.titleLayout = titleLayout;
        this.titleLeftIco = titleLeftIco;
        this.titleLefttvnobac = titleLefttvnobac;
        this.titleRightIco = titleRightIco;
        this.titleRighttvnobac = titleRighttvnobac;
        this.titleText = titleText;
    }

    /**
     * bind casts the root to LinearLayout, so a layout with any other root type fails there with
     * ClassCastException and never yields a binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the returned root is detached and has no container layout parameters
     * until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters, because the inflater is never asked to attach. With
     * attachToParent true, the root is added through addView afterwards, so parent must then be
     * non-null.
     */
    @NonNull
    public static LayoutTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_title_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order, stopping at the first null. id is updated before each
     * lookup, so after a failure it holds the id of the missing view.
     */
    @NonNull
    public static LayoutTitleWhiteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_title_second;
            LinearLayout llTitleSecond = (LinearLayout) rootView.findViewById(id);
            if (llTitleSecond != null) {
                id = R.id.title_bar;
                RelativeLayout titleBar = (RelativeLayout) rootView.findViewById(id);
                if (titleBar != null) {
                    id = R.id.title_collection;
                    ImageView titleCollection = (ImageView) rootView.findViewById(id);
                    if (titleCollection != null) {
                        // The root is taken directly, not found by id; if it is not a
                        // LinearLayout, this cast throws ClassCastException instead of the
                        // missing-view exception.
                        LinearLayout titleLayout = (LinearLayout) rootView;
                        id = R.id.title_leftIco;
                        ImageView titleLeftIco = (ImageView) rootView.findViewById(id);
                        if (titleLeftIco != null) {
                            id = R.id.title_lefttvnobac;
                            TextView titleLefttvnobac = (TextView) rootView.findViewById(id);
                            if (titleLefttvnobac != null) {
                                id = R.id.title_rightIco;
                                ImageView titleRightIco = (ImageView) rootView.findViewById(id);
                                if (titleRightIco != null) {
                                    id = R.id.title_righttvnobac;
                                    TextView titleRighttvnobac = (TextView) rootView.findViewById(id);
                                    if (titleRighttvnobac != null) {
                                        id = R.id.title_text;
                                        TextView titleText = (TextView) rootView.findViewById(id);
                                        if (titleText != null) {
                                            return new LayoutTitleWhiteBinding((LinearLayout) rootView, llTitleSecond, titleBar, titleCollection, titleLayout, titleLeftIco, titleLefttvnobac, titleRightIco, titleRighttvnobac, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName converts the id to its resource name,
        // so a missing title_text, for example, yields a message ending in id/title_text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
