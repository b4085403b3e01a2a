package com.melvovex.app.ui.share;

import com.melvovex.app.acore.app.Presenter;

/**
 * Reports a share that was made, so the server can record it.
 */
public interface OnSelectListener extends Presenter {
    void uploadShare(int shareType, long shareRoomId, int shareFromId, int reward);
}
