/*
 * Holds typed references to the nine views that the activity_register layout needs, plus its
 * LinearLayout root, so callers can reach the check box, four edit fields and four text views
 * without doing their own lookups. Callers start from either inflate overload, which builds the
 * layout and passes its root to bind, or they call bind directly on a view tree that already
 * exists. bind looks up every ID in a fixed order and creates the object only when all nine are
 * found. Otherwise it throws an exception that names the first missing ID. All fields are final,
 * so an instance stays tied to the one view tree it was bound to.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * getRoot returns this field, and bind casts the passed view to LinearLayout, so the layout's
     * top element must be a LinearLayout or binding fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbBox;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPsd;

    @NonNull
    public final EditText etPsdTwo;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvXieyi;

    @NonNull
    public final TextView tvYinse;

    /**
     * The constructor is private, so an instance can only come from bind, and that guarantees
     * every field below is non-null.
     */
    private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
            @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPsd,
            @NonNull EditText etPsdTwo, @NonNull TextView tvCode, @NonNull TextView tvRegister,
            @NonNull TextView tvXieyi, @NonNull TextView tvYinse) {
        this.rootView = rootView;
        this.cbBox = cbBox;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPsd = etPsd;
        this.etPsdTwo = etPsdTwo;
        this.tvCode = tvCode;
        this.tvRegister = tvRegister;
        this.tvXieyi = tvXieyi;
        this.tvYinse = tvYinse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attach set to false, so the root gets layout params
        // that suit the parent while attaching is left to the next step.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id holding the ID that
        // failed. For example, if cb_box and et_code are found but et_phone is not, the error
        // names et_phone and the six later IDs are never checked.
        missingId: {
            id = R.id.cb_box;
            CheckBox cbBox = rootView.findViewById(id);
            if (cbBox == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_psd;
            EditText etPsd = rootView.findViewById(id);
            if (etPsd == null) {
                break missingId;
            }

            id = R.id.et_psd_two;
            EditText etPsdTwo = rootView.findViewById(id);
            if (etPsdTwo == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_xieyi;
            TextView tvXieyi = rootView.findViewById(id);
            if (tvXieyi == null) {
                break missingId;
            }

            id = R.id.tv_yinse;
            TextView tvYinse = rootView.findViewById(id);
            if (tvYinse == null) {
                break missingId;
            }

            // This line is reached only when all nine lookups have returned views.
            return new ActivityRegisterBinding((LinearLayout) rootView, cbBox, etCode, etPhone,
                    etPsd, etPsdTwo, tvCode, tvRegister, tvXieyi, tvYinse);
        }
        // Converts the numeric ID into its resource name so that the exception message says which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
