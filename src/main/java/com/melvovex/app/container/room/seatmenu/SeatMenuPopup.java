/*
 * Popup window that hosts a SeatPopupLayout and places it over an anchor view, widened by an
 * offset on each side. Dismissing runs through the layout's collapse animation, and the window
 * only closes when the layout reports onHidden. Item clicks likewise wait for the collapse to
 * finish before reaching the caller's listener. setMenuItems measures the content after rebuilding
 * the rows, and showAt sizes the circle and panel through setTargetSize.
 */
package com.melvovex.app.container.room.seatmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melvovex.app.R;

import java.util.List;

public class SeatMenuPopup extends PopupWindow {

    private SeatPopupLayout popupLayout;

    public SeatMenuPopup(Context context) {
        super(context);
        // A non-null background together with outside touch lets a tap outside the window dismiss
        // it, and that tap goes through the overridden dismiss below.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);

        popupLayout = new SeatPopupLayout(context);
        popupLayout.setLayoutParams( new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(popupLayout);
        popupLayout.setAnimationEndListener(new SeatPopupLayout.AnimationEndListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onHidden() {
                 // Uses PopupWindow's own dismiss, since the override only asks the layout to
                 // animate.
                 SeatMenuPopup.super.dismiss();
            }
        });
        this.setAnimationStyle(R.style.seat_menu_popup_window_anim_style);
    }

    public void measureContent() {
        if (getContentView() != null) {
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
    }

    public void setMenuItems(List<me.kareluo.ui.OptionMenu> menuItems) {
        popupLayout.setMenuItems(menuItems);
        measureContent();
    }

    public void setOnItemClickListener(final SeatMenuLayout.OnItemClickListener listener) {
        popupLayout.setOnItemClickListener(new SeatMenuLayout.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final  me.kareluo.ui.OptionMenu  menuItem, final int index) {
                // The caller's listener runs only after the collapse ends; if the layout is not
                // fully open, dismissWithCallback returns at once and the click is not delivered.
                popupLayout.dismissWithCallback(new SeatPopupLayout.DismissCallback() {
                    @Override
                    public void onDismissed() {
                        if (listener != null) {
                            listener.onItemClick(view, menuItem, index);
                        }
                    }
                });
            }
        });
    }


    public void showAt(View anchor, int offset) {
        // The panel is the anchor width plus the offset on both sides; e.g. a 200px anchor with
        // offset 26 gives width 252, dx = -26 and dy = -(anchor height) - 26, so the popup covers
        // the anchor with 26px to spare on each side.
        int panelTargetSize = anchor.getWidth() + offset * 2;

        setWidth(panelTargetSize);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        int dx = -((panelTargetSize - anchor.getWidth()) / 2);
        int dy = -anchor.getHeight() - offset;

        showAsDropDown(anchor, dx, dy);
        // Passes the anchor width as the circle diameter and the panel width as the panel's
        // starting height, so the panel starts square.
        popupLayout.setTargetSize(anchor.getWidth(), panelTargetSize);

    }


    /**
     * Starts the animated collapse instead of closing at once; the window actually closes in
     * onHidden.
     */
    @Override
    public void dismiss() {
        popupLayout.dismiss();
    }

    /**
     * Closes the window at once, with no animation.
     */
    public void dismissImmediately() {
        super.dismiss();
    }
}
