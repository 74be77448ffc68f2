/*
 * Maps CheckField models to the `CheckField` SQLite table and back, for a data layer built on the
 * Orma library. Three column definitions read values from a model or a cursor, and the rest of the
 * class supplies the SQL for creating, indexing, inserting, selecting from and dropping the table.
 * The column order of last insert, unique id, then id is shared by the result columns, the column
 * list, the bind positions, the insert column list and the cursor offsets, so any reordering must
 * touch all of them together. The hasNoId flag drops the id from inserts and conversions, and a
 * schema built with a column path carries a table alias into the select clause.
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

/**
 * Schema information for the model {@link CheckField}
 */
public class CheckField_Schema implements Schema<CheckField> {
    /**
     * Shared instance built without a column path, so it has no alias; it passes through
     * Schemas.register before being stored.
     */
    public static final CheckField_Schema INSTANCE = Schemas.register(new CheckField_Schema());

    /**
     * Stays null unless a column path is given; getTableAlias, getEscapedTableAlias and
     * getSelectFromTableClause all read it.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<CheckField, Long> mLastInsert;

    public final ColumnDef<CheckField, String> mUniqueId;

    public final ColumnDef<CheckField, Long> mId;

    /**
     * Holds the qualified names in the same order as the cursor offsets read by
     * newModelFromCursor, so the two must change together.
     */
    private final String[] defaultResultColumns;

    public CheckField_Schema() {
        this(null);
    }

    public CheckField_Schema(@Nullable Aliases.ColumnPath path) {
        alias = (path != null) ? path.getAlias() : null;


        // The primary key, auto value and autoincrement flags match the `__id` declaration in
        // getCreateTableStatement; getPrimaryKey hands this definition out.
        mId = new ColumnDef<CheckField, Long>(
                this,
                "__id", // name
                long.class, // type
                "INTEGER", // declaredType
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT /* flags */) {
            @NonNull
            @Override
            public Long get(@NonNull CheckField model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                      int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CheckField model) {
                return model.getId();
            }
        };

        // The INDEXED flag matches the single index created by getCreateIndexStatements.
        mLastInsert = new ColumnDef<CheckField, Long>(
                this,
                "__last_insert", // name
                long.class, // type
                "INTEGER", // declaredType
                ColumnDef.INDEXED /* flags */) {
            @NonNull
            @Override
            public Long get(@NonNull CheckField model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                      int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CheckField model) {
                return model.getLastInsert();
            }
        };

        // Takes no flags, but the create statement declares the column NOT NULL, and convertToArgs
        // rejects a null value before any SQL runs.
        mUniqueId = new ColumnDef<CheckField, String>(
                this,
                "unique_id", // name
                String.class, // type
                "TEXT", // declaredType
                0 /* flags */) {
            @NonNull
            @Override
            public String get(@NonNull CheckField model) {
                return model.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int index) {
                return cursor.getString(index);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull CheckField model) {
                return model.getUniqueId();
            }
        };

        // Qualified names may carry the alias prefix, which is why they are built after the alias
        // is set above.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mUniqueId.getQualifiedName(),
                mId.getQualifiedName(),
        };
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

    @Nullable
    @Override
    public String getTableAlias() {
        return this.alias;
    }

    @NonNull
    @Override
    public Class<CheckField> getModelClass() {
        return CheckField.class;
    }


    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Because the primary key is declared ON CONFLICT REPLACE, inserting a row whose `__id`
        // already exists replaces that row instead of failing.
        return "CREATE TABLE `CheckField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }


    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CheckField` ON `CheckField` (`__last_insert`)");
    }

    @NonNull
    @Override
    public List<ColumnDef<CheckField, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mUniqueId,
                mId
        );
    }


    /**
     * Positions 1 to 3 line up with the placeholders of getInsertStatement; when hasNoId is true
     * the statement has only two placeholders, so the id is left unbound and the database assigns
     * it.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull CheckField model, boolean hasNoId) {
        statement.bindLong(1, model.getLastInsert());
        statement.bindString(2, model.getUniqueId());
        if (!hasNoId) {
            statement.bindLong(3, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CheckField model, boolean hasNoId) {
        // The array is sized to the placeholder count; for example, with hasNoId true it has
        // length 2 and holds [lastInsert, uniqueId].
        Object[] args = new Object[hasNoId ? 2 : 3];
        args[0] = model.getLastInsert();
        // A null unique id is rejected here with an IllegalArgumentException rather than by the
        // NOT NULL constraint.
        if (model.getUniqueId() != null) {
            args[1] = model.getUniqueId();
        } else {
            throw new IllegalArgumentException("CheckField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        if (!hasNoId) {
            args[2] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean hasNoId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Maps the OnConflict constant to SQLite's INSERT OR clause; NONE appends nothing and
        // leaves a plain INSERT.
        switch (onConflict) {
            case OnConflict.ABORT:
                builder.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                builder.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                builder.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                builder.append(" OR REPLACE");
                break;
            case OnConflict.ROLLBACK:
                builder.append(" OR ROLLBACK");
                break;
            case OnConflict.NONE:
                break;
            default:
                // Any value outside the six handled constants is refused instead of producing SQL.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // For example, REPLACE with hasNoId true yields "INSERT OR REPLACE INTO `CheckField`
        // (`__last_insert`,`unique_id`) VALUES (?,?)".
        if (hasNoId) {
            builder.append(" INTO `CheckField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            builder.append(" INTO `CheckField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CheckField model, boolean hasNoId) {
        ContentValues values = new ContentValues();
        // Unlike convertToArgs, this method does no null check on the unique id.
        values.put("__last_insert", model.getLastInsert());
        values.put("unique_id", model.getUniqueId());
        if (!hasNoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public CheckField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                         int offset) {
        // Offsets 0, 1 and 2 follow the defaultResultColumns order, and offset lets the columns
        // start partway through a wider joined row.
        CheckField model = new CheckField();

        model.setLastInsert(
                cursor.getLong(offset + 0));

        model.setUniqueId(
                cursor.getString(offset + 1));

        model.setId(
                cursor.getLong(offset + 2));

        return model;
    }

    @NonNull
    @Override
    public ColumnDef<CheckField, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    // `CheckField` [AS `alias`]
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // For example, with alias "c" this returns "`CheckField` AS `c`", and without an alias it
        // returns just "`CheckField`".
        return "`CheckField`" + ((alias != null) ? (" AS `" + alias + "`") : "");
    }

    // DROP TABLE IF EXISTS `CheckField`
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CheckField`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Returns null rather than empty backticks when no alias was given.
        return this.alias != null ? "`" + this.alias + "`" : null;
    }
}
