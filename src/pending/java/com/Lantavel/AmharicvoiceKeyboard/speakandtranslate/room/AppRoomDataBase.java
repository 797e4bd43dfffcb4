package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room;

import android.content.Context;

import androidx.room.r0;
import androidx.room.s0;

public abstract class AppRoomDataBase extends s0 {
   public abstract FavouriteDao favoriteDao();

   private static AppRoomDataBase instance = null;

   /**
    * Builds the favorites_db database on the first call and returns that same instance on every
    * later call.
    */
   public static AppRoomDataBase getDatabase(final Context context) {
      if (instance == null) {
         s0.a roomBuilder = r0.a(context, AppRoomDataBase.class, "favorites_db");
         roomBuilder.c();
         roomBuilder.e();
         instance = (AppRoomDataBase)roomBuilder.d();
      }

      return instance;
   }
}
