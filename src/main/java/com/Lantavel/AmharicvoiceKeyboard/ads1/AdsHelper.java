/*
 * Singleton that loads and shows one interstitial, kept in the instance's own field and separate
 * from AdManager's static slot. Companion.getInstance creates the single instance on first use.
 * loadAd requests an ad for a unit id the caller supplies; LoadCallback stores it here and then
 * calls onAdLoaded, or calls onFailedToLoad. showAd installs a ShowCallback that clears the field
 * once the ad appears and runs onDismissed on dismissal or failure. Without a loaded ad, showAd
 * runs onDismissed immediately.
 */
package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdsHelper {
    /**
     * volatile so that a thread doing the unlocked first check sees a fully built instance
     * published by another thread.
     */
    private static volatile AdsHelper instance;

    public static final Companion companion = new Companion(null);

    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    public static final AdsHelper getInstance() {
        return instance;
    }

    public static final void setInstance(AdsHelper helper) {
        instance = helper;
    }

    /**
     * Static setter that LoadCallback and ShowCallback use to write the private field.
     */
    public static final void setInterstitialAd(AdsHelper helper, com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        helper.interstitialAd = ad;
    }

    public final com.google.android.gms.ads.interstitial.InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public final void loadAd(Context context, String adID, Function0<Unit> onFailedToLoad,
            Function1<? super com.google.android.gms.ads.interstitial.InterstitialAd, Unit> onAdLoaded) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adID, "adID");
        Intrinsics.checkNotNullParameter(onFailedToLoad, "onFailedToLoad");
        Intrinsics.checkNotNullParameter(onAdLoaded, "onAdLoaded");
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adID, new com.google.android.gms.ads.AdRequest.Builder().build(), new LoadCallback(onFailedToLoad, this, onAdLoaded));
    }

    public final void showAd(Activity activity, Function0<Unit> onDismissed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onDismissed, "onDismissed");
        if (interstitialAd != null) {
            com.google.android.gms.ads.interstitial.InterstitialAd ad = interstitialAd;

            if (ad != null) {
                ad.setFullScreenContentCallback(new ShowCallback(onDismissed, this));
            }

            com.google.android.gms.ads.interstitial.InterstitialAd ad2 = interstitialAd;

            if (ad2 != null) {
                ad2.show(activity);
            }

        } else {
            onDismissed.invoke();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Lazily creates the shared instance with double-checked locking
        public final AdsHelper getInstance() {
            AdsHelper helper = AdsHelper.getInstance();
            if (helper == null) {
                synchronized (this) {
                    // Checked again under the lock because another thread may have created the
                    // instance between the first check and taking the lock.
                    helper = AdsHelper.getInstance();
                    if (helper == null) {
                        helper = new AdsHelper();
                        AdsHelper.setInstance(helper);
                    }
                }
            }

            return helper;
        }
    }
}
