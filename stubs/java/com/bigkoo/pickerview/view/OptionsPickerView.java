// Stand-in for Android-PickerView 4.1.x (not served here): a bottom dialog with two linked wheels that reports the chosen indexes on 确定.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each show builds a new bottom dialog with two NumberPicker wheels; moving the first refills the
 * second from the matching options2Items entry and returns it to row 0, and 确定 reports both wheel
 * values with 0 as the third.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final int subCalSize, titleSize, titleColor, contentTextSize;
    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             int subCalSize, int titleSize, int titleColor, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.subCalSize = subCalSize;
        this.titleSize = titleSize;
        this.titleColor = titleColor;
        this.contentTextSize = contentTextSize;
    }

    /** Two levels: options2Items.get(i) holds the second column for entry i of the first. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", subCalSize, 0xFF057DFF);
        TextView title = text(titleText, titleSize, titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = text("确定", subCalSize, 0xFF057DFF);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        NumberPicker wheel1 = wheel(), wheel2 = wheel();
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);
        fill(wheel1, options1Items);
        fill(wheel2, options2Items.isEmpty() ? new ArrayList<>() : options2Items.get(0));
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel2, options2Items.get(newVal)));
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, null);
        });
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView text(String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker takes a text size only from API 29, so on older devices setContentTextSize
        // has no effect here, unlike the library's own wheel, which applies it on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize, context.getResources().getDisplayMetrics()));
        }
        return picker;
    }

    /** Shows the items' text; an empty column shows one blank row. */
    private void fill(NumberPicker picker, List<T> items) {
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }
}
