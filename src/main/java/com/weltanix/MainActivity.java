/*
 * Delivers notification deep links to Flutter as "onNotificationClick" calls on the
 * "com.weltanix.app/sfmc" method channel. onCreate picks up a link that MyFcmMessagingService
 * stored in the "sfmc" preferences. The engine setup method m installs the channel handler and
 * sends any held link. onNewIntent reads a link from the intent and sends it at once when
 * engines.EngineRegistry.engine is set. Otherwise it keeps the link in pendingDeepLink, the state
 * these callbacks share.
 */
package com.weltanix;

import app.messaging.bridge.BridgeHandler;

import checks.Under13Event;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import engine.Engine;

import dart.EngineExecutor;

import io.flutter.embedding.android.FlutterFragmentActivity;

import channel.Channel;

public final class MainActivity extends FlutterFragmentActivity {
    public final String channelName = "com.weltanix.app/sfmc";
    /**
     * A link waiting for the engine; null means there is nothing to deliver.
     */
    public String pendingDeepLink = null;

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void m(Engine flutterEngine) {
        Under13Event.checkNotNull(flutterEngine, "flutterEngine");
        super.m(flutterEngine);
        EngineExecutor executor = flutterEngine.executor;
        Channel channel = new Channel(executor.messenger, this.channelName);
        channel.setHandler(new BridgeHandler(19));
        // Entrega o deep link que chegou antes do engine estar pronto
        if (this.pendingDeepLink != null) {
            new Channel(executor.messenger, this.channelName).invoke("onNotificationClick", this.pendingDeepLink, null);
            // Cleared after sending so the same link is not delivered a second time.
            this.pendingDeepLink = null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Deep link pendente salvo pelo MyFcmMessagingService
        SharedPreferences sharedPreferences = getSharedPreferences("sfmc", 0);
        this.pendingDeepLink = sharedPreferences.getString("pending_deeplink", null);
        // Removing the stored value after reading it lets a pushed link reach the app on only one
        // launch.
        if (this.pendingDeepLink != null && this.pendingDeepLink.length() != 0) {
            sharedPreferences.edit().remove("pending_deeplink").apply();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Under13Event.checkNotNull(intent, "intent");
        super.onNewIntent(intent);
        setIntent(intent);
        // The push's link comes with this intent, so the copy MyFcmMessagingService stored for a
        // later launch is dropped; else the next launch would open it again.
        getSharedPreferences("sfmc", 0).edit().remove("pending_deeplink").apply();
        Log.d("SFMC_DEBUG", "=== INTENT COMPLETA ===");
        Log.d("SFMC_DEBUG", "Action: " + intent.getAction());
        Log.d("SFMC_DEBUG", "Data: " + intent.getData());
        Log.d("SFMC_DEBUG", "Extras: " + intent.getExtras());

        BaseBundle extras = intent.getExtras();
        Uri uri = intent.getData();

        // A data URI takes precedence; extras are checked only when the intent carries no data
        // URI.
        if (uri != null) {
            String deepLinkString = uri.toString();
            if (deepLinkString != null) {
                Engine engine = engines.EngineRegistry.engine;
                if (engine != null) {
                    new Channel(engine.executor.messenger, this.channelName).invoke("onNotificationClick", deepLinkString, null);
                    return;
                } else {
                    // Held until m runs, and m sends it over the channel.
                    this.pendingDeepLink = deepLinkString;
                    return;
                }
            }
        }

        // Tenta pegar o deep link manualmente do Bundle (Extras)
        // Ele tenta várias chaves possíveis
            String deepLinkString = extras != null ? extras.getString("url") : null;

            // Keys are tried in order "url", "_od", "deep_link", then the Marketing Cloud
            // EXTRA_URL, and the first non-null value wins; extras holding both "_od" and
            // "deep_link" give the "_od" value.
            if (deepLinkString == null) {
                deepLinkString = extras != null ? extras.getString("_od") : null;
            }
            if (deepLinkString == null) {
                deepLinkString = extras != null ? extras.getString("deep_link") : null;
            }
        if (deepLinkString == null) {
            deepLinkString = extras != null ? extras.getString("com.salesforce.marketingcloud.notifications.EXTRA_URL") : null;
        }

        Log.d("SFMC_DEBUG", "DeepLink detectado manualmente: " + deepLinkString);

        // An empty string is treated like no link and is neither sent nor held.
        if (deepLinkString != null && deepLinkString.length() != 0) {
            Engine engine = engines.EngineRegistry.engine;
            if (engine != null) {
                new Channel(engine.executor.messenger, this.channelName).invoke("onNotificationClick", deepLinkString, null);
            } else {
                this.pendingDeepLink = deepLinkString;
            }
        }
    }
}
