package com.melvovex.app.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoomChannelHeader extends FrameLayout {

    /**
     * Only subclasses can construct it, and it passes their Context and attributes to FrameLayout.
     */
    protected RoomChannelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
