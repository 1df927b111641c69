// Stand-in for ActiveAndroid's entry point: opens the configured SQLite database, creates the
// model tables, and wraps the platform's transactions.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {

    private static SQLiteDatabase sDatabase;

    private ActiveAndroid() {
    }

    public static void initialize(Configuration configuration) {
        sDatabase = configuration.context.openOrCreateDatabase(configuration.databaseName, Context.MODE_PRIVATE, null);
        for (Class<? extends Model> type : configuration.modelClasses) {
            sDatabase.execSQL(TableInfo.get(type).createSql());
        }
    }

    public static SQLiteDatabase getDatabase() {
        return sDatabase;
    }

    public static void beginTransaction() {
        sDatabase.beginTransaction();
    }

    public static void setTransactionSuccessful() {
        sDatabase.setTransactionSuccessful();
    }

    /**
     * Commits when marked successful, otherwise rolls back. Does nothing when no transaction is open.
     */
    public static void endTransaction() {
        if (sDatabase.inTransaction()) {
            sDatabase.endTransaction();
        }
    }
}
