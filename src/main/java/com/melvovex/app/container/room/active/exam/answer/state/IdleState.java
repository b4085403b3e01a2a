/*
 * Marker state with no methods; only its type tells it apart from other states.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface IdleState extends State {
}
