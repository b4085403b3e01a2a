/*
 * Shows a panel with a close button whose click calls dismiss() on the AnswerController, not on a
 * state callback. refresh() looks up the button, attaches the listener and then shows the
 * container with a pulse. dismiss() only hides the container.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.AnswerController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.state.IdleState;
import com.melvovex.app.container.room.active.exam.answer.state.State;

public class LimitPanel implements AnswerPanel {
    private AnswerController host;
    private FrameLayout container;
    private IdleState callback;

    private ImageView closeButton;

    public LimitPanel(AnswerController host, FrameLayout container) {
        this.host = host;
        this.container = container;
    }

    /**
     * There is no already-bound check, so each refresh() looks up the button again and installs a
     * new listener in place of the old one.
     */
    private void bindViews() {
        closeButton = container.findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.dismiss();
            }
        });
    }

    @Override
    public void refresh() {
        bindViews();
        show();
    }

    @Override
    public void dismiss() {
        hide();
    }

    @Override
    public void hide() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        if (null != container) {
            container.setVisibility(View.VISIBLE);
            PulseAnimator.pulse(container);
        }
    }

    /**
     * Ignores the message entirely, so any QuizMessage, including null, is accepted.
     */
    @Override
    public void setData(QuizMessage state) {
    }

    @Override
    public void setData(State callback) {
        // Unlike setData(QuizMessage), this rejects anything but an IdleState, null included, with
        // an IllegalArgumentException.
        if (!(callback instanceof IdleState)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.callback = (IdleState) callback;
    }

    public FrameLayout getContainer() {
        return container;
    }

    @Override
    public View getView() {
        return getContainer();
    }

}
