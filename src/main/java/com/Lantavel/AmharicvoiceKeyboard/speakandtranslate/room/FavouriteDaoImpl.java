/*
 * Saves, lists and deletes FavouriteModel rows in the favorites table through Room's RoomDatabase.
 * The constructor builds the insert adapter and the id delete statement once, and insert and
 * deleteById reuse them, each write in its own transaction. getAll runs a query ordered by
 * descending id and maps each cursor row, column by column, into a new FavouriteModel. bind and
 * getAll are the two halves of one mapping, so a column added to the table needs a matching change
 * in both and in createQuery.
 */
package com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps FavouriteModel to the favorites table. Writes call __db.beginTransaction() first and
 * __db.endTransaction() in finally. __db.setTransactionSuccessful() is reached only when the work
 * did not throw.
 */
public final class FavouriteDaoImpl implements FavouriteDao {
    /**
     * The database that every statement here is compiled against; its transactions wrap each
     * write, and every public method starts with its assertNotSuspendingTransaction check.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by insert; it compiles the SQL from createQuery and
     * fills the eleven placeholders for each item through bind.
     */
    private final EntityInsertionAdapter<FavouriteModel> __insertionAdapterOfFavouriteModel;

    /**
     * Reused across deleteById calls; each acquire of its statement has to be paired with a
     * release.
     */
    private final SharedSQLiteStatement __deleteAdapter;

