package com.Lantavel.AmharicvoiceKeyboard.activities;

import com.google.android.gms.ads.nativead.b;

import f.a0.b.l;
import f.a0.c.i_2;
import f.a0.c.j;
import f.t;

/**
 * Stateless singleton. A loaded native ad gets no handling beyond the argument check.
 */
final class NativeAdLoadedHandler extends j implements l {
    public static final NativeAdLoadedHandler INSTANCE = new NativeAdLoadedHandler();

    NativeAdLoadedHandler() {
        super(1);
    }

    public final void onNativeAdLoaded(b nativeAd) {
        i_2.e(nativeAd, "it");
    }

    @Override
    public Object h(Object p1) {
        onNativeAdLoaded((b)p1);
        return t.a;
    }
}
