package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.util.Log;

import com.google.android.gms.ads.b0.a;
import com.google.android.gms.ads.m;

import f.a0.c.i_2;

/**
 * A failure clears the slot, so showAd falls through to its callback. A success replaces it.
 */
public final class PreloadCallback extends com.google.android.gms.ads.b0.b {
    @Override
    public void a(m p0) {
        i_2.e(p0, "p0");
        AdManager.companion.setAd(null);
    }

    @Override
    public void b(a interstitialAd) {
        i_2.e(interstitialAd, "interstitialAd");
        Log.d("preloadedadall", "onAdLoaded: ");
        AdManager.companion.setAd(interstitialAd);
    }

    PreloadCallback() {
    }
}
