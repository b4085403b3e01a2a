/*
 * Splits the swipe between two touch methods that share the down position, the touched row and the
 * sliding flag. onInterceptTouchEvent records the down, closes any other open row, and claims the
 * gesture once it is mostly horizontal. onTouchEvent then scrolls the touched row's content with
 * the drag and, on release, snaps it open or shut. openRow remembers the one row left open.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to show a menu: a row is a ViewGroup whose last child is the
 * menu, laid out past the right edge. A row opens when dragged past half the menu's width; one
 * row is open at a time, and closeMenu() closes it.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int touchSlop;
    private View touchedRow;
    private View openRow;
    private float downX;
    private float downY;
    private boolean sliding;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int menuWidth(View row) {
        // A row that is not a ViewGroup, or has only one child, yields 0 and is never claimed for
        // sliding.
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) row;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    public void closeMenu() {
        if (openRow != null) {
            openRow.scrollTo(0, 0);
            openRow = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                sliding = false;
                touchedRow = findChildViewUnder(e.getX(), e.getY());
                // A down on any other row, or on empty space, closes the open row first; a down on
                // the open row leaves it open, so it can be dragged shut.
                if (openRow != null && openRow != touchedRow) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = downX - e.getX();
                // Claims only a drag past the touch slop that is wider than it is tall, so
                // vertical scrolling still goes to RecyclerView; returning true sends the rest of
                // the gesture to onTouchEvent.
                if (touchedRow != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)
                        && menuWidth(touchedRow) > 0) {
                    sliding = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || touchedRow == null) {
            return super.onTouchEvent(e);
        }
        int menu = menuWidth(touchedRow);
        // An open row starts from the full menu offset. With a 200px menu, dragging a closed row
        // 120px left gives 120, and dragging an open row 50px right gives 200 - 50 = 150; both
        // results are clamped to 0 through 200.
        int start = touchedRow == openRow ? menu : 0;
        int scroll = (int) Math.max(0, Math.min(menu, start + downX - e.getX()));
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                touchedRow.scrollTo(scroll, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release past half the menu (150 > 100 in the example above), the row snaps
                // fully open and becomes openRow; otherwise it snaps shut and is forgotten if it
                // was the open one.
                if (scroll > menu / 2) {
                    touchedRow.scrollTo(menu, 0);
                    openRow = touchedRow;
                } else {
                    touchedRow.scrollTo(0, 0);
                    if (openRow == touchedRow) {
                        openRow = null;
                    }
                }
                sliding = false;
                return true;
            default:
                return true;
        }
    }
}
