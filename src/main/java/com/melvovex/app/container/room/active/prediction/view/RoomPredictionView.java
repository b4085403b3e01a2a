/*
 * Shows the room's prediction bubble icon, starting hidden and toggled by updateBubble. The view
 * is visible only when the bubble is present, marked Show and carries a non-empty icon string,
 * which is loaded into the icon with Glide. Any other input, null included, hides it.
 */
package com.melvovex.app.container.room.active.prediction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvovex.app.R;
import com.melvovex.app.proto.RetPredictRoomBubble;
import com.melvovex.app.util.ImageUtil;

public class RoomPredictionView extends FrameLayout {

    private ImageView iconView;
    private TextView statusView;

    public RoomPredictionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RoomPredictionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.room_prediction_icon_layout, this);
        iconView = findViewById(com.dl7.tag.R.id.icon);
        statusView = findViewById(R.id.status_view);

        // The view stays hidden until updateBubble receives a bubble that qualifies for display.
        setVisibility(GONE);
    }

    public void updateBubble(RetPredictRoomBubble bubble) {
        if (bubble != null && bubble.Show && !TextUtils.isEmpty(bubble.Icon)) {
            setVisibility(VISIBLE);
            ImageUtil.loadWithGlideDefault(getContext(), bubble.Icon, iconView);
        } else {
            setVisibility(GONE);
        }
    }
}
