package com.Lantavel.AmharicvoiceKeyboard.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op callback sent with the back-click event. Invoking it only returns Unit.
 */
final class StickerSeeAllActivity$BackClickLogger extends Lambda implements Function0 {
    public static final StickerSeeAllActivity$BackClickLogger INSTANCE = new StickerSeeAllActivity$BackClickLogger();

    StickerSeeAllActivity$BackClickLogger() {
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
