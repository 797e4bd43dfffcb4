package com.Lantavel.AmharicvoiceKeyboard.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op callback sent with the add-click event. Invoking it only returns Unit.
 */
final class StickerSeeAllActivity$AddClickLogger extends Lambda implements Function0 {
    public static final StickerSeeAllActivity$AddClickLogger INSTANCE = new StickerSeeAllActivity$AddClickLogger();

    StickerSeeAllActivity$AddClickLogger() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
