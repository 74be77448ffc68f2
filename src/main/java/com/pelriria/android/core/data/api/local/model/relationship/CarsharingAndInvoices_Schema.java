/*
 * Describes the CarsharingAndInvoices table and converts between its rows and
 * CarsharingAndInvoices objects. The constructor builds four column definitions whose order
 * (__last_insert, model1, model2, __id) is relied on by the result column list, the insert
 * statement, bindArgs, convertToArgs and newModelFromCursor, so changing it in one place means
 * changing it in all. The shared INSTANCE has no alias; a schema built from a ColumnPath carries
 * that path's alias into the FROM clause and the alias getters. The Relation class reads these
 * column definitions to build its conditions.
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

public class CarsharingAndInvoices_Schema implements Schema<CarsharingAndInvoices> {

    /**
     * Shared unaliased schema, passed through Schemas.register when the class loads.
     */
    public static final CarsharingAndInvoices_Schema INSTANCE = Schemas.register(new CarsharingAndInvoices_Schema());

    public final ColumnDef<CarsharingAndInvoices, Long> mLastInsert;

    public final ColumnDef<CarsharingAndInvoices, String> mId1;

    public final ColumnDef<CarsharingAndInvoices, Long> mId2;

    /**
     * Primary key __id; the Relation upsert treats an id of 0 on a model as not yet stored.
     */
    public final ColumnDef<CarsharingAndInvoices, Long> mId;

    /**
     * Qualified column names in the fixed order that newModelFromCursor reads by offset.
     */
    private final String[] defaultResultColumns;

    /**
     * Table alias from the ColumnPath, or null for the plain table; used by the escaped alias and
     * the FROM clause.
     */
    @Nullable
    private final String alias;

    public CarsharingAndInvoices_Schema() {
        this(null);
    }

    public CarsharingAndInvoices_Schema(@Nullable Aliases.ColumnPath current) {
        alias = current != null ? current.getAlias() : null;

        // __id is flagged as an auto-valued, auto-incrementing primary key, which lets insert
        // statements leave it out.
        mId = new ColumnDef<CarsharingAndInvoices, Long>(this,
                "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingAndInvoices m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingAndInvoices m) {
                return m.getId();
            }
        };
        mLastInsert = new ColumnDef<CarsharingAndInvoices, Long>(this,
                "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingAndInvoices m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingAndInvoices m) {
                return m.getLastInsert();
            }
        };
        mId1 = new ColumnDef<CarsharingAndInvoices, String>(this,
                "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull CarsharingAndInvoices m) {
                return m.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int index) {
                // isNull is checked first so a SQL NULL in model1 comes back as Java null
                // explicitly.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingAndInvoices m) {
                return m.getId1();
            }
        };
        mId2 = new ColumnDef<CarsharingAndInvoices, Long>(this,
                "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull CarsharingAndInvoices m) {
                return m.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int index) {
                // Same NULL check for model2, returning a null Long.
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarsharingAndInvoices m) {
                return m.getId2();
            }
        };
        // Filled only after all four column objects exist, since it reads their qualified names;
        // this order is the one newModelFromCursor reads.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Indexes match the INDEXED flags on __last_insert and model1; model2 has none of its own,
        // though SQLite builds an index for the UNIQUE (model1, model2) pair in the table
        // statement.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_CarsharingAndInvoices` ON `CarsharingAndInvoices` (`__last_insert`)",
            "CREATE INDEX `index_model1_on_CarsharingAndInvoices` ON `CarsharingAndInvoices` (`model1`)"
        );
    }

    @NonNull
    @Override
    public List<ColumnDef<CarsharingAndInvoices, ?>> getColumns() {
        return Arrays.asList(
            mLastInsert,
            mId1,
            mId2,
            mId);
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both the primary key and the UNIQUE (model1, model2) pair use ON CONFLICT REPLACE, so
        // inserting a stored pair deletes the older row; SQLite treats NULLs as distinct here, so
        // rows with a null model1 or model2 never collide.
        return "CREATE TABLE `CarsharingAndInvoices` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingAndInvoices`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarsharingAndInvoices`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int algorithm, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Codes 0 to 5 map to no clause, ROLLBACK, ABORT, FAIL, IGNORE and REPLACE; anything else
        // throws. For example 5 with withoutAutoId true gives INSERT OR REPLACE INTO
        // `CarsharingAndInvoices` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
        switch (algorithm) {
            case 0:
                break;
            case 1:
                builder.append(" OR ROLLBACK");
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
            case 5:
                builder.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + algorithm);
        }
        // withoutAutoId drops __id and its placeholder so SQLite assigns the id; bindArgs must
        // then bind only three values.
        if (withoutAutoId) {
            builder.append(" INTO `CarsharingAndInvoices` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            builder.append(" INTO `CarsharingAndInvoices` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // An alias of c yields `c`; no alias yields null, not an empty string.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarsharingAndInvoices";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias c this gives `CarsharingAndInvoices` AS `c`, otherwise just the quoted table
        // name.
        return "`CarsharingAndInvoices`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public Class<CarsharingAndInvoices> getModelClass() {
        return CarsharingAndInvoices.class;
    }

    @NonNull
    @Override
    public ColumnDef<CarsharingAndInvoices, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection c, @NonNull DatabaseStatement stmt,
            @NonNull CarsharingAndInvoices m, boolean withoutAutoId) {
        // Positions 1 to 3 follow the column list in getInsertStatement; null ids are bound as
        // NULL, and position 4 is bound only when the statement includes __id.
        stmt.bindLong(1, m.getLastInsert());
        if (m.getId1() != null) {
            stmt.bindString(2, m.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (m.getId2() != null) {
            stmt.bindLong(3, m.getId2());
        } else {
            stmt.bindNull(3);
        }
        if (!withoutAutoId) {
            stmt.bindLong(4, m.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection c, @NonNull CarsharingAndInvoices m, boolean withoutAutoId) {
        // Length 3 or 4 matches the placeholders; slots for null ids keep the array's default
        // null.
        Object[] result = new Object[withoutAutoId ? 3 : 4];
        result[0] = m.getLastInsert();
        if (m.getId1() != null) {
            result[1] = m.getId1();
        }
        if (m.getId2() != null) {
            result[2] = m.getId2();
        }
        if (!withoutAutoId) {
            result[3] = m.getId();
        }
        return result;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection c, @NonNull CarsharingAndInvoices m, boolean withoutAutoId) {
        // Null ids are written with putNull, so an update through these values clears the column
        // instead of leaving it unchanged.
        ContentValues values = new ContentValues();
        values.put("__last_insert", m.getLastInsert());
        if (m.getId1() != null) {
            values.put("model1", m.getId1());
        } else {
            values.putNull("model1");
        }
        if (m.getId2() != null) {
            values.put("model2", m.getId2());
        } else {
            values.putNull("model2");
        }
        if (!withoutAutoId) {
            values.put("__id", m.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public CarsharingAndInvoices newModelFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, as when other columns come
        // first; with offset 2, __last_insert is read at 2 and __id at 5.
        CarsharingAndInvoices m = new CarsharingAndInvoices();
        m.setLastInsert(cursor.getLong(offset + 0));
        m.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        m.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        {
            long id = cursor.getLong(offset + 3);
            m.setId(id);
        }
        return m;
    }

}
