/*
 * setRequest stores the text and cuts both locale tags to language codes; execute then runs
 * translate on a new thread, which calls request and hands the raw reply to
 * SpeechHelper.parseResponse. The result and the stored text go to the callback on the main
 * looper. setRequest must come before execute, and the fields hold one request at a time.
 */
package com.Lantavel.AmharicvoiceKeyboard.translation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.Lantavel.AmharicvoiceKeyboard.helper.SpeechHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * The keyboard's translator: one GET to the translate service (request, which SpeakAndTranslateActivity
 * sends too), off the main thread, with the result handed back on the main thread. "0" means failure.
 */
public class TranslationClient {

    public interface TranslationCallback {
        void onResult(String translatedText, String sourceText);
    }

    private final Context context;
    private String text;
    private String targetLanguage;
    private String sourceLanguage;

    public TranslationClient(Context context) {
        this.context = context;
    }

    /** The translate service's base URL: system property translate.url, else the public host. */
    public static String getBaseUrl() {
        return System.getProperty("translate.url", "https://translate.googleapis.com");
    }

    /**
     * text is to be translated from sourceLanguage into targetLanguage; the codes are locale tags
     * such as "am-ET" and "en-GB", of which the service is sent the language part.
     */
    public void setRequest(String text, String targetLanguage, String sourceLanguage) {
        this.text = text;
        // Only the language subtag is kept: "am-ET" becomes "am", and a bare "en" stays "en".
        this.targetLanguage = Locale.forLanguageTag(targetLanguage).getLanguage();
        this.sourceLanguage = Locale.forLanguageTag(sourceLanguage).getLanguage();
    }

    public void execute(TranslationCallback callback) {
        // The handler is bound to the main looper, so onResult always runs on the main thread
        // whatever thread called execute.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String result = translate();
            // text is read when the result is posted, not when execute was called.
            mainHandler.post(() -> callback.onResult(result, text));
        }).start();
    }

    /**
     * Sends the translate request for text from sourceLanguage to targetLanguage and returns the
     * raw response. '&' and line breaks travel as markers that SpeechHelper.parseResponse turns
     * back; the text is URL-encoded as UTF-8 with spaces as %20, e.g. "good day" from "en" to "am"
     * gives ...sl=en&tl=am&dt=t&q=good%20day&ie=UTF-8&oe=UTF-8.
     */
    public static String request(String text, String sourceLanguage, String targetLanguage) throws IOException {
        String escapedText = text;
        // Only text containing '&' or a line break is trimmed and rewritten, e.g. "a & b\nc"
        // becomes "a ^~^ b~~c", which is encoded as a%20%5E%7E%5E%20b%7E%7Ec.
        if (escapedText.contains("&") || escapedText.contains("\n")) {
            escapedText = escapedText.trim().replace("&", "^~^");
            escapedText = escapedText.trim().replace("\n", "~~");
        }
        // URLEncoder writes spaces as '+', which are turned into %20 here; a literal '+' is
        // already %2B, so it is not affected.
        String url = getBaseUrl() + "/translate_a/single?client=gtx&sl=" + sourceLanguage + "&tl=" + targetLanguage
                + "&dt=t&q=" + URLEncoder.encode(escapedText.trim(), "UTF-8").replace("+", "%20") + "&ie=UTF-8&oe=UTF-8";
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
        StringBuilder response = new StringBuilder();
        // getInputStream throws IOException for an unreachable host or an error status, and the
        // caller receives it; the connection is closed in every case.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"))) {
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
        } finally {
            urlConnection.disconnect();
        }
        return response.toString();
    }

    private String translate() {
        String response;
        try {
            response = request(text, sourceLanguage, targetLanguage);
        } catch (IOException e) {
            // Only IOException is caught; any other exception ends the thread without onResult
            // being called.
            return "0";
        }
        String translated = new SpeechHelper(context).parseResponse(response);
        // A null parse also maps to "0", so callers see a single failure value.
        return translated == null ? "0" : translated;
    }
}
