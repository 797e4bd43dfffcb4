package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.util.Log;

import com.google.android.gms.ads.l;

import f.a0.b.a;
import f.a0.c.i_2;
import f.t;

/**
 * Both dismissal and a failed show run onDismissed.
 */
public final class ShowCallback extends l {
    @Override
    public void b() {
        Log.d("SplashInterstitial", "Ad was dismissed.");
        onDismissed.b();
    }

    @Override
    public void c(com.google.android.gms.ads.a p0) {
        i_2.e(p0, "p0");
        Log.d("SplashInterstitial", "Ad failed to show.");
        onDismissed.b();
    }

    @Override
    public void e() {
        Log.d("SplashInterstitial", "Ad showed ");
        // Cleared only when the ad shows. An ad that fails to show stays stored for a later
        // attempt.
        AdsHelper.setInterstitialAd(adsHelper, null);
    }

    final a<t> onDismissed;

    final AdsHelper adsHelper;

    ShowCallback(a<t> onDismissed, AdsHelper adsHelper) {
        super();
        this.onDismissed = onDismissed;
        this.adsHelper = adsHelper;
    }

}
