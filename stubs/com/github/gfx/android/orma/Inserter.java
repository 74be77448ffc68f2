// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

import com.github.gfx.android.orma.core.DatabaseStatement;

/** Inserts models with the schema's INSERT statement and the given conflict algorithm. */
public class Inserter<Model> {
    final OrmaConnection conn;

    final Schema<Model> schema;

    final boolean withoutAutoId;

    final String sql;

    public Inserter(OrmaConnection conn, Schema<Model> schema, int onConflictAlgorithm, boolean withoutAutoId) {
        this.conn = conn;
        this.schema = schema;
        this.withoutAutoId = withoutAutoId;
        this.sql = schema.getInsertStatement(onConflictAlgorithm, withoutAutoId);
    }

    /** Returns the row id of the inserted row, or -1 when the conflict algorithm skipped it. */
    public long execute(Model model) {
        DatabaseStatement statement = conn.getWritableDatabase().compileStatement(sql);
        try {
            schema.bindArgs(conn, statement, model, withoutAutoId);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
