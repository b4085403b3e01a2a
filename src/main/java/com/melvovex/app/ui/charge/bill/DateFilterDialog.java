/*
 * Bottom dialog for choosing the bill date filter: either an hour-precision start/end pair (mode
 * 1) or a single year-month (mode 2). initView builds three wheel pickers embedded in the layout,
 * seeded from the dates given to the constructor. Each picker's change listener writes straight
 * into startDate, endDate or monthDate. The tabs switch filterMode and the visible layout. Confirm
 * validates a day range, then reports the mode and all three dates to the listener and asks it to
 * dismiss. setListener must be called before Confirm or Cancel is clicked, because both call the
 * listener directly.
 */
package com.melvovex.app.ui.charge.bill;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BaseBottomDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFilterDialog extends BaseBottomDialog {

    /**
     * The dialog never dismisses itself on Confirm or Cancel. It calls onDismiss and relies on the
     * listener to do it.
     */
    public interface DateFilterListener {
        void onDismiss();

        void onRangeSelected(int mode, Date startDate, Date endDate, Date monthDate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_option_riqi_list;
    }

    private TextView monthTab;
    private TextView dayTab;

    private TextView dayEndLabel;
    private TextView dayStartLabel;

    private TextView confirmText;
    private TextView cancelText;

    private View monthLayout;
    private View dayLayout;

    private FrameLayout monthPickerContainer;

    private TextView monthResult;
    private TextView dayEndResult;

    private TextView dayStartResult;
    private FrameLayout dayEndContainer;
    private FrameLayout dayStartContainer;

    private com.bigkoo.pickerview.view.TimePickerView yearMonthPicker;
    private com.bigkoo.pickerview.view.TimePickerView dayStartPicker;

    private com.bigkoo.pickerview.view.TimePickerView dayEndPicker;

    private DateFilterListener listener;

    /**
     * 1 means a day range and 2 a month. The value given to the constructor is normalised to one
     * of these in initView.
     */
    private int filterMode = 1;

    private Context context = null;

    /**
     * May arrive null. Each init method below replaces its own field with the picker's starting
     * value, so Confirm always has non-null values.
     */
    Date startDate;
    Date endDate;
    Date monthDate;

    /**
     * When the network check fails, the constructor shows a toast and returns before storing
     * anything, so filterMode stays 1 and all dates stay null for that instance.
     */
    public DateFilterDialog(@NonNull Context context, Date startDate, Date endDate, Date monthDate, int filterMode) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        this.context = context;
        this.filterMode = filterMode;
        this.startDate = startDate;
        this.endDate = endDate;
        this.monthDate = monthDate;
    }

    @Override
    public void initView(final View view) {
        monthTab = view.findViewById(R.id.data_month_filter_txt);
        dayTab = view.findViewById(R.id.data_day_filter_txt);

        confirmText = view.findViewById(R.id.tv_confirm);

        monthTab.setOnClickListener(v -> onMonthTabClick(v));
        dayTab.setOnClickListener(v -> onDayTabClick(v));

        dayLayout = view.findViewById(R.id.day_layout);
        monthLayout = view.findViewById(R.id.month_layout);

        monthPickerContainer = view.findViewById(R.id.mounth_picker);

        dayStartContainer = view.findViewById(R.id.day_start_picker);
        dayEndContainer = view.findViewById(R.id.day_end_picker);

        monthResult = view.findViewById(R.id.month_result);

        dayStartResult = view.findViewById(R.id.day_start_result);
        dayEndResult = view.findViewById(R.id.day_end_result);
        dayEndLabel = view.findViewById(R.id.day_end_result_label);
        dayStartLabel = view.findViewById(R.id.day_start_result_label);

        view.findViewById(R.id.day_start_layout).setOnClickListener(v -> onDayStartClick(v));
        view.findViewById(R.id.day_end_layout).setOnClickListener(v -> onDayEndClick(v));

        confirmText.setOnClickListener(v -> onConfirmClick(v));
        cancelText = view.findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(v -> onCancelClick(v));

        // The init methods read the passed-in dates before overwriting them, and the pickers must
        // exist before setKeyBackCancelable is called on them.
        initYearMonthPicker();
        initDayStartPicker();
        initDayEndPicker();

        yearMonthPicker.setKeyBackCancelable(false);
        dayStartPicker.setKeyBackCancelable(false);
        dayEndPicker.setKeyBackCancelable(false);

        // Any value other than 1 picks month mode, including the 0 sent on the fragment's first
        // open, and selectMonthMode then sets filterMode to 2.
        if (filterMode == 1) {
            selectDayMode();

        } else {
            selectMonthMode();

        }

        // The start picker is made visible in both modes. It sits inside dayLayout, so it is only
        // seen once day mode is shown.
        showDayStartPicker();
    }

    private void onMonthTabClick(@NonNull View v) {
        selectMonthMode();
    }

    private void onDayTabClick(@NonNull View v) {
        selectDayMode();
    }

    private void onDayStartClick(@NonNull View v) {
        showDayStartPicker();
    }

    private void onDayEndClick(@NonNull View v) {
        showDayEndPicker();
    }

    /**
     * Only mode 1 is checked, and a month pick is always accepted. The limit is 31 × 86,400 =
     * 2,678,400 seconds: a range of exactly 31 days passes, and 31 days plus one hour is rejected.
     */
    private void onConfirmClick(@NonNull View v) {
        boolean validResult = true;
        if (filterMode == 1) {
            if (endDate.getTime() > System.currentTimeMillis()) {
                ToastUtils.show("结束时间必须小于当前时间");
                validResult = false;
            } else if (startDate.getTime() >= endDate.getTime()) {
                ToastUtils.show("结束时间必须大于开始时间");
                validResult = false;
            } else if ((endDate.getTime() - startDate.getTime()) / 1000 > 31 * 24 * 60 * 60) {
                ToastUtils.show("抱歉，当前仅支持获取一个月内的明细");
                validResult = false;
            }
        }
        if (!validResult) {
            return;
        }

        // All three dates are passed whatever the mode. The receiver picks the ones it needs.
        listener.onRangeSelected(filterMode, startDate, endDate, monthDate);
        listener.onDismiss();
    }

    private void onCancelClick(@NonNull View v) {
        listener.onDismiss();
    }


    /**
     * Defaults to now when no month was given. The allowed range runs from five years ago to now.
     * Storing monthDate immediately means Confirm works even if the wheel is never moved.
     */
    private void initYearMonthPicker() {
        Calendar selectedDate = Calendar.getInstance();
        if (monthDate != null) {
            selectedDate.setTime(monthDate);
        }
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -5);
        Calendar endDate = Calendar.getInstance();

        this.monthDate = selectedDate.getTime();
        monthResult.setText("当前选择 " + formatMonth(selectedDate.getTime()));

        // No select listener is given. Selection is tracked only through the change callback, and
        // setType shows only the year and month wheels.
        yearMonthPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getContext(), null).setTimeSelectChangeListener(new com.bigkoo.pickerview.listener.OnTimeSelectChangeListener() {

            @Override
            public void onTimeSelectChanged(Date date, Boolean isResult) {
                DateFilterDialog.this.monthDate = date;
                monthResult.setText("当前选择 " + formatMonth(date));

            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {

            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setLabel("年", "月", "", "", "", "").setDividerColor(-12303292)
                .setContentTextSize(20).setDate(selectedDate)
                .setRangDate(startDate, endDate).setDecorView(monthPickerContainer).setOutSideColor(0).isDialog(false).build();

        yearMonthPicker.show(false);
    }


    /**
     * The local Calendars named startDate and endDate shadow the fields, so inside the listener
     * endDate is the upper bound: the current hour with minutes, seconds and milliseconds zeroed.
     * Fields are reached through this or DateFilterDialog.this.
     */
    private void initDayStartPicker() {
        Calendar selectedDate = Calendar.getInstance();
        if (startDate != null) {
            selectedDate.setTime(startDate);
        }
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -5);
        Calendar endDate = Calendar.getInstance();


        // Zeroing everything below the hour makes the hour the finest unit, both for the range and
        // for the stored value.
        resetTimeFields(selectedDate);
        resetTimeFields(startDate);
        resetTimeFields(endDate);

        dayStartResult.setText(formatDateTime(selectedDate.getTime()));
        this.startDate = selectedDate.getTime();

        dayStartPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getContext(), null).setTimeSelectChangeListener(new com.bigkoo.pickerview.listener.OnTimeSelectChangeListener() {

            @Override
            public void onTimeSelectChanged(Date date, Boolean isResult) {
                // When today is chosen, the hour wheel is cut to 0 through the current hour and
                // moved to the current hour. A later date is clamped: at 14:37 the hours offered
                // are 0 to 14, and anything after 14:00 becomes 14:00. Other days get all 24
                // hours.
                if (!isResult) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // On today, hours are limited to the current hour
                    if (calendar.get(Calendar.YEAR) == endDate.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == endDate.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == endDate.get(Calendar.DAY_OF_MONTH)) {
                        dayStartPicker.getWheelTime().getWv_hours().setAdapter(new com.bigkoo.pickerview.adapter.NumericWheelAdapter(0, endDate.get(Calendar.HOUR_OF_DAY)));
                        dayStartPicker.getWheelTime().getWv_hours().setCurrentItem(endDate.get(Calendar.HOUR_OF_DAY));
                        if (date.after(endDate.getTime())) date = endDate.getTime();
                    } else {
                        dayStartPicker.getWheelTime().getWv_hours().setAdapter(new com.bigkoo.pickerview.adapter.NumericWheelAdapter(0, 23));
                    }
                }
                // Every change, including a clamped one, is written straight to the field that
                // Confirm validates.
                DateFilterDialog.this.startDate = date;
                dayStartResult.setText(formatDateTime(date));
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {

            }
        }).setType(new boolean[]{true, true, true, true, false, false}).setLabel("年", "月", "日", "时", "", "")
                .setDividerColor(-12303292).setContentTextSize(20).setDate(selectedDate)
                .setRangDate(startDate, endDate).setDecorView(dayStartContainer).setOutSideColor(0).isDialog(false).build();

        dayStartPicker.show(false);
    }

    /**
     * Same as the start picker, except it writes endDate, and the hour clamp keeps the end no
     * later than the current hour.
     */
    private void initDayEndPicker() {
        Calendar selectedDate = Calendar.getInstance();
        if (endDate != null) {
            selectedDate.setTime(endDate);
        }
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -5);
        Calendar endDate = Calendar.getInstance();

        resetTimeFields(selectedDate);
        resetTimeFields(startDate);
        resetTimeFields(endDate);

        dayEndResult.setText(formatDateTime(selectedDate.getTime()));
        this.endDate = selectedDate.getTime();

        dayEndPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getContext(), null).setTimeSelectChangeListener(new com.bigkoo.pickerview.listener.OnTimeSelectChangeListener() {

            @Override
            public void onTimeSelectChanged(Date date, Boolean isResult) {
                if (!isResult) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // On today, hours are limited to the current hour
                    if (calendar.get(Calendar.YEAR) == endDate.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == endDate.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == endDate.get(Calendar.DAY_OF_MONTH)) {
                        dayEndPicker.getWheelTime().getWv_hours().setAdapter(new com.bigkoo.pickerview.adapter.NumericWheelAdapter(0, endDate.get(Calendar.HOUR_OF_DAY)));
                        dayEndPicker.getWheelTime().getWv_hours().setCurrentItem(endDate.get(Calendar.HOUR_OF_DAY));
                        if (date.after(endDate.getTime())) date = endDate.getTime();
                    } else {
                        dayEndPicker.getWheelTime().getWv_hours().setAdapter(new com.bigkoo.pickerview.adapter.NumericWheelAdapter(0, 23));
                    }
                }
                DateFilterDialog.this.endDate = date;
                dayEndResult.setText(formatDateTime(date));
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {

            }
        }).setType(new boolean[]{true, true, true, true, false, false}).setLabel("年", "月", "日", "时", "", "")
                .setDividerColor(-12303292).setContentTextSize(20).setDate(selectedDate)
                .setRangDate(startDate, endDate).setDecorView(dayEndContainer).setOutSideColor(0).isDialog(false).build();

        dayEndPicker.show(false);

    }


    /**
     * Only the home item dismisses, but true is returned for every item, so all are treated as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            dismiss();
        }

        return true;
    }


    public void setListener(DateFilterListener listener) {
        this.listener = listener;
    }


    private String formatMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        return sdf.format(date);
    }

    private String formatDateTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时");
        return sdf.format(date);
    }

    /**
     * Sets filterMode to 2, which Confirm reads. The picker values are left untouched, so
     * switching tabs back keeps earlier picks.
     */
    private void selectMonthMode() {
        monthLayout.setVisibility(View.VISIBLE);
        dayLayout.setVisibility(View.GONE);

        filterMode = 2;

        monthTab.setBackground(getResources().getDrawable(R.drawable.radius_8_solid_668b72f7));
        monthTab.setTextColor(getResources().getColor(R.color.normal_text_color));

        dayTab.setBackground(null);
        dayTab.setTextColor(getResources().getColor(R.color.content_text_color));
    }

    private void selectDayMode() {
        dayLayout.setVisibility(View.VISIBLE);
        monthLayout.setVisibility(View.GONE);

        filterMode = 1;

        dayTab.setBackground(getResources().getDrawable(R.drawable.radius_8_solid_668b72f7));
        dayTab.setTextColor(getResources().getColor(R.color.normal_text_color));

        monthTab.setBackground(null);
        monthTab.setTextColor(getResources().getColor(R.color.content_text_color));
    }

    /**
     * Highlights the start result and label, dims the end pair, and shows only the start wheel
     * container.
     */
    private void showDayStartPicker() {
        dayStartResult.setTextColor(getResources().getColor(R.color.blue));
        dayStartLabel.setTextColor(getResources().getColor(R.color.blue));

        dayEndResult.setTextColor(getResources().getColor(R.color.content_text_color));
        dayEndLabel.setTextColor(getResources().getColor(R.color.content_text_color));

        dayStartContainer.setVisibility(View.VISIBLE);
        dayEndContainer.setVisibility(View.GONE);
    }

    /**
     * Mirror of showDayStartPicker for the end side.
     */
    private void showDayEndPicker() {
        dayEndResult.setTextColor(getResources().getColor(R.color.blue));
        dayEndLabel.setTextColor(getResources().getColor(R.color.blue));

        dayStartResult.setTextColor(getResources().getColor(R.color.content_text_color));
        dayStartLabel.setTextColor(getResources().getColor(R.color.content_text_color));

        dayEndContainer.setVisibility(View.VISIBLE);
        dayStartContainer.setVisibility(View.GONE);
    }

    /**
     * Mutates the Calendar in place. For example, 14:37:12.500 becomes 14:00:00.000 with the date
     * and hour unchanged.
     */
    public void resetTimeFields(Calendar calendar) {
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
