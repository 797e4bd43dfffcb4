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
 * The Function0 behind the lazy configViewModel in StickerActivity. That Lazy calls it at most
 * once.
 */
public final class ConfigViewModelProvider extends Lambda implements Function0 {

    final Qualifier qualifier;
    final ViewModelStoreOwner owner;
    final Function0 parameters;

    /**
     * StickerActivity passes null for both the qualifier and the parameters.
     */
    public ConfigViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // This passes the owner, the qualifier, the Kotlin class of RemoteConfigViewModel and the
        // parameters, and returns the result as a ViewModel.
        // Koin's getViewModel for an owner: a Koin factory from the root scope, kept in the owner's
        // ViewModelStore.
        return new ViewModelProvider(this.owner, GetViewModelFactoryKt.getViewModelFactory(
                this.owner, Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class), this.qualifier, parameters, null,
                GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())).get(RemoteConfigViewModel.class);
    }
}
