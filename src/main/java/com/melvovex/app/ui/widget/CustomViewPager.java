/*
 * Extends ViewPager with switches that decide who handles touches. interceptEnabled makes the
 * pager take every gesture from its pages while consuming none itself. scrollEnabled false turns
 * swiping off. A registered child view keeps touches that start inside its bounds; the child is
 * given directly or by id, and an id is resolved on the first intercept check.
 * setViewPagerScrollSpeed uses reflection to swap the private scroller for a SpeedScroller with a
 * fixed page animation time.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class CustomViewPager extends ViewPager {

    /**
     * False makes both touch methods return false before ViewPager sees the event.
     */
    private boolean scrollEnabled= true;
    private boolean interceptEnabled = false;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setScrollEnable(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setInterceptEnable(boolean ev) {
        interceptEnabled = ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Checked first, so it overrides scrollEnabled and the child area.
        if(interceptEnabled){
            return true;
        }
        if(!this.scrollEnabled){
            return false;
        }
        //Native layout
        if(child == null && childId != 0){
            // Resolved once; after that child stays non-null and the id is not looked up again.
            child = findViewById(childId);
        }
        //Code setup
        if(child!= null && getChildRect(child).contains((int)ev.getX(), (int)ev.getY())){
            return  false;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With interception on, the pager takes the events but reports them as unhandled.
        if(interceptEnabled){
            return false;
        }
        if (!this.scrollEnabled) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Example: pager at screen (0,200), child at (50,500) with size 100×40 gives
     * Rect(50,300,150,340) in pager coordinates.
     */
    private Rect getChildRect(View child) {
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        int xoffset = location[0];
        int yoffset = location[1];

        location = new int[2];
        child.getLocationOnScreen(location);
        location[0] -= xoffset;
        location[1] -= yoffset;

        int left = location[0];
        int top = location[1];
        int right = left + child.getWidth();
        int bottom = top + child.getHeight();
        return new Rect(left, top, right, bottom);
    }

    @Override
    public boolean arrowScroll(int direction) {
        return super.arrowScroll(direction);
    }
    
    private View child;
    private int childId;
    public void setChildId(int id){
        this.childId = id;
    }
    public void setChild(View child){
        this.child = child;
    }

    /**
     * 设置滑动的速度
     * @param duration 变化的总时间
     */
    public void setViewPagerScrollSpeed(int duration) {
        // Any of the three reflection failures is swallowed, which leaves ViewPager's own scroller
        // in place.
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            SpeedScroller scroller = new SpeedScroller(getContext());
            scroller.setDuration(duration);
            mScroller.set(this, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Ignores the duration ViewPager passes and uses its own, 300 ms unless setDuration is called.
     */
    public class SpeedScroller extends Scroller{

        private int duration = 300;
        public SpeedScroller(Context context) {
            super(context);
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }


}
