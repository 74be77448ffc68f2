/*
 * Describes how CarsharingField objects map to the CarsharingField SQLite table: three column
 * definitions read values from a model or a cursor, and the schema supplies the SQL to create,
 * index, drop and insert into the table. Reads and writes depend on one fixed column order,
 * __last_insert, unique_id, then __id. That order is shared by the default result columns,
 * getColumns, the insert statement, bindArgs, convertToArgs and newModelFromCursor, so cursor
 * offsets and bind positions line up. A schema built with a column path carries a table alias that
 * changes the escaped alias and the FROM clause.
 */
package com.pelriria.android.core.data.api.local.model.field;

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

public class CarsharingField_Schema implements Schema<CarsharingField> {

    /**
     * Shared default instance, built without an alias and passed through Schemas.wrap before use.
     */
    public static final CarsharingField_Schema INSTANCE
            = Schemas.wrap(new CarsharingField_Schema());

    public final ColumnDef<CarsharingField, Long> mId; // identity

    public final ColumnDef<CarsharingField, Long> mLastInsert;

    public final ColumnDef<CarsharingField, String> mUniqueId;

    /**
     * Qualified names in the order newModelFromCursor reads them, so reordering this array without
     * changing the cursor offsets would put values into the wrong fields.
     */
    private final String[] defaultResultColumns;

    @Nullable
    private final String alias;

    public CarsharingField_Schema() {
        this((Aliases.ColumnPath) null);
    }

    /**
     * A null path leaves the alias null, which the no-argument constructor relies on; otherwise
     * the path's alias is kept for the table-alias methods.
     */
    public CarsharingField_Schema(@Nullable Aliases.ColumnPath current) {
        this.alias = current != null ? current.getAlias() : null;

        // Primary key whose value SQLite assigns by AUTOINCREMENT when an insert omits it; all
        // three accessors read the id as a long.
        this.mId = new ColumnDef<CarsharingField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull CarsharingField model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getLong(offset);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingField model) {
                return model.getId();
            }
        };

        // Flagged INDEXED, which matches the index that getCreateIndexStatements creates on this
        // column.
        this.mLastInsert = new ColumnDef<CarsharingField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CarsharingField model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getLong(offset);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingField model) {
                return model.getLastInsert();
            }
        };

        // Flags of 0 mark an ordinary TEXT column; the table declares it NOT NULL without a
        // default.
        this.mUniqueId = new ColumnDef<CarsharingField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull CarsharingField model) {
                return model.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getString(offset);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull CarsharingField model) {
                return model.getUniqueId();
            }
        };

        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mUniqueId.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the primary key means inserting a row whose __id already exists
        // replaces the old row instead of failing; __last_insert falls back to 0 when omitted.
        return "CREATE TABLE `CarsharingField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingField`";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
"CREATE INDEX `index___last_insert_on_CarsharingField` ON `CarsharingField` (`__last_insert`)");
    }

    @NonNull
    @Override
    public Class<CarsharingField> getModelClass() {
        return CarsharingField.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "CarsharingField";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public ColumnDef<CarsharingField, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public List<ColumnDef<CarsharingField, ?>> getColumns() {
        return java.util.Arrays.asList(mLastInsert, mUniqueId, mId);
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`CarsharingField`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Example: an alias c gives `c` here and `CarsharingField` AS `c` from
        // getSelectFromTableClause; with no alias this returns null and the FROM clause is the
        // bare table name.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        return "`CarsharingField`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Each accepted conflict code appends the matching OR clause, code 0 adds none, and any
        // other value throws IllegalArgumentException before a statement is returned.
        switch (onConflictAlgorithm) {
            case 5:
                sb.append(" OR REPLACE");
                break;
            case 0:
                // do nothing
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
                default:
                    throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // withoutAutoId drops __id from the column list so SQLite assigns it; the placeholder
        // count must match the values bindArgs or convertToArgs supply for the same flag.
        if (withoutAutoId) {
            sb.append(" INTO `CarsharingField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            sb.append(" INTO `CarsharingField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarsharingField model, boolean withoutAutoId) {
        {
            long value = model.getLastInsert();
            // Bind positions are 1-based and follow the insert statement's column order: 1 is
            // __last_insert, 2 is unique_id, and 3 is __id only when ids are included.
            stmt.bindLong(1, value);
        }
        {
            String value = model.getUniqueId();
            stmt.bindString(2, value);
        }
        if (!withoutAutoId) {
            long value = model.getId();
            stmt.bindLong(3, value);
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingField model, boolean withoutAutoId) {
        // Array length follows the flag, 2 without the id and 3 with it, in the insert statement's
        // column order.
        Object[] args = new Object[withoutAutoId ? 2 : 3];
        {
            long value = model.getLastInsert();
            args[0] = (Long) value; // boxing
        }
        {
            String value = model.getUniqueId();
            // unique_id is NOT NULL in the table, so a null value is rejected here with an
            // explicit message.
            if (value == null) {
                throw new IllegalArgumentException("CarsharingField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
            }
            args[1] = value; // no boxing
        }
        if (!withoutAutoId) {
            long value = model.getId();
            args[2] = (Long) value; // boxing
        }
        return args;
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    public android.content.ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingField model, boolean withoutAutoId) {
        // Keys are unquoted column names; the id key is added only when withoutAutoId is false, as
        // in the insert paths.
        android.content.ContentValues contentValues = new android.content.ContentValues();
        java.lang.Long valueMLastInsert = model.getLastInsert();
        contentValues.put("__last_insert", (java.lang.Long) valueMLastInsert);
        contentValues.put("unique_id", model.getUniqueId());
        if (!withoutAutoId) {
            java.lang.Long valueMId = model.getId();
            contentValues.put("__id", (java.lang.Long) valueMId);
        }
        return contentValues;
    }

    @NonNull
    @Override
    public CarsharingField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        CarsharingField model = new CarsharingField();

        // Offsets are relative to columnOffset and follow the default result column order, so a
        // cursor from a query using those columns yields last insert at +0, unique id at +1 and id
        // at +2.
        long valueMLastInsert = cursor.getLong(columnOffset + 0);
        model.setLastInsert(valueMLastInsert);

        String valueMUniqueId = cursor.getString(columnOffset + 1);
        model.setUniqueId(valueMUniqueId);

        long valueMId = cursor.getLong(columnOffset + 2);
        model.setId(valueMId);

        return model;
    }
}
