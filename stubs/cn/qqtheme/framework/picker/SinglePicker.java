// Stand-in for cn.qqtheme.framework.picker.SinglePicker of AndroidPicker (gzu-liyujiang): a one-wheel picker of items.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wheel is the platform's NumberPicker, unlike the AndroidPicker library, which draws its own
 * WheelView.
 */
public class SinglePicker<T> extends WheelPicker {

    /** Called with the picked item when submit is tapped. */
    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    private final List<T> items = new ArrayList<>();
    private int selectedItemIndex = 0;
    private NumberPicker wheel;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, T[] items) {
        this(activity, Arrays.asList(items));
    }

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedItemIndex = index;
        }
    }

    public void setSelectedItem(T item) {
        setSelectedIndex(items.indexOf(item));
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.onItemPickListener = listener;
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout row = makeWheelRow();
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(String.valueOf(item));
        }
        wheel = addWheel(row, texts, selectedItemIndex);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (wheel != null && !items.isEmpty()) {
            selectedItemIndex = wheel.getValue();
        }
        if (onItemPickListener != null && !items.isEmpty()) {
            onItemPickListener.onItemPicked(selectedItemIndex, items.get(selectedItemIndex));
        }
    }
}
