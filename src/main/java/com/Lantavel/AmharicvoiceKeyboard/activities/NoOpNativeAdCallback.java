/*
 * Kotlin Function1 that accepts a NativeAd, ignores it and returns Unit; its one shared INSTANCE
 * fills callback slots where the loaded ad needs no handling.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpNativeAdCallback extends Lambda<Unit> implements Function1<NativeAd, Unit> {
    public static final NoOpNativeAdCallback INSTANCE = new NoOpNativeAdCallback();

    NoOpNativeAdCallback() {
        super(1);
    }

    @Override
    public Unit invoke(NativeAd nativeAd) {
        // No operation
        return Unit.INSTANCE;
    }
}
