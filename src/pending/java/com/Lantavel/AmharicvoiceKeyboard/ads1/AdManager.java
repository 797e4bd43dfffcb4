package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.app.Activity;
import android.content.Context;

import com.innovative.amharic.voicekeyboard.speech.R;

import f.a0.b.a;
import f.a0.c.g_2;
import f.a0.c.i_2;
import f.t;

/**
 * Holds one interstitial in a static slot shared across the whole app.
 */
public final class AdManager {
    private static com.google.android.gms.ads.b0.a interstitialAd;

    public static final Companion companion = new Companion(null);

    public static final com.google.android.gms.ads.b0.a getInterstitialAd() {
        return interstitialAd;
    }

    public static final void setInterstitialAd(com.google.android.gms.ads.b0.a ad) {
        interstitialAd = ad;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        public final com.google.android.gms.ads.b0.a getAd() {
            return getInterstitialAd();
        }

        public final void setAd(com.google.android.gms.ads.b0.a ad) {
            AdManager.setInterstitialAd(ad);
        }

        /**
         * The result lands in PreloadCallback: success fills the slot and failure empties it.
         */
        public final void preload(Context context) {
            i_2.e(context, "context");
            com.google.android.gms.ads.b0.a.a(
                    context,
                    context.getResources().getString(R.string.admob_interstitial_id),
                    new com.google.android.gms.ads.f_2.a()
                            .c(),
                    new PreloadCallback());
        }

        /**
         * With no ad loaded, onDismissed runs at once so the caller always continues. Otherwise
         * DismissCallback is attached before showing, so dismissal runs it and loads the next ad.
         */
        public final void showAd(Activity activity, a<t> onDismissed) {
            i_2.e(activity, "activity");
            i_2.e(onDismissed, "onDismissed");
            if (getAd() != null) {
                com.google.android.gms.ads.b0.a ad = getAd();

                if (ad != null) {
                    ad.b(new DismissCallback(onDismissed, activity));
                }

                com.google.android.gms.ads.b0.a ad2 = getAd();

                if (ad2 != null) {
                    ad2.d(activity);
                }

            } else {
                onDismissed.b();
            }
        }
    }
}
