/*
 * Frame layout that inflates the shared search layout into itself when built from XML.
 */
package com.melvovex.app.container.search.acore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melvovex.app.R;

public class HySearchLayout extends FrameLayout{
    public HySearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.search_layout, this);

    }



}
