/*
 * When run, makes the IME's themesButton clickable, reading the field at run time rather than at
 * construction.
 */
package com.Lantavel.AmharicvoiceKeyboard.ime;

class ThemesButtonClickableRunnable implements Runnable {
    final AmharicIME ime;

    ThemesButtonClickableRunnable(AmharicIME ime) {
        this.ime = ime;
    }

    @Override
    public void run() {
        this.ime.themesButton.setClickable(true);
    }
}
