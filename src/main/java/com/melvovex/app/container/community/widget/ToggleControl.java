/*
 * Declares a two-call contract for switching something on or off.
 */
package com.melvovex.app.container.community.widget;

public interface ToggleControl {
    void enable();
    void disable();
}
