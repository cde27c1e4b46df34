// Stand-in for the AndroidPicker library (cn.addapp.pickers), written from the app's calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import cn.addapp.pickers.listeners.OnItemPickListener;

import java.util.List;

/** A dialog with one wheel of items; "确定" hands the chosen item to the OnItemPickListener. */
public class SinglePicker<T> {
    private final Activity activity;
    private final List<T> items;
    private boolean canLoop = true;
    private int selectedIndex;
    private int selectedTextColor;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /**
     * This and the other style setters (text size, wheel mode, weights, item width, unselected
     * colour) are empty here, and the stored selected colour is never applied, so the dialog has
     * the platform NumberPicker's look; the library's picker applies all of them.
     */
    public void setLineVisible(boolean visible) {
    }

    public void setTextSize(int textSize) {
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setWheelModeEnable(boolean enable) {
    }

    public void setWeightEnable(boolean enable) {
    }

    public void setItemWidth(int width) {
    }

    public void setWeightWidth(float weight) {
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
    }

    public void setUnSelectedTextColor(int color) {
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    public void show() {
        final NumberPicker wheel = new NumberPicker(activity);
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(canLoop);
        wheel.setValue(Math.max(0, Math.min(selectedIndex, labels.length - 1)));
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        new AlertDialog.Builder(activity)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int index = wheel.getValue();
                        if (listener != null && index < items.size()) {
                            listener.onItemPicked(index, items.get(index));
                        }
                    }
                })
                .show();
    }
}
