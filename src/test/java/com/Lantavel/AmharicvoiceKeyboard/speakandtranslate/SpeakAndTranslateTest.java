package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Lantavel.AmharicvoiceKeyboard.activities.FavoritesActivity;
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.AppRoomDataBase;
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.FavouriteModel;
import com.innovative.amharic.voicekeyboard.speech.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Translating on the speak-and-translate screen, sharing a result, and listing saved favourites. */
@RunWith(RobolectricTestRunner.class)
public class SpeakAndTranslateTest {
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        System.clearProperty("translate.url");
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void typedTextIsTranslatedIntoANewRowWhoseShareSendsTheTranslation() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/translate_a/single", exchange -> {
            byte[] body = "[[[\"ሰላም\",\"hello\",null,null,1]],null,\"en\"]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("translate.url", "http://127.0.0.1:" + server.getAddress().getPort());

        SpeakAndTranslateActivity screen = Robolectric.buildActivity(SpeakAndTranslateActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.ContentText)).setText("hello");
        screen.findViewById(R.id.translate).performClick();
        RecyclerView list = screen.findViewById(R.id.recycleView);
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        assertEquals("ሰላም", ((TextView) row.itemView.findViewById(R.id.tv_output)).getText().toString());

        row.itemView.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("ሰላም", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouritesScreenListsTheSavedTranslations() {
        FavouriteModel saved = new FavouriteModel();
        saved.setTranslationFrom("hello");
        saved.setTranslationTo("ሰላም");
        AppRoomDataBase.getDatabase(RuntimeEnvironment.getApplication()).favoriteDao().insert(saved);

        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = favourites.findViewById(R.id.rv);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("ሰላም", ((TextView) row.itemView.findViewById(R.id.tv_output)).getText().toString());
    }
}
