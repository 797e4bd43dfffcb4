/*
 * Koin definition function that builds a TranslateViewModel from the Application found in the
 * scope. ViewModelModuleDefinition registers it with kind Factory, so every resolve gets a new
 * view model.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import android.app.Application;

import com.Lantavel.AmharicvoiceKeyboard.feature.viewmodel.TranslateViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class TranslateViewModelFactory extends Lambda<TranslateViewModel>
        implements Function2<Scope, ParametersHolder, TranslateViewModel> {
    public static final TranslateViewModelFactory INSTANCE = new TranslateViewModelFactory();

    TranslateViewModelFactory() {
        super(2);
    }

    @Override
    public final TranslateViewModel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved by type with no qualifier, so resolution fails if no Application definition is
        // reachable.
        Application application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new TranslateViewModel(application);
    }
}
