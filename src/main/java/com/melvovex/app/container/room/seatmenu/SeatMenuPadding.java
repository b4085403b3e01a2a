/*
 * Vertical padding for the seat menu list: 4dp top and 10dp bottom, converted to pixels for the
 * given context.
 */
package com.melvovex.app.container.room.seatmenu;

import android.content.Context;

import com.melvovex.app.lib.view.util.UiUtils;

public class SeatMenuPadding {

    static  public int getPaddingTop(Context context) {
        return UiUtils.dp2px(context, 4.0);
    }

    static  public int getPaddingBottom(Context context) {
        return UiUtils.dp2px(context, 10.0);
    }
}
