/*
 * Maps the AppointmentAndPicture model to an SQLite table. It holds the create, index, drop and
 * insert SQL, one column definition per column, converters from a model to statement bindings,
 * `ContentValues` or an argument array, and a reader from a cursor back to a model. All of these
 * use one column order: `__last_insert`, `model1`, `model2`, `__id`. The bind indexes, array
 * slots, insert placeholders, default result columns and cursor offsets all depend on that order,
 * so a change to one must be made in all of them. `INSTANCE` is the registered unaliased schema;
 * the constructor that takes a column path gives an aliased one.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppointmentAndPicture_Schema implements Schema<AppointmentAndPicture> {

    /**
     * Built with no alias and passed through `Schemas.register` before being stored.
     */
    @NonNull
    public static final AppointmentAndPicture_Schema INSTANCE = Schemas.register(
            new AppointmentAndPicture_Schema()
    );

    /**
     * Null for the unaliased schema; otherwise taken from `parentColumnPath.d()`. It feeds
     * `getSelectFromTableClause` and `getEscapedTableAlias`.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<AppointmentAndPicture, Long> mId;

    public final ColumnDef<AppointmentAndPicture, Long> mLastInsert;

    /**
     * Maps to the nullable INTEGER column `model1` through `getId1`/`setId1`.
     */
    public final ColumnDef<AppointmentAndPicture, Long> mId1;

    /**
     * Maps to the nullable TEXT column `model2` through `getId2`/`setId2`.
     */
    public final ColumnDef<AppointmentAndPicture, String> mId2;

    /**
     * Qualified column names, filled once in the constructor in the same order that
     * `newModelFromCursor` reads its offsets.
     */
    private final String[] defaultResultColumns;

    @Override
    @NonNull
    public String getTableName() {
        return "AppointmentAndPicture";
    }

    public AppointmentAndPicture_Schema() {
        this((Aliases.ColumnPath) null);
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`AppointmentAndPicture`";
    }

    /**
     * Statement indexes start at 1 and follow the placeholders of `getInsertStatement`. When
     * `withoutAutoId` is set, `__id` is left unbound to match the three-placeholder statement.
     * Null ids are bound with `bindNull` so the column stores SQL NULL.
     */
    @Override
    public void bindArgs(
            @NonNull OrmaConnection conn,
            @NonNull DatabaseStatement stmt,
            @NonNull AppointmentAndPicture model,
            boolean withoutAutoId) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindLong(2, model.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindString(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }
        if (!withoutAutoId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Under `UNIQUE (model1, model2) ON CONFLICT REPLACE`, a second row with the same pair
        // removes the first. In SQLite, NULLs never count as equal for UNIQUE, so rows where
        // either column is NULL do not collide with each other.
        return "CREATE TABLE `AppointmentAndPicture` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // The one index is on `__last_insert`, matching the INDEXED flag on `mLastInsert`.
        return java.util.Arrays.asList(
                "CREATE INDEX `index___last_insert_on_AppointmentAndPicture` ON `AppointmentAndPicture` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AppointmentAndPicture`";
    }

    @Override
    @NonNull
    public Object[] convertToArgs(
            @NonNull OrmaConnection conn,
            @NonNull AppointmentAndPicture model,
            boolean withoutAutoId) {
        // The array has 3 or 4 slots in column order. A null id simply leaves its slot at the
        // array's default null.
        Object[] result = new Object[withoutAutoId ? 3 : 4];
        result[0] = model.getLastInsert();
        if (model.getId1() != null) {
            result[1] = model.getId1();
        }
        if (model.getId2() != null) {
            result[2] = model.getId2();
        }
        if (!withoutAutoId) {
            result[3] = model.getId();
        }
        return result;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(
            @NonNull OrmaConnection conn,
            @NonNull AppointmentAndPicture model,
            boolean withoutAutoId) {
        // Keys here are plain, unquoted column names. Null ids are written explicitly with
        // `putNull`, so the result always holds `model1` and `model2`.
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
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias `x`, for example, this yields `` `AppointmentAndPicture` AS `x` ``.
        return "`AppointmentAndPicture`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Override
    @NonNull
    public List<ColumnDef<AppointmentAndPicture, ? > > getColumns() {
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    public AppointmentAndPicture_Schema(@Nullable Aliases.ColumnPath parentColumnPath) {
        this.alias = parentColumnPath != null ? parentColumnPath.d() : null;
        // The primary key, read as a primitive `long` through `getLong`. The table declares it NOT
        // NULL only through PRIMARY KEY, so it is read without a null check.
        mId = new ColumnDef<AppointmentAndPicture, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
            @Override
            @NonNull
            public Long get(@NonNull AppointmentAndPicture model) {
                return model.getId();
            }
            @Override
            @NonNull
            public Long getSerialized(@NonNull AppointmentAndPicture model) {
                return model.getId();
            }
        };
        // Declared NOT NULL DEFAULT 0 in the table, so it is read with `getLong` and no null
        // check.
        mLastInsert = new ColumnDef<AppointmentAndPicture, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
            @Override
            @NonNull
            public Long get(@NonNull AppointmentAndPicture model) {
                return model.getLastInsert();
            }
            @Override
            @NonNull
            public Long getSerialized(@NonNull AppointmentAndPicture model) {
                return model.getLastInsert();
            }
        };
        // The `isNull` check returns null for SQL NULL. Without it, a NULL could not be told apart
        // from a stored number.
        mId1 = new ColumnDef<AppointmentAndPicture, Long>(this, "model1", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
            @Override
            @Nullable
            public Long get(@NonNull AppointmentAndPicture model) {
                return model.getId1();
            }
            @Override
            @Nullable
            public Long getSerialized(@NonNull AppointmentAndPicture model) {
                return model.getId1();
            }
        };
        // The same null handling as `model1`, but for text read with `getString`.
        mId2 = new ColumnDef<AppointmentAndPicture, String>(this, "model2", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            @Override
            @Nullable
            public String get(@NonNull AppointmentAndPicture model) {
                return model.getId2();
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull AppointmentAndPicture model) {
                return model.getId2();
            }
        };
        // The order here sets the column positions that `newModelFromCursor` expects when a query
        // uses the default result columns.
        List<String> columns = new ArrayList<String>();
        columns.add(mLastInsert.getQualifiedName());
        columns.add(mId1.getQualifiedName());
        columns.add(mId2.getQualifiedName());
        columns.add(mId.getQualifiedName());
        defaultResultColumns = columns.toArray(new String[columns.size()]);
    }

    @NonNull
    @Override
    public Class<AppointmentAndPicture> getModelClass() {
        return AppointmentAndPicture.class;
    }

    @NonNull
    public ColumnDef<AppointmentAndPicture, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * The alias wrapped in backticks, or null when the schema has none.
     */
    @Nullable
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @Nullable
    public String getTableAlias() {
        return alias;
    }

    /**
     * Conflict codes 0 to 5 map to SQLite's INSERT conflict keywords, and any other code throws.
     * Code 0 adds no keyword, so the table's own ON CONFLICT clauses apply. For example, `(5,
     * true)` gives ``INSERT OR REPLACE INTO `AppointmentAndPicture`
     * (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)``.
     */
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict)
        {
            case 0: sb.append(""); break;
            case 1: sb.append(" OR ROLLBACK"); break;
            case 2: sb.append(" OR ABORT"); break;
            case 3: sb.append(" OR FAIL"); break;
            case 4: sb.append(" OR IGNORE"); break;
            case 5: sb.append(" OR REPLACE"); break;
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if (withoutAutoId) {
            sb.append(" INTO `AppointmentAndPicture` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `AppointmentAndPicture` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    /**
     * `offset` is where this table's columns start in the row. For example, offset 2 reads
     * `__last_insert` from column 2, `model1` from 3, `model2` from 4 and `__id` from 5. The
     * nullable columns are checked with `isNull` first.
     */
    @NonNull
    public AppointmentAndPicture newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        AppointmentAndPicture __model = new AppointmentAndPicture();
        __model.setLastInsert(cursor.getLong(offset + 0));
        __model.setId1(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        __model.setId2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        __model.setId(cursor.getLong(offset + 3));
        return __model;
    }
}
