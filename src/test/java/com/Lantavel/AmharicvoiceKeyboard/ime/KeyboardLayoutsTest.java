/*
 * Builds each of six keyboard XML layouts with Keyboard under Robolectric and checks it against
 * one LAYOUTS row: each listed key index must carry the listed primary code, and each icon index
 * must have no label. While walking every key, it also gathers each primary code and popup
 * character into one set shared by all layouts. The final loop uses that set to require that every
 * listed consonant and its six following code points can be typed somewhere.
 */
package com.Lantavel.AmharicvoiceKeyboard.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;

import com.innovative.amharic.voicekeyboard.speech.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The six layouts AmharicIME.createKeyboards loads, checked at the key indexes its theme and onKey code use. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardLayoutsTest {

    // {xml}, {index, code, index, code, ...}, {indexes whose icon the IME sets: no label there}
    private static final int[][][] LAYOUTS = {
            {{R.xml.amharic_new}, {29, -5, 30, -20, 32, -47, 34, 32, 35, -4}, {29, 32, 35}},
            {{R.xml.alphabets_new}, {19, -1, 27, -5, 28, -2, 30, -99, 31, 32, 32, 1100, 33, -4}, {19, 27, 30, 32, 33}},
            {{R.xml.symbols}, {20, -97, 28, -5, 29, -47, 31, 32, 33, -4}, {20, 28, 33}},
            {{R.xml.symbols_shift}, {20, -97, 28, -5, 29, -47, 31, 32, 33, -4}, {20, 28, 33}},
            {{R.xml.symbols_alphabets}, {20, 786, 28, -5, 29, -3112, 31, 32, 33, -4}, {20, 28, 33}},
            {{R.xml.symbols_shift_alphabets}, {20, 786, 28, -5, 29, -3112, 31, 32, 33, -4}, {20, 28, 33}},
    };

    /**
     * Stops the global Koin context after each test so its definitions do not carry over into the
     * next test.
     */
    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void keysSitAtTheIndexesTheImeThemesAndEveryFidelOrderIsReachable() {
        // Filled across all six layouts and never reset per layout, so a character reachable on
        // any layout or in any popup counts.
        Set<Integer> typed = new HashSet<>();
        for (int[][] layout : LAYOUTS) {
            List<Keyboard.Key> keys = new Keyboard(RuntimeEnvironment.getApplication(), layout[0][0]).getKeys();
            // Walks layout[1] as index/code pairs, stepping by two; for the first row, i = 0
            // checks that key 29 has code -5 and i = 2 checks that key 30 has -20.
            for (int i = 0; i < layout[1].length; i += 2) {
                assertEquals("xml " + layout[0][0] + " key " + layout[1][i], layout[1][i + 1], keys.get(layout[1][i]).codes[0]);
            }
            for (int i : layout[2]) assertNull(keys.get(i).label);
            for (Keyboard.Key key : keys) {
                // a character key commits its own code point: label char == code
                if (key.label != null && key.label.length() == 1) assertEquals(key.label.charAt(0), key.codes[0]);
                typed.add(key.codes[0]);
                if (key.popupCharacters != null) {
                    // A key with popup characters must also name a popup keyboard resource.
                    assertTrue(key.popupResId != 0);
                    for (char c : key.popupCharacters.toString().toCharArray()) typed.add((int) c);
                }
            }
        }
        // amharic_new indexes 20, 28 and 33 also receive symbol icons (refreshThemeSymbols): they carry labels
        List<Keyboard.Key> amharic = new Keyboard(RuntimeEnvironment.getApplication(), R.xml.amharic_new).getKeys();
        for (int i : new int[]{20, 28, 33}) assertNotNull(amharic.get(i).label);
        assertNotNull(new Keyboard(RuntimeEnvironment.getApplication(), R.xml.alphabets_new).getKeys().get(32).icon);
        // the 34 Amharic consonants, each with its seven vowel orders (base + 0..6)
        for (char base : "ሀለሐመሠረሰሸቀበቨተቸኀነኘአከኸወዐዘዠየደጀገጠጨጰጸፀፈፐ".toCharArray()) {
            for (int order = 0; order < 7; order++) {
                // The hex string of the missing code point is the failure message, for example a
                // base consonant plus 3 that no key or popup produces.
                assertTrue(Integer.toHexString(base + order), typed.contains(base + order));
            }
        }
    }
}
