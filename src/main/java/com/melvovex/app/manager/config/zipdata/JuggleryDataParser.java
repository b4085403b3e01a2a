/*
 * Keeps the game list unpacked from "game2.zip" into files/game2, as the single instance of a
 * ZipDataLoader subclass. parseData reads the "game" array of game.json into JuggleryInfo objects.
 * An entry carrying "multiresult" becomes a RoomGameMultiInfo with positioned result slots drawn
 * over a background picture. Listener handling, singleton creation and lookup by id work as in
 * EmotionDataParser: onLoaded fires when a download starts, and onChanged after each refresh.
 */
package com.melvovex.app.manager.config.zipdata;

import com.melvovex.app.lib.application.HyApplicationProxy;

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

public class JuggleryDataParser extends ZipDataLoader<JuggleryDataParser.JuggleryInfo> {

    private static JuggleryDataParser instance;

    @Override
    protected void onRefreshed(boolean changed) {
        super.onRefreshed(changed);
        // The base call may start a retry download first. Listeners can then get onLoaded before
        // they get onChanged for this refresh.
        notifyChanged(changed);
    }

    @Override
    protected void onDownloadStart() {
        super.onDownloadStart();
        notifyLoaded();
    }

    public interface JuggleryListener {
        void onLoaded();

        void onChanged(boolean changed);
    }

    /**
     * Adds to the emotion fields the frames shown as the outcome and how long they stay shown. The
     * gif path is never set for games.
     */
    public static class JuggleryInfo extends EmotionDataParser.EmotionInfo {
        private List<String> resultSequence;
        /**
         * Milliseconds, converted from the "resultDuration" seconds string in parseGame.
         */
        private int resultDuration;

        public List<String> getResultSequence() {
            return resultSequence;
        }

        public void setResultSequence(List<String> resultSequence) {
            this.resultSequence = resultSequence;
        }

        public int getResultDuration() {
            return resultDuration;
        }

        /** The result pictures: the same as getResultSequence(). */
        public List<String> getResultImages() {
            return resultSequence;
        }

        /** How long the result stays shown after the animation (ms). */
        public int getExtraDuration() {
            return resultDuration;
        }

        public void setResultDuration(int resultResidentTime) {
            this.resultDuration = resultResidentTime;
        }
    }

    /**
     * A game whose outcome fills several areas, each with its own frames, over a shared background
     * picture given as a file path.
     */
    public static class RoomGameMultiInfo extends JuggleryInfo {
        private List<MultiResultItem> multiResults;
        private String multiResultBg;

        public List<MultiResultItem> getMultiResults() {
            return multiResults;
        }

        public void setMultiResults(List<MultiResultItem> multiResults) {
            this.multiResults = multiResults;
        }

        public List<MultiResultItem> getResultItems() {
            return multiResults;
        }

        public String getBackgroundUrl() {
            return multiResultBg;
        }

        public String getMultiResultBg() {
            return multiResultBg;
        }

        public void setMultiResultBg(String multiResultBg) {
            this.multiResultBg = multiResultBg;
        }
    }

    /**
     * One result area. Position and size are parsed as floats from the JSON "x", "y", "width" and
     * "height" values, and resultPaths holds absolute frame paths.
     */
    public static class MultiResultItem {
        private float posX;
        private float posY;
        private float width;
        private float height;
        private List<String> resultPaths;

        public float getPosX() {
            return posX;
        }

        public void setPosX(float posX) {
            this.posX = posX;
        }

        public float getPosY() {
            return posY;
        }

        public void setPosY(float posY) {
            this.posY = posY;
        }

        public float getWidth() {
            return width;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public List<String> getImageUrls() {
            return resultPaths;
        }

        public List<String> getResultPaths() {
            return resultPaths;
        }

        public void setResultPaths(List<String> resultPaths) {
            this.resultPaths = resultPaths;
        }
    }

    /**
     * Soft references; cleared entries are pruned while the list is walked.
     */
    private List<SoftReference<JuggleryListener>> listeners;

    private JuggleryDataParser() {
        // The base constructor already starts the asynchronous initial load of this package.
        super("game2", "game2.zip");
        listeners = new ArrayList<SoftReference<JuggleryListener>>();
    }

    /**
     * The parser, created (and its data loaded) on first use: the same as getInstance().
     */
    public static JuggleryDataParser initialize() {
        return getInstance();
    }

    public static JuggleryDataParser getInstance() {
        if (instance == null) {
            synchronized (JuggleryDataParser.class) {
                // The repeated check inside the lock keeps racing threads from creating two
                // instances.
                if (instance == null) {
                    instance = new JuggleryDataParser();
                }
            }
        }
        return instance;
    }

    public void removeListener(JuggleryListener emotionListener) {
        // The backward walk removes every copy of the listener and every cleared reference without
        // skipping entries.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            SoftReference<JuggleryListener> ref = listeners.get(i);
            if (ref.get() == null || ref.get() == emotionListener) {
                listeners.remove(ref);
            }
        }
    }

    public void addListener(JuggleryListener emotionListener) {
        if (emotionListener != null) {
            // No duplicate check, so a listener added twice is notified twice.
            listeners.add(new SoftReference(emotionListener));
        }
    }

