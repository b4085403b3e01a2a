/*
 * Shows a countdown panel inside a given FrameLayout. refresh() looks up its views once, starts a
 * timer from the message's start time, and then makes the container visible with a pulse.
 * setData(QuizMessage) and setData(State) must supply an AnchorWaitBeginMessage and a
 * CountdownState. Each tick and the finish are forwarded to that CountdownState, and the close
 * button calls its stop(). dismiss() hides the container and cancels the timer, so the timer sends
 * no further callbacks.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.AnswerController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.AnchorWaitBeginMessage;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.state.CountdownState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.widget.AnswerCountDownTimer;
import com.melvovex.app.util.TimeFormatter;

public class AnchorWaitBeginPanel implements AnswerPanel {
    private AnswerController host;
    private FrameLayout container;
    private AnchorWaitBeginMessage state;
    private CountdownState callback;

    private TextView timeText;
    private TextView subtitleText;
    private ImageView closeButton;
    /**
     * Tick interval passed to the timer: one second between onTick calls.
     */
    private final long durationMillis = 1000;

    /**
     * At most one timer is kept; startTimer cancels any earlier one before creating another.
     */
    private AnswerCountDownTimer timer;

    public AnchorWaitBeginPanel(AnswerController host, FrameLayout container) {
        this.host = host;
        this.container = container;
    }

    /**
     * timeText serves as the marker that views are bound, so the lookups and the click listener
     * are set only on the first refresh; later refreshes reuse the same views.
     */
    private void bindViews() {
        if (timeText != null) {
            return;
        }
        timeText = container.findViewById(R.id.count_down_timer);
        subtitleText = container.findViewById(R.id.subtitle);
        closeButton = container.findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callback is still null if setData(State) was never called, and the click is then
                // ignored.
                if (null != callback) {
                    callback.stop();
                }
            }
        });
    }

    /**
     * Requires a message already set through setData(QuizMessage), since state is read here
     * without a null check.
     */
    private void startTimer() {
        stopTimer();
        // A start time of zero or less starts no timer and shows the formatted value for 0 seconds
        // instead.
        if (state.getStartTime() > 0) {
            timer = new AnswerCountDownTimer(state.getStartTime(), durationMillis) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.d("MMM", "onTick " + millisUntilFinished);
                    // Converts remaining milliseconds to whole seconds by integer division; for
                    // example, 65500 ms gives 65 before formatting.
                    timeText.setText(TimeFormatter.formatMmSsClamped((int)(millisUntilFinished / 1000)));
                    if (null != callback) {
                        callback.tick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    Log.d("MMM", "onFinish");
                    // Drops the finished timer's reference before notifying the callback, so a
                    // later stopTimer has nothing left to cancel.
                    stopTimer();
                    if (null != callback) {
                        callback.start();
                    }
                }
            };
            timer.start();
        } else {
            timeText.setText(TimeFormatter.formatMmSsClamped(0));
        }
        String formatString = "Already %s users have signed up; interact with tourists, some users will enter the party";
        // The count is wrapped in a font tag with a fixed colour and rendered through
        // Html.fromHtml, so only the number is coloured.
        String countColor = "<font color='#FCDB00'>" + state.getCount() + "</font>";
        String text = String.format(formatString, countColor);
        subtitleText.setText(Html.fromHtml(text));
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Replaces the subtitle with a shorter message for the new count. Before the first refresh,
     * subtitleText is null and the call does nothing.
     */
    public void updateCount(int count) {
        if (subtitleText != null) {
            String formatString = "Already %s users signed up";
            String countColor = "<font color='#FCDB00'>" + count + "</font>";
            String text = String.format(formatString, countColor);
            subtitleText.setText(Html.fromHtml(text));
        }
    }

    @Override
    public void refresh() {
        bindViews();
        startTimer();
        show();
    }

    @Override
    public void dismiss() {
        hide();
        stopTimer();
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
        if (!(state instanceof AnchorWaitBeginMessage)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.state = (AnchorWaitBeginMessage) state;
    }

    @Override
    public void setData(State callback) {
        if (!(callback instanceof CountdownState)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.callback = (CountdownState) callback;
    }

    public FrameLayout getContainer() {
        return container;
    }

    @Override
    public View getView() {
        return getContainer();
    }

}
