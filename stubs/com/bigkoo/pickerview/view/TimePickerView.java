// Stand-in for com.bigkoo.pickerview.view.TimePickerView of Android-PickerView (Bigkoo): a time picker shown in a given container (or over the activity).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

public class TimePickerView {

    private final View rootView;
    private final ViewGroup decorView;
    private final WheelTime wheelTime;
    private boolean keyBackCancelable = true;

    public TimePickerView(View rootView, ViewGroup decorView, WheelTime wheelTime) {
        this.rootView = rootView;
        this.decorView = decorView;
        this.wheelTime = wheelTime;
    }

    public WheelTime getWheelTime() {
        return wheelTime;
    }

    /** Whether the back key closes the picker. */
    public void setKeyBackCancelable(boolean keyBackCancelable) {
        this.keyBackCancelable = keyBackCancelable;
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK && TimePickerView.this.keyBackCancelable && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show(boolean withAnim) {
        if (!isShowing()) {
            // withAnim is ignored in this stub, so the picker always appears at once, unlike the
            // library, which animates it in when withAnim is true.
            decorView.addView(rootView);
        }
    }

    public void dismiss() {
        // This stub removes the view at once, while the library plays its exit animation first
        // when animation is on.
        decorView.removeView(rootView);
    }
}
