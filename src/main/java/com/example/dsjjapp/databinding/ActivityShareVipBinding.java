/*
 * Holds the activity_share_vip layout's LinearLayout root and its one text view, tv_vip, as final
 * typed fields. The inflate overloads pass the built tree to bind, which returns the binding when
 * tv_vip is found and otherwise throws with that ID's resource name.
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

public final class ActivityShareVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvVip;

    private ActivityShareVipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVip) {
        this.rootView = rootView;
        this.tvVip = tvVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent leads to an addView call on parent after inflation, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.activity_share_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareVipBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup either succeeds and builds the binding or breaks out with id set to
        // tv_vip.
        missingId: {
            id = R.id.tv_vip;
            TextView tvVip = rootView.findViewById(id);
            if (tvVip == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityShareVipBinding((LinearLayout) rootView, tvVip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
