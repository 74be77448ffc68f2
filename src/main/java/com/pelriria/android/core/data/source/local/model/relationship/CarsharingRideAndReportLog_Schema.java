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

/**
 * Orma internal use only. Represents the table schema instance.
 *
 * @see CarsharingRideAndReportLog
 */
public class CarsharingRideAndReportLog_Schema implements Schema<CarsharingRideAndReportLog> {

    public static final CarsharingRideAndReportLog_Schema INSTANCE = Schemas.register(new CarsharingRideAndReportLog_Schema());

    @Nullable
    private final String alias;

    private final String[] defaultResultColumns;

    public final ColumnDef<CarsharingRideAndReportLog, String> mId1;
    public final ColumnDef<CarsharingRideAndReportLog, Long> mId2;
    public final ColumnDef<CarsharingRideAndReportLog, Long> mId;
    public final ColumnDef<CarsharingRideAndReportLog, Long> mLastInsert;

    public CarsharingRideAndReportLog_Schema() {
        this((Aliases.ColumnPath) null);
    }

    /**
     * this constructor is called by Orma use only
     *
     * @param alias A path for table aliasing.
     */
    public CarsharingRideAndReportLog_Schema(@Nullable Aliases.ColumnPath alias) {
        // A null path leaves the table unaliased, and the alias getters and
        // getSelectFromTableClause then omit it.
        this.alias = alias != null ? alias.getAlias() : null;

        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows, so an old id cannot point
        // at a newer row.
        this.mId = new ColumnDef<CarsharingRideAndReportLog, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingRideAndReportLog model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }


            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingRideAndReportLog model) {
                long columnValue = get(model);
                return columnValue;
            }

        };
        this.mLastInsert = new ColumnDef<CarsharingRideAndReportLog, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingRideAndReportLog model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }


            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingRideAndReportLog model) {
                long columnValue = get(model);
                return columnValue;
            }

        };
        this.mId1 = new ColumnDef<CarsharingRideAndReportLog, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull CarsharingRideAndReportLog model) {
                return model.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }


            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingRideAndReportLog model) {
                return model.getId1();
            }

        };
        this.mId2 = new ColumnDef<CarsharingRideAndReportLog, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull CarsharingRideAndReportLog model) {
                return model.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Cursor.getLong returns 0 for NULL, so this check is what keeps a missing model2
                // distinct from 0.
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }


            @Override
            @Nullable
            public Long getSerialized(@NonNull CarsharingRideAndReportLog model) {
                return model.getId2();
            }

        };
        // This order fixes the cursor offsets in newModelFromCursor: __last_insert 0, model1 1,
        // model2 2, __id 3. Change both together.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    /**
     * Get table name e.g. `CarsharingRideAndReportLog`
     *
     * @return table name
     */
    @NonNull
    @Override

    public String getEscapedTableName() {
        return "`" + "CarsharingRideAndReportLog" + "`";
    }

    /**
     * Get table name e.g. CarsharingRideAndReportLog
     *
     * @return table name
     */
    @NonNull
    @Override

    public String getTableName() {
        return "CarsharingRideAndReportLog";
    }

    /**
     * Get an alias name e.g. T
     *
     * @return an alias name
     */
    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    /**
     * Get an escaped alias name e.g. `T`
     *
     * @return an escaped alias name
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    /**
     * Get model class e.g. Model.class
     *
     * @return model class
     */
    @NonNull
    @Override
    public Class<CarsharingRideAndReportLog> getModelClass() {
        return CarsharingRideAndReportLog.class;
    }

    /**
     * Get a list of all column definitions
     *
     * @return a list of @Column definitions
     */
    @NonNull
    @Override
    public List<ColumnDef<CarsharingRideAndReportLog, ?>> getColumns() {
        // Keep in the same order as defaultResultColumns and the INSERT column list.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    /**
     * Get a primary key column
     *
     * @return a primary key
     */
    @NonNull
    @Override
    public ColumnDef<CarsharingRideAndReportLog, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Create a table.
     *
     * @return SQL statement to create the table
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // SQLite treats NULLs as distinct in UNIQUE, so rows where model1 or model2 is NULL never
        // replace each other. __last_insert becomes 0 when omitted.
        return "CREATE TABLE `CarsharingRideAndReportLog` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    /**
     * Drop table's statement
     *
     * @return SQL statement to drop the table
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingRideAndReportLog`";
    }

    /**
     * Create indexes.
     *
     * @return A list of SQL statements to create indexes
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // model2 has no index of its own. The unique constraint's index leads with model1.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CarsharingRideAndReportLog` ON `CarsharingRideAndReportLog` (`__last_insert`)", "CREATE INDEX `index_model1_on_CarsharingRideAndReportLog` ON `CarsharingRideAndReportLog` (`model1`)");
    }

    /**
     * Get the table part of the FROM clause e.g. `Foo` AS `T`
     *
     * @return the table with its optional alias
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder fromClause = new StringBuilder();
        fromClause.append("`CarsharingRideAndReportLog`");


        if (alias != null) {
            fromClause.append(" AS `").append(alias).append("`");
        }
        return fromClause.toString();
    }

    /**
     * Get a INSERT statement</p>
     * See also {@link com.github.gfx.android.orma.annotation.OnConflict}.
     *
     * @param onConflict       value for the OnConflict clause
     * @param ignorePrimaryKey true iff you do not need to set the primary key. Use false when to update rows.
     * @return the statement
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean ignorePrimaryKey) {
        StringBuilder sql = new StringBuilder("INSERT");
        switch (onConflict) {
            case OnConflict.FAIL:
                sql.append(" OR FAIL");
                break;
            case OnConflict.ABORT:
                sql.append(" OR ABORT");
                break;
            case OnConflict.ROLLBACK:
                sql.append(" OR ROLLBACK");
                break;
            case OnConflict.REPLACE:
                sql.append(" OR REPLACE");
                break;
            case OnConflict.IGNORE:
                sql.append(" OR IGNORE");
                break;
            case OnConflict.NONE:
                break;
            default:
                // Only the listed OnConflict constants are accepted.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving __id out lets AUTOINCREMENT assign it. Binders must then supply three arguments,
        // not four.
        if (ignorePrimaryKey) {
            sql.append(" INTO `CarsharingRideAndReportLog` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sql.append(" INTO `CarsharingRideAndReportLog` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sql.toString();
    }

    /**
     * Get a (non-NULL) ContentValues.
     *
     * @param conn             The database connection
     * @param model            The CarsharingRideAndReportLog
     * @param ignorePrimaryKey true iff you do not need to set the primary key
     * @return the ContentValues
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingRideAndReportLog model, boolean ignorePrimaryKey) {
        ContentValues values = new ContentValues();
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
        // Without __id these values suit an insert that assigns a new id.
        if (!ignorePrimaryKey) {
            values.put("__id", model.getId());
        }

        return values;
    }

    /**
     * Bind a model to a statement e.g.
     *
     * @param conn             The database connection
     * @param statement        The statement
     * @param model            The CarsharingRideAndReportLog
     * @param ignorePrimaryKey true iff you do not need to set the primary key
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull CarsharingRideAndReportLog model, boolean ignorePrimaryKey) {
        // Positions are 1-based and follow the INSERT column order: __last_insert, model1, model2,
        // then __id.
        statement.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            statement.bindString(2, model.getId1());
        } else {
            statement.bindNull(2);
        }
        if (model.getId2() != null) {
            statement.bindLong(3, model.getId2());
        } else {
            statement.bindNull(3);
        }

        if (!ignorePrimaryKey) {
            statement.bindLong(4, model.getId());
        }
    }

    /**
     * Convert a model to a object array.
     *
     * @param conn             The database connection
     * @param model            The CarsharingRideAndReportLog
     * @param ignorePrimaryKey true iff you do not need to set the primary key
     * @return The object array e.g. {1, "Foo", 23, ...}
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingRideAndReportLog model, boolean ignorePrimaryKey) {
        // 3 slots without __id, 4 with it. Slot order matches the INSERT column list.
        int nColumns = ignorePrimaryKey ? 3 : 4;
        Object[] args = new Object[nColumns];
        args[0] = model.getLastInsert();
        // A null model1 leaves the slot null, which stands for SQL NULL.
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }

        if (!ignorePrimaryKey) {
            args[3] = model.getId();
        }
        return args;
    }

    /**
     * Get a model from the database cursor
     *
     * @param conn   The database connection
     * @param cursor Cursor
     * @param offset column offset
     * @return CarsharingRideAndReportLog
     */
    @NonNull
    @Override
    public CarsharingRideAndReportLog newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        CarsharingRideAndReportLog model = new CarsharingRideAndReportLog();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // isNull comes first because getLong would turn NULL into 0.
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
}
