package com.Lantavel.AmharicvoiceKeyboard.translation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class TranslationClientTest {
    @After
    public void tearDown() {
        System.clearProperty("translate.url");
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void translatesEnglishToAmharicThroughStandInAndGivesZeroWhenItIsDown() throws Exception {
        Process server = TranslateStandIn.start();
        try {
            assertEquals("ጥሩ ጠዋት", translate("Good morning"));
            // '&' travels as a marker and comes back as '&'
            assertEquals("ጥሩ & ሰላም", translate("good & hello"));
        } finally {
            server.destroy();
            server.waitFor();
        }
        assertEquals("0", translate("Good morning"));
    }

    private static String translate(String text) throws InterruptedException {
        String[] result = new String[1];
        TranslationClient client = new TranslationClient(RuntimeEnvironment.getApplication());
        client.setRequest(text, "am-ET", "en-GB");
        client.execute((translatedText, other) -> result[0] = translatedText);
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }
}
