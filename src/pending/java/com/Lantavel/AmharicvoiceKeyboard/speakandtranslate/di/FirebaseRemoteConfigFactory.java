package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import android.content.Context;

import com.google.firebase.remoteconfig.k;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigProvider;

import f.a0.b.p;
import f.a0.c.i_2;
import f.a0.c.j;

/**
 * Creates k through a new RemoteConfigProvider using the resolved Context.
 * RemoteConfigRepositoryFactory depends on this definition being present.
 */
final class FirebaseRemoteConfigFactory extends j<k> implements p<i.b.c.m.a, i.b.c.j.a, k> {
    public static final FirebaseRemoteConfigFactory INSTANCE = new FirebaseRemoteConfigFactory();

    FirebaseRemoteConfigFactory() {
        super(2);
    }

    @Override
    public final k g(i.b.c.m.a $this$single, i.b.c.j.a it) {
        i_2.e($this$single, "$this$single");
        i_2.e(it, "it");
        RemoteConfigProvider provider = new RemoteConfigProvider();
        Object context = $this$single.c(f.a0.c.p.a(Context.class), null, null);
        return provider.createRemoteConfig((Context) context);
    }
}
