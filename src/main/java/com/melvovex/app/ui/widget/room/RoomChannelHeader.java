package com.melvovex.app.ui.widget.room;

import android.widget.FrameLayout;

public class RoomChannelHeader extends FrameLayout {

    /**
     * Only subclasses can construct it, and it passes a null Context to FrameLayout.
     */
    protected RoomChannelHeader() {
        super(null);
    }

}
