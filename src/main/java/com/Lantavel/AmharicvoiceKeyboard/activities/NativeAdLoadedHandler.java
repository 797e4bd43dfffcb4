/*
 * Function1 that takes a loaded NativeAd, checks that it is non-null and does nothing more. invoke
 * casts its argument to NativeAd, so an argument of any other type throws ClassCastException.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NativeAdLoadedHandler extends Lambda implements Function1 {
    public static final NativeAdLoadedHandler INSTANCE = new NativeAdLoadedHandler();

    NativeAdLoadedHandler() {
        super(1);
    }

    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "it");
    }

    @Override
    public Object invoke(Object ad) {
        onNativeAdLoaded((NativeAd)ad);
        return Unit.INSTANCE;
    }
}
