/*
 * Describes the SQLite table that holds ParkingAndCancellationPolicy rows for the Orma library:
 * its DDL, index statements, column definitions and the conversions between model objects and SQL
 * values. Writes go through getInsertStatement together with bindArgs, convertToArgs or
 * convertToContentValues. These must all use the same column order: __last_insert, model1, model2,
 * then __id unless replaceAutoId is set. Reads go through newModelFromCursor, which expects that
 * same order starting at a given cursor offset. An instance built with a column path carries a
 * table alias that qualifies the table name in aliased queries.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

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

public class ParkingAndCancellationPolicy_Schema implements Schema<ParkingAndCancellationPolicy>  {
    /**
     * Bound to __last_insert, which is NOT NULL with default 0 and is indexed, matching the
     * INDEXED flag set in the constructor.
     */
    public final ColumnDef<ParkingAndCancellationPolicy, Long> mLastInsert;

    /**
     * Bound to the nullable, indexed TEXT column model1, read and written through getId1 and
     * setId1.
     */
    public final ColumnDef<ParkingAndCancellationPolicy, String> mId1;

    /**
     * Bound to the nullable INTEGER column model2. It gets no index of its own, though it is the
     * second half of the UNIQUE (model1, model2) pair.
     */
    public final ColumnDef<ParkingAndCancellationPolicy, Long> mId2;

    /**
     * Bound to the autoincrementing primary key __id, which getPrimaryKey returns.
     */
    public final ColumnDef<ParkingAndCancellationPolicy, Long> mId;

    /**
     * Qualified names of all four columns, in the order newModelFromCursor reads them.
     */
    private final String[] $defaultResultColumns;

    /**
     * Table alias taken from the column path, or null for an unaliased schema. It is fixed at
     * construction.
     */
    @Nullable
    private final String $alias;

    /**
     * The singleton of the schema of ParkingAndCancellationPolicy model.
     */
    public static final ParkingAndCancellationPolicy_Schema INSTANCE = Schemas.register(new ParkingAndCancellationPolicy_Schema());

    public ParkingAndCancellationPolicy_Schema() {
        // Delegates with a null path, so this schema has no alias and getEscapedTableAlias returns
        // null.
        this(null);
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ParkingAndCancellationPolicy";
    }

    @NonNull
    @Override
    public Class<ParkingAndCancellationPolicy> getModelClass() {
        return ParkingAndCancellationPolicy.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @NonNull
    @Override
    public List<ColumnDef<ParkingAndCancellationPolicy, ?>> getColumns() {
        // The order matches the CREATE TABLE statement and the positions bound in bindArgs.
        return Arrays.<ColumnDef<ParkingAndCancellationPolicy, ?>>asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public ColumnDef<ParkingAndCancellationPolicy, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // With UNIQUE (model1, model2) ON CONFLICT REPLACE, inserting a pair that already exists
        // deletes the old row and inserts a new one, which receives a fresh __id from
        // AUTOINCREMENT. SQLite treats NULLs as distinct under UNIQUE, so rows with NULL in either
        // column never collide.
        return "CREATE TABLE `ParkingAndCancellationPolicy` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingAndCancellationPolicy`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, e.g. alias p gives `p`. With no alias the result is null
        // rather than an empty string.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ParkingAndCancellationPolicy`";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Only the two columns flagged INDEXED in the constructor get an index here, and model2 is
        // not one of them.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_ParkingAndCancellationPolicy` ON `ParkingAndCancellationPolicy` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_ParkingAndCancellationPolicy` ON `ParkingAndCancellationPolicy` (`model1`)");
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: alias p yields `ParkingAndCancellationPolicy` AS `p`. Without an alias only the
        // escaped table name is returned.
        return "`ParkingAndCancellationPolicy`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean replaceAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // Maps the OnConflict constant to SQLite's INSERT OR clause. NONE adds nothing, so the
        // table's own ON CONFLICT REPLACE clauses decide conflicts, and any unknown value throws.
        switch (onConflict) {
            case OnConflict.NONE:
                break;

            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;

            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;

            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;

            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;

            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;

            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // With replaceAutoId the __id column is left out so SQLite assigns it. For example, IGNORE
        // with replaceAutoId gives INSERT OR IGNORE INTO `ParkingAndCancellationPolicy`
        // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
        if (replaceAutoId) {
            sb.append(" INTO `ParkingAndCancellationPolicy` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `ParkingAndCancellationPolicy` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }

        return sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ParkingAndCancellationPolicy model, boolean replaceAutoId) {
        // There are three slots when replaceAutoId omits __id and four otherwise, matching the
        // placeholders getInsertStatement produces for the same flag.
        Object[] args = new Object[replaceAutoId ? 3 : 4];

        args[0] = model.getLastInsert();

        // A null model1 or model2 is not assigned, so that slot keeps the array's default null.
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }

        if (model.getId2() != null) {
            args[2] = model.getId2();
        }

        if (!replaceAutoId) {
            args[3] = model.getId();
        }

        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ParkingAndCancellationPolicy model, boolean replaceAutoId) {
        ContentValues values = new ContentValues();

        values.put("__last_insert", model.getLastInsert());

        // Nulls are stored with putNull so the key is still present in the values.
        if (model.getId1() != null) {
            values.put("model1", model.getId1());
        } else {
            values.putNull("model1");
        }

        if (model.getId2() != null) {
            values.put("model2", model.getId2());
        } else {
            values.putNull("model2");
        }

        if (!replaceAutoId) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ParkingAndCancellationPolicy model, boolean replaceAutoId) {
        // Statement indexes are 1-based and follow the column list of getInsertStatement. Index 4
        // is bound only when __id is part of that statement, so both calls must get the same
        // replaceAutoId.
        stmt.bindLong(1, model.getLastInsert());

        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1());
        } else {
            stmt.bindNull(2);
        }

        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }

        if (!replaceAutoId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public ParkingAndCancellationPolicy newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        ParkingAndCancellationPolicy model = new ParkingAndCancellationPolicy();

        // Reads four consecutive columns starting at offset, in the order of
        // getDefaultResultColumns. For example, offset 4 reads __last_insert from column 4 and
        // __id from column 7, as when these columns follow another table's in a joined row.
        model.setLastInsert(cursor.getLong(0 + offset));

        // The isNull checks keep a SQL NULL in model1 or model2 as null instead of passing it
        // through getString or getLong.
        model.setId1(cursor.isNull(1 + offset) ? null : cursor.getString(1 + offset));

        model.setId2(cursor.isNull(2 + offset) ? null : cursor.getLong(2 + offset));

        model.setId(cursor.getLong(3 + offset));

        return model;
    }

    public ParkingAndCancellationPolicy_Schema(@Nullable Aliases.ColumnPath path) {
        // The alias is set before the ColumnDefs are created with this schema, and
        // $defaultResultColumns is filled last, once all four columns exist.
        $alias = path != null ? path.getAlias() : null;

        // Typed as primitive long and not nullable, so getFromCursor reads it without a null
        // check.
        mLastInsert = new ColumnDef<ParkingAndCancellationPolicy, Long>(this, "__last_insert", long.class, "INTEGER",
                ColumnDef.INDEXED)
        {
            @NonNull
            @Override
            public Long get(@NonNull ParkingAndCancellationPolicy m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingAndCancellationPolicy m) {
                return m.getLastInsert();
            }
        };
        mId1 = new ColumnDef<ParkingAndCancellationPolicy, String>(this, "model1", String.class, "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED)
        {
            @Nullable
            @Override
            public String get(@NonNull ParkingAndCancellationPolicy m) {
                return m.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A nullable column, so a SQL NULL comes back as null.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingAndCancellationPolicy m) {
                return m.getId1();
            }
        };
        mId2 = new ColumnDef<ParkingAndCancellationPolicy, Long>(this, "model2", Long.class, "INTEGER",
                ColumnDef.NULLABLE)
        {
            @Nullable
            @Override
            public Long get(@NonNull ParkingAndCancellationPolicy m) {
                return m.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ParkingAndCancellationPolicy m) {
                return m.getId2();
            }
        };
        // Flagged as primary key with an automatically assigned, autoincrementing value, mirroring
        // the __id definition in the CREATE TABLE statement.
        mId = new ColumnDef<ParkingAndCancellationPolicy, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT)
        {
            @NonNull
            @Override
            public Long get(@NonNull ParkingAndCancellationPolicy m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingAndCancellationPolicy m) {
                return m.getId();
            }
        };

        // Built from each column's qualified name, in the same order as getColumns and
        // newModelFromCursor.
        $defaultResultColumns = new String[]{ mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName() };
    }
}
