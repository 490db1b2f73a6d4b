// Stand-in for the Inngage push SDK (not served): registration of a user for push campaigns and campaign events.
// There is no campaign server here: the registration is kept in the SDK's preferences and events are logged.
package br.com.inngage.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class InngageService {

    private static final String TAG = "InngageService";

    /** Registers the user (identifier) of the app (appToken) for campaigns, with the user's custom fields. */
    public static void subscribe(Context context, String appToken, String env, String provider, String identifier,
                                 JSONObject customFields) {
        AppPreferences preferences = new AppPreferences(context);
        preferences.putString("APP_TOKEN", appToken);
        preferences.putString("ENVIRONMENT", env);
        preferences.putString("PROVIDER", provider);
        preferences.putString("IDENTIFIER", identifier);
        preferences.putString("CUSTOM_FIELDS", customFields == null ? null : customFields.toString());
        Log.i(TAG, "subscribed " + identifier + " (" + env + ", " + provider + ")");
    }

    /** A campaign event of the user; with no campaign server it is logged. */
    public static void sendEvent(String appToken, String identifier, String eventName, JSONObject eventValues) {
        Log.i(TAG, "event " + eventName + " of " + identifier + ": " + eventValues);
    }
}
