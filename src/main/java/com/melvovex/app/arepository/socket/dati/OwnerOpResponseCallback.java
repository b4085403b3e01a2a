/*
 * Decodes the reply to an owner-operation request as RetDatiOwnerOp. The inherited base class
 * posts the result or the error to the caller's ResultCallback on the main thread.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.proto.RetDatiOwnerOp;

import java.io.IOException;

class OwnerOpResponseCallback extends DatiManager.ResponseCallback<RetDatiOwnerOp> {

    final DatiManager manager;

    OwnerOpResponseCallback(DatiManager manager, ResultCallback callback) {
        // The qualified super call ties the inner base class to this manager's handler and error
        // handling.
        manager.super(callback);
        this.manager = manager;
    }

    @Override
    public RetDatiOwnerOp decode(byte[] retBuff) throws IOException {
        return decodeOwnerOpResponse(retBuff);
    }

    public RetDatiOwnerOp decodeOwnerOpResponse(byte[] retBuff) throws IOException {
        return RetDatiOwnerOp.ADAPTER.decode(retBuff);
    }
}
