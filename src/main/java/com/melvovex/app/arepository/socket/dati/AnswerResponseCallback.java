/*
 * Decodes the server's reply to an answer request as RetDatiAnswer. The inherited
 * DatiManager.ResponseCallback posts the result or the error to the caller's ResultCallback on the
 * main thread.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.proto.RetDatiAnswer;

import java.io.IOException;

class AnswerResponseCallback extends DatiManager.ResponseCallback<RetDatiAnswer> {

    final DatiManager manager;

    AnswerResponseCallback(DatiManager manager, ResultCallback callback) {
        // The qualified super call ties the inner base class to this manager, so its handler and
        // handleError are the ones used.
        manager.super(callback);
        this.manager = manager;
    }

    @Override
    public RetDatiAnswer decode(byte[] retBuff) throws IOException {
        return decodeAnswerResponse(retBuff);
    }

    public RetDatiAnswer decodeAnswerResponse(byte[] retBuff) throws IOException {
        return RetDatiAnswer.ADAPTER.decode(retBuff);
    }
}
