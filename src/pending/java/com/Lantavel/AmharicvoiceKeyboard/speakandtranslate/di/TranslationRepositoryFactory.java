package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import android.app.Application;

import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfig2;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigRepository;

import f.a0.b.p;
import f.a0.c.i_2;
import f.a0.c.j;

/**
 * Produces RemoteConfig2. It needs both the Application and the RemoteConfigRepository singleton,
 * and that singleton in turn needs k from FirebaseRemoteConfigFactory.
 */
final class TranslationRepositoryFactory extends j<RemoteConfig2>
        implements p<i.b.c.m.a, i.b.c.j.a, RemoteConfig2> {
    public static final TranslationRepositoryFactory INSTANCE = new TranslationRepositoryFactory();

    TranslationRepositoryFactory() {
        super(2);
    }

    @Override
    public final RemoteConfig2 g(i.b.c.m.a $this$viewModel, i.b.c.j.a it) {
        i_2.e($this$viewModel, "$this$viewModel");
        i_2.e(it, "it");
        Object applicationObject = $this$viewModel.c(f.a0.c.p.a(Application.class), null, null);
        Application application = (Application) applicationObject;
        Object repository = $this$viewModel.c(f.a0.c.p.a(RemoteConfigRepository.class), null, null);
        return new RemoteConfig2(application, (RemoteConfigRepository) repository);
    }
}
