// Stand-in for com.bigkoo.pickerview.builder.TimePickerBuilder of Android-PickerView (Bigkoo): configures and builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.WheelTime;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener timeSelectListener;
    private OnTimeSelectChangeListener timeSelectChangeListener;
    private int layoutRes;
    private CustomListener customListener;
    private boolean[] type = {true, true, true, false, false, false};
    private String[] labels = {"", "", "", "", "", ""};
    private int dividerColor = 0xFFD5D5D5;
    private int contentTextSize = 17;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private ViewGroup decorView;
    private int outSideColor = 0x60000000;
    private boolean isDialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.timeSelectChangeListener = listener;
        return this;
    }

    /** A layout holding the wheels (WheelViews for year, month, day, hour, minute, second, in that order). */
    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    /** Which of year, month, day, hour, minute and second show. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** The view group the picker shows in; by default the activity's content. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setOutSideColor(int outSideColor) {
        this.outSideColor = outSideColor;
        return this;
    }

    /**
     * Stored but never read in this stub: build() always puts the picker in the container, while
     * the library's isDialog(true) shows the picker in a dialog.
     */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    private static void findWheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i), found);
            }
        }
    }

    public TimePickerView build() {
        ViewGroup container = decorView;
        if (container == null && context instanceof Activity) {
            container = ((Activity) context).findViewById(android.R.id.content);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(outSideColor);
        List<WheelView> found = new ArrayList<>();
        // The library finds the wheels in a custom layout by fixed view ids; this stub instead
        // takes the first six WheelViews in layout order and makes any missing ones itself, so a
        // layout with fewer wheels still builds.
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
            findWheels(custom, found);
        }
        if (found.size() < 6) {
            LinearLayout row = new LinearLayout(context);
            row.setDividerDrawable(new android.graphics.drawable.ColorDrawable(dividerColor));
            row.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            for (int i = found.size(); i < 6; i++) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                found.add(wheel);
            }
            root.addView(row);
        }
        WheelView[] wheels = found.subList(0, 6).toArray(new WheelView[0]);
        for (WheelView wheel : wheels) {
            wheel.setTextSize(contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
        }
        WheelTime wheelTime = new WheelTime(wheels, type);
        wheelTime.setLabels(labels);
        wheelTime.setRange(startDate, endDate);
        wheelTime.setTime(date != null ? date : Calendar.getInstance());
        wheelTime.setChangeListener(timeSelectChangeListener);
        return new TimePickerView(root, container, wheelTime);
    }
}
