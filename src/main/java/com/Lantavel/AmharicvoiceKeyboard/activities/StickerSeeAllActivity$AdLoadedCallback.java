package com.Lantavel.AmharicvoiceKeyboard.activities;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared, stateless callback for a loaded native ad. It only rejects a null ad and otherwise does
 * nothing.
 */
final class StickerSeeAllActivity$AdLoadedCallback extends Lambda implements Function1 {
    public static final StickerSeeAllActivity$AdLoadedCallback INSTANCE = new StickerSeeAllActivity$AdLoadedCallback();

    StickerSeeAllActivity$AdLoadedCallback() {
        super(1);
    }


    public final void onAdLoaded(NativeAd it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a NativeAd throws ClassCastException here.
        onAdLoaded((NativeAd) obj);
        return Unit.INSTANCE;
    }
}
