// Stand-in for me.kareluo.ui.PopupMenuView of the PopupMenuView library (kareluo): a popup beside an anchor showing menu entries or a given view.
package me.kareluo.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.List;

public class PopupMenuView extends PopupWindow {

    public static final int SITE_TOP = 0;
    public static final int SITE_LEFT = 1;
    public static final int SITE_RIGHT = 2;
    public static final int SITE_BOTTOM = 3;

    private final OptionMenuView menuView;
    private int[] sites = {SITE_BOTTOM, SITE_TOP, SITE_RIGHT, SITE_LEFT};
    private OptionMenuView.OnOptionMenuClickListener onMenuClickListener;

    public PopupMenuView(Context context) {
        super(context);
        menuView = new OptionMenuView(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        // A flat colour fills the menu here, while the library draws a rounded bubble with an
        // arrow pointing at the anchor.
        menuView.setBackgroundColor(0xEE333333);
        menuView.setOnOptionMenuClickListener(new OptionMenuView.OnOptionMenuClickListener() {
            @Override
            public boolean onOptionMenuClick(int position, OptionMenu menu) {
                boolean consumed = onMenuClickListener != null && onMenuClickListener.onOptionMenuClick(position, menu);
                if (!consumed) {
                    dismiss();
                }
                return consumed;
            }
        });
        setContentView(menuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** The sides of the anchor to show on, in order of preference. */
    public void setSites(int... sites) {
        if (sites != null && sites.length > 0) {
            this.sites = sites;
        }
    }

    public void setMenuItems(List<OptionMenu> menus) {
        menuView.setOptionMenus(menus);
        setContentView(menuView);
    }

    public void setOnMenuClickListener(OptionMenuView.OnOptionMenuClickListener listener) {
        this.onMenuClickListener = listener;
    }

    /** Shows dividers between the menu entries (LinearLayout.SHOW_DIVIDER_* flags). */
    public void setDivider(int showDividers, Drawable divider) {
        menuView.setDividerDrawable(divider);
        menuView.setShowDividers(showDividers);
    }

    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        show(anchor, new Point(location[0], location[1]), 0, 0);
    }

    /** Shows the popup on the first preferred side of the anchor, whose window position is origin. */
    public void show(View anchor, Point origin, int xOff, int yOff) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x;
        int y;
        // Only the first preferred side is used here, even if the popup then runs off the screen;
        // the library tries the sides in order and takes the first where the popup fits.
        switch (sites[0]) {
            case SITE_TOP:
                x = origin.x + (anchor.getWidth() - width) / 2;
                y = origin.y - height;
                break;
            case SITE_LEFT:
                x = origin.x - width;
                y = origin.y + (anchor.getHeight() - height) / 2;
                break;
            case SITE_RIGHT:
                x = origin.x + anchor.getWidth();
                y = origin.y + (anchor.getHeight() - height) / 2;
                break;
            case SITE_BOTTOM:
            default:
                x = origin.x + (anchor.getWidth() - width) / 2;
                y = origin.y + anchor.getHeight();
                break;
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x + xOff, y + yOff);
    }
}
