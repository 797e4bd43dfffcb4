/*
 * Runs as the view-model module declaration. It wraps each factory in a root-scope BeanDefinition
 * keyed by type and stores it in a FactoryInstanceFactory, which calls the factory on every
 * resolve and keeps no instance.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import com.Lantavel.AmharicvoiceKeyboard.feature.viewmodel.TranslateViewModel;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import java.util.List;

/**
 * Declares TranslateViewModel and RemoteConfigViewModel with kind Factory, so each resolve builds a new
 * object, unlike the Singleton definitions elsewhere.
 */
final class ViewModelModuleDefinition extends Lambda implements Function1 {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    ViewModelModuleDefinition() {
        super(1);
    }

    /**
     * Reached through invoke, with the module that the module DSL is building.
     */
    public final void declareViewModels(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        TranslateViewModelFactory translateFactory = TranslateViewModelFactory.INSTANCE;
        // The same qualifier value is used for the definition's scope and for its index key.
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        // With no secondary types, each view model is resolved only by its exact class.
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(TranslateViewModel.class), null, translateFactory, kind, secondaryTypes);
        // These use FactoryInstanceFactory and never add to module.getEagerInstances(), whatever
        // module.get_createdAtStart() returns.
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(definition), false);
        RemoteConfigViewModelFactory remoteConfigFactory = RemoteConfigViewModelFactory.INSTANCE;
        qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        kind = Kind.Factory;
        secondaryTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class), null, remoteConfigFactory, kind, secondaryTypes);
        // Because allowOverride is false, saveMapping rejects a key already in the module, so each
        // view-model class can be declared only once here.
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, qualifier), new FactoryInstanceFactory<>(definition), false);
    }

    @Override
    public Object invoke(Object module) {
        // Any argument that is not a Module fails the cast with ClassCastException.
        this.declareViewModels((Module) module);
        return Unit.INSTANCE;
    }
}
