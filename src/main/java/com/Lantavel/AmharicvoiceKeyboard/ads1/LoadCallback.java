/*
 * Receives the result of AdsHelper.loadAd. On failure it logs the message and error code, then
 * runs onFailedToLoad. On success it stores the ad in the AdsHelper it was built with and passes
 * that stored ad to onAdLoaded, so the caller and the helper hold the same object.
 */
package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("SplashInterstitial", "-> " + error.getMessage() + ", error code -> " + error.getCode());
        onFailedToLoad.invoke();
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdsHelper.setInterstitialAd(adsHelper, ad);
        com.google.android.gms.ads.interstitial.InterstitialAd loaded = adsHelper.getInterstitialAd();
        // Non-null here because the field was set just before; checkNotNull throws
        // NullPointerException if it were not.
        Intrinsics.checkNotNull(loaded);
        onAdLoaded.invoke(loaded);
        Log.e("SplashInterstitial", "Interstitial AdLoaded____");
    }

    final Function0<Unit> onFailedToLoad;

    final AdsHelper adsHelper;

    final Function1<? super com.google.android.gms.ads.interstitial.InterstitialAd, Unit> onAdLoaded;

    LoadCallback(Function0<Unit> onFailedToLoad, AdsHelper adsHelper, Function1<? super com.google.android.gms.ads.interstitial.InterstitialAd, Unit> callback) {
        super();
        this.onFailedToLoad = onFailedToLoad;
        this.adsHelper = adsHelper;
        onAdLoaded = callback;
    }

}
