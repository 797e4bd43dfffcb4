/*
 * Full-screen callback that AdsHelper.showAd attaches. Once the ad appears it clears the helper's
 * field, so a later showAd finds no ad and calls onDismissed directly. Dismissal and show failure
 * both run onDismissed, so the caller continues either way. No replacement ad is loaded here.
 */
package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("SplashInterstitial", "Ad was dismissed.");
        onDismissed.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("SplashInterstitial", "Ad failed to show.");
        onDismissed.invoke();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("SplashInterstitial", "Ad showed ");
        AdsHelper.setInterstitialAd(adsHelper, null);
    }

    final Function0<Unit> onDismissed;

    final AdsHelper adsHelper;

    ShowCallback(Function0<Unit> onDismissed, AdsHelper adsHelper) {
        super();
        this.onDismissed = onDismissed;
        this.adsHelper = adsHelper;
    }

}
