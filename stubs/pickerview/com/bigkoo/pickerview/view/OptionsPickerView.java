// Plain stand-in for the Android-PickerView library (own code): an AlertDialog with two linked
// NumberPicker columns (ids android.R.id.text1 / text2); OK reports the chosen positions.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    /**
     * Android-PickerView shows its own wheel panel at the foot of the screen, not an AlertDialog
     * of NumberPickers as this stub does.
     */
    public void show() {
        final NumberPicker col2 = new NumberPicker(context);
        // Column 1 relinks column 2 on a scroll (listener) and on a setValue call (override).
        final NumberPicker col1 = new NumberPicker(context) {
            @Override
            public void setValue(int value) {
                super.setValue(value);
                fill(col2, options2.get(getValue()));
            }
        };
        col1.setId(android.R.id.text1);
        col2.setId(android.R.id.text2);
        fill(col1, options1);
        col1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(col2, options2.get(newVal));
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(col1, lp);
        layout.addView(col2, new LinearLayout.LayoutParams(lp));
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty second column has nothing to choose: nothing is reported.
                        if (!options2.get(col1.getValue()).isEmpty()) {
                            // The view argument is null here, whereas the library passes the
                            // clicked view, and options3 is always 0 because this stub has only
                            // two columns.
                            listener.onOptionsSelect(col1.getValue(), col2.getValue(), 0, null);
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /** Shows items in the column (a blank row when empty) and selects the first. */
    private static void fill(NumberPicker picker, List<?> items) {
        String[] shown = new String[Math.max(1, items.size())];
        shown[0] = "";
        for (int i = 0; i < items.size(); i++) shown[i] = String.valueOf(items.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setValue(0);
    }
}
