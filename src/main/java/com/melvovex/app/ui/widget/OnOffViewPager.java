/*
 * ViewPager with only the two standard constructors, so it can be declared in layouts and created
 * in code exactly like ViewPager.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager, which the banner and wrap-content pagers build on.
 */
public class OnOffViewPager extends ViewPager {

    public OnOffViewPager(Context context) {
        super(context);
    }

    public OnOffViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
