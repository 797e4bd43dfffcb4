/*
 * Each test builds real activities under Robolectric, taps views and checks which activity was
 * started next and what was written to shared preferences. State that outlives one activity, the
 * static themeFlow and Koin, is reset in tearDown so the tests do not depend on their order.
 * Preferences written with commit() before an activity is built are what that activity reads on
 * create.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.Lantavel.AmharicvoiceKeyboard.billing.utils.PreferenceHelper;
import com.Lantavel.AmharicvoiceKeyboard.ime.StickerRecordPrefs;
import com.Lantavel.AmharicvoiceKeyboard.model.Sticker;
import com.innovative.amharic.voicekeyboard.speech.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The companion screens' jobs, run through the activities themselves. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void tearDown() {
        // themeFlow is a static flag, so a value set by one test would otherwise leak into the
        // next.
        ActivitySubscription.Companion.setThemeFlow(false);
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void agreedAndSetUp(Application app) {
        // commit() writes synchronously, so the values are there before the next activity reads
        // them; these two flags are what the splash treats as a returning user, as the paywall
        // test shows.
        app.getSharedPreferences("AGREE", 0).edit().putBoolean("firstTimeAgreed", true).commit();
        app.getSharedPreferences("firstTime", 0).edit().putBoolean("first", true).commit();
    }

    private static String nextStarted(android.app.Activity a) {
        // Idles first because clicks may post their startActivity; with nothing started,
        // getComponent fails with NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunRevealsGetStartedThenRecordsAgreementAndOpensSetup() {
        SplashScreenMain splash = Robolectric.buildActivity(SplashScreenMain.class).setup().get();
        // The button starts INVISIBLE and appears within five seconds of looper time.
        assertEquals(View.INVISIBLE, splash.getBinding().getStarted.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, splash.getBinding().getStarted.getVisibility());
        splash.getBinding().getStarted.performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.getSharedPreferences("AGREE", 0).getBoolean("firstTimeAgreed", false));
    }

    @Test
    public void splashSendsReturningUnpaidUserToThePaywall() {
        agreedAndSetUp(RuntimeEnvironment.getApplication());
        SplashScreenMain splash = Robolectric.buildActivity(SplashScreenMain.class).setup().get();
        splash.getBinding().getStarted.performClick();
        assertEquals(ActivitySubscription.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashSendsPayingUserToTheThemesTheKeyboardAskedFor() {
        Application app = RuntimeEnvironment.getApplication();
        agreedAndSetUp(app);
        PreferenceHelper.Companion.putBoolean(app, "KEY_IS_PURCHASED", true);
        ActivitySubscription.Companion.setThemeFlow(true);
        SplashScreenMain splash = Robolectric.buildActivity(SplashScreenMain.class).setup().get();
        splash.getBinding().getStarted.performClick();
        assertEquals(ThemeActivity.class.getName(), nextStarted(splash));
        // The splash consumes themeFlow: after sending the user to the themes, the flag is false
        // again.
        assertTrue(!ActivitySubscription.Companion.getThemeFlow());
    }

    @Test
    public void appliedThemeIsStoredAndTickedAgainOnReturn() {
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        theme.findViewById(R.id.themesBtn4).performClick();
        // The apply button sits in a dialog shown by the theme tap, so it is reached through the
        // latest dialog rather than through the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_apply).performClick();
        // Tapping themesBtn4 stores position 1, and a new ThemeActivity ticks tick4 from that
        // stored value; the mapping between button number and stored position comes from
        // ThemeActivity.
        assertEquals(1, theme.getSharedPreferences("Theme", 0).getInt("position", -1));
        ThemeActivity again = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.tick4).getVisibility());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.tick1).getVisibility());
    }

    @Test
    public void payingUserSeesNeitherThemeAdSlot() {
        PreferenceHelper.Companion.putBoolean(RuntimeEnvironment.getApplication(), "KEY_IS_PURCHASED", true);
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // Both native ad slots are GONE rather than INVISIBLE, so they take no layout space.
        assertEquals(View.GONE, theme.findViewById(R.id.nativeLargeAd).getVisibility());
        assertEquals(View.GONE, theme.findViewById(R.id.nativeLargeAdThird).getVisibility());
    }

    @Test
    public void backOnHomeAsksToRateAndNotNowLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On home, back opens the rate dialog as the exit dialog, so "not now" finishes
        // MainActivity.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.notNowButton).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void addingAPackMarksItForTheKeyboard() {
        ArrayList<Sticker> stickers = new ArrayList<>();
        // One Love sticker in LIST_DATA is enough; adding the pack raises the Love record count
        // from 0 to 1 and returns to the sticker screen.
        stickers.add(new Sticker(R.drawable.l1, "Love"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerSeeAllActivity.class)
                .putExtra("TITLE", "Love").putParcelableArrayListExtra("LIST_DATA", stickers);
        StickerSeeAllActivity seeAll = Robolectric.buildActivity(StickerSeeAllActivity.class, intent).setup().get();
        seeAll.findViewById(R.id.addToKeyBoard).performClick();
        assertEquals(1, new StickerRecordPrefs(seeAll).getLovCount());
        assertEquals(StickerActivity.class.getName(), nextStarted(seeAll));
    }
}
