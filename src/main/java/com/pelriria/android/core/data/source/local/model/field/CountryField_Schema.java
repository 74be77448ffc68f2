/*
 * Describes the CountryField table to the Orma library: three column definitions that read and
 * write model values, the SQL to create, drop, index and insert into the table, and conversions
 * between a model and a cursor row, ContentValues, an argument array or bound statement
 * parameters. One unaliased instance is registered and shared as INSTANCE, while other instances
 * can carry a table alias that then appears in the escaped alias and the FROM clause. Column order
 * is a shared rule: the default result columns, getColumns, newModelFromCursor, convertToArgs and
 * bindArgs all use __last_insert, unique_id, then __id, so offsets line up across them.
 */
package com.pelriria.android.core.data.source.local.model.field;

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

public  class CountryField_Schema implements Schema<CountryField> {
    /**
     * Built once with no alias; the field holds whatever Schemas.register returns for it, and
     * callers use it as the shared unaliased schema.
     */
    public final static CountryField_Schema INSTANCE = Schemas.register(new CountryField_Schema());

    /**
     * Alias name taken from the column path, or null when the table is used unaliased; it drives
     * getTableAlias, getEscapedTableAlias and the AS part of the FROM clause.
     */
    @Nullable
    private final String $alias;

    /**
     * Primary key column __id, flagged as auto-valued and autoincrementing; its getter and
     * serializer both read the model's id.
     */
    @NonNull
    public final ColumnDef<CountryField, Long> mId;

    /**
     * INTEGER column __last_insert flagged INDEXED, which matches the single index that
     * getCreateIndexStatements creates.
     */
    @NonNull
    public final ColumnDef<CountryField, Long> mLastInsert;

    /**
     * TEXT column unique_id with no flags; the create statement still declares it NOT NULL, and
     * convertToArgs rejects a null value.
     */
    @NonNull
    public final ColumnDef<CountryField, String> mUniqueId;

    /**
     * Qualified column names in the fixed order last insert, unique id, id, which is the order
     * newModelFromCursor reads by offset.
     */
    private final String[] $defaultResultColumns;

    /**
     * Unaliased form, the one used to build INSTANCE.
     */
    public CountryField_Schema() {
        this(null);
    }

    /**
     * Create the schema, optionally aliased by the given column path.
     *
     * @param $alias Alias of model, or {@code null} for none.
     */
    public CountryField_Schema(@Nullable Aliases.ColumnPath $alias) {
        // Only the alias string is kept from the column path.
        this.$alias = $alias != null ? $alias.getAlias() : null;
        mId = new ColumnDef<CountryField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull CountryField m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CountryField m) {
                return m.getId();
            }
        };
        mLastInsert = new ColumnDef<CountryField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CountryField m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CountryField m) {
                return m.getLastInsert();
            }
        };
        mUniqueId = new ColumnDef<CountryField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull CountryField m) {
                return m.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull CountryField m) {
                return m.getUniqueId();
            }
        };
        // Must come after the three column assignments because it reads them. Its order has to
        // match newModelFromCursor, or the model's fields would be filled from the wrong cursor
        // columns.
        $defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mUniqueId.getQualifiedName(), mId.getQualifiedName()};
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backquotes, so alias c gives `c`; returns null when there is no
        // alias.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Override
    public @NonNull String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public ColumnDef<CountryField, Long> getPrimaryKey() {
        return CountryField_Schema.this.mId;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`CountryField`";
    }

    @Override
    @NonNull
    public Class<CountryField> getModelClass() {
        return CountryField.class;
    }

    @Override
    @NonNull
    public CountryField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int idx) {
        // Reads three consecutive cursor columns starting at idx, in default result column order;
        // for idx 4 that is column 4 for last insert, 5 for unique id and 6 for id.
        CountryField model = new CountryField();
        model.setLastInsert(cursor.getLong(idx + 0));
        model.setUniqueId(cursor.getString(idx + 1));
        model.setId(cursor.getLong(idx + 2));

        return model;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CountryField model, boolean forInsert) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("unique_id", model.getUniqueId());

        // For an insert the id is left out so SQLite assigns __id; for any other use the id is
        // appended as a fourth value.
        if (!forInsert) {
            values.put("__id", model.getId());
        }


        return values;
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CountryField model, boolean forInsert) {
        // Two slots for an insert and three otherwise; for example, forInsert false gives
        // {lastInsert, uniqueId, id}.
        Object[] args = new Object[forInsert ? 2 : 3];
        args[0] = model.getLastInsert();
        // A null unique id fails here with IllegalArgumentException before any SQL runs, in line
        // with the column's NOT NULL.
        if (model.getUniqueId() == null) {
            throw new IllegalArgumentException("CountryField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.getUniqueId();

        if (!forInsert) {
            args[2] = model.getId();
        }

        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CountryField model, boolean forInsert) {
        // Statement positions 1 and 2 follow the same column order as the argument array; position
        // 3 is bound only when not inserting.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getUniqueId());

        if (!forInsert) {
            stmt.bindLong(3, model.getId());
        }
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias c this yields `CountryField` AS `c`; without an alias it is just the escaped
        // table name.
        return "`CountryField`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    @NonNull
    public String getTableName() {
        return "CountryField";
    }

    @Override
    @NonNull
    public List<ColumnDef<CountryField, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mUniqueId, mId);
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CountryField`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __last_insert defaults to 0 and unique_id is NOT NULL. Because the primary key has ON
        // CONFLICT REPLACE, inserting a row with an existing __id replaces the old row instead of
        // failing.
        return "CREATE TABLE `CountryField` (`__last_insert` INTEGER NOT NULL DEFAULT 0" + ", `unique_id` TEXT NOT NULL" + ", `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CountryField` ON `CountryField` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean forExplicitId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps each OnConflict constant to its SQLite clause, so REPLACE gives INSERT OR REPLACE.
        // NONE adds nothing and produces a plain INSERT, and any other integer throws
        // IllegalArgumentException.
        switch (onConflictAlgorithm) {
            case com.github.gfx.android.orma.annotation.OnConflict.NONE:
                // INSERT
                break;
            case com.github.gfx.android.orma.annotation.OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;

            case com.github.gfx.android.orma.annotation.OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;

            case com.github.gfx.android.orma.annotation.OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;

            case com.github.gfx.android.orma.annotation.OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;

            case com.github.gfx.android.orma.annotation.OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;

            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        if (forExplicitId) {
            sb.append(" INTO `CountryField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            sb.append(" INTO `CountryField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }

        return sb.toString();
    }
}
