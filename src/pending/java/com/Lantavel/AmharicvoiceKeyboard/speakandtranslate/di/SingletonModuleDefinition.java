package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import com.Lantavel.AmharicvoiceKeyboard.feature.data.ApplicationRepository;
import com.google.firebase.remoteconfig.k;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigRepository;

import f.a0.b.l;
import f.a0.c.i_2;
import f.a0.c.j;
import f.a0.c.p;
import f.t;

import i.b.c.e.d_2;

import java.util.List;

/**
 * Declares three Singleton definitions in one module: ApplicationRepository, k and
 * RemoteConfigRepository. Each is built by its own stateless factory object.
 */
final class SingletonModuleDefinition extends j implements l {
    public static final SingletonModuleDefinition INSTANCE = new SingletonModuleDefinition();

    SingletonModuleDefinition() {
        super(1);
    }

    public final void declareSingletons(i.b.c.i.a module) {
        i_2.e(module, "$this$module");
        ApplicationFactory applicationFactory = ApplicationFactory.INSTANCE;
        d_2 kind = d_2.Singleton;
        i.b.c.k.c_2 qualifier = i.b.c.l.c_2.e.a();
        List secondaryTypes = f.v.l.d();
        i.b.c.e.a definition = new i.b.c.e.a<>(qualifier, p.a(ApplicationRepository.class), null, applicationFactory, kind, secondaryTypes);
        String mapping = i.b.c.e.b.a(definition.b(), null, i.b.c.l.c_2.e.a());
        i.b.c.g.d_2 instanceFactory = new i.b.c.g.d_2<>(definition);
        i.b.c.i.a.f(module, mapping, instanceFactory, false, 4, null);
        // The instance factory is always registered through f; it is also added to module.b() only
        // when module.a() is true.
        if (module.a()) {
            module.b().add(instanceFactory);
        }

        // The k definition must stay registered because RemoteConfigRepositoryFactory resolves k
        // when it builds the repository.
        FirebaseRemoteConfigFactory remoteConfigFactory = FirebaseRemoteConfigFactory.INSTANCE;
        kind = d_2.Singleton;
        qualifier = i.b.c.l.c_2.e.a();
        secondaryTypes = f.v.l.d();
        definition = new i.b.c.e.a<>(qualifier, p.a(k.class), null, remoteConfigFactory, kind, secondaryTypes);
        mapping = i.b.c.e.b.a(definition.b(), null, i.b.c.l.c_2.e.a());
        instanceFactory = new i.b.c.g.d_2<>(definition);
        i.b.c.i.a.f(module, mapping, instanceFactory, false, 4, null);
        if (module.a()) {
            module.b().add(instanceFactory);
        }

        RemoteConfigRepositoryFactory repositoryFactory = RemoteConfigRepositoryFactory.INSTANCE;
        kind = d_2.Singleton;
        qualifier = i.b.c.l.c_2.e.a();
        secondaryTypes = f.v.l.d();
        definition = new i.b.c.e.a<>(qualifier, p.a(RemoteConfigRepository.class), null, repositoryFactory, kind, secondaryTypes);
        mapping = i.b.c.e.b.a(definition.b(), null, i.b.c.l.c_2.e.a());
        instanceFactory = new i.b.c.g.d_2<>(definition);
        i.b.c.i.a.f(module, mapping, instanceFactory, false, 4, null);
        if (module.a()) {
            module.b().add(instanceFactory);
        }

    }

    /**
     * Single-argument entry point (super(1)): declares the singletons into the given module and
     * returns t.a.
     */
    @Override
    public Object h(Object module) {
        this.declareSingletons((i.b.c.i.a) module);
        return t.a;
    }
}
