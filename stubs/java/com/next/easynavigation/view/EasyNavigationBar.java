// Stand-in for EasyNavigationBar 1.0.x (not served here): a row of tabs under a container that shows the selected tab's fragment.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    private String[] titleItems;
    private int[] selectIconItems, normalIconItems;
    private int normalTextColor, selectTextColor, navigationBackground, lineColor, iconSize = 20;
    private OnTabClickListener onTabClickListener;
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;
    private ImageView[] icons;
    private TextView[] texts;

    public interface OnTabClickListener {
        /** Returning true takes the tap, and the bar does not switch tabs. */
        boolean onTabClickEvent(View view, int position);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        normalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        selectTextColor = color;
        return this;
    }

    public EasyNavigationBar navigationBackground(int color) {
        navigationBackground = color;
        return this;
    }

    public EasyNavigationBar lineColor(int color) {
        lineColor = color;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        selectIconItems = icons;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        normalIconItems = icons;
        return this;
    }

    /** addLayoutHeight, addIconSize and addTextTopMargin size the centre "add" button; this bar has none. */
    public EasyNavigationBar addLayoutHeight(int dp) {
        return this;
    }

    public EasyNavigationBar iconSize(int dp) {
        iconSize = dp;
        return this;
    }

    public EasyNavigationBar addIconSize(int dp) {
        return this;
    }

    public EasyNavigationBar addTextTopMargin(int dp) {
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        fragmentList = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager manager) {
        fragmentManager = manager;
        return this;
    }

    /** Swiping between tabs; the container here never swipes, which is what false asks for. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    /** Adds every fragment to one container (all stay alive, as the library keeps them), then shows tab 0. */
    public void build() {
        removeAllViews();
        FrameLayout container = new FrameLayout(getContext());
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        View line = new View(getContext());
        line.setBackgroundColor(lineColor);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        LinearLayout tabs = new LinearLayout(getContext());
        tabs.setBackgroundColor(navigationBackground);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        icons = new ImageView[titleItems.length];
        texts = new TextView[titleItems.length];
        int iconPx = dp(iconSize);
        for (int i = 0; i < titleItems.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, dp(6), 0, dp(6));
            icons[i] = new ImageView(getContext());
            tab.addView(icons[i], new LayoutParams(iconPx, iconPx));
            texts[i] = new TextView(getContext());
            texts[i].setText(titleItems[i]);
            texts[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            texts[i].setGravity(Gravity.CENTER_HORIZONTAL);
            tab.addView(texts[i]);
            int position = i;
            tab.setOnClickListener(v -> {
                if (onTabClickListener == null || !onTabClickListener.onTabClickEvent(v, position)) {
                    select(position);
                }
            });
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentList) {
            transaction.add(container.getId(), fragment);
        }
        transaction.commit();
        select(0);
    }

    private void select(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < titleItems.length; i++) {
            boolean selected = i == position;
            icons[i].setImageResource(selected ? selectIconItems[i] : normalIconItems[i]);
            texts[i].setTextColor(selected ? selectTextColor : normalTextColor);
            if (selected) {
                transaction.show(fragmentList.get(i));
            } else {
                transaction.hide(fragmentList.get(i));
            }
        }
        transaction.commit();
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
