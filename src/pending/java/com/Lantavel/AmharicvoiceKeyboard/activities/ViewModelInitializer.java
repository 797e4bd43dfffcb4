package com.Lantavel.AmharicvoiceKeyboard.activities;

import androidx.lifecycle.p0;
import androidx.lifecycle.v0;

import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfig2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Deferred factory that resolves a RemoteConfig2 view model for the given owner. FavoritesActivity
 * passes itself with null qualifier and parameters.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    final v0 $owner;
    final i.b.c.k.a $qualifier;
    final Function0 $parameters;

    /**
     * Arguments are captured now so the lookup can run later, on first access.
     */
    public ViewModelInitializer(v0 owner, i.b.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.$owner = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final p0 invoke() {
        v0 owner = this.$owner;
        i.b.c.k.a qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return i.b.b.a.d.a.a.a(owner, qualifier, Reflection.a(RemoteConfig2.class), parameters);
    }
}
