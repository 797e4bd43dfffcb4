/*
 * An Android input method that shows themed Amharic, English and symbol keyboards in a
 * KeyboardView, under a top bar with emoji, sticker, theme, speak-and-translate and voice buttons.
 * Each input session rebuilds the view: new Keyboard objects are created, the saved theme index
 * picks one of eight keyboard views, and icons are written into fixed key positions. onKey first
 * copies the editor's text and cursor into composingBuffer, committedText, cursorPosition and
 * textLength, then dispatches by key code. With transliteration on, a space sends the field text
 * to TranslationClient and rewrites the field when the callback returns. Speech results, emoji
 * taps and sticker images are committed through the current InputConnection.
 */
package com.Lantavel.AmharicvoiceKeyboard.ime;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.Lantavel.AmharicvoiceKeyboard.ActivityExtsKt;
import com.Lantavel.AmharicvoiceKeyboard.activities.ActivitySubscription;
import com.Lantavel.AmharicvoiceKeyboard.activities.SplashScreenMain;
import com.Lantavel.AmharicvoiceKeyboard.activities.ThemeActivity;
import com.Lantavel.AmharicvoiceKeyboard.translation.TranslationClient;
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.SpeakAndTranslateActivity;
import com.innovative.amharic.voicekeyboard.speech.R;

import github.ankushsachdeva.emojicon.EmojiconsPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts both as the key listener of mainKeyboardView and as the RecognitionListener of the
 * SpeechRecognizer it creates, so key presses and recognition callbacks reach the same instance
 * and share its fields. Its view fields are rebound whenever onCreateInputView runs, and
 * onStartInputView calls that for every input session.
 */
public class AmharicIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener, RecognitionListener {

    /**
     * Static, and reassigned by each refreshTheme method to one of keyboardView1 through
     * keyboardView8 according to the saved theme; setKeyboard calls and key listener registration
     * always go to whichever view it holds at that moment.
     */
    public static KeyboardView mainKeyboardView;
    /**
     * isPremium, isSignedIn and isTrialActive are read by the themes and speak-and-translate click
     * handlers to choose which activity to start; nothing in this class assigns them.
     */
    public static boolean isPremium = false;
    public static boolean isSignedIn = false;
    public static boolean isVoiceEnabled = true;
    public static boolean isTrialActive = false;
    public static boolean isAutoCorrect = true;
    private ImageView micButton, micButtonOn;
    ImageView speakTranslateButton;
    private ImageView stickerButton;
    View emojiLayoutView;
    private EmojiconsPopup emojiPopup;
    private StickerPopupWindow stickerPopup;
    /**
     * Set in onKey to the whole extracted editor text, not only the last word. handleSpaceKey
     * translates it, and the translation callback uses its length as a deletion count before the
     * cursor.
     */
    public String committedText;
    public InputConnection inputConnection;
    /**
     * Local copy of the editor's text, refilled from getExtractedText at the start of each onKey
     * and after each translation. The emoji and sticker buttons empty it so that
     * commitBufferedText commits only the emoji just tapped. It is created at the end of
     * onCreateInputView, so every session gets a new one.
     */
    StringBuilder composingBuffer;
    /**
     * textLength is the copied text's length and cursorPosition is startOffset + selectionStart,
     * the cursor's offset in the whole document. textLength > cursorPosition means the cursor is
     * not at the end, which selects the insert branch of the translation callback.
     */
    public int textLength;
    public int cursorPosition;
    ExtractedText extractedText;
    ImageView stickerBackButton;
    private ConstraintLayout mainTopLayout, stickerTopLayout;
    private TextView stickerTitle;
    private int themeColor;
    private int themeBackIcon;
    public RelativeLayout inputRootView;
    public SpeechRecognizer speechRecognizer;
    private Intent recognizerIntent;
    private Keyboard amharicKeyboard, symbolsKeyboard, symbolsShiftKeyboard, symbolsAlphabetsKeyboard, symbolsShiftAlphabetsKeyboard, englishKeyboard;
    FrameLayout adContainer;
    private ImageView emojiButton;
    ImageView themesButton;
    /**
     * Shift state for letters; the default key branch uppercases letters while it is true, and
     * createKeyboards resets it on every view build.
     */
    private boolean isShifted = false;
    /**
     * When true, a space sends the field text for translation instead of committing a space; key
     * code 1100 toggles it and onCreateInputView resets it to false.
     */
    private Boolean isTransliterating = false;
    /**
     * Read by deleteLastChar and cleared in onStartInputView; nothing in this class appends to it,
     * so deleteLastChar finds it empty and falls through to a DEL key event.
     */
    private StringBuilder pendingText = new StringBuilder();

