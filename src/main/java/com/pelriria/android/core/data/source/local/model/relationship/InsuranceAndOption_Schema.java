/*
 * Maps the InsuranceAndOption model to an SQLite table for the Orma library. It declares four
 * columns as ColumnDef objects, gives the CREATE TABLE, index, DROP and INSERT SQL, and moves
 * values between model objects and rows. The column order `__last_insert`, `model1`, `model2`,
 * `__id` is shared by defaultResultColumns, getColumns, newModelFromCursor, the INSERT statement,
 * bindArgs and convertToArgs, so reads and writes line up by position. A schema built with a
 * column path carries that table alias into its select clause and escaped alias, while INSTANCE
 * has no alias.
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

public class InsuranceAndOption_Schema implements Schema<InsuranceAndOption> {
    /**
     * Shared schema without an alias; it is created and passed through Schemas.register when the
     * class is first loaded, and the value register returns is what is stored.
     */
    public static final InsuranceAndOption_Schema INSTANCE = Schemas.register(new InsuranceAndOption_Schema());

    /**
     * Table alias taken from the column path, or null for the schema without one;
     * getSelectFromTableClause, getTableAlias and getEscapedTableAlias all read it.
     */
    @Nullable
    private final String alias;


    /**
     * Qualified column names selected by default, in the same order that newModelFromCursor reads
     * them by offset.
     */
    @NonNull
    private final String[] defaultResultColumns;

    /** `InsuranceAndOption`.`__id` */
    public final ColumnDef<InsuranceAndOption, Long> mId;

    /** `InsuranceAndOption`.`__last_insert` */
    public final ColumnDef<InsuranceAndOption, Long> mLastInsert;

    /** `InsuranceAndOption`.`model1` */
    public final ColumnDef<InsuranceAndOption, Long> mId1;

    /** `InsuranceAndOption`.`model2` */
    public final ColumnDef<InsuranceAndOption, Long> mId2;

    /**
     * Builds a schema with no table alias.
     */
    public InsuranceAndOption_Schema() {
        this(null);
    }

    /**
     * Builds the four column definitions. In each anonymous subclass, get and getSerialized read
     * the model's getter, and getFromCursor reads the value from a cursor column.
     */
    public InsuranceAndOption_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = columnPath != null ? columnPath.getAlias() : null;
        // Primary key flagged as auto value and autoincrement; it is declared with primitive long,
        // and getFromCursor reads it with getLong and no null check.
        mId = new ColumnDef<InsuranceAndOption, Long >(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull InsuranceAndOption m) {
                return m.getId();
            }
            @Override
            @NonNull
            public Long getSerialized(@NonNull InsuranceAndOption m) {
                return m.getId();
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.getLong(columnIndex);
            }
        };
        // `__last_insert` is a non-null long column marked INDEXED, which matches the statement in
        // getCreateIndexStatements.
        mLastInsert = new ColumnDef<InsuranceAndOption, Long >(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull InsuranceAndOption m) {
                return m.getLastInsert();
            }
            @Override
            @NonNull
            public Long getSerialized(@NonNull InsuranceAndOption m) {
                return m.getLastInsert();
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.getLong(columnIndex);
            }
        };
        // `model1` is nullable, so getFromCursor checks isNull first and returns null for SQL NULL
        // instead of a number.
        mId1 = new ColumnDef<InsuranceAndOption, Long >(this, "model1", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull InsuranceAndOption m) {
                return m.getId1();
            }
            @Override
            @Nullable
            public Long getSerialized(@NonNull InsuranceAndOption m) {
                return m.getId1();
            }
            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getLong(columnIndex);
            }
        };
        // Same nullable handling as `model1`, for `model2`.
        mId2 = new ColumnDef<InsuranceAndOption, Long >(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull InsuranceAndOption m) {
                return m.getId2();
            }
            @Override
            @Nullable
            public Long getSerialized(@NonNull InsuranceAndOption m) {
                return m.getId2();
            }
            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getLong(columnIndex);
            }
        };
        // This order must match the offsets 0 to 3 used in newModelFromCursor; reordering one
        // without the other would pass values to the wrong setters.
        defaultResultColumns = new String[] {
                    mLastInsert.getQualifiedName()
                    , mId1.getQualifiedName()
                    , mId2.getQualifiedName()
                    , mId.getQualifiedName()
        };
    }


    @NonNull
    @Override
    public InsuranceAndOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
        // Reads four consecutive columns starting at offset, so the model can sit after other
        // columns in a joined row; with offset 2, for example, `__last_insert` comes from index 2
        // and `__id` from index 5.
        InsuranceAndOption m = new InsuranceAndOption();
        m.setLastInsert(c.getLong(offset + 0));
        // Nullable columns are tested with isNull, so a NULL becomes null instead of a numeric
        // value.
        m.setId1((c.isNull(offset + 1) ? null : c.getLong(offset + 1)));
        m.setId2((c.isNull(offset + 2) ? null : c.getLong(offset + 2)));
        m.setId(c.getLong(offset + 3));
        return m;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict final int onConflict, final boolean upsertMode) {
        // Builds "INSERT [OR algorithm] INTO ...". For example, onConflict 5 yields "INSERT OR
        // REPLACE INTO", 0 adds no clause, and any value outside 0 to 5 throws
        // IllegalArgumentException.
        final StringBuilder s = new StringBuilder();
        s.append("INSERT");
        switch (onConflict) {
            case 5: {
                s.append(" OR REPLACE");
                break;
            }
            case 1: {
                s.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                s.append(" OR ABORT");
                break;
            }
            case 3: {
                s.append(" OR FAIL");
                break;
            }
            case 4: {
                s.append(" OR IGNORE");
                break;
            }
            case 0: {
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // In upsert mode `__id` is left out so SQLite assigns it; otherwise all four columns are
        // written, including the model's own id.
        if (upsertMode) {
            s.append(" INTO `InsuranceAndOption` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            s.append(" INTO `InsuranceAndOption` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return s.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull InsuranceAndOption m, boolean upsertMode) {
        // Parameters are 1-based and follow the column order of getInsertStatement. A null
        // `model1` or `model2` is bound as SQL NULL, and parameter 4 (`__id`) is bound only
        // outside upsert mode, to match the shorter statement.
        stmt.bindLong(1, m.getLastInsert());
        if (m.getId1() != null) {
            stmt.bindLong(2, m.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (m.getId2() != null) {
            stmt.bindLong(3, m.getId2());
        } else {
            stmt.bindNull(3);
        }
        if (!upsertMode) {
            stmt.bindLong(4, m.getId());
        }
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull InsuranceAndOption m, boolean upsertMode) {
        // Holds the same values as bindArgs but keyed by column name; null `model1` or `model2`
        // values are stored with putNull, so the key is still present.
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", m.getLastInsert());
        if (m.getId1() != null)
            cv.put("model1", m.getId1());
        else
            cv.putNull("model1");
        if (m.getId2() != null)
            cv.put("model2", m.getId2());
        else
            cv.putNull("model2");
        if (!upsertMode)
            cv.put("__id", m.getId());
        return cv;
    }
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull InsuranceAndOption m, boolean upsertMode) {
        // The array length follows the statement's placeholder count, 3 in upsert mode and 4
        // otherwise; a null `model1` or `model2` leaves the array's default null in its slot.
        Object[] args = new Object[upsertMode ? 3 : 4];
        args[0] = m.getLastInsert();
        if (m.getId1() != null)
            args[1] = m.getId1();
        if (m.getId2() != null)
            args[2] = m.getId2();
        if (!upsertMode)
            args[3] = m.getId();
        return args;
    }

    @NonNull
    @Override
    public List<ColumnDef<InsuranceAndOption, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert
                , mId1
                , mId2
                , mId
        );
    }

    @NonNull
    @Override
    public String getTableName() {
        return "InsuranceAndOption";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`InsuranceAndOption`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias t this gives `InsuranceAndOption` AS `t`; without an alias it is only the
        // escaped table name.
        return "`InsuranceAndOption`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<InsuranceAndOption, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__id` replaces on a primary-key conflict, and the table-level UNIQUE (model1, model2)
        // ON CONFLICT REPLACE makes inserting a pair already present delete the older row. SQLite
        // treats NULLs as distinct in UNIQUE, so rows with a null `model1` or `model2` never
        // collide this way. `__last_insert` defaults to 0.
        return "CREATE TABLE `InsuranceAndOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_InsuranceAndOption` ON `InsuranceAndOption` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `InsuranceAndOption`";
    }

    @NonNull
    @Override
    public Class<InsuranceAndOption> getModelClass() {
        return InsuranceAndOption.class;
    }
}
