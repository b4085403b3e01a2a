/*
 * Works like the answer controller, for the event and lottery flow: six panels are bound to child
 * layouts of the root, and refresh, dismiss, hide, show and setData go to whichever is current.
 * EventLayout drives it, choosing the current panel from a message's state, pushing the message
 * and any event, then refreshing. It starts on the anchor lottery-wait countdown panel and exposes
 * the root as its view.
 */
package com.melvovex.app.container.room.active.exam.answer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.panel.AnswerPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.AnswerSetupView;
import com.melvovex.app.container.room.active.exam.answer.panel.BannerPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.CountdownPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.GiftPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.WinnerPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.WinnerResultView;
import com.melvovex.app.container.room.active.exam.answer.state.State;

public class EventController implements AnswerPanel {

    private CountdownPanel anchorWaitLotteryView;

    private WinnerResultView anchorSuccView;

    private WinnerPanel succView;

    private GiftPanel waitBeginView;

    private BannerPanel noSuccView;

    private AnswerSetupView startAgainView;

    /**
     * Target of the forwarded calls; EventLayout also reads it and casts it to concrete panel
     * types for extra actions. Null turns the forwarders into no-ops.
     */
    private AnswerPanel current;
    private Context context;
    private ViewGroup root;

    @Override
    public View getView() {
        return getRoot();
    }
    /**
     * All six layouts must exist under root; each panel receives this controller and its layout
     * found by id.
     */
    public EventController(Context context, ViewGroup root) {
        this.context = context;
        anchorWaitLotteryView = new CountdownPanel(this, root.findViewById(R.id.event_anchor_wait_lottery_layout));
        anchorSuccView = new WinnerResultView(this, root.findViewById(R.id.event_anchor_succ_layout));
        succView = new WinnerPanel(this, root.findViewById(R.id.event_succ_layout));
        waitBeginView = new GiftPanel(this, root.findViewById(R.id.event_wait_begin_layout));
        noSuccView = new BannerPanel(this, root.findViewById(R.id.event_no_succ_layout));
        startAgainView = new AnswerSetupView(this, root.findViewById(R.id.event_anchor_start_again_layout));
        this.root = root;
        // Starting on the countdown panel means EventLayout.setCount already takes effect before
        // the first setState.
        current = anchorWaitLotteryView;
    }
    @Override
    public void refresh() {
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
     * Does not dismiss the old panel; EventLayout.setState calls dismiss first so the outgoing
     * panel is torn down before the swap.
     */
    public void setCurrent(AnswerPanel current) {
        this.current = current;
    }

    public CountdownPanel getAnchorWaitLotteryView() {
        return anchorWaitLotteryView;
    }

    public WinnerResultView getAnchorSuccView() {
        return anchorSuccView;
    }

    public WinnerPanel getSuccView() {
        return succView;
    }

    public GiftPanel getWaitBeginView() {
        return waitBeginView;
    }

    public BannerPanel getNoSuccView() {
        return noSuccView;
    }

    public AnswerSetupView getStartAgainView() {
        return startAgainView;
    }

    public ViewGroup getRoot() {
        return root;
    }
    /**
     * EventLayout calls this after the message overload, and only when the message carries a
     * non-null event.
     */
    @Override
    public void setData(State state) {
        if (current != null) {
            current.setData(state);
        }
    }
}
