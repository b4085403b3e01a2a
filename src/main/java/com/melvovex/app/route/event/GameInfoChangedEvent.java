package com.melvovex.app.route.event;

/**
 * The user's game info changed; pages that show it reload.
 */
public class GameInfoChangedEvent {
}
