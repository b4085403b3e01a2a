// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectChangeListener of Android-PickerView (Bigkoo): told the time while the wheels move.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    /** isResult is false while the wheels move. */
    void onTimeSelectChanged(Date date, Boolean isResult);
}
