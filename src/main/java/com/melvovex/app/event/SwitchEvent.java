/*
 * Holds no data, so only its class carries meaning.
 */
package com.melvovex.app.event;

public class SwitchEvent {
}
