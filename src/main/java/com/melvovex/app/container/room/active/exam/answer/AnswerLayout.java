/*
 * Inflates the answer root into itself and hands it to an AnswerController, which holds the panels
 * and the current one. setState is the main entry point. It dismisses the current panel, picks a
 * new one from the message's QuizState, feeds it the message and the optional event, and refreshes
 * it. The small hooks such as onRelive act only when the current panel has the matching type and
 * otherwise do nothing. A timed status line and touch blocking sit on top of the panels.
 */
package com.melvovex.app.container.room.active.exam.answer;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.panel.AnchorWaitBeginPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.AnswerPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.CountDownPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.QuizTimePanel;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

/**
 * Hosts the answer panels, as EventLayout does for the event panels. All panel switching goes
 * through AnswerController, which is built over this layout's children.
 */
public class AnswerLayout extends FrameLayout {

    /**
     * inflate with this layout as parent returns the parent itself, so root is this FrameLayout
     * and the cast holds.
     */
    private FrameLayout root;
    private AnswerController controller;
    private TextView statusText;

    /**
     * One shared Runnable, so a new status can cancel the pending hide of the previous one.
     */
    private final Runnable hideStatus = new Runnable() {
        @Override
        public void run() {
            if (statusText != null) {
                statusText.setVisibility(GONE);
            }
        }
    };

    public AnswerLayout(Context context) {
        super(context);
        root = (FrameLayout) inflate(context, R.layout.answer_root_layout, this);
        statusText = root.findViewById(R.id.answer_status_text);
        // Built over the inflated views. Every method below assumes controller is non-null.
        controller = new AnswerController(getContext(), root);
    }

    /**
     * Shows the player count on the owner's waiting panel.
     */
    public void setOwnerFlag(int count) {
        // Only the owner's waiting panel takes the count. Any other current panel ignores the
        // call.
        if (controller.getCurrent() instanceof AnchorWaitBeginPanel) {
            ((AnchorWaitBeginPanel) controller.getCurrent()).updateCount(count);
        }
    }

    /**
     * The sign-up went through: the waiting panel switches to its signed-up look.
     */
    public void onAwardReceived() {
        if (controller.getCurrent() instanceof CountDownPanel) {
            ((CountDownPanel) controller.getCurrent()).markSignedUp();
        }
    }

    /**
     * A relive was used: the question panel shows it.
     */
    public void onRelive() {
        if (controller.getCurrent() instanceof QuizTimePanel) {
            ((QuizTimePanel) controller.getCurrent()).showRevived();
        }
    }

    /**
     * Shows a status line for three seconds.
     */
    public void showStatus(String text) {
        if (statusText == null) {
            return;
        }
        // The previous timer is cancelled first, so each status gets a full 3000 ms. For example,
        // a second status shown at 2 s hides at 5 s, not 3 s.
        statusText.removeCallbacks(hideStatus);
        statusText.setText(text);
        statusText.setVisibility(VISIBLE);
        statusText.postDelayed(hideStatus, 3000);
    }

    /**
     * Dismisses the current panel.
     */
    public void clear() {
        controller.dismiss();
    }

    /**
     * Shows the current panel again after it was put aside for the counter.
     */
    public void restore() {
        controller.show();
    }

    /**
     * The old panel is dismissed first. A state with no case keeps that same dismissed panel as
     * current.
     */
    public void setState(QuizMessage message) {
        QuizState state = message.getState();
        State event = message.getEvent();

        // Dismissing before switching hides the old panel and stops its countdown before the new
        // one is shown.
        controller.dismiss();

        switch (state) {
            case LATE:
                controller.setCurrent(controller.getLateView());
                break;
            case WAIT_BEGIN:
                controller.setCurrent(controller.getWaitBeginView());
                break;
            case QUIZ_TIME:
                controller.setCurrent(controller.getQuizTimeView());
                break;
            case ANCHOR_WAIT_BEGIN:
                controller.setCurrent(controller.getAnchorWaitBeginView());
                break;
            case ANCHOR_WAIT_NEXT:
                controller.setCurrent(controller.getAnchorWaitNextView());
                break;
            case OUT:
                controller.setCurrent(controller.getOutView());
                break;
            case SUCC:
                controller.setCurrent(controller.getSuccView());
                break;
            case LIMIT:
                controller.setCurrent(controller.getLimitView());
                break;
            case LIST:
                controller.setCurrent(controller.getListView());
                break;
            case NO_SUCC:
                controller.setCurrent(controller.getNoSuccessView());
                break;
            default:
                break;
        }

        // The message goes to whichever panel is now current. QuizTimePanel, for one, throws
        // IllegalArgumentException if the message type does not match it.
        controller.setData(message);

        if (event != null) {
            // The event, such as a ScoreState for the question panel, is passed only when present
            // and always after the message.
            controller.setData(event);
        }

        // refresh comes last, so the panel draws with both the message and the event in place.
        controller.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending status hide and the current panel's timers when the layout leaves the
        // window.
        statusText.removeCallbacks(hideStatus);
        controller.dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AnswerPanel panel = controller.getCurrent();
        if (panel != null) {
            View view = panel.getView();
            // Touches on a shown panel stay here and do not reach the room below.
            if (view != null && view.getVisibility() == VISIBLE) {
                // super still runs so this view's own handling happens, but returning true claims
                // the gesture.
                super.onTouchEvent(event);
                return true;
            }
        }
        // With no panel, or a hidden one, the default result decides, so touches can pass through.
        return super.onTouchEvent(event);
    }
}
