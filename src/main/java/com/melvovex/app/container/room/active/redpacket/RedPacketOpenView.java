/*
 * Countdown panel for one red packet that turns into a tap-to-open button at the packet's send
 * time. bindPackage compares the send time (in seconds) with server time. With 60 seconds or more
 * left it starts a long countdown, which hands over to a short countdown once 60 seconds remain;
 * with less it starts the short countdown or shows the button directly. Both countdowns cancel the
 * previous timer first, and on every tick they re-read server time and update the text and the
 * ring. Taps on the button are throttled using tap timing from the seconds panel, and a tap that
 * passes reaches the OpenCallback's onReady.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.socket.SocketManager;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.ui.widget.ClickListener;
import com.melvovex.app.util.CountdownTimer;
import com.melvovex.app.util.TimeFormatter;

public class RedPacketOpenView extends FrameLayout {

    private RedPacketOpenProgressView progressView;
    private View waitTimeLayout1;
    private View waitTimeLayout2;
    private TextView timeView1;
    private TextView timeView2;
    private ImageView openButton;

    private CountdownTimer countDownTimer;

    private OpenCallback callback;

    public RedPacketOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RedPacketOpenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.room_red_packet_open_view, this);
        progressView = findViewById(R.id.progress);
        progressView.setProgress(0);
        // A max of 1000 sets the scale that both countdowns use to turn remaining time into ring
        // progress.
        progressView.setProgressMax(1000);
        waitTimeLayout1 = findViewById(R.id.wait_time_layout1);
        waitTimeLayout2 = findViewById(R.id.wait_time_layout2);
        // Each tap on the seconds panel updates lastClickTime, and a tap within 110 ms of the
        // previous one raises rapidClickCount; the open button reads both values.
        waitTimeLayout2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long lastTime = lastClickTime;
                lastClickTime = System.currentTimeMillis();
                if (lastClickTime - lastTime <= 110) {
                    rapidClickCount++;
                }
            }
        });
        timeView1 = findViewById(R.id.time_view1);
        timeView2 = findViewById(R.id.time_view2);
        openButton = findViewById(R.id.open_button);
        // More than 5 rapid panel taps delay the callback by 800 ms. Otherwise the gap since the
        // last panel tap decides: under 100 ms waits 500 ms, 100 to 119 ms waits 200 ms, and
        // anything longer fires at once. For example, a panel tap 105 ms earlier fires after 200
        // ms. With no panel taps lastClickTime is 0, the gap is huge, and the callback fires at
        // once.
        openButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!SocketManager.getInstance().isConnected()) {
                    ToastUtils.show(R.string.bad_net_info);
                    return;
                }
                setOpenEnabled(false);

                // Dropping any queued reset first keeps at most one delayed onReady pending from
                // this button.
                openButton.removeCallbacks(resetRunnable);

                long currentTime = System.currentTimeMillis();
                if (rapidClickCount > 5) { // 连续点了太多次，疑似连点器
                    LogUtil.info("红包连击", "连续点击次数过多，疑似连点器操作 :" + rapidClickCount);
                    openButton.postDelayed(resetRunnable, 800);
                } else {
                    long offsetTime = (currentTime - lastClickTime);
                    if (offsetTime < 100) {
                        openButton.postDelayed(resetRunnable, 500);
                        LogUtil.info("红包连击", "点击太快，1"+" currentTime :"+currentTime+ "  offsetTime :"+ offsetTime);
                    } else if (offsetTime < 120) {
                        openButton.postDelayed(resetRunnable, 200);
                        LogUtil.info("红包连击", "点击太快，2"+" currentTime :"+currentTime+ "  offsetTime :"+ offsetTime);
                    } else {
                        LogUtil.info("红包连击", "开始抢红包～～  offsetTime :"+ offsetTime);
                        onCountdownFinished();
                    }
                }
            }
        });
    }

    /**
     * Delayed path to the same callback, used by the throttling above.
     */
    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            onCountdownFinished();
        }
    };

    private void onCountdownFinished(){
        notifyCallback();
    }

    private void notifyCallback() {
        if (callback != null) {
            callback.onReady();
        }
    }

    public void bindPackage(RedPackage redPackage) {
        // Server time is in milliseconds and is divided to seconds to match the send time.
        // Examples: a packet 900 s ahead starts the long countdown, one 30 s ahead starts the
        // short countdown, and one at or past its send time shows the button.
        long leftTime = redPackage.getSendTime() - ServerTime.getServerTime() / 1000;
        if (leftTime >= 60) {
            startLongCountdown(leftTime, redPackage);
        } else if (leftTime < 60 && leftTime > 0) {
            startShortCountdown(redPackage);
        } else {
            showOpenReady();
        }
    }

    private void startLongCountdown(long leftSecond, final RedPackage redPackage) {
        cancelCountdown();

        final long totalTime = redPackage.getDelayTime();
        String waitTime = TimeFormatter.formatMmSs((int) (leftSecond > 0 ? leftSecond : 0));
        timeView1.setText(waitTime);
        progressView.setVisibility(View.VISIBLE);
        waitTimeLayout1.setVisibility(View.VISIBLE);
        waitTimeLayout2.setVisibility(View.GONE);
        openButton.setVisibility(View.GONE);
        // The ring starts full before the first tick.
        progressView.setProgress(progressView.getProgressMax());
        // The timer covers only the time above 60 seconds: 150 s left gives a 90 000 ms timer
        // ticking every 200 ms. checkRemaining may also end it early once server time shows 60 s
        // or less.
        long leftMillSecond = (leftSecond - 60) * 1000;
        countDownTimer = new CountdownTimer(leftMillSecond, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
                long leftTime = (redPackage.getSendTime() - ServerTime.getServerTime() / 1000);
                if (leftTime <= 0) {
                    leftTime = 0;
                }
                String waitTime = TimeFormatter.formatMmSs((int) leftTime);
                timeView1.setText(waitTime);
                // Progress is the share of the delay still left. With max 1000, 300 s left of a
                // 600 s delay gives 500, and the ring shrinks toward zero at the send time.
                int progress = (int) (progressView.getProgressMax() * leftTime / totalTime);
                progressView.setProgress(progress);
                checkRemaining(leftTime);
            }

            private void checkRemaining(long time) {
                // Cancelling and then calling onFinish directly moves on to the short countdown
                // without waiting for the timer's own end.
                if (time <= 60) {
                    cancel();
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                startShortCountdown(redPackage);
            }
        };
        countDownTimer.start();
    }

    private void startShortCountdown(final RedPackage redPackage) {
        cancelCountdown();

        final long totalTime = redPackage.getDelayTime();
        // Recomputed here rather than passed in, because this method is also reached when the long
        // countdown ends and time has moved on.
        long leftSecond = redPackage.getSendTime() - ServerTime.getServerTime() / 1000;
        if (leftSecond <= 0) {
            leftSecond = 0;
        }
        // With 60 s or more left the mm:ss panel shows; otherwise the plain seconds panel shows,
        // which is also the panel whose taps are counted.
        if (leftSecond >= 60) {
            String waitTime = TimeFormatter.formatMmSs((int) leftSecond);
            timeView1.setText(waitTime);
            waitTimeLayout1.setVisibility(View.VISIBLE);
            waitTimeLayout2.setVisibility(View.GONE);
        } else {
            waitTimeLayout1.setVisibility(View.GONE);
            waitTimeLayout2.setVisibility(View.VISIBLE);
        }
        timeView2.setText(String.valueOf(leftSecond));
        progressView.setVisibility(View.VISIBLE);
        openButton.setVisibility(View.GONE);
        // Tap tracking is reset so that taps from an earlier countdown do not count against this
        // one.
        rapidClickCount = 0;
        lastClickTime = 0;
        // Ticks every 80 ms. Each tick reads server time, so the shown seconds follow the server
        // clock rather than the timer's own millis.
        countDownTimer = new CountdownTimer(leftSecond * 1000, 80) {
            @Override
            public void onTick(long millisUntilFinished) {
                long leftTime = redPackage.getSendTime() - ServerTime.getServerTime() / 1000;
                if (leftTime <= 0) {
                    leftTime = 0;
                }
                if (leftTime >= 60) {
                    String waitTime = TimeFormatter.formatMmSs((int) leftTime);
                    timeView1.setText(waitTime);
                    waitTimeLayout1.setVisibility(View.VISIBLE);
                    waitTimeLayout2.setVisibility(View.GONE);
                } else {
                    waitTimeLayout1.setVisibility(View.GONE);
                    waitTimeLayout2.setVisibility(View.VISIBLE);
                }
                timeView2.setText(String.valueOf(leftTime));
                int progress = (int) (progressView.getProgressMax() * leftTime / totalTime);
                progressView.setProgress(progress);
                checkRemaining(leftTime);
            }

            private void checkRemaining(long time) {
                // At zero the button appears without waiting for the timer's own end.
                if (time <= 0) {
                    cancel();
                    onFinish();
                }
            }
            @Override
            public void onFinish() {
                showOpenReady();
            }
        };
        countDownTimer.start();
    }

    /**
     * Cancels any running timer first, since bindPackage can reach this while a countdown from an
     * earlier bind is still running. It also makes the button clickable again after an earlier tap
     * disabled it.
     */
    private void showOpenReady() {
        cancelCountdown();
        waitTimeLayout1.setVisibility(View.GONE);
        waitTimeLayout2.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        openButton.setVisibility(View.VISIBLE);
        setOpenEnabled(true);
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Stops the timer and any queued onReady, so neither runs after the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountdown();
        if (openButton != null) {
            openButton.removeCallbacks(resetRunnable);
        }
    }

    /**
     * Only clickability changes; the button's look stays the same.
     */
    public void setOpenEnabled(boolean enabled) {
        openButton.setClickable(enabled);
    }

    public interface OpenCallback {
        void onReady();
    }

    public void setCallBack(OpenCallback callback) {
        this.callback = callback;
    }

    /**
     * Shared between the seconds panel's listener and the open button, and reset at the start of
     * each short countdown.
     */
    private int rapidClickCount;
    private long lastClickTime;

}
