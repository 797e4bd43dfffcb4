/*
 * Holds one interstitial in a static field shared across the app, with preload and show on the
 * companion. preload requests an ad from the Mobile Ads SDK, and PreloadCallback either stores it
 * or clears the slot on failure. showAd attaches a DismissCallback and shows the stored ad; that
 * callback clears the slot and, after a dismissal, preloads the next ad. With nothing stored,
 * showAd calls onDismissed at once so the caller's flow continues.
 */
package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.app.Activity;
import android.content.Context;

import com.innovative.amharic.voicekeyboard.speech.R;

import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdManager {
    /**
     * The single slot read and written by the companion's getAd and setAd and by both callbacks;
     * null means no ad is ready.
     */
    private static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    public static final Companion companion = new Companion(null);

    /** ThemeActivity's app-open call goes to the one holder of the AppOpenAd that Splash creates. */
    public static final ClickCounter.AppOpenAdManager appOpenAdManager = ClickCounter.AppOpenAdManager.INSTANCE;

    public static final com.google.android.gms.ads.interstitial.InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public static final void setInterstitialAd(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        interstitialAd = ad;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final com.google.android.gms.ads.interstitial.InterstitialAd getAd() {
            return getInterstitialAd();
        }

        public final void setAd(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
            AdManager.setInterstitialAd(ad);
        }

        /**
         * The ad unit id comes from the admob_interstitial_id string resource. The result arrives
         * later on PreloadCallback, so getAd stays null until then.
         */
        public final void preload(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    context,
                    context.getResources().getString(R.string.admob_interstitial_id),
                    new com.google.android.gms.ads.AdRequest.Builder()
                            .build(),
                    new PreloadCallback());
        }

        public final void showAd(Activity activity, Function0<Unit> onDismissed) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(onDismissed, "onDismissed");
            if (getAd() != null) {
                com.google.android.gms.ads.interstitial.InterstitialAd ad = getAd();

                if (ad != null) {
                    ad.setFullScreenContentCallback(new DismissCallback(onDismissed, activity));
                }

                com.google.android.gms.ads.interstitial.InterstitialAd ad2 = getAd();

                if (ad2 != null) {
                    ad2.show(activity);
                }

            } else {
                onDismissed.invoke();
            }
        }
    }
}
