/*
 * Three independent jobs around one Context: decoding a translation answer, speaking through a
 * TextToSpeech engine, and sharing through a chooser. Only speech keeps state: the engine field,
 * created on the first speak call and reused after it.
 */
package com.Lantavel.AmharicvoiceKeyboard.helper

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import org.json.JSONArray
import org.json.JSONException

/**
 * Reads the translate service's answer, speaks text aloud and shares text.
 */
class SpeechHelper(private val context: Context) {
    private var textToSpeech: TextToSpeech? = null

    /**
     * The answer is a JSON array whose first element lists the translated segments, each
     * [translated, source, ...]. Returns the segments' translations joined, with the "^~^" and "~~"
     * markers the request put in for '&' and line breaks turned back; null if the answer is not
     * that shape.
     */
    fun parseResponse(response: String): String? {
        return try {
            val segments = JSONArray(response).getJSONArray(0)
            val translated = StringBuilder()
            for (i in 0 until segments.length()) {
                // Example: [[["Hi~~","x"],["Bye","y"]]] joins to "Hi~~Bye", which the replacements
                // turn into "Hi", a line break, then "Bye".
                translated.append(segments.getJSONArray(i).getString(0))
            }
            translated.toString().replace("^~^", "&").replace("~~", "\n")
        } catch (e: JSONException) {
            null
        }
    }

    /** Speaks text; the first call starts the engine and speaks once it is ready. */
    fun speak(text: String?) {
        val tts = textToSpeech
        if (tts != null) {
            // QUEUE_FLUSH drops whatever is still being spoken, so the newest text always wins.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            return
        }
        // The field is set before the listener runs, so the listener reaches the new engine
        // through it; on failure nothing is spoken and the engine is kept for later calls.
        textToSpeech = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech?.setPitch(PITCH)
                textToSpeech?.setSpeechRate(SPEECH_RATE)
                textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }
    }

    /** Opens the system chooser to send text as plain text. */
    fun shareText(text: String) {
        val send = Intent(Intent.ACTION_SEND)
        send.type = "text/plain"
        send.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }

    companion object {
        const val PITCH = 1.0f
        const val SPEECH_RATE = 1.0f
    }
}
