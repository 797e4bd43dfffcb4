/*
 * Runs as the module declaration and registers each singleton in three steps: it wraps the factory
 * in a root-scope BeanDefinition, builds a key from the type, and stores a SingleInstanceFactory
 * under that key. SingleInstanceFactory keeps the first instance it builds and returns that
 * instance afterwards. Each factory resolves its dependencies only when it is invoked, so the
 * order of registration here does not decide whether resolution succeeds.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import com.Lantavel.AmharicvoiceKeyboard.feature.data.ApplicationRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigRepository;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import java.util.List;

/**
 * Declares three Singleton definitions in one module: ApplicationRepository,
 * FirebaseRemoteConfig and
 * RemoteConfigRepository. Each is built by its own stateless factory object.
 */
final class SingletonModuleDefinition extends Lambda implements Function1 {
    public static final SingletonModuleDefinition INSTANCE = new SingletonModuleDefinition();

    SingletonModuleDefinition() {
        super(1);
    }

    public final void declareSingletons(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ApplicationFactory applicationFactory = ApplicationFactory.INSTANCE;
        Kind kind = Kind.Singleton;
        // The root scope qualifier marks the definition's scope and also goes into the index key,
        // so these types resolve from the root scope.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // With no secondary types, the instance is found only by its exact declared class, not by
        // its supertypes.
        List secondaryTypes = CollectionsKt.emptyList();
        // A null qualifier leaves the definition unnamed, so it is matched by type alone.
        BeanDefinition definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ApplicationRepository.class), null, applicationFactory, kind, secondaryTypes);
        // The key combines the type, the qualifier and the scope qualifier, and Koin looks
        // instances up by this key.
        String mapping = BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier());
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory<>(definition);
        // Because allowOverride is false, saving a key that already exists in the module is
        // rejected, so each type can be declared only once.
        module.saveMapping(mapping, instanceFactory, false);
        // The instance factory is always registered through saveMapping; it is also added to
        // module.getEagerInstances() only when module.get_createdAtStart() is true.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory);
        }

        // The FirebaseRemoteConfig definition must stay registered because
        // RemoteConfigRepositoryFactory resolves FirebaseRemoteConfig
        // when it builds the repository.
        FirebaseRemoteConfigFactory remoteConfigFactory = FirebaseRemoteConfigFactory.INSTANCE;
        // Each local is reset before reuse, so every definition carries its own kind, qualifier
        // and list.
        kind = Kind.Singleton;
        qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, remoteConfigFactory, kind, secondaryTypes);
        mapping = BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier());
        instanceFactory = new SingleInstanceFactory<>(definition);
        module.saveMapping(mapping, instanceFactory, false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory);
        }

        RemoteConfigRepositoryFactory repositoryFactory = RemoteConfigRepositoryFactory.INSTANCE;
        kind = Kind.Singleton;
        qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, repositoryFactory, kind, secondaryTypes);
        mapping = BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, ScopeRegistry.Companion.getRootScopeQualifier());
        instanceFactory = new SingleInstanceFactory<>(definition);
        module.saveMapping(mapping, instanceFactory, false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory);
        }

    }

    /**
     * Single-argument entry point (super(1)): declares the singletons into the given module and
     * returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object module) {
        // The unchecked cast expects a Module, and any other argument throws ClassCastException.
        this.declareSingletons((Module) module);
        return Unit.INSTANCE;
    }
}
