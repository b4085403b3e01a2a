/*
 * Detects taps on registered child views at the parent level by watching touches in
 * onInterceptTouchEvent, instead of giving the children listeners. A press records a square of
 * touchSlop around the down point, and a release inside that square counts as a tap. The tap is
 * hit-tested against the registered views' bounds, converted into this layout's coordinates.
 * Single views are checked in registration order and a hit consumes the release; groups are
 * checked afterwards and let the release continue to the child.
 */
package com.melvovex.app.container.room.active.lottery;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.melvovex.app.lib.view.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LotteryClickLinearLayout extends LinearLayout {

    /**
     * Half the side of the tap square, which is 20dp in pixels. At 60 px, a down at (100,100)
     * accepts an up anywhere in (40,40)-(160,160).
     */
    private int touchSlop;
    private Rect touchRect;
    /**
     * LinkedHashMap keeps registration order, so when registered views overlap, the one added
     * first wins.
     */
    private  LinkedHashMap<View, View.OnClickListener> viewClickListeners = new LinkedHashMap<>();
    /**
     * Keyed by listener, so registering the same listener again replaces its view list. HashMap
     * iteration order decides which group is tried first.
     */
    private  Map<View.OnClickListener, List<View>> groupClickListeners = new HashMap<>();

    public LotteryClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public LotteryClickLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }

    private void initTouchSlop(Context context){
        touchSlop = ScreenUtils.dp2px(context, 20.0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int x = (int)event.getX();
        int y = (int)event.getY();
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            touchRect = new Rect(x - touchSlop, y - touchSlop, x + touchSlop, y + touchSlop);
        } else if (event.getAction() == MotionEvent.ACTION_UP){
            if(touchRect != null && touchRect.contains(x, y)){
                for(Map.Entry<View, View.OnClickListener> entry : viewClickListeners.entrySet()){
                    View key = entry.getKey();
                    View.OnClickListener value = entry.getValue();
                    if(key != null && value != null){
                        Rect bounds = getRelativeBounds(key);

                        if(bounds.contains(x, y)){
                            value.onClick(key);
                            // Returning true intercepts the release, so the touched child receives
                            // a cancel instead of the up and its own click handling does not fire.
                            return true;
                        }
                    }
                }

                for(Map.Entry<View.OnClickListener, List<View>> entry : groupClickListeners.entrySet()){
                    View.OnClickListener key = entry.getKey();
                    List<View> views = entry.getValue();
                    for(View checkBox : views){
                        if(checkBox != null && key != null) {
                            Rect bounds = getRelativeBounds(checkBox);
                            if (bounds.contains(x, y)) {
                                key.onClick(checkBox);
                                // Returning false still lets the child receive the up. Groups
                                // later in this loop are not notified at all, while groups visited
                                // earlier have already been called with null.
                                return false;
                            }
                        }
                    }
                    // a group without a hit is notified with null
                    key.onClick(null);
                }
            }
        }
        return false;
    }

    /**
     * Both locations are screen coordinates, so their difference is the view's offset inside this
     * layout, the same space as event.getX/getY. Example: a layout at (0,200) and a view at
     * (30,260) sized 100x40 give (30,60)-(130,100).
     */
    private Rect getRelativeBounds(View view){
        int[] selfLocation = new int[2];
        getLocationOnScreen(selfLocation);
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        location[0] = location[0] - selfLocation[0];
        location[1] = location[1] - selfLocation[1];
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        return new Rect(left, top, right, bottom);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After a detach the owner must register views again, or taps stop being routed.
        viewClickListeners.clear();
        groupClickListeners.clear();
    }

    public void addClickListener(View view, View.OnClickListener listener){
        viewClickListeners.put(view, listener);
    }

    public void addGroupClickListener(View.OnClickListener listener, View... views){
        List<View> viewList = new ArrayList<>();
        for(View item : views){
            viewList.add(item);
        }
        groupClickListeners.put(listener, viewList);
    }
}
