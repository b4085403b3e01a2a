package com.melvovex.app.arepository.socket;

/**
 * A socket request's result callback: the same as ResultCallback, under the name the room and chat
 * screens use.
 */
public interface SocketCallback<T> extends ResultCallback<T> {
}
