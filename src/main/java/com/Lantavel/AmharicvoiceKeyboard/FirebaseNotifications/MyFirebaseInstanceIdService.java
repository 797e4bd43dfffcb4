/*
 * Receives Firebase Cloud Messaging pushes handed to onMessageReceived and turns each one into a
 * single system notification titled with the app name. On Android O and later it first registers a
 * high-importance channel with lights and vibration under the id read from resources. It then
 * builds the notification against that same id, so the channel exists before notify is called. Any
 * IllegalStateException raised along the way is caught, and that message then posts no
 * notification.
 */
package com.Lantavel.AmharicvoiceKeyboard.FirebaseNotifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.innovative.amharic.voicekeyboard.speech.R;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Map<String, String> data = remoteMessage.getData();
            new JSONObject(data);
            String NotificationChannelId = getString(R.string.notification_channel_id);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Vibration timing in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
            long[] pattern = {0, 1000, 500, 1000};

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NotificationChannelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("");
                notificationChannel.enableLights(true);
                notificationChannel.setVibrationPattern(pattern);
                notificationChannel.enableVibration(true);
                // Creating a channel whose id already exists does not reset its lights or
                // vibration, so later pushes keep the settings from the first creation.
                notificationManager.createNotificationChannel(notificationChannel);
            }

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, NotificationChannelId)
                            .setAutoCancel(true)
                            .setContentTitle(getString(R.string.app_name))
                            // A data-only push has no notification part, so it posts no text.
                            .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null)

                            .setDefaults(NotificationCompat.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.drawable.ic_notification_amharic)
                            .setColor(Color.BLUE);

            // The fixed id means each new push replaces the notification posted before it instead
            // of stacking a second one.
            notificationManager.notify(1000 /* ID of notification */, notificationBuilder.build());


        } catch (IllegalStateException ignored) {

        }

    }


}
