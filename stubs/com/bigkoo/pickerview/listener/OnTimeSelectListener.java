// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener of Android-PickerView (Bigkoo): told the time picked on submit.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
