/*
 * Handles the round-state push: it converts Active to an ActiveInfo, reads the user state and
 * player total, scales the server time to milliseconds, and posts onState on the main thread. No
 * AAID is read here; onState receives the converted active model instead.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.exam.ActiveInfo;
import com.melvovex.app.proto.PushDatiState;

import java.io.IOException;

/**
 * 答题状态推送
 */
class PushStateCallback extends DatiManager.PushCallback<PushDatiState> {

    final DatiPushRouter router;

    PushStateCallback(DatiPushRouter router) {
        router.manager.super();
        this.router = router;
    }

    @Override
    public void onResult(final PushDatiState state) {
        handleState(state);
    }

    @Override
    public PushDatiState decode(byte[] retBuff) throws Exception {
        return decodeState(retBuff);
    }

    public void handleState(final PushDatiState state) {
        // The conversion runs before posting, so the runnable holds only the finished model.
        final ActiveInfo ai = ModelConverter.toActiveInfo(state.Active);
        final int uState = state.UState;
        final int playerTotal = state.PlayerTotal;
        // Converts ServerTime from seconds to milliseconds in long arithmetic; for example, 60
        // becomes 60000.
        final long serverTime = state.ServerTime * 1000L;

        router.manager.handler.post(new Runnable() {
            @Override
            public void run() {
                if (router.manager.listener!=null){
                    router.manager.listener.onState(ai,uState,playerTotal,serverTime);
                }
            }
        });
    }


    public PushDatiState decodeState(byte[] retBuff) throws IOException {
        return PushDatiState.ADAPTER.decode(retBuff);
    }
}
