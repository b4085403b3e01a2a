/*
 * Single-method contract for freeing what an object holds.
 */
package com.melvovex.app.container.message.acore;

public interface Releasable {
    void release();
}
