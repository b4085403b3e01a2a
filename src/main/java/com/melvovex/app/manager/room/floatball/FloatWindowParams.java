/*
 * Builds WindowManager.LayoutParams for the overlay windows: the window type is chosen by API
 * level, the flags let touches reach other windows, and the window wraps its content from the
 * top-left corner.
 */
package com.melvovex.app.manager.room.floatball;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.melvovex.app.lib.core.utils.RomUtil;

/**
 * 生成窗口属性。
 */
public class FloatWindowParams {

    /**
     * 创建默认窗口属性。
     * @return 窗口属性
     */
    public static WindowManager.LayoutParams createDefaultParams() {
        return createParams(false);
    }

    /**
     * 创建窗口属性。
     * @param touchable 为 true 时去掉 FLAG_NOT_FOCUSABLE
     * @return 窗口属性
     */
    public static WindowManager.LayoutParams createParams(boolean touchable) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        // Below API 19 the type is TYPE_PHONE. For 19 to 24 it is TYPE_SYSTEM_ERROR when
        // RomUtil.needsSystemErrorType says so, else TYPE_PHONE. API 25 uses TYPE_PHONE, and 26
        // and up use TYPE_APPLICATION_OVERLAY, since apps can no longer add TYPE_PHONE windows
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            lp.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            if (RomUtil.needsSystemErrorType())
                lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            else
                lp.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            lp.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        // NOT_TOUCH_MODAL sends touches outside the window to the windows below,
        // WATCH_OUTSIDE_TOUCH still reports them as ACTION_OUTSIDE, and LAYOUT_NO_LIMITS lets the
        // window extend past the screen edges.
        lp.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        if (touchable) {
            // Only the NOT_FOCUSABLE bit is cleared, so the window can take focus while the other
            // three flags stay set.
            lp.flags = (lp.flags & (~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE));
        }

        lp.format = PixelFormat.RGBA_8888;

        // 调整悬浮窗口至左上角
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        // 设置悬浮窗口长宽数据
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        return lp;
    }

}
