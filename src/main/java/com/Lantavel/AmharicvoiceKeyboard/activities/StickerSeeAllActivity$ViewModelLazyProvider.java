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
 * Builds the RemoteConfigViewModel for the owner when the activity's lazy value is first read. The
 * qualifier and parameters are passed through unchanged, and the activity supplies null for both.
 */
public final class StickerSeeAllActivity$ViewModelLazyProvider extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;

    final Qualifier qualifier;

    final Function0 parameters;

    public StickerSeeAllActivity$ViewModelLazyProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return new ViewModelProvider(this.owner, GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class), this.qualifier, this.parameters, null, GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())).get(RemoteConfigViewModel.class);
    }
}
