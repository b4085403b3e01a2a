/*
 * ViewPager whose height follows its first child when the height spec is not exact. After the
 * normal pass, it measures that child with the pager's own specs.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WrapContentHeightViewPager extends OnOffViewPager {
    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量尺寸
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //取得第一个与之关联的视图
        View tab = getChildAt(0);
        if (null != tab) {
            //视图不为空, 测量尺寸
            tab.measure(widthMeasureSpec, heightMeasureSpec);
        }
        //重设尺寸
        setMeasuredDimension(getMeasuredWidth(), resolveHeight(heightMeasureSpec, tab));
    }

    /**
     * 解析高度
     *
     * @param measureSpec 测量规则
     * @param child 这里只用第一个子视图
     * @return 解决后子视图高度
     */
    private int resolveHeight(final int measureSpec, final View child) {
        final int specMode = MeasureSpec.getMode(measureSpec);//取得测量模式
        final int specHeight = MeasureSpec.getSize(measureSpec);
        int newHeight = specHeight;
        // An exact spec is kept as is. AT_MOST caps the child height by the spec: with 500, a 320
        // child gives 320 and a 600 child gives 500. UNSPECIFIED takes the child height, and with
        // no child the height is 0.
        if (specMode != MeasureSpec.EXACTLY) {
               final int height = null != child ? child.getMeasuredHeight() : 0;
            switch (specMode) {
                case MeasureSpec.AT_MOST:
                    newHeight = Math.min(height, specHeight);
                    break;
                case MeasureSpec.UNSPECIFIED:
                default:
                    newHeight = height;
                    break;
            }
        }
        return newHeight;
    }
}
