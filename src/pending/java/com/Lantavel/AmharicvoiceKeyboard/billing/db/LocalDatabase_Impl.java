package com.Lantavel.AmharicvoiceKeyboard.billing.db;

import androidx.room.c0;
import androidx.room.k0;
import androidx.room.s0;
import androidx.room.u0;

import c.p.a.g_2;
import c.p.a.h_2;

import com.Lantavel.AmharicvoiceKeyboard.purchase.dao.SubscriptionStore;
import com.Lantavel.AmharicvoiceKeyboard.purchase.dao.SubscriptionStoreImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds a single table, AugmentedSkuDetails, whose only primary-key column is sku.
 */
public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * Volatile and created lazily in getSkuDetailsDao, so each database has at most one
     * SubscriptionStoreImpl.
     */
    private volatile SubscriptionStore skuDetailsDao;

    @Override
    protected h_2 f(c0 configuration) {
        u0 openHelperCallback = new u0(configuration, new u0.a(1) {
            @Override
            public void a(g_2 db) {
                // Columns, NOT NULL flags and the primary key here must match the expected table
                // built in g below, or that check returns false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, `introductoryPrice` TEXT, `freeTrialPeriod` TEXT, `priceCurrencyCode` TEXT, PRIMARY KEY(`sku`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash string must stay identical to the first string passed after the
                // callback below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0905e2a9147d5e83d26c924d725511f9')");
            }

            @Override
            public void b(g_2 db) {
                db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
                if (LocalDatabase_Impl.this.g != null) {
                    int size = LocalDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((s0.b) LocalDatabase_Impl.this.g.get(i)).b(db);
                    }
                }
            }

            @Override
            protected void c(g_2 db) {
                if (LocalDatabase_Impl.this.g != null) {
                    int size = LocalDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((s0.b) LocalDatabase_Impl.this.g.get(i)).a(db);
                    }
                }
            }

            @Override
            public void d(g_2 db) {
                LocalDatabase_Impl.this.a_4 = db;
                LocalDatabase_Impl.this.t(db);
                if (LocalDatabase_Impl.this.g != null) {
                    int size = LocalDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((s0.b) LocalDatabase_Impl.this.g.get(i)).c(db);
                    }
                }
            }

            @Override
            public void e(g_2 db) {
            }

            @Override
            public void f(g_2 db) {
                androidx.room.c1.c_2.a(db);
            }

            @Override
            protected u0.b g(g_2 db) {
                // Mirrors the CREATE statement: only canPurchase and sku are NOT NULL, sku is the
                // primary key, and there are no foreign keys or indices.
                HashMap<String, androidx.room.c1.g_2.a> columns = new HashMap<>(10);
                columns.put("canPurchase", new androidx.room.c1.g_2.a("canPurchase", "INTEGER", true, 0, null, 1));
                columns.put("sku", new androidx.room.c1.g_2.a("sku", "TEXT", true, 1, null, 1));
                columns.put("type", new androidx.room.c1.g_2.a("type", "TEXT", false, 0, null, 1));
                columns.put("price", new androidx.room.c1.g_2.a("price", "TEXT", false, 0, null, 1));
                columns.put("title", new androidx.room.c1.g_2.a("title", "TEXT", false, 0, null, 1));
                columns.put("description", new androidx.room.c1.g_2.a("description", "TEXT", false, 0, null, 1));
                columns.put("originalJson", new androidx.room.c1.g_2.a("originalJson", "TEXT", false, 0, null, 1));
                columns.put("introductoryPrice", new androidx.room.c1.g_2.a("introductoryPrice", "TEXT", false, 0, null, 1));
                columns.put("freeTrialPeriod", new androidx.room.c1.g_2.a("freeTrialPeriod", "TEXT", false, 0, null, 1));
                columns.put("priceCurrencyCode", new androidx.room.c1.g_2.a("priceCurrencyCode", "TEXT", false, 0, null, 1));
                HashSet<androidx.room.c1.g_2.b> foreignKeys = new HashSet<>(0);
                HashSet<androidx.room.c1.g_2.d_2> indices = new HashSet<>(0);
                androidx.room.c1.g_2 expectedTable = new androidx.room.c1.g_2("AugmentedSkuDetails", columns, foreignKeys, indices);
                androidx.room.c1.g_2 existingTable = androidx.room.c1.g_2.a(db, "AugmentedSkuDetails");
                // The table read from db must equal this expected layout. On any difference the
                // result is false, with both layouts in the message, so this map and the CREATE
                // statement must change together.
                if (expectedTable.equals(existingTable)) {
                    return new u0.b(true, null);
                }
                return new u0.b(false, "AugmentedSkuDetails(com.Lantavel.AmharicvoiceKeyboard.billing.model.AugmentedSkuDetails).\n Expected:\n" + expectedTable + "\n Found:\n" + existingTable);
            }
        }, "0905e2a9147d5e83d26c924d725511f9", "8966a53604d5168dab4cfc29e449536f");
        h_2.b.a configBuilder = h_2.b.a(configuration.b);
        configBuilder.c(configuration.c);
        configBuilder.b(openHelperCallback);
        return configuration.a.a(configBuilder.a());
    }

    @Override
    public List<androidx.room.b1.b> h(Map<Class<? extends androidx.room.b1.a>, androidx.room.b1.a> map) {
        // Always returns an empty list, whatever the map holds.
        return Arrays.asList(new androidx.room.b1.b[0]);
    }

    @Override
    public Set<Class<? extends androidx.room.b1.a>> m() {
        return new HashSet<>();
    }

    @Override
    protected k0 e() {
        return new k0(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "AugmentedSkuDetails");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> n() {
        HashMap hashMap = new HashMap();
        // SubscriptionStore's entry comes from SubscriptionStoreImpl.getRequiredConverters, and it
        // is the only DAO registered.
        hashMap.put(SubscriptionStore.class, SubscriptionStoreImpl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public SubscriptionStore getSkuDetailsDao() {
        SubscriptionStore subscriptionStore;
        // Fast path without locking once the store exists. The null check is repeated under the
        // lock so that concurrent first calls create only one SubscriptionStoreImpl.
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
