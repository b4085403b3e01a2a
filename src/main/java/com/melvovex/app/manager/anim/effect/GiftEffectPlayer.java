/*
 * Plays three kinds of room effect on the activity's views. An SVGA animation is decoded from a
 * URL into svga_imageview. Gift and push notice views are added to notice_anim_layout and removed
 * when they report back. Each show method sets showing before it starts and clears it when the
 * effect finishes or fails, then forwards a status to the caller's AnimCallback; SVGA completion
 * and every failure both use status 2. isShowing lets callers see whether an effect is running,
 * but the show methods start regardless of the flag.
 */
package com.melvovex.app.manager.anim.effect;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.BaseRoomActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.PayloadEvent;
import com.melvovex.app.container.room.gift.SvgaExtroView;
import com.melvovex.app.manager.anim.AnimCallback;
import com.melvovex.app.manager.cache.FileCacheManager;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.push.PushNotice;
import com.melvovex.app.ui.charge.gift.GiftNoticeView;
import com.melvovex.app.ui.charge.gift.PushNoticeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * SVGA gift effects play in big_anim_layout. Gift and push notices are added to
 * notice_anim_layout. One showing flag covers both kinds.
 */
public class GiftEffectPlayer {

    /**
     * True from the start of a show call until its finish, error or early-exit path clears it;
     * cancelAll also clears it.
     */
    private boolean showing;


    private int counter = 0;
    /**
     * Soft references, so an animator may be collected before cancelAll runs and is then skipped.
     */
    private List<SoftReference<ViewAnimator>> animators = new ArrayList<>();

    public boolean isShowing() {
        return showing;
    }

    /**
     * Cancels each ViewAnimator still held, removes its listeners so no end callbacks fire, and
     * empties the list. A playing SVGA or an added notice view is not touched here.
     */
    public void cancelAll() {
        showing = false;
        for (SoftReference<ViewAnimator> ref : animators) {
            ViewAnimator animator = ref.get();
            if (animator != null) {
                animator.cancel();
                animator.removeAllListeners();
            }
        }
        animators.clear();
    }

    /**
     * The shared exit for failures: it clears showing and reports status 2, the same code as a
     * normal SVGA finish, so callers cannot tell the two apart by status.
     */
    private void endWithoutPlaying(AnimCallback callback) {
        showing = false;
        if (callback != null) {
            callback.onStatus(2);
        }
    }

