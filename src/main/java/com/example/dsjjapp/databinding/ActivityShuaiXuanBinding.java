/*
 * Gives typed access to the activity_shuai_xuan layout: a RelativeLayout root holding an included
 * title layout, a bottom LinearLayout, seven RecyclerViews and two text views. Callers start from
 * an inflate overload, which builds the tree and passes it to bind, or call bind on an existing
 * tree. bind searches ten IDs in a fixed order. The view found at the inclue ID is wrapped in its
 * own LayoutTitleWhiteBinding, so this binding holds a nested binding rather than a plain view.
 * bind either returns an object with every field set or throws naming the first ID it could not
 * find.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class ActivityShuaiXuanBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout, and getRoot returns
     * that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field is a binding for the included layout rather than a View, so callers reach the
     * title's own views through it.
     */
    @NonNull
    public final LayoutTitleWhiteBinding inclue;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView rvGradeDx;

    @NonNull
    public final RecyclerView rvPrice;

    @NonNull
    public final RecyclerView rvServiceType;

    @NonNull
    public final RecyclerView rvSex;

    @NonNull
    public final RecyclerView rvTimeDuan;

    @NonNull
    public final RecyclerView rvViewSjtype;

    @NonNull
    public final RecyclerView rvWeek;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvSure;

    /**
     * The constructor is private, so every instance comes from bind, with all twelve arguments
     * already found.
     */
    private ActivityShuaiXuanBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutTitleWhiteBinding inclue, @NonNull LinearLayout llBottom,
            @NonNull RecyclerView rvGradeDx, @NonNull RecyclerView rvPrice,
            @NonNull RecyclerView rvServiceType, @NonNull RecyclerView rvSex,
            @NonNull RecyclerView rvTimeDuan, @NonNull RecyclerView rvViewSjtype,
            @NonNull RecyclerView rvWeek, @NonNull TextView tvClear, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.inclue = inclue;
        this.llBottom = llBottom;
        this.rvGradeDx = rvGradeDx;
        this.rvPrice = rvPrice;
        this.rvServiceType = rvServiceType;
        this.rvSex = rvSex;
        this.rvTimeDuan = rvTimeDuan;
        this.rvViewSjtype = rvViewSjtype;
        this.rvWeek = rvWeek;
        this.tvClear = tvClear;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShuaiXuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShuaiXuanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; a true attachToParent then
        // calls addView on it, so a non-null parent is needed in that case.
        View root = inflater.inflate(R.layout.activity_shuai_xuan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShuaiXuanBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id pointing at the failed view. If inclue
        // and ll_bottom are found but rv_grade_dx is not, the error names rv_grade_dx and the
        // seven later IDs are skipped.
        missingId: {
            id = R.id.inclue;
            // The included view is found as a plain View, because its concrete type is handled by
            // the nested binding.
            View inclue = rootView.findViewById(id);
            if (inclue == null) {
                break missingId;
            }
            // The nested binding is created right after its view is found and before the remaining
            // nine lookups run.
            LayoutTitleWhiteBinding binding_inclue = LayoutTitleWhiteBinding.bind(inclue);

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rv_grade_dx;
            RecyclerView rvGradeDx = rootView.findViewById(id);
            if (rvGradeDx == null) {
                break missingId;
            }

            id = R.id.rv_price;
            RecyclerView rvPrice = rootView.findViewById(id);
            if (rvPrice == null) {
                break missingId;
            }

            id = R.id.rv_service_type;
            RecyclerView rvServiceType = rootView.findViewById(id);
            if (rvServiceType == null) {
                break missingId;
            }

            id = R.id.rv_sex;
            RecyclerView rvSex = rootView.findViewById(id);
            if (rvSex == null) {
                break missingId;
            }

            id = R.id.rv_time_duan;
            RecyclerView rvTimeDuan = rootView.findViewById(id);
            if (rvTimeDuan == null) {
                break missingId;
            }

            id = R.id.rv_view_sjtype;
            RecyclerView rvViewSjtype = rootView.findViewById(id);
            if (rvViewSjtype == null) {
                break missingId;
            }

            id = R.id.rv_week;
            RecyclerView rvWeek = rootView.findViewById(id);
            if (rvWeek == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = rootView.findViewById(id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root must be a RelativeLayout for the
            // cast to succeed.
            return new ActivityShuaiXuanBinding((RelativeLayout) rootView, binding_inclue, llBottom,
                    rvGradeDx, rvPrice, rvServiceType, rvSex, rvTimeDuan, rvViewSjtype, rvWeek,
                    tvClear, tvSure);
        }
        // The failing ID's resource name is placed in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
