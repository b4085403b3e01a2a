/*
 * Runs a red-packet rain overlay that starts hidden. show(seconds) slides the top and bottom
 * backgrounds and the timer down from -backgroundHeight over 500 ms, and only then starts the
 * countdown and the rain in RedPacketViewGroup. When the countdown ends, the rain stops. When the
 * view group reports the rain has ended, hide() clears the packets, slides everything back up,
 * sets the view to GONE and calls Callback2.onHidden. Packet taps are passed on as onPacketClick.
 * show and hide share one animatorSet, so each cancels the other.
 */
package com.melvovex.app.container.room.active.redpacket.rain;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.CountdownTimer;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.TimeFormatter;

public class RedPacketLayout extends FrameLayout{

    public interface Callback2 {
        void onPacketClick();

        void onHidden();
    }

    private ImageView backgroundTop;
    private ImageView backgroundBottom;

    private TextView timeText;
    private LinearLayout timeLayout;
    private LinearLayout tipsLayout;
    private ImageView tipsIcon;
    private TextView tipsMessage;
    private RedPacketViewGroup redPacketsView;

    private Callback2 callBack;
    private AnimatorSet animatorSet;
    private CountdownTimer countDownHelper;

    private int backgroundHeight = 0;
    private int bottomHeight = 0;

