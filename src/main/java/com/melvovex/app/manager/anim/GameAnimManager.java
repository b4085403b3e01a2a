/*
 * Plays game result animations on an AnimEffectView for GameType ids. dispatchGameAnim turns the
 * result string into one integer for four of the games, or into three comma-separated integers for
 * GT_Laohuji2. playGameAnimForResults looks up the id's JuggleryInfo, loads matching frames into a
 * GiftFrameDrawable, and plays them once when loading calls back. The caller's callback goes to
 * the view's playOnce through a SoftReference.
 */
package com.melvovex.app.manager.anim;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.config.zipdata.JuggleryDataParser;
import com.melvovex.app.proto.GameType;

import java.lang.ref.SoftReference;

public class GameAnimManager {
    private static GameAnimManager instance;

    private GameAnimManager() {
    }

    public static GameAnimManager getInstance() {
        if (instance == null) {
            instance = new GameAnimManager();
        }
        return instance;
    }

    public void dispatchGameAnim(Activity activity, View juggleryView, int juggleryId, String resultInString, AnimCallback callback) {
        // Ids not matched below fall through and nothing plays.
        if (juggleryView == null) return;
        if (juggleryId == GameType.GT_Caiquan.getValue()) {
            // A non-numeric string makes parseInt throw NumberFormatException, which reaches the
            // caller; only the GT_Laohuji2 branch catches errors.
            int result = Integer.parseInt(resultInString);
            playGameAnim(activity, juggleryView, juggleryId, result, callback);
        } else if (juggleryId == GameType.GT_Touzi.getValue()) {
            int result = Integer.parseInt(resultInString);
            playGameAnim(activity, juggleryView, juggleryId, result, callback);
        } else if (juggleryId == GameType.GT_Yingbi.getValue()) {
            int result = Integer.parseInt(resultInString);
            playGameAnim(activity, juggleryView, juggleryId, result, callback);
        } else if (juggleryId == GameType.GT_Maixu.getValue()) {
            int result = Integer.parseInt(resultInString);
            playGameAnim(activity, juggleryView, juggleryId, result, callback);
        } else if (juggleryId == GameType.GT_Laohuji2.getValue()) {
            try {
                // For example "3,1,2" becomes {3,1,2}. Items after the third are ignored. Fewer
                // than three items, or a non-number, throws inside the try and is swallowed, so
                // nothing plays.
                String[] temp = resultInString.split(",");
                int[] results = new int[]{Integer.parseInt(temp[0]), Integer.parseInt(temp[1]), Integer.parseInt(temp[2])};
                playGameAnimForResults(activity, juggleryView, juggleryId, results, callback);
            } catch (Exception e) {
            }
        }
    }

    public void playGameAnim(final Activity activity, final View juggleryView, int juggleryId, int result, final AnimCallback callback) {
        playGameAnimForResults(activity, juggleryView, juggleryId, new int[]{result}, callback);
    }

    public void playGameAnimForResults(final Activity activity, final View juggleryView, int juggleryId, int[] results, final AnimCallback callback) {
        JuggleryDataParser juggleryDataParser = JuggleryDataParser.getInstance();
        JuggleryDataParser.JuggleryInfo juggleryInfo = juggleryDataParser.getJuggleryInfo(juggleryId);
        // With no info or no frames, nothing is loaded and the callback never fires. An empty
        // results array also returns without playing.
        if (juggleryInfo != null && !juggleryInfo.getImageSequence().isEmpty()) {
            if (results.length == 0)
                return;
            final GiftFrameDrawable giftFrames = new GiftFrameDrawable();
            // A SoftReference lets the callback be reclaimed under memory pressure before loading
            // finishes. In that case playOnce receives null.
            final SoftReference<AnimCallback> callbackSR = new SoftReference<>(callback);
            final Runnable run = new Runnable() {
                @Override
                public void run() {
                    final AnimCallback callback;
                    if (callbackSR != null && callbackSR.get() != null) {
                        callback = callbackSR.get();
                    } else {
                        callback = null;
                    }
                    final AnimEffectView juggleryView1 = (AnimEffectView) juggleryView;
                    juggleryView1.playOnce(giftFrames, callback);
                }
            };

            Context context = HyApplicationProxy.getApplication().getApplicationContext();

            // The multi-result loader is used only when there are several results and the info is
            // a RoomGameMultiInfo. Otherwise only results[0] is loaded, so three results with
            // plain info show just the first.
            if (results.length > 1 && juggleryInfo instanceof JuggleryDataParser.RoomGameMultiInfo) {
                giftFrames.loadRoomGameFrames(context, (JuggleryDataParser.RoomGameMultiInfo) juggleryInfo, results, run);
            } else {
                giftFrames.loadJugglerFrames(context, juggleryInfo, results[0], run);
            }
        }
    }

}
