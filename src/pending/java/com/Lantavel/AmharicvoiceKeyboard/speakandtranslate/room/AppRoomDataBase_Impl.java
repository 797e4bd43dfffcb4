package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room;

import androidx.room.c0;
import androidx.room.k0;
import androidx.room.s0;
import androidx.room.u0;

import c.p.a.g_2;
import c.p.a.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDataBase_Impl extends AppRoomDataBase {
  private volatile FavouriteDao _favouriteDao;

  @Override
  protected h_2 f(c0 config) {
    final u0 _openCallback = new u0(config, new u0.a(2) {
      @Override
      public void a(g_2 _db) {
        // Every column is nullable except id and the two drawable columns. The validation map
        // below must match these declarations exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `translation_to` TEXT, `translation_from` TEXT, `language_to` TEXT, `language_from` TEXT, `ads` TEXT, `marked` INTEGER, `input_drawable` INTEGER NOT NULL, `output_drawable` INTEGER NOT NULL, `inputLangCode` TEXT, `outputLangCode` TEXT)");
        // Unique on the pair (translation_to, translation_from), so a second row with the same
        // pair violates the constraint. SQLite treats NULLs as distinct here, so pairs containing
        // a null never conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_translation_to_translation_from` ON `favorites` (`translation_to`, `translation_from`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity string is the same one passed as the first hash after the callback; change
        // both together with the schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e02aeddd03e5908d83928b14e8da8fa2')");
      }

      @Override
      public void b(g_2 _db) {
        // Drops favorites and all its rows, then notifies every callback in g.
        _db.execSQL("DROP TABLE IF EXISTS `favorites`");
        if (AppRoomDataBase_Impl.this.g != null) {
          final int _size = AppRoomDataBase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ((s0.b) AppRoomDataBase_Impl.this.g.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void c(g_2 _db) {
        if (AppRoomDataBase_Impl.this.g != null) {
          final int _size = AppRoomDataBase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ((s0.b) AppRoomDataBase_Impl.this.g.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        AppRoomDataBase_Impl.this.a_4 = _db;
        AppRoomDataBase_Impl.this.t(_db);
        if (AppRoomDataBase_Impl.this.g != null) {
          final int _size = AppRoomDataBase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ((s0.b) AppRoomDataBase_Impl.this.g.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        androidx.room.c1.c_2.a(_db);
      }

      @Override
      protected u0.b g(g_2 _db) {
        // Expected layout checked against the table on disk. The flag is true exactly on id and
        // the NOT NULL drawable columns, and only id carries position 1.
        final HashMap<String, androidx.room.c1.g_2.a> _columnsFavorites = new HashMap<String, androidx.room.c1.g_2.a>(11);
        _columnsFavorites.put("id", new androidx.room.c1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsFavorites.put("translation_to", new androidx.room.c1.g_2.a("translation_to", "TEXT", false, 0, null, 1));
        _columnsFavorites.put("translation_from", new androidx.room.c1.g_2.a("translation_from", "TEXT", false, 0, null, 1));
        _columnsFavorites.put("language_to", new androidx.room.c1.g_2.a("language_to", "TEXT", false, 0, null, 1));
        _columnsFavorites.put("language_from", new androidx.room.c1.g_2.a("language_from", "TEXT", false, 0, null, 1));
        _columnsFavorites.put("ads", new androidx.room.c1.g_2.a("ads", "TEXT", false, 0, null, 1));
        _columnsFavorites.put("marked", new androidx.room.c1.g_2.a("marked", "INTEGER", false, 0, null, 1));
        _columnsFavorites.put("input_drawable", new androidx.room.c1.g_2.a("input_drawable", "INTEGER", true, 0, null, 1));
        _columnsFavorites.put("output_drawable", new androidx.room.c1.g_2.a("output_drawable", "INTEGER", true, 0, null, 1));
        _columnsFavorites.put("inputLangCode", new androidx.room.c1.g_2.a("inputLangCode", "TEXT", false, 0, null, 1));
        _columnsFavorites.put("outputLangCode", new androidx.room.c1.g_2.a("outputLangCode", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.c1.g_2.b> _foreignKeysFavorites = new HashSet<androidx.room.c1.g_2.b>(0);
        final HashSet<androidx.room.c1.g_2.d_2> _indicesFavorites = new HashSet<androidx.room.c1.g_2.d_2>(1);
        // Mirrors the unique index created above: same name, unique, same two columns, both
        // ascending.
        _indicesFavorites.add(new androidx.room.c1.g_2.d_2("index_favorites_translation_to_translation_from", true, Arrays.asList("translation_to", "translation_from"), Arrays.asList("ASC", "ASC")));
        final androidx.room.c1.g_2 _infoFavorites = new androidx.room.c1.g_2("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final androidx.room.c1.g_2 _existingFavorites = androidx.room.c1.g_2.a(_db, "favorites");
        // Any mismatch, such as a missing column or a lost unique index, returns a failure holding
        // both the expected and the found description.
        if (!_infoFavorites.equals(_existingFavorites)) {
          return new u0.b(false, "favorites(com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room.FavouriteModel).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        return new u0.b(true, null);
      }
    }, "e02aeddd03e5908d83928b14e8da8fa2", "e003b7bdce7e10d667013977e2ce31cd");
    final h_2.b.a _sqliteConfigBuilder = h_2.b.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final h_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected k0 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the favorites table is tracked; there are no shadow or view tables.
    return new k0(this, _shadowTablesMap, _viewTables, "favorites");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> n() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavouriteDao.class, FavouriteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.b1.a>> m() {
    final HashSet<Class<? extends androidx.room.b1.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.b1.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.b1.b> h(
      final Map<Class<? extends androidx.room.b1.a>, androidx.room.b1.a> autoMigrationSpecsMap) {
    // An empty list: no automatic migrations are supplied.
    return Arrays.asList(new androidx.room.b1.b[0]);
  }

  @Override
  public FavouriteDao favoriteDao() {
    // The volatile field lets the fast path skip the lock. The second null check inside the lock
    // stops two threads from each creating a DAO.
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
