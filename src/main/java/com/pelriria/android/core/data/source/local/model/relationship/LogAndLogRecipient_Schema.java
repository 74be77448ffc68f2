/*
 * Maps the LogAndLogRecipient model onto a SQLite table for the Orma library. It holds one
 * ColumnDef per column and uses the same fixed column order, `__last_insert`, `model1`, `model2`,
 * `__id`, for table creation, insert statements, argument binding and reading rows back from a
 * cursor. The optional alias, fixed at construction, qualifies column names and the FROM clause
 * when the table appears under another name in a query. Rows are written through
 * getInsertStatement paired with bindArgs or convertToArgs, and read through newModelFromCursor
 * over getDefaultResultColumns.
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

public class LogAndLogRecipient_Schema implements Schema<LogAndLogRecipient> {

    /**
     * Shared unaliased schema, built with the no-argument constructor and passed through
     * Schemas.register before it is stored.
     */
    public static final LogAndLogRecipient_Schema INSTANCE = Schemas.register(new LogAndLogRecipient_Schema());

    public final ColumnDef<LogAndLogRecipient, Long> mId;

    public final ColumnDef<LogAndLogRecipient, Long> mLastInsert;

    public final ColumnDef<LogAndLogRecipient, String> mId1;

    /**
     * Qualified names of the four columns in the same order newModelFromCursor reads them;
     * reordering one without the other would put values into the wrong fields.
     */
    private final String[] defaultResultColumns;

    /**
     * column def, field "mId2"
     */
    public final ColumnDef<LogAndLogRecipient, Long> mId2;

    /**
     * Null for the plain table; otherwise the name used in the FROM clause and in qualified column
     * names.
     */
    @Nullable
    private final String alias;

    public LogAndLogRecipient_Schema() {
        this(null);
    }

    /**
     * @param inAlias if not null, the table is aliased.
     */
    public LogAndLogRecipient_Schema(@Nullable Aliases.ColumnPath inAlias) {
        // Taking the alias before the columns are built matters, since the ColumnDefs receive this
        // schema and defaultResultColumns is filled from their qualified names at the end of the
        // constructor.
        this.alias = inAlias != null ? inAlias.getAlias() : null;

        // column def, field "mId"
        mId = new ColumnDef<LogAndLogRecipient, Long>(
                this,
                "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @NonNull
            @Override
            public Long get(@NonNull LogAndLogRecipient object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull LogAndLogRecipient object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // column def, field "mLastInsert"
        mLastInsert = new ColumnDef<LogAndLogRecipient, Long>(
                this,
                "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED) {

            @NonNull
            @Override
            public Long get(@NonNull LogAndLogRecipient object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull LogAndLogRecipient object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // column def, field "mId1"
        mId1 = new ColumnDef<LogAndLogRecipient, String>(
                this,
                "model1",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {

            @Nullable
            @Override
            public String get(@NonNull LogAndLogRecipient object) {
                return object.getId1();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogAndLogRecipient object) {
                return object.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The isNull check is what lets a NULL `model1` come back as Java null.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // column def, field "mId2"
        mId2 = new ColumnDef<LogAndLogRecipient, Long>(
                this,
                "model2",
                Long.class,
                "INTEGER",
                ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Long get(@NonNull LogAndLogRecipient object) {
                return object.getId2();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull LogAndLogRecipient object) {
                return object.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Without the isNull check a NULL `model2` would be read through getLong, so null
                // and 0 could no longer be told apart.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };

        // Filled only after every ColumnDef exists, since it calls getQualifiedName on each of
        // them.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public String getTableName() {
        return "LogAndLogRecipient";
    }

    /**
     * Returns the escaped table name.
     *
     * @return the table name, e.g. {@code "`LogAndLogRecipient`"}.
     */
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`LogAndLogRecipient`";
    }

    /**
     * Returns the column definitions of this table.
     *
     * @return the columns, in the order used for binding and reading.
     */
    @NonNull
    @Override
    public List<ColumnDef<LogAndLogRecipient, ?>> getColumns() {
        // Same order as the insert column list and the bind positions, with the primary key last
        // so it can be left out when the id is ignored.
        return Arrays.asList(
                mLastInsert,
                mId1,
                mId2,
                mId
        );
    }

    @NonNull
    @Override
    public Class<LogAndLogRecipient> getModelClass() {
        return LogAndLogRecipient.class;
    }

    @NonNull
    @Override
    public ColumnDef<LogAndLogRecipient, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The UNIQUE (model1, model2) ON CONFLICT REPLACE clause means inserting a pair that
        // already exists deletes the old row and stores a new one. By SQLite rules, rows whose
        // `model1` or `model2` is NULL never clash on this constraint, and `__last_insert` falls
        // back to 0 when not given.
        return "CREATE TABLE `LogAndLogRecipient` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS " + getEscapedTableName();
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Indexes exist only for the two columns flagged INDEXED; `model2` has none of its own and
        // is covered only by the unique constraint.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_LogAndLogRecipient` ON `LogAndLogRecipient` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_LogAndLogRecipient` ON `LogAndLogRecipient` (`model1`)"
        );
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean ignoresId) {
        StringBuilder b = new StringBuilder();
        b.append("INSERT");
        // Each known code adds its own OR clause, code 0 adds nothing, and any other value throws
        // IllegalArgumentException before any SQL is built.
        switch (onConflict) {
            case 0: {
                break;
            }
            case 5: {
                b.append(" OR REPLACE");
                break;
            }
            case 1: {
                b.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                b.append(" OR ABORT");
                break;
            }
            case 3: {
                b.append(" OR FAIL");
                break;
            }
            case 4: {
                b.append(" OR IGNORE");
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }

        // Leaving out `__id` lets AUTOINCREMENT assign the key. For example, onConflict 4 with
        // ignoresId true gives "INSERT OR IGNORE INTO `LogAndLogRecipient`
        // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)".
        if (ignoresId) {
            b.append(" INTO ").append(getEscapedTableName())
                    .append(" (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            b.append(" INTO ").append(getEscapedTableName())
                    .append(" (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return b.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn,
                         @NonNull DatabaseStatement stat,
                         @NonNull LogAndLogRecipient object,
                         boolean ignoreId) {
        // Bind positions are 1-based and follow the column list of getInsertStatement, so the same
        // ignoreId flag must be used for both; a null model field is bound as SQL NULL.
        stat.bindLong(1, object.getLastInsert());
        if (object.getId1() != null) {
            stat.bindString(2, object.getId1());
        } else {
            stat.bindNull(2);
        }
        if (object.getId2() != null) {
            stat.bindLong(3, object.getId2());
        } else {
            stat.bindNull(3);
        }
        // The id is bound to slot 4 only when the statement has four placeholders.
        if (!ignoreId) {
            stat.bindLong(4, object.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull LogAndLogRecipient object, boolean ignoreId) {
        // Three or four slots to match the placeholder count; a null model1 or model2 stays as the
        // array's default null.
        Object[] args = new Object[ignoreId ? 3 : 4];
        args[0] = object.getLastInsert();
        if (object.getId1() != null) {
            args[1] = object.getId1();
        }
        if (object.getId2() != null) {
            args[2] = object.getId2();
        }
        if (!ignoreId) {
            args[3] = object.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull LogAndLogRecipient object, boolean ignoreId) {
        ContentValues values = new ContentValues();
        // Keys are plain column names, and putNull writes NULL explicitly so an update through
        // these values also clears the column.
        values.put("__last_insert", object.getLastInsert());
        if (object.getId1() != null) {
            values.put("model1", object.getId1());
        } else {
            values.putNull("model1");
        }
        if (object.getId2() != null) {
            values.put("model2", object.getId2());
        } else {
            values.putNull("model2");
        }
        // Without the id, the database chooses the key on insert.
        if (!ignoreId) {
            values.put("__id", object.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public LogAndLogRecipient newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int inFirstIndex) {
        LogAndLogRecipient object = new LogAndLogRecipient();
        // Reading starts at inFirstIndex so this table's columns can be taken from the middle of a
        // wider row. With inFirstIndex 2, for example, `__last_insert` is read at 2, `model1` at
        // 3, `model2` at 4 and `__id` at 5.
        int i = inFirstIndex;
        object.setLastInsert(cursor.getLong(i++));
        object.setId1(cursor.isNull(i) ? null : cursor.getString(i));
        // The index is advanced after the isNull test, not inside it, so both calls read the same
        // column.
        i++;
        object.setId2(cursor.isNull(i) ? null : cursor.getLong(i));
        i++;
        object.setId(cursor.getLong(i++));
        return object;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Gives the alias wrapped in backticks, or null when the table is not aliased.
        return alias != null ? ("`" + alias +"`") : null;
    }

    /**
     * Returns {@code FROM} clause.
     *
     * @return the {@code FROM} clause, e.g. {@code "`LogAndLogRecipient`"} or an aliased table reference if {@link #getTableAlias()} is not null.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder b = new StringBuilder();
        b.append(getEscapedTableName());
        // With an alias such as "a" the clause becomes "`LogAndLogRecipient` AS `a`"; without one
        // it is just the escaped table name.
        if (alias != null) {
            b.append(" AS `").append(alias).append("`");
        }
        return b.toString();
    }
}
