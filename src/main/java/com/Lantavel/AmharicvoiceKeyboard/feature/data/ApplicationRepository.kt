package com.Lantavel.AmharicvoiceKeyboard.feature.data

import android.app.Application

/** Registered in Koin (di/SingletonModuleDefinition); nothing injects it yet. */
class ApplicationRepository(private val application: Application)
