/*
 * Function0 that does nothing and returns Unit; TestKeyBoard passes the shared INSTANCE to
 * AdManager.showAd so that nothing runs after the interstitial.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    EmptyCallback() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
