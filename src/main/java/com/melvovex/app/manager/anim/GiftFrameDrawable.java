/*
 * Builds one-shot frame animations whose frames are images loaded asynchronously from URLs. Each
 * loader starts one load per image per repeat and tags each result with its position in the play
 * order. Once every load has reported, it sorts the frames by that position and adds them with an
 * equal per-frame duration, so load order does not affect play order. The juggler and room-game
 * loaders also wait for a final result frame, either a single image or a LayeredDrawable
 * composite, and append it with its own duration. onComplete runs only after all frames have been
 * added. The duration getters are filled in as soon as a loader is called.
 */
package com.melvovex.app.manager.anim;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import com.melvovex.app.manager.config.zipdata.EmotionDataParser;
import com.melvovex.app.manager.config.zipdata.JuggleryDataParser;
import com.melvovex.app.util.ImageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftFrameDrawable extends AnimationDrawable {
    private int totalDuration = 0;   // result include
    private int loopDuration = 0;    // loop frames only
    private int extraDuration = 0;   // result frame

    /**
     * Example: 4 images, 3 repeats and an animation duration of 600 give a totalDuration of 1800,
     * 12 loads, and frames of 1800 / 3 / 4 = 150 ms. Integer division truncates, so 1000 over 7
     * images with one repeat gives 142 ms frames, 6 ms short of the total. A zero repeat count or
     * an empty sequence throws ArithmeticException.
     */
    public void loadEmotionFrames(Context context, EmotionDataParser.EmotionInfo info, Runnable onComplete) {
        totalDuration = info.getAnimationDuration() * info.getAnimationRepeatCount();
        loopDuration = totalDuration;
        extraDuration = 0;
        int frameLen = info.getImageSequence().size() * info.getAnimationRepeatCount();
        //单帧显示时间
        int loadDuration = totalDuration / info.getAnimationRepeatCount() / info.getImageSequence().size();
        List<FrameEntry> frames = new ArrayList<>();
        int i = 0;
        for(int j = 0; j < info.getAnimationRepeatCount(); j++) {
            List<String> list = info.getImageSequence();
            for (int k = 0; k < list.size(); k++) {
                String url = list.get(k);
                // Copied into effectively final locals for the callback. entryIndex fixes the
                // frame's place in the play order regardless of when its load finishes.
                int entryLen = frameLen;
                int entryIndex = i;
                ImageUtil.loadDrawableCallback(context, url, new ImageUtil.ResultCallback() {
                    @Override
                    public void onLoadSucceed(Object result) {
                        onDrawableLoaded((Drawable) result);
                    }

                    public void onDrawableLoaded(Drawable drawable) {
                        frames.add(new FrameEntry(entryIndex, drawable));
                        // Whichever load arrives last triggers the sort and adds every frame in
                        // one pass.
                        if (frames.size() == entryLen) {
                            Collections.sort(frames);
                            for (FrameEntry entry : frames) {
                                addFrame(entry.getDrawable(), loadDuration);
                            }
                            if (onComplete != null) {
                                onComplete.run();
                            }
                        }
                    }
                });
                i++;
            }
        }
        // Set before any frames arrive; one-shot playback stops on the last frame instead of
        // looping.
        setOneShot(true);
    }

    /**
     * Example: duration 400, 2 repeats, 5 images and a resultDuration of 1000 give a loopDuration
     * of 800, a total of 1800, and loop frames of 800 / 2 / 5 = 80 ms, followed by the result
     * image for 1000 ms. resultIndex picks that image from the result sequence.
     */
    public void loadJugglerFrames(Context context, JuggleryDataParser.JuggleryInfo info, int resultIndex, Runnable onComplete) {

        loopDuration = info.getAnimationDuration() * info.getAnimationRepeatCount();
        extraDuration = info.getResultDuration();
        totalDuration = loopDuration + extraDuration;

        int frameLen = info.getImageSequence().size() * info.getAnimationRepeatCount();
        int loopFrameDuration = loopDuration / info.getAnimationRepeatCount() / info.getImageSequence().size();
        List<FrameEntry> frames = new ArrayList<>();
        List<Drawable> resultFrames = new ArrayList<>();
        // Shared finisher that needs both all the loop frames and the result image. Whichever
        // callback completes that pair calls it.
        Runnable onEntryCompleted = new Runnable() {
            @Override
            public void run() {
                Collections.sort(frames);
                for (FrameEntry entry : frames) {
                    addFrame(entry.getDrawable(), loopFrameDuration);
                }
                addFrame(resultFrames.get(0), info.getResultDuration());
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        };
        int i = 0;
        for(int j = 0; j < info.getAnimationRepeatCount(); j++) {
            List<String> list = info.getImageSequence();
            for (int k = 0; k < list.size(); k++) {
                String url = list.get(k);
                int entryLen = frameLen;
                int entryIndex = i;
                ImageUtil.loadDrawableCallback(context, url, new ImageUtil.ResultCallback() {
                    @Override
                    public void onLoadSucceed(Object result) {
                        onDrawableLoaded((Drawable) result);
                    }

                    public void onDrawableLoaded(Drawable drawable) {
                        frames.add(new FrameEntry(entryIndex, drawable));
                        // Also waits for the result image; if it has not arrived yet, its own
                        // callback runs the finisher instead.
                        if (frames.size() == entryLen && !resultFrames.isEmpty()) {
                            onEntryCompleted.run();
                        }
                    }
                });
                i++;
            }
        }
        ImageUtil.loadDrawableCallback(context, info.getResultSequence().get(resultIndex), new ImageUtil.ResultCallback() {
            @Override
            public void onLoadSucceed(Object result) {
                onDrawableLoaded((Drawable) result);
            }

            public void onDrawableLoaded(Drawable drawable) {
                resultFrames.add(drawable);
                if (frames.size() == frameLen && !resultFrames.isEmpty()) {
                    onEntryCompleted.run();
                }
            }
        });

        setOneShot(true);
    }

    /**
     * Handles the loop frames the same way as loadJugglerFrames, but the result frame is a
     * LayeredDrawable: a background plus one image per multi-result item. resultIndexes[index]
     * chooses each item's image, so resultIndexes needs at least one entry per item.
     */
    public void loadRoomGameFrames(Context context, JuggleryDataParser.RoomGameMultiInfo info, int[] resultIndexes, Runnable onComplete) {
        loopDuration = info.getAnimationDuration() * info.getAnimationRepeatCount();
        extraDuration = info.getResultDuration();
        totalDuration = loopDuration + extraDuration;

        int frameLen = info.getImageSequence().size() * info.getAnimationRepeatCount();
        int loopFrameDuration = loopDuration / info.getAnimationRepeatCount() / info.getImageSequence().size();
        List<FrameEntry> frames = new ArrayList<>();
        List<Drawable> resultFrames = new ArrayList<>();
        Runnable onEntryCompleted = new Runnable() {
            @Override
            public void run() {
                Collections.sort(frames);
                for (FrameEntry entry : frames) {
                    addFrame(entry.getDrawable(), loopFrameDuration);
                }
                addFrame(resultFrames.get(0), info.getResultDuration());
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        };
        int i = 0;
        for(int j = 0; j < info.getAnimationRepeatCount(); j++) {
            List<String> list = info.getImageSequence();
            for (int k = 0; k < list.size(); k++) {
                String url = list.get(k);
                int entryLen = frameLen;
                int entryIndex = i;
                ImageUtil.loadDrawableCallback(context, url, new ImageUtil.ResultCallback() {
                    @Override
                    public void onLoadSucceed(Object result) {
                        onDrawableLoaded((Drawable) result);
                    }

                    public void onDrawableLoaded(Drawable drawable) {
                        frames.add(new FrameEntry(entryIndex, drawable));
                        if (frames.size() == entryLen && !resultFrames.isEmpty()) {
                            onEntryCompleted.run();
                        }
                    }
                });
                i++;
            }
        }
        // The LayeredDrawable calls back only after its background and every layer are set, which
        // is when it is counted as the result frame.
        LayeredDrawable layered = new LayeredDrawable(info.getMultiResults().size(), new LayeredDrawable.LayerCallback() {
            @Override
            public void onChanged(LayeredDrawable layeredDrawable) {
                resultFrames.add(layeredDrawable);
                if (frames.size() == frameLen && !resultFrames.isEmpty()) {
                    onEntryCompleted.run();
                }
            }
        });
        ImageUtil.loadDrawableCallback(context, info.getMultiResultBg(), new ImageUtil.ResultCallback() {
            @Override
            public void onLoadSucceed(Object result) {
                onDrawableLoaded((Drawable) result);
            }

            public void onDrawableLoaded(Drawable drawable) {
                layered.setBackground(drawable);
            }
        });
        for (int index = 0; index < info.getMultiResults().size(); index++) {
            JuggleryDataParser.MultiResultItem item = info.getMultiResults().get(index);
            LayeredDrawable.LayerInfo layer = new LayeredDrawable.LayerInfo();
            // Positions and sizes are passed through unchanged; LayeredDrawable treats them as
            // fractions of its bounds.
            layer.setLeft(item.getPosX());
            layer.setTop(item.getPosY());
            layer.setWidth(item.getWidth());
            layer.setHeight(item.getHeight());
            // Each item gets its own LayerInfo, and layerIndex keeps its slot, so layers that load
            // out of order still land in their own places.
            int layerIndex = index;
            ImageUtil.loadDrawableCallback(context, item.getResultPaths().get(resultIndexes[index]), new ImageUtil.ResultCallback() {
                @Override
                public void onLoadSucceed(Object result) {
                    onDrawableLoaded((Drawable) result);
                }

                public void onDrawableLoaded(Drawable drawable) {
                    layer.setDrawable(drawable);
                    layered.setLayer(layer, layerIndex);
                }
            });
        }
        setOneShot(true);
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public int getLoopDuration() {
        return loopDuration;
    }

    public int getExtraDuration() {
        return extraDuration;
    }

    /**
     * Orders loaded frames by play position. compareIndex subtracts the indexes, which here are
     * small non-negative counters.
     */
    public static class FrameEntry implements Comparable {
        private int index;
        private Drawable drawable;

        @Override
        public int compareTo(Object other) {
            return compareIndex((FrameEntry) other);
        }

        public int getIndex() {
            return index;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public FrameEntry(int index, Drawable drawable) {
            this.index = index;
            this.drawable = drawable;
        }

        public int compareIndex(FrameEntry other) {
            return getIndex() - other.getIndex();
        }
    }
}
