package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import com.google.firebase.remoteconfig.k;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigRepository;

import f.a0.b.p;
import f.a0.c.i_2;
import f.a0.c.j;

/**
 * Wraps the resolved k in a RemoteConfigRepository. This only works if
 * FirebaseRemoteConfigFactory's k definition is available to the same scope.
 */
final class RemoteConfigRepositoryFactory extends j<RemoteConfigRepository>
        implements p<i.b.c.m.a, i.b.c.j.a, RemoteConfigRepository> {
    public static final RemoteConfigRepositoryFactory INSTANCE = new RemoteConfigRepositoryFactory();

    RemoteConfigRepositoryFactory() {
        super(2);
    }

    @Override
    public final RemoteConfigRepository g(i.b.c.m.a $this$single, i.b.c.j.a it) {
        i_2.e($this$single, "$this$single");
        i_2.e(it, "it");
        Object remoteConfig = $this$single.c(f.a0.c.p.a(k.class), null, null);
        return new RemoteConfigRepository((k) remoteConfig);
    }
}
