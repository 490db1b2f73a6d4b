// Stand-in for the Inngage push SDK (not served): the SDK's FCM service; a campaign message is handed to
// InngageMessagingService.
package br.com.inngage.sdk;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import br.com.inngage.sdk.service.InngageMessagingService;

public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        InngageMessagingService.sendData(this, new Intent(), new JSONObject(message.getData()));
    }
}
