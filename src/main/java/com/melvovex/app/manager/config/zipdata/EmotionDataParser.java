/*
 * Keeps the emotion list unpacked from "emotions.zip" into files/emotions, as the single instance
 * of a ZipDataLoader subclass. parseData reads the "emotion" array of emotion.json into
 * EmotionInfo objects whose file fields hold absolute paths. The base loader decides when to parse
 * and when to unpack again. Listeners, held by soft references, get onLoaded when a download
 * starts and onChanged after each refresh. Lookups by id go through getItem, which starts an
 * update when the id is missing.
 */
package com.melvovex.app.manager.config.zipdata;

import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmotionDataParser extends ZipDataLoader<EmotionDataParser.EmotionInfo> {

    private static EmotionDataParser instance;

    @Override
    protected void onRefreshed(boolean changed) {
        // The base call comes first and may start a retry download. Listeners can then get
        // onLoaded from onDownloadStart before they get onChanged for this refresh.
        super.onRefreshed(changed);
        notifyChanged(changed);
    }

    @Override
    protected void onDownloadStart() {
        super.onDownloadStart();
        // onLoaded fires when startUpdate begins a download, not when data is ready; completion is
        // reported through onChanged.
        notifyLoaded();
    }

    public interface EmotionListener {
        void onLoaded();

        void onChanged(boolean changed);
    }

    public static class EmotionInfo extends ZipDataItem {
        private String signName;
        /**
         * Stays null when the entry has no "gifFileName".
         */
        private String gifPath;
        private String imagePath;
        private int imageType;
        private int displayType;
        /**
         * Milliseconds, converted from seconds in parseEmotion.
         */
        private int animationDuration;// 动画时间（毫秒）
        private int animationRepeatCount;// 动画重复次数
        /**
         * Frame files as absolute paths under the emotions folder, in play order.
         */
        private List<String> imageSequence;

        public String getSignName() {
            return signName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public int getImageType() {
            return imageType;
        }

        public int getAnimationDuration() {
            return animationDuration;
        }

        public int getAnimationRepeatCount() {
            return animationRepeatCount;
        }

        public List<String> getImageSequence() {
            return imageSequence;
        }

        public void setSignName(String signName) {
            this.signName = signName;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }

        public int getDisplayType() {
            return displayType;
        }

        public void setDisplayType(int displayType) {
            this.displayType = displayType;
        }

        public void setAnimationDuration(int animationDuration) {
            this.animationDuration = animationDuration;
        }

        public void setAnimationRepeatCount(int animationRepeatCount) {
            this.animationRepeatCount = animationRepeatCount;
        }

        public void setImageSequence(List<String> imageSequence) {
            this.imageSequence = imageSequence;
        }

        public String getGifPath() {
            return gifPath;
        }

        /** The emotion's id (its item id). */
        public int getId() {
            return getItemId();
        }

        /** The emotion's name (its sign name). */
        public String getName() {
            return signName;
        }

        /** The still picture's file. */
        public String getFilePath() {
            return imagePath;
        }

        /** The category the emotion is listed under (its image type). */
        public int getType() {
            return imageType;
        }

        /** 0: free for everyone; 1: only for users the room grants it to (its display type). */
        public int getUnlockType() {
            return displayType;
        }

        public int getFrameCount() {
            // A null sequence counts as zero frames.
            return imageSequence == null ? 0 : imageSequence.size();
        }

        /** Milliseconds per frame: one animation cycle over the frames. */
        public int getFrameDuration() {
            int count = getFrameCount();
            // Integer division truncates: 1500 ms over 10 frames gives 150, and 1000 ms over 3
            // frames gives 333. With no frames the result is 0 rather than a division by zero.
            return count == 0 ? 0 : animationDuration / count;
        }

        public void setGifPath(String gifPath) {
            this.gifPath = gifPath;
        }
    }

    /**
     * Cleared references are pruned whenever the list is walked for removal or notification.
     */
    private List<SoftReference<EmotionListener>> listeners;

    private EmotionDataParser() {
        // The base constructor already starts the asynchronous initial load. When the parser is
        // built on the main thread, that load's result is handled on the main thread only after
        // this constructor returns, so the list exists before notifyChanged uses it.
        super("emotions", "emotions.zip");
        listeners = new ArrayList<SoftReference<EmotionListener>>();
    }

    /**
     * The parser, created (and its data loaded) on first use: the same as getInstance().
     */
    public static EmotionDataParser initialize() {
        return getInstance();
    }

    public static EmotionDataParser getInstance() {
        if (instance == null) {
            synchronized (EmotionDataParser.class) {
                // The second check inside the lock stops two racing threads from each creating an
                // instance.
                if (instance == null) {
                    instance = new EmotionDataParser();
                }
            }
        }
        return instance;
    }

    public void removeListener(EmotionListener emotionListener) {
        // Walking backwards lets entries be removed without skipping the next one. Every copy of
        // the listener is removed, and so is every cleared reference.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            SoftReference<EmotionListener> ref = listeners.get(i);
            if (ref.get() == null || ref.get() == emotionListener) {
                listeners.remove(ref);
            }
        }
    }

    public void addListener(EmotionListener emotionListener) {
        if (emotionListener != null) {
            // Duplicates are not checked, so adding a listener twice makes it hear each event
            // twice.
            listeners.add(new SoftReference(emotionListener));
        }
    }

    private void notifyLoaded() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            SoftReference<EmotionListener> ref = listeners.get(i);
            if (ref.get() == null) {
                listeners.remove(ref);
                continue;
            }
            ref.get().onLoaded();
        }
    }

    private void notifyChanged(boolean changed) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            SoftReference<EmotionListener> ref = listeners.get(i);
            if (ref.get() == null) {
                listeners.remove(ref);
                continue;
            }
            ref.get().onChanged(changed);
        }
    }

    public EmotionInfo getEmotion(int emotionId) {
        // Returns null when the id is unknown, and also starts a package update unless one is
        // already running.
        return getItem(emotionId);
    }

    public List<EmotionInfo> getItemList() {
        // The loader's own list is returned, not a copy. A later refresh replaces it with a new
        // list rather than changing this one.
        return getItems();
    }

    @Override
    protected List<EmotionInfo> parseData() {
        // Every path stored in an EmotionInfo is built from this folder.
        String EMOTION_DATA_FOLDER = HyApplicationProxy.getInstance().getApplicationContext().getFilesDir() + File.separator + "emotions";
        InputStream in = null;
        List<EmotionInfo> emotionInfos = new ArrayList<>();

        try {
            in = new FileInputStream(EMOTION_DATA_FOLDER + File.separator + "emotion.json");
            BufferedReader bf = new BufferedReader(new InputStreamReader(in));
            StringBuffer stringBuffer = new StringBuffer();
            String strLine;
            // Line breaks are dropped, which JSON parsing tolerates outside string values.
            while ((strLine = bf.readLine()) != null) {
                stringBuffer.append(strLine);
            }

            JSONObject jsonRoot = new JSONObject(stringBuffer.toString());
            JSONArray emotions = jsonRoot.getJSONArray("emotion");

            for (int i = 0; i < emotions.length(); i++) {
                JSONObject emotionInfo = emotions.getJSONObject(i);
                emotionInfos.add(parseEmotion(EMOTION_DATA_FOLDER, emotionInfo));
            }

        } catch (Exception e) {
            // Any failure discards the whole list, whether a missing file, bad JSON or a required
            // key missing in even one entry. The null result tells the base loader to unpack the
            // zip again.
            LogUtil.error("Emotion parse", "[cached]", e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    // no-op
                }
            }
        }
        return emotionInfos;

    }

    private EmotionInfo parseEmotion(String rootPath, JSONObject emotionJson) throws JSONException {
        EmotionInfo info = new EmotionInfo();
        // emotionId, signName, imageName, imageType, animationCircleDuration, animationRepeatCount
        // and imageSequence are required; getInt, getString and getJSONArray throw JSONException
        // when a key is absent.
        info.setItemId(emotionJson.getInt("emotionId"));
        info.setSignName(emotionJson.getString("signName"));
        if (emotionJson.has("gifFileName")) {
            info.setGifPath(rootPath + File.separator + emotionJson.getString("gifFileName"));
        }
        info.setImagePath(rootPath + File.separator + emotionJson.getString("imageName"));
        info.setImageType(emotionJson.getInt("imageType"));
        if (emotionJson.has("displayType")) {
            info.setDisplayType(emotionJson.getInt("displayType"));
        } else {
            info.setDisplayType(0);
        }
        // The duration is a string of seconds, scaled to whole milliseconds with truncation: "1.5"
        // becomes 1500 and "0.0333" becomes 33.
        info.setAnimationDuration((int) ((Float.valueOf(emotionJson.getString("animationCircleDuration"))) * 1000));
        info.setAnimationRepeatCount(emotionJson.getInt("animationRepeatCount"));
        JSONArray sequenceArray = emotionJson.getJSONArray("imageSequence");
        List<String> sequence = new ArrayList<>();
        for (int i = 0, len = sequenceArray.length(); i < len; i++) {
            // Each element is turned into text and joined to the folder path.
            sequence.add(rootPath + File.separator + sequenceArray.get(i));
        }
        info.setImageSequence(sequence);
        return info;
    }

}
