package com.Lantavel.AmharicvoiceKeyboard.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfig2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the RemoteConfig2 for the owner when the activity's lazy value is first read. The
 * qualifier and parameters are passed through unchanged, and the activity supplies null for both.
 */
public final class StickerSeeAllActivity$ViewModelLazyProvider extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;

    final i.b.c.k.a qualifier;

    final Function0 parameters;

    public StickerSeeAllActivity$ViewModelLazyProvider(ViewModelStoreOwner owner, i.b.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return i.b.b.a.d.a.a.a(this.owner, this.qualifier, Reflection.getOrCreateKotlinClass(RemoteConfig2.class), this.parameters);
    }
}
