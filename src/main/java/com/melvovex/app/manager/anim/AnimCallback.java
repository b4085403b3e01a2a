/*
 * Receives integer status codes from an animation: the callers send 0 once frame loading starts
 * and 2 when playback is done.
 */
package com.melvovex.app.manager.anim;

public interface AnimCallback {

    void onStatus(int type);

}
