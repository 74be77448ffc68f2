/*
 * Maps CheckField objects to and from a three-column table of `__last_insert`, `unique_id` and
 * `__id`. It supplies the SQL text, column definitions and row conversions that the query, insert
 * and read paths use. The constructor builds one ColumnDef per column, then builds the default
 * result column list from them, and every later method reads those final fields. Column order is
 * fixed as last insert, unique id, id in the column list, result columns, insert statement, bound
 * arguments and cursor reads, so those places must change together.
 */
package com.pelriria.android.core.data.api.local.model.field;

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

public class CheckField_Schema implements Schema<com.pelriria.android.core.data.api.local.model.field.CheckField> {
    /**
     * Shared instance with no alias, stored as the value Schemas.register returns for it.
     */
    public static final CheckField_Schema INSTANCE = Schemas.register(new CheckField_Schema());

    @Nullable
    private final String $alias;

    public final ColumnDef<com.pelriria.android.core.data.api.local.model.field.CheckField, Long> mId;

    public final ColumnDef<com.pelriria.android.core.data.api.local.model.field.CheckField, Long> mLastInsert;

    public final ColumnDef<com.pelriria.android.core.data.api.local.model.field.CheckField, String> mUniqueId;

    /**
     * Qualified column names in the fixed column order, filled at the end of the constructor.
     */
    private final String[] $defaultResultColumns;

    public CheckField_Schema() {
        this(null);
    }

    @NonNull
    @Override
    public List<ColumnDef<com.pelriria.android.core.data.api.local.model.field.CheckField, ?>> getColumns() {
        // This order matches the insert placeholders and the cursor offsets read in
        // newModelFromCursor.
        return Arrays.<ColumnDef<com.pelriria.android.core.data.api.local.model.field.CheckField, ?>>asList(mLastInsert, mUniqueId, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Pairs with the INDEXED flag given to the last-insert column in the constructor.
        return Arrays.<String>asList("CREATE INDEX `index___last_insert_on_CheckField` ON `CheckField` (`__last_insert`)"
                );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // For alias t this yields t wrapped in backticks; with no alias the result is null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");

        // 0 = none, 1 = rollback, 2 = abort, 3 = fail, 4 = ignore, 5 = replace
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 1:
                builder.append(" OR ROLLBACK");
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 3:
                builder.append(" OR FAIL");
                break;
            case 4:
                builder.append(" OR IGNORE");
                break;
            case 5:
                builder.append(" OR REPLACE");
                break;
            // Any code outside 0 to 5 is rejected before a statement is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // When withoutAutoId is true, `__id` is left out so the database picks the id; for
        // example, (4, true) gives INSERT OR IGNORE INTO `CheckField`
        // (`__last_insert`,`unique_id`) VALUES (?,?).
        if (withoutAutoId) {
            builder.append(" INTO `CheckField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            builder.append(" INTO `CheckField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public Class<com.pelriria.android.core.data.api.local.model.field.CheckField> getModelClass() {
        return com.pelriria.android.core.data.api.local.model.field.CheckField.class;
    }

    @NonNull
    @Override
    public ColumnDef<com.pelriria.android.core.data.api.local.model.field.CheckField, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias t the clause is `CheckField` AS `t`; without one it is just the escaped table
        // name.
        return new StringBuilder().append("`CheckField`").append($alias != null ? " AS `" + $alias + "`" : "").toString();
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    public CheckField_Schema(@Nullable Aliases.ColumnPath $alias) {
        // The alias is read once here and then fixed, so each aliased use needs its own schema
        // instance.
        this.$alias = ($alias != null ? $alias.d() : null);

        Class<Long> columnType;
        columnType = long.class;
        // The id column is flagged as primary key, auto value and autoincrement, matching the
        // create statement; its accessors read the model's id or a long from the cursor.
        mId = new ColumnDef<com.pelriria.android.core.data.api.local.model.field.CheckField, Long>(this, "__id", columnType, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull com.pelriria.android.core.data.api.local.model.field.CheckField model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull com.pelriria.android.core.data.api.local.model.field.CheckField model) {
                return model.getId();
            }

        };
        columnType = long.class;
        // The last-insert column carries the INDEXED flag, paired with the statement in
        // getCreateIndexStatements.
        mLastInsert = new ColumnDef<com.pelriria.android.core.data.api.local.model.field.CheckField, Long>(this, "__last_insert", columnType, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull com.pelriria.android.core.data.api.local.model.field.CheckField model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull com.pelriria.android.core.data.api.local.model.field.CheckField model) {
                return model.getLastInsert();
            }

        };
        // The unique id column has no flags; its NOT NULL rule lives in the create statement and
        // in convertToArgs.
        mUniqueId = new ColumnDef<com.pelriria.android.core.data.api.local.model.field.CheckField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull com.pelriria.android.core.data.api.local.model.field.CheckField model) {
                return model.getUniqueId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull com.pelriria.android.core.data.api.local.model.field.CheckField model) {
                return model.getUniqueId();
            }

        };

        // This is built last because it needs the three column definitions created above.
        $defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mUniqueId.getQualifiedName(),
            mId.getQualifiedName()
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull com.pelriria.android.core.data.api.local.model.field.CheckField model, boolean withoutAutoId) {
        // Indices are 1-based and follow the placeholder order of getInsertStatement; the id goes
        // to slot 3 only when the statement includes `__id`.
        statement.bindLong(1, model.getLastInsert());
        statement.bindString(2, model.getUniqueId());
        if (!withoutAutoId) {
            statement.bindLong(3, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull com.pelriria.android.core.data.api.local.model.field.CheckField model, boolean withoutAutoId) {
        // The length follows withoutAutoId: 2 slots without the id, 3 with it.
        Object[] args = new Object[withoutAutoId ? 2 : 3];

        args[0] = model.getLastInsert();
        // A null unique id is rejected here because the column is declared NOT NULL.
        if (model.getUniqueId() == null) {
            throw new IllegalArgumentException("CheckField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.getUniqueId();
        if (!withoutAutoId) {
            args[2] = model.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public android.content.ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull com.pelriria.android.core.data.api.local.model.field.CheckField model, boolean withoutAutoId) {
        android.content.ContentValues values = new android.content.ContentValues();
        // Keys are unescaped column names, and `__id` is added only when withoutAutoId is false.
        values.put("__last_insert", model.getLastInsert());
        values.put("unique_id", model.getUniqueId());
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public com.pelriria.android.core.data.api.local.model.field.CheckField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        // The model is filled through its setters, reading from columnOffset so the row can start
        // mid-cursor; offset 3 reads columns 3, 4 and 5 as last insert, unique id and id.
        com.pelriria.android.core.data.api.local.model.field.CheckField model = new com.pelriria.android.core.data.api.local.model.field.CheckField();

        model.setLastInsert(cursor.getLong(columnOffset + 0));
        model.setUniqueId(cursor.getString(columnOffset + 1));
        model.setId(cursor.getLong(columnOffset + 2));

        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__last_insert` defaults to 0, and the id's ON CONFLICT REPLACE clause makes SQLite
        // replace an existing row when a row with the same id is inserted.
        return "CREATE TABLE `CheckField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table is absent.
        return "DROP TABLE IF EXISTS `CheckField`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CheckField`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CheckField";
    }

}
