/*
 * A Koin definition body for RemoteConfigViewModel: Koin calls invoke with the resolving scope and
 * the call's parameters, and the body pulls both constructor arguments from that scope. One shared
 * INSTANCE serves every request, since it holds no state.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import android.app.Application;

import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces RemoteConfigViewModel. It needs both the Application and the RemoteConfigRepository singleton,
 * and that singleton in turn needs the FirebaseRemoteConfig from FirebaseRemoteConfigFactory.
 */
final class RemoteConfigViewModelFactory extends Lambda<RemoteConfigViewModel>
        implements Function2<Scope, ParametersHolder, RemoteConfigViewModel> {
    public static final RemoteConfigViewModelFactory INSTANCE = new RemoteConfigViewModelFactory();

    /**
     * Arity 2 matches the two arguments of invoke, the scope receiver and the parameters.
     */
    RemoteConfigViewModelFactory() {
        super(2);
    }

    @Override
    public final RemoteConfigViewModel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use no qualifier and no parameters, so they resolve the plain
        // registrations; if either type is not registered, Koin's get throws and no view model is
        // made.
        Application application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        RemoteConfigRepository repository = scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, null);
        return new RemoteConfigViewModel(application, repository);
    }
}
