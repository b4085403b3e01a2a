/*
 * Turns the owner push into an onOwner listener call on the main thread, parsing one string field
 * and converting two second counts to milliseconds along the way. If the listener is null when the
 * runnable runs, the push is dropped.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.proto.PushDatiOwner;

/**
 * 房主推送
 */
class PushOwnerCallback extends DatiManager.PushCallback<PushDatiOwner> {

    final DatiPushRouter router;

    PushOwnerCallback(DatiPushRouter router) {
        router.manager.super();
        this.router = router;

    }

    @Override
    public void onResult(final PushDatiOwner owner) {
        handleOwner(owner);
    }

    @Override
    public PushDatiOwner decode(byte[] retBuff) throws Exception {
        return decodeOwner(retBuff);
    }

    public void handleOwner(final PushDatiOwner owner) {
        final long AAID = owner.AAID;
        final int playerTotal = owner.playerTotal;
        // desc must hold a decimal integer; otherwise parseInt throws NumberFormatException before
        // anything is posted.
        final int CKind = Integer.parseInt(owner.desc);
        // Seconds become milliseconds, and the wire fields map across: limit takes countDown, and
        // countDown takes min. Example: countDown 30 and min 5 give limit 30000 and countDown
        // 5000; the 1000L keeps the product in long.
        final long limit = owner.countDown * 1000L;
        final long countDown = owner.min * 1000L;
        // nextMusic is passed through without scaling.
        final long nextMusic = owner.nextMusic;
        router.manager.handler.post(new Runnable() {
            @Override
            public void run() {
                if (router.manager.listener != null) {
                    router.manager.listener.onOwner(AAID, playerTotal, CKind, limit, countDown, nextMusic);
                }
            }
        });
    }

    public PushDatiOwner decodeOwner(byte[] retBuff) throws Exception {
        return PushDatiOwner.ADAPTER.decode(retBuff);
    }
}
