/*
 * Builds two Koin modules in the static initializer, and every getter call returns one of these
 * same two Module objects.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules {
    private static final Module applicationModule;
    private static final Module viewModelModule;

    public static final Module getApplicationModule() {
        return applicationModule;
    }

    public static final Module getViewModelModule() {
        return viewModelModule;
    }

    static {
        // The false argument is createdAtStart, so neither module asks Koin to create any
        // definition eagerly.
        applicationModule = ModuleDSLKt.module(false, SingletonModuleDefinition.INSTANCE);

        viewModelModule = ModuleDSLKt.module(false, ViewModelModuleDefinition.INSTANCE);
    }
}
