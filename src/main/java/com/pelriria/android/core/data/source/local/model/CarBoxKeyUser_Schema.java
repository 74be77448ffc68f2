/*
 * Describes the CarBoxKeyUser table to the mapping library: its three columns, the SQL text used
 * to create, index, drop and insert into it, and the conversions between a model object and
 * statement arguments, ContentValues or cursor rows. The same column order, __last_insert then id
 * then __id, is used by getColumns, defaultResultColumns, the insert SQL, bindArgs, convertToArgs
 * and newModelFromCursor, so reordering the columns in one of these places means changing all of
 * them. An optional alias, taken from a column path, changes how the table is named in SELECT
 * clauses.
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

public class CarBoxKeyUser_Schema implements Schema<CarBoxKeyUser> {
    /**
     * The shared instance is built with no column path, so it carries no alias, and it is passed
     * through Schemas.register before being stored.
     */
    public static final CarBoxKeyUser_Schema INSTANCE = Schemas.register(new CarBoxKeyUser_Schema());

    /**
     * Filled once at the end of the constructor, after every column definition exists, and
     * returned as the same array on each call.
     */
    private final String[] defaultResultColumns;

    public final ColumnDef<CarBoxKeyUser, Long> mId;

    public final ColumnDef<CarBoxKeyUser, Long> mLastInsert;

    public final ColumnDef<CarBoxKeyUser, String> mUserId;

    public CarBoxKeyUser_Schema() {
        this(null);
    }

    /**
     * Null whenever the schema was built without a column path; the alias getters and the FROM
     * clause then use the bare table name.
     */
    @Nullable
    private final String alias;

    public CarBoxKeyUser_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = columnPath == null
        ? null
        : columnPath.getAlias();
        // The primary key, auto value and autoincrement flags match the __id definition in the
        // CREATE TABLE text below.
        mId = new ColumnDef<CarBoxKeyUser, Long>(
            this,
            "__id",
            long.class,
            "INTEGER",
            (
                ColumnDef.PRIMARY_KEY
                | ColumnDef.AUTO_VALUE
                | ColumnDef.AUTOINCREMENT
            )
        ) {
            @NonNull
            @Override
            public Long get(@NonNull CarBoxKeyUser model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarBoxKeyUser model) {
                return model.getId();
            }
        };

        // The INDEXED flag matches the single statement returned by getCreateIndexStatements.
        mLastInsert = new ColumnDef<CarBoxKeyUser, Long>(
            this,
            "__last_insert",
            long.class,
            "INTEGER",
            (
                ColumnDef.INDEXED
            )
        ) {
            @NonNull
            @Override
            public Long get(@NonNull CarBoxKeyUser model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarBoxKeyUser model) {
                return model.getLastInsert();
            }
        };

        // The model field mUserId maps to the SQL column named id, while mId maps to __id; the
        // NULLABLE flag matches the bare TEXT column with no NOT NULL.
        mUserId = new ColumnDef<CarBoxKeyUser, String>(
            this,
            "id",
            String.class,
            "TEXT",
            (
                ColumnDef.NULLABLE
            )
        ) {
            @Nullable
            @Override
            public String get(@NonNull CarBoxKeyUser model) {
                return model.mUserId;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Checks for SQL NULL before reading, so a missing user id comes back as Java
                // null.
                return c.isNull(index)
                ? null
                : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxKeyUser model) {
                return model.mUserId;
            }
        };

        // This order sets the layout newModelFromCursor expects: with a start index of 0,
        // __last_insert is read from column 0, id from column 1 and __id from column 2.
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(), mUserId.getQualifiedName(), mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public Class<CarBoxKeyUser> getModelClass() {
        return CarBoxKeyUser.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarBoxKeyUser";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarBoxKeyUser`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // With an alias such as c1, this gives `c1`, and the FROM clause below becomes
        // `CarBoxKeyUser` AS `c1`.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return "`CarBoxKeyUser`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public List<ColumnDef<CarBoxKeyUser, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mUserId, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_CarBoxKeyUser` ON `CarBoxKeyUser` (`__last_insert`)"
            );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert defaults to 0 and cannot be NULL; ON CONFLICT REPLACE on the __id key
        // means an insert that reuses an existing __id replaces that row.
        return "CREATE TABLE `CarBoxKeyUser` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `id` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarBoxKeyUser`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<CarBoxKeyUser, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutPrimaryKeyName) {
        StringBuilder sql = new StringBuilder().append("INSERT");
        // Each known conflict mode adds its OR clause after INSERT; NONE adds nothing, and any
        // other value throws before any SQL is built.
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
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // For example, OnConflict.IGNORE with withoutPrimaryKeyName true gives INSERT OR IGNORE
        // INTO `CarBoxKeyUser` (`__last_insert`,`id`) VALUES (?,?), leaving __id for the database
        // to assign.
        if (withoutPrimaryKeyName) {
            sql.append(" INTO `CarBoxKeyUser` (`__last_insert`,`id`) VALUES (?,?)");
        } else {
            sql.append(" INTO `CarBoxKeyUser` (`__last_insert`,`id`,`__id`) VALUES (?,?,?)");
        }
        return sql.toString();
    }

    @Override
    public void bindArgs(
            @NonNull OrmaConnection conn,
            @NonNull DatabaseStatement stmt,
            @NonNull CarBoxKeyUser model,
            boolean withoutPrimaryKeyName) {
        // Statement parameters are numbered from 1 in the same column order as the insert SQL, so
        // __id is bound at position 3 only when it appears there.
        stmt.bindLong(1, model.getLastInsert());
        String _localVar_mUserId = model.mUserId;
        if (_localVar_mUserId != null) {
            stmt.bindString(2, _localVar_mUserId);
        } else {
            stmt.bindNull(2);
        }
        if (!withoutPrimaryKeyName) {
            stmt.bindLong(3, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(
            @NonNull OrmaConnection conn,
            @NonNull CarBoxKeyUser model,
            boolean withoutPrimaryKeyName) {
        // The array holds 2 or 3 slots to match the placeholders; a null user id is never
        // assigned, so slot 1 keeps its default null.
        Object[] result = new Object[withoutPrimaryKeyName ? 2 : 3];

        result[0] = model.getLastInsert();
        String _localVar_mUserId = model.mUserId;
        if (_localVar_mUserId != null) {
            result[1] = _localVar_mUserId;
        }
        if (!withoutPrimaryKeyName) {
            result[2] = model.getId();
        }

        return result;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(
            @NonNull OrmaConnection conn,
            @NonNull CarBoxKeyUser model,
            boolean withoutPrimaryKeyName) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("__last_insert", model.getLastInsert());
        String _localVar_mUserId = model.mUserId;
        if (_localVar_mUserId != null) {
            contentValues.put("id", _localVar_mUserId);
        } else {
            contentValues.putNull("id");
        }
        if (!withoutPrimaryKeyName) {
            contentValues.put("__id", model.getId());
        }

        return contentValues;
    }

    @NonNull
    @Override
    public CarBoxKeyUser newModelFromCursor(
            @NonNull OrmaConnection conn,
            @NonNull Cursor c,
            int _startTableIndex) {
        CarBoxKeyUser model = new CarBoxKeyUser();
        int _column_index;
        // Offsets are relative to _startTableIndex, so this table's columns can be read from a
        // cursor that begins with columns of other tables.
        _column_index = _startTableIndex + 0;
        model.setLastInsert(c.getLong(_column_index));
        _column_index = _startTableIndex + 1;
        model.mUserId = c.isNull(_column_index) ? null /* NULL */ : c.getString(_column_index);
        _column_index = _startTableIndex + 2;
        model.setId(c.getLong(_column_index));

        return model;
    }
}
