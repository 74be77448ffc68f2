/*
 * Describes the LogField table for the Orma library: its name, optional alias, three columns, and
 * the SQL used to create, drop, index and insert into it. Column order is shared across
 * getDefaultResultColumns, getColumns, the insert statement, bindArgs, convertToArgs and
 * newModelFromCursor, always __last_insert, unique_id, then __id. Those methods must change
 * together, since newModelFromCursor reads values by position. The withRowid flag switches every
 * write path between two forms: with it, the id is left out so the database assigns the row id;
 * without it, the model's id is written as the third value.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class LogField_Schema
        implements Schema<LogField> {
    /**
     * The shared unaliased instance, registered with Orma's Schemas when the class is loaded.
     */
    public static final LogField_Schema INSTANCE = Schemas.register(new LogField_Schema());

    @NonNull
    @Override
    public String getTableName() {
        return "LogField";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`LogField`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? ("`" + alias + "`") : null;
    }

    /**
     * With no alias this is just the escaped table name; with alias l it becomes `LogField` AS
     * `l`.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return getEscapedTableName() + (alias != null ? (" AS " + "`" + alias + "`") : "");
    }

    /**
     * Primary key column __id, flagged as an automatic, autoincrementing value to match the CREATE
     * TABLE statement.
     */
    public final ColumnDef<LogField, java.lang.Long> mId;

    public final ColumnDef<LogField, java.lang.Long> mLastInsert;

    public final ColumnDef<LogField, java.lang.String> mUniqueId;

    @NonNull
    @Override
    public ColumnDef<LogField, java.lang.Long> getPrimaryKey() {
        return mId;
    }

    public LogField_Schema() {
        this(null);
    }

    /**
     * Null for the default instance; set only through a ColumnPath, and used both in the select
     * clause and in each column's qualified name.
     */
    @Nullable
    private final String alias;

    public LogField_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.getAlias() : null;
        // The columns are built after the alias so that their qualified names include it
        this.mId = new ColumnDef<LogField, java.lang.Long>(
                this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public java.lang.Long get(@NonNull LogField m) {
                return m.getId();
            }

            @NonNull
            @Override
            public java.lang.Long getSerialized(@NonNull LogField m) {
                return m.getId();
            }

            @NonNull
            @Override
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // INDEXED matches the single index that getCreateIndexStatements returns for this column.
        this.mLastInsert = new ColumnDef<LogField, java.lang.Long>(
                this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public java.lang.Long get(@NonNull LogField m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public java.lang.Long getSerialized(@NonNull LogField m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Flag value 0 marks a plain column with none of the key, auto-value or index options set.
        this.mUniqueId = new ColumnDef<LogField, java.lang.String>(
                this, "unique_id", java.lang.String.class, "TEXT", 0) {
            @NonNull
            @Override
            public java.lang.String get(@NonNull LogField m) {
                return m.getUniqueId();
            }

            @NonNull
            @Override
            public java.lang.String getSerialized(@NonNull LogField m) {
                return m.getUniqueId();
            }

            @NonNull
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        // Qualified names are read here, after all three columns exist, and their order must match
        // the offsets used in newModelFromCursor.
        this.defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mUniqueId.getQualifiedName(),
            mId.getQualifiedName()    };
    }

    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public Class<LogField> getModelClass() {
        return LogField.class;
    }

    @NonNull
    @Override
    public List<ColumnDef<LogField, ?>> getColumns() {
        return Arrays.asList(        mLastInsert,
            mUniqueId,
            mId    );
    }

    /**
     * Binds positions 1 and 2 to __last_insert and unique_id, and position 3 to the id only when
     * withRowid is false, matching the placeholder count of getInsertStatement for the same flag.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull LogField model, boolean withRowid) {
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getUniqueId());
        if (!withRowid) {
          stmt.bindLong(3, model.getId());
        }
    }

    /**
     * For CONFLICT_IGNORE with withRowid true this yields INSERT OR IGNORE INTO `LogField`
     * (`__last_insert`,`unique_id`) VALUES (?,?); with withRowid false a third placeholder for
     * __id is added.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withRowid) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
        case SQLiteDatabase.CONFLICT_NONE: break;
        case SQLiteDatabase.CONFLICT_ROLLBACK: sb.append(" OR ROLLBACK"); break;
        case SQLiteDatabase.CONFLICT_ABORT: sb.append(" OR ABORT"); break;
        case SQLiteDatabase.CONFLICT_FAIL: sb.append(" OR FAIL"); break;
        case SQLiteDatabase.CONFLICT_IGNORE: sb.append(" OR IGNORE"); break;
        case SQLiteDatabase.CONFLICT_REPLACE: sb.append(" OR REPLACE"); break;
        // Any value outside SQLiteDatabase's six conflict constants is rejected before any SQL is
        // built.
        default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if (withRowid) {
            sb.append(" INTO `LogField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        }
        else {
            sb.append(" INTO `LogField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return sb.toString();
    }

    /**
     * Keys are bare column names here; __id is included only when withRowid is false.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull LogField model, boolean withRowid) {
        ContentValues values = new ContentValues();
        values.put("__last_insert",        model.getLastInsert());
        values.put("unique_id",        model.getUniqueId());
        if (!withRowid) {
            values.put("__id", model.getId());
        }
        return values;
    }

    /**
     * The array holds 2 values with withRowid and 3 without, with the id last when present.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull LogField model, boolean withRowid) {
        Object[] values = new Object[withRowid ? 2 : 3];
        values[0] = model.getLastInsert();
        // A null unique_id is rejected here because the table declares that column NOT NULL.
        if (model.getUniqueId() == null) {
            throw new IllegalArgumentException("LogField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        values[1] = model.getUniqueId();
        if (!withRowid) {
            values[2] = model.getId();
        }
        return values;
    }

    /**
     * Reads three consecutive columns starting at columnIndex, so a join can place this model's
     * columns at any offset; for offset 4, the id is read from column 6.
     */
    @NonNull
    @Override
    public LogField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        LogField m = new LogField();
        m.setLastInsert(cursor.getLong(columnIndex + 0));
        m.setUniqueId(cursor.getString(columnIndex + 1));
        m.setId(cursor.getLong(columnIndex + 2));
        return m;
    }

    /**
     * ON CONFLICT REPLACE on the key means inserting an explicit __id that already exists replaces
     * that row; __last_insert falls back to 0 when omitted.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `LogField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * IF EXISTS keeps the drop from failing when the table is absent.
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `LogField`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
          "CREATE INDEX `index___last_insert_on_LogField`"
          + " ON `LogField` (`__last_insert`)"
        );
    }
}
