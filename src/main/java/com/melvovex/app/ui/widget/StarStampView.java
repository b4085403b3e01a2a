/*
 * Inflates the layout chosen by getLayoutId into this frame and fills its icon, level and name
 * views from a StarStampInfo, or from default resources when there is none. Subclasses swap only
 * the layout, so every such layout must contain the three stamp ids that the constructor looks up.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.util.ImageUtil;

/**
 * A fan badge: its icon, level and name. With no badge it shows the default one.
 */
public class StarStampView extends FrameLayout {

    private final ImageView iconView;
    private final TextView levelText;
    private final TextView nameText;

    public StarStampView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId is called inside this constructor, before a subclass's own fields are
        // initialized, so an override must return a constant, as StarItemStampView does.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        iconView = findViewById(R.id.stamp_icon);
        levelText = findViewById(R.id.stamp_level);
        nameText = findViewById(R.id.stamp_name);
    }

    protected int getLayoutId() {
        return R.layout.star_stamp_view;
    }

    public void setStarStampInfo(StarStampInfo info) {
        if (info == null) {
            showDefault();
            return;
        }
        levelText.setText(String.valueOf(info.getLevel()));
        nameText.setText(info.getStampName());
        int color = Color.WHITE;
        // A null or empty color string, or one that Color.parseColor rejects, leaves white; the
        // color is applied only to the level text, not to the name.
        if (!TextUtils.isEmpty(info.getStampColor())) {
            try {
                color = Color.parseColor(info.getStampColor());
            } catch (IllegalArgumentException e) {
                color = Color.WHITE;
            }
        }
        levelText.setTextColor(color);
        ImageUtil.loadStarStamp(getContext(), info.getStampIcon(), iconView);
    }

    /**
     * Shows the badge, or the default one when info is null, and makes the view visible or not.
     */
    public void showStarStamp(StarStampInfo info, boolean visible) {
        setStarStampInfo(info);
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void showDefault() {
        // Clears the level so that no number from a badge shown earlier stays on screen.
        levelText.setText("");
        nameText.setText(R.string.star_stamp_default);
        iconView.setImageResource(R.drawable.star_stamp_default);
    }
}
