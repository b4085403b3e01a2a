/*
 * Decodes the reply to a sign request as RetDatiSign. The inherited base class posts the result or
 * the error to the caller's ResultCallback on the main thread.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.proto.RetDatiSign;

import java.io.IOException;

class SignResponseCallback extends DatiManager.ResponseCallback<RetDatiSign> {

    final DatiManager manager;

    SignResponseCallback(DatiManager manager, ResultCallback callback) {
        // The qualified super call ties the inner base class to this manager's handler and
        // handleError.
        manager.super(callback);
        this.manager = manager;
    }


    @Override
    public RetDatiSign decode(byte[] retBuff) throws IOException {
        return decodeSignResponse(retBuff);
    }


    public RetDatiSign decodeSignResponse(byte[] retBuff) throws IOException {
        return RetDatiSign.ADAPTER.decode(retBuff);
    }
}
