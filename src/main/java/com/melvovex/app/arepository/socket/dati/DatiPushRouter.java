/*
 * Acts as the push handler for the Dati main command, mapping each incoming push's sub-command to
 * a new decoder. That decoder posts its result to the manager's listener. Every decoder reaches
 * the manager through the router's manager field.
 */
package com.melvovex.app.arepository.socket.dati;

import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.proto.DatiCmd;

class DatiPushRouter extends TcpClient.MessageType {

    final DatiManager manager;

    DatiPushRouter(DatiManager manager, int cat, int cmd) {
        super(cat, cmd);
        this.manager = manager;
    }

    @Override
    public Decoder<?> createDecoder(int cat, int cmd) {
        // An unknown sub-command value returns null, and so does any enum value not listed below,
        // such as DatiSign.
        DatiCmd datiCmd = DatiCmd.fromValue(cmd);
        if (datiCmd == null) {
            return null;
        }
        // A new decoder is created for each push, so no decoder keeps state from one message to
        // the next.
        switch (datiCmd) {
            case DatiState:
                return new PushStateCallback(this);
            case DatiQuestion:
                return new PushQuestionCallback(this);
            case DatiPublish:
                return new PushPublishCallback(this);
            case DatiComeback:
                return new PushComebackCallback(this);
            case DatiFinish:
                return new PushFinishCallback(this);
            case DatiWinList:
                return new PushWinListCallback(this);
            case DatiPlayerTotal:
                return new PushPlayerTotalCallback(this);
            case DatiOwner:
                return new PushOwnerCallback(this);
        }
        return null;
    }
}
