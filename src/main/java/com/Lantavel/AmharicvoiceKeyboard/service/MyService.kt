/*
 * Holds this IntentService's worker thread until an input method from the app's own package is
 * enabled, then logs once.
 */
package com.Lantavel.AmharicvoiceKeyboard.service

import android.app.IntentService
import android.content.Intent
import android.util.Log
import android.view.inputmethod.InputMethodManager

class MyService : IntentService("MyService") {

    override fun onHandleIntent(intent: Intent?) {
        val pkgName = packageName
        var enabled = false
        // Poll until this app's input method shows up among the enabled ones
        while (!enabled) {
            // The enabled list is re-read on each pass, so the first check after the keyboard is
            // enabled ends the loop.
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            for (inputMethodInfo in manager.enabledInputMethodList) {
                if (inputMethodInfo.packageName == pkgName) {
                    enabled = true
                }
            }
        }
        Log.e("TAG", "onHandleIntent: ")
    }

}
