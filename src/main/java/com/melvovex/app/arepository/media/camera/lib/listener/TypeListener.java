/*
 * Both methods take no arguments, so the listener learns only which button was pressed.
 */
package com.melvovex.app.arepository.media.camera.lib.listener;

/**
 * The cancel and confirm buttons shown after a recording.
 */
public interface TypeListener {
    void cancel();

    void confirm();
}
