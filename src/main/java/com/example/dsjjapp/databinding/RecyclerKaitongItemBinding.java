/*
 * Binds a row layout with a LinearLayout root, a line view and two TextViews. inflate builds the
 * tree from R.layout.recycler_kaitong_item and passes it to bind. bind looks up each child once,
 * in order, and either returns a binding or throws for the first absent view.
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

public final class RecyclerKaitongItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so the layout may use any view type for this id without a cast
     * failing.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWord;

    private RecyclerKaitongItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull TextView tvName, @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.line = line;
        this.tvName = tvName;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerKaitongItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so parent only provides layout parameters. When attachToParent is
     * true the root is added through addView, so parent must not be null then.
     */
    @NonNull
    public static RecyclerKaitongItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_kaitong_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order line, tv_name, tv_word. id is set before each one, so when one
     * returns null, id identifies that view for the exception message.
     */
    @NonNull
    public static RecyclerKaitongItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView) rootView.findViewById(id);
                if (tvName != null) {
                    id = R.id.tv_word;
                    TextView tvWord = (TextView) rootView.findViewById(id);
                    if (tvWord != null) {
                        // The root is cast without any check, so a root that is not a LinearLayout
                        // throws ClassCastException here.
                        return new RecyclerKaitongItemBinding((LinearLayout) rootView, line, tvName,
                            tvWord);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable name; a missing tv_word, for
        // example, produces a message ending in id/tv_word.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
