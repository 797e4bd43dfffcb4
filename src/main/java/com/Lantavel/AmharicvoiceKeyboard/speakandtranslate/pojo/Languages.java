/*
 * Only getters exist, so a new Languages() has both fields null until something such as a JSON
 * parser fills them reflectively.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.pojo;

/**
 * One entry of res/raw/languages.json: the name shown and the code sent to the translate service,
 * the recogniser and text-to-speech.
 */
public class Languages {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
