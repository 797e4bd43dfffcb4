package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.util.Log;

import com.google.android.gms.ads.m;

import f.a0.b.a;
import f.a0.b.l;
import f.a0.c.i_2;
import f.t;

/**
 * On failure it logs the message and code, then runs onFailedToLoad.
 */
public final class LoadCallback extends com.google.android.gms.ads.b0.b {
    @Override
    public void a(m ad) {
        i_2.e(ad, "ad");
        Log.e("SplashInterstitial", "-> " + ad.c() + ", error code -> " + ad.f());
        onFailedToLoad.b();
    }

    @Override
    public void b(com.google.android.gms.ads.b0.a ad) {
        i_2.e(ad, "ad");
        // Stored first, so getInterstitialAd is already non-null inside onAdLoaded.
        AdsHelper.setInterstitialAd(adsHelper, ad);
        com.google.android.gms.ads.b0.a loaded = adsHelper.getInterstitialAd();
        i_2.b(loaded);
        onAdLoaded.h(loaded);
        Log.e("SplashInterstitial", "Interstitial AdLoaded____");
    }

    final a<t> onFailedToLoad;

    final AdsHelper adsHelper;

    final l<? super com.google.android.gms.ads.b0.a, t> onAdLoaded;

    LoadCallback(a<t> onFailedToLoad, AdsHelper adsHelper, l<? super com.google.android.gms.ads.b0.a, t> callback) {
        super();
        this.onFailedToLoad = onFailedToLoad;
        this.adsHelper = adsHelper;
        onAdLoaded = callback;
    }

}
