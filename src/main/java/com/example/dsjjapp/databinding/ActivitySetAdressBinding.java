/*
 * Binds the activity_set_adress layout, a LinearLayout root with one edit field, et_adress, to
 * typed final fields. inflate builds the tree and passes it to bind, which either returns the
 * binding or throws naming et_adress when that view is absent.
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

public final class ActivitySetAdressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAdress;

    private ActivitySetAdressBinding(@NonNull LinearLayout rootView, @NonNull EditText etAdress) {
        this.rootView = rootView;
        this.etAdress = etAdress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetAdressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetAdressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params; a true attachToParent adds the root to it
        // afterwards and so needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_set_adress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetAdressBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break here means et_adress is missing, and id still holds its
        // ID.
        missingId: {
            id = R.id.et_adress;
            EditText etAdress = rootView.findViewById(id);
            if (etAdress == null) {
                break missingId;
            }

            // The cast requires the passed root to be a LinearLayout.
            return new ActivitySetAdressBinding((LinearLayout) rootView, etAdress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
