/*
 * Frame view for one draw result: it inflates its layout, loads the award image into the icon, and
 * shows the count after a multiplication sign. The DoLuckInfo constructor takes the award URL and
 * count from its argument and hands them to the URL constructor, which does all the setup.
 */
package com.melvovex.app.container.room.active.luckdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.room.luckdraw.DoLuckInfo;
import com.melvovex.app.util.ImageUtil;

public class LuckResultItemView extends FrameLayout {
    private ImageView iconView;
    private TextView countView;
    private LinearLayout contentLayout;

    /**
     * Only calls super; it neither inflates the layout nor looks up the child views, so the three
     * fields stay null.
     */
    public LuckResultItemView(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
    }

    public LuckResultItemView(Context context, DoLuckInfo doLuckInfo) {
        this(context, doLuckInfo.getAwardInfo().getAwardUrl(), doLuckInfo.getCount());
    }

    public LuckResultItemView(Context context, String awardUrl, int count) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.room_luck_result_item_view, this);
        iconView = findViewById(R.id.iv_luck);
        countView = findViewById(R.id.num);
        contentLayout = findViewById(R.id.content_layout);

        contentLayout.setVisibility(VISIBLE);
        ImageUtil.loadWithGlideDefault(context, awardUrl, iconView);
        countView.setText("×" + count);
    }
}
