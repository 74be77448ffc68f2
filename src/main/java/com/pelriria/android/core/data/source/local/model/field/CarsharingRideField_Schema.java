/*
 * Describes the CarsharingRideField table to Orma and lists its three columns. It turns a model
 * into statement arguments or ContentValues, builds a model back from a cursor, and gives the SQL
 * to create, index, drop and insert into the table. All of these use one column order,
 * __last_insert, unique_id, then __id, so the primary key is always last and excludePrimaryKey
 * only needs to drop the final position. An optional alias, fixed at construction, qualifies
 * column names and the FROM clause. INSTANCE is the registered copy with no alias.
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

public class CarsharingRideField_Schema implements Schema<CarsharingRideField> {
    /**
     * Table alias, or null when the schema is built without a column path.
     */
    @Nullable
    private final String $alias;

    /**
     * Primary key column, flagged as auto-valued and autoincrementing.
     */
    public final ColumnDef<CarsharingRideField, Long> mId;

    /**
     * Indexed column; getCreateIndexStatements creates its index.
     */
    public final ColumnDef<CarsharingRideField, Long> mLastInsert;

    public final ColumnDef<CarsharingRideField, String> mUniqueId;

    /**
     * Qualified column names in the shared order, built once after all three columns exist;
     * getDefaultResultColumns returns this same array.
     */
    private final String[] $defaultResultColumns;

    public CarsharingRideField_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.$alias = (columnPath != null) ? columnPath.getAlias() : null;
        // The alias must be set before the columns are built, as their qualified names depend on it
        this.mId =
        new ColumnDef<CarsharingRideField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingRideField model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int column) {
                return cursor.getLong(column);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingRideField model) {
                return model.getId();
            }

        };
        this.mLastInsert =
        new ColumnDef<CarsharingRideField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingRideField model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int column) {
                return cursor.getLong(column);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingRideField model) {
                return model.getLastInsert();
            }

        };
        this.mUniqueId =
        new ColumnDef<CarsharingRideField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @NonNull
            @Override
            public String get(@NonNull CarsharingRideField model) {
                return model.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int column) {
                return cursor.getString(column);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull CarsharingRideField model) {
                return model.getUniqueId();
            }

        };
        // Listed in the order newModelFromCursor reads, so a cursor over these result columns can
        // be read starting at column 0.
        this.$defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mUniqueId.getQualifiedName(), mId.getQualifiedName()};
    }

    /**
     * Schema with no alias, as used for INSTANCE.
     */
    public CarsharingRideField_Schema() {
        this((Aliases.ColumnPath) null);
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        // Plain table name; getEscapedTableName gives the backtick-quoted form used in SQL.
        return "CarsharingRideField";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarsharingRideField`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // An alias r gives `r`, and no alias gives null.
        return ($alias != null) ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public Class<CarsharingRideField> getModelClass() {
        return CarsharingRideField.class;
    }

    /**
     * Single schema with no alias, passed through Schemas.register when the class is initialized.
     */
    public static final CarsharingRideField_Schema INSTANCE = Schemas.register(new CarsharingRideField_Schema());

    @Override
    @NonNull
    public ColumnDef<CarsharingRideField, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Binds positions 1, 2 and 3 in the insert statement's column order. With excludePrimaryKey
     * the statement has only two placeholders, so position 3 is skipped.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarsharingRideField model, boolean excludePrimaryKey) {
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getUniqueId());
        if (!excludePrimaryKey) {
            stmt.bindLong(3, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingRideField model, boolean excludePrimaryKey) {
        // Two slots without the primary key, or three with it, with the id last.
        Object[] args = new Object[excludePrimaryKey ? 2 : 3];
        args[0] = model.getLastInsert();
        // A null unique id is rejected here, in line with the NOT NULL constraint on unique_id.
        if (model.getUniqueId() == null) {
            throw new IllegalArgumentException("CarsharingRideField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.getUniqueId();
        if (!excludePrimaryKey) {
            args[2] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingRideField model, boolean excludePrimaryKey) {
        // Keys are unquoted column names; with excludePrimaryKey the __id key is left out.
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", Long.valueOf(model.getLastInsert()));
        cv.put("unique_id", model.getUniqueId());
        if (!excludePrimaryKey) {
            cv.put("__id", Long.valueOf(model.getId()));
        }
        return cv;
    }

    @NonNull
    @Override
    public CarsharingRideField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int column) {
        // column is the index of the first of the three columns. Starting at 4 reads __last_insert
        // from 4, unique_id from 5 and __id from 6.
        CarsharingRideField model = new CarsharingRideField();
        column += 0;
        model.setLastInsert(cursor.getLong(column));
        column += 1;
        model.setUniqueId(cursor.getString(column));
        column += 1;
        model.setId(cursor.getLong(column));
        return model;
    }

    @NonNull
    @Override
    public List<ColumnDef<CarsharingRideField, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mUniqueId, mId);
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert defaults to 0. The ON CONFLICT REPLACE on __id makes a plain insert with
        // an existing id replace that row. An insert that names its own OR clause uses that clause
        // instead.
        return "CREATE TABLE `CarsharingRideField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Index on __last_insert, matching the INDEXED flag on that column.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CarsharingRideField` ON `CarsharingRideField` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingRideField`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludePrimaryKey) {
        // Example: CONFLICT_IGNORE with excludePrimaryKey gives INSERT OR IGNORE INTO
        // `CarsharingRideField` (`__last_insert`,`unique_id`) VALUES (?,?).
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            // CONFLICT_NONE adds no OR clause, which leaves the table's own conflict rules in
            // force.
            case SQLiteDatabase.CONFLICT_NONE:
                break;
            case SQLiteDatabase.CONFLICT_ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case SQLiteDatabase.CONFLICT_ABORT:
                sb.append(" OR ABORT");
                break;
            case SQLiteDatabase.CONFLICT_FAIL:
                sb.append(" OR FAIL");
                break;
            case SQLiteDatabase.CONFLICT_IGNORE:
                sb.append(" OR IGNORE");
                break;
            case SQLiteDatabase.CONFLICT_REPLACE:
                sb.append(" OR REPLACE");
                break;
            default:
                // Any value other than the six SQLiteDatabase conflict constants handled above is
                // rejected.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if (excludePrimaryKey) {
            sb.append(" INTO `CarsharingRideField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            sb.append(" INTO `CarsharingRideField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias r this gives `CarsharingRideField` AS `r`.
        return "`CarsharingRideField`" + (($alias != null) ? " AS `" + $alias + "`" : "");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

}
