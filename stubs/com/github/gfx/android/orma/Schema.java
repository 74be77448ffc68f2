// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.core.DatabaseStatement;

import java.util.List;

/** A table: its columns, its SQL, and the conversions between model, cursor and arguments. */
public interface Schema<Model> {
    Class<Model> getModelClass();

    String getTableName();

    String getTableAlias();

    String getEscapedTableName();

    String getEscapedTableAlias();

    List<ColumnDef<Model, ?>> getColumns();

    ColumnDef<Model, ?> getPrimaryKey();

    String[] getDefaultResultColumns();

    String getSelectFromTableClause();

    String getCreateTableStatement();

    List<String> getCreateIndexStatements();

    String getDropTableStatement();

    String getInsertStatement(int onConflictAlgorithm, boolean withoutAutoId);

    void bindArgs(OrmaConnection conn, DatabaseStatement statement, Model model, boolean withoutAutoId);

    Object[] convertToArgs(OrmaConnection conn, Model model, boolean withoutAutoId);

    ContentValues convertToContentValues(OrmaConnection conn, Model model, boolean withoutAutoId);

    Model newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset);
}
