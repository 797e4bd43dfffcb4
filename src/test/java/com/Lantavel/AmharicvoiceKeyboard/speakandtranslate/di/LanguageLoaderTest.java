/*
 * Loads the language list through LanguageLoader and checks that LanguageNames yields one name per
 * entry. It then checks that the default indexes in LanguagePrefs select English as the input and
 * am as the output from that same list.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.pojo.Languages;
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.prefs.LanguagePrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LanguageLoaderTest {
    /**
     * Stops global Koin after each test so no state carries over.
     */
    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void languageListLoadsFromRawJsonWithEnglishToAmharicDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        List<Languages> languages = new LanguageLoader(context).loadLanguages();
        List<String> names = LanguageNames.companion.extractNames(languages);

        assertEquals(languages.size(), names.size());
        // The indexes are read before anything has been stored, so they are the defaults, and they
        // index the same list the names came from.
        assertEquals("English", names.get(LanguagePrefs.INSTANCE.getInputIndex(context)));
        assertEquals("am", languages.get(LanguagePrefs.INSTANCE.getOutputIndex(context)).getCode());
    }
}
