/*
 * Concrete Room database behind LocalDatabase, built around one table, AugmentedSkuDetails, keyed
 * by sku. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and
 * opens that table at schema version 1, forwarding lifecycle events to any registered RoomDatabase
 * callbacks. clearAllTables empties the table and compacts the file, and getSkuDetailsDao lazily
 * creates one SubscriptionStoreImpl per database instance that every caller then shares.
 */
package com.Lantavel.AmharicvoiceKeyboard.billing.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.Lantavel.AmharicvoiceKeyboard.billing.store.SubscriptionStore;
import com.Lantavel.AmharicvoiceKeyboard.billing.store.SubscriptionStoreImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * Set on the first getSkuDetailsDao call; volatile so the unlocked read there sees a fully
     * constructed store.
     */
    private volatile SubscriptionStore skuDetailsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1, and the two hash strings passed after it are
        // the identity and legacy hashes Room compares with the stored schema on open; a stored
        // file at another version is migrated, which LocalDatabase's builder makes destructive.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // sku is the non-null primary key, so two rows cannot share a sku; canPurchase is
                // a non-null INTEGER and every other column may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, `introductoryPrice` TEXT, `freeTrialPeriod` TEXT, `priceCurrencyCode` TEXT, PRIMARY KEY(`sku`))");
                // Room keeps the schema identity hash in this table and checks it on later opens
                // to spot a changed schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0905e2a9147d5e83d26c924d725511f9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
                // Callbacks are optional; each one is told of the destructive migration after the
                // table is dropped.
                if (LocalDatabase_Impl.this.mCallbacks != null) {
                    int size = LocalDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LocalDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Runs only when the database file is first created, after createAllTables.
                if (LocalDatabase_Impl.this.mCallbacks != null) {
                    int size = LocalDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LocalDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and the invalidation tracker set up before user
                // callbacks run, so they see a ready database.
                LocalDatabase_Impl.this.mDatabase = db;
                LocalDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (LocalDatabase_Impl.this.mCallbacks != null) {
                    int size = LocalDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LocalDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before migrating; this schema creates no
                // such tables.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape of the table: each Column gives name, SQL type, not-null flag,
                // primary-key position (1 for sku, 0 for the rest), default value (none) and
                // creation origin.
                HashMap<String, androidx.room.util.TableInfo.Column> columns = new HashMap<>(10);
                columns.put("canPurchase", new androidx.room.util.TableInfo.Column("canPurchase", "INTEGER", true, 0, null, 1));
                columns.put("sku", new androidx.room.util.TableInfo.Column("sku", "TEXT", true, 1, null, 1));
                columns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
                columns.put("price", new androidx.room.util.TableInfo.Column("price", "TEXT", false, 0, null, 1));
                columns.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                columns.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
                columns.put("originalJson", new androidx.room.util.TableInfo.Column("originalJson", "TEXT", false, 0, null, 1));
                columns.put("introductoryPrice", new androidx.room.util.TableInfo.Column("introductoryPrice", "TEXT", false, 0, null, 1));
                columns.put("freeTrialPeriod", new androidx.room.util.TableInfo.Column("freeTrialPeriod", "TEXT", false, 0, null, 1));
                columns.put("priceCurrencyCode", new androidx.room.util.TableInfo.Column("priceCurrencyCode", "TEXT", false, 0, null, 1));
                HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<androidx.room.util.TableInfo.Index> indices = new HashSet<>(0);
                androidx.room.util.TableInfo expectedTable = new androidx.room.util.TableInfo("AugmentedSkuDetails", columns, foreignKeys, indices);
                androidx.room.util.TableInfo existingTable = androidx.room.util.TableInfo.read(db, "AugmentedSkuDetails");
                // Any difference in columns, keys or indices fails validation, and the message
                // shows both the expected and the found table.
                if (expectedTable.equals(existingTable)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "AugmentedSkuDetails(com.Lantavel.AmharicvoiceKeyboard.billing.model.SubscriptionRecord).\n Expected:\n" + expectedTable + "\n Found:\n" + existingTable);
            }
        }, "0905e2a9147d5e83d26c924d725511f9", "8966a53604d5168dab4cfc29e449536f");
        SupportSQLiteOpenHelper.Configuration.Builder configBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        configBuilder.name(configuration.name);
        configBuilder.callback(openHelperCallback);
        // The configured factory builds the SQLite helper with the database name from
        // configuration and the callback above.
        return configuration.sqliteOpenHelperFactory.create(configBuilder.build());
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
        // No automatic migrations are declared, so none are returned.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks writes to AugmentedSkuDetails so observers of that table can be notified; no
        // views or shadow tables are involved.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "AugmentedSkuDetails");
    }

    @Override
    public void clearAllTables() {
        // Applies Room's main-thread check before any write is made.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, so it is committed only if it completes.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AugmentedSkuDetails`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves the change into the main
            // file; VACUUM, which SQLite refuses inside a transaction, runs only when none is
            // still open, shrinking the file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Registers the type converters the DAO needs, as reported by SubscriptionStoreImpl.
        hashMap.put(SubscriptionStore.class, SubscriptionStoreImpl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public SubscriptionStore getSkuDetailsDao() {
        SubscriptionStore subscriptionStore;
        // Unlocked fast path; the lock is taken only while the store is still null, and the second
        // check inside it keeps two threads from creating two stores.
        if (this.skuDetailsDao != null) {
            return this.skuDetailsDao;
        }
        synchronized (this) {
            if (this.skuDetailsDao == null) {
                this.skuDetailsDao = new SubscriptionStoreImpl(this);
            }
            subscriptionStore = this.skuDetailsDao;
        }
        return subscriptionStore;
    }
}
