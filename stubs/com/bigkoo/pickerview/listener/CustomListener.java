// Stand-in for com.bigkoo.pickerview.listener.CustomListener of Android-PickerView (Bigkoo): gets the picker's custom layout to wire it.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
