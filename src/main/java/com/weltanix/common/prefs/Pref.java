/*
 * Static helpers that save and load single values and integer or string lists in Android
 * SharedPreferences. The boolean, int, long and string methods open a preferences file named after
 * the key and use the entry with that same key inside it, so each key lives in its own file. The
 * list methods use the app's default preferences file instead and store each list as a JSON string
 * made by Gson. Setters save through apply, so later reads in the same process see the new value
 * at once while the disk write runs in the background.
 */
package com.weltanix.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no state; each call looks up its preferences again and, for lists,
 * builds its own Gson.
 */
public final class Pref {

    public static boolean getPreferenceBoolean(Context context, String key) {
        // Returns false when the key has never been written.
        return getPreferenceBoolean(context, key, false);
    }

    public static boolean getPreferenceBoolean(Context context, String key, boolean defaultValue) {
        // The key is both the file name and the entry name, so key "A" is read from entry "A" of
        // file "A"; Android throws ClassCastException if that entry was stored with another type.
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_APPEND);
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Writes to the same per-key file that getPreferenceBoolean reads, so both methods agree on
     * where the value lives.
     */
    public static void setPreferenceBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_APPEND);
        if (preferences == null) {
            return;
        }
        preferences.getBoolean(key, value);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static int getPreferenceInt(Context context, String key) {
        // Returns 0 when the key has never been written.
        return getPreferenceInt(context, key, 0);
    }

    public static int getPreferenceInt(Context context, String key, int defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_APPEND);
        return preferences.getInt(key, defaultValue);
    }

    public static void setPreferenceInt(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_APPEND);
        preferences.getInt(key, value);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Gson turns a list of 3 and 7 into the text [3,7] and a null list into the text null. The
     * text goes to the default file, not a per-key file, so a scalar and a list with the same key
     * do not overwrite each other.
     */
    public static void setPreferenceArrayListInt(Context context, String key, ArrayList<Integer> value) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(value);
        editor.putString(key, json);
        editor.apply();
    }

    public static ArrayList<Integer> getPreferenceArrayListInt(Context context, String key) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        // Gives null when the key was never written, and Gson then returns null, so callers get
        // null rather than an empty list.
        String json = mPrefs.getString(key, null);
        // The anonymous TypeToken keeps the element type Integer; without it Gson would decode the
        // numbers as Double.
        ArrayList<Integer> arrayList = gson.fromJson(json, new TypeToken<ArrayList<Integer>>() {
        }.getType());
        return arrayList;
    }

    public static void setPreferenceArrayListString(Context context, String key, ArrayList<String> value) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(value);
        editor.putString(key, json);
        editor.apply();
    }

    public static ArrayList<String> getPreferenceArrayListString(Context context, String key) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = mPrefs.getString(key, null);
        ArrayList<String> arrayList = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return arrayList;
    }

    /**
     * Uses the same JSON format and file as setPreferenceArrayListInt, so either integer list
     * getter reads what either setter wrote.
     */
    public static void setPreferenceListInt(Context context, String key, List<Integer> value) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(value);
        editor.putString(key, json);
        editor.apply();
    }

    public static List<Integer> getPreferenceListInt(Context context, String key) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = mPrefs.getString(key, null);
        // The declared type is List, but the list is decoded into an ArrayList.
        List<Integer> list = gson.fromJson(json, new TypeToken<ArrayList<Integer>>() {
        }.getType());
        return list;
    }

    /**
     * The int default is widened to long, and the value comes from the per-key file.
     */
    public static long getPreferenceLong(Context context, String key, int defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_APPEND);
        return preferences.getLong(key, defaultValue);
    }

    public static long getPreferenceLong(Context context, String key) {
        return getPreferenceLong(context, key, 0);
    }

    public static void setPreferenceLong(Context context, String key, long value) {
        // Storing a long here means a later getPreferenceInt on the same key throws
        // ClassCastException.
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_APPEND);
        preferences.getLong(key, value);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static String getPreferenceString(Context context, String key) {
        // Returns an empty string when the key has never been written.
        return getPreferenceString(context, key, "");
    }

    public static String getPreferenceString(Context context, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_APPEND);
        return preferences.getString(key, defaultValue);
    }

    /**
     * Passing null to putString removes the entry, so a later getPreferenceString returns its
     * default.
     */
    public static void setPreferenceString(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_APPEND);
        preferences.getString(key, value);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

}
