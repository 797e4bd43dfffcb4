/*
 * Runs once per process before any activity or service starts. It initializes the Google Mobile
 * Ads SDK, then starts Koin so later components can resolve objects from the application and
 * view-model modules.
 */
package com.Lantavel.AmharicvoiceKeyboard;

import android.app.Application;

import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di.AppModules;
import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

public final class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        // starts Koin with the application context and the app's modules
        DefaultContextExtKt.startKoin(new Function1<KoinApplication, Unit>() {
            public Unit invoke(KoinApplication koinApplication) {
                // Binding the application context, which lives as long as the process, gives
                // Koin-built objects a context that outlasts any single activity.
                KoinExtKt.androidContext(koinApplication, MyApplication.this);
                koinApplication.modules(CollectionsKt.listOf(AppModules.getApplicationModule(), AppModules.getViewModelModule()));
                return Unit.INSTANCE;
            }
        });
    }
}
