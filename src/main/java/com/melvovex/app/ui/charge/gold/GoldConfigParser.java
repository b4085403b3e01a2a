/*
 * Turns the gold task config JSON into GoldInfo groups. parseGroups walks the outer array,
 * parseItems walks each group's "node" array, and parseItem maps one node object to a
 * GoldInfo.Item. The parser keeps no state, so one instance can be reused for any number of
 * arrays.
 */
package com.melvovex.app.ui.charge.gold;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoldConfigParser {

	/**
	 * Parses group objects in array order. An empty array gives an empty list, and a missing
	 * required key or wrong value type throws JSONException.
	 */
	public ArrayList<GoldInfo> parse(JSONArray ja) throws JSONException {
		return parseGroups(ja);
	}

	private ArrayList<GoldInfo> parseGroups(JSONArray ja) throws JSONException {
		ArrayList<GoldInfo> result = new ArrayList<>();
		for (int i = 0, s = ja.length(); i < s; i++) {
			JSONObject jo = ja.getJSONObject(i);
			// Each group needs an int "group", a "groupname" and a "node" array. Items keep the
			// node array's order, and an empty node array gives a group with no items.
			GoldInfo gi = new GoldInfo(jo.getInt("group"), jo.getString("groupname"),
					parseItems(jo.getJSONArray("node"), jo.getInt("group")));
			result.add(gi);
		}
		return result;
	}

	private ArrayList<GoldInfo.Item> parseItems(JSONArray ja, int group) throws JSONException {
		ArrayList<GoldInfo.Item> result = new ArrayList<>();
		for (int i = 0, s = ja.length(); i < s; i++) {
			JSONObject jo = ja.getJSONObject(i);
			result.add(parseItem(jo));
		}
		return result;
	}

	private GoldInfo.Item parseItem(JSONObject jo) throws JSONException {
		// "androidjump" and "chanid" are optional. Without them, tag and chanid become -1 and
		// classname becomes "". When "androidjump" is present, it must hold both "tag" and
		// "classname".
		GoldInfo.Item result = new GoldInfo.Item(jo.getInt("id"), jo.getString("icon"), jo.getString("task"),
				jo.getString("desc"), jo.getInt("gold"), jo.has("androidjump") ? jo.getJSONObject("androidjump").getInt("tag"): -1,
				jo.has("chanid") ? jo.getInt("chanid") : -1, jo.has("androidjump") ? jo.getJSONObject("androidjump").getString("classname") : "");
		return result;
	}

}
