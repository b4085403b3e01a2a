/*
 * An event with no fields; its type alone identifies it.
 */
package com.melvovex.app.event;

public class StopEvent {
}
