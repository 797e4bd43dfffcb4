/*
 * Koin definition function that SingletonModuleDefinition registers under the root scope as a
 * Singleton, so the config it returns is cached and shared by every consumer.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates FirebaseRemoteConfig through a new RemoteConfigProvider using the resolved Context.
 * RemoteConfigRepositoryFactory depends on this definition being present.
 */
final class FirebaseRemoteConfigFactory extends Lambda<FirebaseRemoteConfig> implements Function2<Scope, ParametersHolder, FirebaseRemoteConfig> {
    public static final FirebaseRemoteConfigFactory INSTANCE = new FirebaseRemoteConfigFactory();

    FirebaseRemoteConfigFactory() {
        super(2);
    }

    @Override
    public final FirebaseRemoteConfig invoke(Scope scope, ParametersHolder it) {
        // A null scope or parameters holder throws, naming the parameter, before any work is done.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        RemoteConfigProvider provider = new RemoteConfigProvider();
        // Context is resolved by type only, so this fails if nothing in the scope can supply a
        // Context.
        Context context = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return provider.createRemoteConfig(context);
    }
}
