/*
 * Runs the AmharicIME service against a real EditText. start() builds a fresh service and wraps
 * the field's input connection so key-down events and committed image content are recorded. It
 * then starts input on that connection as the framework would. Tests press keys through onKey,
 * click buttons in inputRootView and read private fields such as keyboards and popups
 * reflectively. They check the field text, which keyboard mainKeyboardView shows, started intents
 * and toasts. Several flags are statics on AmharicIME and the ActivitySubscription companion, so
 * tearDown resets them together with the translate.url property and Koin.
 */
package com.Lantavel.AmharicvoiceKeyboard.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Application;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.Lantavel.AmharicvoiceKeyboard.activities.ActivitySubscription;
import com.Lantavel.AmharicvoiceKeyboard.activities.SplashScreenMain;
import com.Lantavel.AmharicvoiceKeyboard.activities.ThemeActivity;
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.SpeakAndTranslateActivity;
import com.Lantavel.AmharicvoiceKeyboard.translation.TranslateStandIn;
import com.innovative.amharic.voicekeyboard.speech.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The keyboard service with an EditText's input connection: keys, voice, emoji, stickers, buttons, translate, theme. */
@RunWith(RobolectricTestRunner.class)
public class AmharicIMETest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AmharicIME ime;
    private EditorInfo info;
    private EditText field;
    /**
     * Only ACTION_DOWN codes are kept, so each editing key counts once even if an up event
     * follows.
     */
    private final List<Integer> keyDowns = new ArrayList<>();
    /**
     * Content URIs handed to commitContent, in order; it stays empty while the editor takes no
     * images.
     */
    private final List<Uri> contents = new ArrayList<>();

    @After
    public void tearDown() {
        AmharicIME.isPremium = AmharicIME.isSignedIn = AmharicIME.isTrialActive = false;
        ActivitySubscription.Companion.setThemeFlow(false);
        ActivitySubscription.Companion.setSpeakFlow(false);
        System.clearProperty("translate.url");
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Starts the service on a fresh EditText; key events and image commits are recorded. */
    private void start(String... mimeTypes) {
        field = new EditText(app);
        info = new EditorInfo();
        // Text calls pass through to the field's own connection, so commits show in text(). Key
        // events and content commits are captured instead and answered true, so the service treats
        // them as delivered.
        InputConnection ic = new InputConnectionWrapper(field.onCreateInputConnection(info), false) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) keyDowns.add(event.getKeyCode());
                return true;
            }

            @Override
            public boolean commitContent(InputContentInfo content, int flags, Bundle opts) {
                contents.add(content.getContentUri());
                return true;
            }
        };
        // The share path targets this package: with no accepted image types a sticker goes out as
        // an ACTION_SEND aimed here.
        info.packageName = "com.example.editor";
        // The MIME types decide whether the editor accepts images; start() with none makes a
        // sticker tap share instead of commit.
        EditorInfoCompat.setContentMimeTypes(info, mimeTypes);
        ime = Robolectric.buildService(AmharicIME.class).create().get();
        // doStartInput is not public, so it is called reflectively to bind the wrapped connection
        // and EditorInfo before the input view starts.
        ReflectionHelpers.callInstanceMethod(ime, "doStartInput", from(InputConnection.class, ic),
                from(EditorInfo.class, info), from(boolean.class, false));
        // onStartInputView must follow doStartInput; it rebuilds the keyboards and picks the
        // themed KeyboardView.
        ime.onStartInputView(info, false);
    }

    private void keys(int... codes) {
        // Each code goes to onKey with itself as the only entry of the codes array.
        for (int code : codes) ime.onKey(code, new int[]{code});
    }

    private void assertShows(String keyboardField) {
        // Compares by identity: the keyboard held in the named private field must be the one
        // mainKeyboardView shows, and the field name is the failure message.
        assertSame(keyboardField, ReflectionHelpers.getField(ime, keyboardField), AmharicIME.mainKeyboardView.getKeyboard());
    }

    private String text() {
        return field.getText().toString();
    }

    @Test
    public void fidelKeysCommitTheirCharactersAndModeKeysSwitchKeyboards() {
        start();
        assertShows("amharicKeyboard");
        List<Keyboard.Key> fidel = AmharicIME.mainKeyboardView.getKeyboard().getKeys();
        // the symbol keyboards' shift, delete and enter icons stay off these letter keys
        assertNull(fidel.get(20).icon);
        assertNull(fidel.get(28).icon);
        assertNull(fidel.get(33).icon);
        // Keys 0 and 1 by their primary codes, then the fourth popup character of key 0, so the
        // field reads both labels followed by ሃ.
        keys(fidel.get(0).codes[0], fidel.get(1).codes[0], fidel.get(0).popupCharacters.charAt(3));
        assertEquals("" + fidel.get(0).label + fidel.get(1).label + "ሃ", text());
        // Each code from here switches the view, checked after every press: 786 and -97 toggle
        // between a pair, while -3112 and -99 both lead back to amharicKeyboard.
        keys(-20);
        assertShows("symbolsAlphabetsKeyboard");
        keys(786);
        assertShows("symbolsShiftAlphabetsKeyboard");
        keys(786);
        assertShows("symbolsAlphabetsKeyboard");
        keys(-3112);
        assertShows("amharicKeyboard");
        keys(-47);
        assertShows("englishKeyboard");
        keys(-2);
        assertShows("symbolsKeyboard");
        keys(-97);
        assertShows("symbolsShiftKeyboard");
        keys(-97);
        assertShows("symbolsKeyboard");
        keys(-99);
        assertShows("amharicKeyboard");
    }

    @Test
    public void shiftUppercasesUntilKeyboardsAreRebuiltAndEditingKeysSendKeyEvents() {
        start();
        // -1 toggles shift: on before a, off before b, then on again at the end, so the text is
        // "Ab" with shift left on.
        keys(-47, -1, 'a', -1, 'b', -1);
        assertEquals("Ab", text());
        // the next field rebuilds the keyboards unshifted: letters come out lowercase again
        ime.onStartInputView(info, false);
        // Without the rebuild the leftover shift would give "C"; 32 commits a space and '1' its
        // digit.
        keys(-47, 'c', 32, '1');
        assertEquals("Abc 1", text());
        // These three codes reach the editor as key events, not text: one delete, then enter
        // twice.
        keys(-5, -4, 10);
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_ENTER), keyDowns);
    }

    @Test
    public void voiceKeyListensInAmharicAndCommitsTheRecognisedText() {
        start();
        View mic = ime.inputRootView.findViewById(R.id.micBtn);
        // The click shows micBtnOn and starts a recognizer whose intent asks for language "am".
        mic.performClick();
        assertEquals(View.VISIBLE, ime.inputRootView.findViewById(R.id.micBtnOn).getVisibility());
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals("am", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("ሰላም", "ሰላማ")));
        // Only the first result is committed, padded with a space on each side to give " ሰላም ",
        // and the mic button returns.
        recognizer.triggerOnResults(results);
        assertEquals(" ሰላም ", text());
        assertEquals(View.VISIBLE, mic.getVisibility());
        // a recognition error only restores the mic
        mic.performClick();
        // The newest recognizer is fetched again because the second click started a new listen.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(View.VISIBLE, mic.getVisibility());
        assertEquals(" ሰላም ", text());
    }

    @Test
    public void emojiPopupCommitsAnEmojiAndItsBackspaceDeletes() {
        start();
        ime.inputRootView.findViewById(R.id.emojiBtn).performClick();
        // The private popup holds a GridView of emojis as child 0 and a backspace view as child 1.
        PopupWindow popup = ReflectionHelpers.getField(ime, "emojiPopup");
        assertTrue(popup.isShowing());
        ViewGroup content = (ViewGroup) popup.getContentView();
        GridView grid = (GridView) content.getChildAt(0);
        // The cursor sits after "hi", so the emoji must go in there and the next key must follow
        // it, proving the commit moved the cursor.
        field.setText("hi there");
        field.setSelection(2);
        grid.performItemClick(null, 2, 2);
        keys('x');
        assertEquals("hi" + grid.getAdapter().getItem(2) + "x there", text());
        // Backspace goes out as a DEL key event, so it appears in keyDowns and the field text is
        // not rechecked.
        content.getChildAt(1).performClick();
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_DEL), keyDowns);
    }

    @Test
    public void stickerPanelListsAddedPacksAndATapCommitsOrSharesTheImage() {
        // Non-zero counts under "fm" and "dg" mark two packs as added; apply() suffices because it
        // updates the in-memory preferences at once.
        app.getSharedPreferences("STICKER_RECORD", 0).edit().putInt("fm", 1).putInt("dg", 2).apply();
        // Accepting image/png lets a sticker tap commit the image through commitContent.
        start("image/png");
        ime.inputRootView.findViewById(R.id.stickerBtn).performClick();
        PopupWindow panel = ReflectionHelpers.getField(ime, "stickerPopup");
        assertTrue(panel.isShowing());
        assertEquals(View.VISIBLE, ime.inputRootView.findViewById(R.id.stickerTopLayout).getVisibility());
        RecyclerView grid = panel.getContentView().findViewById(R.id.stick_rec);
        // The panel's grid holds 20 items with these packs added.
        assertEquals(20, grid.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out; the 900 by 900
        // box ensures child 0 exists to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 900);
        grid.getChildAt(0).findViewById(R.id.linear_sticker).performClick();
        assertEquals(1, contents.size());
        // The sticker is written to the files directory as "demost" plus the drawable id plus
        // ".png", and that file's URI is committed; the file must not be empty.
        assertTrue(contents.get(0).toString().endsWith("demost" + R.drawable.funny1 + ".png"));
        assertTrue(new File(app.getFilesDir(), "demost" + R.drawable.funny1 + ".png").length() > 0);
        // The back image closes the panel and brings the top bar back.
        ime.inputRootView.findViewById(R.id.stkBackImage).performClick();
        assertFalse(panel.isShowing());
        assertEquals(View.VISIBLE, ime.inputRootView.findViewById(R.id.topLayout).getVisibility());
        // an editor that takes no images gets the sticker shared to its own app
        start();
        ime.inputRootView.findViewById(R.id.stickerBtn).performClick();
        PopupWindow panel2 = ReflectionHelpers.getField(ime, "stickerPopup");
        ((StickerPopupWindow) panel2).listener.onStickerSelected(R.drawable.funny2);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.example.editor", share.getPackage());
        assertEquals(1, contents.size());
    }

    @Test
    public void themeAndTranslateButtonsOpenTheirScreenOrTheSplashPerForegroundFlags() {
        start();
        View themes = ime.inputRootView.findViewById(R.id.themesBtn);
        View translate = ime.inputRootView.findViewById(R.id.speakAndTranslateBtn);
        // With trial, sign-in and premium all off, each button raises its flag and opens
        // SplashScreenMain instead of its screen.
        themes.performClick();
        assertTrue(ActivitySubscription.Companion.getThemeFlow());
        assertEquals(SplashScreenMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        translate.performClick();
        assertTrue(ActivitySubscription.Companion.getSpeakFlow());
        assertEquals(SplashScreenMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Turning the trial on alone lets the themes button open ThemeActivity directly.
        AmharicIME.isTrialActive = true;
        themes.performClick();
        assertEquals(ThemeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A click leaves the button unclickable until a posted action restores it, which happens
        // within the second idled here.
        assertFalse(themes.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(themes.isClickable());
        translate.performClick();
        assertEquals(SpeakAndTranslateActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the screen already in front: its button opens nothing
        AmharicIME.isSignedIn = AmharicIME.isPremium = true;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        themes.performClick();
        translate.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void translateToggleTurnsTheFieldsEnglishIntoAmharicOnSpace() throws Exception {
        // TranslateStandIn.start() launches a separate process that answers translation requests;
        // the finally block always stops it and waits for it to exit.
        Process server = TranslateStandIn.start();
        try {
            start();
            // -47 switches to English and 1100 turns translation on; typing "good" then space
            // sends the word off.
            keys(-47, 1100, 'g', 'o', 'o', 'd', 32);
            // The reply arrives from another thread, so the loop polls up to 1000 times, 10 ms
            // apart, until the field changes.
            for (int i = 0; i < 1000 && text().equals("good"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The word is replaced by its translation with the space kept after it, and later keys
            // type normally after that.
            assertEquals("ጥሩ ", text());
            keys('x');
            assertEquals("ጥሩ x", text());
            // text after the cursor: the whole field is replaced by its translation, the cursor after it
            field.setText("good day");
            field.setSelection(4);
            // Space with the cursor inside the text still sends the whole field.
            keys(32);
            for (int i = 0; i < 1000 && text().equals("good day"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // x landing at the very end proves the cursor was moved past the translation.
            keys('x');
            assertEquals("ጥሩ ቀን x", text());
            server.destroy();
            server.waitFor();
            // the service down: the stand-in's "0" is an error, the field stays
            keys(32);
            // The loop waits for any toast, which works because none was shown earlier in this
            // test.
            for (int i = 0; i < 1000 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("internet connection error", ShadowToast.getTextOfLatestToast());
            assertEquals("ጥሩ ቀን x", text());
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void offlineTheMicToastsAndTheTranslateSpaceCommitsAPlainSpace() {
        start();
        // Clearing the active network makes the service's connectivity check see no connection.
        shadowOf(ime.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ime.inputRootView.findViewById(R.id.micBtn).performClick();
        assertEquals("no internet connection", ShadowToast.getTextOfLatestToast());
        // Offline, the mic click only toasts and never creates a recognizer.
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // Even with translation on, space commits a plain space when offline; this toast's text
        // differs in case from the mic's.
        keys(-47, 1100, 'h', 'i', 32);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals("hi ", text());
    }

    @Test
    public void keyboardDrawsTheSavedTheme() {
        // Position 3 selects keyboardView4, one past the saved value, and the other KeyboardViews
        // stay GONE.
        app.getSharedPreferences("Theme", 0).edit().putInt("position", 3).apply();
        start();
        assertSame(ime.inputRootView.findViewById(R.id.keyboardView4), AmharicIME.mainKeyboardView);
        assertEquals(View.VISIBLE, AmharicIME.mainKeyboardView.getVisibility());
        assertEquals(View.GONE, ime.inputRootView.findViewById(R.id.keyboardView1).getVisibility());
        assertShows("amharicKeyboard");
    }
}
