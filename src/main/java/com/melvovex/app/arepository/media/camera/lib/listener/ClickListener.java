/*
 * One abstract method with no arguments or result, so a lambda can implement it.
 */
package com.melvovex.app.arepository.media.camera.lib.listener;

/**
 * A click on one of the side icons of a capture bar.
 */
public interface ClickListener {
    void onClick();
}
