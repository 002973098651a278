/*
 * Wraps a title bar layout and lets a screen fill it in through chained calls. Both constructors
 * find the bar by its id, in an activity or in an inflated view, and keep its child views. The
 * setters show or hide an icon or right-hand text and set its content. Each listener setter, and
 * the right-text drawable setter, acts only when its view is already visible, so the matching
 * setter must be called first in the chain.
 */
package com.example.dsjjapp.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dsjjapp.R;

public class TitleBuilder {

    private View titleView;
    private TextView text,righttvnobac;
    private ImageView leftIco, rightIco, rightCollection;
    private RelativeLayout titleBar;

    public TitleBuilder(Activity activity) {
        titleView = activity.findViewById(R.id.title_bar);
        text = titleView.findViewById(R.id.title_text);
        // View.findViewById checks the view itself before its children, and titleView already
        // carries this id, so this finds titleView again.
        titleBar = titleView.findViewById(R.id.title_bar);
        leftIco = titleView.findViewById(R.id.title_leftIco);
        rightIco = titleView.findViewById(R.id.title_rightIco);
        rightCollection = titleView.findViewById(R.id.title_collection);
        righttvnobac=titleView.findViewById(R.id.title_righttvnobac);
    }

    public TitleBuilder(View mView) {
        titleView = mView.findViewById(R.id.title_bar);
        text = titleView.findViewById(R.id.title_text);
        titleBar = titleView.findViewById(R.id.title_bar);
        leftIco = titleView.findViewById(R.id.title_leftIco);
        rightIco = titleView.findViewById(R.id.title_rightIco);
        rightCollection = titleView.findViewById(R.id.title_collection);
        righttvnobac=titleView.findViewById(R.id.title_righttvnobac);
    }

    /**
     * A null or empty title keeps whatever text the layout already shows.
     */
    public TitleBuilder setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            text.setText(title);
        }
        return this;
    }
    /**
     * Always makes the right text visible, even when the title is empty, so the listener and
     * drawable setters will then act on it.
     */
    public TitleBuilder setRightTextnobac(String title) {
        righttvnobac.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
           righttvnobac.setText(title);
        }
        return this;
    }
    /**
     * A resource id of 0 only makes the text visible. Any other id also sets the background, pixel
     * padding of 40 left and right and 10 top and bottom, and white text.
     */
    public TitleBuilder setRightTextBac(int bac) {
        righttvnobac.setVisibility(View.VISIBLE);
        if (bac != 0) {
            righttvnobac.setBackgroundResource(bac);
            righttvnobac.setPadding(40,10,40,10);
            righttvnobac.setTextColor(Color.parseColor("#ffffff"));
        }
        return this;
    }
    /**
     * An id above zero shows the icon. Zero or less hides it with GONE, so it takes no space in
     * the bar.
     */
    public TitleBuilder setLeftIco(int leftIcoId) {
        leftIco.setVisibility(leftIcoId > 0 ? View.VISIBLE : View.GONE);
        leftIco.setImageResource(leftIcoId);
        return this;
    }

    public TitleBuilder setRightIco(int rightIcoId) {
        rightIco.setVisibility(rightIcoId > 0 ? View.VISIBLE : View.GONE);
        rightIco.setImageResource(rightIcoId);
        return this;
    }
    public TitleBuilder setRightCollectionIco(int rightcollection) {
        rightCollection.setVisibility(rightcollection > 0 ? View.VISIBLE : View.GONE);
        rightCollection.setImageResource(rightcollection);
        return this;
    }

    /**
     * The listener is dropped if the icon is hidden. For example, calling this before
     * setLeftIco(R.drawable.x) leaves the icon with no click handler.
     */
    public TitleBuilder setLeftIcoListening(View.OnClickListener listening) {
        if (leftIco.getVisibility() == View.VISIBLE) {
            leftIco.setOnClickListener(listening);
        }
        return this;
    }

    public TitleBuilder setRightIcoListening(View.OnClickListener listening) {
        if (rightIco.getVisibility() == View.VISIBLE) {
            rightIco.setOnClickListener(listening);
        }
        return this;
    }
    public TitleBuilder setRightCollectionIcoListening(View.OnClickListener listening) {
        if (rightCollection.getVisibility() == View.VISIBLE) {
            rightCollection.setOnClickListener(listening);
        }
        return this;
    }
    public TitleBuilder setRightTvnobacListening(View.OnClickListener listening) {
        if (righttvnobac.getVisibility() == View.VISIBLE) {
            righttvnobac.setOnClickListener(listening);
        }
        return this;
    }
    /**
     * Puts the drawable to the left of the right text with a 10 px gap. It does nothing while the
     * text is hidden.
     */
    public TitleBuilder setRightTextLeftDrawable(int drawable){
        if (righttvnobac.getVisibility() == View.VISIBLE) {
            righttvnobac.setCompoundDrawablesWithIntrinsicBounds
                    (righttvnobac.getContext().getDrawable(drawable),
                            null,null,null);
            righttvnobac.setCompoundDrawablePadding(10);
        }
        return this;
    }
}
