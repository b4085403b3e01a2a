/*
 * Renders one ranked user entry into a frame layout: avatar, an optional level badge, name,
 * formatted wealth count and signature, and it opens the account screen when tapped. Subclasses
 * must inflate a layout holding the expected ids and then call findViews, because setData writes
 * straight into the view fields findViews fills. A null item hides the entry but keeps its space,
 * and drops the click listener.
 */
package com.melvovex.app.ui.charge.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dl7.tag.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.BFrameLayout;
import com.melvovex.app.util.ImageUtil;

public class AbsGroupTopItem extends BFrameLayout {

    private ImageView icon;
    private ImageView levelIcon;
    private TextView nameView;
    private TextView valueView;
    private TextView signView;

    public AbsGroupTopItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks up the child views, with ids taken from two different R classes; it has to run after
     * the subclass has inflated its layout, or every field stays null and setData fails.
     */
    protected void findViews() {
        icon = (ImageView) findViewById(R.id.icon);
        levelIcon = (ImageView) findViewById(com.melvovex.app.R.id.level_icon);
        nameView = (TextView) findViewById(com.melvovex.app.R.id.name);
        valueView = (TextView) findViewById(com.melvovex.app.R.id.type_values);
        signView = (TextView) findViewById(com.melvovex.app.R.id.sign);
    }

    /**
     * Binds one item. The order item supplies the wealth value, and its user supplies every other
     * field shown.
     */
    public void setData(OrderModels.OrderItem tu) {
        if (tu != null) {
            setVisibility(VISIBLE);
            nameView.setText(tu.user.getName());
            final BaseInfo baseInfo = tu .user;
            ImageUtil.loadCenterCropped(getContext(), baseInfo.getIcon(), icon);
            // level
            if (TextUtils.isEmpty(baseInfo.getLevel().getName())) {
                // An empty level name means no badge, and GONE removes the badge's space as well.
                levelIcon.setVisibility(GONE);
            } else {
                levelIcon.setVisibility(VISIBLE);
                ImageUtil.loadWithGlideDefault(getContext(), baseInfo.getLevel().getIcon(), levelIcon);
            }
            nameView.setText(baseInfo.getName());
            // The wealth number goes through CommonUtils.formatCount, so the text shown is its
            // formatted form, not the raw value.
            valueView.setText(CommonUtils.formatCount(tu.wealth));
            // 签名
            if (TextUtils.isEmpty(baseInfo.getSign())) {
                // An empty signature shows the sign_empty string resource instead of a blank line.
                signView.setText(com.melvovex.app.R.string.sign_empty);
            } else {
                signView.setText(baseInfo.getSign());
            }

            // Each bind sets a fresh listener that captures this user, so a rebound view opens the
            // current user and not an earlier one.
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(v.getContext(), baseInfo);
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the entry's slot in the layout, and clearing the
            // listener stops taps from opening the last bound user.
            setVisibility(INVISIBLE);
            setOnClickListener(null);
        }
    }
}
