/*
 * Koin definition function registered as a Singleton by SingletonModuleDefinition, so the
 * repository is built on the first resolve and reused after that.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Wraps the resolved FirebaseRemoteConfig in a RemoteConfigRepository. This only works if
 * FirebaseRemoteConfigFactory's FirebaseRemoteConfig definition is available to the same scope.
 */
final class RemoteConfigRepositoryFactory extends Lambda<RemoteConfigRepository>
        implements Function2<Scope, ParametersHolder, RemoteConfigRepository> {
    public static final RemoteConfigRepositoryFactory INSTANCE = new RemoteConfigRepositoryFactory();

    RemoteConfigRepositoryFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments of invoke.
        super(2);
    }

    @Override
    public final RemoteConfigRepository invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving by type with no qualifier runs FirebaseRemoteConfigFactory on first use, so
        // building the repository also creates the remote config if it does not exist yet.
        FirebaseRemoteConfig remoteConfig = scope.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null);
        return new RemoteConfigRepository(remoteConfig);
    }
}
