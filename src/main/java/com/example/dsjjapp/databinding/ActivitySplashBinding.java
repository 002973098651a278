/*
 * Binds the activity_splash layout, a ConstraintLayout root with one image view, iv_splash, to
 * final typed fields. inflate builds the tree and hands it to bind, which returns the binding when
 * iv_splash is found and otherwise throws naming that ID.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSplash;

    /**
     * The constructor is private, so bind is the only way to create an instance, and that
     * guarantees ivSplash is non-null.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash) {
        this.rootView = rootView;
        this.ivSplash = ivSplash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the root unattached; a true attachToParent adds it to parent
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // A missing iv_splash breaks out with id still set to its ID, which the code after the
        // block reports.
        missingId: {
            id = R.id.iv_splash;
            ImageView ivSplash = rootView.findViewById(id);
            if (ivSplash == null) {
                break missingId;
            }

            // Unlike most of these bindings, the root here is cast to ConstraintLayout, so the
            // layout's top element must be one.
            return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
