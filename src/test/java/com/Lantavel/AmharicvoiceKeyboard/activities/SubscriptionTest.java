/*
 * Drives the subscription paywall under Robolectric. Each test opens ActivitySubscription through
 * open(), then feeds store answers straight into the BillingRepository singleton's
 * onSkuDetailsResponse and onPurchasesUpdated. It then checks the bound views, the purchase
 * preference, toasts and the next started activity. freshStore runs both before and after every
 * test, so the static repository instance, the cached LocalDatabase and the billingDb file never
 * carry rows from one test to the next. tearDown also clears the companion's theme flag and stops
 * Koin, which the activity's startup leaves running. await() bridges the database's background
 * work and the main looper.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.Lantavel.AmharicvoiceKeyboard.billing.db.LocalDatabase;
import com.Lantavel.AmharicvoiceKeyboard.billing.repository.BillingRepository;
import com.Lantavel.AmharicvoiceKeyboard.billing.utils.PreferenceHelper;
import com.Lantavel.AmharicvoiceKeyboard.binding.SubscriptionBinding;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The paywall, fed store answers through the billing repository's own listener methods. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One success result is shared by every listener call below, standing in the response code the
     * store would report alongside its data.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

    /**
     * The repository and its database are process-wide singletons: no test sees another's store.
     * The old database is dropped, not closed: Room's close() deadlocks with the screen's LiveData
     * opening it on an IO thread.
     */
    @Before
    public void freshStore() {
        // Nulling the static field means the next BillingRepository.getInstance call builds a
        // repository on the fresh database, not the previous test's.
        ReflectionHelpers.setStaticField(BillingRepository.class, "instance", null);
        LocalDatabase.setCachedInstance(null);
        // Deleting the file as well as dropping the cached instance means a rebuilt database
        // starts with no SKU or purchase rows.
        app.deleteDatabase("billingDb");
    }

    @After
    public void tearDown() {
        // The same reset runs after each test, so a repository left by the last test here cannot
        // reach a later test class.
        freshStore();
        // themeFlow is static on the companion and backReturnsToThemesTheKeyboardAskedFor sets it,
        // so it is cleared for whatever runs next.
        ActivitySubscription.Companion.setThemeFlow(false);
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * fromSplash decides where closing leads; true sends the user to MainActivity. setup() takes
     * the activity through create, start and resume, so its views and click listeners are live.
     */
    private ActivitySubscription open(boolean fromSplash) {
        Intent intent = new Intent(app, ActivitySubscription.class).putExtra("fromSplash", fromSplash);
        return Robolectric.buildActivity(ActivitySubscription.class, intent).setup().get();
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms, so the wait is
     * bounded near five seconds; the final assertTrue fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds SkuDetails from its JSON form as a subscription with a USD price and a P3D free
     * trial; the product id doubles as the title.
     */
    private static SkuDetails sku(String id, String price) throws Exception {
        return new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"price\":\"" + price
                + "\",\"price_currency_code\":\"USD\",\"title\":\"" + id + "\",\"freeTrialPeriod\":\"P3D\"}");
    }

    @Test
    public void plansAreExclusiveAndSubscribeWaitsForStoreDetails() {
        ActivitySubscription paywall = open(false);
        SubscriptionBinding b = paywall.getBinding();
        b.subscribeBtnYearly.performClick();
        assertTrue(b.radialYearly.isChecked());
        b.subscribeBtnMonthly.performClick();
        assertTrue(b.radialMonthly.isChecked());
        assertFalse(b.radialYearly.isChecked());
        // With no SkuDetails delivered yet, subscribing must neither start an activity nor finish
        // the paywall; idling first lets any posted work run before checking.
        b.letStartBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(paywall).getNextStartedActivity());
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void storePricesShowAndAnOwnedSubscriptionUnlocksTheApp() throws Exception {
        ActivitySubscription paywall = open(false);
        SubscriptionBinding b = paywall.getBinding();
        BillingRepository repository = BillingRepository.getInstance(app);
        // Both products arrive through the repository's own listener, so the screen learns of them
        // only via the database and its LiveData.
        repository.onSkuDetailsResponse(OK, Arrays.asList(sku("monthly_sub", "$1.99"), sku("yearly_sub", "$9.99")));
        // The yearly label is awaited because it is filled asynchronously; once it shows, the
        // monthly label is read directly, and it carries a leading space.
        await(() -> b.priceTextSubsYearly.getText().toString().equals("$9.99 /year"));
        assertEquals(" $1.99 /month", b.priceTextSubsMonthly.getText().toString());
        assertFalse(PreferenceHelper.Companion.getBoolean(app, "KEY_IS_PURCHASED", false));

        // purchaseState 0 makes yearly_sub owned; the paywall reacts by setting KEY_IS_PURCHASED,
        // toasting, starting MainActivity and finishing.
        repository.onPurchasesUpdated(OK, Collections.singletonList(
                new Purchase("{\"productId\":\"yearly_sub\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "sig")));
        await(() -> PreferenceHelper.Companion.getBoolean(app, "KEY_IS_PURCHASED", false));
        assertEquals("SuccessFully Purchased", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void backFromSplashGoesHome() {
        ActivitySubscription paywall = open(true);
        paywall.getBinding().subCloseBtn.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void backReturnsToThemesTheKeyboardAskedFor() {
        // With themeFlow set, back must lead to ThemeActivity instead of closing, and the flag
        // must be cleared on the way out.
        ActivitySubscription.Companion.setThemeFlow(true);
        com.Lantavel.AmharicvoiceKeyboard.ime.AmharicIME.isVoiceEnabled = true;
        ActivitySubscription paywall = open(false);
        paywall.onBackPressed();
        assertEquals(ThemeActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ActivitySubscription.Companion.getThemeFlow());
    }
}
