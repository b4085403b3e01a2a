/*
 * Handles the comeback push: it decodes PushDatiComeback, copies AAID, QID and State into locals,
 * and posts onComeback to the manager's listener on the main thread. The listener is read only
 * when the runnable runs, so if it is null at that moment the event is dropped.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.proto.PushDatiComeback;

import java.io.IOException;

/**
 * 复活推送
 */
class PushComebackCallback extends DatiManager.PushCallback<PushDatiComeback> {

    final DatiPushRouter router;

    PushComebackCallback(DatiPushRouter router) {
        router.manager.super();
        this.router = router;
    }

    @Override
    public void onResult(final PushDatiComeback comeback) {
        handleComeback(comeback);
    }

    @Override
    public PushDatiComeback decode(byte[] retBuff) throws Exception {
        return decodeComeback(retBuff);
    }

    public void handleComeback(final PushDatiComeback comeback) {
        // The fields are read before posting, so the runnable captures plain values instead of the
        // message.
        final long AAID = comeback.AAID;
        final int QID = comeback.QID;
        final int State = comeback.State;
        router.manager.handler.post(new Runnable() {
            @Override
            public void run() {
                if (router.manager.listener != null) {
                    router.manager.listener.onComeback(AAID, QID, State);
                }
            }
        });
    }

    public PushDatiComeback decodeComeback(byte[] retBuff) throws IOException {
        return PushDatiComeback.ADAPTER.decode(retBuff);
    }
}
