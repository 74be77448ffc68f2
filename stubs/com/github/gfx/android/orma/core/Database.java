// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.core;

import android.content.ContentValues;
import android.database.Cursor;

/** The SQLite database a connection works on. */
public interface Database {
    boolean inTransaction();

    void beginTransaction();

    void beginTransactionNonExclusive();

    void setTransactionSuccessful();

    void endTransaction();

    void execSQL(String sql);

    Cursor rawQuery(String sql, String[] bindArgs);

    DatabaseStatement compileStatement(String sql);

    long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    int delete(String table, String whereClause, String[] whereArgs);

    void close();
}
