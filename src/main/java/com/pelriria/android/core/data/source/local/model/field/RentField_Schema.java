/*
 * Maps RentField objects to the `RentField` SQLite table and back. It holds one ColumnDef per
 * column, the table's create, drop, index and insert SQL, and the code that binds an object's
 * values into statements or builds an object from a cursor row. Binding, argument arrays, content
 * values, result columns and cursor reads all use the same column order: __last_insert, then
 * unique_id, then __id. Because the id comes last, an insert without an id simply leaves off the
 * final column. The selector and updater in this package read the ColumnDef fields to build their
 * WHERE, ORDER BY and aggregate clauses.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;
import android.database.Cursor;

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

public class RentField_Schema implements Schema<RentField> {
    /**
     * Shared schema with no table alias, passed through Schemas.register before being stored.
     */
    public static final RentField_Schema INSTANCE = Schemas.register(new RentField_Schema());

    /**
     * Primary key __id, flagged as an auto value with autoincrement; get and getSerialized both
     * read getId, and cursor values are read with getLong.
     */
    public final ColumnDef<RentField, Long> mId;

    /**
     * Indexed column __last_insert; its index is the one named in getCreateIndexStatements.
     */
    public final ColumnDef<RentField, Long> mLastInsert;

    public final ColumnDef<RentField, String> mUniqueId;

    /**
     * Alias taken from the column path, or null when none is given; it feeds getTableAlias,
     * getEscapedTableAlias and getSelectFromTableClause.
     */
    @Nullable
    private final String alias;

    private final String[] defaultResultColumns;

    public RentField_Schema() {
        this(null);
    }

    public RentField_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = columnPath != null ? columnPath.getAlias() : null;
        Class<Long> longType = long.class;
        mId = new ColumnDef<RentField, Long>(this, "__id", longType, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull RentField object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentField object) {
                return object.getId();
            }
        };
        mLastInsert = new ColumnDef<RentField, Long>(this, "__last_insert", longType, "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull RentField object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentField object) {
                return object.getLastInsert();
            }
        };
        mUniqueId = new ColumnDef<RentField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull RentField object) {
                return object.getUniqueId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.getString(columnIndex);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull RentField object) {
                return object.getUniqueId();
            }
        };
        // Same order as newModelFromCursor reads the row: offset 0 is last insert, 1 is unique id
        // and 2 is id.
        defaultResultColumns = new String[]{
                this.mLastInsert.getQualifiedName(),
                this.mUniqueId.getQualifiedName(),
                this.mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<RentField> getModelClass() {
        return RentField.class;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RentField`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RentField";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, so alias r gives `r`; a null alias stays null.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public ColumnDef<RentField, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<RentField, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mUniqueId,
                mId
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RentField` ON `RentField` (`__last_insert`)"
        );

    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
            @NonNull RentField object, boolean withoutId) {
        // Statement indexes are 1-based. With withoutId set there is no third placeholder, which
        // matches the two-column insert from getInsertStatement.
        stmt.bindLong(1, object.getLastInsert());
        stmt.bindString(2, object.getUniqueId());
        if (!withoutId) {
            stmt.bindLong(3, object.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentField object,
            boolean withoutId) {
        // Two slots without the id and three with it; slot 2 holds the id only when the id is
        // included.
        Object[] args = new Object[withoutId ? 2 : 3];
        args[0] = object.getLastInsert();
        // unique_id is declared TEXT NOT NULL, so a null is rejected here before it reaches the
        // database.
        if (object.getUniqueId() != null) {
            args[1] = object.getUniqueId();
        } else {
            throw new IllegalArgumentException(
                    "RentField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        if (!withoutId) {
            args[2] = object.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
            @NonNull RentField object, boolean withoutId) {
        ContentValues values = new ContentValues();
        // Keys are bare column names, unlike the backtick-quoted keys the updater stores in its
        // contents.
        values.put("__last_insert", object.getLastInsert());
        values.put("unique_id", object.getUniqueId());
        if (!withoutId) {
            values.put("__id", object.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        // Maps the conflict constant to SQLite's OR clause: 1 is ROLLBACK, 2 ABORT, 3 FAIL, 4
        // IGNORE, 5 REPLACE, 0 a plain INSERT, and any other value throws. For example, 4 with
        // withoutId true gives INSERT OR IGNORE INTO `RentField` (`__last_insert`,`unique_id`)
        // VALUES (?,?).
        switch (onConflict) {
            case 2:
                sql.append(" OR ABORT");
                break;
            case 3:
                sql.append(" OR FAIL");
                break;
            case 4:
                sql.append(" OR IGNORE");
                break;
            case 5:
                sql.append(" OR REPLACE");
                break;
            case 1:
                sql.append(" OR ROLLBACK");
                break;
            case 0:
                // do nothing;
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving __id out lets SQLite assign it through AUTOINCREMENT.
        if (withoutId) {
            sql.append(" INTO `RentField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            sql.append(" INTO `RentField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return sql.toString();
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentField`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __last_insert defaults to 0 when omitted. ON CONFLICT REPLACE on the key means an insert
        // with an existing __id replaces that row, unless the insert names its own OR clause.
        return "CREATE TABLE `RentField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Adds the alias only when one is set, so alias r gives `RentField` AS `r`.
        return "`RentField`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public RentField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
            int offset) {
        // The offset marks where this table's three columns start in the cursor row, so other
        // columns may come before them.
        RentField model = new RentField();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setUniqueId(cursor.getString(offset + 1));
        model.setId(cursor.getLong(offset + 2));
        return model;
    }
}
