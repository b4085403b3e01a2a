/*
 * Measures vertical pixel offsets from the absolute top of the screen message layout down to the
 * bottom of the screen. Both methods return 0 whenever that top reads 0, so a caller can retry
 * later.
 */
package com.melvovex.app.manager.anim;

import android.app.Activity;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.util.ViewUtils;

public class AnimOffsets {

    /**
     * @return 进入偏移量
     */
    public static int getEnterOffset(Activity activity) {
        float top = ViewUtils.getAbsoluteTop(activity.findViewById(R.id.screen_message_layout));
        if (top == 0) return 0;
        int bottomDis = (int) (UiUtils.getScreenHeight(activity) - top);
        // The base distance minus 76dp, converted to pixels for the current density.
        return bottomDis - UiUtils.dp2px(activity, 76f);
    }

    /**
     * @return 基础偏移量
     */
    public static int getBaseOffset(Activity activity) {
        float top = ViewUtils.getAbsoluteTop(activity.findViewById(R.id.screen_message_layout));
        if (top == 0) return 0;
        return (int) (UiUtils.getScreenHeight(activity) - top);
    }

}
