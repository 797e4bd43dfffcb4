package com.Lantavel.AmharicvoiceKeyboard.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfig2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The Function0 behind the lazy configViewModel in StickerActivity. That Lazy calls it at most
 * once.
 */
public final class ConfigViewModelProvider extends Lambda implements Function0 {

    final i.b.c.k.a qualifier;
    final ViewModelStoreOwner owner;
    final Function0 parameters;

    /**
     * StickerActivity passes null for both the qualifier and the parameters.
     */
    public ConfigViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, i.b.c.k.a aVar, Function0 function0) {
        super(0);
        owner = viewModelStoreOwner;
        qualifier = aVar;
        parameters = function0;
    }

    @Override
    public final ViewModel invoke() {
        // This passes the owner, the qualifier, the Kotlin class of RemoteConfig2 and the
        // parameters, and returns the result as a ViewModel.
        return i.b.b.a.d.a.a.a(this.owner, this.qualifier, Reflection.getOrCreateKotlinClass(RemoteConfig2.class), parameters);
    }
}
