/*
 * Routes incoming combo gifts to on-screen effect views so that a new combo id starts only while
 * fewer than two ids are active; others wait in a queue. Each active id maps to one effect view,
 * and later gifts with that id go to that view. When a view's animation reports any status, its id
 * is removed and the oldest queued gift is shown. Both maps are plain collections with no locking,
 * so calls and callbacks must stay on one thread.
 */
package com.melvovex.app.manager.anim.effect;

import android.app.Activity;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.manager.anim.AnimCallback;
import com.melvovex.app.manager.anim.DoubleHitAnimLayout;
import com.melvovex.app.manager.anim.GiftDoubleHitEffectView;
import com.melvovex.app.model.push.PushGift;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class DoubleHitAnimController {

    /**
     * Waiting gifts keyed by combo id in insertion order. Putting an id that is already queued
     * replaces its gift but keeps its place in the queue.
     */
    private LinkedHashMap<Long, PushGift> pendingGifts = new LinkedHashMap<>();

    /**
     * Active combo ids mapped to the view playing them. Soft references let a view be reclaimed; a
     * reclaimed view's later gifts are not shown.
     */
    private Map<Long, SoftReference<GiftDoubleHitEffectView>> effectViews = new HashMap<>();

    /**
     * Drops only the bookkeeping; views already animating still run and fire their callbacks.
     */
    public void clear () {
        effectViews.clear();
        pendingGifts.clear();
    }

    /** 显示队列逻辑 */
    public void enqueueGift(final Activity activity, final PushGift gift) {
        long doubleHitId = gift.getDoubleHitId();
        // An id of 0 marks a gift outside any combo, and it is ignored.
        if (0 == doubleHitId) {
            return;
        }

        // Example: with ids 5 and 7 active, a gift for 5 is shown in its view, while a gift for 9
        // is queued.
        if (effectViews.isEmpty()) {
            // 展示屏无礼物, 直接展示
            showGift(activity, gift);
        } else if (effectViews.containsKey(doubleHitId)) {
            // 展示当前已放出的双击礼物
            showGift(activity, gift);
        } else if (effectViews.size() < 2) {
            // 展示屏的双击效果不足 2 个, 继续放
            showGift(activity, gift);
        } else {
            // 其他情况, 加入待展示队列
            pendingGifts.put(doubleHitId, gift);
        }
    }

    public void showGift(final Activity activity, final PushGift gift) {
        if (activity.isFinishing() || gift == null) {
            return;
        }
        final long doubleHitId = gift.getDoubleHitId();
        if (0 == doubleHitId) {
            return;
        }

        if (effectViews.containsKey(doubleHitId)) {
            // 屏幕已经放出相同连击的礼物效果, 交给该视图处理
            GiftDoubleHitEffectView effectView = effectViews.get(doubleHitId).get();
            if (effectView != null) {
                effectView.enqueueGift(gift);
            }
        } else {
            final DoubleHitAnimLayout layout = (DoubleHitAnimLayout) activity.findViewById(R.id.double_hit_anim_layout);
            if (layout == null) {
                return;
            }
            // With no idle view the gift is dropped, not queued.
            final GiftDoubleHitEffectView effectView = layout.getIdleView();
            if (effectView == null) {
                return;
            }
            effectView.setVisibility(View.VISIBLE);
            effectView.show(gift, new AnimCallback() {
                @Override
                public void onStatus(int status) {
                    effectViews.remove(doubleHitId);
                    effectView.setVisibility(View.INVISIBLE);
                    // Frees a slot, then starts the oldest queued gift, which re-registers its own
                    // id through this same method.
                    if (effectViews.size() < 2 && !pendingGifts.isEmpty()) {
                        Iterator<Long> iter = pendingGifts.keySet().iterator();
                        if (iter.hasNext()) {
                            Long nextKey = iter.next();
                            PushGift nextGift = pendingGifts.remove(nextKey);
                            showGift(activity, nextGift);
                        }
                    }
                }
            });
            effectView.setIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(activity, gift.getSender());
                }
            });
            // Registered after show() so that later gifts with this id are forwarded here instead
            // of taking another view.
            effectViews.put(doubleHitId, new SoftReference<>(effectView));
        }
    }
}
