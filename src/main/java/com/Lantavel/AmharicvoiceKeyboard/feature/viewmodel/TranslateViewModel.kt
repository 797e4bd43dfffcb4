package com.Lantavel.AmharicvoiceKeyboard.feature.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Registered in Koin (di/ViewModelModuleDefinition); nothing injects it yet. */
class TranslateViewModel(application: Application) : AndroidViewModel(application)
