/*
 * An event with no state; receivers tell it apart by its type alone.
 */
package com.melvovex.app.event;

public class ReloadEvent {
}
