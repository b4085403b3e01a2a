/*
 * Holds ten answer-flow panels, each bound to a child layout found under the given root, and
 * forwards refresh, dismiss, hide, show and both setData overloads to whichever panel is current.
 * A caller picks that panel with setCurrent, usually passing one of the getters, and then drives
 * it through those forwarded calls. Apart from the current panel the controller keeps no state of
 * its own. It starts on the late panel, and its own view is the shared root rather than any one
 * panel's layout.
 */
package com.melvovex.app.container.room.active.exam.answer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.panel.AnchorWaitBeginPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.AnchorWaitNextPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.AnswerPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.CountDownPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.InviteSharePanel;
import com.melvovex.app.container.room.active.exam.answer.panel.CodeSharePanel;
import com.melvovex.app.container.room.active.exam.answer.panel.LatePanel;
import com.melvovex.app.container.room.active.exam.answer.panel.LimitPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.QuizTimePanel;
import com.melvovex.app.container.room.active.exam.answer.panel.ResultListPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.ResultPanel;
import com.melvovex.app.container.room.active.exam.answer.state.State;

public class AnswerController implements AnswerPanel {

    private LatePanel lateView;

    private CountDownPanel waitBeginView;

    private QuizTimePanel quizTimeView;

    private AnchorWaitBeginPanel anchorWaitBeginView;

    private AnchorWaitNextPanel anchorWaitNextView;

    private CodeSharePanel outView;

    private ResultPanel succView;

    private LimitPanel limitView;

    private ResultListPanel listView;

    private InviteSharePanel noSuccessView;

    /**
     * Receives every forwarded call; it may be set to null, and then each forwarding method
     * silently does nothing.
     */
    private AnswerPanel current;
    private Context context;
    private ViewGroup root;

    @Override
    public View getView() {
        // Returns the whole root group, so anyone checking this controller's view gets the
        // container of all ten panels, not a single panel's layout.
        return getRoot();
    }
    /**
     * Each panel gets this controller and its layout looked up by id in root, so root must already
     * hold all ten layouts; findViewById returns null for a missing id, and that null reaches the
     * panel's constructor.
     */
    public AnswerController(Context context, ViewGroup root) {
        this.context = context;
        lateView = new LatePanel(this, root.findViewById(R.id.answer_late_layout));
        waitBeginView = new CountDownPanel(this, root.findViewById(R.id.answer_wait_begin_layout));
        quizTimeView = new QuizTimePanel(this, root.findViewById(R.id.answer_quiz_time_layout));
        anchorWaitBeginView = new AnchorWaitBeginPanel(this, root.findViewById(R.id.anchor_wait_begin_layout));
        anchorWaitNextView = new AnchorWaitNextPanel(this, root.findViewById(R.id.answer_anchor_wait_next_layout));
        outView = new CodeSharePanel(this, root.findViewById(R.id.answer_out_layout));
        succView = new ResultPanel(this, root.findViewById(R.id.answer_succ_layout));
        limitView = new LimitPanel(this, root.findViewById(R.id.answer_limit_layout));
        listView = new ResultListPanel(this, root.findViewById(R.id.answer_list_layout));
        noSuccessView = new InviteSharePanel(this, root.findViewById(R.id.answer_no_success_layout));
        this.root = root;
        // Defaults to the late panel so calls made before any setCurrent still reach a panel.
        current = lateView;
    }


    @Override
    public void refresh() {
        // Null guard shared by each forwarding method: with no current panel the call is dropped
        // rather than thrown.
        if (current != null) {
            current.refresh();
        }
    }

    @Override
    public void dismiss() {
        if (current != null) {
            current.dismiss();
        }
    }

    @Override
    public void hide() {
        if (current != null) {
            current.hide();
        }
    }

    @Override
    public void show() {
        if (current != null) {
            current.show();
        }
    }

    @Override
    public void setData(QuizMessage message) {
        if (current != null) {
            current.setData(message);
        }
    }

    public AnswerPanel getCurrent() {
        return current;
    }

    /**
     * Switching neither dismisses nor hides the previous panel; since dismiss only reaches the
     * current panel, a caller must dismiss before swapping or the old panel is never torn down.
     */
    public void setCurrent(AnswerPanel current) {
        this.current = current;
    }

    public AnswerPanel getLateView() {
        return lateView;
    }

    public CountDownPanel getWaitBeginView() {
        return waitBeginView;
    }

    public QuizTimePanel getQuizTimeView() {
        return quizTimeView;
    }

    public AnchorWaitBeginPanel getAnchorWaitBeginView() {
        return anchorWaitBeginView;
    }

    public AnchorWaitNextPanel getAnchorWaitNextView() {
        return anchorWaitNextView;
    }

    public CodeSharePanel getOutView() {
        return outView;
    }

    public ResultPanel getSuccView() {
        return succView;
    }

    public LimitPanel getLimitView() {
        return limitView;
    }

    public ResultListPanel getListView() {
        return listView;
    }

    public InviteSharePanel getNoSuccessView() {
        return noSuccessView;
    }

    public ViewGroup getRoot() {
        return root;
    }

    /**
     * Second setData overload, taking a State from the state package instead of a message; passed
     * on unchanged to the current panel.
     */
    @Override
    public void setData(State state) {
        if (current != null) {
            current.setData(state);
        }
    }
}
