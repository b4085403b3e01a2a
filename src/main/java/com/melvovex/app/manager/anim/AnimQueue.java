/*
 * Plays notice animations one at a time for a screen, through a lazily created singleton that
 * wraps a NoticeAnimManager. enqueue first measures the base offset and re-submits itself 500ms
 * later while no offset is known. It then plays at once or parks up to five pairs. playNext chains
 * the next parked pair 2s after the player reports status 2. reset clears the offset, the queue,
 * running notices and posted runnables, so the next enqueue measures again.
 */
package com.melvovex.app.manager.anim;

import android.app.Activity;
import android.os.Handler;

import com.melvovex.app.manager.anim.effect.NoticeAnimManager;
import com.melvovex.app.manager.anim.effect.info.SenderTextPair;

import java.util.ArrayList;
import java.util.List;

public class AnimQueue {

    private static AnimQueue instance;
    private List<SenderTextPair> pendingQueue = new ArrayList<>();
    private NoticeAnimManager animPlayer;
    private Handler handler;
    private int offset;

    private AnimQueue() {
        pendingQueue = new ArrayList<>();
        animPlayer = new NoticeAnimManager();
        // The no-argument Handler binds to the looper of the calling thread, so the first
        // getInstance call must happen on a looper thread.
        handler = new Handler();
    }

    public static AnimQueue getInstance() {
        if (instance == null) {
            instance = new AnimQueue();
        }
        return instance;
    }

    public void reset() {
        offset = 0;
        pendingQueue.clear();
        animPlayer.cancelAll();
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        reset();
    }

    /**
     * 入队动画
     */
    public void enqueue(final Activity activity, final SenderTextPair senderTextPair) {
        if (activity.isFinishing()) {
            return;
        }
        if (animPlayer == null)
            return;

        // With no offset yet, the pair is re-posted and the offset is measured now. If the layout
        // top still reads 0, the offset stays 0 and the retry waits another 500ms.
        if (offset == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    enqueue(activity, senderTextPair);
                }
            }, 500l);
            offset = AnimOffsets.getBaseOffset(activity);
            return;
        }

        // Plays immediately only when nothing is waiting and nothing is on screen. Otherwise the
        // pair waits, and a sixth waiting pair is dropped.
        if (pendingQueue.isEmpty() && !animPlayer.isShowing()) {
            playNext(activity, offset, senderTextPair);
        } else if (pendingQueue.size() < 5) {
            pendingQueue.add(senderTextPair);
        }
    }

    private void playNext(final Activity activity, final int offset, SenderTextPair senderTextPair) {
        animPlayer.showNotice(activity, senderTextPair, offset, new AnimCallback() {
            @Override
            public void onStatus(int type) {
                // Status 2 starts the next pair. The queue is checked again inside the runnable
                // because reset may empty it during the 2s gap.
                if (type == 2) {
                    if (pendingQueue.isEmpty())
                        return;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!pendingQueue.isEmpty()) {
                                SenderTextPair textPair = pendingQueue.remove(0);
                                playNext(activity, offset, textPair);
                            }
                        }
                    }, 2000l);
                }
            }
        });
    }
}
