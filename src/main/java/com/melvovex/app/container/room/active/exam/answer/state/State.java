/*
 * Empty root type of every state here; both controllers forward it to the current panel through
 * setData.
 */
package com.melvovex.app.container.room.active.exam.answer.state;

public interface State {
}
