// Stand-in for com.bigkoo.pickerview.view.WheelTime of Android-PickerView (Bigkoo): the year to second wheels of a time picker, kept within a range.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class WheelTime {

    private final WheelView[] wheels;
    private final boolean[] type;
    private Calendar start;
    private Calendar end;
    private OnTimeSelectChangeListener changeListener;
    /** year, month (1-12), day, hour, minute, second of the shown time. */
    private final int[] values = new int[6];

    /** wheels: year, month, day, hour, minute and second wheels, in that order. */
    public WheelTime(WheelView[] wheels, boolean[] type) {
        this.wheels = wheels;
        this.type = type;
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            wheels[i].setVisibility(type[i] ? WheelView.VISIBLE : WheelView.GONE);
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    values[column] = min(column) + index;
                    refresh(column + 1);
                    if (changeListener != null) {
                        changeListener.onTimeSelectChanged(getTime(), false);
                    }
                }
            });
        }
    }

    /** The hour wheel. */
    public WheelView getWv_hours() {
        return wheels[3];
    }

    public void setRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
    }

    public void setLabels(String[] labels) {
        for (int i = 0; i < wheels.length && i < labels.length; i++) {
            wheels[i].setLabel(labels[i]);
        }
    }

    public void setChangeListener(OnTimeSelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setTime(Calendar date) {
        values[0] = date.get(Calendar.YEAR);
        values[1] = date.get(Calendar.MONTH) + 1;
        values[2] = date.get(Calendar.DAY_OF_MONTH);
        values[3] = date.get(Calendar.HOUR_OF_DAY);
        values[4] = date.get(Calendar.MINUTE);
        values[5] = date.get(Calendar.SECOND);
        refresh(0);
    }

    private boolean atStart(int column) {
        if (start == null) {
            return false;
        }
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        for (int i = 0; i < column; i++) {
            int bound = start.get(fields[i]) + (i == 1 ? 1 : 0);
            if (values[i] != bound) {
                return false;
            }
        }
        return true;
    }

    private boolean atEnd(int column) {
        if (end == null) {
            return false;
        }
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        for (int i = 0; i < column; i++) {
            int bound = end.get(fields[i]) + (i == 1 ? 1 : 0);
            if (values[i] != bound) {
                return false;
            }
        }
        return true;
    }

    private int min(int column) {
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        int[] floor = {1900, 1, 1, 0, 0, 0};
        if (column == 0) {
            return start != null ? start.get(Calendar.YEAR) : floor[0];
        }
        return atStart(column) ? start.get(fields[column]) + (column == 1 ? 1 : 0) : floor[column];
    }

    private int max(int column) {
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        int ceiling;
        if (column == 0) {
            return end != null ? end.get(Calendar.YEAR) : 2100;
        } else if (column == 1) {
            ceiling = 12;
        } else if (column == 2) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(values[0], values[1] - 1, 1);
            ceiling = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else if (column == 3) {
            ceiling = 23;
        } else {
            ceiling = 59;
        }
        return atEnd(column) ? Math.min(ceiling, end.get(fields[column]) + (column == 1 ? 1 : 0)) : ceiling;
    }

    /** Re-fills the wheels from the column on, keeping each value within its range. */
    private void refresh(int fromColumn) {
        for (int i = fromColumn; i < wheels.length; i++) {
            int lo = min(i);
            int hi = max(i);
            values[i] = Math.max(lo, Math.min(values[i], hi));
            wheels[i].setAdapter(new NumericWheelAdapter(lo, hi));
            wheels[i].setCurrentItem(values[i] - lo);
        }
    }

    /** The time the wheels show; hidden wheels keep the values they were given. */
    public Date getTime() {
        // This stub returns a Date built from the wheel values, unlike the library's WheelTime,
        // whose getTime returns the time as formatted text that its TimePickerView then parses
        // into a Date.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }
}
