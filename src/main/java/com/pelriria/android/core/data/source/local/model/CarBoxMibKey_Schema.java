/*
 * Describes the CarBoxMibKey table to the Orma library: its name, create/drop SQL, one index, and
 * a ColumnDef per column that reads that column from a model or a cursor. The insert SQL,
 * bindArgs, convertToContentValues, convertToArgs, newModelFromCursor, defaultResultColumns and
 * getColumns all use one column order (__last_insert, id, cidpu, then __id), so a position in one
 * must match the same position in the others. The withoutId flag drops the trailing __id from
 * insert SQL and bound values so SQLite assigns the key. INSTANCE is registered with Schemas once
 * the class is initialized, and the alias constructor yields copies whose FROM clause uses that
 * alias.
 */
package com.pelriria.android.core.data.source.local.model;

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

public class CarBoxMibKey_Schema implements Schema<CarBoxMibKey> {

    /**
     * Maps the model's id to the `__id` column, the autoincrementing primary key; getPrimaryKey
     * returns it.
     */
    @NonNull
    public final ColumnDef<CarBoxMibKey, Long> mId;

    @NonNull
    public final ColumnDef<CarBoxMibKey, Long> mLastInsert;

    /**
     * Maps to the SQL column `id`, which is a nullable TEXT value and not the primary key `__id`.
     */
    @NonNull
    public final ColumnDef<CarBoxMibKey, String> mKeyId;

    @NonNull
    public final ColumnDef<CarBoxMibKey, String> mCidpu;

    /**
     * Qualified names in the order __last_insert, id, cidpu, __id, the same order
     * newModelFromCursor reads by offset.
     */
    private final String[] defaultResultColumns;

    /**
     * Null when the schema was built without a column path; getEscapedTableAlias and
     * getSelectFromTableClause then add no alias.
     */
    @Nullable
    private final String alias;

    /**
     * The shared schema with no alias, registered through Schemas.register.
     */
    public static final CarBoxMibKey_Schema INSTANCE = Schemas.register(new CarBoxMibKey_Schema());

