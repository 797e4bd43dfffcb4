package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import com.Lantavel.AmharicvoiceKeyboard.feature.viewmodel.TranslateViewModel;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfig2;

import f.a0.b.l;
import f.a0.c.i_2;
import f.a0.c.j;
import f.a0.c.p;
import f.t;

import i.b.c.e.d_2;

import java.util.List;

/**
 * Declares TranslateViewModel and RemoteConfig2 with kind Factory, so each resolve builds a new
 * object, unlike the Singleton definitions elsewhere.
 */
final class ViewModelModuleDefinition extends j implements l {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    ViewModelModuleDefinition() {
        super(1);
    }

    public final void declareViewModels(i.b.c.i.a module) {
        i_2.e(module, "$this$module");
        TranslateViewModelFactory translateFactory = TranslateViewModelFactory.INSTANCE;
        i.b.c.k.c_2 qualifier = i.b.c.l.c_2.e.a();
        d_2 kind = d_2.Factory;
        List secondaryTypes = f.v.l.d();
        i.b.c.e.a definition = new i.b.c.e.a<>(qualifier, p.a(TranslateViewModel.class), null, translateFactory, kind, secondaryTypes);
        // These use i.b.c.g.a and never add to module.b(), whatever module.a() returns.
        i.b.c.i.a.f(module, i.b.c.e.b.a(definition.b(), null, qualifier), new i.b.c.g.a<>(definition), false, 4, null);
        // Despite the variable name, this factory produces RemoteConfig2.
        TranslationRepositoryFactory remoteConfigFactory = TranslationRepositoryFactory.INSTANCE;
        qualifier = i.b.c.l.c_2.e.a();
        kind = d_2.Factory;
        secondaryTypes = f.v.l.d();
        definition = new i.b.c.e.a<>(qualifier, p.a(RemoteConfig2.class), null, remoteConfigFactory, kind, secondaryTypes);
        i.b.c.i.a.f(module, i.b.c.e.b.a(definition.b(), null, qualifier), new i.b.c.g.a<>(definition), false, 4, null);
    }

    @Override
    public Object h(Object module) {
        this.declareViewModels((i.b.c.i.a) module);
        return t.a;
    }
}
