package com.melvovex.app.route.event;

/**
 * Posted by the game-info editor; being a GameInfoChangedEvent, it reaches that event's
 * subscribers.
 */
public class GameInfoUpdateEvent extends GameInfoChangedEvent {
}
