package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.app.Activity;
import android.content.Context;

import f.a0.b.a;
import f.a0.b.l;
import f.a0.c.g_2;
import f.a0.c.i_2;
import f.t;

/**
 * Keeps its own interstitial, separate from AdManager's static slot, and reloads nothing by
 * itself.
 */
public final class AdsHelper {
    /**
     * Volatile so that double-checked locking never hands out a partly built instance.
     */
    private static volatile AdsHelper instance;

    public static final Companion companion = new Companion(null);

    private com.google.android.gms.ads.b0.a interstitialAd;

    public static final AdsHelper getInstance() {
        return instance;
    }

    public static final void setInstance(AdsHelper helper) {
        instance = helper;
    }

    public static final void setInterstitialAd(AdsHelper helper, com.google.android.gms.ads.b0.a ad) {
        helper.interstitialAd = ad;
    }

    public final com.google.android.gms.ads.b0.a getInterstitialAd() {
        return interstitialAd;
    }

    /**
     * LoadCallback stores the loaded ad on this helper before onAdLoaded runs. A failure only runs
     * onFailedToLoad.
     */
    public final void loadAd(Context context, String adID, a<t> onFailedToLoad,
            l<? super com.google.android.gms.ads.b0.a, t> onAdLoaded) {
        i_2.e(context, "context");
        i_2.e(adID, "adID");
        i_2.e(onFailedToLoad, "onFailedToLoad");
        i_2.e(onAdLoaded, "onAdLoaded");
        com.google.android.gms.ads.b0.a.a(context, adID, new com.google.android.gms.ads.f_2.a().c(), new LoadCallback(onFailedToLoad, this, onAdLoaded));
    }

    /**
     * ShowCallback clears the stored ad once it appears, so each ad shows at most once. With no
     * ad, onDismissed runs immediately.
     */
    public final void showAd(Activity activity, a<t> onDismissed) {
        i_2.e(activity, "activity");
        i_2.e(onDismissed, "onDismissed");
        if (interstitialAd != null) {
            com.google.android.gms.ads.b0.a ad = interstitialAd;

            if (ad != null) {
                ad.b(new ShowCallback(onDismissed, this));
            }

            com.google.android.gms.ads.b0.a ad2 = interstitialAd;

            if (ad2 != null) {
                ad2.d(activity);
            }

        } else {
            onDismissed.b();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        // Lazily creates the shared instance with double-checked locking
        public final AdsHelper getInstance() {
            AdsHelper helper = AdsHelper.getInstance();
            if (helper == null) {
                synchronized (this) {
                    helper = AdsHelper.getInstance();
                    if (helper == null) {
                        helper = new AdsHelper();
                        Companion companion = AdsHelper.companion;
                        AdsHelper.setInstance(helper);
                    }
                }
            }

            return helper;
        }
    }
}
