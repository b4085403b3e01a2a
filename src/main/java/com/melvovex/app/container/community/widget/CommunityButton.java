/*
 * Compound view that stacks an icon above a text label by inflating moment_button_layout into
 * itself with vertical orientation.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;

public class CommunityButton extends LinearLayout {
    private ImageView iconView;
    private TextView textView;

    /**
     * Both constructors take an AttributeSet, so the view is built from layout XML; each
     * constructor runs initView once.
     */
    public CommunityButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommunityButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
         setOrientation(LinearLayout.VERTICAL);
         // Inflating with this as root attaches the layout's children directly under this
         // LinearLayout.
         LayoutInflater.from(context).inflate(R.layout.moment_button_layout,  this);
         iconView = findViewById(com.dl7.tag.R.id.icon);
         textView = findViewById(R.id.text);
     }
}
