/*
 * Draws a horizontal bar of up to three withdrawal steps, each an inflated slot with an icon, a
 * name, a time and left and right connector lines. The constructor inflates all three slots hidden
 * and hides the bar. setItems makes the bar visible and fills the leading slots from the given
 * steps. It then picks the last step with a positive status as active, decides which connectors
 * show, and colors them up to the active step.
 */
package com.melvovex.app.ui.charge.exchange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.proto.RetGetWithDrawDetail;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExchangeStepLayout extends LinearLayout {
    /**
     * Per instance and used only in setItems; omits the year.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");

    // Three equally wide step slots, hidden until setItems is called
    public ExchangeStepLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(context);
        int i = 0;
        while (i < 3) {
            // Width 0 with weight 1 gives each slot an equal share, and -2 is WRAP_CONTENT height;
            // a null parent at inflate means only these params apply.
            addView(inflater.inflate(R.layout.exchange_history_reason_step, null), new LinearLayout.LayoutParams(0, -2, 1.0f));
            getChildAt(i).setVisibility(View.INVISIBLE);
            i++;
        }
        setVisibility(View.GONE);
    }

    /**
     * Steps beyond the third are ignored. Unused slots become INVISIBLE rather than GONE, so the
     * slots that are used keep their one-third width.
     */
    public void setItems(RetGetWithDrawDetail.Step... steps) {
        setVisibility(View.VISIBLE);
        int activeIndex = 0;
        for (int index = 0; index < 3; index++) {
            if (index < steps.length) {
                View child = getChildAt(index);
                child.setVisibility(View.VISIBLE);
                RetGetWithDrawDetail.Step step = steps[index];
                ImageView iconView = (ImageView) child.findViewById(R.id.step_icon);
                TextView nameView = (TextView) child.findViewById(R.id.step_name);
                TextView timeView = (TextView) child.findViewById(R.id.step_time);
                nameView.setText(step.Title);
                // A positive time in seconds is widened to long before conversion to ms; the name
                // view is shown only in that case.
                if (step.Time.intValue() > 0) {
                    timeView.setText(this.dateFormat.format(new Date(((long) step.Time.intValue()) * 1000)));
                    nameView.setVisibility(View.VISIBLE);
                } else {
                    nameView.setVisibility(View.INVISIBLE);
                }
                // Status 1 shows the success icon, 2 the failure icon, and any other value the
                // default icon.
                switch (step.Status.intValue()) {
                    case 1:
                        iconView.setImageResource(R.mipmap.exchange_step_succ);
                        break;
                    case 2:
                        iconView.setImageResource(R.mipmap.exchange_step_fail);
                        break;
                    default:
                        iconView.setImageResource(R.mipmap.exchange_step_default);
                        break;
                }
                // activeIndex becomes the last slot with a positive status, so statuses 1, 2, 0
                // give 1; it stays 0 if none is positive.
                if (step.Status.intValue() > 0) {
                    activeIndex = index;
                }
            } else {
                getChildAt(index).setVisibility(View.INVISIBLE);
            }
        }
        // Connector lines between the steps, highlighted up to the last step with a status
        for (int index = 0; index < 3; index++) {
            if (index < steps.length) {
                View child = getChildAt(index);
                View leftLine = child.findViewById(R.id.left);
                View rightLine = child.findViewById(R.id.right);
                // The first slot never shows a left line and shows its right line only when a
                // later step is active, so a single step gets no lines at all.
                if (index == 0) {
                    if (activeIndex > 0) {
                        leftLine.setVisibility(View.INVISIBLE);
                        rightLine.setVisibility(View.VISIBLE);
                    } else {
                        leftLine.setVisibility(View.INVISIBLE);
                        rightLine.setVisibility(View.INVISIBLE);
                    }
                } else if (index == steps.length - 1) {
                    rightLine.setVisibility(View.INVISIBLE);
                    leftLine.setVisibility(View.VISIBLE);
                } else {
                    rightLine.setVisibility(View.VISIBLE);
                    leftLine.setVisibility(View.VISIBLE);
                }
                // Lines up to the active slot get -206080 and lines past it get -13421773. With
                // three steps and activeIndex 1, slot 0 has both lines in the first color, slot 1
                // only its left line, and slot 2 neither.
                if (activeIndex < index) {
                    leftLine.setBackgroundColor(-13421773);
                    rightLine.setBackgroundColor(-13421773);
                } else if (activeIndex == index) {
                    leftLine.setBackgroundColor(-206080);
                    rightLine.setBackgroundColor(-13421773);
                } else {
                    leftLine.setBackgroundColor(-206080);
                    rightLine.setBackgroundColor(-206080);
                }
            }
        }
    }
}