    /**
     * Builds a fresh keyboard view: creates the Keyboard objects, inflates the layout, binds the
     * views, applies the saved theme and wires every button. The three refresh calls must come
     * after the views are bound, in this order: refreshThemeAlphabet themes englishKeyboard,
     * refreshThemeKeyboard then shows and themes amharicKeyboard, and refreshThemeSymbols, finding
     * no symbol keyboard shown, only sets the background. The view therefore opens on the Amharic
     * keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateInputView() {
        // Must run first, because the theme methods write icons into these Keyboard objects;
        // creating new objects after the theme calls would drop those icons.
        createKeyboards();
        isTransliterating = false;

        inputRootView = (RelativeLayout) getLayoutInflater().inflate(R.layout.keyboard, null);

        mainKeyboardView = inputRootView.findViewById(R.id.keyboardView1);
        // Superseded by the theme calls below, which reassign mainKeyboardView to the theme's view
        // and set amharicKeyboard on it.
        mainKeyboardView.setKeyboard(englishKeyboard);

        adContainer = inputRootView.findViewById(R.id.layout_adView_kb);

        emojiButton = inputRootView.findViewById(R.id.emojiBtn);
        themesButton = inputRootView.findViewById(R.id.themesBtn);
        speakTranslateButton = inputRootView.findViewById(R.id.speakAndTranslateBtn);
        micButton = inputRootView.findViewById(R.id.micBtn);
        micButtonOn = inputRootView.findViewById(R.id.micBtnOn);
        stickerButton = inputRootView.findViewById(R.id.stickerBtn);

        FrameLayout keyboardsLayout = inputRootView.findViewById(R.id.keyboardsLayout);

        mainTopLayout = inputRootView.findViewById(R.id.topLayout);
        stickerTopLayout = inputRootView.findViewById(R.id.stickerTopLayout);
        stickerBackButton = inputRootView.findViewById(R.id.stkBackImage);
        stickerTitle = inputRootView.findViewById(R.id.stkTxtTv);

        refreshThemeAlphabet();
        refreshThemeKeyboard();
        refreshThemeSymbols();

        // Registers this service on the view the theme calls picked; the apply methods also
        // register it on their view.
        mainKeyboardView.setOnKeyboardActionListener(this);

        // Empties composingBuffer so the emoji listener commits only emojis. When the emoji popup
        // is absent or hidden, a new one opens and any sticker popup closes; with no sticker popup
        // yet, the handler returns early and leaves the headers as they are. Otherwise the open
        // popup closes and the main header returns.
        emojiButton.setOnClickListener(view -> {
            composingBuffer.delete(0, composingBuffer.length());
            if (emojiPopup == null || !emojiPopup.isShowing()) {
                showEmojiPopup();
                if (stickerPopup == null) {
                    return;
                }
                stickerPopup.dismiss();
            } else {
                emojiPopup.dismiss();
            }

            stickerTopLayout.setVisibility(View.GONE);
            mainTopLayout.setVisibility(View.VISIBLE);
        });

        // The button is made unclickable and a ThemesButtonClickableRunnable built from this
        // service is posted to the main looper 1000 ms later. When isSignedIn is false, users with
        // neither premium nor trial go to SplashScreenMain and the rest to ThemeActivity; when it
        // is true no activity starts. Any running recognition is stopped either way.
        themesButton.setOnClickListener(view -> {
            ActivitySubscription.Companion.setThemeFlow(true);
            themesButton.setClickable(false);
            new Handler(Looper.getMainLooper()).postDelayed(new ThemesButtonClickableRunnable(this), 1000);
            if (!isSignedIn) {
                if (!isPremium && !isTrialActive) {
                    Intent intent = new Intent(AmharicIME.this, SplashScreenMain.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called from a
                    // service context rather than an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AmharicIME.this, ThemeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
            if (speechRecognizer != null) {
                speechRecognizer.stopListening();
            }
        });

        // Uses the same one-second button lock as the themes button. An activity starts only while
        // isPremium is false: SplashScreenMain when neither signed in nor on trial, otherwise
        // SpeakAndTranslateActivity. A NullPointerException anywhere in the block is printed and
        // swallowed.
        speakTranslateButton.setOnClickListener(view -> {
            try {
                ActivitySubscription.Companion.setSpeakFlow(true);
                speakTranslateButton.setClickable(false);
                new Handler(Looper.getMainLooper()).postDelayed(new SpeakTranslateButtonClickableRunnable(this), 1000);
                if (!isPremium) {
                    if (!isSignedIn && !isTrialActive) {
                        Intent intent = new Intent(AmharicIME.this, SplashScreenMain.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(AmharicIME.this, SpeakAndTranslateActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        });

        //mic button click
        micButton.setOnClickListener(view -> {
            // Online, the handler swaps to the active mic icon and picks "am" when amharicKeyboard
            // is shown, or "en" for any other keyboard, symbols included. It then rebuilds the
            // recognizer and starts listening, returning on success. Offline, or if startListening
            // throws, a toast shows either the fixed message or the exception's toString.
            String error = "no internet connection";
            if (isInternetConnected()) {
                micButton.setVisibility(View.INVISIBLE);
                micButtonOn.setVisibility(View.VISIBLE);
                String language = "en";
                if (mainKeyboardView.getKeyboard() == amharicKeyboard) {
                    language = "am";
                } else if (mainKeyboardView.getKeyboard() == englishKeyboard) {
                    language = "en";
                }
                // Replaces the SpeechRecognizer, destroying the previous one, and recognizerIntent on
                // every tap.
                startVoiceRecognition(language);
                try {
                    // Any exception here lands in the toast below, including one from a recognizer
                    // that startVoiceRecognition left unset after finding no network.
                    speechRecognizer.startListening(recognizerIntent);
                    return;
                } catch (Exception e) {
                    error = e.toString();
                }
            }
            Toast.makeText(AmharicIME.this, error, Toast.LENGTH_SHORT).show();
        });

        // stop listening
        micButtonOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping keeps the recognizer. onResults and onError, which restore the same
                // icons, can still follow for audio already captured.
                micButtonOn.setVisibility(View.INVISIBLE);
                micButton.setVisibility(View.VISIBLE);
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
            }
        });

        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opening builds a new StickerPopupWindow and closes the emoji popup. Tapping
                // again while it shows dismisses it; this branch does not switch the headers back,
                // which the back button and the emoji button do.
                if (stickerPopup == null || !stickerPopup.isShowing()) {
                    showStickerPanel();

                    if (emojiPopup != null) {
                        emojiPopup.dismiss();
                    }
                } else {
                    stickerPopup.dismiss();
                }

                // Emptying the buffer keeps a later emoji commit from resending the editor text
                // copied into it by onKey.
                composingBuffer.delete(0, composingBuffer.length());
            }
        });

        stickerBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sticker header holding this button is made visible only by showStickerPanel,
                // which creates stickerPopup first.
                stickerPopup.dismiss();
                stickerTopLayout.setVisibility(View.GONE);
                mainTopLayout.setVisibility(View.VISIBLE);
            }
        });

        // Created after the listeners that use it; they only run after this method returns, so
        // they see the new buffer.
        composingBuffer = new StringBuilder();
        return inputRootView;
    }

    public AmharicIME() {
        new Handler();
    }

    /**
     * Shows amharicKeyboard on the given view and writes icons at positions 29, 32 and 35 of its
     * key list: delete, change language and enter. These are indices in the order of the
     * amharic_new XML, so reordering keys there moves the icons onto other keys. The closing
     * invalidateAllKeys redraws every key with the new icons.
     */
    private void applyThemeToKeyboard(KeyboardView mainKeyboardView, int backgroundResId, int deleteIconResId, int enterIconResId, int changeLanguageIconResId) {
        mainKeyboardView.setKeyboard(amharicKeyboard);
        mainKeyboardView.setOnKeyboardActionListener(this);
        mainKeyboardView.setBackgroundResource(backgroundResId);

        List<Keyboard.Key> keys = mainKeyboardView.getKeyboard().getKeys();
        mainKeyboardView.invalidateKey(29);
        mainKeyboardView.invalidateKey(32);
        mainKeyboardView.invalidateKey(35);

        keys.get(29).icon = getThemeDrawable(deleteIconResId);
        keys.get(32).icon = getThemeDrawable(changeLanguageIconResId);
        keys.get(35).icon = getThemeDrawable(enterIconResId);

        mainKeyboardView.invalidateAllKeys();
    }

    /**
     * Shows englishKeyboard and writes icons at positions 19, 27, 30 and 33 of the alphabets_new
     * key list: shift, delete, change language and enter. The shift handler in onKey rewrites
     * position 19 too, so both places must agree on where shift sits.
     */
    private void applyEnglishThemeKeys(KeyboardView mainKeyboardView, int backgroundResId, int shiftIconResId, int deleteIconResId, int enterIconResId, int spaceIconResId, int changeLanguageIconResId, int transliterationIconResId) {
        mainKeyboardView.setKeyboard(englishKeyboard);
        mainKeyboardView.setOnKeyboardActionListener(this);
        mainKeyboardView.setBackgroundResource(backgroundResId);

        List<Keyboard.Key> keys = mainKeyboardView.getKeyboard().getKeys();
        mainKeyboardView.invalidateKey(19);
        mainKeyboardView.invalidateKey(27);
        mainKeyboardView.invalidateKey(30);
        mainKeyboardView.invalidateKey(33);

        keys.get(19).icon = getThemeDrawable(shiftIconResId);
        keys.get(19).icon = getThemeDrawable(shiftIconResId);
        keys.get(27).icon = getThemeDrawable(deleteIconResId);
        keys.get(30).icon = getThemeDrawable(changeLanguageIconResId);
        keys.get(33).icon = getThemeDrawable(enterIconResId);

        mainKeyboardView.invalidateAllKeys();


    }

