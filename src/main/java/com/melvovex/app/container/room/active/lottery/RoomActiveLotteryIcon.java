/*
 * Small room badge for the current lottery. It shows a live countdown while status is 1, shows
 * without a timer for status 2, and is hidden for other statuses or when activeId is not positive.
 * showLotteryState is the entry point: each call cancels any running timer before starting a new
 * one, and detaching also cancels it. The remaining time is recomputed from ServerTime rather than
 * taken from the local tick value.
 */
package com.melvovex.app.container.room.active.lottery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.util.CountdownTimer;
import com.melvovex.app.util.TimeFormatter;

public class RoomActiveLotteryIcon extends FrameLayout {

    private ImageView iconView;
    private TextView timeView;
    private CountdownTimer countDownTimer;
    private long activeId;

    public RoomActiveLotteryIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomActiveLotteryIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.room_active_lottery_icon, this);
        iconView = findViewById(com.dl7.tag.R.id.icon);
        timeView = findViewById(com.dl7.tag.R.id.time);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountDown();
    }

    public void showLotteryState(long activeId, int status, long endTime){
        this.activeId = activeId;
        if(this.activeId <= 0){
            setVisibility(GONE);
            cancelCountDown();
        } else {
            if(status == 1){
                // endTime is in seconds, while ServerTime is divided by 1000, so it is in
                // milliseconds. For example, endTime 1000 at server time 940000 gives 60 seconds.
                // Negative remainders clamp to 0.
                long leftTime= endTime - ServerTime.getServerTime() / 1000;
                int leftSeconds = (int) (leftTime > 0 ? leftTime : 0);
                String content = TimeFormatter.formatMmSs(leftSeconds);
                timeView.setText(content);
                setVisibility(VISIBLE);
                timeView.setVisibility(VISIBLE);
                cancelCountDown();
                // The timer runs for the initial remaining time with 500 ms ticks. Each tick reads
                // the server clock again, so a shifted server time changes the display even though
                // the timer's own length stays fixed.
                countDownTimer = new CountdownTimer(leftSeconds * 1000, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long time = ServerTime.getServerTime();
                        long newLeftTime= endTime - time / 1000;
                        int newLeftSeconds = (int) (newLeftTime > 0 ? newLeftTime : 0);
                        String content = TimeFormatter.formatMmSs(newLeftSeconds);
                        timeView.setText(content);
                        checkRemaining(newLeftSeconds);
                    }
                    // Stops early once the server clock says the end is reached, even if the timer
                    // still has time left, and runs the finish step directly.
                    private void checkRemaining(int remaining){
                        if(remaining <= 0){
                            cancel();
                            onFinish();
                        }
                    }
                    @Override
                    public void onFinish() {
                        timeView.setText("00:00");
                        timeView.setVisibility(GONE);
                        // Dropping the reference lets the next showLotteryState start fresh. The
                        // badge itself stays visible with the time hidden.
                        cancelCountDown();
                    }
                };
                countDownTimer.start();
            } else if (status == 2){
                setVisibility(VISIBLE);
                timeView.setVisibility(GONE);
                cancelCountDown();
            } else {
                setVisibility(GONE);
                cancelCountDown();
            }
        }
    }
    public void cancelCountDown(){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Returns the id last passed to showLotteryState, including a non-positive id that hid the
     * badge.
     */
    public long getActiveId() {
        return activeId;
    }
}
