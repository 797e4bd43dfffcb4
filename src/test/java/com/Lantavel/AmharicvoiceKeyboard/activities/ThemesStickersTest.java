/*
 * Exercises the theme picker, the sticker pack list and its see-all screen, the test keyboard
 * screen and every screen's native ad slot under Robolectric. The main looper is idled after each
 * setup, so views are read only after posted work has run. The theme choice lives in the "Theme"
 * shared preferences under "position", and pack additions live in StickerRecordPrefs. The keyboard
 * flags are static fields on AmharicIME, so tearDown resets them through imeDefaults and stops
 * Koin. Numbered buttons and ticks are looked up by resource name through id(), so loops can cover
 * all eight.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Lantavel.AmharicvoiceKeyboard.ActivityExtsKt;
import com.Lantavel.AmharicvoiceKeyboard.ime.AmharicIME;
import com.Lantavel.AmharicvoiceKeyboard.ime.StickerRecordPrefs;
import com.Lantavel.AmharicvoiceKeyboard.model.Sticker;
import com.innovative.amharic.voicekeyboard.speech.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Themes, sticker packs, the test keyboard screen and the screens' ad slots. */
@RunWith(RobolectricTestRunner.class)
public class ThemesStickersTest {

    @After
    public void tearDown() {
        imeDefaults();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Resets the static AmharicIME flags to voice and autocorrect on, trial and sign-in off. These
     * are the opposite of what opening TestKeyBoard must write, so that test can see the change.
     */
    private static void imeDefaults() {
        AmharicIME.isVoiceEnabled = AmharicIME.isAutoCorrect = true;
        AmharicIME.isTrialActive = AmharicIME.isSignedIn = false;
    }

    /**
     * Creates and resumes the activity, then idles the main looper so list layout and ad callbacks
     * have run before the test reads views; a null intent is allowed.
     */
    private static <T extends Activity> T open(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Resolves a view id from its resource name, e.g. "themesBtn3" or "tick3"; an unknown name
     * yields 0, so findViewById returns null and the test fails on it.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * A theme button opens a confirm dialog; the newest dialog's apply or cancel button is then
     * clicked by its R id.
     */
    private static void pickTheme(ThemeActivity theme, int button, int dialogButton) {
        theme.findViewById(id("themesBtn" + button)).performClick();
        ShadowDialog.getLatestDialog().findViewById(dialogButton).performClick();
    }

    @Test
    public void eachThemeButtonSavesItsPositionAndTheSameTickComesBack() {
        // Saved positions differ from button numbers: button n stores saved[n-1], so button 2
        // stores 2 and button 3 stores 4. Each round checks the value survives into a new
        // ThemeActivity and that only tick n shows.
        int[] saved = {0, 2, 4, 1, 3, 5, 7, 6};
        for (int n = 1; n <= 8; n++) {
            pickTheme(open(ThemeActivity.class, null), n, R.id.tv_apply);
            // A second activity instance reads the preference back, which proves the choice was
            // persisted rather than only held by the first instance.
            ThemeActivity again = open(ThemeActivity.class, null);
            assertEquals(saved[n - 1], again.getSharedPreferences("Theme", 0).getInt("position", -1));
            for (int t = 1; t <= 8; t++) {
                assertEquals("button " + n + " tick " + t, t == n ? View.VISIBLE : View.INVISIBLE,
                        again.findViewById(id("tick" + t)).getVisibility());
            }
        }
    }

    @Test
    public void cancelKeepsTheOldTheme() {
        // commit() writes synchronously, so the activity created next sees position 3; that
        // position belongs to tick5, matching saved[4] = 3 above.
        RuntimeEnvironment.getApplication().getSharedPreferences("Theme", 0).edit().putInt("position", 3).commit();
        ThemeActivity theme = open(ThemeActivity.class, null);
        pickTheme(theme, 2, R.id.tv_cancel);
        assertEquals(3, theme.getSharedPreferences("Theme", 0).getInt("position", -1));
        assertEquals(View.VISIBLE, theme.findViewById(R.id.tick5).getVisibility());
        assertEquals(View.INVISIBLE, theme.findViewById(R.id.tick2).getVisibility());
    }

    @Test
    public void packsShowTheirCountsAndSeeAllOpensThePack() {
        StickerActivity stickers = open(StickerActivity.class, null);
        RecyclerView list = stickers.findViewById(R.id.stickerParentRec);
        // The list is laid out during open(), so row 0 exists; it is the Funny Memes pack, counted
        // as 20 stickers.
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Funny Memes", ((TextView) row.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("(20 Stickers)", ((TextView) row.findViewById(R.id.textViewSize)).getText().toString());
        // See all passes the title and the pack's stickers as the TITLE and LIST_DATA extras, and
        // the pack list finishes itself.
        row.findViewById(R.id.textViewSeeAll).performClick();
        Intent next = shadowOf(stickers).getNextStartedActivity();
        assertEquals(StickerSeeAllActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Funny Memes", next.getStringExtra("TITLE"));
        assertEquals(20, next.getParcelableArrayListExtra("LIST_DATA").size());
        assertTrue(stickers.isFinishing());
        // The captured intent is replayed into StickerSeeAllActivity, which must show the same
        // title and an adapter of 20 items.
        StickerSeeAllActivity seeAll = open(StickerSeeAllActivity.class, next);
        assertEquals("Funny Memes", ((TextView) seeAll.findViewById(R.id.headerText)).getText().toString());
        assertEquals(20, ((RecyclerView) seeAll.findViewById(R.id.see_all_rec)).getAdapter().getItemCount());
    }

    @Test
    public void anAddedPackSaysSoAndAddingAgainOnlyToasts() {
        // A swage count of 1 marks Savage Memes as already added; the screen must say so, and a
        // second add only toasts without closing the screen.
        new StickerRecordPrefs(RuntimeEnvironment.getApplication()).setSwageCount(1);
        ArrayList<Sticker> list = new ArrayList<>();
        list.add(new Sticker(R.drawable.sv1, ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerSeeAllActivity.class)
                .putExtra("TITLE", "Savage Memes").putParcelableArrayListExtra("LIST_DATA", list);
        StickerSeeAllActivity seeAll = open(StickerSeeAllActivity.class, intent);
        assertEquals("Stickers Added", ((TextView) seeAll.findViewById(R.id.textView6)).getText().toString());
        seeAll.findViewById(R.id.addToKeyBoard).performClick();
        assertEquals("Stickers Already Added", ShadowToast.getTextOfLatestToast());
        assertFalse(seeAll.isFinishing());
    }

    @Test
    public void testKeyboardOpensWithItsFieldAndSetsTheImeFlags() {
        // Flags are reset first so the asserts below show only what opening TestKeyBoard wrote:
        // voice and autocorrect off, trial on.
        imeDefaults();
        TestKeyBoard test = open(TestKeyBoard.class, null);
        assertTrue(test.findViewById(R.id.editTextTextPersonName2) instanceof EditText);
        assertTrue(test.findViewById(R.id.editTextTextPersonName2).isShown());
        assertFalse(AmharicIME.isVoiceEnabled);
        assertTrue(AmharicIME.isTrialActive);
        assertFalse(AmharicIME.isAutoCorrect);
    }

    @Test
    public void everyScreenAdGetsNoFillAndItsSlotHides() {
        // The network check reports online here, so each slot below ends GONE even though the
        // device counts as connected.
        assertTrue(ActivityExtsKt.isNetworkAvailable(RuntimeEnvironment.getApplication()));
        // An empty LIST_DATA is enough for the see-all screen to open and lay out its ad slot.
        ArrayList<Sticker> list = new ArrayList<>();
        Intent seeAll = new Intent(RuntimeEnvironment.getApplication(), StickerSeeAllActivity.class)
                .putExtra("TITLE", "Love").putParcelableArrayListExtra("LIST_DATA", list);
        assertEquals(View.GONE, open(StickerActivity.class, null).findViewById(R.id.nativeSmallAd).getVisibility());
        assertEquals(View.GONE, open(StickerSeeAllActivity.class, seeAll).findViewById(R.id.nativeSmallAd).getVisibility());
        assertEquals(View.GONE, open(TestKeyBoard.class, null).findViewById(R.id.nativeLargeAd).getVisibility());
        assertEquals(View.GONE, open(SettingsActivity.class, null).findViewById(R.id.nativeSmallAd).getVisibility());
        // ThemeActivity carries two large ad slots, and both must end hidden.
        ThemeActivity theme = open(ThemeActivity.class, null);
        assertEquals(View.GONE, theme.findViewById(R.id.nativeLargeAd).getVisibility());
        assertEquals(View.GONE, theme.findViewById(R.id.nativeLargeAdThird).getVisibility());
    }
}
