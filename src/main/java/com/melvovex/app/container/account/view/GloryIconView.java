/*
 * Builds one glory-badge icon tile. It loads the icon URL into an image view through the Glide
 * helper. It then sizes the tile's container to one fifth of the screen width, so five tiles fill
 * a row.
 */
package com.melvovex.app.container.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvovex.app.R;
import com.melvovex.app.model.account.GloryIconInfo;
import com.melvovex.app.util.ImageUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class GloryIconView extends FrameLayout {

    private ImageView iconView;
    private LinearLayout iconContainer;
    /**
     * Calls only the parent constructor and inflates nothing, so both fields stay null.
     */
    public GloryIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GloryIconView(Context context, GloryIconInfo icon) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.account_glory_icon_view, this);
        iconView = findViewById(R.id.glory_icon);
        ImageUtil.loadWithGlideDefault(context, icon.getIcon(), iconView);
        iconContainer = findViewById(R.id.account_mount_icon_container);
        int windowWidth = UIUtil.getScreenWidth(context);
        ViewGroup.LayoutParams params = iconContainer.getLayoutParams();
        // Integer division drops any remainder. A 1080px-wide screen gives 216px, and a 1082px
        // screen also gives 216px.
        params.width = windowWidth / 5;
        iconContainer.setLayoutParams(params);
    }
}
