/*
 * An event class with no state; receivers act on its type.
 */
package com.melvovex.app.event;

public class SyncEvent {
}
