/*
 * Describes the RentAndCancellationPolicy table to Orma: its columns, SQL for creating and
 * dropping the table and its indexes, and the conversions between model objects and database rows.
 * Four columns are always handled in one fixed order, __last_insert, model1, model2, __id, and
 * that order is shared by the default result columns, getColumns, the insert statement
 * placeholders, bindArgs, convertToArgs and newModelFromCursor. A flag on several methods decides
 * whether __id is included. A parent column path gives the schema a table alias, which the
 * qualified column names and the FROM clause then use.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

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

public class RentAndCancellationPolicy_Schema implements Schema<RentAndCancellationPolicy> {

    /**
     * Shared instance with no alias, built once and passed to Schemas.register when the class
     * loads.
     */
    public static final RentAndCancellationPolicy_Schema INSTANCE = Schemas.register(new RentAndCancellationPolicy_Schema());

    /**
     * Table alias taken from a parent column path; null when the schema is used without an alias.
     */
    @Nullable
    private final String $alias;

    public final ColumnDef<RentAndCancellationPolicy, String> mId1;

    public final ColumnDef<RentAndCancellationPolicy, Long> mId2;

    /**
     * Primary key column; the relation uses it for reload and the update step of upsert.
     */
    public final ColumnDef<RentAndCancellationPolicy, Long> mId;

    public final ColumnDef<RentAndCancellationPolicy, Long> mLastInsert;

    /**
     * Qualified names of the four columns in the shared column order, computed once in the
     * constructor.
     */
    private final String[] $defaultResultColumns;

    public RentAndCancellationPolicy_Schema() {
        this(null);
    }

    /**
     * With a parent path the alias comes from that path; the no-argument constructor passes null
     * and so builds an unaliased schema.
     */
    public RentAndCancellationPolicy_Schema(@Nullable Aliases.ColumnPath parent) {
        $alias = (parent != null) ? parent.getAlias() : null;

        mId1 = new ColumnDef<RentAndCancellationPolicy, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull RentAndCancellationPolicy m) {
                return m.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // model1 may be NULL, so the cursor is checked first and null is returned rather
                // than reading a string.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentAndCancellationPolicy m) {
                return get(m);
            }
        };

        mId2 = new ColumnDef<RentAndCancellationPolicy, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull RentAndCancellationPolicy m) {
                return m.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull RentAndCancellationPolicy m) {
                return get(m);
            }
        };

        // Declared as long, a primary key and auto-valued, so SQLite assigns it when a row is
        // inserted without it.
        mId = new ColumnDef<RentAndCancellationPolicy, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RentAndCancellationPolicy m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // __id is never NULL in a stored row, so it is read directly without a null check.
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RentAndCancellationPolicy m) {
                return get(m);
            }
        };

        // Indexed and declared NOT NULL DEFAULT 0 in the table, so it is read without a null
        // check.
        mLastInsert = new ColumnDef<RentAndCancellationPolicy, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RentAndCancellationPolicy m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RentAndCancellationPolicy m) {
                return get(m);
            }
        };
        // This order must match the offsets in newModelFromCursor, because rows read with these
        // columns are mapped to fields by position.
        $defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()};
    }

    @NonNull
    @Override
    public List<ColumnDef<RentAndCancellationPolicy, ?>> getColumns() {
        // Same column order as the default result columns and the insert statements.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Builds one index on __last_insert and one on model1, the two columns marked INDEXED;
        // model2 has none.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_RentAndCancellationPolicy` ON `RentAndCancellationPolicy` (`__last_insert`)", "CREATE INDEX `index_model1_on_RentAndCancellationPolicy` ON `RentAndCancellationPolicy` (`model1`)");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // UNIQUE (model1, model2) ON CONFLICT REPLACE makes a new row with an existing pair
        // replace the old row; in SQLite a NULL in either column never counts as equal, so such
        // rows do not replace each other.
        return "CREATE TABLE `RentAndCancellationPolicy` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentAndCancellationPolicy`";
    }

    /**
     * Binds values to placeholders 1 to 4 in the shared column order, binding NULL for an absent
     * model1 or model2.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull RentAndCancellationPolicy m, boolean withPrimaryValue) {
        statement.bindLong(1, m.getLastInsert());
        if (m.getId1() != null) {
            statement.bindString(2, m.getId1());
        } else {
            statement.bindNull(2);
        }
        if (m.getId2() != null) {
            statement.bindLong(3, m.getId2());
        } else {
            statement.bindNull(3);
        }
        // __id is bound to slot 4 only when the flag is false, matching the four-placeholder
        // statement getInsertStatement builds when withoutPrimaryKey is false.
        if (!withPrimaryValue) {
            statement.bindLong(4, m.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentAndCancellationPolicy m, boolean withPrimaryValue) {
        // Three slots when the flag is true, four when false so __id can go last.
        Object[] args = new Object[withPrimaryValue ? 3 : 4];
        args[0] = m.getLastInsert();
        // An absent model1 or model2 leaves its slot as the array's default null.
        if (m.getId1() != null) {
            args[1] = m.getId1();
        }
        if (m.getId2() != null) {
            args[2] = m.getId2();
        }
        if (!withPrimaryValue) {
            args[3] = m.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentAndCancellationPolicy m, boolean withPrimaryKey) {
        // Unlike convertToArgs, absent values are stored with explicit putNull so the key is still
        // present and the column is written as NULL.
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", m.getLastInsert());
        if (m.getId1() != null) {
            cv.put("model1", m.getId1());
        } else {
            cv.putNull("model1");
        }
        if (m.getId2() != null) {
            cv.put("model2", m.getId2());
        } else {
            cv.putNull("model2");
        }
        // __id is added only when the flag is false, as in bindArgs.
        if (!withPrimaryKey) {
            cv.put("__id", m.getId());
        }
        return cv;
    }

    @NonNull
    @Override
    public RentAndCancellationPolicy newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        RentAndCancellationPolicy m = new RentAndCancellationPolicy();
        // columnIndex is where this table's first column sits in the cursor, so with columnIndex
        // 4, for example, fields are read from columns 4 to 7 in the shared order.
        m.setLastInsert(cursor.getLong(0 + columnIndex));
        m.setId1((cursor.isNull(1 + columnIndex) ? null :
                cursor.getString(1 + columnIndex)));
        m.setId2((cursor.isNull(2 + columnIndex) ? null :
                cursor.getLong(2 + columnIndex)));
        m.setId(cursor.getLong(3 + columnIndex));
        return m;
    }

    @NonNull
    @Override
    public Class<RentAndCancellationPolicy> getModelClass() {
        return RentAndCancellationPolicy.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RentAndCancellationPolicy";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RentAndCancellationPolicy`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, for example alias r becomes `r`; with no alias it returns
        // null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Gives `RentAndCancellationPolicy` alone, or with alias r, `RentAndCancellationPolicy` AS
        // `r`.
        return "`RentAndCancellationPolicy`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutPrimaryKey) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Codes 1 to 5 add OR ROLLBACK, OR ABORT, OR FAIL, OR IGNORE or OR REPLACE; code 0 adds
        // nothing and gives a plain INSERT.
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 1:
                s.append(" OR ROLLBACK");
                break;
            case 2:
                s.append(" OR ABORT");
                break;
            case 3:
                s.append(" OR FAIL");
                break;
            case 4:
                s.append(" OR IGNORE");
                break;
            case 5:
                s.append(" OR REPLACE");
                break;
            // Any code outside 0 to 5 throws instead of building a statement.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // For example, code 5 with withoutPrimaryKey true gives INSERT OR REPLACE INTO the table
        // with three placeholders, leaving __id to SQLite.
        if (withoutPrimaryKey) {
            s.append(" INTO `RentAndCancellationPolicy` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            s.append(" INTO `RentAndCancellationPolicy` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return s.toString();
    }

    @NonNull
    @Override
    public ColumnDef<RentAndCancellationPolicy, Long> getPrimaryKey() {
        return mId;
    }
}
