/*
 * One banner row announcing a combo gift: sender avatar and name, receiver text, gift image and
 * hit count. show binds the oldest queued gift and slides the row in from the left, and only after
 * the slide finishes does it start a hide timer of displayDuration. enqueueGift adds later hits,
 * which playQueue rebinds one by one, pulsing the count text and restarting the timer each time.
 * The animating flag and the shared animator field keep one animation running at a time, and each
 * finished pulse chains to the next queued gift. When the timer fires, the row fades out upward,
 * drops any queued gifts and reports status 2.
 */
package com.melvovex.app.manager.anim;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.type.AudioTypeUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.room.GiftMessage;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftDoubleHitEffectView extends LinearLayout {

    private LinearLayout background;
    private CircleImageView avatar;
    private TextView senderName;
    private TextView receiverName;
    private ImageView giftImage;
    private TextView hitCountText;
    private ImageView hitIcon;
    private AnimCallback listener;
    private ViewAnimator animator;
    private boolean animating;
    /**
     * Gifts waiting to be bound, oldest first; each show or pulse removes index 0.
     */
    private List<PushGift> giftQueue = Collections.synchronizedList(new ArrayList<PushGift>());
    private long animationStartTime, animationEndTime;
    private long displayDuration = 4 * 1000;

    /**
     * Starts at -1 so the first bind always applies the text colour and background.
     */
    private int hitType = -1;

    private Runnable hideRunnable = new Runnable() {
        public void run() {
            playExitAnimation();
        }
    };

    public GiftDoubleHitEffectView(Context context) {
        super(context);
        bindViews(context);
    }

    public GiftDoubleHitEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    public GiftDoubleHitEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animating = false;
        cancelAnimator();
        removeCallbacks(hideRunnable);
        listener = null;
    }

    private void bindViews(Context context) {
        View.inflate(context, R.layout.gift_double_hit_effect_view, this);
        background = (LinearLayout) findViewById(R.id.back_ground);
        avatar = (CircleImageView) findViewById(R.id.avatar);
        senderName = (TextView) findViewById(R.id.sender_name);
        receiverName = (TextView) findViewById(R.id.receiver_name);
        giftImage = (ImageView) findViewById(R.id.gift_image);
        hitIcon = findViewById(R.id.double_hit_icon);
        hitCountText = (TextView) findViewById(R.id.gift_count_text);
        hitCountText.setTypeface(FontManager.getInstance().getFuturaFont(getContext()));
    }

    public void bindGift(PushGift gift) {
        GiftMessage message = gift.getGiftMessage();
        BaseInfo sender = gift.getSender();

        // Sender and message are read without null checks, so the gift must carry both.
        ImageUtil.loadWithResourceSized(getContext(), sender.getIcon(), R.mipmap.default_pic, avatar);
        senderName.setText(sender.getName());

        ImageUtil.loadWithResourceSized(getContext(), message.getUrl(), R.mipmap.default_image, giftImage);

        hitCountText.setText("×" + gift.getDoubleHitGiftNum());

        List<BaseInfo> receivers = gift.getReceivers();
        // An empty list gives blank text. For standard-or-higher targets, one receiver shows the
        // name and several show a count, so three receivers show 3. Other targets show only the
        // first receiver.
        if (receivers.isEmpty()) {
            receiverName.setText("");
        } else if (AudioTypeUtils.isStandardOrHigh(gift.getTargetType())) {
            if (receivers.size() == 1) {
                BaseInfo receiverInfo = receivers.get(0);
                String name = receiverInfo.getName();
                receiverName.setText(String.format("送给 %s", name));
            } else {
                int size = receivers.size();
                receiverName.setText(String.format("送给 %d人", size));
            }
        } else {
            BaseInfo receiverInfo = receivers.get(0);
            String name = receiverInfo.getName();
            receiverName.setText(String.format("送给 %s", name));
        }

        int color = Color.WHITE;
        int background = R.mipmap.room_gift_lianji_bg0;
        int doubleHitType = gift.getDoubleHitType();
        // Types 0, 1 and 2 each pick a colour and background; any other type keeps white with the
        // first background.
        if (doubleHitType == 0){
            color = Color.parseColor("#7DFEFF");
            background = R.mipmap.room_gift_lianji_bg0;
        }else if (doubleHitType == 1){
            color = Color.parseColor("#FFCE42");
            background = R.mipmap.room_gift_lianji_bg1;
        }else if (doubleHitType == 2){
            color = Color.parseColor("#FF3AA5");
            background = R.mipmap.room_gift_lianji_bg2;
        }
        // Styling is reapplied only when the type differs from the previous bind, so repeated hits
        // of one tier skip it.
        if (hitType != doubleHitType) {
            hitCountText.setTextColor(color);
            hitIcon.setColorFilter(color);
            GiftDoubleHitEffectView.this.background.setBackgroundResource(background);
        }
        hitType = doubleHitType;
    }

    public void show(PushGift gift, AnimCallback listener) {
        this.listener = null;
        cancelAnimator();
        giftQueue.add(gift);
        this.listener = listener;
        long currentTime = ServerTime.getServerTime();

        // The row stays until the gift's combo close time on the server clock, with a minimum of
        // 2000 ms. A close time 5000 ms ahead gives 5000, and one 500 ms ahead or already past
        // gives 2000.
        long duration = gift.getDoubleHitCloseTime()-currentTime;
        if (duration <=2000){
            duration = 2000;
        }
        displayDuration = duration;

        removeCallbacks(hideRunnable);
        // showNext takes the oldest gift, which is the one just added only when the queue was
        // empty.
        showNext();
    }

    public void enqueueGift(PushGift gift) {
        // A non-empty queue is left for playQueue to drain when the current entry slide or pulse
        // ends.
        if (giftQueue.isEmpty()) {
            giftQueue.add(gift);
            playQueue();
        } else {
            giftQueue.add(gift);
        }
    }

    private void showNext() {
        if (giftQueue.isEmpty()) {
            return;
        }
        PushGift gift = giftQueue.remove(0);
        bindGift(gift);
        playEnterAnimation();
    }

    private void cancelAnimator() {
        if (animator != null) {
            // Clearing the stop handler before cancel keeps the interrupted animation from
            // chaining into playQueue or reporting status 2.
            animator.onStop((AnimationListener.Stop) null);
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }
    }

    private synchronized void playQueue() {
        if (giftQueue.isEmpty()) {
            return;
        }
        // While the entry slide or a pulse is running, gifts stay queued; both stop handlers call
        // playQueue again.
        if (animating) {
            return;
        }
        animating = true;

        removeCallbacks(hideRunnable);
        // Each hit pushes the hide timer back by a full displayDuration, so the row stays as long
        // as hits keep arriving.
        postDelayed(hideRunnable, displayDuration);

        PushGift gift = giftQueue.remove(0);
        bindGift(gift);
        cancelAnimator();
        animationStartTime = System.currentTimeMillis();
        // The count pulses to 1.6 times and back over 300 ms after a 150 ms delay; its stop
        // handler clears animating and calls playQueue until the queue is empty.
        animator = ViewAnimator.animate(hitCountText)
                .interpolator(new AccelerateDecelerateInterpolator())
                .scaleY(1f, 1.6f, 1f)
                .scaleX(1f, 1.6f, 1f)
                .startDelay(150)
                .duration(300)
                .start()
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        animating = false;
                        playQueue();
                        animationEndTime = System.currentTimeMillis();
                    }
                });
    }


    private void playEnterAnimation() {
        animating = true;
        int screenSize = UiUtils.getScreenWidth(getContext());
        // Resetting translations undoes the upward shift left by a previous exit animation.
        ViewCompat.setTranslationX(this, 0);
        ViewCompat.setTranslationY(this, 0);
        animator = ViewAnimator.animate(this)
                .alpha(0, 1)
                .translationX(-screenSize, 0)
                .duration(400)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        removeCallbacks(hideRunnable);
                        // The hide timer starts only once the slide-in has finished.
                        postDelayed(hideRunnable, displayDuration);
                        animating = false;
                        playQueue();
                    }
                })
                .start();
    }

    private void playExitAnimation() {
        // The exit moves the row up by a fixed 20 dp while fading.
        int screenSize = UiUtils.dp2px(getContext(), 20.0);
        ViewCompat.setTranslationX(this, 0);
        ViewCompat.setTranslationY(this, 0);
        cancelAnimator();
        animator = ViewAnimator.animate(this)
                .alpha(1, 0)
                .translationY(0, -screenSize)
                .duration(240)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // Queued hits are dropped when the row leaves, so the next show starts
                        // from a fresh queue.
                        giftQueue.clear();
                        removeCallbacks(hideRunnable);
                        if (listener != null) {
                            listener.onStatus(2);
                        }
                    }
                })
                .start();
    }

    public void setIconClickListener(OnClickListener listener) {
        if (avatar != null) {
            avatar.setOnClickListener(listener);
        }
    }
}
