/*
 * Wraps the title-bar layout so callers reach its views through typed fields instead of repeated
 * id lookups. Both inflate overloads build the tree from R.layout.layout_title and pass the root
 * to bind, which resolves each child by id once and hands them all to the private constructor. A
 * binding therefore exists only when every required view was found. The fields are final, so a
 * binding reflects the tree as it was when bound and holds no other state.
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

public final class LayoutTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTitleSecond;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView titleCollection;

    /**
     * Not a separate child: bind takes the root view itself for this field, so it is the same
     * object getRoot returns.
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
     * Only bind calls this, after it has checked each lookup, so every field is non-null from
     * construction on.
     */
    private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitleSecond,
            @NonNull RelativeLayout titleBar, @NonNull ImageView titleCollection,
            @NonNull LinearLayout titleLayout, @NonNull ImageView titleLeftIco,
            @NonNull TextView titleLefttvnobac, @NonNull ImageView titleRightIco,
            @NonNull TextView titleRighttvnobac, @NonNull TextView titleText) {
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
     * The root is typed as LinearLayout because bind casts it. A layout whose root is another type
     * fails in bind with a ClassCastException and never reaches this getter.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout parameters from a container and stays detached;
     * the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent only supplies layout parameters. When
     * attachToParent is true, the root is added afterwards with addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required views in a fixed order and stops at the first one missing. Because id
     * always holds the id tried last, the exception below names exactly the view that was absent.
     */
    @NonNull
    public static LayoutTitleBinding bind(@NonNull View rootView) {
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
                        // The root is cast rather than searched for, so a root that is not a
                        // LinearLayout throws ClassCastException here, after the first three
                        // lookups have passed.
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
                                            return new LayoutTitleBinding((LinearLayout) rootView, llTitleSecond, titleBar, titleCollection, titleLayout, titleLeftIco, titleLefttvnobac, titleRightIco, titleRighttvnobac, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message; if title_bar were absent, for example, the message would
        // end in id/title_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
