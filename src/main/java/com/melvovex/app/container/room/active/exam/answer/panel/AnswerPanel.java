/*
 * Defines what every answer panel supports: taking a message and a state, rebuilding with refresh,
 * and showing, hiding or dismissing its root view.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.view.View;

import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.state.State;

public interface AnswerPanel {

    void refresh();

    void setData(State listener);

    void setData(QuizMessage data);

    void dismiss();

    void hide();

    void show();

    View getView();
}
