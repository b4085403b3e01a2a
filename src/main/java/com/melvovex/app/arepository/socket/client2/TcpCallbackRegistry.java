/*
 * Keeps an ordered list of message types and fans each decoded frame out to the matching ones, in
 * registration order.
 */
package com.melvovex.app.arepository.socket.client2;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * The MessageTypes registered with TcpClient. Every incoming frame is handed to each MessageType of
 * its main command whose sub command is the frame's, or MessageType.callbackDelay (-1) for every
 * sub command of that main command. Used on the controller thread only.
 */
class TcpCallbackRegistry {
    private final List<TcpClient.MessageType> types = new ArrayList<>();

    void register(TcpClient.MessageType type) {
        // Null and already registered types (by equals) are ignored, so one type never receives
        // the same frame twice.
        if (type != null && !types.contains(type)) {
            types.add(type);
        }
    }

    void unregister(TcpClient.MessageType type) {
        types.remove(type);
    }

    void dispatch(TcpMsg msg, Handler mainHandler, Handler targetHandler) {
        // Iterates a snapshot, so a type may register or unregister during its own dispatch
        // without a ConcurrentModificationException.
        for (TcpClient.MessageType type : new ArrayList<>(types)) {
            if (type.cmdType == msg.getCat()
                    && (type.cmd == TcpClient.MessageType.callbackDelay || type.cmd == msg.getCmd())) {
                type.dispatch(msg, mainHandler, targetHandler);
            }
        }
    }
}
