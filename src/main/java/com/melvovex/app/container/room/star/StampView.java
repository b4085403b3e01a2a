/*
 * A badge view that shows a stamp's icon, level number and name, inflated from the stampview
 * layout into itself. setStamp fills all three from a StarStampInfo and colors the level from the
 * stamp's color string. setNameText lets a caller preview another name without touching the level
 * or icon.
 */
package com.melvovex.app.container.room.star;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvovex.app.R;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.util.ImageUtil;

public class StampView extends ConstraintLayout {
    private TextView levelText;
    private TextView nameText;
    private ImageView stampIcon;

    public StampView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);

    }

    public StampView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.stampview, this, true);

        stampIcon = view.findViewById(R.id.stamp_icon);
        levelText = view.findViewById(R.id.stamp_level);
        nameText = view.findViewById(R.id.stamp_name);

    }

    public void setStamp(StarStampInfo stampInfo) {
        // A null stamp leaves the view's current content as it was.
        if (stampInfo == null) return;

        levelText.setText(Integer.toString(stampInfo.getLevel()));
        nameText.setText(stampInfo.getStampName());

        // -1 is the ARGB value 0xFFFFFFFF, opaque white. It stays when the color string is empty
        // or Color.parseColor rejects it: "#FF0000" gives red, while "#zz" throws and leaves
        // white.
        int levelColor = -1;
        if (!TextUtils.isEmpty(stampInfo.getStampColor())) {
            try {
                levelColor = Color.parseColor(stampInfo.getStampColor());
            } catch (Exception ex) {
                // invalid color string: keep white
                levelColor = -1;
            }
        }
        levelText.setTextColor(levelColor);

        // The name is always drawn in white; no field of the stamp affects it.
        int nameColor = -1;
        nameText.setTextColor(nameColor);

        // Without an icon string the previously loaded image is not cleared.
        if (!TextUtils.isEmpty(stampInfo.getStampIcon())) {
            ImageUtil.loadWithGlideDefault(getContext(), stampInfo.getStampIcon(), stampIcon);
        }
    }

    public void setNameText(String text) {
        nameText.setText(text);
    }
}
