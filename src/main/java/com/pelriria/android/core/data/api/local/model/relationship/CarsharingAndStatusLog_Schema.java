/*
 * Describes how CarsharingAndStatusLog records map to the `CarsharingAndStatusLog` SQLite table
 * for the Orma library. The four ColumnDef fields read and write one column each, and every list,
 * statement and binding here uses the same column order: `__last_insert`, `model1`, `model2`,
 * `__id`. Insert code asks for an INSERT statement through getInsertStatement and then fills its
 * placeholders with bindArgs, convertToArgs or convertToContentValues. Both must use the same
 * excludeAutoId flag. Reads go through newModelFromCursor, which depends on that same order in the
 * result columns. An optional alias, fixed in the constructor, qualifies column names and the FROM
 * clause.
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

public class CarsharingAndStatusLog_Schema implements Schema<CarsharingAndStatusLog> {

    /**
     * Shared instance with no alias, built by the no-argument constructor and passed to
     * Schemas.register.
     */
    public final static CarsharingAndStatusLog_Schema INSTANCE = Schemas.register(new CarsharingAndStatusLog_Schema());

    /**
     * Primary key `__id`. It is stored as a primitive long, so a model that has not been saved
     * still carries a number and never null.
     */
    public final ColumnDef<CarsharingAndStatusLog, Long> mId;

    public final ColumnDef<CarsharingAndStatusLog, Long> mLastInsert;

    public final ColumnDef<CarsharingAndStatusLog, String> mId1;

    public final ColumnDef<CarsharingAndStatusLog, Long> mId2;

    /**
     * Alias from the column path, or null when the table is used under its own name. It is final,
     * so a schema object keeps one alias for its whole life.
     */
    @Nullable
    private final String $alias;

    /**
     * Qualified names of the four columns, in the shared column order. newModelFromCursor reads
     * positions 0 to 3 in this same order.
     */
    private final String[] $defaultResultColumns;

    public CarsharingAndStatusLog_Schema() {
        this(null);
    }

    @NonNull
    public List<ColumnDef<CarsharingAndStatusLog, ?>> getColumns() {
        // The primary key comes last here, not first, to match the order used for binding and for
        // reading back from a cursor.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }
    @NonNull
    public List<String> getCreateIndexStatements() {
        // These two indexes match the INDEXED flags on `__last_insert` and `model1`.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CarsharingAndStatusLog` ON `CarsharingAndStatusLog` (`__last_insert`)", "CREATE INDEX `index_model1_on_CarsharingAndStatusLog` ON `CarsharingAndStatusLog` (`model1`)");
    }
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }
    @Nullable
    public String getEscapedTableAlias() {
        // For an alias of `c`, this returns the text `c` wrapped in backticks. With no alias it
        // returns null, not the table name.
        return $alias != null ? ("`" + $alias + "`") : null;
    }
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeAutoId) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    switch (onConflict) {
    case 0: {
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
    default: {
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
    }
    }
        // Leaving out `__id` lets SQLite assign the key, so there are three placeholders instead
        // of four. The argument-filling methods must be given the same flag, or the placeholder
        // count will not match.
        if (excludeAutoId) {
            sb.append(" INTO `CarsharingAndStatusLog` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        }
        else {
            sb.append(" INTO `CarsharingAndStatusLog` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }
    @NonNull
    public Class<CarsharingAndStatusLog> getModelClass() {
        return CarsharingAndStatusLog.class;
    }
    @NonNull
    public ColumnDef<CarsharingAndStatusLog, Long> getPrimaryKey() {
        return mId;
    }
    @NonNull
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        sb.append("`CarsharingAndStatusLog`");
        if ($alias != null) {
            sb.append(" AS `").append($alias).append('`');
        }
        return sb.toString();
    }
    @Nullable
    public String getTableAlias() {
        return $alias;
    }
    public CarsharingAndStatusLog_Schema(@Nullable Aliases.ColumnPath path) {
        // The alias must be set before the columns are built, because each column gets this schema
        // object.
        this.$alias = path != null ? path.getAlias() : null;
        // Flags mark `__id` as the auto-assigned, autoincrementing primary key. Its reader, writer
        // and serializer each unbox or cast to long, with no null branch.
        mId = new ColumnDef<CarsharingAndStatusLog, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull CarsharingAndStatusLog model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return (long)cursor.getLong(columnIndex);
            }
            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingAndStatusLog model) {
                return (long)model.getId();
            }
        };
        mLastInsert = new ColumnDef<CarsharingAndStatusLog, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CarsharingAndStatusLog model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return (long)cursor.getLong(columnIndex);
            }
            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingAndStatusLog model) {
                return (long)model.getLastInsert();
            }
        };
        // `model1` is nullable text. A SQL NULL is read back as Java null instead of being handed
        // to getString.
        mId1 = new ColumnDef<CarsharingAndStatusLog, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull CarsharingAndStatusLog model) {
                return model.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingAndStatusLog model) {
                return model.getId1();
            }
        };
        // Unlike the long.class used by the other two numeric columns, this one is declared with
        // the boxed Long.class because `model2` may be null. The NULL check therefore comes before
        // getLong.
        mId2 = new ColumnDef<CarsharingAndStatusLog, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull CarsharingAndStatusLog model) {
                return model.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : (long)cursor.getLong(columnIndex);
            }
            @Override
            @Nullable
            public Long getSerialized(@NonNull CarsharingAndStatusLog model) {
                return model.getId2();
            }
        };
        // This must run after all four columns are assigned, because it calls getQualifiedName on
        // each of them.
        $defaultResultColumns = new String[]{ mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName() };
    }
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarsharingAndStatusLog model, boolean excludeAutoId) {
        // Placeholders 1 to 3 follow the insert column list. A null `model1` or `model2` is bound
        // as SQL NULL, not skipped, so the positions do not shift.
        stmt.bindLong(1, (long)model.getLastInsert());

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
        // Placeholder 4 exists only in the statement built without excludeAutoId.
        if (!excludeAutoId) {
            stmt.bindLong(4, (long)model.getId());
        }
    }
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingAndStatusLog model, boolean excludeAutoId) {
        // The array has 3 or 4 slots to match the placeholders. A null `model1` or `model2` is not
        // written, so that slot keeps Java's default of null.
        Object[] args = new Object[excludeAutoId ? 3 : 4];
        args[0] = (long)model.getLastInsert();

        if (model.getId1() != null) {
            args[1] = model.getId1();
        }

        if (model.getId2() != null) {
            args[2] = model.getId2();
        }

        if (!excludeAutoId) {
            args[3] = (long)model.getId();
        }

        return args;
    }
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingAndStatusLog model, boolean excludeAutoId) {
        // Keys are the raw column names. Nulls are stored with putNull, so the key is still there
        // and the column is set to NULL, not left out.
        ContentValues values = new ContentValues();
        values.put("__last_insert", (long)model.getLastInsert());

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
        if (!excludeAutoId) {
            values.put("__id", (long)model.getId());
        }
        return values;
    }
    @Override
    @NonNull
    public CarsharingAndStatusLog newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        CarsharingAndStatusLog model = new CarsharingAndStatusLog();
        // The offset shifts every index so a row can be read from a wider joined result. With
        // offset 4, `__last_insert` is read from column 4 and `__id` from column 7.
        model.setLastInsert(cursor.getLong(0 + offset));
        model.setId1(cursor.isNull(1 + offset) ? null : cursor.getString(1 + offset));
        model.setId2(cursor.isNull(2 + offset) ? null : cursor.getLong(2 + offset));
        model.setId(cursor.getLong(3 + offset));
        return model;
    }
    @NonNull
    public String getCreateTableStatement() {
        // Two conflict rules apply. A duplicate `__id` replaces the old row, and so does a second
        // row with the same (`model1`, `model2`) pair. Under SQLite's UNIQUE rules, rows whose
        // `model1` or `model2` is NULL do not clash with each other. `__last_insert` defaults to
        // 0.
        return "CREATE TABLE `CarsharingAndStatusLog` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS keeps this from failing when the table has never been created.
        return "DROP TABLE IF EXISTS `CarsharingAndStatusLog`";
    }
    @NonNull
    public String getEscapedTableName() {
        return "`CarsharingAndStatusLog`";
    }
    @NonNull
    public String getTableName() {
        return "CarsharingAndStatusLog";
    }
}
