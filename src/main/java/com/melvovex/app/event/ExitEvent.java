/*
 * An event class with no state; its type is the whole message.
 */
package com.melvovex.app.event;

public class ExitEvent {
}
