/*
 * Builder collects context, layout, gravity, style and the outside-touch flag, and build passes
 * them all to the private constructor, which installs the inflated view. view(layoutRes) must be
 * called before addViewOnclick, because the listener goes on a child found inside that inflated
 * view.
 */
package com.example.dsjjapp.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A dialog on an inflated layout, made with the Builder. getView returns the layout's root.
 */
public class DialogUtils extends Dialog {
    private View view;

    private DialogUtils(Builder builder) {
        super(builder.context, builder.style);
        view = builder.view;
        setContentView(view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        // Builder fields never set keep Java defaults: gravity 0, style 0, cancelTouchout false.
        getWindow().setGravity(builder.gravity);
    }

    public View getView() {
        return view;
    }

    public static final class Builder {
        private Context context;
        private View view;
        private int gravity;
        private int style;
        private boolean cancelTouchout;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int layoutRes) {
            // With a null parent the root's layout_ attributes are not turned into layout params.
            view = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        public DialogUtils build() {
            return new DialogUtils(this);
        }
    }
}
