/*
 * An event with no data; its class alone identifies it.
 */
package com.melvovex.app.event;

public class DismissEvent {
}
