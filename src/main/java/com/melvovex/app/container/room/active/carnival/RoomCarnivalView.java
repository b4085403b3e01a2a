/*
 * Drives a room activity icon from a bound RoomCarnival, showing its image, an optional progress
 * bar and an optional mm:ss countdown. bindCarnival holds the display rules and decides whether
 * startCountDown should restart the timer. startCountDown and stopCountDown share the timer and
 * remainingSeconds, which onTick keeps current. Detaching from the window stops the countdown.
 */
package com.melvovex.app.container.room.active.carnival;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.redpacket.rain.RPProgressbar;
import com.melvovex.app.model.room.carnival.RoomCarnival;
import com.melvovex.app.proto.RoomActivityInfo;
import com.melvovex.app.proto.RoomActivityState;
import com.melvovex.app.util.CountdownTimer;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.TimeFormatter;

public class RoomCarnivalView extends FrameLayout {

    private ImageView icon;
    private TextView timeText;
    private RPProgressbar progressBar;
    private RoomCarnival carnival;
    private CountdownTimer countDownTimer;
    private int remainingSeconds = 0;
    private String  maskColor = "#80000000";
    public RoomCarnivalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomCarnivalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The view stays hidden until bindCarnival finds a non-empty icon URL.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.room_carnival_icon_layout, this);
        icon = findViewById(com.dl7.tag.R.id.icon);
        progressBar = findViewById(R.id.progress);
        timeText = findViewById(com.dl7.tag.R.id.time);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the timer so it stops updating this view once it is off screen.
        stopCountDown();
    }

    public void bindCarnival(RoomCarnival carnival) {
        this.carnival = carnival;
        RoomActivityInfo carnivalInfo = carnival.getCarnivalInfo();
        RoomActivityState carnivalState = carnival.getCarnivalState();
        long    serverTime = carnival.getServerTime();

        // With no icon the whole view is hidden, and the progress bar and countdown are left as
        // they were.
        if (TextUtils.isEmpty(carnivalInfo.Icon)) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        ImageUtil.loadWithGlideDefault(getContext(), carnivalInfo.Icon, icon);

        long    maxCount = carnivalState.MaxCount;
        // A MaxCount of zero or less hides the bar, which also keeps the division below from
        // dividing by zero.
        if (carnivalState.IsShowProgressBar && maxCount > 0) {
            // The multiply by 100L comes before the integer division, in long arithmetic. For
            // example, CurCount 3 and MaxCount 8 give 300 / 8 = 37 percent.
            int percent = (int)((100L * carnivalState.CurCount) / maxCount);
            progressBar.setMax(100);
            progressBar.setProgress(percent);
            progressBar.setVisibility(VISIBLE);
        }else {
            progressBar.setVisibility(INVISIBLE);
        }


        if (carnivalState.IsShowTheCountdown) {
            int seconds = (int)(carnivalState.CarnivalEndAt - serverTime);
            // Restarts only when no countdown is left or the server value differs by more than 2
            // seconds. With 60 left, a rebind giving 61 keeps the running timer, but 57 restarts
            // it.
            if (remainingSeconds <= 0 || Math.abs(remainingSeconds - seconds) > 2) {
                startCountDown(seconds);
            }
        }else {
            stopCountDown();
        }
    }

    public String getJumpUrl() {
        // Only valid after bindCarnival has stored a carnival.
        return carnival.getCarnivalInfo().JumpUrl;
    }

    /**
     * 启动倒计时
     */
    public void startCountDown(int seconds) {
        // Zero or negative durations just hide the time text, and no timer is created.
        if (seconds <= 0) {
            stopCountDown();
            return;
        }
        // Cancels any earlier timer so that only one is writing to timeText.
        stopCountDown();

        remainingSeconds = seconds;
        String timeText = TimeFormatter.formatMmSs(remainingSeconds);
        this.timeText.setText(timeText);
        this.timeText.setVisibility(VISIBLE);
        countDownTimer = new CountdownTimer(seconds*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are floored, so 59,500 ms shows as 59.
                int remainSeconds = (int) (millisUntilFinished > 0 ? millisUntilFinished / 1000 : 0);
                remainingSeconds = remainSeconds;
                String timeText = TimeFormatter.formatMmSs(remainingSeconds);
                RoomCarnivalView.this.timeText.setText(timeText);
            }

            @Override
            public void onFinish() {
                RoomCarnivalView.this.timeText.setText("00:00");
                RoomCarnivalView.this.timeText.setVisibility(GONE);
            }
        };

        countDownTimer.start();
    }

    /**
     * Hides the time text even when no timer exists.
     */
    public void stopCountDown() {
        timeText.setVisibility(GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
