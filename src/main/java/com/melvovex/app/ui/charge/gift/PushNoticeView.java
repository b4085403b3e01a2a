/*
 * Banner for a push notice, built like the gift notice banner. show fills the icon, the optional
 * background and text color, and one or two lines of text. After 200 ms it starts the fade and
 * slide animation chain and reports completion through AnimCallback. The handler holds the delayed
 * start and is cleared on each show and on detach. The animator field keeps the running chain so
 * its listeners can be removed on detach.
 */
package com.melvovex.app.ui.charge.gift;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.github.florent37.viewanimator.AnimationListener.Stop;
import com.github.florent37.viewanimator.AnimationListener.Update;
import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.anim.AnimCallback;
import com.melvovex.app.model.push.PushNotice;
import com.melvovex.app.util.ImageUtil;

public class PushNoticeView extends FrameLayout {

    private ViewAnimator animator;
    private ImageView bgImage;
    private View animLayout;
    private View animView;

    private TextView titleText;
    private TextView messageText;
    private ImageView senderIcon;
    private ImageView messageRightIcon;

    private Handler handler;

    public PushNoticeView(Context context) {
        super(context);

        // Bound to the looper of the constructing thread, and used only for the delayed animation
        // start.
        handler = new Handler();

        LayoutInflater.from(context).inflate(R.layout.room_push_notice_view, this);
        setBackgroundResource(R.drawable.gift_anim_notice_bg);

        bgImage = (ImageView) this.findViewById(R.id.notice_bg);
        animLayout = this.findViewById(R.id.gift_anim_layout);
        animView = this.findViewById(R.id.gift_anim_view);

        senderIcon = (ImageView) this.findViewById(com.dl7.tag.R.id.icon);
        titleText = (TextView) this.findViewById(com.dl7.tag.R.id.title);
        messageText = (TextView) this.findViewById(R.id.message);
        messageRightIcon = (ImageView) this.findViewById(R.id.message_right_icon);
    }

    public void show(PushNotice giftNotice, AnimCallback callback) {
        ImageUtil.loadWithResourceSized(getContext(), giftNotice.getIcon(), R.mipmap.default_pic, senderIcon);

        if (!TextUtils.isEmpty(giftNotice.getBgUrl())) {
            ImageUtil.loadWithResource(getContext(), giftNotice.getBgUrl(), R.drawable.gift_notice_rectangle, this.bgImage);
        }

        // Color.parseColor throws on a string it cannot parse. The exception is caught, and the
        // existing colors stay.
        if (!TextUtils.isEmpty(giftNotice.getTextColor())) {
            try {
                int color = Color.parseColor(giftNotice.getTextColor());
                messageText.setTextColor(color);
                titleText.setTextColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no body, des is shown alone in the message view over up to two lines and the title
        // is hidden. With a body, des becomes the title and the body becomes a single message
        // line.
        if (TextUtils.isEmpty(giftNotice.getBody())) {
            titleText.setVisibility(View.GONE);
            messageText.setText(giftNotice.getDes());
            messageText.setMaxLines(2);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(giftNotice.getDes());
            messageText.setText(giftNotice.getBody());
            messageText.setLines(1);
        }

        // The right-hand icon shows only when isJump is true.
        if (giftNotice.isJump()) {
            messageRightIcon.setVisibility(View.VISIBLE);
        } else messageRightIcon.setVisibility(View.GONE);

        setVisibility(View.INVISIBLE);

        // Clearing pending callbacks first means a second show within 200 ms replaces the first,
        // and only the latest notice starts animating.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PushNoticeView.this.setVisibility(View.VISIBLE);
                playAnimation(callback);
            }
        }, 200);
    }

    private void playAnimation(final AnimCallback callback) {
        // The timeline is: fade in over 250 ms, slide in from the right over 400 ms, drift 30 dp
        // left over 5000 ms, slide out left over 400 ms, and fade out over 250 ms.
        final int screenWidth = UiUtils.getScreenWidth(getContext());

        animView.setVisibility(INVISIBLE);
        (animator = ViewAnimator.animate(this)
                .alpha(0, 1)
                .duration(250L)
                .onStop(new Stop() {
                    @Override
                    public void onStop() {
                        animView.setVisibility(VISIBLE);
                    }
                })
                .thenAnimate(animLayout)
                .duration(400L)
                .alpha(0, 1)
                .custom(new Update() {
                    @Override
                    public void update(View view, float value) {
                        // A negative scroll moves the content right. As value goes from
                        // screenWidth down to 0, animLayout comes in from off-screen right.
                        view.scrollTo(-(int) value, 0);

                    }
                }, screenWidth, 0)
                .thenAnimate(animLayout)
                .duration(5000L).interpolator(new AccelerateDecelerateInterpolator()).custom(new Update() {
                    @Override
                    public void update(View view, float value) {
                        view.scrollTo(-(int) value, 0);


                    }
                }, 0, -UiUtils.dp2px(getContext(), 30.0))

                .thenAnimate(animLayout)
                .duration(400L)
                .custom(new Update() {
                    @Override
                    public void update(View view, float value) {
                        // The scroll ends at a full screen width, which leaves animLayout past the
                        // left edge before the final fade.
                        view.scrollTo(-(int) value, 0);
                    }
                }, -UiUtils.dp2px(getContext(), 30.0), -screenWidth)
                .thenAnimate(this)
                .alpha(1, 0)
                .duration(250L)
                .start())
                .onStop(new Stop() {
                    @Override
                    public void onStop() {
                        // This runs once the final fade ends. Listeners are removed before the
                        // callback gets status 2.
                        animator.removeAllListeners();
                        if (callback != null)
                            callback.onStatus(2);
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending delayed start and removes the running animator's listeners.
        handler.removeCallbacksAndMessages(null);
        if (null != animator) {
            animator.removeAllListeners();
        }
    }
}
