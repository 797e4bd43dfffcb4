/*
 * Koin definition function that builds an ApplicationRepository from the Application resolved in
 * the calling scope. SingletonModuleDefinition registers it as a Singleton, so Koin caches and
 * reuses the result.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import android.app.Application;

import com.Lantavel.AmharicvoiceKeyboard.feature.data.ApplicationRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ApplicationFactory extends Lambda<ApplicationRepository>
        implements Function2<Scope, ParametersHolder, ApplicationRepository> {
    public static final ApplicationFactory INSTANCE = new ApplicationFactory();

    ApplicationFactory() {
        // Arity 2 matches Function2: the scope and the parameters holder.
        super(2);
    }

    @Override
    public final ApplicationRepository invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier or parameters are passed, and resolution fails if no Application definition
        // is reachable from the scope.
        Application application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new ApplicationRepository(application);
    }
}
