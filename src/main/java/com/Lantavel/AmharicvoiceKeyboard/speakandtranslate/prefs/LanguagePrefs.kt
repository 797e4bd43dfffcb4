/*
 * Reads and writes two ints in the private "language_prefs" file; each call reopens the file
 * through the Context given, so the object itself holds no state.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The chosen input and output languages of the translate screen, as indexes into
 * res/raw/languages.json. By default English (index 0) is translated into Amharic (index 1).
 */
object LanguagePrefs {
    private const val PREFS_NAME = "language_prefs"
    private const val KEY_INPUT_INDEX = "input_index"
    private const val KEY_OUTPUT_INDEX = "output_index"
    private const val DEFAULT_INPUT_INDEX = 0
    private const val DEFAULT_OUTPUT_INDEX = 1

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Before any save this returns 0, and getOutputIndex returns 1; saved values are not
     * range-checked against the language list.
     */
    fun getInputIndex(context: Context): Int = prefs(context).getInt(KEY_INPUT_INDEX, DEFAULT_INPUT_INDEX)

    fun setInputIndex(context: Context, index: Int) {
        // apply() updates the in-memory value at once and writes to disk later, so an immediate
        // get already sees the new index.
        prefs(context).edit().putInt(KEY_INPUT_INDEX, index).apply()
    }

    fun getOutputIndex(context: Context): Int = prefs(context).getInt(KEY_OUTPUT_INDEX, DEFAULT_OUTPUT_INDEX)

    fun setOutputIndex(context: Context, index: Int) {
        prefs(context).edit().putInt(KEY_OUTPUT_INDEX, index).apply()
    }
}
