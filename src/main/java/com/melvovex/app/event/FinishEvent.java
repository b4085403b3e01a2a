/*
 * Has no fields; receivers act on its class alone.
 */
package com.melvovex.app.event;

public class FinishEvent {
}
