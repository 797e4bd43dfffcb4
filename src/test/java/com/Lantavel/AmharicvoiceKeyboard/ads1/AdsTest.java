/*
 * Checks the ad helpers' failure paths under Robolectric, where no ad is ever delivered. It covers
 * a native ad load, an interstitial show with nothing preloaded, and an app-open ad. Each test
 * hosts on a plain ComponentActivity, records callbacks in the called array and idles the main
 * looper so load results arrive before asserting. Koin is stopped after each test.
 */
package com.Lantavel.AmharicvoiceKeyboard.ads1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.Lantavel.AmharicvoiceKeyboard.ActivityExtsKt;
import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ComponentActivity activity;
    /**
     * Slot 0 records the native-ad success or the app-open callback, slot 1 the interstitial
     * callback; JUnit builds a new instance, and so a new array, for every test.
     */
    private final boolean[] called = new boolean[2];

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void nativeAdFailureHidesContainerAndShimmer() {
        FrameLayout container = new FrameLayout(activity);
        FrameLayout adFrame = new FrameLayout(activity);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        container.addView(adFrame);
        container.addView(shimmer);
        activity.setContentView(container);

        // The last lambda is the failure callback and hides the container. The test then expects
        // the success callback never ran, the shimmer no longer shown and nothing added to
        // adFrame.
        new NativeAdLoader().loadAd(activity, adFrame, AdSize.Large, AdPlacement.HomeScreen, shimmer,
                ad -> { called[0] = true; return Unit.INSTANCE; },
                () -> { ActivityExtsKt.hideView(container); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(called[0]);
        assertEquals(View.GONE, container.getVisibility());
        assertFalse(shimmer.isShown());
        assertEquals(0, adFrame.getChildCount());
    }

    @Test
    public void showAdWithNoAdHeldCallsBackAtOnce() {
        // preload is given a looper pass to finish; with no interstitial held, showAd must run its
        // callback at once instead of waiting.
        AdManager.companion.preload(activity);
        shadowOf(Looper.getMainLooper()).idle();

        AdManager.companion.showAd(activity, () -> { called[1] = true; return Unit.INSTANCE; });

        assertNull(AdManager.getInterstitialAd());
        assertTrue(called[1]);
    }

    @Test
    public void failedAppOpenRequestLeavesNoAdToShow() {
        // Clearing the static loadingAd flag lets the constructor start its request; the
        // constructor also registers the instance with ClickCounter.AppOpenAdManager.
        ClickCounter.loadingAd = false;
        AppOpenAd appOpenAd = new AppOpenAd(activity.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(appOpenAd, ClickCounter.AppOpenAdManager.getAppOpenAd());
        assertFalse(appOpenAd.isAdAvailable());
        // With no ad loaded, showAppOpenAd calls its callback straight away, so the caller's flow
        // continues.
        AdManager.appOpenAdManager.showAppOpenAd(activity, () -> { called[0] = true; return Unit.INSTANCE; });
        assertTrue(called[0]);
    }
}
