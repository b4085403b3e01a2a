/*
 * Shows a small in-room red-packet badge made of an icon plus either a progress bar or a countdown
 * label, chosen by an integer state. setState does nothing when the state is unchanged. Otherwise
 * it calls updateViews, which sets visibility and cancels the countdown in the hidden states.
 * updateProgress passes values to RPProgressbar and calls onProgressComplete when progress reaches
 * max. startCountdown replaces any running timer and calls onCountdownEnd when it finishes.
 */
package com.melvovex.app.container.room.active.redpacket.rain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.util.CountdownTimer;
import com.melvovex.app.util.TimeFormatter;

public class RoomRedPacketView extends FrameLayout{

    public interface Callback2 {
        void onProgressComplete();
        void onCountdownEnd();
    }


    private ImageView icon;
    private RPProgressbar progressBar;
    private TextView timeText;
    private Callback2 callBack;

    private CountdownTimer countDownHelper;

    /**
     * Starting at -1 makes sure the initial setState(0) is not skipped by the equality check, so
     * the view starts hidden.
     */
    private int state = -1;

    public RoomRedPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RoomRedPacketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        View.inflate(context, R.layout.room_redpacket_icon_layout, this);
        icon = findViewById(R.id.icon);
        progressBar = findViewById(R.id.progress);
        timeText = findViewById(R.id.time);
        setState(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountdown();
    }

    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        updateViews();
    }

    public int getState() {
        return state;
    }

    public void setIcon(int drawableId) {
        icon.setImageResource(drawableId);
    }

    public void startCountdown(int seconds) {
        // Zero or negative seconds is ignored, and any timer already running is left as it is.
        if (seconds <= 0) {
            return;
        }
        // The text is set at once so the label is correct before the first tick arrives.
        String ms = TimeFormatter.formatMmSs(seconds);
        timeText.setText(ms);

        // Cancels the previous timer so that only one timer writes to timeText.
        cancelCountdown();

        countDownHelper = new CountdownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished > 0 ? millisUntilFinished / 1000 : 0);
                String ms = TimeFormatter.formatMmSs(seconds);
                timeText.setText(ms);
            }

            @Override
            public void onFinish() {
                timeText.setText("00:00");
                if (callBack != null) {
                    callBack.onCountdownEnd();
                }
            }
        };
        countDownHelper.start();
    }

    public void cancelCountdown() {
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
    }

    public void updateProgress(int max, int progress) {
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        // This compares the raw arguments before RPProgressbar clamps them, and fires on every
        // call where progress is at least max. For example, (10, 12) fires, and so does (0, 0).
        if (progress >= max) {
            if (callBack != null) {
                callBack.onProgressComplete();
            }
        }
    }

    // 0: hidden, 1: progress bar shown, 2: countdown shown; anything else hides the view
    private void updateViews() {
        if (state == 0) {
            this.setVisibility(GONE);
            timeText.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            // Leaving state 2 for a hidden state stops the timer, so onCountdownEnd does not fire
            // while the badge is hidden.
            cancelCountdown();
        } else if (state == 2) {
            this.setVisibility(VISIBLE);
            timeText.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        } else if (state == 1) {
            this.setVisibility(VISIBLE);
            progressBar.setVisibility(VISIBLE);
            timeText.setVisibility(GONE);
        } else {
            setVisibility(GONE);
            timeText.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            cancelCountdown();
        }
    }

    public void setCallBack(Callback2 callBack) {
        this.callBack = callBack;
    }
}
