/*
 * A constraint layout that inflates a fixed topic-label layout into itself and offers two setters:
 * one sets the label text, and the other applies the topic background drawable tinted by a color
 * string.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvovex.app.R;
import com.melvovex.app.color.HexColor;

public class CornerConstraintLayout extends ConstraintLayout {

    private Context context;
    private View rootView;
    private ConstraintLayout topicLayout;
    private TextView topicContent;

    public CornerConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Attaching to this view makes the inflated children its content, so the lookups below
        // search within it.
        rootView = LayoutInflater.from(context).inflate(R.layout.corner_constraintlayout, this, true);
        topicLayout = rootView.findViewById(R.id.topic_layout);
        topicContent = rootView.findViewById(R.id.topic_content);
    }

    public void setText(String content){
        topicContent.setText(content);
    }

    /**
     * The background drawable is loaded and set on every call, even when the color string is
     * rejected. Only strings that pass HexColor.isHexColor are parsed and applied as an SRC_ATOP
     * color filter, which paints the color only where the drawable is drawn.
     */
    public void setBackGroundColor(String color){
        Drawable backGroundImg = this.context.getResources().getDrawable(R.drawable.topic_background);
        topicLayout.setBackground(backGroundImg);
        if(HexColor.isHexColor(color)){
            topicLayout.getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
        }
    }
}
