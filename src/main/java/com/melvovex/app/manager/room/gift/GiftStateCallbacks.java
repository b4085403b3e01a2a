/*
 * Listener contract driven by GiftStateManager: onPrepare comes right before each of the other
 * four callbacks, which carry the gift, message, progress and finish pushes.
 */
package com.melvovex.app.manager.room.gift;

import com.melvovex.app.proto.PushHAFinish;
import com.melvovex.app.proto.PushHAGiftState;
import com.melvovex.app.proto.PushHAMsgState;

public interface GiftStateCallbacks {

    public static interface StateListener{
        void onPrepare();

        void onGiftState(PushHAGiftState push);

        void onMsgState(PushHAMsgState push);

        void onProgress(long roomId, int totalCount);

        void onFinish(PushHAFinish push);
    }
}
