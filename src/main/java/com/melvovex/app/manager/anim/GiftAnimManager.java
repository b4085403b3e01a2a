/*
 * Schedules gift and notice animations for a screen through one shared instance, splitting each
 * incoming PushGift between a gift player, a notice player and a double-hit controller. Each
 * player shows one item at a time. While it is busy, new items wait in a capped list, and each
 * end-of-playback callback pulls the next item from that list, so the chain keeps itself running.
 * Gifts with a blind-box URL get an extra pop animation over a view from the registered
 * GiftViewProvider before the next gift starts. Notices are spaced by a two-second pause on the
 * handler. reset, called directly or through setViewProvider, clears all queues, players and
 * pending delays.
 */
package com.melvovex.app.manager.anim;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.anim.effect.DoubleHitAnimController;
import com.melvovex.app.manager.anim.effect.EffectPair;
import com.melvovex.app.manager.anim.effect.GiftEffectPlayer;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.push.PushNotice;
import com.melvovex.app.ui.charge.gift.GiftImageView;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GiftAnimManager {
    /**
     * Created on the first getInstance call and kept in this static field afterwards.
     */
    private static GiftAnimManager instance;
    private GiftEffectPlayer giftPlayer;
    /**
     * Gifts waiting while giftPlayer is busy, oldest first, capped at 100 entries; later arrivals
     * are dropped. The playGift path and the enqueueGift path both feed and drain this one list.
     */
    private List<EffectPair> pendingGifts = new ArrayList<>();
    private GiftEffectPlayer noticePlayer;
    /**
     * Notices waiting for noticePlayer, capped at 5 entries.
     */
    private List<Object> pendingNotices = new ArrayList<>();
    /**
     * Weak, so the manager does not keep the providing screen alive; get() returns null once that
     * screen has been collected.
     */
    private WeakReference<GiftViewProvider> viewProviderRef;
    private DoubleHitAnimController specialGiftPlayer = new DoubleHitAnimController();
    private Handler handler;

    private GiftAnimManager() {
        giftPlayer = new GiftEffectPlayer();
        noticePlayer = new GiftEffectPlayer();
        // The no-argument Handler binds to the Looper of the constructing thread, so the first
        // getInstance call needs a thread with a Looper, normally the main thread. The notice
        // delays run on that thread.
        handler = new Handler();
    }

    public static GiftAnimManager getInstance() {
        if (instance == null)
            instance = new GiftAnimManager();
        return instance;
    }

    /**
     * Removing handler callbacks drops any 2-second notice runnable still waiting, so none fires
     * after reset. Clearing the weak reference stops blind-box animations until setViewProvider is
     * called again.
     */
    public void reset() {
        giftPlayer.cancelAll();
        pendingGifts.clear();

        noticePlayer.cancelAll();
        specialGiftPlayer.clear();
        pendingNotices.clear();
        handler.removeCallbacksAndMessages(null);

        if (viewProviderRef != null) {
            viewProviderRef.clear();
        }
    }

    public void setViewProvider(GiftViewProvider provider) {
        // Resets first, so nothing queued for the previous provider plays against the new one.
        reset();
        viewProviderRef = new WeakReference<>(provider);
    }

    /**
     * Gift types 3 and 4 become notices. A gift that carries an effect is also split through
     * oneToMany into per-item effects for the gift player, skipping items that shouldSkipGift
     * rejects. A double-hit count of 1 or more also sends the gift to the double-hit controller,
     * so one push can reach all three paths.
     */
    public void playGift(final Activity activity, final PushGift pushGift) {
        if (activity.isFinishing()) return;
        if (pushGift.getGiftType() == 3 || pushGift.getGiftType() == 4) {
            dispatchGift(activity, new EffectPair(pushGift.getEffect(), pushGift));
        }
        if (pushGift.getEffect() != null) {
            for (PushGift item : pushGift.oneToMany()) {
                if (shouldSkipGift(item)) continue;
                playOrQueueGift(activity, new EffectPair(item.getEffect(), item));
            }
        }

        if(pushGift.getDoubleHitNum()>=1){
            playSpecialGift(activity, pushGift);
        }
    }

    private void playOrQueueGift(final Activity activity, final EffectPair pair) {
        if (giftPlayer == null) return;
        if (giftPlayer.isShowing()) {
            if (pendingGifts.size() < 100) {
                pendingGifts.add(pair);
            }
        } else {
            startGiftPlayer(activity, pair, status -> {
                // status 2: playback ended
                if (status == 2) {
                    PushGift pg = (PushGift) pair.getData();
                    // A blind-box gift hands the queue over to animateBlindBox, which pulls the
                    // next gift itself when its animation finishes. Without a URL or a live
                    // provider, the next queued gift starts here right away.
                    if (pg != null && !TextUtils.isEmpty(pg.getBlindBoxUrl()) && viewProviderRef != null && viewProviderRef.get() != null) {
                        View pushGiftView = viewProviderRef.get().createGiftView(pg);
                        animateBlindBox(activity, pushGiftView, pg);
                    } else if (!pendingGifts.isEmpty()) {
                        EffectPair giftPair = pendingGifts.remove(0);
                        playOrQueueGift(activity, giftPair);
                    }
                }
            });
        }
    }

    /**
     * Shows a 90 dp image of the blind box centred on the gift's on-screen view inside the
     * anim_layout2 container, scales it through four stages, removes it, and then advances the
     * gift queue.
     */
    private void animateBlindBox(Activity activity, View pushGiftView, PushGift pushGift) {
        //礼物盲盒动画
        FrameLayout rootView = activity.findViewById(R.id.anim_layout2);
        if (rootView == null) {
            return;
        }
        GiftImageView imageView = new GiftImageView(activity);
        imageView.setOnImageViewStateListener(new GiftImageView.OnImageViewStateListener() {
            @Override
            public void onAttached() {

            }

            @Override
            public void onDetached() {
                ViewAnimator mViewAnimator = (ViewAnimator) imageView.getTag(R.id.room_gift_anim);
                if (mViewAnimator != null) {
                    mViewAnimator.cancel();
                    mViewAnimator.removeAllListeners();
                }
                // setImageResource(0) drops the loaded image before the queue moves on.
                imageView.setImageResource(0);
                // The view detaches when onStop removes it, so the next queued gift can start from
                // here.
                if (!pendingGifts.isEmpty()) {
                    EffectPair giftPair = pendingGifts.remove(0);
                    playOrQueueGift(activity, giftPair);
                }
            }
        });
        int width = ScreenUtils.dp2px(activity, 90.0);
        int height = ScreenUtils.dp2px(activity, 90.0);
        ImageUtil.loadWithDefault(activity, pushGift.getBlindBoxUrl(), imageView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        imageView.setLayoutParams(params);
        rootView.addView(imageView);
        // Example: if the gift view sits at x 100 with width 300 px and 90 dp is 270 px, then x =
        // 100 + (300 - 270) / 2 = 115. y is worked out the same way from the heights.
        int[] location = ViewUtils.getLocationInWindowAdjusted(activity, pushGiftView);
        int x = location[0] + (pushGiftView.getWidth() - width) / 2;
        int y = location[1] + (pushGiftView.getHeight() - height) / 2;
        ViewCompat.setTranslationX(imageView, (float) x);
        ViewCompat.setTranslationY(imageView, (float) y);
        // The four stages run back to back: pop in with a fade for 550 ms, grow to full size for
        // 440 ms, shrink for 385 ms, then fade out while growing slightly for 330 ms, about 1.7 s
        // in all.
        ViewAnimator mViewAnimator = ViewAnimator.animate(imageView)
                .scale(0.3f, 0.6f, 0.3f).alpha(0.4f, 1f).duration(550L)
                .thenAnimate(imageView)
                .scale(0.3f, 1f).interpolator(new AccelerateDecelerateInterpolator()).duration(440L)
                .thenAnimate(imageView)
                .scale(1f, 0.3f).interpolator(new AccelerateDecelerateInterpolator()).duration(385L)
                .thenAnimate(imageView)
                .scale(0.3f, 0.6f).alpha(1f, 0f).duration(330L)
                .start();
        mViewAnimator.onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                mViewAnimator.removeAllListeners();
                imageView.setImageResource(0);
                rootView.removeView(imageView);
                // removeView above can already fire onDetached, which also takes from the queue.
                // The isShowing check keeps a second gift from starting here once that one has
                // begun.
                if (!pendingGifts.isEmpty() && !giftPlayer.isShowing()) {
                    EffectPair giftPair = pendingGifts.remove(0);
                    playOrQueueGift(activity, giftPair);
                }
            }
        });
    }

    private void startGiftPlayer(final Activity activity, EffectPair pair, AnimCallback callback) {
        // Every gift animation, whichever path queued it, goes through this one player.
        giftPlayer.showSvgaGift(activity, pair, callback);
    }

    /**
     * Routes by gift type: 3 and 4 go to the notice queue, while 1, 2 and 5 go to the gift queue.
     * Any other PushGift type is dropped, and a pair with no data goes straight to the gift queue.
     */
    private void dispatchGift(final Activity activity, final EffectPair pair) {
        if (activity.isFinishing()) return;
        if (pair.getData() != null) {
            if (pair.getData() instanceof PushGift) {
                PushGift gift = (PushGift) pair.getData();
                if (gift.getGiftType() == 3 || gift.getGiftType() == 4) {
                    addNotice(activity, gift);
                } else if (gift.getGiftType() == 1 || gift.getGiftType() == 5 || gift.getGiftType() == 2) {
                    enqueueGift(activity, pair);
                }
            }
        } else {
            enqueueGift(activity, pair);
        }
    }

    private void playSpecialGift(final Activity activity, final PushGift pushGift) {
        if (specialGiftPlayer == null) return;
        specialGiftPlayer.enqueueGift(activity,pushGift);
    }

    /**
     * Entry point for pairs from elsewhere. It first filters by uid, using shouldSkipUid for
     * BaseInfo data and shouldSkipGift for PushGift data, then plays the pair or queues it under
     * the same cap of 100.
     */
    public void enqueueGift(final Activity activity, final EffectPair pair) {
        if (giftPlayer == null) return;
        if (pair.getData() instanceof BaseInfo) {
            if (shouldSkipUid(((BaseInfo) pair.getData()).getUid())) {
                return;
            }
        } else if (pair.getData() instanceof PushGift) {
            if (shouldSkipGift((PushGift) pair.getData())) {
                return;
            }
        }
        if (giftPlayer.isShowing()) {
            if (pendingGifts.size() < 100) {
                pendingGifts.add(pair);
            }
        } else {
            runGiftAnim(activity, pair, new AnimCallback() {
                @Override
                public void onStatus(int status) {
                    if (status == 2) {
                        if (!pendingGifts.isEmpty()) {
                            EffectPair giftPair = pendingGifts.remove(0);
                            // Dequeued pairs pass through dispatchGift again, so each one is
                            // routed by its type rather than played directly.
                            dispatchGift(activity, giftPair);
                        }
                    }
                }
            });
        }
    }

    /**
     * For a finishing activity the callback gets status 2 at once; the next queued pair is then
     * removed and dispatchGift returns without playing it. For PushGift data the pair is rebuilt
     * from the gift's own effect.
     */
    private void runGiftAnim(final Activity activity, final EffectPair pair, final AnimCallback callback) {
        if (activity.isFinishing()) {
            callback.onStatus(2);
            return;
        }
        if (pair.getData() != null) {
            if (pair.getData() instanceof PushGift) {
                PushGift gift = (PushGift) pair.getData();
                if (gift.getGiftType() == 1 || gift.getGiftType() == 5) {
                    startGiftPlayer(activity, new EffectPair(gift.getEffect(), gift), callback);
                } else if (gift.getGiftType() == 2) {
                    startGiftPlayer(activity, new EffectPair(gift.getEffect(), gift), callback);
                }
            }
        } else {
            startGiftPlayer(activity, pair, callback);
        }
    }

    /**
     * Plays at once only when nothing is waiting and nothing is on screen, which keeps arrival
     * order. Otherwise the notice is queued, and anything past 5 is dropped.
     */
    public void addNotice(final Activity activity, final Object object) {
        if (noticePlayer == null) return;
        if (pendingNotices.isEmpty() && !noticePlayer.isShowing()) {
            playNotice(activity, object);
        } else {
            if (pendingNotices.size() < 5) {
                pendingNotices.add(object);
            }
        }
    }

    /**
     * Handles PushNotice and PushGift; any other object is ignored and the notice chain stops
     * there. After each notice ends, the next one waits 2000 ms on the handler. The list is
     * checked again inside the runnable because it may have changed during the pause.
     */
    private void playNotice(final Activity activity, final Object object) {
        if (object instanceof PushNotice) {
            PushNotice notice = (PushNotice) object;
            noticePlayer.showPushNotice(activity, notice, status -> {
                if (status == 2) {
                    if (pendingNotices.isEmpty()) {
                        return;
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!pendingNotices.isEmpty()) {
                                Object gift = pendingNotices.remove(0);
                                playNotice(activity, gift);
                            }
                        }
                    }, 2000);
                }
            });
        } else if (object instanceof PushGift) {
            PushGift gift = (PushGift) object;
            noticePlayer.showGiftNotice(activity, gift, status -> {
                if (status == 2) {
                    if (pendingNotices.isEmpty()) {
                        return;
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!pendingNotices.isEmpty()) {
                                Object gift = pendingNotices.remove(0);
                                playNotice(activity, gift);
                            }
                        }
                    }, 2000);
                }
            });
        }
    }

    /**
     * Supplies a gift's on-screen view, used only to position the blind-box image.
     */
    public interface GiftViewProvider {
        View createGiftView(PushGift pushGift);
    }

    /**
     * A gift sent or received by the logged-in user is never skipped; for any other gift the
     * result is whatever AppPreferences.isGiftEffect returns. A null gift or a missing sender or
     * receiver counts as uid 0.
     */
    private boolean shouldSkipGift(PushGift pushGift) {
        long sender = 0;
        long receiver = 0;
        if (pushGift != null) {
            sender = pushGift.getSender() != null ? pushGift.getSender().getUid() : 0;
            receiver = pushGift.getReceiver() != null ? pushGift.getReceiver().getUid() : 0;
        }
        if (sender == LoginManager2.getInstance().getUid() ||
                receiver == LoginManager2.getInstance().getUid()) {
            return false;
        }
        return AppPreferences.getInstance().isGiftEffect();
    }

    /**
     * Same rule as shouldSkipGift, applied to a single uid.
     */
    private boolean shouldSkipUid(long uid) {
        if (uid == LoginManager2.getInstance().getUid()) {
            return false;
        }
        return AppPreferences.getInstance().isGiftEffect();
    }
}
