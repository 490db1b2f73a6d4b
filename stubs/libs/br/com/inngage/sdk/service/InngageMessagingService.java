// Stand-in for the Inngage push SDK (not served): shows a campaign message (its "title"/"body" data) as a
// notification that opens the app, passing the campaign's "url" along.
package br.com.inngage.sdk.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

public class InngageMessagingService {

    private static final String CHANNEL = "inngage";

    public static void sendData(Context context, Intent intent, JSONObject data) {
        String title = data.optString("title", "");
        String body = data.optString("body", "");
        if (title.isEmpty() && body.isEmpty()) return;

        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) open = new Intent();
        if (intent.getExtras() != null) open.putExtras(intent.getExtras());
        if (data.has("url")) open.putExtra("EXTRA_URL", data.optString("url"));
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL, "Campaigns", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = context.getApplicationInfo().icon != 0
                ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        manager.notify(data.toString().hashCode(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
