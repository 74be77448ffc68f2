/*
 * Describes the CarsharingField table to Orma. It covers three columns (__last_insert, unique_id
 * and __id), the SQL that creates and drops the table and its index, and conversion between models
 * and cursor rows, insert arguments and ContentValues. Each column is a ColumnDef whose anonymous
 * subclass reads its value from a cursor or from a model. One registered INSTANCE is shared, and
 * aliased copies can be built from a column path. Several members rely on one column order,
 * __last_insert, unique_id, __id, so defaultResultColumns, getColumns, newModelFromCursor,
 * convertToArgs, getInsertStatement and bindArgs must change together.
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

public class CarsharingField_Schema
    implements Schema<CarsharingField> {

    /**
      * COLUMN `__id`
      */
    public final ColumnDef<CarsharingField, Long> mId;

    /**
      * COLUMN `__last_insert`
      */

    public final ColumnDef<CarsharingField, Long> mLastInsert;

    /**
     * COLUMN `unique_id`, read and written as a String.
     */
    public final ColumnDef<CarsharingField, String> mUniqueId;

    /**
     * Holds whatever Schemas.register returns for a schema built without an alias.
     */
    public static final CarsharingField_Schema INSTANCE = Schemas.register(new CarsharingField_Schema());

    /**
     * Qualified column names in the order that newModelFromCursor reads them, at offsets 0, 1 and
     * 2.
     */
    private final String[] defaultResultColumns;

    /**
     * Null for the shared schema; when set, it is wrapped in backticks wherever SQL is built.
     */
    @Nullable
    private final String alias;

    public CarsharingField_Schema() {
        this(null);
    }

    /**
     * A non-null path gives the table an alias; for example, alias c makes
     * getSelectFromTableClause return `CarsharingField` AS `c`.
     */
    public CarsharingField_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = columnPath != null ? columnPath.getAlias() : null;

    /**
      * COLUMN `__id`
      */
        mId = new ColumnDef<CarsharingField, Long>(
            this, // schema
            "__id", // name
            long.class, // type
            "INTEGER", // affinity
            ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) { // flags
            // return whatever OrmaConnection returns (Long here)
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The key is an INTEGER read as long; the create statement declares it ON CONFLICT
                // REPLACE, so inserting an __id that already exists replaces that row.
                return cursor.getLong(columnIndex);
            }

            // get the column value from the model by the Java-land side
            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingField model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long get(@NonNull CarsharingField model) {
                return model.getId();
            }
        };

    /**
      * COLUMN `__last_insert`
      */
        mLastInsert = new ColumnDef<CarsharingField, Long>(
            this, // schema
            "__last_insert", // name
            long.class, // type
            "INTEGER", // affinity
            ColumnDef.INDEXED) { // flags
            // return whatever OrmaConnection returns (Long here)
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The INDEXED flag matches the single statement that getCreateIndexStatements
                // returns.
                return cursor.getLong(columnIndex);
            }

            // get the column value from the model by the Java-land side
            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingField model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long get(@NonNull CarsharingField model) {
                return model.getLastInsert();
            }
        };

        // unique_id carries no flags; the create statement makes it NOT NULL with no default, and
        // convertToArgs rejects a null value.
        mUniqueId = new ColumnDef<CarsharingField, String>(
            this,
            "unique_id",
            String.class,
            "TEXT",
            0
        ) {
            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

            // get the column value from the model by the Java-land side
            @NonNull
            @Override
            public String getSerialized(@NonNull CarsharingField model) {
                return model.getUniqueId();
            }

            @NonNull
            @Override
            public String get(@NonNull CarsharingField model) {
                return model.getUniqueId();
            }
        };

        // Reordering this array without changing newModelFromCursor would put values into the
        // wrong fields.
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mUniqueId.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`CarsharingField`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "CarsharingField";
    }

    // statements
    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __last_insert defaults to 0 when omitted; unique_id has no default, so every insert must
        // supply it.
        return "CREATE TABLE `CarsharingField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingField`";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_CarsharingField` ON `CarsharingField` (`__last_insert`)"
        );
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Null when there is no alias; otherwise alias c becomes `c`.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        return getEscapedTableName() + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public Class<CarsharingField> getModelClass() {
        return CarsharingField.class;
    }

    @Override
    @NonNull
    public List<ColumnDef<CarsharingField, ?>> getColumns() {
        // Same order as defaultResultColumns and the insert statement.
        return Arrays.<ColumnDef<CarsharingField, ?>>asList(
            mLastInsert,
            mUniqueId,
            mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<CarsharingField, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public CarsharingField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // The offset lets a row start partway through a cursor; with offset 3 the fields come from
        // columns 3, 4 and 5.
        CarsharingField model = new CarsharingField();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setUniqueId(cursor.getString(offset + 1));
        model.setId(cursor.getLong(offset + 2));
        return model;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingField model, boolean withoutRowId) {
        // When withoutRowId is set, __id is dropped so the database assigns it, leaving 2 slots
        // instead of 3.
        final Object[] args = new Object[withoutRowId ? 2 : 3];

        args[0] = model.getLastInsert();
        // A null unique_id throws here, before anything reaches the NOT NULL column.
        if (model.getUniqueId() != null) {
            args[1] = model.getUniqueId();
        } else {
            throw new IllegalArgumentException("CarsharingField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        if (!withoutRowId) {
            args[2] = model.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutRowId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // 0 none, 1 rollback, 2 abort, 3 fail, 4 ignore, 5 replace
        switch (onConflictAlgorithm) {
            // A code outside 0 to 5 throws IllegalArgumentException before any SQL is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            case 0:
                break;
            case 5:
                sb.append(" OR REPLACE");
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
        }

        // For example, code 4 with withoutRowId gives INSERT OR IGNORE INTO `CarsharingField`
        // (`__last_insert`,`unique_id`) VALUES (?,?).
        if (withoutRowId) {
            sb.append(" INTO `CarsharingField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            sb.append(" INTO `CarsharingField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }

        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarsharingField model, boolean withoutRowId) {
        // Parameter indexes are 1-based and follow the placeholder order of getInsertStatement;
        // __id binds to 3 only when the statement includes it.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getUniqueId());
        if (!withoutRowId) {
            stmt.bindLong(3, model.getId());
        }
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingField model, boolean withoutRowId) {
        final ContentValues contentValues = new ContentValues();

        // Keys are plain column names, without the backticks that the relation and updater put on
        // theirs.
        contentValues.put("__last_insert", model.getLastInsert());
        contentValues.put("unique_id", model.getUniqueId());
        if (!withoutRowId) {
            contentValues.put("__id", model.getId());
        }

        return contentValues;
    }
}
