/*
 * Displays an EventAnchorWaitLotteryMessage in a supplied FrameLayout and runs two
 * AnswerCountDownTimer instances whose ticks and completions are reported to a CountdownWaitState.
 * After both setData calls, refresh finds the views once and cancels any running timers. It then
 * starts a main timer that prints the remaining mm:ss and a second timer that keeps the lottery
 * button disabled until it finishes, fills the texts, and shows the root with a pulse. dismiss
 * hides the root and cancels both timers, which stops further callbacks to the state.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.EventController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.EventAnchorWaitLotteryMessage;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.state.CountdownWaitState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.widget.AnswerCountDownTimer;
import com.melvovex.app.util.TimeFormatter;

/**
 * A panel with a countdown.
 */
public class CountdownPanel implements AnswerPanel {


    private FrameLayout root;
    private TextView countDownText;
    private TextView subtitleText;
    private TextView titleText;
    private TextView descText;
    private ImageView closeButton;
    private Button lotteryButton;

    private EventController host;
    private EventAnchorWaitLotteryMessage model;
    private CountdownWaitState listener;

    /**
     * Both timers are owned here and nulled by their cancel helpers, so a null field means that
     * timer is not running.
     */
    private AnswerCountDownTimer buttonTimer;
    private AnswerCountDownTimer mainTimer;
    private final long tickInterval = 1000;

    @Override
    public View getView() {
        return getRoot();
    }

    public CountdownPanel(EventController host, FrameLayout root) {
        this.host = host;
        this.root = root;

    }

    @Override
    public void refresh() {
        initViews();
        renderContent();
        show();
    }

    private void initViews() {
        // countDownText serves as the initialised flag, so views and click listeners are set up
        // only on the first refresh.
        if (countDownText != null) return;
        countDownText = root.findViewById(R.id.count_down_timer);
        subtitleText = root.findViewById(R.id.subtitle);
        // The title id resolves through the com.dl7.tag R class, not the app's own R.
        titleText = root.findViewById(com.dl7.tag.R.id.title);
        descText = root.findViewById(R.id.desc);
        closeButton = root.findViewById(R.id.close_btn);
        lotteryButton = root.findViewById(R.id.lottery_btn);
        // The close button resumes the state and the lottery button starts it. Both do nothing
        // until setData(State) has supplied a listener.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.resume();
                }
            }
        });
        lotteryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.start();
                }
            }
        });
    }

    private void renderContent() {
        if (model == null) return;
        // Cancelling first keeps a repeated refresh from leaving the earlier timers running
        // alongside the new ones.
        cancelMainTimer();
        cancelButtonTimer();
        if (model.getStartTime() > 0) {
            // The start time is the countdown length in milliseconds, ticking every second. For
            // example, 90500 ms left passes 90 to the formatter because the division truncates.
            mainTimer = new AnswerCountDownTimer(model.getStartTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countDownText.setText(TimeFormatter.formatMmSsClamped((int) (millisUntilFinished / 1000)));
                    if (listener != null) listener.tick(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // The timer cancels and drops itself before notifying stop, so a listener that
                    // calls refresh or dismiss finds no stale reference.
                    cancelMainTimer();
                    if (listener != null) listener.stop();
                }
            };
            mainTimer.start();
        } else {
            // With no positive start time no timer runs and the display is fixed at zero seconds.
            countDownText.setText(TimeFormatter.formatMmSsClamped(0));
        }

        // the lottery button stays disabled until this timer ends
        if (model.getEndTime() > 0) {
            setButtonEnabled(false);
            buttonTimer = new AnswerCountDownTimer(model.getEndTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (listener != null) listener.setRemaining(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // On expiry the state is told to pause, and only then is the lottery button
                    // enabled. With an end time of zero or less the button is enabled at once
                    // instead.
                    cancelButtonTimer();
                    if (listener != null) listener.pause();
                    setButtonEnabled(true);
                }
            };
            buttonTimer.start();
        } else {
            setButtonEnabled(true);
        }


        titleText.setText(model.getName());
        // The participant count is wrapped in a font tag coloured #FCDB00 and rendered through
        // Html.fromHtml, so only the number is highlighted.
        String subtitle = String.format("已有%s名用户参与活动；与游客互动，吸引更多用户参与吧～",
                "<font color='#FCDB00'>" + model.getCount() + "</font>");
        subtitleText.setText(Html.fromHtml(subtitle));
        descText.setText(model.getUrl());
    }

    private void setButtonEnabled(boolean enabled) {
        if (lotteryButton == null) return;
        if (enabled) lotteryButton.setEnabled(true);
        else lotteryButton.setEnabled(false);
    }

    /**
     * Updates the count in the subtitle without rebinding the whole message. It has no effect
     * before the first refresh has found the views.
     */
    public void updateCount(int count) {
        if (subtitleText != null) {
            String subtitle = String.format("已有%s名用户参与活动；与游客互动，吸引更多用户参与吧～",
                    "<font color='#FCDB00'>" + count + "</font>");
            subtitleText.setText(Html.fromHtml(subtitle));
        }
    }

    @Override
    public void dismiss() {
        hide();
        // Cancelling both timers stops tick and finish callbacks from reaching the state after the
        // panel is hidden.
        cancelButtonTimer();
        cancelMainTimer();
    }

    @Override
    public void hide() {
        if (root != null) root.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        if (root != null) {
            root.setVisibility(View.VISIBLE);
            PulseAnimator.pulse(root);
        }
    }

    @Override
    public void setData(QuizMessage data) {
        if (!(data instanceof EventAnchorWaitLotteryMessage))
            throw new IllegalArgumentException("wrong params!");
        model = (EventAnchorWaitLotteryMessage) data;
    }

    @Override
    public void setData(State state) {
        if (!(state instanceof CountdownWaitState))
            throw new IllegalArgumentException("wrong params!");
        listener = (CountdownWaitState) state;
    }

    public FrameLayout getRoot() {
        return root;
    }

    private void cancelButtonTimer() {
        if (buttonTimer != null) {
            buttonTimer.cancel();
            buttonTimer = null;
        }
    }

    private void cancelMainTimer() {
        if (mainTimer != null) {
            mainTimer.cancel();
            mainTimer = null;
        }
    }
}
