/*
 * Drives the speak-and-translate and favourites screens under Robolectric against a translate
 * service on loopback. That service is either an in-process HttpServer from serveTranslate or a
 * separate JVM from TranslateStandIn, and both are found through the translate.url system
 * property. A test types or dictates text, clicks translate, then polls the main looper until the
 * RecyclerView adapter holds enough rows, and clicks row icons to check the clipboard,
 * TextToSpeech, share chooser, toasts and Room favourites. tearDown stops whichever server ran,
 * clears translate.url, zeroes ClickCounter and stops Koin, so no test sees another's state.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Lantavel.AmharicvoiceKeyboard.activities.FavoritesActivity;
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.adapter.BookmarkRecyclerAdapter;
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.prefs.LanguagePrefs;
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.AppRoomDataBase;
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.FavouriteModel;
import com.Lantavel.AmharicvoiceKeyboard.translation.TranslateStandIn;
import com.innovative.amharic.voicekeyboard.speech.R;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Translating on the speak-and-translate screen, sharing a result, and listing saved favourites. */
@RunWith(RobolectricTestRunner.class)
public class SpeakAndTranslateTest {
    /**
     * Set only by serveTranslate; it stays null in tests that use TranslateStandIn or no server,
     * which tearDown checks.
     */
    private HttpServer server;
    /**
     * The child JVM from openWithStandIn; tearDown destroys it and waits for it to exit.
     */
    private Process standIn;

    @After
    public void tearDown() throws Exception {
        // Delay 0 closes the listener at once instead of waiting for open exchanges to finish.
        if (server != null) server.stop(0);
        if (standIn != null) {
            standIn.destroy();
            standIn.waitFor();
        }
        // Cleared so the address of a stopped server does not carry over to the next test.
        System.clearProperty("translate.url");
        // ClickCounter is a shared singleton, so its count is reset rather than left to the next
        // test.
        com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter.INSTANCE.setClickCount(0);
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Serves the translate path on loopback, replying answer(query), and points translate.url at it. */
    private void serveTranslate(Function<String, String> answer) throws IOException {
        // Port 0 lets the OS pick a free port, and the real port is read back from getAddress
        // below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/translate_a/single", exchange -> {
            byte[] body = answer.apply(exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, which for Ethiopic text is larger than the
            // character count.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("translate.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Test
    public void typedTextIsTranslatedIntoANewRowWhoseShareSendsTheTranslation() throws Exception {
        // The query is ignored: whatever is typed, the reply's first translated segment is ሰላም.
        serveTranslate(query -> "[[[\"ሰላም\",\"hello\",null,null,1]],null,\"en\"]");

        SpeakAndTranslateActivity screen = Robolectric.buildActivity(SpeakAndTranslateActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.ContentText)).setText("hello");
        screen.findViewById(R.id.translate).performClick();
        RecyclerView list = screen.findViewById(R.id.recycleView);
        // Polls at most 250 times with 20 ms sleeps, about 5 s. Sleeping lets the background
        // request finish, idling runs what it posted to the main thread, and the loop stops as
        // soon as a row exists.
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Null here means no row appeared within the polling budget.
        assertNotNull(row);
        assertEquals("ሰላም", ((TextView) row.itemView.findViewById(R.id.tv_output)).getText().toString());

        row.itemView.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity returns the chooser, and the ACTION_SEND intent with the text
        // travels inside it as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("ሰላም", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouritesScreenListsTheSavedTranslations() {
        FavoritesActivity empty = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.nothing_found_book).getVisibility());
        FavouriteModel saved = new FavouriteModel();
        saved.setTranslationFrom("hello");
        saved.setTranslationTo("ሰላም");
        // Inserted straight through the DAO with no screen involved, so only the database holds
        // it.
        AppRoomDataBase.getDatabase(RuntimeEnvironment.getApplication()).favoriteDao().insert(saved);

        // a configuration change recreates the screen and its fragment
        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().recreate().get();
        // Idles again so the recreated fragment has loaded the saved row before position 0 is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = favourites.findViewById(R.id.rv);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("ሰላም", ((TextView) row.itemView.findViewById(R.id.tv_output)).getText().toString());
    }

    /** Starts stubs/translate/TranslateServer.java on loopback and points translate.url at it. */
    private SpeakAndTranslateActivity openWithStandIn() throws Exception {
        // Stored in the field so tearDown ends the process even if the test fails.
        standIn = TranslateStandIn.start();
        return Robolectric.buildActivity(SpeakAndTranslateActivity.class).setup().get();
    }

