/*
 * Turns one game's JSON config into a HyGameInfo in a single top-down pass. parse reads the game
 * fields, parseItems walks the detail array, parseItem reads each item's keys, and
 * parseInputFilter builds the filter for that item's input type. Required keys are read with the
 * throwing getters, and optional ones through has() checks with defaults. The parser keeps no
 * state, so one instance can parse any number of objects.
 */
package com.melvovex.app.container.game.data;

import android.os.Parcelable;

import com.melvovex.app.container.game.data.filter.HyGameEnumFilter;
import com.melvovex.app.container.game.data.filter.HyGameLengthFilter;
import com.melvovex.app.container.game.data.filter.HyGameRangeFilter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a HyGameInfo from one game JSON object. Missing required keys throw JSONException and
 * nothing is returned.
 */
public class GameConfigParser {

    public HyGameInfo parse(JSONObject object) throws JSONException {
        // All four top-level keys are required, and a missing name, icon, chanid or detail throws
        // before any item is built.
        String name = object.getString("name");
        String icon = object.getString("icon");
        int channelId = object.getInt("chanid");
        ArrayList<HyGameInfo.Item> itemList = parseItems(object.getJSONArray("detail"));

        return new HyGameInfo(name, icon, channelId, itemList);
    }

    /**
     * Items keep the order of the "detail" array. One bad entry aborts the whole parse.
     */
    private ArrayList<HyGameInfo.Item> parseItems(JSONArray items) throws JSONException {
        int length = items.length();
        ArrayList<HyGameInfo.Item> itemList = new ArrayList<>();

        for (int i = 0; i < length; i++) {
            JSONObject object = items.getJSONObject(i);
            itemList.add(parseItem(object));
        }

        return itemList;
    }

    /**
     * Optional keys fall back to list_name "", card_visible 0, list_visible 0, filter 0 and
     * edit_visible 1. "input_data" is read with get(), so it must be present even for input types
     * that build no filter.
     */
    private HyGameInfo.Item parseItem(JSONObject object) throws JSONException {
        // Java evaluates the arguments left to right, so the first missing required key among
        // itemid, name, input_type and input_data decides which JSONException is thrown.
        // input_type is read twice: once for the item and once to pick the filter.
        HyGameInfo.Item item = new HyGameInfo.Item(
                object.getInt("itemid"),
                object.getString("name"),
                object.has("list_name") ? object.getString("list_name") : "",
                object.has("card_visible") ? object.getInt("card_visible") : 0,
                object.has("list_visible") ? object.getInt("list_visible") : 0,
                object.getInt("input_type"),
                object.has("filter") ? object.getInt("filter") : 0,
                object.has("edit_visible") ? object.getInt("edit_visible") : 1,
                parseInputFilter(object.getInt("input_type"), object.get("input_data")));
        return item;
    }

    // input_type: 1 = length limit, 2 = list of choices, 3 = numeric range; anything else has no filter
    private Parcelable parseInputFilter(int type, Object data) throws JSONException {
        Parcelable filter = null;
        // Each case casts input_data to the shape its type expects: an object for types 1 and 3,
        // an array for type 2.
        switch (type) {
            // Unknown types fall through to case 0 and return null.
            default:
            case 0:
                break;
            case 1:
                // If input_data is not the expected JSON type, the cast throws ClassCastException
                // rather than JSONException.
                JSONObject obj = (JSONObject) data;
                // Example: input_type 1 with input_data {"length": 20} gives
                // HyGameLengthFilter(20).
                filter = new HyGameLengthFilter(obj.getLong("length"));
                break;
            case 2:
                JSONArray enumArray = (JSONArray) data;
                ArrayList<HyGameEnumFilter.Item> enumItems = new ArrayList<>();
                int len = enumArray.length();
                for (int i = 0; i < len; i++) {
                    // Every choice needs vid and value, and one choice missing either aborts the
                    // parse of the whole game.
                    JSONObject o = enumArray.getJSONObject(i);
                    // The icon is optional per choice and defaults to "".
                    enumItems.add(new HyGameEnumFilter.Item(o.getInt("vid"), o.getString("value"), o.has("icon") ? o.getString("icon") : ""));
                }
                filter = new HyGameEnumFilter(enumItems);
                break;
            case 3:
                JSONObject rangeObj = (JSONObject) data;
                // Example: {"from": 1, "to": 100, "gap": 5} gives HyGameRangeFilter(1, 100, 5);
                // all three keys are required.
                filter = new HyGameRangeFilter(rangeObj.getLong("from"), rangeObj.getLong("to"), rangeObj.getLong("gap"));
                break;
        }
        return filter;
    }
}