    public CarBoxMibKey_Schema() {
        this(null);
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        // Builds the INSERT text from the conflict clause plus a column list whose placeholder
        // positions bindArgs fills as indexes 1 to 4.
        StringBuilder query = new StringBuilder();
        query.append("INSERT");
        // Maps the OnConflict constant to SQLite's "INSERT OR ..." clause; NONE adds nothing and
        // an unknown value throws IllegalArgumentException.
        switch (onConflict) {
        case OnConflict.NONE: break;
        case OnConflict.ROLLBACK:
            query.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            query.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            query.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            query.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            query.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With withoutId only three columns get placeholders; for example REPLACE with withoutId
        // false gives "INSERT OR REPLACE INTO `CarBoxMibKey` (`__last_insert`,`id`,`cidpu`,`__id`)
        // VALUES (?,?,?,?)".
        if (withoutId) {
            query.append(" INTO `CarBoxMibKey` (`__last_insert`,`id`,`cidpu`) VALUES (?,?,?)");
        } else {
            query.append(" INTO `CarBoxMibKey` (`__last_insert`,`id`,`cidpu`,`__id`) VALUES (?,?,?,?)");
        }
        return query.toString();
    }

    public CarBoxMibKey_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = (columnPath != null) ? columnPath.getAlias() : null;
        // The flags mark `__id` as primary key, database-assigned and AUTOINCREMENT; get and
        // getSerialized both return the stored long unchanged.
        this.mId = new ColumnDef<CarBoxMibKey, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CarBoxMibKey object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarBoxMibKey object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.getLong(columnIndex);
            }

        };
        this.mLastInsert = new ColumnDef<CarBoxMibKey, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CarBoxMibKey object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarBoxMibKey object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.getLong(columnIndex);
            }

        };
        // Each nullable TEXT column reads with an isNull check first, so a SQL NULL comes back as
        // Java null rather than a string.
        this.mKeyId = new ColumnDef<CarBoxMibKey, String>(this, "id", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CarBoxMibKey object) {
                return object.getKeyId();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxMibKey object) {
                return object.getKeyId();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getString(columnIndex);
            }

        };
        this.mCidpu = new ColumnDef<CarBoxMibKey, String>(this, "cidpu", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CarBoxMibKey object) {
                return object.getCidpu();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxMibKey object) {
                return object.getCidpu();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getString(columnIndex);
            }

        };
        // Built last because each entry needs the ColumnDefs created above.
        this.defaultResultColumns = new String[]{
            this.mLastInsert.getQualifiedName(),
            this.mKeyId.getQualifiedName(),
            this.mCidpu.getQualifiedName(),
            this.mId.getQualifiedName()};
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarBoxMibKey";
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
    public String getEscapedTableName() {
        return "`CarBoxMibKey`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Appends the alias only when set; alias "c" gives "`CarBoxMibKey` AS `c`".
        return "`CarBoxMibKey`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public ColumnDef<CarBoxMibKey, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public Class<CarBoxMibKey> getModelClass() {
        return CarBoxMibKey.class;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__last_insert` is NOT NULL with default 0, and the primary key uses ON CONFLICT
        // REPLACE, so inserting a row whose `__id` already exists replaces the old row.
        return "CREATE TABLE `CarBoxMibKey` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `id` TEXT , `cidpu` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The single index backs the INDEXED flag on mLastInsert and the range and ordering
        // queries on that column.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_CarBoxMibKey` ON `CarBoxMibKey` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarBoxMibKey`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    public void bindArgs(
        @NonNull OrmaConnection conn,
        @NonNull DatabaseStatement stmt,
        @NonNull CarBoxMibKey model,
        boolean withoutId) {
        // Bind indexes start at 1 and follow the insert placeholders; null strings are bound with
        // bindNull.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getKeyId() != null) {
            stmt.bindString(2, model.getKeyId());
        } else {
            stmt.bindNull(2);
        }
        if (model.getCidpu() != null) {
            stmt.bindString(3, model.getCidpu());
        } else {
            stmt.bindNull(3);
        }
        // Index 4 is bound only when the statement was built with the `__id` placeholder.
        if (!withoutId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public CarBoxMibKey newModelFromCursor(
        @NonNull OrmaConnection conn,
        @NonNull Cursor c,
        int offset) {
        CarBoxMibKey model = new CarBoxMibKey();
        // Offset lets the model be read from a wider row; with offset 2, `__last_insert` comes
        // from column 2 and `__id` from column 5.
        model.setLastInsert(c.getLong(offset + 0));
        model.setKeyId(c.isNull(offset + 1) ? null : c.getString(offset + 1));
        model.setCidpu(c.isNull(offset + 2) ? null : c.getString(offset + 2));
        model.setId(c.getLong(offset + 3));
        return model;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(
        @NonNull OrmaConnection conn,
        @NonNull CarBoxMibKey model,
        boolean withoutId) {
        ContentValues values = new ContentValues();
        // Keys are bare column names, unlike the backquoted keys the Updater writes.
        values.put("__last_insert", model.getLastInsert());
        if (model.getKeyId() != null) {
            values.put("id", model.getKeyId());
        } else {
            values.putNull("id");
        }
        if (model.getCidpu() != null) {
            values.put("cidpu", model.getCidpu());
        } else {
            values.putNull("cidpu");
        }
        if (!withoutId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(
        @NonNull OrmaConnection conn,
        @NonNull CarBoxMibKey model,
        boolean withoutId) {
        // Sized 3 or 4 to match the placeholders; null strings stay as the array's default null
        // rather than being set.
        final Object[] args = new Object[withoutId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getKeyId() != null) {
            args[1] = model.getKeyId();
        }
        if (model.getCidpu() != null) {
            args[2] = model.getCidpu();
        }
        if (!withoutId) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public List<ColumnDef<CarBoxMibKey, ?>> getColumns() {
        // Same column order as defaultResultColumns.
        return Arrays.<ColumnDef<CarBoxMibKey, ?>>asList(
                mLastInsert, mKeyId, mCidpu, mId);
    }

}
