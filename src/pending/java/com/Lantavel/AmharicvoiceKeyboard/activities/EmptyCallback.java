package com.Lantavel.AmharicvoiceKeyboard.activities;

import f.a0.b.a;
import f.a0.c.j;
import f.t;

/**
 * Stateless no-op for places that require a dismissal callback.
 */
final class EmptyCallback extends j implements a {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    EmptyCallback() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object b() {
        run();
        return t.a;
    }
}
