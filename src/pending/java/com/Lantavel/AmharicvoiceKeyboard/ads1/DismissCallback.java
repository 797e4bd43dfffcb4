package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.app.Activity;

import com.google.android.gms.ads.l;

import f.a0.b.a;
import f.a0.c.i_2;
import f.t;

/**
 * Dismissal runs the caller's callback, empties the slot and preloads another ad. A failed show
 * empties the slot without preloading.
 */
public final class DismissCallback extends l {
    @Override
    public void b() {
        super.b();
        onDismissed.b();
        AdManager.companion.setAd(null);
        AdManager.companion.preload(activity);
    }

    @Override
    public void c(com.google.android.gms.ads.a p0) {
        i_2.e(p0, "p0");
        super.c(p0);
        onDismissed.b();
        AdManager.companion.setAd(null);
    }

    final a<t> onDismissed;

    final Activity activity;

    DismissCallback(a<t> onDismissed, Activity activity) {
        super();
        this.onDismissed = onDismissed;
        this.activity = activity;
    }

}
