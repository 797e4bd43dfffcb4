package com.Lantavel.AmharicvoiceKeyboard.activities;

import androidx.lifecycle.p0;
import androidx.lifecycle.v0;

import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfig2;

import f.a0.b.a;
import f.a0.c.j;
import f.a0.c.p;

/**
 * Builds the RemoteConfig2 instance when TestKeyBoard's lazy is first read. The qualifier and
 * parameters may be null.
 */
public final class RemoteConfigInitializer extends j implements a {
    final v0 parameters1;

    final i.b.c.k.a parameters2;

    final a parameters3;

    @Override
    public final p0 b() {
        return i.b.b.a.d.a.a.a(parameters1, parameters2, p.a(RemoteConfig2.class), parameters3);
    }

    public RemoteConfigInitializer(v0 owner, i.b.c.k.a qualifier, a parameters) {
        super(0);
        parameters1 = owner;
        parameters2 = qualifier;
        parameters3 = parameters;
    }
}
