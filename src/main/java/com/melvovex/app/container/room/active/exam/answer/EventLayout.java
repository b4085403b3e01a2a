/*
 * Hosts the event overlay: it inflates the event root layout into itself, builds an
 * EventController over it, and turns incoming quiz messages into panel switches. setState
 * dismisses the current panel, picks a new one from the message's state, feeds it the message and
 * any event, and refreshes it. The other public methods each reach one panel type and do nothing
 * unless that type is current, while pause, resume and detaching map to hide, show and dismiss.
 * Touches are consumed whenever the current panel's view is visible.
 */
package com.melvovex.app.container.room.active.exam.answer;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.panel.AnswerPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.AnswerSetupView;
import com.melvovex.app.container.room.active.exam.answer.panel.CountdownPanel;
import com.melvovex.app.container.room.active.exam.answer.panel.GiftPanel;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

public class EventLayout extends FrameLayout {

    /**
     * Inflating with this as the attached parent returns this layout itself, so root is this same
     * FrameLayout.
     */
    private FrameLayout root;
    private EventController controller;

    public EventLayout(Context context) {
        super(context);
        // Inflation must come first, because the controller looks up every panel layout under
        // root.
        inflateRoot(context);
        initController();
    }

    private void initController() {
        controller = new EventController(getContext(), root);
    }

    private void inflateRoot(Context context) {
        root = (FrameLayout) inflate(context, R.layout.event_root_layout, this);
    }

    /**
     * Acts only while the countdown panel is current: after setState with
     * EVENT_ANCHOR_WAIT_LOTTERY, setCount(5) passes 5 to updateCount, but with any other panel the
     * call is ignored.
     */
    public void setCount(int count) {
        if (controller != null) {
            if (controller.getCurrent() instanceof CountdownPanel) {
                CountdownPanel player = (CountdownPanel) controller.getCurrent();
                player.updateCount(count);
            }
        }
    }

    /**
     * startWait, stopWait and showText all target the gift panel, which EVENT_WAIT_LOTTERY
     * selects; in other states they do nothing.
     */
    public void startWait() {
        if (controller != null) {
            if (controller.getCurrent() instanceof GiftPanel) {
                GiftPanel player = (GiftPanel) controller.getCurrent();
                player.showSendSuccess();
            }
        }
    }

    public void stopWait() {
        if (controller != null) {
            if (controller.getCurrent() instanceof GiftPanel) {
                GiftPanel player = (GiftPanel) controller.getCurrent();
                player.enableButton();
            }
        }
    }

    public void showText(String text) {
        if (controller != null) {
            if (controller.getCurrent() instanceof GiftPanel) {
                GiftPanel player = (GiftPanel) controller.getCurrent();
                player.setDesc(text);
            }
        }
    }

    /**
     * Needs the start-again panel current, which EVENT_ANCHOR_START_AGAIN selects, before it can
     * open the pay dialog.
     */
    public void startLottery() {
        if (controller != null) {
            if (controller.getCurrent() instanceof AnswerSetupView) {
                AnswerSetupView player = (AnswerSetupView) controller.getCurrent();
                player.showPayDialog();
            }
        }
    }

    public void pause() {
        if (controller != null) {
            controller.hide();
        }
    }

    public void resume() {
        if (controller != null) {
            controller.show();
        }
    }

    /**
     * message must be non-null and the controller already built; the state drives the panel choice
     * and the event is optional extra data.
     */
    public void setState(QuizMessage message) {
        QuizState state = message.getState();
        State event = message.getEvent();

        // Dismiss runs before the switch so the outgoing panel, not the new one, is torn down.
        controller.dismiss();

        // A state not listed leaves the current panel in place, so that just-dismissed panel then
        // receives the data; a null state makes the enum switch throw a NullPointerException.
        switch (state) {
            case EVENT_ANCHOR_START_AGAIN:
                controller.setCurrent(controller.getStartAgainView());
                break;
            case EVENT_NO_SUCC:
                controller.setCurrent(controller.getNoSuccView());
                break;
            case EVENT_WAIT_LOTTERY:
                controller.setCurrent(controller.getWaitBeginView());
                break;
            case EVENT_SUCC:
                controller.setCurrent(controller.getSuccView());
                break;
            case EVENT_ANCHOR_SUCC:
                controller.setCurrent(controller.getAnchorSuccView());
                break;
            case EVENT_ANCHOR_WAIT_LOTTERY:
                controller.setCurrent(controller.getAnchorWaitLotteryView());
                break;
        }

        // Message first, then the optional event, then refresh, so the panel redraws with both
        // applied.
        controller.setData(message);

        if (event != null) {
            controller.setData(event);
        }

        controller.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the current panel is dismissed on detach; the others keep whatever state they last
        // had.
        super.onDetachedFromWindow();
        if (controller != null) {
            controller.dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller != null) {
            AnswerPanel panel = controller.getCurrent();
            if (panel != null) {
                View view = panel.getView();
                // Consume touches while the current panel is shown
                if (view != null && view.getVisibility() == VISIBLE) {
                    // The superclass still handles the event, but its result is ignored and true
                    // is returned, so nothing beneath this overlay gets the touch.
                    super.onTouchEvent(event);
                    return true;
                }
            }
        }

        // With no visible current panel the default handling decides, which passes touches through
        // when this layout is not clickable.
        return super.onTouchEvent(event);
    }
}
