/*
 * Draws a horizontal row of step markers: an icon for the first step, then one segment (a line
 * followed by an icon) for each later step, coloured by how far progress has reached. setProgress
 * rebuilds the row each time it is called.
 */
package com.melvovex.app.container.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

public class RegisterProgressView extends LinearLayout {
    private ImageView lastMark;

    public RegisterProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegisterProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.register_progress, this, true);
        lastMark = findViewById(R.id.last_mark);
    }

    /**
     * Segments are numbered from 1. Segment i gets a checked icon and a yellow_main line when
     * steps > i, a checked icon when steps == i, and an unchecked icon with a
     * list_item_text_sub_color_3alpha line otherwise. Example: steps 2 of 4 gives checked,
     * checked, checked, unchecked, with yellow, yellow and sub-colour lines.
     */
    public void setProgress(int steps, int stepsCount) {
        LinearLayout linearLayout = findViewById(R.id.register_progress);
        LinearLayout.LayoutParams weightCommParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        // Icons get a fixed square size from UiUtils.dp2px of 24.0. Lines have zero width, 2.0
        // height and weight 1, so they stretch across the space left beside their icon, and CENTER
        // gravity centres them vertically.
        LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(UiUtils.dp2px(getContext(), 24.0), UiUtils.dp2px(getContext(), 24.0));
        LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(0, UiUtils.dp2px(getContext(), 2.0), 1);
        lineParam.gravity = Gravity.CENTER;

        // Clearing first means repeat calls replace the row rather than adding to it.
        linearLayout.removeAllViews();
        // The first icon is always checked, whatever steps is. When stepsCount is 1 or less, the
        // loops add nothing and this icon is the whole row.
        ImageView first = new ImageView(getContext());
        first.setImageResource(R.drawable.checkbox_check2);
        linearLayout.addView(first, imgParam);

        if(stepsCount > 4){
            for (int i = 1; i < stepsCount; i++) {
                LinearLayout container = new LinearLayout(getContext());
                container.setOrientation(HORIZONTAL);
                ImageView imageView = new ImageView(getContext());
                View line = new View(getContext());
                imageView.setLayoutParams(weightCommParam);
                // When stepsCount is above 4, the line into the current step uses the sub colour.
                // Example: steps 2 of 6 gives yellow, sub colour, and then sub colour for segments
                // 3 to 5.
                if (steps > i) {
                    imageView.setImageResource(R.drawable.checkbox_check2);
                    line.setBackgroundColor(getResources().getColor(R.color.yellow_main));
                } else if (steps == i ) {
                    imageView.setImageResource(R.drawable.checkbox_check2);
                    line.setBackgroundColor(getResources().getColor(R.color.list_item_text_sub_color_3alpha));
                }
                else {
                    imageView.setImageResource(R.drawable.checkbox_nor2);
                    line.setBackgroundColor(getResources().getColor(R.color.list_item_text_sub_color_3alpha));
                }
                // The line is added before the icon, so each segment reads as the link leading
                // into its step.
                container.addView(line, lineParam);
                // Passing imgParam to addView replaces the weight params set on the icon above, so
                // every icon keeps the fixed square size.
                container.addView(imageView, imgParam);
                // Every segment carries weight 1, so segments split the width after the first icon
                // equally.
                linearLayout.addView(container, weightCommParam);
            }
        }else {
            for (int i = 1; i < stepsCount; i++) {
                LinearLayout container = new LinearLayout(getContext());
                container.setOrientation(HORIZONTAL);
                ImageView imageView = new ImageView(getContext());
                View line = new View(getContext());
                imageView.setLayoutParams(weightCommParam);
                if (steps > i) {
                    imageView.setImageResource(R.drawable.checkbox_check2);
                    line.setBackgroundColor(getResources().getColor(R.color.yellow_main));
                } else if (steps == i ) {
                    imageView.setImageResource(R.drawable.checkbox_check2);
                    line.setBackgroundColor(getResources().getColor(R.color.yellow_main));
                }
                else {
                    imageView.setImageResource(R.drawable.checkbox_nor2);
                    line.setBackgroundColor(getResources().getColor(R.color.list_item_text_sub_color_3alpha));
                }
                if(stepsCount > i){
                    container.setVisibility(View.VISIBLE);
                }else {
                    container.setVisibility(View.GONE);
                }
                container.addView(line, lineParam);
                container.addView(imageView, imgParam);
                linearLayout.addView(container, weightCommParam);
            }
        }
    }
}
