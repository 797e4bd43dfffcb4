/*
 * Drives SettingsActivity, the setup wizard, and MainActivity, the home screen, with the input
 * method state set through Settings.Secure and the InputMethodManager shadow. The wizard's status
 * text and button follow three states: keyboard not enabled, enabled but not the default, and
 * default. Home buttons open screens only once this keyboard is the default, and the ad slot and
 * subscription button follow the purchase flag and the remote ads_config. Static flags touched by
 * the activities are reset after each test.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.Lantavel.AmharicvoiceKeyboard.ime.AmharicIME;
import com.Lantavel.AmharicvoiceKeyboard.service.MyService;
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.SpeakAndTranslateActivity;
import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter;
import com.innovative.amharic.voicekeyboard.speech.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** Keyboard setup wizard and home screen, run through the activities. */
@RunWith(RobolectricTestRunner.class)
public class SetupAndHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // settingsChanged and clickCount are static, so values set by one test would otherwise
        // carry into the next; Koin is stopped so the next application can start it.
        SettingsActivity.Companion.setSettingsChanged(false);
        ClickCounter.INSTANCE.setClickCount(0);
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private void keyboardIsDefault() {
        // DEFAULT_INPUT_METHOD holds a flattened component name, package/class, which is how the
        // activities see this keyboard as the current default.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                new ComponentName(app, AmharicIME.class).flattenToString());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity a) {
        // Idles so posted starts are recorded; returns null when nothing was started, which some
        // tests assert.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void enableStepOpensInputMethodSettingsAndStartsTheWatcher() {
        // The microphone permission is granted up front so the wizard goes straight to its
        // keyboard step instead of asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SettingsActivity setup = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(setup.getString(R.string.enable_keyboard_text), text(setup, R.id.tv_status));
        setup.findViewById(R.id.btn_action).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next(setup).getAction());
        // Besides opening the system settings, the same tap starts MyService.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void chooseStepOpensThePickerAndSwitchingToThisKeyboardOpensHome() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.other/.OtherIME"); // a device always has one
        // Enabled but not default: the InputMethodInfo list holds this app's IME while the default
        // points elsewhere, which gives the activate text.
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(app.getPackageName(), AmharicIME.class.getName(), "Amharic", null)));
        SettingsActivity setup = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(setup.getString(R.string.activate_keyboard_text), text(setup, R.id.tv_status));
        setup.findViewById(R.id.btn_action).performClick();
        // This step starts neither an activity nor a service; the picker does not go through
        // startActivity.
        assertNull(next(setup));
        assertNull(shadowOf(app).getNextStartedService());

        keyboardIsDefault();
        // The wizard listens for the system's input method change broadcast; once the default is
        // this keyboard it shows the disable text and, within one more second, opens home in a new
        // task.
        setup.sendBroadcast(new Intent("android.intent.action.INPUT_METHOD_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(setup.getString(R.string.disable_keyboard_text), text(setup, R.id.tv_status));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent home = next(setup);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void permanentlyDeniedMicrophoneOffersTheAppSettings() {
        // Here the permission is not granted, so the tap asks for the microphone instead of acting
        // on the keyboard.
        SettingsActivity setup = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        setup.findViewById(R.id.btn_action).performClick();
        // Dexter asks through its own transparent activity; the system answers "denied, don't ask again"
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, next(setup)).create().get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Permission", shadowOf(dialog).getTitle().toString());
        // The positive button of the "Need Permission" dialog opens this app's details page in
        // system settings, addressed by a package: URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent settings = next(setup);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void eachHomeButtonOpensItsScreen() {
        keyboardIsDefault();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Disable", text(main, R.id.settings_button));
        // buttons and screens are parallel arrays: tapping buttons[i] must start screens[i], so
        // both must keep the same length and order.
        int[] buttons = {R.id.settings_button, R.id.theme_button, R.id.sticker_button, R.id.speak_button,
                R.id.favorites_button, R.id.test_keyboard_button, R.id.subscription_button};
        Class<?>[] screens = {SettingsActivity.class, ThemeActivity.class, StickerActivity.class,
                SpeakAndTranslateActivity.class, FavoritesActivity.class, TestKeyBoard.class, ActivitySubscription.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        // After the taps settingsChanged is true; tearDown clears it for the next test.
        assertTrue(SettingsActivity.Companion.getSettingsChanged());
    }

    @Test
    public void keyboardScreensWaitUntilTheKeyboardIsDefault() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Enable", text(main, R.id.settings_button));
        for (int id : new int[]{R.id.theme_button, R.id.sticker_button, R.id.test_keyboard_button}) {
            // Clears earlier toasts so the check reads the one this tap made.
            ShadowToast.reset();
            main.findViewById(id).performClick();
            assertEquals("Please Enable Keyboard First", ShadowToast.getTextOfLatestToast());
            assertNull(next(main));
        }
    }

    @Test
    public void homeAdAndSubscriptionButtonFollowPurchaseAndTheRemoteSwitch() {
        com.Lantavel.AmharicvoiceKeyboard.billing.utils.PreferenceHelper.Companion.putBoolean(app, "KEY_IS_PURCHASED", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.nativeLargeAd).getVisibility());
        // The subscription button is INVISIBLE, not GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.subscription_button).getVisibility());

        // an unpaid user sees no home ad either while the remote switch is off
        com.Lantavel.AmharicvoiceKeyboard.billing.utils.PreferenceHelper.Companion.putBoolean(app, "KEY_IS_PURCHASED", false);
        // "ads_config" is RemoteConfigRepository.KEY_CONFIG; this JSON sets home_native to 0 and
        // must be in place before MainActivity is built and reads it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("ads_config", "{\"home_native\":{\"value\":0}}"));
        MainActivity unpaid = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a reconnect, checked before the stand-in's failed load would hide the slot again
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // Each registered NetworkCallback gets onAvailable with the active network, as the
            // system would call it on connecting.
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        assertEquals(View.GONE, unpaid.findViewById(R.id.nativeLargeAd).getVisibility());
    }

    /** Opens the toolbar's overflow menu and taps its item at position. */
    private static void menuItem(MainActivity main, int position) {
        // The overflow list is a popup window added after the activity's own, so it is taken as
        // the last view in WindowManagerGlobal.
        main.findViewById(R.id.toolBar_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView list = findList(windows.get(windows.size() - 1));
        // The view argument is null and the id equals the position; if no list is found, findList
        // returns null and this line fails.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView findList(View v) {
        ListView found = v instanceof ListView ? (ListView) v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = findList(((ViewGroup) v).getChildAt(i));
        }
        return found;
    }

    @Test
    public void overflowMenuSendsFeedbackOpensPolicySharesAndRates() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        menuItem(main, 0);
        // Position 0 is feedback by mail, 1 the policy page, 2 a share chooser whose wrapped
        // intent carries share_message, and 3 the rate dialog.
        assertEquals("mailto:", next(main).getDataString());
        menuItem(main, 1);
        assertEquals(Intent.ACTION_VIEW, next(main).getAction());
        menuItem(main, 2);
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT));
        menuItem(main, 3);
        android.app.Dialog rate = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rate.findViewById(R.id.RatingBar)).setRating(5);
        rate.findViewById(R.id.submitRating).performClick();
        // Five stars opens the store through the market: link; from the menu the dialog is not the
        // exit dialog, so home stays open.
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());
        assertTrue(!main.isFinishing());
    }
}
