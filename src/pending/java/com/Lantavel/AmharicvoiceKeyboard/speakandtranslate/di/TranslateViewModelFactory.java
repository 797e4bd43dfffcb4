package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import android.app.Application;

import com.Lantavel.AmharicvoiceKeyboard.feature.viewmodel.TranslateViewModel;

import f.a0.b.p;
import f.a0.c.i_2;
import f.a0.c.j;

/**
 * Builds a new TranslateViewModel from the resolved Application on every request, because its
 * definition is registered with kind Factory.
 */
final class TranslateViewModelFactory extends j<TranslateViewModel>
        implements p<i.b.c.m.a, i.b.c.j.a, TranslateViewModel> {
    public static final TranslateViewModelFactory INSTANCE = new TranslateViewModelFactory();

    TranslateViewModelFactory() {
        super(2);
    }

    @Override
    public final TranslateViewModel g(i.b.c.m.a $this$viewModel, i.b.c.j.a it) {
        i_2.e($this$viewModel, "$this$viewModel");
        i_2.e(it, "it");
        Object application = $this$viewModel.c(f.a0.c.p.a(Application.class), null, null);
        return new TranslateViewModel((Application) application);
    }
}
