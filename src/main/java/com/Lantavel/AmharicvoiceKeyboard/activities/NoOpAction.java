/*
 * Kotlin Function0 whose invoke does nothing and returns Unit; its single shared INSTANCE is
 * passed where a callback is required.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {

    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public kotlin.Unit invoke() {
        // No operation
        return kotlin.Unit.INSTANCE;
    }

}
