/*
 * Callbacks HotActiveRepository runs on the main thread for HotActive pushes: gift state, message
 * state, player total and finish.
 */
package com.melvovex.app.arepository.socket.hotactive;

import com.melvovex.app.proto.PushHAFinish;
import com.melvovex.app.proto.PushHAGiftState;
import com.melvovex.app.proto.PushHAMsgState;

public interface HotActiveListener {

    void onGiftState(PushHAGiftState push);
    void onMsgState(PushHAMsgState push);
    void onPlayerTotal(long haId, int total);
    void onFinish(PushHAFinish push);

}
