/*
 * Reads the raw languages JSON resource into one string, then uses Gson to parse it into a list of
 * Languages entries in file order.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.di;

import android.content.Context;

import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.pojo.Languages;
import com.innovative.amharic.voicekeyboard.speech.R;

import com.google.gson.Gson;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class LanguageLoader {
   private Context context;

   public LanguageLoader(Context context) {
      this.context = context;
   }

   public List<Languages> loadLanguages() {
      InputStream is = this.context.getResources().openRawResource(R.raw.languages);
      String jsonTxt = "";

      try {
         // A read failure is logged and turned into an empty string, so it reaches the same
         // RuntimeException path as an empty file.
         jsonTxt = IOUtils.toString(is);
      } catch (IOException e) {
         e.printStackTrace();
         jsonTxt = "";
      } finally {
         IOUtils.closeQuietly(is);
      }

      if (jsonTxt.isEmpty()) {
         throw new RuntimeException("Failed to open resource!");
      } else {
         Gson gson = new Gson();
         Languages[] languagesArray = gson.fromJson(jsonTxt, Languages[].class);
         // Arrays.asList gives a fixed-size list backed by the parsed array, and calling add or
         // remove on it throws.
         return Arrays.asList(languagesArray);
      }
   }
}
