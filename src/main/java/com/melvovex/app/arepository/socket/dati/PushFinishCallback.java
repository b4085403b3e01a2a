/*
 * Handles the round-finish push by decoding PushDatiFinish and posting its AAID, winTotal and
 * winRedCoin to the listener's onFinish on the main thread. If no listener is set when the
 * runnable runs, the event is discarded.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.proto.PushDatiFinish;

import java.io.IOException;

/**
 * 答题结束推送
 */
class PushFinishCallback extends DatiManager.PushCallback<PushDatiFinish> {

    final DatiPushRouter router;

    PushFinishCallback(DatiPushRouter router) {
        router.manager.super();
        this.router = router;

    }

    @Override
    public void onResult(final PushDatiFinish finish) {
        handleFinish(finish);
    }

    @Override
    public PushDatiFinish decode(byte[] retBuff) throws IOException {
        return decodeFinish(retBuff);
    }

    public void handleFinish(final PushDatiFinish finish) {
        // These fields carry no time values, so nothing is scaled; the values reach the listener
        // exactly as decoded.
        final long AAID = finish.AAID;

        final int winTotal = finish.winTotal;
        final int winRedCoin = finish.winRedCoin;


        router.manager.handler.post(new Runnable() {
            @Override
            public void run() {
                if (router.manager.listener != null) {
                    router.manager.listener.onFinish(AAID, winTotal, winRedCoin);
                }
            }
        });
    }

    public PushDatiFinish decodeFinish(byte[] retBuff) throws IOException {
        return PushDatiFinish.ADAPTER.decode(retBuff);
    }
}
