/*
 * Banner that announces a sent gift. show puts the sender and receiver names in the title and
 * builds the message from an HTML string whose images load asynchronously. It then hides the view
 * and, 200 ms later, starts the animation. playAnimation chains fades and horizontal scrolls on
 * animLayout and reports completion through AnimCallback. The handler and animator fields are
 * shared by show, playAnimation and onDetachedFromWindow, so pending starts and running animations
 * can be stopped on detach.
 */
package com.melvovex.app.ui.charge.gift;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.text.Html;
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
import com.melvovex.app.acore.env.GlideHelper;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.anim.AnimCallback;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.room.GiftMessage;
import com.melvovex.app.util.ImageUtil;

public class GiftNoticeView extends FrameLayout {

    private ViewAnimator animator;
    private ImageView bgImage;
    private View animLayout;
    private View animView;

    private TextView titleText;
    private TextView messageText;
    private ImageView senderIcon;
    private ImageView messageRightIcon;

    private Handler handler;

    public GiftNoticeView(Context context) {
        super(context);

        // Bound to the looper of the thread that constructs the view, and used to delay each
        // animation start.
        handler = new Handler();

        LayoutInflater.from(context).inflate(R.layout.room_gift_notice_view, this);
        setBackgroundResource(R.drawable.gift_anim_notice_bg);

        bgImage = (ImageView) this.findViewById(R.id.notice_bg);
        animLayout = this.findViewById(R.id.gift_anim_layout);
        animView = this.findViewById(R.id.gift_anim_view);

        // The icon and title ids come from the com.dl7.tag library's R class, so the inflated
        // layout has to use those ids.
        senderIcon = (ImageView) this.findViewById(com.dl7.tag.R.id.icon);
        titleText = (TextView) this.findViewById(com.dl7.tag.R.id.title);
        messageText = (TextView) this.findViewById(R.id.message);
        messageRightIcon = (ImageView) this.findViewById(R.id.message_right_icon);
    }

    public void show(PushGift giftNotice, AnimCallback callback) {

        GiftMessage giftMessage = giftNotice.getGiftMessage();
        BaseInfo sender = giftNotice.getSender();
        BaseInfo receiver = giftNotice.getReceiver();

        // Without a background url, the background image keeps whatever it already shows.
        if (!TextUtils.isEmpty(giftNotice.getBgUrl())) {
            ImageUtil.loadWithResource(getContext(), giftNotice.getBgUrl(), R.drawable.gift_notice_rectangle, this.bgImage);
        }

        ImageUtil.loadWithResourceSized(getContext(), sender.getIcon(), R.mipmap.default_pic, senderIcon);
        // Html.fromHtml calls getDrawable for each image tag while parsing. The getter returns an
        // empty LevelListDrawable at once, so the text first lays out without the image. Glide
        // later fills level 1 with the loaded image, sized to a 14 dp square.
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                final LevelListDrawable drawable = new LevelListDrawable();
                GlideHelper.getManager(GiftNoticeView.this.getContext()).load(source)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                                int size = UiUtils.dp2px(GiftNoticeView.this.getContext(), 14.0);

                                Rect bounds = new Rect(0, 0, size, size);
                                resource.setBounds(bounds);
                                drawable.setBounds(bounds);

                                drawable.addLevel(1, 1, resource);
                                drawable.setLevel(1);

                                // Re-set the text so the loaded image is drawn
                                messageText.invalidate();
                                messageText.setText(messageText.getText());
                            }
                        });
                return drawable;
            }
        };

        // Color.parseColor throws on a string it cannot parse. The exception is caught here, and
        // the colors already on the views stay.
        if (!TextUtils.isEmpty(giftNotice.getTextColor())) {
            try {
                int color = Color.parseColor(giftNotice.getTextColor());
                messageText.setTextColor(color);
                titleText.setTextColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The title is parsed without an image getter, so only the message can show loaded images.
        CharSequence title = Html.fromHtml(getContext().getString(R.string.room_gift_notice_title,
                sender.getName(), receiver.getName()));
        titleText.setText(title);

        CharSequence message = Html.fromHtml(getContext().getString(R.string.room_gift_notice_message,
                giftMessage.getUrl(), giftMessage.getNumber()), imageGetter, null);

        messageText.setText(message);

        // Only gift type 4 shows the right-hand icon.
        if (giftNotice.getGiftType() == 4)
            messageRightIcon.setVisibility(View.VISIBLE);
        else
            messageRightIcon.setVisibility(View.GONE);

        // INVISIBLE keeps the view's space in the layout while the delayed start is pending.
        setVisibility(View.INVISIBLE);

        // Clearing pending callbacks first means that calling show twice within 200 ms starts only
        // the last animation.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GiftNoticeView.this.setVisibility(View.VISIBLE);

                playAnimation(callback);
            }
        }, 200);
    }

    private void playAnimation(final AnimCallback callback) {
        // The sequence is: fade this view in over 250 ms, slide animLayout in from the right over
        // 400 ms, drift it 30 dp left over 5000 ms, slide it out to the left over 400 ms, then
        // fade this view out over 250 ms. That is 6.3 s in all after the 200 ms delay.
        final int screenWidth = UiUtils.getScreenWidth(getContext());

        // animView stays invisible until the first fade-in ends.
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
                        // scrollTo with a negative x shifts the content right. As value goes from
                        // screenWidth to 0, animLayout moves in from one screen width off to the
                        // right.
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
                        // Continues from the 30 dp drift position to a scroll of a full screen
                        // width, which moves the content past the left edge.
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
                        // This runs after the last fade because the listener is attached to the
                        // animator that start returns. Listeners are removed before status 2 goes
                        // to the callback.
                        animator.removeAllListeners();
                        if (callback != null)
                            callback.onStatus(2);
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending delayed start, then cancels the running animation and removes its
        // listeners, so the view keeps no scheduled work after leaving the window.
        handler.removeCallbacksAndMessages(null);
        if (null != animator) {
            animator.cancel();
            animator.removeAllListeners();
        }

        setOnClickListener(null);
    }
}
