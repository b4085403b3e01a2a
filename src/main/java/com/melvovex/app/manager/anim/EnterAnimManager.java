/*
 * Plays an emotion effect on an AnimEffectView for a configId looked up in EmotionDataParser. A
 * path ending in .gif is handed straight to the view as an image. Otherwise the emotion's image
 * sequence is loaded into a GiftFrameDrawable, and a runnable plays it once when loading calls
 * back. The callback is held only weakly. It receives 0 right after loading is requested and 2
 * from the load-completion runnable, and it receives nothing on the gif path.
 */
package com.melvovex.app.manager.anim;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.anim.effect.MainHandlerHolder;
import com.melvovex.app.manager.config.zipdata.EmotionDataParser;

import java.lang.ref.WeakReference;

public class EnterAnimManager {
    private static EnterAnimManager instance;

    private MainHandlerHolder effectPool = new MainHandlerHolder();

    private EnterAnimManager() {
    }

    public static EnterAnimManager getInstance() {
        if (instance == null) {
            instance = new EnterAnimManager();
        }
        return instance;
    }


    public void playEmotionAnim(final Activity activity, View emotionView, int configId, final AnimCallback callback) {
        EmotionDataParser parser = EmotionDataParser.getInstance();
        final EmotionDataParser.EmotionInfo emotion = parser.getEmotion(configId);

        if (emotion != null && !activity.isFinishing()) {
            // The view must be an AnimEffectView, or the cast throws ClassCastException. No status
            // is sent on this path.
            if (!TextUtils.isEmpty(emotion.getGifPath()) && emotion.getGifPath().endsWith(".gif")) {
                //  gif动画
                final AnimEffectView animEffectView = (AnimEffectView) emotionView;
                animEffectView.playImage(emotion.getGifPath(), null);
            } else {
                // An empty image sequence plays nothing and sends no status.
                if (!emotion.getImageSequence().isEmpty()) {
                    final GiftFrameDrawable giftFrames = new GiftFrameDrawable();
                    // Weak references keep the pending load from holding the callback or drawable
                    // alive. If either one is collected before loading finishes, that step of the
                    // runnable is skipped.
                    final WeakReference<AnimCallback> callbackWR = new WeakReference<>(callback);
                    final WeakReference<GiftFrameDrawable> giftFramesWR = new WeakReference<>(giftFrames);
                    final Runnable run = new Runnable() {
                        @Override
                        public void run() {
                            if (giftFramesWR != null && giftFramesWR.get() != null) {
                                GiftFrameDrawable giftFrames = giftFramesWR.get();
                                if (giftFrames != null) {
                                    final AnimEffectView animEffectView = (AnimEffectView) emotionView;
                                    animEffectView.playOnce(giftFrames, null);
                                }
                            }
                            if (callbackWR != null && callbackWR.get() != null) {
                                AnimCallback callback = callbackWR.get();
                                if (callback != null) {
                                    // Status 2 is sent right after playOnce is called. No callback
                                    // is passed to the view itself.
                                    callback.onStatus(2);
                                }
                            }
                        }
                    };
                    // The application context is passed here, so the loader never holds the
                    // activity.
                    giftFrames.loadEmotionFrames(HyApplicationProxy.getApplication().getApplicationContext(), emotion, run);

                    // Status 0 goes out once loading has been requested. If loadEmotionFrames runs
                    // the runnable synchronously, this arrives after status 2.
                    if (callbackWR.get() != null) {
                        AnimCallback callbackRef = callbackWR.get();
                        if (callbackRef != null) {
                            callbackRef.onStatus(0);
                        }
                    }
                }
            }
        }
    }


}
