package com.Lantavel.AmharicvoiceKeyboard.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;

/**
 * Deferred factory that resolves a RemoteConfigViewModel for the given owner. FavoritesActivity
 * passes itself with null qualifier and parameters.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    /**
     * Arguments are captured now so the lookup can run later, on first access.
     */
    public ViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // Koin's getViewModel for an owner: a Koin factory from the root scope, kept in the owner's
        // ViewModelStore.
        return new ViewModelProvider(owner, GetViewModelFactoryKt.getViewModelFactory(
                owner, Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class), qualifier, parameters, null,
                GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())).get(RemoteConfigViewModel.class);
    }
}