    /**
     * Destroys any previous recognizer before creating a new one, so repeated taps leave one
     * recognizer registered with this listener. Offline, it shows a toast and restores the mic
     * icons, leaving speechRecognizer and recognizerIntent as they were.
     */
    private void startVoiceRecognition(String language) {
        if (isInternetConnected()) {
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            speechRecognizer.setRecognitionListener(this);
            recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // The later EXTRA_LANGUAGE put replaces this "en" value, so the language argument
            // decides. EXTRA_MAX_RESULTS asks for up to three alternatives, and onResults uses
            // only the first.
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en");
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        } else {
            Toast.makeText(AmharicIME.this, "no internet connection", Toast.LENGTH_SHORT).show();
            micButtonOn.setVisibility(View.INVISIBLE);
            micButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-themes whichever of the four symbol keyboards the view shows. 20, 28 and 33 are positions
     * in the symbol layouts' key order. When the view shows none of the four, its keyboard stays,
     * and that keyboard's keys keep their icons.
     */
    private void applySymbolsThemeKeys(KeyboardView mainKeyboardView, int backgroundResId, int shiftIconResId, int deleteIconResId, int enterIconResId) {
        Keyboard currentKeyboard = null;
        if (mainKeyboardView.getKeyboard().equals(symbolsKeyboard)) {
            currentKeyboard = symbolsKeyboard;
            mainKeyboardView.setKeyboard(currentKeyboard);
        } else {
            if (mainKeyboardView.getKeyboard().equals(symbolsShiftKeyboard)) {
                currentKeyboard = symbolsShiftKeyboard;
                mainKeyboardView.setKeyboard(currentKeyboard);
            } else {
                if (mainKeyboardView.getKeyboard().equals(symbolsAlphabetsKeyboard)) {
                    currentKeyboard = symbolsAlphabetsKeyboard;
                    mainKeyboardView.setKeyboard(currentKeyboard);
                } else {
                    if (mainKeyboardView.getKeyboard().equals(symbolsShiftAlphabetsKeyboard)) {
                        currentKeyboard = symbolsShiftAlphabetsKeyboard;
                        mainKeyboardView.setKeyboard(currentKeyboard);
                    }
                }
            }
        }

        // The listener and background are set even when no symbol keyboard is shown, which is the
        // case in onCreateInputView, where the Amharic keyboard is up.
        mainKeyboardView.setOnKeyboardActionListener(this);
        mainKeyboardView.setBackgroundResource(backgroundResId);
        if (currentKeyboard == null) {
            return;
        }

        List<Keyboard.Key> keys = mainKeyboardView.getKeyboard().getKeys();
        mainKeyboardView.invalidateKey(20);
        mainKeyboardView.invalidateKey(28);
        mainKeyboardView.invalidateKey(33);

        keys.get(20).icon = getThemeDrawable(shiftIconResId);
        keys.get(28).icon = getThemeDrawable(deleteIconResId);
        keys.get(33).icon = getThemeDrawable(enterIconResId);

        mainKeyboardView.invalidateAllKeys();
    }

    /**
     * Sends the URI with ACTION_SEND straight to the editor's own package and grants read
     * permission on it. FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the
     * application context. It returns silently when the editor reports no package name; a toast
     * appears when that package has no activity for the intent.
     */
    private void shareImage(String mimeType, Uri uri) {
        String packageName = getCurrentInputEditorInfo().packageName;
        if (packageName == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            getApplicationContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "This app does not " +
                    "support this feature ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Acts only on a space. With field text present and transliteration on, the trimmed field text
     * goes to translateAndCommit from "en-GB" to "am-ET", and no space is committed here, because
     * the callback adds one after the translation. Offline, a toast shows and a plain space is
     * committed. In every other case a plain space is committed; Character.isLetter is false for a
     * space, so the shift check leaves it unchanged.
     */
    private void handleSpaceKey(char primaryCode) {
        if (primaryCode == ' ') {
            try {
                // Check if there's text in the committed text buffer
                if (committedText != null && committedText.length() > 0) {
                    if (isTransliterating) {
                        // Check if there's an internet connection
                        if (isNetworkAvailable()) {
                            // Remove extra spaces and translate the text
                            committedText = committedText.trim();
                            translateAndCommit(committedText, "en-GB", "am-ET", false);
                        } else {
                            // No internet connection, show a toast message and commit a plain space
                            Toast.makeText(AmharicIME.this, "No internet connection", Toast.LENGTH_SHORT).show();
                            inputConnection.commitText(
                                    " ",
                                    1);
                        }
                    } else {
                        char committedChar = primaryCode;
                        if (Character.isLetter(primaryCode) && isShifted) {
                            committedChar = Character.toUpperCase(primaryCode);
                        }
                        inputConnection.commitText(
                                String.valueOf(committedChar),
                                1);
                    }
                } else {
                    char committedChar = primaryCode;
                    if (Character.isLetter(primaryCode) && isShifted) {
                        committedChar = Character.toUpperCase(primaryCode);
                    }
                    inputConnection.commitText(
                            String.valueOf(committedChar),
                            1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("SPACEE@@", Objects.requireNonNull(e.getMessage()));
            }
        }
    }

    private boolean supportsMimeType(EditorInfo editorInfo, String mimeType) {
        if (editorInfo == null) {
            return false;
        }
        final InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return false;
        }
        final String[] supportedMimeTypes = EditorInfoCompat.getContentMimeTypes(editorInfo);
        for (final String supportedMimeType : supportedMimeTypes) {
            if (ClipDescription.compareMimeTypes(mimeType, supportedMimeType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * From API 25 (N_MR1) on, INPUT_CONTENT_GRANT_READ_URI_PERMISSION lets commitContent give the
     * editor temporary read access; below that, the service grants read permission to the editor's
     * package itself. The content is always described as "image/png", matching the files
     * saveBitmapToUri writes. A failure in either step is only logged.
     */
    private void commitImageContent(final Uri contentUri) {
        final EditorInfo editorInfo = getCurrentInputEditorInfo();

        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            flags |= InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION;
        } else {
            try {
                grantUriPermission(editorInfo.packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                Log.e("TAG", "grantUriPermission failed packageName=" + editorInfo.packageName + " contentUri=" + contentUri, e);
            }

        }
        InputContentInfoCompat inputContentInfo = new InputContentInfoCompat(
                contentUri, new ClipDescription("description", new String[]{"image/png"}), null);
        try {
            InputConnectionCompat.commitContent(getCurrentInputConnection(), getCurrentInputEditorInfo(), inputContentInfo, flags, null);
        } catch (Exception e) {
            Log.e("TAG", "grantUriPermission failed packageName=" + e.getMessage() + " contentUri=" + contentUri, e);

        }
    }

    /**
     * Keys that output a text string instead of a code arrive here and produce no input.
     */
    @Override
    public void onText(CharSequence text) {
    }

    /**
     * Rebuilds the input view at every start by calling onCreateInputView directly. Each session
     * therefore gets the saved theme, new Keyboard objects, shift and transliteration reset, and a
     * new composingBuffer. It then disables key previews, shows the Amharic keyboard on the
     * theme's view and sets ad visibility for the target app.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        Log.e("TAG", "onStartInputView: ");
        View keyboardView = onCreateInputView();
        setInputView(keyboardView);
        mainKeyboardView.setPreviewEnabled(false);
        mainKeyboardView.setKeyboard(amharicKeyboard);
        mainKeyboardView.setVisibility(View.VISIBLE);

        updateAdVisibility();
        try {

            // On the first session stickerPopup is still null. The exception is caught and logged,
            // which also skips the two lines after it.
            stickerPopup.dismiss();
            emojiPopup.dismiss();

            pendingText.delete(0, pendingText.length());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "error" + e.getMessage());
        }
    }

    /**
     * Sends textToTranslate to TranslationClient and applies the result asynchronously. With
     * commitDirectly the result is committed at the cursor as returned. Otherwise the callback
     * removes text before the cursor and rebuilds the editor text from composingBuffer. setRequest
     * takes the target language before the source.
     */
    private void translateAndCommit(String textToTranslate, String sourceLanguageCode, String targetLanguageCode, boolean commitDirectly) {
        // Stored in the field so the callback, which runs later, writes through it; the insert
        // branch fetches the connection again before its second deletion.
        inputConnection = getCurrentInputConnection();
        TranslationClient translationClient;
        TranslationClient.TranslationCallback translationCallback;
        // Emptying the buffer here is why the insert in the callback lands at index 0. The buffer
        // is refilled from the editor only after the callback commits, unless an onKey call
        // refills it while the request is pending.
        composingBuffer.delete(0, composingBuffer.length());
        if (commitDirectly) {
            translationClient = new TranslationClient(this);
            translationClient.setRequest(textToTranslate, targetLanguageCode, sourceLanguageCode);
            translationCallback = (translatedText, sourceText) -> {
                inputConnection.commitText(translatedText, 1);
            };
        } else {
            translationClient = new TranslationClient(this);
            translationClient.setRequest(textToTranslate, targetLanguageCode, sourceLanguageCode);
            translationCallback = (translatedText, sourceText) -> {
                // A result of "0" is treated as a failure: a toast shows and the editor keeps its
                // text, including the text that was sent.
                if (translatedText.equals("0")) {
                    Toast.makeText(AmharicIME.this, "internet connection error", Toast.LENGTH_SHORT).show();
                } else {

                    // Example: field "hello world" with the cursor at the end. committedLength is
                    // 11 (at most 1024 characters are read). The first delete removes
                    // committedText's length, 11, before the cursor, and the second finds nothing
                    // left. With the cursor mid-field, the two deletes together clear everything
                    // before it.
                    int committedLength = inputConnection.getTextBeforeCursor(1024, 0).length();
                    inputConnection.deleteSurroundingText(committedText.length(), 0);
                    int translatedTextLength1 = translatedText.length();
                    int textLength1 = textLength;
                    int cursorPosition1 = cursorPosition;
                    inputConnection = getCurrentInputConnection();
                    inputConnection.deleteSurroundingText(committedLength, 0);
                    // Example: field "hello world" with the cursor at 5. textLength 11 > 5, so
                    // this branch runs. After the deletions the field holds " world". The emptied
                    // buffer becomes the translation plus a space, " world" is deleted after the
                    // cursor, and the buffer is committed in its place.
                    if (textLength1 > cursorPosition1) {

                        Log.i("Committed", "Before insertion " + composingBuffer.toString());

                        // The index is kept within the buffer. The request emptied it, so the
                        // translation of the whole field then replaces the field's text.
                        try {
                            composingBuffer.insert(Math.max(0, Math.min(composingBuffer.length(), cursorPosition1 - translatedTextLength1)), translatedText + " ");
                        } catch (StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {

                            Toast.makeText(AmharicIME.this, "Index out of Bond", Toast.LENGTH_SHORT).show();
                        }
                        Log.i("Committed", "After Committed text " + composingBuffer.toString());

                        String text = composingBuffer.toString();
                        // Whatever remains in the field after the earlier deletions lies after the
                        // cursor, so its length is how much to delete after the cursor.
                        String textAfterCursor = inputConnection.getExtractedText(new ExtractedTextRequest(), 0).text.toString();
                        CharSequence deletedText = inputConnection.getTextAfterCursor(textAfterCursor.length(), 0);
                        inputConnection.deleteSurroundingText(0, deletedText.length());
                        // newCursorPosition 1 places the cursor just after the committed text.
                        inputConnection.commitText(text, 1);

                    } else {
                        // Cursor at the end. Example: field "hello" with textLength 5 and cursor
                        // 5; the translation plus a space is committed where "hello" was.
                        composingBuffer.append(translatedText + " ");

                        inputConnection.commitText(composingBuffer.toString(), 1);
                    }

                    composingBuffer.delete(0, composingBuffer.length());

                    // Copies the editor back into the buffer, cursorPosition and textLength, so
                    // the next key and the next space start from the translated text.
                    extractedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0);
                    String currentText = extractedText.text.toString();
                    composingBuffer.append(currentText);
                    cursorPosition = extractedText.startOffset + extractedText.selectionStart;
                    textLength = composingBuffer.length();

                }
            };
        }
        translationClient.execute(translationCallback);
    }

    /**
     * Commits the whole buffer as one text and empties it; an empty buffer commits nothing.
     */
    private void commitBufferedText(InputConnection ic) {
        if (composingBuffer.length() > 0) {
            ic.commitText(composingBuffer, 1);
            composingBuffer.setLength(0);
        }
    }

    /**
     * Loads a drawable through ResourcesCompat, resolving theme attributes against this service's
     * theme.
     */
    public Drawable getThemeDrawable(int resId) {
        return ResourcesCompat.getDrawable(getResources(), resId, getTheme());
    }

    /**
     * Builds a new EmojiconsPopup over a freshly inflated layout on every open. It spans the full
     * width at the keyboard's current height and is anchored at the bottom of the keyboard view.
     * Emoji taps append to composingBuffer and commit it at once. The popup's backspace goes
     * through deleteLastChar, the same path the delete key uses.
     */
    public void showEmojiPopup() {
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        emojiLayoutView = inflater.inflate(R.layout.emoji_listview_layout, null);
        emojiPopup = new EmojiconsPopup(emojiLayoutView, this);

        if (inflater != null) {
            emojiPopup.setSizeForSoftKeyboard();
            emojiPopup.setSize(ViewGroup.LayoutParams.MATCH_PARENT, mainKeyboardView.getHeight());
            emojiPopup.showAtLocation(mainKeyboardView, Gravity.BOTTOM, 0, 0);

            emojiPopup.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {
                @Override
                public void onKeyboardOpen(int keyboardHeight) {
                    Log.d("keyBOARDHEIGHT", "" + keyboardHeight);
                }

                @Override
                public void onKeyboardClose() {
                    // Closes the popup when EmojiconsPopup reports that the soft keyboard closed.
                    if (emojiPopup != null) {
                        emojiPopup.dismiss();
                    }
                }
            });

            emojiPopup.setOnEmojiconClickedListener(emoji -> {
                composingBuffer.append(emoji.getEmoji());
                commitBufferedText(getCurrentInputConnection());
            });

            emojiPopup.setOnEmojiconBackspaceClickedListener(view -> deleteLastChar());
        }
    }

    /**
     * Creates a StickerPopupWindow over a newly inflated copy of the keyboard layout, passing the
     * sticker header's background color and themeColor. It then switches the top bar to the
     * sticker header, styled with themeColor and themeBackIcon. Those fields come from the last
     * refreshTheme call, so onCreateInputView must have run first. The popup matches the
     * keyboard's height and sits at the bottom of the root view.
     */
    public void showStickerPanel() {
        View inflatedView = getLayoutInflater().inflate(R.layout.keyboard, null);
        // The cast requires the sticker header's background to be a ColorDrawable; the
        // refreshTheme methods set that background from color resources.
        int backgroundColor = ((ColorDrawable) stickerTopLayout.getBackground()).getColor();
        stickerPopup = new StickerPopupWindow(this, inflatedView, backgroundColor, themeColor);
        stickerTopLayout.setVisibility(View.VISIBLE);
        mainTopLayout.setVisibility(View.GONE);
        stickerTitle.setTextColor(themeColor);
        stickerBackButton.setBackgroundResource(themeBackIcon);
        int height = mainKeyboardView.getHeight();
        stickerPopup.setSize(ViewGroup.LayoutParams.MATCH_PARENT, height);
        stickerPopup.showAtLocation(mainKeyboardView.getRootView(), Gravity.BOTTOM, 0, 0);

        stickerPopup.selectSticker(new StickerPopupWindow.StickerItem() {
        });

        // Each value the listener receives is passed to saveBitmapToUri as a drawable resource id
        // and written as "demost" plus that value plus ".png". Editors that accept image/png get
        // the image through commitContent; any other editor gets a direct ACTION_SEND to its
        // package.
        stickerPopup.setListener(position -> {
            String name = "demost" + position;
            Uri conUri = saveBitmapToUri(position, name + ".png");

            boolean supported = supportsMimeType(getCurrentInputEditorInfo(), "image/png");

            if (!supported) {
                shareImage("image/png", conUri);
            } else {
                commitImageContent(conUri);
            }
        });
    }

    /**
     * Sets the mic icon of theme 1 on the key whose first code is -557 and redraws. Keys are
     * matched by code rather than position, so this works on any layout containing that key. Key
     * code -212 triggers it.
     */
    public void resetMicIcon() {

        List<Keyboard.Key> keys = mainKeyboardView.getKeyboard().getKeys();
        int micCode = -557;
        mainKeyboardView.invalidateKey(micCode);
        for (int i = 0; i < keys.size() - 1; i++) {
            Keyboard.Key key = keys.get(i);
            if (key.codes[0] == micCode) {
                key.icon = getThemeDrawable(R.drawable.ic_mic_theme1);
                mainKeyboardView.invalidateAllKeys();
            }
        }

    }

    /**
     * Flips isTransliterating and sets the icon of key 32 to match: onIconResId when turning on,
     * offIconResId when turning off.
     */
    public void toggleTransliteration(KeyboardView view, int onIconResId, int offIconResId) {
        List<Keyboard.Key> keys = view.getKeyboard().getKeys();
        view.invalidateKey(32);
        // Position 32 is the slot applyThemeToKeyboard gives the change-language icon on the
        // Amharic layout; on other layouts it is whichever key is 33rd in the list.
        Keyboard.Key key = keys.get(32);
        if (isTransliterating) {
            key.icon = getThemeDrawable(offIconResId);
            this.isTransliterating = false;
        } else {
            key.icon = getThemeDrawable(onIconResId);
            this.isTransliterating = true;
        }
    }

    /**
     * Hides the ad container for a fixed set of editor packages, which includes the package of
     * this app's R class. For any other non-empty package, the container keeps its layout
     * visibility only while ActivityExtsKt.isPurchased is false and isInternetConnected is true;
     * otherwise it is hidden. An empty package name leaves it untouched.
     */
    private void updateAdVisibility() {
        String topPackage = getCurrentInputEditorInfo().packageName;
        if (!topPackage.isEmpty()) {
            switch (topPackage) {
                case "com.google.android.googlequicksearchbox":
                case "com.google.android.talk":
                case "com.google.android.gm":
                case "com.android.chrome":
                case "com.google.android.youtube":
                case "com.android.vending":
                case "com.innovative.amharic.voicekeyboard.speech":
                    adContainer.setVisibility(View.GONE);
                    break;
                default: {
                    if (!ActivityExtsKt.isPurchased(this) && isInternetConnected()) {
                        // keep the ad container visible

                    } else
                        adContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Enter as a down/up pair of key events, used for key code 10. KEYCODE_DONE goes through
     * sendKeyCode with the same key code, so both produce identical events.
     */
    private void sendEnterKey() {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Sends a down then an up event for the same code, which the editor treats as one complete key
     * press.
     */
    private void sendKeyCode(int code) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /**
     * Only checks that an active network exists, a looser test than isInternetConnected, which
     * also requires connected and available. handleSpaceKey uses this one before translating.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Branches on pendingText's length. With more than one character it drops the last one; with
     * exactly one it clears it and commits empty text; with none it sends a DEL key event to the
     * editor. Example: "ab" becomes "a" and the editor is untouched; "" sends DEL, which removes
     * one character before the cursor.
     */
    private void deleteLastChar() {
        int length = pendingText.length();
        if (length > 1) {
            pendingText.delete(length - 1, length);
        } else if (length > 0) {
            pendingText.setLength(0);
            getCurrentInputConnection().commitText("", 0);
        } else {
            sendKeyCode(KeyEvent.KEYCODE_DEL);
        }
    }

    /**
     * Reads the theme index from "position" in the "Theme" preferences, defaulting to 0. Each case
     * from 0 to 7 sets the header backgrounds, top-bar icons, themeColor, themeBackIcon and the
     * theme's keyboard view, then themes englishKeyboard through applyEnglishThemeKeys. Any other
     * index matches no case and leaves views, fields and icons as they were.
     */
    private void refreshThemeAlphabet() {
        SharedPreferences sharedPre = getSharedPreferences("Theme", Context.MODE_PRIVATE);
        int theme = sharedPre.getInt("position", 0);
        Log.e("TAG", "Themes: " + theme);
        switch (theme) {
            case 0:
                mainTopLayout.setBackgroundResource(R.color.first_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.first_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them1);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme1);
                micButton.setImageResource(R.drawable.ic_mic_theme1);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme1);
                stickerButton.setImageResource(R.drawable.ic_sticker);
                // Theme 0 is the only one using the black shift icon, matching the theme == 0 test
                // in the shift handler of onKey.
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView1);
                themeColor = Color.parseColor("#0379E7");
                themeBackIcon = R.drawable.ic_st_back;
                applyEnglishThemeKeys(mainKeyboardView, R.color.first_theme_item_bg, R.drawable.ic_shift_black,
                        R.drawable.ic_delete_theme1, R.drawable.ic_enter_theme_1, R.drawable.key1_space,
                        R.drawable.ic_changelanguage_theme1, R.drawable.amheric_transliteration_off);

                break;
            case 1:
                mainTopLayout.setBackgroundResource(R.color.second_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.second_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them2);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme2);
                micButton.setImageResource(R.drawable.ic_mic_theme2);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme2);
                stickerButton.setImageResource(R.drawable.ic_sticker2);

                themeColor = Color.parseColor("#F4529F");
                themeBackIcon = R.drawable.ic_st_back1;

                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView2);
                applyEnglishThemeKeys(mainKeyboardView, R.color.second_theme_item_bg, R.drawable.ic_shift_white,
                        R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_2, R.drawable.key1_space,
                        R.drawable.ic_changelanguage_theme2, R.drawable.amheric_transliteration_off);

                break;
            case 2:
                mainTopLayout.setBackgroundResource(R.color.third_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.third_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them3);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme3);
                micButton.setImageResource(R.drawable.ic_mic_theme3);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme3);
                stickerButton.setImageResource(R.drawable.ic_sticker3);

                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView3);
                themeColor = Color.parseColor("#0379E7");
                themeBackIcon = R.drawable.ic_st_back;
                applyEnglishThemeKeys(mainKeyboardView, R.color.third_theme_item_bg, R.drawable.ic_shift_white,
                        R.drawable.ic_delete_theme1, R.drawable.ic_enter_theme_3, R.drawable.key1_space,
                        R.drawable.ic_changelanguage_theme3, R.drawable.amheric_transliteration_off);

                break;
            case 3:
                mainTopLayout.setBackgroundResource(R.color.fourth_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.fourth_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them4);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme4);
                micButton.setImageResource(R.drawable.ic_mic_theme4);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme4);
                stickerButton.setImageResource(R.drawable.ic_sticker4);

                themeColor = Color.parseColor("#FFFFFF");

                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView4);
                themeBackIcon = R.drawable.ic_st_back4;
                applyEnglishThemeKeys(mainKeyboardView, R.color.fourth_theme_item_bg, R.drawable.ic_shift_white,
                        R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_4, R.drawable.key1_space,
                        R.drawable.ic_changelanguage_theme4, R.drawable.amheric_transliteration_off);

                break;
            case 4:
                mainTopLayout.setBackgroundResource(R.color.fifth_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.fifth_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them5);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme5);
                micButton.setImageResource(R.drawable.ic_mic_theme5);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme5);
                stickerButton.setImageResource(R.drawable.ic_sticker5);

                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView5);
                themeColor = Color.parseColor("#269CF3");
                themeBackIcon = R.drawable.ic_st_back5;

