/*
 * Maps FilterField objects to the `FilterField` SQLite table for Orma. It defines the three
 * columns, the SQL to create, drop, index and insert into the table, and the conversions between a
 * model and statement bindings, ContentValues, argument arrays and cursor rows. The ColumnDef
 * fields are built in the constructor, and the condition builders reuse them as schema.mId and
 * schema.mLastInsert. Each conversion follows one column order: __last_insert, unique_id, then
 * __id, with __id dropped from the end when excludeAutoIncrementingId is true. An optional alias,
 * taken from a parent column path, appears in the alias getters and the FROM clause.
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

public class FilterField_Schema implements Schema<FilterField> {
    /**
     * Shared instance, passed through Schemas.register. It is built with no parent column path, so
     * its alias is null.
     */
    public static final FilterField_Schema INSTANCE = Schemas.register(new FilterField_Schema());

    @Nullable
    private final String alias;

    /**
     * The order here (__last_insert, unique_id, __id) must match the reading order in
     * newModelFromCursor, the indexes in bindArgs, the column list in getInsertStatement and
     * getColumns. Changing one without the others misreads or misbinds values.
     */
    private final String[] defaultResultColumns;

    public final ColumnDef<FilterField, Long> mId;

    public final ColumnDef<FilterField, Long> mLastInsert;

    public final ColumnDef<FilterField, String> mUniqueId;

    public FilterField_Schema() {
        this(null);
    }

    public FilterField_Schema(@Nullable Aliases.ColumnPath parentColumnPath) {
        // A null path means no alias. A non-null path adds an AS clause in
        // getSelectFromTableClause and a backquoted name in getEscapedTableAlias.
        this.alias = parentColumnPath != null ? parentColumnPath.getAlias() : null;
        // Flagged as primary key, auto-valued and autoincrementing. get and getSerialized both
        // return the raw id, and cursor values are read as long.
        mId = new ColumnDef<FilterField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull FilterField object) {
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
            public Long getSerialized(@NonNull FilterField object) {
                return object.getId();
            }
        };
        // The INDEXED flag corresponds to the statement in getCreateIndexStatements.
        mLastInsert = new ColumnDef<FilterField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull FilterField object) {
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
            public Long getSerialized(@NonNull FilterField object) {
                return object.getLastInsert();
            }
        };
        // No flags: a plain TEXT column read with getString, declared NOT NULL in the create
        // statement.
        mUniqueId = new ColumnDef<FilterField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull FilterField object) {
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
            public String getSerialized(@NonNull FilterField object) {
                return object.getUniqueId();
            }
        };
        this.defaultResultColumns = new String[] {mLastInsert.getQualifiedName(), mUniqueId.getQualifiedName(), mId.getQualifiedName()};
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
        @NonNull FilterField model, boolean excludeAutoIncrementingId) {
        // Positions follow the insert statement: 1 is __last_insert, 2 is unique_id, and 3 is __id
        // only when the id is included. Excluding the id therefore leaves the first two positions
        // unchanged.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getUniqueId());
        if (!excludeAutoIncrementingId) {
            stmt.bindLong(3, model.getId());
        }
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
        @NonNull FilterField model, boolean excludeAutoIncrementingId) {
        final ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("unique_id", model.getUniqueId());
        if (!excludeAutoIncrementingId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull FilterField model,
        boolean excludeAutoIncrementingId) {
        int idx = 0;
        // Two slots without the id and three with it. idx fills them in column order.
        final int size = excludeAutoIncrementingId ? 2 : 3;
        final Object[] args = new Object[size];
        args[idx++] = model.getLastInsert();
        // A null unique_id is rejected here with IllegalArgumentException, in line with the NOT
        // NULL column.
        if (model.getUniqueId() == null) {
            throw new IllegalArgumentException("FilterField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        args[idx++] = model.getUniqueId();
        if (!excludeAutoIncrementingId) {
            args[idx++] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public FilterField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
        int colOffset) {
        final FilterField model = new FilterField();
        // Reads three consecutive columns starting at colOffset, in default result order. A cursor
        // whose columns come in any other order fills the wrong fields.
        int colIndex = colOffset;
        model.setLastInsert(cursor.getLong(colIndex++));
        model.setUniqueId(cursor.getString(colIndex++));
        model.setId(cursor.getLong(colIndex++));
        return model;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return this.alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // With alias f this returns `f`; with no alias it returns null.
        return this.alias != null ? ("`" + alias + "`") : null;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "FilterField";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`FilterField`";
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // For example, alias f gives `FilterField` AS `f`, and a null alias gives just
        // `FilterField`.
        return ("`FilterField`") + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Override
    @NonNull
    public Class<FilterField> getModelClass() {
        return FilterField.class;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __id is declared ON CONFLICT REPLACE, so in SQLite inserting a row with an existing id
        // replaces that row. __last_insert defaults to 0.
        return "CREATE TABLE `FilterField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `FilterField`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict,
        boolean excludeAutoIncrementingId) {
        final StringBuilder builder = new StringBuilder("INSERT");
        // Maps the conflict code to a clause: 0 adds nothing, 1 ROLLBACK, 2 ABORT, 3 FAIL, 4
        // IGNORE, 5 REPLACE. Any other value throws IllegalArgumentException.
        switch (onConflict) {
        case 0:
            break;
        case 2:
            builder.append(" OR ABORT");
            break;
        case 3:
            builder.append(" OR FAIL");
            break;
        case 4:
            builder.append(" OR IGNORE");
            break;
        case 1:
            builder.append(" OR ROLLBACK");
            break;
        case 5:
            builder.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // For example, code 4 with the id excluded gives INSERT OR IGNORE INTO `FilterField`
        // (`__last_insert`,`unique_id`) VALUES (?,?).
        if (excludeAutoIncrementingId) {
            builder.append(" INTO `FilterField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            builder.append(" INTO `FilterField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return builder.toString();
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_FilterField` ON `FilterField` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public List<ColumnDef<FilterField, ?>> getColumns() {
        // The raw List cast lets the list of concrete column definitions be returned as the
        // wildcard-typed list the interface declares.
        return (List) Arrays.asList(mLastInsert, mUniqueId, mId);
    }

    @Override
    @NonNull
    public ColumnDef<FilterField, Long> getPrimaryKey() {
        return mId;
    }
}
