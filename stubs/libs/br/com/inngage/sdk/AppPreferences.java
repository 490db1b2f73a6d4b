// Stand-in for the Inngage push SDK (not served): the SDK's own preferences file.
package br.com.inngage.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private static final String FILE = "inngage_sdk_prefs";

    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
