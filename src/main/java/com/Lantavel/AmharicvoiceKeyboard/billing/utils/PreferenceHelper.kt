/*
 * Reads and writes boolean flags in one private preferences file; apply writes to disk in the
 * background, but later reads in the same process see the value at once.
 */
package com.Lantavel.AmharicvoiceKeyboard.billing.utils

import android.content.Context

/**
 * Boolean flags kept in the app's SharedPreferences (for example KEY_IS_PURCHASED).
 */
class PreferenceHelper {
    companion object {
        private const val PREFS_NAME = "billing_prefs"

        fun putBoolean(context: Context, key: String, value: Boolean) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
        }

        fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue)
    }
}
