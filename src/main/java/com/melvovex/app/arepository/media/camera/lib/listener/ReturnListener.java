package com.melvovex.app.arepository.media.camera.lib.listener;

/**
 * Listener for the return button of a capture bar.
 */
public interface ReturnListener {
}
