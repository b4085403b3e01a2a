/*
 * Shows a quiz state as a centred TextView over a background drawable, chosen by an int code from
 * 0 to 7. Each setState first clears the text and its background and cancels any running
 * countdown, then applies the new state. State 0 runs a countdown of countDownTime with a
 * one-second interval, showing whole seconds with a pulse animation and forwarding each tick and
 * the finish to StateListener. The other states show a fixed icon, label or background. Detaching
 * cancels the countdown.
 */
package com.melvovex.app.container.room.active.exam.answer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;

public class QuizStateView extends FrameLayout {

    private TextView textView;
    private StateListener callback;
    /**
     * Codes outside 0 to 7 leave the text cleared and the background as it was.
     */
    private int state;
    private AnswerCountDownTimer countDownTimer;
    /**
     * In milliseconds. It is read when state 0 starts, so set it before setState(0); zero or less
     * shows no countdown.
     */
    private long countDownTime = 10000;

    public interface StateListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public QuizStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public QuizStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        textView = new TextView(context);
        textView.setTextColor(0xffffffff);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(textView, params);
    }

    public void setState(int state) {
        this.state = state;
        updateState();
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    private void updateState() {
        // clearText resets the text view's background, which states 1 and 2 set and the others do
        // not, so an earlier icon would otherwise linger.
        clearText();
        cancelCountDown();
        switch (state) {
            case 0:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                setBackgroundResource(R.drawable.quiz_state_count_down_shape);
                startCountDown();
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.answer_right);
                setBackgroundResource(R.drawable.quiz_state_right_shape);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.answer_wrong);
                setBackgroundResource(R.drawable.quiz_state_wrong_shape);
                break;
            case 3:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setText("已复活");
                setBackgroundResource(R.drawable.quiz_state_right_shape);
                break;
            case 4:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setText("答案");
                setBackgroundResource(R.drawable.quiz_state_right_shape);
                break;
            case 5:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setText("观战");
                setBackgroundResource(R.drawable.quiz_state_wrong_shape);
                break;
            case 6:
                setBackgroundResource(R.drawable.answer_late);
                break;
            case 7:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setText("未作答");
                setBackgroundResource(R.drawable.quiz_state_wrong_shape);
                break;
        }
    }

    private void clearText() {
        textView.setText("");
        textView.setBackgroundResource(0);
    }

    private void startCountDown() {
        cancelCountDown();
        if (countDownTime <= 0) {
            return;
        }

        countDownTimer = new AnswerCountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates. The first tick comes right after start, for example
                // with 9998 ms left of 10000, and shows 9; the last tick shows 0 once under a
                // second remains, and onFinish follows at the deadline.
                int currentTime = (int) (millisUntilFinished / 1000);

                if (currentTime == 3) {
                    // Nothing restores the countdown background afterwards, so it stays until the
                    // next setState.
                    setBackgroundResource(R.drawable.quiz_state_wrong_shape);
                }

                textView.setText(currentTime + "");
                // Scales from 1 to 1.7 and back to 1 over 300 ms, well within the 1000 ms between
                // ticks.
                ViewAnimator.animate(textView)
                        .scale(1.0f, 1.7f, 1.0f)
                        .duration(300)
                        .interpolator(new AccelerateDecelerateInterpolator())
                        .start();

                if (callback != null) {
                    callback.onTick(millisUntilFinished);
                }

            }

            @Override
            public void onFinish() {
                // The timer has already stopped; this drops the reference so a later cancel has
                // nothing to act on.
                cancelCountDown();
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        countDownTimer.start();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountDown();
    }


    public void setCallback(StateListener callback) {
        this.callback = callback;
    }
}
