/*
 * Maps the RentField model to one SQLite table and back for the Orma library. The shared INSTANCE
 * and its three ColumnDef fields describe the columns, the DDL methods give the table and index
 * SQL, and the insert methods build SQL, bind values, or produce argument arrays or ContentValues
 * from a model. newModelFromCursor goes the other way, from a row to a model. Every list of
 * columns here uses one order: __last_insert, unique_id, __id. A change to one of these lists must
 * be made to all of them, or values land in the wrong columns.
 */
package com.pelriria.android.core.data.api.local.model.field;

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

@SuppressWarnings("unchecked")
public class RentField_Schema implements Schema<RentField> {
    /**
     * Shared schema with no alias, registered through Schemas.register when the class loads;
     * aliased copies come from the ColumnPath constructor instead.
     */
    public final static RentField_Schema INSTANCE = Schemas.register(new RentField_Schema());

    public final ColumnDef<RentField, java.lang.Long> mId;

    public final ColumnDef<RentField, java.lang.Long> mLastInsert;

    public final ColumnDef<RentField, java.lang.String> mUniqueId;

    /**
     * Alias used when this table is joined or aliased in a query; null means the bare table name
     * is used.
     */
    @Nullable
    private final String $alias;

    /**
     * Qualified names in the shared column order, returned as-is by getDefaultResultColumns.
     */
    private final String[] $defaultResultColumns;

    /**
     * No ColumnPath, so the alias is null and queries name the table directly.
     */
    public RentField_Schema() {
        this(null);
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RentField";
    }

    @NonNull
    @Override
    public Class<RentField> getModelClass() {
        return RentField.class;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Column order in the DDL does not matter for reads, because reads go through the default
        // result columns. ON CONFLICT REPLACE on __id makes an insert with an existing id
        // overwrite that row.
        return "CREATE TABLE `RentField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Single index on __last_insert, matching the INDEXED flag on mLastInsert.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RentField` ON `RentField` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentField`";
    }

    @NonNull
    @Override
    public List<ColumnDef<RentField, ?>> getColumns() {
        // Same order as the insert statement and newModelFromCursor, with the primary key last.
        return Arrays.asList(mLastInsert,mUniqueId,mId);
    }

    @NonNull
    @Override
    public ColumnDef<RentField, java.lang.Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // For example, alias "r" gives "`RentField` AS `r`", and a null alias gives just
        // "`RentField`".
        return "`RentField`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    public RentField_Schema(@Nullable Aliases.ColumnPath $current) {
        // The alias must be set before the ColumnDefs are created, because each one receives this
        // schema.
        this.$alias = $current != null ? $current.getAlias() : null;

        // The id column is flagged as primary key, auto value and autoincrement. get and
        // getSerialized return the same value because a long needs no conversion.
        this.mId = new ColumnDef<RentField, java.lang.Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public java.lang.Long get(@NonNull RentField inModel) {
              return inModel.getId();
            }

            @NonNull
            @Override
            public java.lang.Long getFromCursor(@NonNull  OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public java.lang.Long getSerialized(@NonNull RentField inModel) {
                return inModel.getId();
            }
        };
        // INDEXED matches the index from getCreateIndexStatements. It is read with getLong, the
        // same as the id.
        this.mLastInsert = new ColumnDef<RentField, java.lang.Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public java.lang.Long get(@NonNull RentField inModel) {
              return inModel.getLastInsert();
            }

            @NonNull
            @Override
            public java.lang.Long getFromCursor(@NonNull  OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public java.lang.Long getSerialized(@NonNull RentField inModel) {
                return inModel.getLastInsert();
            }
        };
        // Flags 0: no index, no key. Read back as text with getString.
        this.mUniqueId = new ColumnDef<RentField, java.lang.String>(this, "unique_id", String.class, "TEXT", 0) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public java.lang.String get(@NonNull RentField inModel) {
              return inModel.getUniqueId();
            }

            @NonNull
            @Override
            public java.lang.String getFromCursor(@NonNull  OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

            @NonNull
            @Override
            public java.lang.String getSerialized(@NonNull RentField inModel) {
                return inModel.getUniqueId();
            }
        };

        // Built after all three ColumnDefs are assigned, since it calls their getQualifiedName;
        // moving it earlier would dereference null fields.
        this.$defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mUniqueId.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean ignoreModelID) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");

        // Turns the conflict constant into SQLite's "OR <action>" clause. NONE adds nothing, and
        // any other value throws instead of producing bad SQL.
        switch (onConflictAlgorithm) {
            case OnConflict.IGNORE:
                s.append(" OR IGNORE");
                break;
            case OnConflict.ABORT:
                s.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                s.append(" OR FAIL");
                break;
            case OnConflict.REPLACE:
                s.append(" OR REPLACE");
                break;
            case OnConflict.ROLLBACK:
                s.append(" OR ROLLBACK");
                break;
            case OnConflict.NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // With ignoreModelID, __id is left out so SQLite's AUTOINCREMENT picks it. For example,
        // IGNORE with true gives "INSERT OR IGNORE INTO `RentField` (`__last_insert`,`unique_id`)
        // VALUES (?,?)".
        if (ignoreModelID) {
          s.append(" INTO `RentField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
          s.append(" INTO `RentField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }

        return s.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentField model, boolean ignoreModelID) {
        // Statement parameters start at 1. The i++ order must match the placeholder order from
        // getInsertStatement for the same ignoreModelID.
        int i = 1;
        stmt.bindLong(i++, model.getLastInsert());
        stmt.bindString(i++, model.getUniqueId());
        if (!ignoreModelID) {
          stmt.bindLong(i++, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentField model, boolean ignoreModelID) {
        // Size 2 or 3, following ignoreModelID, with a 0-based index in the same column order as
        // bindArgs.
        Object[] args = new Object[ignoreModelID ? 2 : 3];

        int i = 0;
        args[i++] = model.getLastInsert();
        // Fails early with a clear message, rather than leaving a null to reach the NOT NULL
        // column.
        if (model.getUniqueId() == null) {
          throw new IllegalArgumentException("RentField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        } else args[i++] = model.getUniqueId();
        if (!ignoreModelID) {
          args[i++] = model.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentField model, boolean ignoreModelID) {
        ContentValues cv = new ContentValues();

        // Keys are the raw column names without backticks, and __id is again present only when
        // ignoreModelID is false.
        cv.put("__last_insert", model.getLastInsert());
        cv.put("unique_id", model.getUniqueId());
        if (!ignoreModelID) {
          cv.put("__id", model.getId());
        }
        return cv;
    }

    @NonNull
    @Override
    public RentField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startIndex) {
        // startIndex lets the row start partway through a wider cursor. For example, startIndex 3
        // reads __last_insert at 3, unique_id at 4 and __id at 5, in the default result column
        // order.
        RentField model = new RentField();

        model.setLastInsert(cursor.getLong(startIndex + 0));
        model.setUniqueId(cursor.getString(startIndex + 1));
        model.setId(cursor.getLong(startIndex + 2));
        return model;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RentField`";
    }
}
