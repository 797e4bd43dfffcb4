/*
 * Receives the result of AdManager.preload. A loaded interstitial goes into AdManager's static
 * slot, and a failure sets the slot to null, so showAd then calls onDismissed directly.
 */
package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdManager.companion.setAd(null);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d("preloadedadall", "onAdLoaded: ");
        AdManager.companion.setAd(interstitialAd);
    }

    PreloadCallback() {
    }
}