    private void notifyLoaded() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            SoftReference<JuggleryListener> ref = listeners.get(i);
            if (ref.get() == null) {
                listeners.remove(ref);
                continue;
            }
            ref.get().onLoaded();
        }
    }

    private void notifyChanged(boolean changed) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            SoftReference<JuggleryListener> ref = listeners.get(i);
            if (ref.get() == null) {
                listeners.remove(ref);
                continue;
            }
            ref.get().onChanged(changed);
        }
    }

    public JuggleryInfo getJuggleryInfo(int emotionId) {
        // Returns null for an unknown id and starts a package update unless one is running; the
        // caller must ask again after onChanged.
        return getItem(emotionId);
    }

    public List<JuggleryInfo> getItemList() {
        return getItems();
    }

    @Override
    protected List<JuggleryInfo> parseData() {
        // All paths in the parsed games are built from this folder.
        String EMOTION_DATA_FOLDER = HyApplicationProxy.getInstance().getApplicationContext().getFilesDir() + File.separator + "game2";
        InputStream in = null;
        List<JuggleryInfo> games = new ArrayList<>();

        try {
            in = new FileInputStream(EMOTION_DATA_FOLDER + File.separator + "game.json");
            BufferedReader bf = new BufferedReader(new InputStreamReader(in));
            StringBuffer stringBuffer = new StringBuffer();
            String strLine;
            while ((strLine = bf.readLine()) != null) {
                stringBuffer.append(strLine);
            }

            JSONObject jsonRoot = new JSONObject(stringBuffer.toString());
            JSONArray gameArr = jsonRoot.getJSONArray("game");

            // Entries keep the order of the JSON array, and findItem returns the first match when
            // ids repeat.
            for (int i = 0; i < gameArr.length(); i++) {
                JSONObject gameJson = gameArr.getJSONObject(i);
                games.add(parseGame(EMOTION_DATA_FOLDER, gameJson));
            }

        } catch (Exception e) {
            // Any failure in the file or in a single entry drops the whole list. The null result
            // makes the base loader unpack the zip again.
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
        return games;
    }

    private JuggleryInfo parseGame(String rootPath, JSONObject gameJson) throws JSONException {
        JuggleryInfo info;
        // Only the presence of "multiresult" picks the subclass. The shared fields below are then
        // filled in the same way for both kinds.
        if (gameJson.has("multiresult")) {
            info = parseMultiGame(rootPath, gameJson);
        } else {
            info = new JuggleryInfo();
        }
        info.setItemId(gameJson.getInt("gameId"));
        info.setSignName(gameJson.getString("signName"));
        if (gameJson.has("displayType")) {
            // Without "displayType" the field keeps its int default of 0.
            info.setDisplayType(gameJson.getInt("displayType"));
        }
        info.setImagePath(rootPath + File.separator + gameJson.getString("imageName"));
        // Seconds to truncated milliseconds: "2.5" becomes 2500.
        info.setAnimationDuration((int) ((Float.valueOf(gameJson.getString("animationCircleDuration"))) * 1000));
        info.setAnimationRepeatCount(gameJson.getInt("animationRepeatCount"));
        // Same conversion: "3" becomes 3000 ms that the result stays shown.
        info.setResultDuration((int) ((Float.valueOf(gameJson.getString("resultDuration"))) * 1000));
        JSONArray sequenceArray = gameJson.getJSONArray("imageSequence");
        List<String> sequence = new ArrayList<>();
        for (int i = 0, len = sequenceArray.length(); i < len; i++) {
            sequence.add(rootPath + File.separator + sequenceArray.get(i));
        }
        info.setImageSequence(sequence);

        // "result" is required for every game, multi-result ones included; without it getJSONArray
        // throws and the whole parse fails.
        JSONArray resultArray = gameJson.getJSONArray("result");
        List<String> result = new ArrayList<>();
        for (int i = 0, len = resultArray.length(); i < len; i++) {
            result.add(rootPath + File.separator + resultArray.get(i));
        }
        info.setResultSequence(result);
        return info;
    }

    private RoomGameMultiInfo parseMultiGame(String rootPath, JSONObject gameJson) throws JSONException {
        RoomGameMultiInfo multiInfo = new RoomGameMultiInfo();
        // "multiresultbg" is required once "multiresult" is present.
        multiInfo.setMultiResultBg(rootPath + File.separator + gameJson.getString("multiresultbg"));
        List<MultiResultItem> items = new ArrayList<>();
        JSONArray resultArray = gameJson.getJSONArray("multiresult");
        for (int i = 0, length = resultArray.length(); i < length; i++) {
            // Each slot is parsed in array order, and any bad slot fails the whole file.
            items.add(parseMultiResult(rootPath, resultArray.getJSONObject(i)));
        }
        multiInfo.setMultiResults(items);
        return multiInfo;
    }

    private MultiResultItem parseMultiResult(String rootPath, JSONObject resultJson) throws JSONException {
        MultiResultItem item = new MultiResultItem();
        item.setPosX(Float.parseFloat(resultJson.getString("x")));
        item.setPosY(Float.parseFloat(resultJson.getString("y")));
        item.setWidth(Float.parseFloat(resultJson.getString("width")));
        item.setHeight(Float.parseFloat(resultJson.getString("height")));
        JSONArray resultArray = resultJson.getJSONArray("result");
        List<String> result = new ArrayList<>();
        for (int i = 0, len = resultArray.length(); i < len; i++) {
            // Frame names are joined to the folder path, as for the main sequence.
            result.add(rootPath + File.separator + resultArray.getString(i));
        }
        item.setResultPaths(result);
        return item;
    }

}
