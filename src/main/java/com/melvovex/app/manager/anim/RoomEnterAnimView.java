/*
 * Banner that slides a user's room-entry notice across the screen. show fills the name, labels and
 * an optional background image from a SenderTextPair, hides the view, and 200ms later runs a
 * three-stage ViewAnimator sequence. The sequence fades in while scrolling from the right edge to
 * 80dp, drifts from 80dp to 40dp over 2s, then fades out while scrolling off to the left. The
 * entering flag drops further show calls until the sequence stops. At that point the view is
 * hidden again and the callback receives status 2.
 */
package com.melvovex.app.manager.anim;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.container.room.screen.LabelsLayout;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.anim.effect.info.SenderTextPair;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.util.ImageUtil;

/**
 * 进入房间动画
 */
public class RoomEnterAnimView extends FrameLayout {

    private View bgView;
    private TextView titleView;
    private LabelsLayout labels;
    private Handler handler = new Handler();
    private boolean entering = false;
    private ViewAnimator viewAnimator;

    public RoomEnterAnimView(Context context) {
        super(context);
        initView(context);
    }

    public RoomEnterAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomEnterAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.room_enter_anim_view, this);
        bgView = findViewById(R.id.bg_view);
        // The title id comes from the tag library's R class, so the inflated layout must contain
        // that id.
        titleView = findViewById(com.dl7.tag.R.id.title);
        labels = findViewById(R.id.labels);
        // INVISIBLE, rather than GONE, keeps the banner's layout size while it waits.
        setVisibility(INVISIBLE);
    }

    public void show(final SenderTextPair senderTextPair, final AnimCallback callback) {
        // Calls made while a banner is running are dropped, not queued.
        if (entering) return;
        entering = true;
        final BaseInfo info = senderTextPair.getInfo();
        final String text = senderTextPair.getText();
        labels.updateLabels(info, null, true);
        if (!TextUtils.isEmpty(text)) {
            // The pair's text is used as the background image source. An empty text leaves
            // whatever background was loaded before.
            ImageUtil.loadAsBackground(bgView.getContext(), text, bgView);
        }
        titleView.setText(info.getName());

        setVisibility(INVISIBLE);
        // Cancels any legacy view Animation and any pending delayed start before scheduling the
        // new one.
        Animation anim = getAnimation();
        if (anim != null) {
            anim.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(VISIBLE);
                startEnterAnim(callback);
            }
        }, 200l);
    }

    private synchronized void startEnterAnim(final AnimCallback callback) {
        int screenWidth = UiUtils.getScreenWidth(getContext());
        setVisibility(VISIBLE);
        // The previous animator is cancelled and its listeners removed, so that its stop handler
        // cannot hide the view or report status 2 for a new run.
        if (viewAnimator != null) {
            viewAnimator.cancel();
            viewAnimator.removeAllListeners();
        }

        // 从右侧滑入，停留缓移，再向左滑出
        viewAnimator = ViewAnimator
                .animate(this)

                .thenAnimate(this).duration(400)
                .alpha(0.0f, 1.0f).custom(new AnimationListener.Update() {
                    @Override
                    public void update(View view, float value) {
                        // scrollTo with a negative x shifts the content right by that many pixels.
                        // The value screenWidth starts the banner just off the right edge, and
                        // 80dp leaves it 80dp in.
                        view.scrollTo(-(int) value, 0);
                    }
                }, screenWidth, UiUtils.dp2px(getContext(), 80f))

                .thenAnimate(this).duration(2000)
                .interpolator(new AccelerateDecelerateInterpolator()).custom(new AnimationListener.Update() {
                    @Override
                    public void update(View view, float value) {
                        // Second stage eases from 80dp to 40dp in over 2000ms while fully opaque.
                        view.scrollTo(-(int) value, 0);
                    }
                }, UiUtils.dp2px(getContext(), 80f), UiUtils.dp2px(getContext(), 40f))

                .thenAnimate(this).duration(400).alpha(1.0f, 0.0f).custom(new AnimationListener.Update() {
                    @Override
                    public void update(View view, float value) {
                        // The last stage ends at a scroll of +screenWidth, which moves the content
                        // completely off the left edge as it fades.
                        view.scrollTo(-(int) value, 0);
                    }
                }, UiUtils.dp2px(getContext(), 40f), -screenWidth).start()
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // Clearing entering here is what lets the next show call through.
                        entering = false;
                        setVisibility(INVISIBLE);
                        viewAnimator.removeAllListeners();
                        if (callback != null) {
                            callback.onStatus(2);
                        }
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // entering is cleared directly because the animator's listeners are removed here. Without
        // this, a re-attached view would ignore every later show call.
        entering = false;
        handler.removeCallbacksAndMessages(null);
        if (viewAnimator != null) {
            viewAnimator.cancel();
            viewAnimator.removeAllListeners();
        }
    }
}
