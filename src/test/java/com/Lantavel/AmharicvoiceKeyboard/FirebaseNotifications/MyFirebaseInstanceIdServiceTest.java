/*
 * Drives MyFirebaseInstanceIdService with hand-built RemoteMessage bundles under Robolectric and
 * reads back what it posts to the NotificationManager under id 1000. The second push reuses that
 * id, so it replaces the first notification, and the later assertions see only the newer one.
 */
package com.Lantavel.AmharicvoiceKeyboard.FirebaseNotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.innovative.amharic.voicekeyboard.speech.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIdServiceTest {
    @After
    public void tearDown() {
        // The application starts Koin for each test, and GlobalContext is static, so stopping it
        // here lets the next test start it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pushPostsTheAppNotificationWithTheBodyItCarries() {
        MyFirebaseInstanceIdService service = Robolectric.setupService(MyFirebaseInstanceIdService.class);
        Bundle push = new Bundle();
        // "gcm.n.e" set to "1" makes RemoteMessage see a notification part, and "gcm.n.body" is
        // that part's body text.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.body", "New keyboard themes are here");

        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1000);
        assertEquals("New keyboard themes are here", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // a data-only push has no notification part: the app's notification still posts, without text
        Bundle dataOnly = new Bundle();
        dataOnly.putString("theme", "8");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        notification = shadowOf(manager).getNotification(1000);
        // With no notification part, the title falls back to the app_name string.
        assertEquals(service.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
