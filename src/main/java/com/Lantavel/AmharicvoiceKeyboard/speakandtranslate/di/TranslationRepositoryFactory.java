package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import android.app.Application;

import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfig2;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces RemoteConfig2. It needs both the Application and the RemoteConfigRepository singleton,
 * and that singleton in turn needs k from FirebaseRemoteConfigFactory.
 */
final class TranslationRepositoryFactory extends Lambda<RemoteConfig2>
        implements Function2<Scope, ParametersHolder, RemoteConfig2> {
    public static final TranslationRepositoryFactory INSTANCE = new TranslationRepositoryFactory();

    TranslationRepositoryFactory() {
        super(2);
    }

    @Override
    public final RemoteConfig2 invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        Object applicationObject = $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        Application application = (Application) applicationObject;
        Object repository = $this$viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, null);
        return new RemoteConfig2(application, (RemoteConfigRepository) repository);
    }
}
