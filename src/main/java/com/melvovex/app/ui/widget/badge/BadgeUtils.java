/*
 * Builds badge views bound to a target view, all with the same styling: padding 4, shadow on, zero
 * gravity offset and one fixed background color. createBadge uses a QBadgeView at the top end
 * corner, createAttachedBadge uses an AttachedBadgDotView at the top end corner, and
 * createEndAttachedBadge uses that dot view centered vertically on the end side.
 */
package com.melvovex.app.ui.widget.badge;

import android.view.Gravity;
import android.view.View;

import com.melvovex.app.lib.badgedotview.AttachedBadgDotView;
import com.melvovex.app.lib.badgeview.BadgeView;
import com.melvovex.app.lib.badgeview.QBadgeView;

public class BadgeUtils {

    public static BadgeView createBadge(View view)
    {
        BadgeView badgeView = new QBadgeView(view.getContext()).bindTarget(view);
        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        badgeView.setBadgePadding(4, true);
        badgeView.setShowShadow(true);
        badgeView.setGravityOffset(0, 0, true);
        badgeView.setBadgeBackgroundColor(0xff8b72f7);
        return badgeView ;
    }

    /**
     * style and the group ids go unchanged to the AttachedBadgDotView constructor; with no group
     * ids it gets a zero-length array.
     */
    public static BadgeView createAttachedBadge(View view, int style, int ...group)
    {
        BadgeView badgeView = new AttachedBadgDotView(view.getContext(), style, group).bindTarget(view);
        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        badgeView.setBadgePadding(4, true);
        badgeView.setShowShadow(true);
        badgeView.setGravityOffset(0, 0, true);
        badgeView.setBadgeBackgroundColor(0xff8b72f7);

        return badgeView ;
    }

    public static BadgeView createEndAttachedBadge(View view, int style, int ...group)
    {
        BadgeView badgeView = new AttachedBadgDotView(view.getContext(), style, group).bindTarget(view);
        badgeView.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        badgeView.setBadgePadding(4, true);
        badgeView.setShowShadow(true);
        badgeView.setGravityOffset(0, 0, true);
        badgeView.setBadgeBackgroundColor(0xff8b72f7);

        return badgeView ;
    }

}