    /**
     * Polls as in the first test but waits for at least rows items, so a second translation can be
     * awaited after the first already exists. It returns the holder at position 0, which the later
     * tests show is the newest row, or null if the wait ran out.
     */
    private static RecyclerView.ViewHolder firstRow(Activity screen, int listId, int rows) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() < rows); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.findViewHolderForAdapterPosition(0);
    }

    private static RecyclerView.ViewHolder typeAndTranslate(SpeakAndTranslateActivity screen, String text) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.ContentText)).setText(text);
        screen.findViewById(R.id.translate).performClick();
        // Waits for only one row, a condition already met on a second call; tests that add a
        // second row call firstRow with 2 instead.
        return firstRow(screen, R.id.recycleView, 1);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of item 0 of the primary clip, the latest copy.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void blankTextAsksForTextAndAmpersandAndLineBreakSurviveTheTrip() throws Exception {
        SpeakAndTranslateActivity screen = openWithStandIn();
        ((EditText) screen.findViewById(R.id.ContentText)).setText("  ");
        // Whitespace-only text counts as empty, so this click must produce the toast below.
        screen.findViewById(R.id.translate).performClick();
        assertEquals("First write the text here", ShadowToast.getTextOfLatestToast());

        // The expected row keeps both & and the line break, so the text has to survive query
        // encoding on the way out and reply parsing on the way back.
        assertEquals("ጥሩ & ሰላም\nጠዋት", text(typeAndTranslate(screen, "good & hello\nmorning"), R.id.tv_output));
    }

    @Test
    public void swapExchangesAndStoresTheLanguages() {
        SpeakAndTranslateActivity screen = Robolectric.buildActivity(SpeakAndTranslateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The asserts expect indexes 1 and 0 afterwards, stored in LanguagePrefs and mirrored in
        // the companion's codes am and en.
        screen.findViewById(R.id.languageswap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, LanguagePrefs.INSTANCE.getInputIndex(screen));
        assertEquals(0, LanguagePrefs.INSTANCE.getOutputIndex(screen));
        assertEquals("am", SpeakAndTranslateActivity.Companion.getInputCode());
        assertEquals("en", SpeakAndTranslateActivity.Companion.getOutputCode());
    }

    @Test
    public void speechHeardOnTheAmharicSideIsTranslatedIntoEnglish() throws Exception {
        SpeakAndTranslateActivity screen = openWithStandIn();
        screen.findViewById(R.id.iv_input_speaker).performClick();
        // The microphone starts recognition for a result, and the asserts expect it to request am.
        Intent listen = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.getAction());
        assertEquals("am", listen.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // A result holding only an empty string is rejected with the toast below.
        shadowOf(screen).receiveResult(listen, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(""))));
        assertEquals("Input String not found", ShadowToast.getTextOfLatestToast());
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("ሰላም")));
        // The same request intent is answered again, now with speech, which must yield one row
        // translated to hello.
        shadowOf(screen).receiveResult(listen, Activity.RESULT_OK, heard);
        assertEquals("hello", text(firstRow(screen, R.id.recycleView, 1), R.id.tv_output));
    }

    @Test
    public void rowIsCopiedSpokenBookmarkedOnceAndDeleted() throws Exception {
        SpeakAndTranslateActivity screen = openWithStandIn();
        RecyclerView.ViewHolder row = typeAndTranslate(screen, "good morning");
        row.itemView.findViewById(R.id.iv_copy).performClick();
        // The copied text is the row's translation, not the typed input.
        assertEquals("ጥሩ ጠዋት", clipboard());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());

        row.itemView.findViewById(R.id.iv_mice).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("ጥሩ ጠዋት", shadowOf(tts).getLastSpokenText());

        row.itemView.findViewById(R.id.iv_fav).performClick();
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());
        // A second click on the same row must not save it again: the toast changes and getAll
        // still starts with the one saved translation.
        row.itemView.findViewById(R.id.iv_fav).performClick();
        assertEquals("Already Bookmarked", ShadowToast.getTextOfLatestToast());
        assertEquals("ጥሩ ጠዋት", AppRoomDataBase.getDatabase(screen).favoriteDao().getAll().get(0).getTranslationTo());

        row.itemView.findViewById(R.id.deleteBtn).performClick();
        assertEquals("item deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nothing_found_image).getVisibility());
    }

    @Test
    public void favouriteIsCopiedSpokenSharedAndDeletedFromTheDatabase() throws Exception {
        FavouriteModel saved = new FavouriteModel();
        saved.setTranslationFrom("hello");
        saved.setTranslationTo("ሰላም");
        saved.setOutputLangCode("am");
        // Saved before the screen opens, so the list must load it from the database.
        AppRoomDataBase.getDatabase(RuntimeEnvironment.getApplication()).favoriteDao().insert(saved);
        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView.ViewHolder row = firstRow(favourites, R.id.rv, 1);

        row.itemView.findViewById(R.id.iv_copy).performClick();
        assertEquals("ሰላም", clipboard());
        row.itemView.findViewById(R.id.iv_mice).performClick();
        assertEquals("ሰላም", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        row.itemView.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("ሰላም", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        row.itemView.findViewById(R.id.deleteBtn).performClick();
        assertEquals("item deleted", ShadowToast.getTextOfLatestToast());
        // Delete on this screen removes the database row as well as the list entry.
        assertTrue(AppRoomDataBase.getDatabase(favourites).favoriteDao().getAll().isEmpty());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.nothing_found_book).getVisibility());
    }

    @Test
    public void firstSpeakOnAnOlderRowSpeaksThatRowOnceTheEngineIsReady() throws Exception {
        SpeakAndTranslateActivity screen = openWithStandIn();
        // Two translations make two rows, and the older one, from hello, sits at position 1.
        typeAndTranslate(screen, "hello");
        ((EditText) screen.findViewById(R.id.ContentText)).setText("good");
        screen.findViewById(R.id.translate).performClick();
        firstRow(screen, R.id.recycleView, 2);
        RecyclerView list = screen.findViewById(R.id.recycleView);
        // This first speak click happens before the engine has reported ready.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_mice).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Init is triggered by hand; only then may the held request be spoken, and it must be the
        // clicked older row rather than the newer one.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("ሰላም", tts.getLastSpokenText());
    }

    @Test
    public void translationsInFlightKeepTheirOwnTextAndDirectionAndReachTheListOnTheUiThread() throws Exception {
        // arrived tells the test that the first request has reached the server; release holds that
        // reply for up to 10 s, so the translation stays in flight.
        CountDownLatch arrived = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        serveTranslate(query -> {
            // Takes the q parameter out of the query, so a=1&q=hello&b=2 gives hello; non-ASCII
            // text stays URL-encoded.
            String q = query.replaceAll(".*&q=([^&]*)&.*", "$1");
            arrived.countDown();
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            // The reply uses the query text as its source and "to " plus that text as its
            // translation, so each row shows which request it came from.
            return "[[[\"to " + q + "\",\"" + q + "\"]]]";
        });
        SpeakAndTranslateActivity screen = Robolectric.buildActivity(SpeakAndTranslateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // typed "hello" is on its way when speech on the Amharic side starts a second translation
        ((EditText) screen.findViewById(R.id.ContentText)).setText("hello");
        screen.findViewById(R.id.translate).performClick();
        // Speech starts only after the server holds the typed request, so the two translations
        // overlap.
        assertTrue(arrived.await(10, TimeUnit.SECONDS));
        screen.findViewById(R.id.iv_input_speaker).performClick();
        Intent listen = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(listen, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("ሰላም"))));
        shadowOf(Looper.getMainLooper()).idle();
        // Releasing lets the held reply go; with no executor set, the HttpServer runs exchanges
        // one at a time, so the speech request is served after it.
        release.countDown();
        // Sleeps up to 500 times 10 ms while the main looper is idle, that is, until a finished
        // translation has posted work to it, without running that work.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        // Before the looper runs, the private bookmarks list must still be empty, because results
        // may reach it only through main-thread tasks.
        assertTrue(((List<?>) ReflectionHelpers.getField(screen, "bookmarks")).isEmpty());

        // Idling inside firstRow runs those tasks until both rows exist.
        firstRow(screen, R.id.recycleView, 2);
        // Position 1 holds the typed request that started first; it must keep its own text and the
        // en-to-am direction even though the speech request began meanwhile.
        FavouriteModel first = ((BookmarkRecyclerAdapter) ((RecyclerView) screen.findViewById(R.id.recycleView)).getAdapter()).getItems().get(1);
        assertEquals("hello", first.getTranslationFrom());
        assertEquals("to hello", first.getTranslationTo());
        assertEquals("en", first.getInputLangCode());
        assertEquals("am", first.getOutputLangCode());
    }

    @Test
    public void aNewAdReplacesTheListsAdRowsInsteadOfAddingMore() {
        // The activity is built but never set up, which is just enough to construct the adapter.
        BookmarkRecyclerAdapter adapter = new BookmarkRecyclerAdapter(RuntimeEnvironment.getApplication(), "Main",
                AppRoomDataBase.getDatabase(RuntimeEnvironment.getApplication()), null,
                Robolectric.buildActivity(SpeakAndTranslateActivity.class).get());
        NativeAd ad = new NativeAd() {
            public String getHeadline() { return "Ad"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Open"; }
            public Image getIcon() { return null; }
            public MediaContent getMediaContent() { return null; }
        };
        ArrayList<FavouriteModel> rows = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            FavouriteModel row = new FavouriteModel();
            row.setAds("");
            rows.add(row);
        }
        adapter.setItems(rows);
        adapter.setNativeAd(ad);
        // Setting the ad a second time must replace the earlier ad rows, so the count stays at 7,
        // five rows plus two, with view type 0 at positions 1 and 5 as the asserts expect.
        adapter.setNativeAd(ad);
        assertEquals(7, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(0, adapter.getItemViewType(5));
    }
}
