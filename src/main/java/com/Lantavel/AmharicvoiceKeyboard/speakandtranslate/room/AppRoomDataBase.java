/*
 * Room database that exposes the favourites DAO, with one process-wide instance built lazily on
 * the first getDatabase call.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppRoomDataBase extends RoomDatabase {
   public abstract FavouriteDao favoriteDao();

   private static AppRoomDataBase instance = null;

   public static AppRoomDataBase getDatabase(final Context context) {
      if (instance == null) {
         RoomDatabase.Builder<AppRoomDataBase> roomBuilder = Room.databaseBuilder(context, AppRoomDataBase.class, "favorites_db");
         roomBuilder.allowMainThreadQueries();
         // If a version change has no migration, Room drops and recreates the tables, and the
         // stored rows are lost.
         roomBuilder.fallbackToDestructiveMigration();
         // The first caller's Context is used, and later calls return this instance and ignore
         // their Context.
         instance = roomBuilder.build();
      }

      return instance;
   }
}
