/*
 * Describes the CarsharingAndZone table to Orma: its four columns, its DDL and indexes, and the
 * mapping between a CarsharingAndZone object and a database row. Each ColumnDef reads its value
 * from the model, from a cursor, or in serialized form. The default result columns, getColumns()
 * and newModelFromCursor all use one order (__last_insert, model1, model2, __id), and these must
 * stay in step. Insert statements, bindArgs and convertToArgs share one positional layout with
 * __id last, so it can be dropped when the database assigns it. An optional alias changes how the
 * table is named in SELECT clauses.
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

public class CarsharingAndZone_Schema implements Schema<CarsharingAndZone> {
	
    /**
     * Shared default instance without an alias, registered with Schemas when the class is
     * initialised.
     */
    public static final CarsharingAndZone_Schema INSTANCE = Schemas.register(new CarsharingAndZone_Schema());

    /**
     * Table alias taken from the column path, or null when the table is used under its own name.
     */
    @Nullable
    private final String $alias;
    /**
     * Qualified column names computed once in the constructor and returned by
     * getDefaultResultColumns.
     */
    private final String[] $defaultResultColumns;
    public final ColumnDef<CarsharingAndZone, Long> mLastInsert;
    public final ColumnDef<CarsharingAndZone, String> mId1;
    public final ColumnDef<CarsharingAndZone, Long> mId2;
    public final ColumnDef<CarsharingAndZone, Long> mId;

    public CarsharingAndZone_Schema() {
        this(null);
    }
	
    /**
     * Every ColumnDef is built with this schema, so each schema instance, aliased or not, gets its
     * own column objects.
     */
    public CarsharingAndZone_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.$alias = columnPath != null ? columnPath.getAlias() : null;
        // Primary key flagged as auto-valued and autoincrementing. getFromCursor calls getLong
        // with no null check, so it always returns a number.
        mId = new ColumnDef<CarsharingAndZone, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingAndZone m) {
                return m.getId();
            }
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingAndZone m) {
                return m.getId();
            }
        };
        mLastInsert = new ColumnDef<CarsharingAndZone, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingAndZone m) {
                return m.getLastInsert();
            }
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingAndZone m) {
                return m.getLastInsert();
            }
        };
        // model1 is nullable text; the isNull check keeps SQL NULL as a Java null instead of
        // reading a string.
        mId1 = new ColumnDef<CarsharingAndZone, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull CarsharingAndZone m) {
                return m.getId1();
            }
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingAndZone m) {
                return m.getId1();
            }
        };
        // model2 is a nullable integer; without the isNull check, a NULL would be read through
        // getLong as a number.
        mId2 = new ColumnDef<CarsharingAndZone, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull CarsharingAndZone m) {
                return m.getId2();
            }
            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex));
            }
            @Override
            @Nullable
            public Long getSerialized(@NonNull CarsharingAndZone m) {
                return m.getId2();
            }
        };

        // This order must match the offsets read in newModelFromCursor: index 0 is __last_insert
        // and index 3 is __id.
        $defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mId1.getQualifiedName(),
            mId2.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarsharingAndZone";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarsharingAndZone`";
    }

    /**
     * With alias c this returns `c`; without an alias it returns null.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    @NonNull
    @Override
    public Class<CarsharingAndZone> getModelClass() {
        return CarsharingAndZone.class;
    }

    @NonNull
    @Override
    public List<ColumnDef<CarsharingAndZone, ?>> getColumns() {
        return Arrays.asList(new ColumnDef[] {
            mLastInsert,
            mId1,
            mId2,
            mId,
        });
    }

    @NonNull
    @Override
    public ColumnDef<CarsharingAndZone, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        StringBuilder sb = new StringBuilder();
        // __last_insert defaults to 0 and cannot be NULL. The unique pair (model1, model2) uses
        // REPLACE, so inserting a duplicate pair deletes the older row. __id is also the SQLite
        // rowid.
        sb.append("CREATE TABLE `CarsharingAndZone` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)");
        return sb.toString();
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingAndZone`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only __last_insert and model1 get indexes, matching the columns flagged INDEXED; model2
        // appears only in the unique constraint.
        return Arrays.<String>asList(new String[] {
            "CREATE INDEX `index___last_insert_on_CarsharingAndZone` ON `CarsharingAndZone` (`__last_insert`)",
            "CREATE INDEX `index_model1_on_CarsharingAndZone` ON `CarsharingAndZone` (`model1`)",
        });
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: alias c gives `CarsharingAndZone` AS `c`.
        return "`CarsharingAndZone`" + ($alias != null ? (" AS `" + $alias + "`") : "");
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutId) {
        // Example: getInsertStatement(5, true) yields INSERT OR REPLACE INTO `CarsharingAndZone`
        // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?). Any value outside 0 to 5 throws
        // IllegalArgumentException.
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflictAlgorithm) {
            case 2: {
                sb.append(" OR ABORT");
                break;
            }
            case 3: {
                sb.append(" OR FAIL");
                break;
            }
            case 4: {
                sb.append(" OR IGNORE");
                break;
            }
            case 5: {
                sb.append(" OR REPLACE");
                break;
            }
            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }
            case 0: {
                // do nothing
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            }
        }
        // This column order must match bindArgs and convertToArgs, which fill positions 1 to 4 (or
        // array indexes 0 to 3) in the same order.
        if (withoutId) {
            sb.append(" INTO `CarsharingAndZone` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        }
        else {
            sb.append(" INTO `CarsharingAndZone` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarsharingAndZone model, boolean withoutId) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1());
        }
        else {
            stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        }
        else {
            stmt.bindNull(3);
        }
        if (!withoutId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingAndZone model, boolean withoutId) {
        // Example: withoutId true makes an array of 3. A null model1 or model2 leaves its slot at
        // the array's default null.
        Object[] args = new Object[withoutId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!withoutId) {
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingAndZone model, boolean withoutAutoId) {
        android.content.ContentValues contentValues = new android.content.ContentValues();
        contentValues.put("__last_insert", model.getLastInsert());
        if (model.getId1() != null) {
            contentValues.put("model1", model.getId1());
        }
        else {
            contentValues.putNull("model1");
        }
        if (model.getId2() != null) {
            contentValues.put("model2", model.getId2());
        }
        else {
            contentValues.putNull("model2");
        }
        if (!withoutAutoId) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public CarsharingAndZone newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // The offset lets the model's columns start partway into a wider cursor; with offset 2,
        // __last_insert is read from column 2 and __id from column 5.
        CarsharingAndZone model = new CarsharingAndZone();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setId2(cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

}
