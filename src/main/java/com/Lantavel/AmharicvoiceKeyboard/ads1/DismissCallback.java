/*
 * Full-screen callback that AdManager attaches before showing its interstitial. On dismissal it
 * runs the caller's onDismissed, clears AdManager's slot and preloads the next ad, using the
 * stored activity as the context. On a show failure it runs onDismissed and clears the slot
 * without preloading.
 */
package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        onDismissed.invoke();
        AdManager.companion.setAd(null);
        AdManager.companion.preload(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        super.onAdFailedToShowFullScreenContent(adError);
        onDismissed.invoke();
        AdManager.companion.setAd(null);
    }

    final Function0<Unit> onDismissed;

    final Activity activity;

    DismissCallback(Function0<Unit> onDismissed, Activity activity) {
        super();
        this.onDismissed = onDismissed;
        this.activity = activity;
    }

}
