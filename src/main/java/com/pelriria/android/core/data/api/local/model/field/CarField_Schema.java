/*
 * Describes how CarField objects map to the `CarField` SQLite table and supplies the SQL and value
 * conversions the Orma runtime uses for it. The table has three columns: `__last_insert`,
 * `unique_id`, and the auto-incremented primary key `__id`. The three ColumnDef fields read each
 * value from a model or from a cursor. bindArgs, convertToArgs, convertToContentValues,
 * newModelFromCursor and getInsertStatement all rely on one fixed column order: last insert,
 * unique id, then id. An optional table alias is fixed at construction and changes only the FROM
 * clause and the escaped alias.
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

public class CarField_Schema implements Schema<CarField> {

    /**
     * Null when the schema is built without a column path; otherwise it appears as the `AS` alias
     * in the FROM clause and in getEscapedTableAlias.
     */
    @Nullable
    private final String $alias;

    public final ColumnDef<CarField, Long> mId;
    public final ColumnDef<CarField, Long> mLastInsert;
    public final ColumnDef<CarField, String> mUniqueId;

    /**
     * Built once in the constructor in the same last insert, unique id, id order that
     * newModelFromCursor reads by offset, so the two must change together.
     */
    private final String[] $defaultResultColumns;

    /**
     * Shared schema with no alias, passed through Schemas.register when the class loads.
     */
    public static final CarField_Schema INSTANCE
            = Schemas.register(new CarField_Schema());

    @Override
    @NonNull
    public Class<CarField> getModelClass() {
        return CarField.class;
    }

    @Override
    @NonNull
    public List<ColumnDef<CarField, ?>> getColumns() {
        // Same order as the default result columns and the insert column list, with the primary
        // key last.
        return Arrays.asList(mLastInsert, mUniqueId, mId);
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "CarField";
    }

    @Override
    @NonNull
    public ColumnDef<CarField, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // For alias c this yields `CarField` AS `c`; with no alias it is just the escaped table
        // name.
        return "`CarField`"
                + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`CarField`";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    public CarField_Schema() {
        // Delegates with a null path, so this schema has no alias.
        this((Aliases.ColumnPath) null);
    }

    public CarField_Schema(@Nullable final Aliases.ColumnPath pColumnPath) {
        $alias = pColumnPath != null ? pColumnPath.d() : null;

        // Primary key flagged as auto value and autoincrement; the model getters return the id
        // as-is and the cursor getter reads it with getLong.
        mId = new ColumnDef<CarField, Long>(this, "__id",
                long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull CarField pModel) {
                return pModel.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection pConn, @NonNull Cursor pCursor, int pCol) {
                return pCursor.getLong(pCol);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CarField pModel) {
                return pModel.getId();
            }

        };

        // Marked INDEXED, which matches the single index returned by getCreateIndexStatements.
        mLastInsert = new ColumnDef<CarField, Long>(this, "__last_insert",
                long.class, "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CarField pModel) {
                return pModel.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection pConn, @NonNull Cursor pCursor, int pCol) {
                return pCursor.getLong(pCol);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CarField pModel) {
                return pModel.getLastInsert();
            }

        };

        // No flags, so this column is neither key nor indexed; the table declares it TEXT NOT
        // NULL.
        mUniqueId = new ColumnDef<CarField, String>(this, "unique_id",
                String.class, "TEXT",
                0) {
            @Override
            @NonNull
            public String get(@NonNull CarField pModel) {
                return pModel.getUniqueId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection pConn, @NonNull Cursor pCursor, int pCol) {
                return pCursor.getString(pCol);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull CarField pModel) {
                return pModel.getUniqueId();
            }

        };

        $defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mUniqueId.getQualifiedName(), mId.getQualifiedName()};
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection pConn, @NonNull DatabaseStatement pStatement, @NonNull CarField pModel, boolean pWithoutRowId) {
        // Positions 1 and 2 match the first two placeholders of getInsertStatement; the id is
        // bound at 3 only when the statement includes `__id`.
        pStatement.bindLong(1, pModel.getLastInsert());
        pStatement.bindString(2, pModel.getUniqueId());
        if (!pWithoutRowId) {
            pStatement.bindLong(3, pModel.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection pConn, @NonNull CarField pModel, boolean pWithoutRowId) {
        // Array size follows the insert statement: 2 slots without the row id, 3 with it, and the
        // id always takes the last slot.
        Object[] $args = new Object[pWithoutRowId ? 2 : 3];
        $args[0] = pModel.getLastInsert();
        // Rejects a null unique id before any SQL runs, matching the TEXT NOT NULL column.
        if (pModel.getUniqueId() == null) {
            throw new IllegalArgumentException("CarField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        $args[1] = pModel.getUniqueId();
        if (!pWithoutRowId) {
            $args[2] = pModel.getId();
        }
        return $args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection pConn, @NonNull CarField pModel, boolean pWithoutRowId) {
        ContentValues $values = new ContentValues();
        // Keys are the bare column names; `__id` is left out when pWithoutRowId is true, so SQLite
        // assigns it on insert.
        $values.put("__last_insert", pModel.getLastInsert());
        $values.put("unique_id", pModel.getUniqueId());
        if (!pWithoutRowId) {
            $values.put("__id", pModel.getId());
        }
        return $values;
    }

    @Override
    @NonNull
    public CarField newModelFromCursor(@NonNull OrmaConnection pConn, @NonNull Cursor pCursor, int pOffset) {
        final CarField $model = new CarField();
        // Reads from pOffset onward in default-result-column order; with offset 0 the last insert
        // is at 0, the unique id at 1 and the id at 2.
        $model.setLastInsert(pCursor.getLong(pOffset + 0));
        $model.setUniqueId(pCursor.getString(pOffset + 1));
        $model.setId(pCursor.getLong(pOffset + 2));
        return $model;
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarField`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // `__id` uses ON CONFLICT REPLACE, so inserting a row whose id already exists replaces the
        // old row; `__last_insert` becomes 0 when omitted.
        return "CREATE TABLE `CarField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index, on `__last_insert`; the integer primary key needs none of its own.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CarField` ON `CarField` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int pConflictAlgorithm, boolean pWithoutRowId) {
        StringBuilder $sql = new StringBuilder();
        $sql.append("INSERT");

        // NONE adds nothing, each other known algorithm adds its OR clause, and any other value
        // throws IllegalArgumentException.
        switch (pConflictAlgorithm) {
        case OnConflict.NONE:
            break;
        case OnConflict.ROLLBACK:
            $sql.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            $sql.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            $sql.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            $sql.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            $sql.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + pConflictAlgorithm);
        }

        // Example: REPLACE with pWithoutRowId false gives INSERT OR REPLACE INTO `CarField`
        // (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?).
        if (pWithoutRowId) {
            $sql.append(" INTO `CarField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            $sql.append(" INTO `CarField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return $sql.toString();
    }

}
