/*
 * Room implementation of AppRoomDataBase that defines the version 2 favorites schema, creates and
 * validates it through a RoomOpenHelper, tracks changes on the favorites table and lazily hands
 * out one FavouriteDaoImpl. The open helper decides the order: it creates or migrates the tables,
 * validates the schema, and then onOpen stores the database and starts invalidation tracking
 * before user callbacks run.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDataBase_Impl extends AppRoomDataBase {
  // Volatile, so a thread that skips the lock in favoriteDao still sees a fully built DAO.
  private volatile FavouriteDao _favouriteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 2 is the schema version. The two strings after the delegate are the identity hash and a
    // legacy hash, and the helper accepts either one when it checks the hash stored in the
    // database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // input_drawable and output_drawable are NOT NULL, so every insert must supply them, while
        // all other non-key columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `translation_to` TEXT, `translation_from` TEXT, `language_to` TEXT, `language_from` TEXT, `ads` TEXT, `marked` INTEGER, `input_drawable` INTEGER NOT NULL, `output_drawable` INTEGER NOT NULL, `inputLangCode` TEXT, `outputLangCode` TEXT)");
        // A second row with the same translation_to and translation_from pair breaks this unique
        // index. Rows where either column is NULL never clash, because SQLite treats NULLs as
        // distinct in unique indexes.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_translation_to_translation_from` ON `favorites` (`translation_to`, `translation_from`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash so that later opens can detect a schema that no longer
        // matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e02aeddd03e5908d83928b14e8da8fa2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops favorites and all its rows, then notifies every callback in mCallbacks.
        _db.execSQL("DROP TABLE IF EXISTS `favorites`");
        // mCallbacks may be null, so each hook checks it before looping.
        if (AppRoomDataBase_Impl.this.mCallbacks != null) {
          final int _size = AppRoomDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppRoomDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // User onCreate callbacks run only after createAllTables has made the tables, so they can
        // write initial rows.
        if (AppRoomDataBase_Impl.this.mCallbacks != null) {
          final int _size = AppRoomDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppRoomDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before user
        // callbacks run, so both can already query the open database.
        AppRoomDataBase_Impl.this.mDatabase = _db;
        AppRoomDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppRoomDataBase_Impl.this.mCallbacks != null) {
          final int _size = AppRoomDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppRoomDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before migrations run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected favorites table: 11 columns, no foreign keys and one unique
        // index. The first four Column arguments are the name, SQL type, NOT NULL flag and
        // primary-key position. For example, id is INTEGER, not null, at key position 1, while
        // marked is INTEGER, nullable, at position 0.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFavorites = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsFavorites.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavorites.put("translation_to", new androidx.room.util.TableInfo.Column("translation_to", "TEXT", false, 0, null, 1));
        _columnsFavorites.put("translation_from", new androidx.room.util.TableInfo.Column("translation_from", "TEXT", false, 0, null, 1));
        _columnsFavorites.put("language_to", new androidx.room.util.TableInfo.Column("language_to", "TEXT", false, 0, null, 1));
        _columnsFavorites.put("language_from", new androidx.room.util.TableInfo.Column("language_from", "TEXT", false, 0, null, 1));
        _columnsFavorites.put("ads", new androidx.room.util.TableInfo.Column("ads", "TEXT", false, 0, null, 1));
        _columnsFavorites.put("marked", new androidx.room.util.TableInfo.Column("marked", "INTEGER", false, 0, null, 1));
        _columnsFavorites.put("input_drawable", new androidx.room.util.TableInfo.Column("input_drawable", "INTEGER", true, 0, null, 1));
        _columnsFavorites.put("output_drawable", new androidx.room.util.TableInfo.Column("output_drawable", "INTEGER", true, 0, null, 1));
        _columnsFavorites.put("inputLangCode", new androidx.room.util.TableInfo.Column("inputLangCode", "TEXT", false, 0, null, 1));
        _columnsFavorites.put("outputLangCode", new androidx.room.util.TableInfo.Column("outputLangCode", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFavorites = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesFavorites.add(new androidx.room.util.TableInfo.Index("index_favorites_translation_to_translation_from", true, Arrays.asList("translation_to", "translation_from"), Arrays.asList("ASC", "ASC")));
        final androidx.room.util.TableInfo _infoFavorites = new androidx.room.util.TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final androidx.room.util.TableInfo _existingFavorites = androidx.room.util.TableInfo.read(_db, "favorites");
        // Any difference in columns, keys or the index makes the result invalid. The message lists
        // the expected and found layouts, and RoomOpenHelper then rejects the database with an
        // exception.
        if (!_infoFavorites.equals(_existingFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "favorites(com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.FavouriteModel).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e02aeddd03e5908d83928b14e8da8fa2", "e003b7bdce7e10d667013977e2ce31cd");
    // Wraps the open callback in a SQLite helper configuration that uses the database name from
    // the Room configuration, then builds the helper with the configured factory.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only changes to favorites are tracked and reported
    // to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorites");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, which
    // AppRoomDataBase does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. endTransaction in finally commits it only if it was
      // marked successful, and otherwise rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorites`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log, then runs VACUUM only when no transaction is open,
      // because SQLite refuses VACUUM inside one. This shrinks the file after the delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes that FavouriteDaoImpl reports, so Room can check
    // that they were provided.
    _typeConvertersMap.put(FavouriteDao.class, FavouriteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    // There are no auto-migration specs or auto migrations, so a version change depends on builder
    // migrations or the destructive fallback.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public FavouriteDao favoriteDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second
    // read inside the lock stops two threads from each building one.
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          _favouriteDao = new FavouriteDaoImpl(this);
        }
        return _favouriteDao;
      }
    }
  }
}
