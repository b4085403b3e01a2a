/*
 * Overlay holding a horizontal row of equal-width icons. attach places it at the ball's position,
 * read through FloatWindow. When the ball is on the right half, the menu opens leftward. The
 * window is added the first time and only moved after that. A touch outside the window hands
 * closing back to floatWindow.restoreLayout.
 */
package com.melvovex.app.manager.room.floatball.menu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvovex.app.manager.room.floatball.FloatWindow;
import com.melvovex.app.manager.room.floatball.FloatWindowParams;

/**
 * 浮球菜单：一行图标，显示在浮球的位置，点外面关闭。
 */
public class FloatMenu extends FrameLayout {

    private FloatWindow floatWindow;
    private WindowManager.LayoutParams layoutParams = FloatWindowParams.createDefaultParams();
    private LinearLayout menuLayout;
    private boolean added = false;

    public FloatMenu(Context context, FloatWindow floatWindow, int width, int height) {
        super(context);
        this.floatWindow = floatWindow;
        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(menuLayout, new LayoutParams(width, height));
        layoutParams.width = width;
        layoutParams.height = height;
    }

    public void addItem(ImageView item) {
        // A width of 0 with weight 1 makes the items split the menu's width equally. For example,
        // a width of 600 with three items gives each item 200.
        menuLayout.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public int getMenuCount() {
        return menuLayout.getChildCount();
    }

    public ViewGroup getMenuLayout() {
        return menuLayout;
    }

    public void attach(WindowManager windowManager) {
        // 右半边时菜单向左展开
        int x = floatWindow.getBallX();
        if (x > floatWindow.screenWidth / 2) {
            // Right-aligns the menu with the ball. Ball x 936, ball size 144 and menu width 600
            // give 936 + 144 - 600 = 480, so both right edges meet at 1080.
            x = x + floatWindow.getBallSize() - layoutParams.width;
        }
        layoutParams.x = x;
        layoutParams.y = floatWindow.getBallY();
        if (!added) {
            windowManager.addView(this, layoutParams);
            added = true;
        } else {
            // Already attached, so only the position is updated.
            windowManager.updateViewLayout(this, layoutParams);
        }
    }

    public void detach(WindowManager windowManager) {
        if (added) {
            windowManager.removeViewImmediate(this);
            added = false;
        }
    }

    public void close() {
        // The menu does not detach itself here; restoring the ball and menu is left to
        // FloatWindow.
        floatWindow.restoreLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Android delivers ACTION_OUTSIDE only when the window has FLAG_WATCH_OUTSIDE_TOUCH, so
        // this path depends on the flags in the default params.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            close();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