    public void showSvgaGift(final Activity activity, final EffectPair pair, final AnimCallback callback) {
        // These early returns leave showing unchanged and never call callback.
        if (activity.isFinishing() || pair == null || pair.getEffect() == null) {
            return;
        }

        // This is set before anything can fail. On a parse error or a caught exception it is
        // cleared and callback is called.
        showing = true;

        // The activity's layout must contain big_anim_layout holding svga_imageview and
        // svga_extra_view; these lookups sit outside the try block.
        View layout = activity.findViewById(R.id.big_anim_layout);
        final SVGAImageView svgaImg = layout.findViewById(R.id.svga_imageview);
        final SvgaExtroView extroView = layout.findViewById(R.id.svga_extra_view);
        // A times value of zero plays the effect once. Any other value is passed straight through
        // as the loop count.
        if (pair.getEffect().getTimes() == 0){
            svgaImg.setLoops(1);
        } else {
            svgaImg.setLoops(pair.getEffect().getTimes());
        }

        // 特效播放结束的回调方法
        svgaImg.setCallback(new SVGACallback() {
            // When onFinished() fires, showing is cleared, the sender overlay is hidden and callback
            // receives status 2.
            @Override
            public void onFinished() {
                showing = false;
                extroView.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onStatus(2);
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        try {
            // A malformed getSvga() string throws here and is caught below.
            SVGAParser.shareParser().decodeFromURL(new URL(pair.getEffect().getSvga()), new SVGAParser.CacheResolver() {
                @Override
                public String resolve(String msg) {
                    // The string passed in is mapped to its FileCacheManager cached path.
                    return FileCacheManager.getInstance().getCachedPath(msg);
                }

            }, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {

                    // Each res entry's data is registered on the dynamic entity under its key before the drawable
                    // is built. With no res entries, only videoItem is used.
                    if (pair.getEffect().getRes().size() > 0) {
                        int lenght = pair.getEffect().getRes().size();
                        SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                        for (int i = 0; i < lenght; i++) {

                            // The res data goes in as the image source, and getKey() names the
                            // image in the SVGA file that it replaces.
                            dynamicItem.setDynamicImage(pair.getEffect().getRes().get(i).getResData(), pair.getEffect().getRes().get(i).getKey());

                        }
                        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem);
                        svgaImg.setImageDrawable(drawable);
                    } else {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svgaImg.setImageDrawable(drawable);
                    }

                    // Starts only after decoding completes, so the view shows nothing while the
                    // URL loads, even though showing is already true.
                    svgaImg.startAnimation();

                    // The sender/receiver overlay is shown only when the payload is a PushGift.
                    if (pair.getData() != null && pair.getData() instanceof PushGift) {
                        PushGift gift = (PushGift) pair.getData();
                        // Passes the sender object with its name and icon, the gift message URL
                        // and the receiver's name. The overlay stays visible until onFinished
                        // hides it.
                        extroView.bindData(gift.getSender(), gift.getSender().getName(), gift.getSender().getIcon(), gift.getGiftMessage().getUrl(), gift.getReceiver().getName());
                        extroView.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onError() {
                    // A decode failure ends the same way as a finish: status 2 and showing
                    // cleared, with no frame drawn.
                    endWithoutPlaying(callback);
                }
            });
        } catch (Exception e) {
            // Exceptions are logged, then showing is cleared and callback is called.
            e.printStackTrace();
            endWithoutPlaying(callback);
        }
    }

    /**
     * Adds a GiftNoticeView to notice_anim_layout and lets the view run its own animation. showing
     * stays true until the view calls back; the view is then removed and its status is passed on
     * unchanged.
     */
    public void showGiftNotice(final Activity activity, final PushGift gift, final AnimCallback callback) {
        if (activity.isFinishing() || gift == null) {
            return;
        }

        showing = true;

        final FrameLayout layout = (FrameLayout) activity.findViewById(R.id.notice_anim_layout);
        // Casting null succeeds, so an activity without notice_anim_layout lands here and ends at
        // once with status 2.
        if (layout == null) {
            endWithoutPlaying(callback);
            return;
        }
        final GiftNoticeView animView = new GiftNoticeView(activity);
        // Starts enabled so a tap is accepted; it is turned off after the first posted event.
        animView.setEnabled(true);
        animView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 4 gifts respond to a tap. The tap posts a PayloadEvent addressed to
                // BaseRoomActivity with the room id.
                if (gift.getGiftType() == 4) {
                    PayloadEvent pe = new PayloadEvent(BaseRoomActivity.class.getName());
                    pe.setPayload(gift.getRoomId());
                    RxBus.getInstance().post(pe);
                    // Disabled after posting, so later taps do not post the event again.
                    animView.setEnabled(false);
                }
            }
        });
        // Full width, with the height taken from the notice's own content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // With no gravity set, FrameLayout places the notice at the top.
        layout.addView(animView, layoutParams);

        animView.show(gift, new AnimCallback() {
            @Override
            public void onStatus(int status) {
                // showing is cleared before callback runs, so a caller that starts the next effect
                // from onStatus sees isShowing as false.
                showing = false;
                layout.removeView(animView);
                if (callback != null) {
                    callback.onStatus(status);
                }
            }
        });
    }

    /**
     * Same flow as showGiftNotice, but with a PushNoticeView and a tap rule set by isJump()
     * instead of the gift type. The view's own status is forwarded when it finishes.
     */
    public void showPushNotice(final Activity activity, final PushNotice notice, final AnimCallback callback) {
        if (activity.isFinishing() || notice == null) {
            return;
        }

        showing = true;

        final FrameLayout layout = (FrameLayout) activity.findViewById(R.id.notice_anim_layout);
        if (layout == null) {
            // As in showGiftNotice, an activity without notice_anim_layout ends at once with
            // status 2.
            endWithoutPlaying(callback);
            return;
        }
        final PushNoticeView animView = new PushNoticeView(activity);
        animView.setEnabled(true);
        animView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap posts the room event only when isJump() is true, then disables the view.
                if (notice.isJump()) {
                    PayloadEvent pe = new PayloadEvent(BaseRoomActivity.class.getName());
                    pe.setPayload(notice.getRoomId());
                    RxBus.getInstance().post(pe);
                    animView.setEnabled(false);
                }
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(animView, layoutParams);

        animView.show(notice, new AnimCallback() {
            @Override
            public void onStatus(int status) {
                // Same order as in showGiftNotice: the flag is cleared and the view removed before
                // the caller hears back.
                showing = false;
                layout.removeView(animView);
                if (callback != null) {
                    callback.onStatus(status);
                }
            }
        });
    }
}
