// Stand-in for cn.qqtheme.framework.picker.WheelPicker of AndroidPicker (gzu-liyujiang): a confirm popup whose content is one or more wheels.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

import cn.qqtheme.framework.popup.ConfirmPopup;

public abstract class WheelPicker extends ConfirmPopup<LinearLayout> {

    protected int textColorFocus = 0xFF0288CE;
    /**
     * Stored but never applied in this stub, where every wheel gets textColorFocus; in the library
     * this colour is used for the items around the selected one.
     */
    protected int textColorNormal = 0xFF999999;
    protected int dividerColor = 0xFF83CDE6;
    protected int offset = 1;
    protected boolean cycleDisable = true;
    protected boolean useWeight = true;
    private int contentLeftRightPadding;
    private int contentTopBottomPadding;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    /** A row for the wheels, with the divider colour between them. */
    protected LinearLayout makeWheelRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(contentLeftRightPadding, contentTopBottomPadding, contentLeftRightPadding, contentTopBottomPadding);
        ColorDrawable divider = new ColorDrawable(dividerColor);
        row.setDividerDrawable(divider);
        row.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        return row;
    }

    /** A wheel showing the items, added to the row. */
    protected NumberPicker addWheel(LinearLayout row, List<String> items, int selected) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setTextColor(textColorFocus);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setWheelItems(wheel, items, selected);
        LinearLayout.LayoutParams lp = useWeight
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        row.addView(wheel, lp);
        return wheel;
    }

    protected void setWheelItems(NumberPicker wheel, List<String> items, int selected) {
        String[] values = items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(selected, values.length - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable && values.length > 2 * offset + 1);
    }

    /** The selected text colour and the colour of the other items. */
    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
        this.textColorNormal = textColorNormal;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    /** How many items show on each side of the selected one. */
    public void setOffset(int offset) {
        // In this stub offset only decides whether wheels may wrap, unlike the library, where it
        // also sets how many items are shown.
        this.offset = offset;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** Whether the wheels share the width equally. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setContentPadding(int leftRight, int topBottom) {
        this.contentLeftRightPadding = leftRight;
        this.contentTopBottomPadding = topBottom;
    }
}
