/*
 * Handles incoming FCM messages and token refreshes for Salesforce Marketing Cloud. Only messages
 * that PushMessageManager recognises as Marketing Cloud pushes are processed; any other message is
 * ignored. A recognised push is passed to the SDK, and its deep link is stored in the "sfmc"
 * preferences for MainActivity to pick up. A new token is passed to the SDK wrapped in a
 * TokenRegistration.
 */
package com.weltanix;

import callbacks.EventParams;

import tokens.TokenRegistration;

import checks.Under13Event;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import java.io.PrintStream;

public final class MyFcmMessagingService extends FirebaseMessagingService {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            PrintStream out = System.out;
            out.println((Object) "Entregou Push Salesforce - Processando......");
            SFMCSdk.Companion.requestSdk(new EventParams(14, remoteMessage));
            // "_od" is preferred over "url": data holding both gives the "_od" value, and a push
            // with neither stores nothing.
            String deepLink = (String) remoteMessage.getData().get("_od");
            if (deepLink == null) {
                deepLink = (String) remoteMessage.getData().get("url");
            }
            out.println((Object) ("Salesforce SDK Deeplink: " + deepLink));
            // Guarda o deep link para a MainActivity abrir depois
            if (deepLink != null) {
                // Each push overwrites the previous pending link, which MainActivity.onCreate
                // reads and removes, and MainActivity.onNewIntent removes.
                getSharedPreferences("sfmc", 0).edit().putString("pending_deeplink", deepLink).apply();
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // Checked before the token is handed to the SDK, so a null token never gets wrapped.
        Under13Event.checkNotNull(token, "token");
        SFMCSdk.Companion.requestSdk(new TokenRegistration(token, 2));
    }
}