                applyEnglishThemeKeys(mainKeyboardView, R.color.fifth_theme_item_bg, R.drawable.ic_shift_white,
                        R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_5, R.drawable.key1_space,
                        R.drawable.ic_changelanguage_theme5, R.drawable.amheric_transliteration_off);

                break;
            case 5:
                mainTopLayout.setBackgroundResource(R.color.sixth_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.sixth_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them6);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme6);
                micButton.setImageResource(R.drawable.ic_mic_theme6);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme6);
                stickerButton.setImageResource(R.drawable.ic_sticker6);

                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView6);
                themeColor = Color.parseColor("#80CDC2");
                themeBackIcon = R.drawable.ic_st_back6;

                applyEnglishThemeKeys(mainKeyboardView, R.color.sixth_theme_item_bg, R.drawable.ic_shift_white,
                        R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_6, R.drawable.key1_space,
                        R.drawable.ic_changelanguage_theme6, R.drawable.amheric_transliteration_off);

                break;
            case 6:
                mainTopLayout.setBackgroundResource(R.color.seventh_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.seventh_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them7);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme7);
                micButton.setImageResource(R.drawable.ic_mic_theme7);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme7);
                stickerButton.setImageResource(R.drawable.ic_sticker7);

                themeColor = Color.parseColor("#B520D5");

                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView7);
                themeBackIcon = R.drawable.ic_st_back7;

                applyEnglishThemeKeys(mainKeyboardView, R.color.seventh_theme_item_bg, R.drawable.ic_shift_white,
                        R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_7, R.drawable.key1_space,
                        R.drawable.ic_changelanguage_theme7, R.drawable.amheric_transliteration_off);

                break;
            case 7:
                mainTopLayout.setBackgroundResource(R.color.eight_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.eight_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them8);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme8);
                micButton.setImageResource(R.drawable.ic_mic_theme8);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme8);
                stickerButton.setImageResource(R.drawable.ic_sticker8);

                themeColor = Color.parseColor("#FD5900");

                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView8);
                themeBackIcon = R.drawable.ic_st_back8;

                applyEnglishThemeKeys(mainKeyboardView, R.color.eight_theme_item_bg, R.drawable.ic_shift_white,
                        R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_8, R.drawable.key1_space,
                        R.drawable.ic_changelanguage_theme8, R.drawable.amheric_transliteration_off);

                break;
        }
    }

    /**
     * Uses the same theme index and top-bar settings as refreshThemeAlphabet, but shows and themes
     * amharicKeyboard through applyThemeToKeyboard. Key codes -99 and -3112 also call it to return
     * to the Amharic keyboard from any other layout.
     */
    private void refreshThemeKeyboard() {
        SharedPreferences sharedPre = getSharedPreferences("Theme", Context.MODE_PRIVATE);
        int theme = sharedPre.getInt("position", 0);
        switch (theme) {
            case 0:
                mainTopLayout.setBackgroundResource(R.color.first_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.first_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them1);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme1);
                micButton.setImageResource(R.drawable.ic_mic_theme1);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme1);
                stickerButton.setImageResource(R.drawable.ic_sticker);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView1);
                themeColor = Color.parseColor("#0379E7");
                themeBackIcon = R.drawable.ic_st_back;
                applyThemeToKeyboard(mainKeyboardView, R.color.first_theme_item_bg, R.drawable.ic_delete_theme1, R.drawable.ic_enter_theme_1, R.drawable.ic_changelanguage_theme1);
                break;
            case 1:
                mainTopLayout.setBackgroundResource(R.color.second_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.second_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them2);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme2);
                micButton.setImageResource(R.drawable.ic_mic_theme2);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme2);
                stickerButton.setImageResource(R.drawable.ic_sticker2);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView2);
                // Case 1 sets no themeColor here and colors stickerTitle directly, so themeColor
                // keeps the value from the last refresh that assigned it, which in
                // onCreateInputView is refreshThemeAlphabet for the same theme.
                stickerTitle.setTextColor(Color.parseColor("#F4529F"));
                themeBackIcon = R.drawable.ic_st_back1;
                applyThemeToKeyboard(mainKeyboardView, R.color.second_theme_item_bg, R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_2, R.drawable.ic_changelanguage_theme2);
                break;
            case 2:
                mainTopLayout.setBackgroundResource(R.color.third_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.third_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them3);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme3);
                micButton.setImageResource(R.drawable.ic_mic_theme3);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme3);
                stickerButton.setImageResource(R.drawable.ic_sticker3);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView3);
                themeColor = Color.parseColor("#0379E7");
                themeBackIcon = R.drawable.ic_st_back;
                applyThemeToKeyboard(mainKeyboardView, R.color.third_theme_item_bg, R.drawable.ic_delete_theme1, R.drawable.ic_enter_theme_3, R.drawable.ic_changelanguage_theme3);
                break;
            case 3:
                mainTopLayout.setBackgroundResource(R.color.fourth_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.fourth_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them4);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme4);
                micButton.setImageResource(R.drawable.ic_mic_theme4);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme4);
                stickerButton.setImageResource(R.drawable.ic_sticker4);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView4);
                themeColor = Color.parseColor("#FFFFFF");
                themeBackIcon = R.drawable.ic_st_back4;
                applyThemeToKeyboard(mainKeyboardView, R.color.fourth_theme_item_bg, R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_4, R.drawable.ic_changelanguage_theme4);
                break;
            case 4:
                mainTopLayout.setBackgroundResource(R.color.fifth_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.fifth_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them5);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme5);
                micButton.setImageResource(R.drawable.ic_mic_theme5);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme5);
                stickerButton.setImageResource(R.drawable.ic_sticker5);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView5);
                themeColor = Color.parseColor("#269CF3");
                themeBackIcon = R.drawable.ic_st_back5;
                applyThemeToKeyboard(mainKeyboardView, R.color.fifth_theme_item_bg, R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_5, R.drawable.ic_changelanguage_theme5);
                break;
            case 5:
                mainTopLayout.setBackgroundResource(R.color.sixth_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.sixth_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them6);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme6);
                micButton.setImageResource(R.drawable.ic_mic_theme6);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme6);
                stickerButton.setImageResource(R.drawable.ic_sticker6);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView6);
                themeColor = Color.parseColor("#80CDC2");
                themeBackIcon = R.drawable.ic_st_back6;
                applyThemeToKeyboard(mainKeyboardView, R.color.sixth_theme_item_bg, R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_6, R.drawable.ic_changelanguage_theme6);
                break;
            case 6:
                mainTopLayout.setBackgroundResource(R.color.seventh_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.seventh_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them7);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme7);
                micButton.setImageResource(R.drawable.ic_mic_theme7);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme7);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView7);
                stickerButton.setImageResource(R.drawable.ic_sticker7);
                themeColor = Color.parseColor("#B520D5");
                themeBackIcon = R.drawable.ic_st_back7;
                applyThemeToKeyboard(mainKeyboardView, R.color.seventh_theme_item_bg, R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_7, R.drawable.ic_changelanguage_theme7);
                break;
            case 7:
                mainTopLayout.setBackgroundResource(R.color.eight_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.eight_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them8);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme8);
                micButton.setImageResource(R.drawable.ic_mic_theme8);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme8);
                stickerButton.setImageResource(R.drawable.ic_sticker8);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView8);
                themeColor = Color.parseColor("#FD5900");
                themeBackIcon = R.drawable.ic_st_back8;
                applyThemeToKeyboard(mainKeyboardView, R.color.eight_theme_item_bg, R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_8, R.drawable.ic_changelanguage_theme8);
                break;
        }
    }

    /**
     * Uses the same theme table, but applySymbolsThemeKeys re-themes keys only while a symbol
     * keyboard is shown. onKey calls it after every switch between symbol layouts, because each
     * Keyboard object carries its own key icons.
     */
    private void refreshThemeSymbols() {
        SharedPreferences sharedPre = getSharedPreferences("Theme", Context.MODE_PRIVATE);
        int theme = sharedPre.getInt("position", 0);
        switch (theme) {
            case 0:
                mainTopLayout.setBackgroundResource(R.color.first_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.first_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them1);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme1);
                micButton.setImageResource(R.drawable.ic_mic_theme1);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme1);
                stickerButton.setImageResource(R.drawable.ic_sticker);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView1);
                themeColor = Color.parseColor("#0379E7");
                themeBackIcon = R.drawable.ic_st_back;
                applySymbolsThemeKeys(mainKeyboardView, R.color.first_theme_item_bg, R.drawable.ic_shift_black, R.drawable.ic_delete_theme1, R.drawable.ic_enter_theme_1);
                break;
            case 1:
                mainTopLayout.setBackgroundResource(R.color.second_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.second_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them2);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme2);
                micButton.setImageResource(R.drawable.ic_mic_theme2);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme2);
                stickerButton.setImageResource(R.drawable.ic_sticker2);
                // As in refreshThemeKeyboard, case 1 colors stickerTitle directly and leaves
                // themeColor as the last refresh set it.
                stickerTitle.setTextColor(Color.parseColor("#F4529F"));
                themeBackIcon = R.drawable.ic_st_back1;
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView2);
                applySymbolsThemeKeys(mainKeyboardView, R.color.second_theme_item_bg, R.drawable.ic_shift_white, R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_2);
                break;
            case 2:
                mainTopLayout.setBackgroundResource(R.color.third_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.third_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them3);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme3);
                micButton.setImageResource(R.drawable.ic_mic_theme3);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme3);
                stickerButton.setImageResource(R.drawable.ic_sticker3);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView3);
                themeColor = Color.parseColor("#0379E7");
                themeBackIcon = R.drawable.ic_st_back;
                applySymbolsThemeKeys(mainKeyboardView, R.color.third_theme_item_bg, R.drawable.ic_shift_white, R.drawable.ic_delete_theme1, R.drawable.ic_enter_theme_3);
                break;
            case 3:
                mainTopLayout.setBackgroundResource(R.color.fourth_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.fourth_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them4);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme4);
                micButton.setImageResource(R.drawable.ic_mic_theme4);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme4);
                stickerButton.setImageResource(R.drawable.ic_sticker4);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView4);
                themeColor = Color.parseColor("#FFFFFF");
                themeBackIcon = R.drawable.ic_st_back4;
                applySymbolsThemeKeys(mainKeyboardView, R.color.fourth_theme_item_bg, R.drawable.ic_shift_white, R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_4);
                break;
            case 4:
                mainTopLayout.setBackgroundResource(R.color.fifth_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.fifth_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them5);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme5);
                micButton.setImageResource(R.drawable.ic_mic_theme5);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme5);
                stickerButton.setImageResource(R.drawable.ic_sticker5);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView5);
                themeColor = Color.parseColor("#269CF3");
                themeBackIcon = R.drawable.ic_st_back5;
                applySymbolsThemeKeys(mainKeyboardView, R.color.fifth_theme_item_bg, R.drawable.ic_shift_white, R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_5);
                break;
            case 5:
                mainTopLayout.setBackgroundResource(R.color.sixth_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.sixth_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them6);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme6);
                micButton.setImageResource(R.drawable.ic_mic_theme6);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme6);
                stickerButton.setImageResource(R.drawable.ic_sticker6);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView6);
                themeColor = Color.parseColor("#80CDC2");
                themeBackIcon = R.drawable.ic_st_back6;
                applySymbolsThemeKeys(mainKeyboardView, R.color.sixth_theme_item_bg, R.drawable.ic_shift_white, R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_6);
                break;
            case 6:
                mainTopLayout.setBackgroundResource(R.color.seventh_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.seventh_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them7);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme7);
                micButton.setImageResource(R.drawable.ic_mic_theme7);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme7);
                stickerButton.setImageResource(R.drawable.ic_sticker7);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView7);
                themeColor = Color.parseColor("#B520D5");
                themeBackIcon = R.drawable.ic_st_back7;
                applySymbolsThemeKeys(mainKeyboardView, R.color.seventh_theme_item_bg, R.drawable.ic_shift_white, R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_7);
                break;
            case 7:
                mainTopLayout.setBackgroundResource(R.color.eight_theme_item_bg);
                stickerTopLayout.setBackgroundResource(R.color.eight_theme_item_bg);
                themesButton.setImageResource(R.drawable.ic_themesicon_them8);
                emojiButton.setImageResource(R.drawable.ic_emoji_keyboard_theme8);
                micButton.setImageResource(R.drawable.ic_mic_theme8);
                micButtonOn.setImageResource(R.drawable.ic_mic_theme1_on);
                speakTranslateButton.setImageResource(R.drawable.ic_translation_icon_theme8);
                stickerButton.setImageResource(R.drawable.ic_sticker8);
                mainKeyboardView = inputRootView.findViewById(R.id.keyboardView8);
                themeColor = Color.parseColor("#FD5900");
                themeBackIcon = R.drawable.ic_st_back8;
                applySymbolsThemeKeys(mainKeyboardView, R.color.eight_theme_item_bg, R.drawable.ic_shift_white, R.drawable.ic_delete_theme2, R.drawable.ic_enter_theme_8);
                break;
        }
    }

    /**
     * Builds six new Keyboard objects from XML on each view build, so icons written by earlier
     * theme calls are lost and the theme methods must run again, as onCreateInputView does. onKey
     * compares the view's keyboard against these fields, so the view must hold these same
     * instances.
     */
    private void createKeyboards() {
        amharicKeyboard = new Keyboard(this, R.xml.amharic_new);
        symbolsKeyboard = new Keyboard(this, R.xml.symbols);
        symbolsShiftKeyboard = new Keyboard(this, R.xml.symbols_shift);
        symbolsAlphabetsKeyboard = new Keyboard(this, R.xml.symbols_alphabets);
        symbolsShiftAlphabetsKeyboard = new Keyboard(this, R.xml.symbols_shift_alphabets);
        englishKeyboard = new Keyboard(this, R.xml.alphabets_new);
        isShifted = false;
    }

    /**
     * Any key press stops a running recognition; the mic icons are restored later by onResults or
     * onError.
     */
    @Override
    public void onPress(int keyCode) {
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
        }

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    /**
     * Before dispatching, the method copies the editor into the fields. The try block refreshes
     * inputConnection, extractedText and cursorPosition and swallows any error; if
     * getCurrentInputConnection fails, the previous extractedText stays. When extracted text
     * exists, the buffer, cursorPosition, textLength and committedText are all reset from it, so
     * every handler sees the editor's state from before this key.
     */
    @Override
    public void onKey(int primaryCode, int[] possibleCharacters) {
        char keyChar = (char) primaryCode;
        try {
            inputConnection = getCurrentInputConnection();
            extractedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0);
            if (extractedText != null) {
                if (extractedText.text.toString().length() == 0) {
                    composingBuffer.delete(0, composingBuffer.length());
                }
            }
            if (extractedText != null) {
                cursorPosition = extractedText.startOffset + extractedText.selectionStart;
            }
            committedText = composingBuffer.toString();
        } catch (Exception e) {
        }
        if (extractedText != null) {
            String currentText = extractedText.text.toString();
            composingBuffer.delete(0, composingBuffer.length());
            composingBuffer.append(currentText);
            cursorPosition = extractedText.startOffset + extractedText.selectionStart;
            textLength = composingBuffer.length();
            committedText = composingBuffer.toString();
        }
        switch (primaryCode) {
            // Toggles transliteration and flips the icon at position 32 of the keyboard currently
            // shown.
            case 1100:
                toggleTransliteration(mainKeyboardView, R.drawable.amheric_transliteration_on, R.drawable.amheric_transliteration_off);
                break;
            // KEYCODE_DONE is sent as a plain Enter key event rather than as an editor action.
            case Keyboard.KEYCODE_DONE:
                sendKeyCode(KeyEvent.KEYCODE_ENTER);
                break;
            // deleteLastChar performs the deletion in the editor; the buffer edits below only shape
            // the local mirror.
            case Keyboard.KEYCODE_DELETE:
                deleteLastChar();
                inputConnection.deleteSurroundingText(0, 0);
                // Trim the tail of the buffer twice; it is resynced from the editor below when possible
                if (composingBuffer.length() > 0) {
                    String trimmed = composingBuffer.toString().substring(0, composingBuffer.length() - 1);
                    composingBuffer.delete(0, composingBuffer.length());
                    composingBuffer.append(trimmed);
                    if (composingBuffer.length() != 0)
                        composingBuffer.setLength(composingBuffer.length() - 1);
                } else {
                    composingBuffer.delete(0, composingBuffer.length());
                }

                // Example: buffer "abcdef" becomes "abcd" after the first block and "ab" after
                // this one. When extractedText is present, the block below replaces it with the
                // field text read before the deletion.
                if (composingBuffer.length() > 0) {
                    String trimmed = composingBuffer.toString().substring(0, composingBuffer.length() - 1);
                    composingBuffer.delete(0, composingBuffer.length());
                    composingBuffer.append(trimmed);
                    if (composingBuffer.length() != 0)
                        composingBuffer.setLength(composingBuffer.length() - 1);
                } else {
                    composingBuffer.delete(0, composingBuffer.length());
                }

                if (extractedText != null) {
                    String currentText = extractedText.text.toString();
                    composingBuffer.delete(0, composingBuffer.length());
                    composingBuffer.append(currentText);
                    cursorPosition = extractedText.startOffset + extractedText.selectionStart;
                    textLength = composingBuffer.length();
                }
                break;
            // Opens symbolsKeyboard, then refreshThemeSymbols themes it because it is now the
            // keyboard shown.
            case Keyboard.KEYCODE_MODE_CHANGE:
                mainKeyboardView.setKeyboard(symbolsKeyboard);
                refreshThemeSymbols();
                break;
            // Opens symbolsAlphabetsKeyboard and themes it.
            case -20: {
                mainKeyboardView.setKeyboard(symbolsAlphabetsKeyboard);
                refreshThemeSymbols();
            }
            break;
            // Toggles between symbolsKeyboard and its shifted partner; any other keyboard goes to
            // the shifted one.
            case -97: {

                if (mainKeyboardView.getKeyboard().equals(symbolsShiftKeyboard)) {
                    mainKeyboardView.setKeyboard(symbolsKeyboard);
                } else {
                    mainKeyboardView.setKeyboard(symbolsShiftKeyboard);
                }
                refreshThemeSymbols();
            }
            break;
            // Toggles between symbolsAlphabetsKeyboard and its shifted partner; any other keyboard
            // goes to the shifted one.
            case 786: {

                if (mainKeyboardView.getKeyboard().equals(symbolsShiftAlphabetsKeyboard)) {
                    mainKeyboardView.setKeyboard(symbolsAlphabetsKeyboard);
                } else {
                    mainKeyboardView.setKeyboard(symbolsShiftAlphabetsKeyboard);
                }
                refreshThemeSymbols();
            }
            break;
            // Shows englishKeyboard without re-theming; its icons were set by refreshThemeAlphabet
            // when the view was built and remain on that Keyboard object.
            case -47:
                mainKeyboardView.setKeyboard(englishKeyboard);
                break;
            // Toggles isShifted and englishKeyboard's shift state, then sets the icon at position
            // 19 of whichever keyboard is shown: filled while shifted, otherwise black for theme 0
            // and white for every other theme. Example: theme 3, shift turning on gives the filled
            // icon and turning off gives white. Shift stays on after a letter until pressed again.
            case Keyboard.KEYCODE_SHIFT:
                isShifted = !isShifted;
                englishKeyboard.setShifted(isShifted);
                List<Keyboard.Key> keys = mainKeyboardView.getKeyboard().getKeys();
                SharedPreferences sharedPre = getSharedPreferences("Theme", Context.MODE_PRIVATE);
                int theme = sharedPre.getInt("position", 0);
                boolean isShiftedLetter = englishKeyboard.isShifted();
                int iconResource = isShiftedLetter
                        ? R.drawable.ic_shift_key_filled
                        : (theme == 0 ? R.drawable.ic_shift_black : R.drawable.ic_shift_white);
                keys.get(19).icon = getThemeDrawable(iconResource);
                mainKeyboardView.invalidateAllKeys();
                break;
            // Restores the mic key's icon through resetMicIcon.
            case -212:
                resetMicIcon();
                break;
            // Both codes return to the Amharic keyboard by showing and re-theming amharicKeyboard.
            case -99:
            case -3112:
                refreshThemeKeyboard();
                break;
            // Code 10 is the newline character and sends Enter; code 32 is the space character.
            case 10:
                sendEnterKey();
                break;
            case 32:
                handleSpaceKey(keyChar);
                break;
            // Casts the code to a char and commits it at once, uppercasing letters while
            // isShifted. Example: code 97 with shift on commits "A". The buffer appends the same
            // char so it follows the editor until the next onKey copies the editor again.
            default:
                if (Character.isLetter(keyChar) && isShifted) {
                    keyChar = Character.toUpperCase(keyChar);
                }
                inputConnection.commitText(
                        String.valueOf(keyChar),
                        1);
                composingBuffer.append(keyChar);
                break;
        }
    }

    /**
     * Only onResults and onError act on recognition; the progress callbacks do nothing.
     */
    @Override
    public void onReadyForSpeech(Bundle bundle) {

    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    /**
     * Any recognition error only restores the mic icons; no message is shown.
     */
    @Override
    public void onError(int error) {
        micButton.setVisibility(View.VISIBLE);
        micButtonOn.setVisibility(View.INVISIBLE);

    }

    /**
     * Takes the first result, adds a space before and after it, and commits it at the cursor.
     * Example: "hello" is committed as " hello ". Any further alternatives are ignored, and the
     * mic icons are restored afterwards.
     */
    @Override
    public void onResults(Bundle bundle) {

        ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        String spokenText = " ";
        spokenText = spokenText + Objects.requireNonNull(bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)).get(0);

        String firstMatch = matches.get(0);

        Log.d("***result", firstMatch + "");


        inputConnection = getCurrentInputConnection();
        inputConnection.commitText(
                spokenText + " ",
                1
        );

        micButton.setVisibility(View.VISIBLE);
        micButtonOn.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onPartialResults(Bundle bundle) {
    }

    /**
     * The stricter connectivity test: an active network must exist and be both connected and
     * available. The mic button, startVoiceRecognition and updateAdVisibility use it.
     */
    public boolean isInternetConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

    /**
     * drawableResId is decoded; the PNG goes to the app's private files directory and is
     * exposed through FileProvider under the package name plus ".provider", which must match the
     * provider declared in the manifest. A failed write is only logged, and the URI is still
     * returned.
     */
    public Uri saveBitmapToUri(int drawableResId, String name) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableResId);
        File dir = getFilesDir();
        File file = new File(dir, name);
        try {
            OutputStream os = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect. FileOutputStream overwrites
            // an existing file, so saving the same sticker again replaces the file of that name.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            Log.e(AmharicIME.class.getSimpleName(), "Error writing bitmap", e);
        }
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    /**
     * Swipe gestures on the keyboard have no effect.
     */
    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }


}
