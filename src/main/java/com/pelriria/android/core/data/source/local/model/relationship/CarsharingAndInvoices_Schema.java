/*
 * Maps the CarsharingAndInvoices model to a SQLite table for the Orma library. Four ColumnDef
 * fields read each column from a model or a cursor, and the schema methods build the CREATE,
 * index, INSERT and DROP SQL. Writes use getInsertStatement with bindArgs, convertToArgs or
 * convertToContentValues. All of these keep one column order, __last_insert, model1, model2, then
 * __id, and leave __id out when excludeId is true. Reads use newModelFromCursor, which expects
 * that same order starting at an offset, as produced by getDefaultResultColumns. An optional
 * alias, fixed at construction, changes only how the table is named in select clauses.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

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

public class CarsharingAndInvoices_Schema implements Schema<CarsharingAndInvoices> {

    /**
     * Primary key flagged AUTO_VALUE and AUTOINCREMENT, so an insert with excludeId leaves it out
     * and SQLite assigns the next id.
     */
    public final ColumnDef<CarsharingAndInvoices, Long> mId =
        new ColumnDef<CarsharingAndInvoices, Long>(this, "__id",
            long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingAndInvoices m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingAndInvoices m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

    /**
     * Stored as INTEGER NOT NULL DEFAULT 0 in the CREATE statement and indexed, so ordering or
     * filtering on it can use the index.
     */
    public final ColumnDef<CarsharingAndInvoices, Long> mLastInsert =
        new ColumnDef<CarsharingAndInvoices, Long>(this, "__last_insert",
            long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingAndInvoices m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingAndInvoices m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

    /**
     * Column model1 is nullable TEXT, indexed, and forms half of the UNIQUE (model1, model2) pair
     * in the table definition.
     */
    public final ColumnDef<CarsharingAndInvoices, String> mId1 =
        new ColumnDef<CarsharingAndInvoices, String>(this, "model1",
            String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull CarsharingAndInvoices m) {
                return m.getId1();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingAndInvoices m) {
                return m.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // isNull is checked first, so a NULL column comes back as null instead of going
                // through getString.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

    /**
     * Declared with boxed Long.class, unlike the primitive id, because model2 may be NULL and
     * getId2 can return null.
     */
    public final ColumnDef<CarsharingAndInvoices, Long> mId2 =
        new ColumnDef<CarsharingAndInvoices, Long>(this, "model2",
            Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull CarsharingAndInvoices m) {
                return m.getId2();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarsharingAndInvoices m) {
                return m.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };

    /**
     * Set once by the constructor. When null, the table is referred to by its plain name.
     */
    @Nullable
    private final String alias;

    /**
     * Shared unaliased instance, passed through Schemas.register when the class loads.
     */
    public static final CarsharingAndInvoices_Schema INSTANCE =
        Schemas.register(new CarsharingAndInvoices_Schema());

    public CarsharingAndInvoices_Schema() {
        this(null);
    }

    /**
     * A null column path means no alias; otherwise the alias comes from the path.
     */
    public CarsharingAndInvoices_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.getAlias() : null;
    }

    @Override
    @NonNull
    public Class<CarsharingAndInvoices> getModelClass() {
        return CarsharingAndInvoices.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // For alias c this returns `c` in backquotes, and null when there is no alias.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarsharingAndInvoices";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the SQLiteDatabase conflict constant to its SQL keyword. CONFLICT_NONE adds
        // nothing, and any other value throws instead of producing a bad statement.
        switch (onConflict) {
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With excludeId the __id column and its fourth placeholder are omitted, so SQLite assigns
        // the id. The placeholder count, 3 or 4, must match what bindArgs binds.
        if (excludeId) {
            sb.append(" INTO `CarsharingAndInvoices` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `CarsharingAndInvoices` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // UNIQUE (model1, model2) ON CONFLICT REPLACE makes a second row with the same pair delete
        // the old row. SQLite treats NULLs as distinct here, so pairs with a NULL member never
        // collide.
        return "CREATE TABLE `CarsharingAndInvoices` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingAndInvoices`";
    }

    @NonNull
    @Override
    public ColumnDef<CarsharingAndInvoices, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<CarsharingAndInvoices, ?>> getColumns() {
        // Order must match the INSERT column list, defaultResultColumns and the offsets in
        // newModelFromCursor.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only __last_insert and model1 get indexes, matching their INDEXED flags; model2 has
        // none.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CarsharingAndInvoices` ON `CarsharingAndInvoices` (`__last_insert`)", "CREATE INDEX `index_model1_on_CarsharingAndInvoices` ON `CarsharingAndInvoices` (`model1`)");
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // For alias c this yields `CarsharingAndInvoices` AS `c`; without an alias it yields just
        // the escaped table name.
        return "`CarsharingAndInvoices`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarsharingAndInvoices`";
    }

    /**
     * Built once per instance from the column fields. It works because those fields are declared,
     * and so initialized, above it.
     */
    private final String[] defaultResultColumns = new String[]{mLastInsert.getQualifiedName(),
        mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()};

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingAndInvoices model, boolean excludeId) {
        // Null model1 or model2 values leave their slots at the array default of null. The id slot
        // exists only when it is not excluded.
        Object[] args = new Object[excludeId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!excludeId) {
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingAndInvoices model, boolean excludeId) {
        ContentValues values = new ContentValues();
        // putNull is used rather than skipping the key, so an update through these values actually
        // clears the column.
        values.put("__last_insert", model.getLastInsert());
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
        if (!excludeId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarsharingAndInvoices model, boolean excludeId) {
        // Statement indexes are 1-based and follow the INSERT column order: 1 for __last_insert, 2
        // for model1, 3 for model2, 4 for __id.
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
        if (!excludeId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public CarsharingAndInvoices newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        CarsharingAndInvoices model = new CarsharingAndInvoices();
        // offset lets the model be read from a wider row, such as a join. Columns sit at offset+0
        // to offset+3 in getColumns order.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }
}
