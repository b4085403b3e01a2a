package com.melvovex.app.event.model;

/**
 * Posted when the user picked a game in the room filter.
 */
public class GameInfoUpdateEvent {
}
