/*
 * Drives a panel with two independent countdowns built from an AnchorWaitNextMessage. One runs
 * from getStartTime(), updates the time text and ends by calling the TickingState's stop(). The
 * other runs from getEndTime(), keeps the action button disabled until it finishes and then calls
 * pause(). The message's index picks the title and button text for three stages, and in the second
 * stage getTotalCount() decides whether a rotating music hint is shown. Clicking the action button
 * calls start() and disables the button, while the close button calls resume(); dismiss() cancels
 * both timers and the music animation.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.AnswerController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.AnchorWaitNextMessage;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state.TickingState;
import com.melvovex.app.container.room.active.exam.answer.widget.AnswerCountDownTimer;
import com.melvovex.app.util.TimeFormatter;

public class AnchorWaitNextPanel implements AnswerPanel {
    private AnswerController host;
    private FrameLayout container;

    private AnchorWaitNextMessage state;
    /**
     * Timer for the visible countdown; refresh2 cancels and replaces it on each call.
     */
    private AnswerCountDownTimer countdown;
    /**
     * A second timer that only reports remaining time to the callback and controls the action
     * button; it updates no text of its own.
     */
    private AnswerCountDownTimer answerCountdown;
    private TextView timeText;
    private TextView playerNumText;
    private ImageView closeButton;
    private TextView titleText;
    private TextView actionButton;
    private TickingState callback;

    private ImageView musicImage;
    /**
     * A new animator is created each time the music hint is shown; this field keeps only the
     * latest one.
     */
    private ViewAnimator musicAnimator;
    private TextView musicTip;

    public AnchorWaitNextPanel(AnswerController host, FrameLayout container) {
        this.host = host;
        this.container = container;
    }

    /**
     * timeText serves as the marker that views are bound, so both click listeners are attached
     * only once.
     */
    private void bindViews() {
        if (timeText != null) {
            return;
        }
        timeText = container.findViewById(R.id.count_down_timer);
        actionButton = container.findViewById(R.id.btn);
        playerNumText = container.findViewById(R.id.answer_player_num);
        titleText = container.findViewById(com.dl7.tag.R.id.title);
        closeButton = container.findViewById(R.id.close_btn);
        musicImage = container.findViewById(R.id.music_img);
        musicTip = container.findViewById(R.id.music_tip);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callback) {
                    callback.resume();
                }
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callback) {
                    callback.start();
                }
                // Disabled right after the click so start() is not called repeatedly; it is
                // enabled again by the next refresh2 or when the answer timer finishes.
                actionButton.setEnabled(false);
            }
        });
    }

    private void resetButton() {
        setActionEnabled(true);
    }

    /**
     * The button is re-enabled before the null check, so with no message the panel still shows an
     * enabled button and leaves any running timers untouched.
     */
    private void refresh2() {
        resetButton();
        if (null == state) {
            return;
        }
        // Cancels the previous countdown first so two timers never update the same text.
        cancelCountdown();
        if (state.getStartTime() > 0) {
            countdown = new AnswerCountDownTimer(state.getStartTime(), 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining time becomes whole seconds by integer division; for example, 9999
                    // ms shows as 9.
                    timeText.setText(TimeFormatter.formatMmSsClamped((int)(millisUntilFinished / 1000)));
                    if (null != callback) {
                        callback.tick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    cancelCountdown();
                    if (null != callback) {
                        callback.stop();
                    }
                }
            };
            countdown.start();
        } else {
            timeText.setText(TimeFormatter.formatMmSsClamped(0));
        }
        cancelAnswerTimer();
        if (state.getEndTime() > 0) {
            // While the end-time timer runs, the action button stays disabled; with no end time it
            // is enabled at once.
            setActionEnabled(false);
            answerCountdown = new AnswerCountDownTimer(state.getEndTime(), 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (null != callback) {
                        callback.setRemaining(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    cancelAnswerTimer();
                    if (null != callback) {
                        callback.pause();
                    }
                    setActionEnabled(true);
                }
            };
            answerCountdown.start();
        } else {
            setActionEnabled(true);
        }
        // 1: reveal answer, 2: next question, 3: lottery
        switch (state.getIndex()) {
            // Index values other than 1, 2 and 3 leave the title, button text and music hint as
            // they were.
            case 1:
                titleText.setText("展示答案倒计时");
                actionButton.setText("直接展示答案");
                hideMusicTip();
                break;
            case 2:
                // The label starts as the first option. Only a value of 2 switches it to the
                // second label and shows the music hint; 1 and any other value hide the hint.
                int type = state.getTotalCount();
                String temp = "文字类";
                if (type == 1) {
                    hideMusicTip();
                } else if (state.getTotalCount() == 2) {
                    showMusicTip();
                    temp = "音乐类";
                } else {
                    hideMusicTip();
                }
                titleText.setText(String.format("下一题：%s", temp));
                actionButton.setText("直接开始下一题");
                break;
            case 3:
                titleText.setText("开奖倒计时");
                actionButton.setText("直接开奖");
                hideMusicTip();
                break;
            default:
                break;
        }
        // The remaining-player count from getAnswerCount() is placed in the text as a decimal
        // before the fixed suffix.
        playerNumText.setText(String.format("%d剩余", state.getAnswerCount()));
    }

    private void showMusicTip() {
        if (musicImage != null && musicTip != null) {
            musicTip.setVisibility(View.VISIBLE);
            // repeatCount(-1) makes the full 0 to 360 degree rotation repeat until hideMusicTip
            // cancels it.
            musicAnimator = ViewAnimator.animate(musicImage).rotation(0f, 360f).repeatCount(-1).interpolator(new LinearInterpolator()).start();
            musicImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each view and the animator are checked for null, so this works before bindViews and when no
     * animation was ever started.
     */
    private void hideMusicTip() {
        if (musicTip != null) {
            musicTip.setVisibility(View.GONE);
        }
        if (musicImage != null) {
            musicImage.setVisibility(View.GONE);
        }
        // Cancels and strips listeners but keeps the reference; the next showMusicTip replaces it.
        if (musicAnimator != null) {
            musicAnimator.cancel();
            musicAnimator.removeAllListeners();
        }
    }

    /**
     * Does nothing until bindViews has found the button.
     */
    private void setActionEnabled(boolean enabled) {
        if (null == actionButton) {
            return;
        }
        if (enabled) {
            actionButton.setEnabled(true);
        } else {
            actionButton.setEnabled(false);
        }
    }

    @Override
    public void refresh() {
        bindViews();
        refresh2();
        show();
    }

    @Override
    public void dismiss() {
        hide();
        // Both timers are cancelled here so neither can call the TickingState after the panel is
        // gone, and hideMusicTip stops the endless rotation.
        cancelCountdown();
        cancelAnswerTimer();
        hideMusicTip();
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
        if (!(state instanceof AnchorWaitNextMessage)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.state = (AnchorWaitNextMessage) state;
    }

    @Override
    public void setData(State callback) {
        if (!(callback instanceof TickingState)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.callback = (TickingState) callback;
    }

    public FrameLayout getContainer() {
        return container;
    }

    @Override
    public View getView() {
        return getContainer();
    }

    private void cancelAnswerTimer() {
        if (answerCountdown != null) {
            answerCountdown.cancel();
            answerCountdown = null;
        }
    }

    private void cancelCountdown() {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
    }
}
