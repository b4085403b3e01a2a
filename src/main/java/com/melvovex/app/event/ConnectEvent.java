/*
 * Has no state; receivers can tell it apart by its type alone.
 */
package com.melvovex.app.event;

public class ConnectEvent {
}
