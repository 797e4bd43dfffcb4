/*
 * Provides one process-wide Room database stored in the file "billingDb" and exposing a single
 * SubscriptionStore DAO. Companion.getInstance builds it on the first call with double-checked
 * locking and caches it in a volatile static field, which later calls read without taking the
 * lock.
 */
package com.Lantavel.AmharicvoiceKeyboard.billing.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.Lantavel.AmharicvoiceKeyboard.billing.store.SubscriptionStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Room supplies the concrete subclass; callers reach it through Companion.getInstance.
 */
public abstract class LocalDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile so a thread that reads it as non-null also sees the fully built database.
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

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final LocalDatabase buildDatabase(Context context) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context, LocalDatabase.class, "billingDb");
            // A schema version change with no matching migration deletes and recreates the tables
            // instead of failing, dropping the stored rows.
            builder.fallbackToDestructiveMigration();
            // Lets DAO calls run on the main thread without Room rejecting them.
            builder.allowMainThreadQueries();
            RoomDatabase database = builder.build();
            Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(appConte…\n                .build()");
            return (LocalDatabase) database;
        }

        public final LocalDatabase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            LocalDatabase localDatabase = LocalDatabase.getCachedInstance();
            if (localDatabase == null) {
                synchronized (this) {
                    // Second read under the lock, so two threads that both saw null do not each
                    // build a database.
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
