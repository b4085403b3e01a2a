/*
 * A tab view made of a title and an arrow, whose colour and arrow direction follow its selected
 * state.
 */
package com.melvovex.app.ui.widget.room.member;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

public class RoomMemberTabChild extends LinearLayout {
    private TextView titleView;
    private ImageView arrowView;

    public RoomMemberTabChild(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.room_member_tab_child, this);
        titleView = (TextView) findViewById(R.id.title);
        arrowView = (ImageView) findViewById(R.id.arrow);
        // Applies the unselected look after inflation, since setSelected needs titleView and
        // arrowView to exist.
        setSelected(false);
    }

    /**
     * Selected tabs use the default_yellow theme colour with the arrow at 0 degrees; unselected
     * tabs use color_main with the arrow turned 180 degrees. super runs first so the view's own
     * selected state is updated too.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            int color = UiUtils.getThemeColorAttr(getContext(), R.attr.default_yellow);
            titleView.setTextColor(color);
            arrowView.setColorFilter(color);
            arrowView.setRotation(0);
        } else {
            int color = UiUtils.getThemeColorAttr(getContext(), R.attr.color_main);
            titleView.setTextColor(color);
            arrowView.setColorFilter(color);
            arrowView.setRotation(180);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
