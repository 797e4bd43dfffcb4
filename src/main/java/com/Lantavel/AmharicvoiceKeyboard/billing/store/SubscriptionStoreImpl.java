/*
 * Reads and writes SubscriptionRecord rows in AugmentedSkuDetails through Room's low-level
 * helpers. Writes use an insert-or-replace adapter keyed on sku and a shared update statement for
 * canPurchase, each in its own transaction; reads map cursor columns back to records by name in
 * readRecord. liveSubscriptions returns LiveData that the invalidation tracker re-queries whenever
 * the table changes, which is how writes from BillingRepository reach the screens. syncSkuDetails
 * and setSubscriptionState only delegate to SubscriptionStoreKt.
 */
package com.Lantavel.AmharicvoiceKeyboard.billing.store;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.Lantavel.AmharicvoiceKeyboard.billing.model.SubscriptionRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps SubscriptionRecord to the AugmentedSkuDetails table of LocalDatabase, in the form Room
 * generates (the annotation processor is not run). The sync rules are SubscriptionStoreKt's.
 */
public final class SubscriptionStoreImpl implements SubscriptionStore {
    private final RoomDatabase __db;

    /**
     * Built once per store and reused for every insert.
     */
    private final EntityInsertionAdapter<SubscriptionRecord> __insertionAdapterOfSubscriptionRecord;

    /**
     * acquire hands out one compiled statement while no other caller holds it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSubscriptionState;

    public SubscriptionStoreImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSubscriptionRecord = new EntityInsertionAdapter<SubscriptionRecord>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert for an existing sku overwrite the whole row,
                // canPurchase included.
                return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`,`introductoryPrice`,`freeTrialPeriod`,`priceCurrencyCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubscriptionRecord value) {
                // SQLite has no boolean type: true is stored as 1 and false as 0.
                stmt.bindLong(1, value.getSubscriptionState() ? 1 : 0);
                // sku is the primary key and is bound without a null check.
                stmt.bindString(2, value.getSku());
                // The eight nullable text columns go to placeholders 3 to 10, so this order must
                // match the column list in createQuery.
                String[] texts = {value.getType(), value.getDetailValue(), value.getTitle(), value.getDescription(),
                        value.getOriginalJson(), value.getIntroductoryPrice(), value.getFreeTrialDays(), value.getPriceCurrencyCode()};
                for (int i = 0; i < texts.length; i++) {
                    if (texts[i] == null) {
                        // Example: a null freeTrialDays sits at array index 6 and is bound as NULL
                        // to placeholder 9, the freeTrialPeriod column.
                        stmt.bindNull(3 + i);
                    } else {
                        stmt.bindString(3 + i, texts[i]);
                    }
                }
            }
        };
        this.__preparedStmtOfUpdateSubscriptionState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE AugmentedSkuDetails SET canPurchase = ? WHERE sku = ?";
            }
        };
    }

    /**
     * No type converters are needed: every column is a plain integer or text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public SkuDetails syncSkuDetails(SkuDetails skuDetails) {
        return SubscriptionStoreKt.$default$syncSkuDetails(this, skuDetails);
    }

    @Override
    public void setSubscriptionState(String sku, boolean state) {
        SubscriptionStoreKt.$default$setSubscriptionState(this, sku, state);
    }

    @Override
    public void insertSubscription(SubscriptionRecord skuDetails) {
        // Fails fast when called inside a suspending Room transaction, where this blocking call is
        // not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSubscriptionRecord.insert(skuDetails);
            // Without this mark, endTransaction rolls the insert back, so a throwing insert leaves
            // the table unchanged.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSubscriptionState(String sku, boolean state) {
        __db.assertNotSuspendingTransaction();
        // release in the finally block returns the statement even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscriptionState.acquire();
        _stmt.bindLong(1, state ? 1 : 0);
        _stmt.bindString(2, sku);
        __db.beginTransaction();
        try {
            // An sku with no row matches nothing and changes nothing; no row is created.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSubscriptionState.release(_stmt);
        }
    }

    @Override
    public SubscriptionRecord findSubscription(String sku) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE sku = ?", 1);
        _statement.bindString(1, sku);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // sku is the primary key, so at most one row matches; no row gives null.
            return _cursor.moveToFirst() ? readRecord(_cursor) : null;
        } finally {
            _cursor.close();
            // The query object is pooled, so it is released only after its cursor is closed.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<SubscriptionRecord>> liveSubscriptions() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails", 0);
        // Room runs the callable again whenever AugmentedSkuDetails changes while the LiveData has
        // observers; false means no transaction is opened around the query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, new Callable<List<SubscriptionRecord>>() {
            @Override
            public List<SubscriptionRecord> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized from the row count, so the list never grows while it fills.
                    final List<SubscriptionRecord> _result = new ArrayList<SubscriptionRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(readRecord(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Every re-run needs the pooled query, so it is released only when the callable is
                // finalized.
                _statement.release();
            }
        });
    }

    private static SubscriptionRecord readRecord(Cursor _cursor) {
        // Columns are found by name, so the order of SELECT * does not matter; a missing column
        // throws IllegalArgumentException.
        return new SubscriptionRecord(
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase")) != 0,
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sku")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "price")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "introductoryPrice")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "freeTrialPeriod")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "priceCurrencyCode")));
    }
}