    public FavouriteDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavouriteModel = new EntityInsertionAdapter<FavouriteModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0, the int default of a new model, into NULL, so
                // that insert does not target an existing id. Any other id replaces a conflicting
                // row through OR REPLACE. The column order here fixes bind indexes 1 to 11 in bind().
                return "INSERT OR REPLACE INTO `favorites` (`id`,`translation_to`,`translation_from`,`language_to`,`language_from`,`ads`,`marked`,`input_drawable`,`output_drawable`,`inputLangCode`,`outputLangCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            // Index i here matches the i-th column listed in createQuery, so the two must change
            // together.
            @Override
            public void bind(SupportSQLiteStatement statement,
                                  FavouriteModel value) {
                // The id is a primitive int, so it is always bound and the SQL's nullif decides.
                // Example: id 0 is bound as 0 and becomes NULL, while id 7 stays 7 and replaces
                // any row with id 7.
                statement.bindLong(1, value.getId());
                // Every nullable String follows this pattern: null goes in as SQL NULL and
                // anything else as text. getAll turns NULL back into null, so nulls survive a
                // round trip.
                if (value.getTranslationTo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTranslationTo());
                }
                if (value.getTranslationFrom() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTranslationFrom());
                }
                if (value.getLanguageTo() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLanguageTo());
                }
                if (value.getLanguageFrom() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLanguageFrom());
                }
                if (value.getAds() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAds());
                }
                // marked has three states: null binds NULL, true binds 1 and false binds 0. getAll
                // maps them back.
                final Integer _tmp;
                if (value.getMarked() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getMarked() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                // The drawable resource ids are primitive ints, so they are always bound; a model
                // whose ids were never set stores 0.
                statement.bindLong(8, value.getInputDrawableResource());
                statement.bindLong(9, value.getOutputDrawableResource());
                if (value.getInputLangCode() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getInputLangCode());
                }
                if (value.getOutputLangCode() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getOutputLangCode());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FavouriteModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `favorites` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavouriteModel value) {
                statement.bindLong(1, value.getId());
            }
        };
        // Its single ? is filled by deleteById; rows are matched by id alone.
        this.__deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorites WHERE id=?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorites";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because every column is converted by hand in bind and getAll,
     * including marked between Boolean and integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts or replaces every given model in one transaction. With no arguments the adapter gets
     * an empty array, and the transaction commits with nothing written.
     */
    @Override
    public void insert(FavouriteModel... favourites) {
        // __db.setTransactionSuccessful() runs only after every item has been written.
        // __db.endTransaction() runs in finally either way.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // For each element, the adapter binds it through bind and executes the shared insert
            // statement.
            __insertionAdapterOfFavouriteModel.insert(favourites);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row whose id matches. An id with no row deletes nothing and returns normally,
     * because the affected-row count from executeUpdateDelete is not used.
     */
    @Override
    public void deleteById(int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
        // The value is bound before beginTransaction; index 1 is the query's only placeholder.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement from acquire() goes back through release() in finally, even when the update
            // throws.
            __deleteAdapter.release(_stmt);
        }
    }

    /**
     * Reads every row, highest id first, into new FavouriteModel objects. An empty table gives an
     * empty list, never null, and fields not stored in the table keep their defaults.
     */
    @Override
    public List<FavouriteModel> getAll() {
        final String _sql = "SELECT * FROM favorites order by id desc";
        // Uses 0 arguments because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false tells Room not to copy the cursor into memory first, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so SELECT * does not
            // depend on column order. A missing column throws IllegalArgumentException before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTranslationTo = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_to");
            final int _cursorIndexOfTranslationFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_from");
            final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "language_to");
            final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "language_from");
            final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(_cursor, "ads");
            final int _cursorIndexOfMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "marked");
            final int _cursorIndexOfInputDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "input_drawable");
            final int _cursorIndexOfOutputDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "output_drawable");
            final int _cursorIndexOfInputLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLangCode");
            final int _cursorIndexOfOutputLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLangCode");
            // Sized to the row count so the list does not grow while rows are added.
            final List<FavouriteModel> _result = new ArrayList<FavouriteModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FavouriteModel _item;
                _item = new FavouriteModel();
                final int _tmpId;
                // Primitive columns (id and both drawable ids) are read directly with getInt, with
                // no isNull check.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTranslationTo;
                // String columns are checked with isNull first, so a NULL cell becomes null.
                if (_cursor.isNull(_cursorIndexOfTranslationTo)) {
                    _tmpTranslationTo = null;
                } else {
                    _tmpTranslationTo = _cursor.getString(_cursorIndexOfTranslationTo);
                }
                _item.setTranslationTo(_tmpTranslationTo);
                final String _tmpTranslationFrom;
                if (_cursor.isNull(_cursorIndexOfTranslationFrom)) {
                    _tmpTranslationFrom = null;
                } else {
                    _tmpTranslationFrom = _cursor.getString(_cursorIndexOfTranslationFrom);
                }
                _item.setTranslationFrom(_tmpTranslationFrom);
                final String _tmpLanguageTo;
                if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
                    _tmpLanguageTo = null;
                } else {
                    _tmpLanguageTo = _cursor.getString(_cursorIndexOfLanguageTo);
                }
                _item.setLanguageTo(_tmpLanguageTo);
                final String _tmpLanguageFrom;
                if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
                    _tmpLanguageFrom = null;
                } else {
                    _tmpLanguageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
                }
                _item.setLanguageFrom(_tmpLanguageFrom);
                final String _tmpAds;
                if (_cursor.isNull(_cursorIndexOfAds)) {
                    _tmpAds = null;
                } else {
                    _tmpAds = _cursor.getString(_cursorIndexOfAds);
                }
                _item.setAds(_tmpAds);
                final Boolean _tmpMarked;
                final Integer _tmp;
                // marked is decoded in two steps: NULL gives null, and otherwise any non-zero
                // integer gives true. Example: 1 gives true, 0 gives false, and a stored 2 also
                // gives true.
                if (_cursor.isNull(_cursorIndexOfMarked)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfMarked);
                }
                if (_tmp == null) {
                    _tmpMarked = null;
                } else {
                    _tmpMarked = _tmp != 0;
                }
                _item.setMarked(_tmpMarked);
                final int _tmpInputDrawableResource;
                _tmpInputDrawableResource = _cursor.getInt(_cursorIndexOfInputDrawable);
                _item.setInputDrawableResource(_tmpInputDrawableResource);
                final int _tmpOutputDrawableResource;
                _tmpOutputDrawableResource = _cursor.getInt(_cursorIndexOfOutputDrawable);
                _item.setOutputDrawableResource(_tmpOutputDrawableResource);
                final String _tmpInputLangCode;
                if (_cursor.isNull(_cursorIndexOfInputLangCode)) {
                    _tmpInputLangCode = null;
                } else {
                    _tmpInputLangCode = _cursor.getString(_cursorIndexOfInputLangCode);
                }
                _item.setInputLangCode(_tmpInputLangCode);
                final String _tmpOutputLangCode;
                if (_cursor.isNull(_cursorIndexOfOutputLangCode)) {
                    _tmpOutputLangCode = null;
                } else {
                    _tmpOutputLangCode = _cursor.getString(_cursorIndexOfOutputLangCode);
                }
                _item.setOutputLangCode(_tmpOutputLangCode);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before _statement.release(). Both run in finally, so they also run
            // when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
