package com.Lantavel.AmharicvoiceKeyboard.billing.db;

import android.content.Context;

import androidx.room.r0;
import androidx.room.s0;

import com.Lantavel.AmharicvoiceKeyboard.purchase.dao.SubscriptionStore;

import f.a0.c.g_2;
import f.a0.c.i_2;

/**
 * Single shared database stored in the file "billingDb"; get it through Companion.getInstance so
 * only one instance is built.
 */
public abstract class LocalDatabase extends s0 {
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile so that a reference set by one thread under the lock is seen fully by threads that
     * read it without the lock in getInstance.
     */
    private static volatile LocalDatabase instance;

    public static final LocalDatabase getCachedInstance() {
        return instance;
    }

    public static final void setCachedInstance(LocalDatabase database) {
        instance = database;
    }

    public abstract SubscriptionStore getSkuDetailsDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        private final LocalDatabase buildDatabase(Context context) {
            s0.a builder = r0.a(context, LocalDatabase.class, "billingDb");
            builder.e();
            builder.c();
            s0 database = builder.d();
            i_2.d(database, "databaseBuilder(appConte…\n                .build()");
            return (LocalDatabase) database;
        }

        /**
         * Double-checked: the unlocked read skips the lock once the database exists, and the
         * second read under the lock stops two racing first callers from each building one.
         */
        public final LocalDatabase getInstance(Context context) {
            i_2.e(context, "context");
            LocalDatabase localDatabase = LocalDatabase.getCachedInstance();
            if (localDatabase == null) {
                synchronized (this) {
                    localDatabase = LocalDatabase.getCachedInstance();
                    if (localDatabase == null) {
                        localDatabase = LocalDatabase.Companion.buildDatabase(context);
                        Companion companion = LocalDatabase.Companion;
                        LocalDatabase.setCachedInstance(localDatabase);
                    }
                }
            }
            return localDatabase;
        }
    }
}
