/*
 * Turns the glory config object into a GloryDataInfo by reading four top-level sections one after
 * another. Each list section has its own private loop that builds typed items, and the rule object
 * is built inline. Any required key that is missing or mistyped throws from a get call, which
 * aborts the whole parse.
 */
package com.melvovex.app.container.glory.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a GloryDataInfo from the glory config JSON:
 * {"base":[{"id","name","kind","levels":[level ids]}],
 *  "level":[{"id","name","title","icon","max","format","desc"}],
 *  "type":[{"id","name"}], "rule":{"title","content"}}.
 * Missing required keys throw JSONException and nothing is returned.
 */
public class GloryConfigParser {

    public GloryDataInfo parse(JSONObject object) throws JSONException {
        // Sections are parsed in order: base, level, type, then rule. A base keeps its level ids
        // as raw longs, and nothing here links them to the parsed GloryLevel objects.
        ArrayList<GloryBase> bases = parseBases(object.getJSONArray("base"));
        ArrayList<GloryLevel> levels = parseLevels(object.getJSONArray("level"));
        ArrayList<GloryType> types = parseTypes(object.getJSONArray("type"));
        JSONObject rule = object.getJSONObject("rule");

        // The rule title is optional and becomes "" when absent, but a missing "content" throws.
        return new GloryDataInfo(bases, levels, types,
                new GloryRule(rule.optString("title"), rule.getString("content")));
    }

    private ArrayList<GloryBase> parseBases(JSONArray array) throws JSONException {
        ArrayList<GloryBase> bases = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            // "levels" must be present on every base, although it may be an empty array, which
            // gives an empty id list.
            JSONArray ids = object.getJSONArray("levels");
            ArrayList<Long> levelIds = new ArrayList<>();
            for (int j = 0; j < ids.length(); j++) {
                levelIds.add(ids.getLong(j));
            }
            // "kind" is optional and becomes 0 through optInt. "id" and "name" are required.
            bases.add(new GloryBase(object.getLong("id"), object.getString("name"),
                    object.optInt("kind"), levelIds));
        }
        return bases;
    }

    // Optional keys fall back to "" (title, icon, format, desc).
    private ArrayList<GloryLevel> parseLevels(JSONArray array) throws JSONException {
        ArrayList<GloryLevel> levels = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            // "id", "name" and "max" are required. "max" is read with getInt, so a non-numeric
            // value throws.
            levels.add(new GloryLevel(object.getLong("id"), object.getString("name"),
                    object.optString("title"), object.optString("icon"), object.getInt("max"),
                    object.optString("format"), object.optString("desc")));
        }
        return levels;
    }

    private ArrayList<GloryType> parseTypes(JSONArray array) throws JSONException {
        ArrayList<GloryType> types = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            // Both keys are required, so one bad entry aborts the whole parse.
            types.add(new GloryType(object.getLong("id"), object.getString("name")));
        }
        return types;
    }
}
