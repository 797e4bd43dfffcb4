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
 * The keyboard's translator: one GET to the translate service (the request SpeakAndTranslateActivity
 * sends, with the text URL-encoded), off the main thread, with the result handed back on the main
 * thread. "0" means failure.
 */
public class TranslationClient {

    public interface TranslationCallback {
        void onResult(String translatedText, String other);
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
        this.targetLanguage = Locale.forLanguageTag(targetLanguage).getLanguage();
        this.sourceLanguage = Locale.forLanguageTag(sourceLanguage).getLanguage();
    }

    public void execute(TranslationCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String result = translate();
            mainHandler.post(() -> callback.onResult(result, text));
        }).start();
    }

    private String translate() {
        String text2 = text;
        // '&' and line breaks are sent as markers, which SpeechHelper.parseResponse turns back
        if (text2.contains("&") || text2.contains("\n")) {
            text2 = text2.trim().replace("&", "^~^");
            text2 = text2.trim().replace("\n", "~~");
        }
        String url = getBaseUrl() + "/translate_a/single?client=gtx&sl=" + sourceLanguage + "&tl=" + targetLanguage
                + "&dt=t&q=";
        StringBuilder response = new StringBuilder();
        try {
            url += URLEncoder.encode(text2.trim(), "UTF-8") + "&ie=UTF-8&oe=UTF-8";
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
            BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
            in.close();
        } catch (IOException e) {
            return "0";
        }
        String translated = new SpeechHelper(context).parseResponse(response.toString());
        return translated == null ? "0" : translated;
    }
}