    public RedPacketLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RedPacketLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimations();
    }

    private void initViews(Context context) {
        int width = ScreenUtils.getScreenWidth(context);
        // The heights are scaled from a 750-px-wide design, multiplying before dividing to keep
        // precision. A 1080-px screen gives 1080 × 520 / 750 = 748 and 1080 × 196 / 750 = 282.
        backgroundHeight = width * 520 / 750;
        bottomHeight = width * 196 / 750;

        inflate(context, R.layout.room_redpacket_layout, this);

        backgroundTop = findViewById(R.id.bg1);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, backgroundHeight);
        backgroundTop.setLayoutParams(lp);

        backgroundBottom = findViewById(R.id.bg2);
        lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, bottomHeight);
        backgroundBottom.setLayoutParams(lp);

        timeLayout = findViewById(R.id.time_layout);
        lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Places the timer near the middle of the bottom strip; a bottomHeight of 282 gives 141 −
        // 10 = 131.
        lp.topMargin = bottomHeight / 2 - 10;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        timeLayout.setLayoutParams(lp);

        timeText = findViewById(R.id.time);
        Typeface mFace = FontManager.getInstance().getFuturaFont(getContext());
        timeText.setTypeface(mFace);

        lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The integer division happens before the multiplication; a backgroundHeight of 748 gives
        // 249 × 2 = 498.
        lp.topMargin = backgroundHeight / 3 * 2;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        tipsLayout = findViewById(R.id.tips_layout);
        tipsLayout.setLayoutParams(lp);
        tipsLayout.setVisibility(GONE);
        tipsIcon = findViewById(R.id.tips_icon);
        tipsMessage = findViewById(R.id.tips_msg);

        redPacketsView = findViewById(R.id.red_packets_view);
        redPacketsView.setCallBack(new RedPacketViewGroup.Callback2() {
            @Override
            public void onRainEnd() {
                // The end of the rain is what triggers the slide-out.
                hide();
            }
        });
        redPacketsView.setOnRedPacketClickListener(new RedPacketViewGroup.RedPacketClickListener() {
            @Override
            public void onRedPacketClick(RainDrop drop) {
                if (callBack != null) {
                    callBack.onPacketClick();
                }
            }
        });

        // The layout stays GONE until show is called.
        this.setVisibility(GONE);
    }

    public void show(final int seconds) {
        // Cancels any running show or hide so that only one animation drives the translations.
        cancelAnimations();
        this.setVisibility(VISIBLE);

        animatorSet = new AnimatorSet();

        ObjectAnimator bgAnimator1 = ObjectAnimator.ofFloat(backgroundTop, "translationY", -backgroundHeight, 0);
        ObjectAnimator bgAnimator2 = ObjectAnimator.ofFloat(backgroundBottom, "translationY", -backgroundHeight, 0);
        ObjectAnimator timeAnimator = ObjectAnimator.ofFloat(timeLayout, "translationY", -backgroundHeight, 0);

        animatorSet.playTogether(bgAnimator1, bgAnimator2, timeAnimator);

        animatorSet.setDuration(500);
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewCompat.setTranslationY(backgroundTop, 0);
                ViewCompat.setTranslationY(backgroundBottom, 0);
                ViewCompat.setTranslationY(timeLayout, 0);
                // tipsLayout does not slide in, but it is reset here to undo the upward offset
                // left by a previous hide.
                ViewCompat.setTranslationY(tipsLayout, 0);

                // The countdown and the rain start only after a slide-in that ran to completion. A
                // cancelled show never reaches this, because cancelAnimations removes the
                // listeners first.
                startCountdown(seconds);
            }
        });
    }

    public void hide() {
        // Packets are cleared at once, before the 500 ms slide-up begins.
        redPacketsView.clear();
        cancelAnimations();
        animatorSet = new AnimatorSet();

        ObjectAnimator bgAnimator1 = ObjectAnimator.ofFloat(backgroundTop, "translationY", 0, -backgroundHeight);
        ObjectAnimator bgAnimator2 = ObjectAnimator.ofFloat(backgroundBottom, "translationY", 0, -backgroundHeight);
        ObjectAnimator timeAnimator = ObjectAnimator.ofFloat(timeLayout, "translationY", 0, -backgroundHeight);
        ObjectAnimator tipsAnimator = ObjectAnimator.ofFloat(tipsLayout, "translationY", 0, -backgroundHeight);

        animatorSet.playTogether(bgAnimator1, bgAnimator2, timeAnimator, tipsAnimator);

        animatorSet.setDuration(500);
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The overlay goes GONE and onHidden fires only when the slide-up ends normally,
                // not when a later show cancels it.
                setVisibility(GONE);
                if (callBack != null) {
                    callBack.onHidden();
                }
            }
        });
    }

    private void cancelAnimations() {
        if (animatorSet != null) {
            // The listeners are removed before cancel because AnimatorSet.cancel also delivers
            // onAnimationEnd. Without this, a cancelled show would start the countdown and a
            // cancelled hide would hide the view.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }

    /**
     * Runs at most once per countdown. countDownHelper is reset when the countdown finishes, so
     * calls made while one is running return without restarting the timer or the rain.
     */
    public void startCountdown(int seconds) {
        if (countDownHelper != null) {
            return;
        }
        // The total time is seconds × 1000 ms, with a tick every second.
        countDownHelper = new CountdownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is truncated to whole seconds; for example, 59 400 ms shows as
                // 59.
                int seconds = (int) (millisUntilFinished > 0 ? millisUntilFinished / 1000 : 0);
                String ms = TimeFormatter.formatMmSs(seconds);
                timeText.setText(ms);
            }

            @Override
            public void onFinish() {
                timeText.setText("00:00");
                countDownHelper = null;
                // Stopping the rain leads to onRainEnd, and so to hide().
                redPacketsView.stopRain();
            }
        };
        countDownHelper.start();
        // The rain starts at the same moment as the timer.
        redPacketsView.startRain();
    }

    /**
     * Shows a tip with an icon loaded through Glide, then hides it after 2 seconds.
     */
    public void showTips(String icon, String msg) {
        tipsLayout.setVisibility(VISIBLE);
        tipsIcon.setVisibility(VISIBLE);
        ImageUtil.loadWithGlideDefault(getContext(), icon, tipsIcon);
        tipsMessage.setText(msg);
        // Removing the pending hide first makes a new tip get its full 2 seconds, rather than
        // being cut short by the previous tip's timer.
        tipsLayout.removeCallbacks(hideTipsRunnable);
        tipsLayout.postDelayed(hideTipsRunnable, 2000);

    }

    private Runnable hideTipsRunnable = new Runnable() {
        @Override
        public void run() {
            tipsLayout.setVisibility(GONE);
        }
    };

    public void setCallBack(Callback2 callBack) {
        this.callBack = callBack;
    }
}
