/*
 * Matches by package name alone, so any enabled input method from this app counts, whether or not
 * it is the current default.
 */
package com.Lantavel.AmharicvoiceKeyboard.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {
    /** True when this app's keyboard is among the enabled input methods. */
    @JvmStatic
    fun isKeyboardSelected(context: Context, imm: InputMethodManager): Boolean =
        imm.enabledInputMethodList.any { it.packageName == context.packageName }
}
