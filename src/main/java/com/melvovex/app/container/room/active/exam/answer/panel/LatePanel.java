/*
 * Shows a panel whose three buttons are routed through one onClick to the ActionState passed to
 * setData(State). Close calls reset(), share calls confirm(), and the viewer button calls
 * cancel(). refresh() binds the views once, sets a fixed state on the QuizStateView, and shows the
 * container with a pulse; dismiss() only hides it. setData(QuizMessage) accepts only a LateMessage
 * and setData(State) only an ActionState. Anything else, null included, causes an
 * IllegalArgumentException.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.AnswerController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.LateMessage;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.state.ActionState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.widget.QuizStateView;

/**
 * The panel itself is the click listener for all three buttons, so onClick tells them apart by
 * view id.
 */
public class LatePanel implements View.OnClickListener, AnswerPanel {
    private AnswerController host;
    private FrameLayout container;
    private LateMessage state;
    private ActionState callback;

    private QuizStateView quizTimeState;
    private Button shareButton;
    private TextView viewerButton;
    private ImageView closeButton;

    public LatePanel(AnswerController host, FrameLayout container) {
        this.host = host;
        this.container = container;
    }

    /**
     * quizTimeState marks the first bind, so the three listeners and the setState(6) call run only
     * once, not on every refresh.
     */
    private void bindViews() {
        if (quizTimeState != null) {
            return;
        }
        quizTimeState = container.findViewById(R.id.answer_quiz_time_state);
        shareButton = container.findViewById(R.id.share_btn);
        viewerButton = container.findViewById(R.id.viewer_btn);
        closeButton = container.findViewById(R.id.close_btn);
        shareButton.setOnClickListener(this);
        viewerButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // This value is applied only during the first bind; later refreshes do not reset it.
        quizTimeState.setState(6);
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

    @Override
    public void setData(QuizMessage state) {
        if (!(state instanceof LateMessage)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.state = (LateMessage) state;
    }

    @Override
    public void setData(State callback) {
        if (!(callback instanceof ActionState)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.callback = (ActionState) callback;
    }

    public FrameLayout getContainer() {
        return container;
    }

    @Override
    public View getView() {
        return getContainer();
    }

    /**
     * Clicks that arrive before setData(State) reach no callback, and ids other than the three
     * buttons fall through the switch without effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                if (callback != null) {
                    callback.reset();
                }
                break;
            case R.id.share_btn:
                if (callback != null) {
                    callback.confirm();
                }
                break;
            case R.id.viewer_btn:
                if (callback != null) {
                    callback.cancel();
                }
                break;
        }
    }
}
