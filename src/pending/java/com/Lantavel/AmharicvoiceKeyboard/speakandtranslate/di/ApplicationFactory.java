package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import android.app.Application;

import com.Lantavel.AmharicvoiceKeyboard.feature.data.ApplicationRepository;

import f.a0.b.p;
import f.a0.c.i_2;
import f.a0.c.j;

/**
 * Builds ApplicationRepository from the Application resolved in the scope. Its definition has kind
 * Singleton, so this runs for a shared instance, not per request.
 */
final class ApplicationFactory extends j<ApplicationRepository>
        implements p<i.b.c.m.a, i.b.c.j.a, ApplicationRepository> {
    public static final ApplicationFactory INSTANCE = new ApplicationFactory();

    ApplicationFactory() {
        super(2);
    }

    @Override
    public final ApplicationRepository g(i.b.c.m.a $this$single, i.b.c.j.a it) {
        i_2.e($this$single, "$this$single");
        i_2.e(it, "it");
        Object application = $this$single.c(f.a0.c.p.a(Application.class), null, null);
        return new ApplicationRepository((Application) application);
    }
}
