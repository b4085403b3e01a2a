/*
 * Runs a countdown overlay inside a given FrameLayout. A WaitBeginMessage supplies the start time,
 * the reward count, the sign-up flag and the user icon, and a TimerState receives the timer and
 * button events. Callers pass both in through setData and then call refresh, which binds the views
 * once, restarts the timer from the message and shows the root with a pulse. Each tick updates the
 * displayed time and passes the remaining milliseconds to the state. The close icon calls reset,
 * the action button calls start, and the end of the timer calls stop. dismiss hides the root and
 * cancels the timer, while hide only hides it.
 */
package com.melvovex.app.container.room.active.exam.answer.panel;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.exam.answer.AnswerController;
import com.melvovex.app.container.room.active.exam.answer.PulseAnimator;
import com.melvovex.app.container.room.active.exam.answer.message.QuizMessage;
import com.melvovex.app.container.room.active.exam.answer.message.WaitBeginMessage;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state.TimerState;
import com.melvovex.app.container.room.active.exam.answer.widget.AnswerCountDownTimer;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.TimeFormatter;
import com.melvovex.app.lib.view.util.UiUtils;

public class CountDownPanel implements AnswerPanel {

    private AnswerController host;

    private FrameLayout root;
    private TextView subtitleText;
    private TextView countDownTimer;
    private ImageView closeIcon;
    private Button actionButton;
    private TextView signUpSuccText;
    private TextView signUpDescText;
    private TextView countDownDescText;
    private de.hdodenhof.circleimageview.CircleImageView iconView;

    private WaitBeginMessage data;
    private AnswerCountDownTimer countDownTimerTask;
    /**
     * Read at each click, tick or finish rather than captured, so a state set after refresh still
     * gets events; while it is null, events are dropped.
     */
    private TimerState listener;

    public CountDownPanel(AnswerController host, FrameLayout root) {
        this.host = host;
        this.root = root;
    }

    @Override
    public View getView() {
        return getContainer();
    }

    @Override
    public void refresh() {
        bindViews();
        fillData();
        show();
    }

    private void bindViews() {
        // countDownTimer serves as the "already bound" flag, so the view lookups and click
        // listeners are set up only on the first refresh.
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = (TextView) this.root.findViewById(R.id.count_down_timer);
        subtitleText = (TextView) this.root.findViewById(R.id.subtitle);
        signUpSuccText = (TextView) this.root.findViewById(R.id.sign_up_succ);
        signUpDescText = (TextView) this.root.findViewById(R.id.sign_up_desc);
        countDownDescText = (TextView) this.root.findViewById(R.id.count_down_desc);
        actionButton = (Button) this.root.findViewById(R.id.button);
        closeIcon = (ImageView) this.root.findViewById(R.id.close_btn);
        // This id comes from another library's R class; the view found under it must be a
        // CircleImageView, or the cast throws ClassCastException.
        iconView = (de.hdodenhof.circleimageview.CircleImageView) this.root.findViewById(com.dl7.tag.R.id.icon);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.reset();
                }
            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.start();
                }
            }
        });
    }

    private void fillData() {
        // Without a message, refresh only binds the views and shows the root, leaving whatever
        // text was on screen before.
        if (this.data == null) {
            return;
        }

        // Any running timer is cancelled first, so repeated refresh calls never leave two timers
        // writing the text and ticking the state.
        cancelTimer();
        // The start time goes to the timer with a 1000 ms interval; zero or a negative value skips
        // the timer and shows a zero time.
        if (data.getStartTime() > 0) {
            (countDownTimerTask = new AnswerCountDownTimer(data.getStartTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining milliseconds are cut to whole seconds before formatting; for
                    // example, 65900 becomes 65.
                    countDownTimer.setText(TimeFormatter.formatMmSsClamped((int)(millisUntilFinished / 1000)));
                    if (listener != null) {
                        listener.tick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    // Clearing the field here means a later cancelTimer skips the timer that has
                    // already finished.
                    cancelTimer();
                    if (listener != null) {
                        listener.stop();
                    }
                }
            }).start();
        } else {
            countDownTimer.setText(TimeFormatter.formatMmSsClamped(0));
        }

        // This runs after bindViews, so the view guard in setSignUpState passes and the layout
        // follows the message's finished flag.
        setSignUpState(data.isFinished());
        // The count is inserted into fixed text through %d, so getCount must give an integral
        // value or String.format throws.
        subtitleText.setText(String.format("最多可获得%d红钻", this.data.getCount()));

        // The icon is loaded only when the message carries a user; otherwise the previous image
        // stays.
        if (data.getUser() != null) {
            ImageUtil.loadCenterCropped(root.getContext(), data.getUser().getIcon(),
                    iconView);
        }
    }

    @Override
    public void dismiss() {
        // Unlike hide, this also stops the timer, so no further ticks or stop calls reach the
        // state.
        hide();
        cancelTimer();
    }

    @Override
    public void hide() {
        if (root != null) {
            root.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        if (root != null) {
            root.setVisibility(View.VISIBLE);
            // Every show, including the one at the end of refresh, replays the pulse.
            PulseAnimator.pulse(root);
        }
    }

    @Override
    public void setData(QuizMessage data) {
        // A null argument also fails the instanceof test, so it throws instead of clearing the
        // stored message.
        if (!(data instanceof WaitBeginMessage)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.data = (WaitBeginMessage) data;
    }

    @Override
    public void setData(State listener) {
        if (!(listener instanceof TimerState)) {
            throw new IllegalArgumentException("wrong params!");
        }
        this.listener = (TimerState) listener;
    }

    public FrameLayout getContainer() {
        return this.root;
    }

    private void cancelTimer() {
        if (countDownTimerTask != null) {
            countDownTimerTask.cancel();
            countDownTimerTask = null;
        }
    }

    /**
     * Before the first refresh the views are still null, so the guard in setSignUpState makes this
     * do nothing.
     */
    public void markSignedUp() {
        setSignUpState(true);
    }

    // Switches between the "signed up" and "sign up" layouts
    private void setSignUpState(boolean finished) {
        // All four views stay null until bindViews runs, so calls made before binding leave the
        // layout untouched.
        if (actionButton == null || countDownDescText == null || signUpDescText == null ||
                signUpSuccText == null) {
            return;
        }

        if (finished) {
            // The cast assumes countDownDescText sits in a LinearLayout. The 40 dp margin is
            // converted to pixels for the device, the action button is removed and both sign-up
            // texts are shown.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    countDownDescText.getLayoutParams();
            layoutParams.topMargin = UiUtils.dp2px(countDownDescText.getContext(), 40.0);
            countDownDescText.setLayoutParams(layoutParams);
            actionButton.setVisibility(View.GONE);
            signUpDescText.setText("精彩马上开始，不要离开");
            signUpDescText.setVisibility(View.VISIBLE);
            signUpSuccText.setVisibility(View.VISIBLE);
        } else {
            // Not signed up: a 22 dp margin, the action button shown and the success text hidden,
            // while the description text stays visible with different wording.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    countDownDescText.getLayoutParams();
            layoutParams.topMargin = UiUtils.dp2px(countDownDescText.getContext(), 22.0);
            countDownDescText.setLayoutParams(layoutParams);
            actionButton.setVisibility(View.VISIBLE);
            signUpDescText.setText("报名参加即关注房主");
            signUpDescText.setVisibility(View.VISIBLE);
            signUpSuccText.setVisibility(View.GONE);
        }
    }
}
