/*
 * Binds the activity_shi_ming layout, a LinearLayout root holding two image views and one text
 * view, to typed final fields. inflate builds the tree and delegates to bind, which looks up
 * img_fan, img_zheng and tv_shenhe in that order. bind either returns a binding with all three set
 * or throws naming the first ID that is absent.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class ActivityShiMingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgFan;

    @NonNull
    public final ImageView imgZheng;

    @NonNull
    public final TextView tvShenhe;

    private ActivityShiMingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFan,
            @NonNull ImageView imgZheng, @NonNull TextView tvShenhe) {
        this.rootView = rootView;
        this.imgFan = imgFan;
        this.imgZheng = imgZheng;
        this.tvShenhe = tvShenhe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShiMingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShiMingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; it is attached afterwards, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_shi_ming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShiMingBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which missing view is reported. For example, if both image views
        // are absent, the error names img_fan, because the break happens before img_zheng is
        // searched.
        missingId: {
            id = R.id.img_fan;
            ImageView imgFan = rootView.findViewById(id);
            if (imgFan == null) {
                break missingId;
            }

            id = R.id.img_zheng;
            ImageView imgZheng = rootView.findViewById(id);
            if (imgZheng == null) {
                break missingId;
            }

            id = R.id.tv_shenhe;
            TextView tvShenhe = rootView.findViewById(id);
            if (tvShenhe == null) {
                break missingId;
            }

            // This line runs only after all three lookups succeed, and the cast needs a
            // LinearLayout root.
            return new ActivityShiMingBinding((LinearLayout) rootView, imgFan, imgZheng, tvShenhe);
        }
        // Converts the failing numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
