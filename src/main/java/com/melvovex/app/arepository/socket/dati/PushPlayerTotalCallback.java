/*
 * Handles the participant-count push: it decodes PushDatiPlayerTotal and posts AAID and the count
 * to the listener's onPlayerTotal on the main thread. The count is passed as received, and a
 * missing listener at run time drops it.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.proto.PushDatiPlayerTotal;

/**
 * 参与人数推送
 */
class PushPlayerTotalCallback extends DatiManager.PushCallback<PushDatiPlayerTotal> {

    final DatiPushRouter router;

    PushPlayerTotalCallback(DatiPushRouter router) {
        router.manager.super();
        this.router = router;

    }

    @Override
    public void onResult(final PushDatiPlayerTotal playerTotal) {
        handlePlayerTotal(playerTotal);
    }

    @Override
    public PushDatiPlayerTotal decode(byte[] retBuff) throws Exception {
        return decodePlayerTotal(retBuff);
    }

    public void handlePlayerTotal(final PushDatiPlayerTotal playerTotal) {
        final long AAID = playerTotal.AAID;
        // The name playerTotal1 is used because the parameter already has the name playerTotal.
        final int playerTotal1 = playerTotal.PlayerTotal;
        router.manager.handler.post(new Runnable() {
            @Override
            public void run() {
                if (router.manager.listener != null) {
                    router.manager.listener.onPlayerTotal(AAID, playerTotal1);
                }
            }
        });
    }

    public PushDatiPlayerTotal decodePlayerTotal(byte[] retBuff) throws Exception {
        return PushDatiPlayerTotal.ADAPTER.decode(retBuff);
    }
}
