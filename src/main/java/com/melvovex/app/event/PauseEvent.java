/*
 * An event with no fields; only its type signals anything.
 */
package com.melvovex.app.event;

public class PauseEvent {
}
