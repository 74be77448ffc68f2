/*
 * Maps the CarsharingAndStatusLog model to a SQLite table for the Orma library. Four column
 * descriptors read each value from a model or a cursor, and the class also supplies the table and
 * index DDL, the insert SQL, and the conversions from a model to bound statement arguments, an
 * argument array or ContentValues, and from a cursor row back to a model. The column order
 * __last_insert, model1, model2, __id is shared by the insert statement, bindArgs, convertToArgs,
 * newModelFromCursor and defaultResultColumns, so adding or reordering a column means changing all
 * of them together. An optional alias taken from a parent column path qualifies the table in
 * select clauses.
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

public class CarsharingAndStatusLog_Schema implements Schema<CarsharingAndStatusLog> {

    /**
     * Shared unaliased instance, built through the no-argument constructor and passed through
     * Orma's Schemas.register when the class loads.
     */
    public static final CarsharingAndStatusLog_Schema INSTANCE = Schemas.register(
            new CarsharingAndStatusLog_Schema());

    /**
     * Column __last_insert
     */
    public final ColumnDef<CarsharingAndStatusLog, Long> mLastInsert;

    /**
     * Column model1
     */
    public final ColumnDef<CarsharingAndStatusLog, String> mId1;

    /**
     * Column model2
     */
    public final ColumnDef<CarsharingAndStatusLog, Long> mId2;

    /**
     * Column __id
     */
    public final ColumnDef<CarsharingAndStatusLog, Long> mId;

    @Nullable
    private final String alias;

    private final String[] defaultResultColumns;

    public CarsharingAndStatusLog_Schema() {
        this(null);
    }

    /**
     * The alias comes from the parent column path and stays null when no parent is given, which is
     * what the no-argument constructor does.
     */
    public CarsharingAndStatusLog_Schema(@Nullable Aliases.ColumnPath parent) {
        this.alias = (parent != null ? parent.getAlias() : null);

        // Declared with long.class and created as NOT NULL DEFAULT 0, so getFromCursor reads it
        // with getLong and needs no null check.
        this.mLastInsert = new ColumnDef<com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CarsharingAndStatusLog model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingAndStatusLog model) {
                return model.getLastInsert();
            }
        };

        // Nullable and indexed. getFromCursor checks isNull first so that a SQL NULL comes back as
        // Java null rather than whatever getString returns for it.
        this.mId1 = new ColumnDef<com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull CarsharingAndStatusLog model) {
                return model.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingAndStatusLog model) {
                return model.getId1();
            }
        };

        // The isNull check matters here because Cursor.getLong on a NULL column returns 0, which
        // would make a missing model2 look like the value 0.
        this.mId2 = new ColumnDef<com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull CarsharingAndStatusLog model) {
                return model.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull CarsharingAndStatusLog model) {
                return model.getId2();
            }
        };

        // Primary key with AUTOINCREMENT and AUTO_VALUE, so inserts may leave it out
        // (excludeAutoIncrementId) and let SQLite assign it.
        this.mId = new ColumnDef<com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog, Long>(this, "__id", long.class, "INTEGER", ColumnDef.AUTOINCREMENT | ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE) {
            @Override
            @NonNull
            public Long get(@NonNull CarsharingAndStatusLog model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingAndStatusLog model) {
                return model.getId();
            }
        };

        // Built once, after all four columns are assigned, so this step must stay after their
        // construction. The order matches the cursor offsets used in newModelFromCursor.
        this.defaultResultColumns = new String[]{
                this.mLastInsert.getQualifiedName(),
                this.mId1.getQualifiedName(),
                this.mId2.getQualifiedName(),
                this.mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public Class<CarsharingAndStatusLog> getModelClass() {
        return CarsharingAndStatusLog.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "CarsharingAndStatusLog";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`CarsharingAndStatusLog`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return this.alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, for example alias c gives `c`, and returns null when there
        // is no alias.
        if (this.alias != null) {
            return '`' + this.alias + '`';
        } else {
            return null;
        }
    }

    @Override
    @NonNull
    public List<ColumnDef<CarsharingAndStatusLog, ?>> getColumns() {
        return Arrays.asList(
                this.mLastInsert,
                this.mId1,
                this.mId2,
                this.mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<CarsharingAndStatusLog, Long> getPrimaryKey() {
        return this.mId;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // UNIQUE (model1, model2) ON CONFLICT REPLACE makes an insert with an existing pair delete
        // the old row and store the new one. In SQLite, NULLs count as distinct in a UNIQUE
        // constraint, so rows with a null model1 or model2 never collide on it.
        return "CREATE TABLE `CarsharingAndStatusLog` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean excludeAutoIncrementId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the SQLiteDatabase conflict constants to an OR clause. CONFLICT_NONE adds nothing,
        // so the table's own ON CONFLICT clauses decide, and any other value throws
        // IllegalArgumentException.
        switch (onConflictAlgorithm) {
            case SQLiteDatabase.CONFLICT_FAIL:
                sb.append(" OR FAIL");
                break;
            case SQLiteDatabase.CONFLICT_ABORT:
                sb.append(" OR ABORT");
                break;
            case SQLiteDatabase.CONFLICT_REPLACE:
                sb.append(" OR REPLACE");
                break;
            case SQLiteDatabase.CONFLICT_ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case SQLiteDatabase.CONFLICT_IGNORE:
                sb.append(" OR IGNORE");
                break;
            case SQLiteDatabase.CONFLICT_NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Example: CONFLICT_IGNORE with excludeAutoIncrementId true yields INSERT OR IGNORE INTO
        // `CarsharingAndStatusLog` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?), and SQLite
        // picks the __id.
        if (excludeAutoIncrementId) {
            sb.append(" INTO `CarsharingAndStatusLog` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `CarsharingAndStatusLog` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // These indexes match the INDEXED flags on __last_insert and model1. model2 is not indexed
        // here.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CarsharingAndStatusLog` ON `CarsharingAndStatusLog` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_CarsharingAndStatusLog` ON `CarsharingAndStatusLog` (`model1`)"
        );
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingAndStatusLog`";
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarsharingAndStatusLog model, boolean excludeAutoIncrementId) {
        // Bind positions are 1-based and follow the insert column order. Null fields are bound
        // explicitly with bindNull so that no parameter is left unset.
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

        // Position 4 exists only when the statement lists __id, so this flag must equal the one
        // passed to getInsertStatement.
        if (!excludeAutoIncrementId) {
            stmt.bindLong(4, model.getId());
        }

    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingAndStatusLog model, boolean excludeAutoIncrementId) {
        // Positions are 0-based here. Null model fields are simply skipped, because new array
        // slots already hold null.
        final int argsSize = excludeAutoIncrementId ? 3 : 4;
        final Object[] args = new Object[argsSize];
        args[0] = model.getLastInsert();

        if (model.getId1() != null) {
            args[1] = model.getId1();
        }

        if (model.getId2() != null) {
            args[2] = model.getId2();
        }

        if (!excludeAutoIncrementId) {
            args[3] = model.getId();
        }

        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingAndStatusLog model, boolean excludeAutoIncrementId) {
        final ContentValues values = new ContentValues();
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

        // __id is added only when the caller keeps the id, mirroring the two insert column lists.
        if (!excludeAutoIncrementId) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @Override
    @NonNull
    public CarsharingAndStatusLog newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, final int offset) {
        final CarsharingAndStatusLog model = new CarsharingAndStatusLog();
        // The offset lets the model be read from a wider cursor, with its four columns at offset
        // through offset+3 in defaultResultColumns order. For example, with offset 4, model1 is
        // read at index 5 and __id at index 7.
        model.setLastInsert(cursor.getLong(offset + 0));

        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));

        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        final StringBuilder sb = new StringBuilder();
        sb.append("`CarsharingAndStatusLog`");
        // With alias c this gives `CarsharingAndStatusLog` AS `c`. Without an alias only the
        // escaped table name is returned.
        if (alias != null) {
            sb.append(" AS `").append(alias).append('`');
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor, not a copy, so any change a caller makes to
        // it shows up in every later call.
        return this.defaultResultColumns;
    }
}
