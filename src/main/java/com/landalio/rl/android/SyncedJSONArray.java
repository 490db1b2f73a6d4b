package com.landalio.rl.android;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Synchronized JSON array wrapper.
 */
public class SyncedJSONArray {
	
	private JSONArray jsonArray;
	
	public SyncedJSONArray() {
		jsonArray = new JSONArray();
	}
	
	public synchronized void put(Object value) {
		jsonArray.put(value);
	}
	
	public synchronized int length() {
		return jsonArray.length();
	}
	
	/**
	 * Returns a deep copy of the wrapped array.
	 */
	public synchronized JSONArray getJSONArray() {
		return deepCopyArray(jsonArray);
	}
	
	public synchronized void set(JSONArray json) {
		jsonArray = json;
	}
	
	/**
	 * Deep copy of a JSON object; an empty object is returned on failure.
	 */
	private static JSONObject deepCopyObject(JSONObject tocopy) {
		try {
			JSONObject ret = new JSONObject();
			
			Iterator<String> keys = tocopy.keys();
			
			while (keys.hasNext()) {
				String key = keys.next();
				Object val = tocopy.get(key);
				
				if (val instanceof JSONArray) {
					val = deepCopyArray((JSONArray)val);
				} else if (val instanceof JSONObject) {
					val = deepCopyObject((JSONObject)val);
				}
				
				ret.put(key, val);
			}
			
			return ret;
		} catch (JSONException e) {
			return new JSONObject();
		}
	}
	
	/**
	 * Deep copy of a JSON array; an empty array is returned on failure.
	 */
	private static JSONArray deepCopyArray(JSONArray tocopy) {
		try {
			JSONArray ret = new JSONArray();
			
			for (int i = 0; i < tocopy.length(); i++) {
				Object val = tocopy.get(i);
				if (val instanceof JSONArray) {
					val = deepCopyArray((JSONArray) val);
				} else if (val instanceof JSONObject) {
					val = deepCopyObject((JSONObject) val);
				}

				ret.put(val);
			}
			
			return ret;
		} catch (JSONException e) {
			return new JSONArray();	
		}
	}
	
	public synchronized void clear() {
		jsonArray = new JSONArray();
	}
}
