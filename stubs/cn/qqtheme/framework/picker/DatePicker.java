// Stand-in for cn.qqtheme.framework.picker.DatePicker of AndroidPicker (gzu-liyujiang): year, month and day wheels within a range.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePicker extends WheelPicker {

    public static final int YEAR_MONTH_DAY = 0;

    /** Called when submit is tapped. */
    public interface OnDatePickListener {
    }

    /** Called with the picked date (month and day two digits) when submit is tapped. */
    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final int mode;
    private int startYear = 2010;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2030;
    private int endMonth = 12;
    private int endDay = 31;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private String yearLabel = "年";
    private String monthLabel = "月";
    private String dayLabel = "日";
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private OnDatePickListener onDatePickListener;

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    private int firstMonth(int year) {
        return year == startYear ? startMonth : 1;
    }

    private int lastMonth(int year) {
        return year == endYear ? endMonth : 12;
    }

    private int firstDay(int year, int month) {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int lastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(endDay, max) : max;
    }

    private static List<String> numbers(int from, int to, String label) {
        List<String> texts = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            texts.add(String.format(Locale.US, "%02d", i) + label);
        }
        return texts;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout row = makeWheelRow();
        selectedYear = clamp(selectedYear, startYear, endYear);
        yearWheel = addWheel(row, numbers(startYear, endYear, yearLabel), selectedYear - startYear);
        monthWheel = addWheel(row, new ArrayList<String>(), 0);
        dayWheel = addWheel(row, new ArrayList<String>(), 0);
        refreshMonths();
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = startYear + newVal;
                refreshMonths();
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = firstMonth(selectedYear) + newVal;
                refreshDays();
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedDay = firstDay(selectedYear, selectedMonth) + newVal;
            }
        });
        return row;
    }

    private void refreshMonths() {
        int first = firstMonth(selectedYear);
        selectedMonth = clamp(selectedMonth, first, lastMonth(selectedYear));
        setWheelItems(monthWheel, numbers(first, lastMonth(selectedYear), monthLabel), selectedMonth - first);
        refreshDays();
    }

    private void refreshDays() {
        int first = firstDay(selectedYear, selectedMonth);
        selectedDay = clamp(selectedDay, first, lastDay(selectedYear, selectedMonth));
        setWheelItems(dayWheel, numbers(first, lastDay(selectedYear, selectedMonth), dayLabel), selectedDay - first);
    }

    @Override
    protected void onSubmit() {
        // Only YEAR_MONTH_DAY with an OnYearMonthDayPickListener reports anything in this stub;
        // any other mode still shows three wheels and gets no callback, whereas the library's
        // DatePicker has year-month and month-day modes that drop a wheel and report through their
        // own listeners.
        if (mode == YEAR_MONTH_DAY && onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(String.valueOf(selectedYear),
                    String.format(Locale.US, "%02d", selectedMonth), String.format(Locale.US, "%02d", selectedDay));
        }
    }
}
