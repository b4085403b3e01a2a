/*
 * Handles the winner-list push: it converts the wire list to BaseInfo models through
 * ModelConverter and posts AAID, the winner total, the prize amount and the list to onWinList on
 * the main thread. If no listener is set when the runnable runs, the list is dropped.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.PushDatiWinList;

import java.util.List;

/**
 * 获胜名单推送
 */
class PushWinListCallback extends DatiManager.PushCallback<PushDatiWinList> {

    final DatiPushRouter router;

    PushWinListCallback(DatiPushRouter router) {
        router.manager.super();
        this.router = router;

    }

    @Override
    public void onResult(final PushDatiWinList list) {
        handleWinList(list);
    }

    @Override
    public PushDatiWinList decode(byte[] retBuff) throws Exception {
        return decodeWinList(retBuff);
    }

    public void handleWinList(final PushDatiWinList list) {
        final long AAID = list.AAID;

        final int winTotal = list.winTotal;
        // The wire field is spelled winRedcoin, while PushDatiFinish uses winRedCoin.
        final int winRedcoin = list.winRedcoin;
        // The converted list is built before posting, so the listener receives app models.
        final List<BaseInfo> baseInfos = ModelConverter.toBaseInfoList(list.list);

        router.manager.handler.post(new Runnable() {
            @Override
            public void run() {
                if (router.manager.listener != null) {
                    router.manager.listener.onWinList(AAID, winTotal, winRedcoin, baseInfos);
                }
            }
        });
    }

    public PushDatiWinList decodeWinList(byte[] retBuff) throws Exception {
        return PushDatiWinList.ADAPTER.decode(retBuff);
    }
}
