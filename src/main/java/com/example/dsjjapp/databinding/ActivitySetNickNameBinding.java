/*
 * Gives typed access to the activity_set_nick_name layout, a LinearLayout root holding one edit
 * field, et_user_name. Both inflate overloads end in bind, which returns the binding when that
 * field exists and otherwise throws with its resource name.
 */
package com.example.dsjjapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dsjjapp.R;

public final class ActivitySetNickNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etUserName;

    private ActivitySetNickNameBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etUserName) {
        this.rootView = rootView;
        this.etUserName = etUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root by itself; a true attachToParent adds it afterwards
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_set_nick_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetNickNameBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to et_user_name, which the code after the block
        // reports.
        missingId: {
            id = R.id.et_user_name;
            EditText etUserName = rootView.findViewById(id);
            if (etUserName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivitySetNickNameBinding((LinearLayout) rootView, etUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
