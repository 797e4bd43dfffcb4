/*
 * When run, makes the IME's speakTranslateButton clickable; the field is read at run time, so it
 * must be set by then.
 */
package com.Lantavel.AmharicvoiceKeyboard.ime;

class SpeakTranslateButtonClickableRunnable implements Runnable {
    final AmharicIME ime;

    SpeakTranslateButtonClickableRunnable(AmharicIME ime) {
        this.ime = ime;
    }

    @Override
    public void run() {
        this.ime.speakTranslateButton.setClickable(true);
    }
}
