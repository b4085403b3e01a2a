/*
 * Holds no state, so only its type reaches the receiver.
 */
package com.melvovex.app.event;

public class ShareEvent {
}
