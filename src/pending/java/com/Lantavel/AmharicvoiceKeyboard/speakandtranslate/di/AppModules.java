package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

/**
 * Both modules are built once in the static initializer, and every getter call returns that same
 * shared instance.
 */
public final class AppModules {
    private static final i.b.c.i.a applicationModule;
    private static final i.b.c.i.a viewModelModule;

    public static final i.b.c.i.a getApplicationModule() {
        return applicationModule;
    }

    public static final i.b.c.i.a getViewModelModule() {
        return viewModelModule;
    }

    static {
        applicationModule = i.b.d.b.b(false, SingletonModuleDefinition.INSTANCE, 1, null);

        viewModelModule = i.b.d.b.b(false, ViewModelModuleDefinition.INSTANCE, 1, null);
    }
}
