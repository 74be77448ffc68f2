// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.Database;
import com.github.gfx.android.orma.core.DefaultDatabase;
import com.github.gfx.android.orma.exception.NoValueException;

import java.util.List;

/**
 * The SQLite database file of an OrmaDatabase. It is opened on first use, when the tables and
 * indexes of the schemas that the file lacks are created.
 */
public class OrmaConnection {
    static final String TAG = "Orma";

    final Context context;

    final String name;

    final boolean trace;

    final List<Schema<?>> schemas;

    private Database database;

    public OrmaConnection(OrmaDatabaseBuilderBase<?> builder, List<Schema<?>> schemas) {
        this.context = builder.context;
        this.name = builder.name;
        this.trace = builder.trace;
        this.schemas = schemas;
    }

    public String getDatabaseName() {
        return name;
    }

    public synchronized Database getWritableDatabase() {
        if (database == null) {
            database = new DefaultDatabase(context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null));
            migrate(database);
        }
        return database;
    }

    public synchronized void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    private void migrate(Database db) {
        db.beginTransaction();
        try {
            for (Schema<?> schema : schemas) {
                Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                        new String[]{schema.getTableName()});
                boolean exists;
                try {
                    exists = cursor.moveToFirst();
                } finally {
                    cursor.close();
                }
                // Only missing tables are created here; a table that exists with other columns is
                // kept as it is, unlike Orma, whose default schema-diff migration rebuilds tables
                // that no longer match their schema.
                if (!exists) {
                    execSQL(db, schema.getCreateTableStatement());
                    for (String createIndex : schema.getCreateIndexStatements()) {
                        execSQL(db, createIndex);
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void execSQL(Database db, String sql) {
        if (trace) {
            Log.v(TAG, sql);
        }
        db.execSQL(sql);
    }

    public Cursor rawQuery(String sql, String... bindArgs) {
        if (trace) {
            Log.v(TAG, sql);
        }
        return getWritableDatabase().rawQuery(sql, bindArgs);
    }

    public long insert(Schema<?> schema, ContentValues values, int conflictAlgorithm) {
        return getWritableDatabase().insertWithOnConflict(schema.getEscapedTableName(), null, values, conflictAlgorithm);
    }

    /** Inserts the model the factory makes and reads it back as stored. */
    public <T> T createModel(Schema<T> schema, ModelFactory<T> factory) {
        long rowId = new Inserter<>(this, schema, OnConflict.NONE, true).execute(factory.call());
        return findByRowId(schema, rowId);
    }

    /** Throws NoValueException when no row has the id. */
    public <T> T findByRowId(Schema<T> schema, long rowId) {
        String table = schema.getEscapedTableAlias() != null ? schema.getEscapedTableAlias() : schema.getEscapedTableName();
        Cursor cursor = rawQuery("SELECT " + String.join(", ", schema.getDefaultResultColumns())
                + " FROM " + schema.getSelectFromTableClause() + " WHERE " + table + "._rowid_ = ?", String.valueOf(rowId));
        try {
            if (!cursor.moveToFirst()) {
                throw new NoValueException("No row " + rowId + " in " + schema.getTableName());
            }
            return schema.newModelFromCursor(this, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public int update(Schema<?> schema, ContentValues values, String whereClause, String[] whereArgs) {
        return getWritableDatabase().update(schema.getEscapedTableName(), values, whereClause, whereArgs);
    }

    public int delete(Schema<?> schema, String whereClause, String[] whereArgs) {
        return getWritableDatabase().delete(schema.getEscapedTableName(), whereClause, whereArgs);
    }

    public void deleteAll() {
        transactionSync(new Runnable() {
            @Override
            public void run() {
                for (Schema<?> schema : schemas) {
                    getWritableDatabase().delete(schema.getEscapedTableName(), null, null);
                }
            }
        });
    }

    /** Runs the task in an exclusive transaction; it is committed unless the task throws. */
    public void transactionSync(Runnable task) {
        Database db = getWritableDatabase();
        db.beginTransaction();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Like transactionSync, in a transaction that lets readers in meanwhile. */
    public void transactionNonExclusiveSync(Runnable task) {
        Database db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
