/*
 * ViewPager that pages vertically. Touches reach the horizontal paging logic with their axes
 * swapped and scaled to the view's shape. The page transformer cancels the sideways slide, then
 * moves pages up and down while fading them.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends CustomViewPager {
    //竖向滑动
    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new VerticalPageTransformer());
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // Example: on a 100 by 200 view, (50, 150) becomes (75, 100). Swapping again restores (50,
        // 150), which onInterceptTouchEvent relies on.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);

        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev); // return touch coordinates to original reference frame for any child views
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    //上下自定义动画
    public class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            // Pages outside (-1, 1] stay fully transparent
            float alpha = 0f;
            if (0 <= position && position <= 1) {
                alpha = 1f - position;
            } else if (-1 < position && position < 0) {
                alpha = 1 + position;
            }
            view.setAlpha(alpha);
            // Cancels the pager's own horizontal offset, so the page stays in place sideways.
            view.setTranslationX(view.getWidth() * -position);
            view.setTranslationY(position * view.getHeight());
        }
    }
}
