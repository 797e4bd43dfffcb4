/*
 * A shared, stateless no-argument Kotlin function passed as an ad-closed callback; invoking it
 * does nothing and returns Unit.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdClosedCallback extends Lambda implements Function0 {
    /**
     * One instance serves every caller because the callback holds no state.
     */
    public static final AdClosedCallback INSTANCE = new AdClosedCallback();

    AdClosedCallback() {
        super(0);
    }

    // Nothing to do once the ad is closed
    public final void onAdClosed() {
    }

    @Override
    public Object invoke() {
        onAdClosed();
        return Unit.INSTANCE;
    }
}
