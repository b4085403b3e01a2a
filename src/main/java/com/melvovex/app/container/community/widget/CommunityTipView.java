/*
 * Shows a short text tip that slides and fades in, stays for about a second, then slides and fades
 * out, with a Handler sequencing the steps. showMessage clears pending messages and posts a show.
 * The show handler starts the entrance animation and queues the hide 1000 ms later. Each animation
 * cancels the previous one, and detaching clears both messages and animation.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

public class CommunityTipView extends AppCompatTextView {
    private final int showWhat = 0;
    private final int hideWhat = 1;
    private ViewAnimator animator;

    /**
     * The no-argument Handler uses the looper of the thread that builds the view, so messages and
     * animations run on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            switch (message.what){
                case showWhat:
                    showTip();

                    handler.sendEmptyMessageDelayed(hideWhat, 1000);
                    break;
                case hideWhat:
                    hideTip();
                    break;
            }
        }
    };

    public CommunityTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStyle(context);
    }


    private void applyStyle(Context context){

        setBackgroundResource(R.drawable.moment_tip_view_radius_bg);
        setVisibility(INVISIBLE);

        int horizontalPadding = UiUtils.dp2px(context, 10);
        int verticalPadding = UiUtils.dp2px(context, 6);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        setTextColor(Color.BLACK);
        // The single-argument setTextSize treats the value as sp, so this is 12sp.
        setTextSize( 12);
    }

    private void showTip(){
        cancelAnimation();
        setVisibility(VISIBLE);

        // The tip starts one view height above its resting place. Before the first layout the
        // height is 0, and only the fade plays.
        int height = -getHeight();
        animator = ViewAnimator.animate(new View[]{this})
                .alpha(0 , 1)
                .translationY(height, 0)
                .duration(300)
                .start();
    }

    /**
     * On stop the view becomes INVISIBLE rather than GONE, so it keeps its layout space and the
     * next show can measure its height.
     */
    private void hideTip(){
        cancelAnimation();
        int height = -getHeight();
        animator = ViewAnimator.animate(new View[]{this})
                .alpha(1, 0)
                .translationY(0, height)
                .duration(300)
                .start()
                .onStop( new com.github.florent37.viewanimator.AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        setVisibility(INVISIBLE);
                    }
                });
    }

    /**
     * Clearing the queue first restarts the timing. A second call 500 ms after the first drops the
     * pending hide, so the tip stays until 1000 ms after the second show runs.
     */
    public void showMessage(String msg){

        setText(msg);

        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(showWhat);
    }

    private void cancelAnimation(){
        if (animator != null){
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        handler.removeCallbacksAndMessages(null);
        cancelAnimation();
    }
}
