/*
 * Maps `Value` objects to the `Value` table and back, with three columns: `__last_insert` (indexed
 * INTEGER), `lt` (nullable TEXT holding a Distance converted through DistanceStaticAdapter) and
 * `__id` (autoincrementing primary key). Every column listing keeps the same order: last insert,
 * then `lt`, then id. That order is shared by the column list, the default result columns, the
 * argument arrays, the statement bindings, the insert SQL and the cursor reads. When
 * `autoincrement` is true, the id is left out of all writes so the database assigns it. An
 * optional alias, taken from a column path, qualifies the table name in SELECT clauses.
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
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * The schema class of Value.
 * <p>
 * The generated class defines a single database table, and its name, its columns name and
 * positions, and default result columns are included in the schema.
 */
public class Value_Schema implements Schema<Value> {

    /**
     * Null when the schema was built without a column path; it then adds nothing to the table
     * clause.
     */
    @Nullable
    private final String alias;

    /**
     * Built once in the constructor in the shared column order, so `newModelFromCursor` can read
     * the columns at `offset + 0`, `+ 1` and `+ 2`.
     */
    private final String[] defaultResultColumns;

    public static final Value_Schema INSTANCE = Schemas.register(new Value_Schema());

    public final ColumnDef<Value, Long> mId;

    public final ColumnDef<Value, Long> mLastInsert;

    public final ColumnDef<Value, Distance> mLte;


    public Value_Schema() {
        // Delegates with a null path, so this instance has no alias.
        this(null);
    }

    public Value_Schema(@Nullable Aliases.ColumnPath path) {
        alias = path != null ? path.getAlias() : null;

        // The primary key carries the auto value and autoincrement flags, which is why the write
        // methods below can leave it out when `autoincrement` is true.
        mId = new ColumnDef<Value, Long>(this, "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE
                        | ColumnDef.AUTOINCREMENT) {

            @Override
            @NonNull
            public Long get(@NonNull Value value) {
                return value.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection connection,
                                      @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Value model) {
                return model.getId();
            }
        };

        mLastInsert = new ColumnDef<Value, Long>(this, "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED) {

            @Override
            @NonNull
            public Long get(@NonNull Value value) {
                return value.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection connection,
                                      @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Value model) {
                return model.getLastInsert();
            }
        };

        mLte = new ColumnDef<Value, Distance>(this, "lt",
                Distance.class,
                "TEXT",
                ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Distance get(@NonNull Value value) {
                return value.getLte();
            }

            @Override
            @Nullable
            public Distance getFromCursor(@NonNull OrmaConnection connection,
                                            @NonNull Cursor cursor, int columnIndex) {

                // The null check comes first so the adapter only ever receives a non-null stored
                // string.
                if (cursor.isNull(columnIndex)) {
                    return null;
                } else {
                    return DistanceStaticAdapter.deserialize(cursor.getString(columnIndex));
                }
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Value model) {
                return DistanceStaticAdapter.serialize(model.getLte());
            }
        };

        // Must stay in the same order as `getColumns` and the insert statement, because positional
        // reads depend on it.
        defaultResultColumns = new String[]{
                 mLastInsert.getQualifiedName(),
                 mLte.getQualifiedName(),
                 mId.getQualifiedName()
        };
    }

    /*
     *
     * PRIMARY KEY
     *
     */

    @Override
    @NonNull
    public ColumnDef<Value, Long> getPrimaryKey() {
        return mId;
    }

    /*
     *
     * COLUMNS LIST
     *
     */

    @Override
    @NonNull
    public List<ColumnDef<Value, ?>> getColumns() {
        return Arrays.<ColumnDef<Value, ?>>asList(mLastInsert, mLte, mId);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /*
     *
     * COLUMNS VALUES INTERFACE
     *
     */

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn,
                                  @NonNull Value model, boolean autoincrement) {
        // With `autoincrement` true the array has length 2, `[lastInsert, lt]`; with false it has
        // length 3 and adds the id at index 2. A null Distance leaves slot 1 at its default null.
        Object[] values = new Object[autoincrement ? 2: 3];
        values[0] = model.getLastInsert();
        if (model.getLte() != null) {
            values[1] = DistanceStaticAdapter.serialize(model.getLte());
        }
        if (!autoincrement) {
            values[2] = model.getId();
        }
        return values;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull Value model, boolean autoincrement) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getLte() != null) {
            values.put("lt", DistanceStaticAdapter.serialize(model.getLte()));
        } else {
            // The key is written explicitly as null so that `lt` is still present in the values
            // and gets stored as NULL.
            values.putNull("lt");
        }
        if (!autoincrement) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement,
                         @NonNull Value model, boolean autoincrement) {
        // Indexes are 1-based and match the `?` placeholders of `getInsertStatement`. With
        // `autoincrement` true there is no third placeholder, so the id is not bound.
        statement.bindLong(1, model.getLastInsert());
        if (model.getLte() != null) {
            statement.bindString(2, DistanceStaticAdapter.serialize(model.getLte()));
        } else {
            statement.bindNull(2);
        }
        if (!autoincrement) {
            statement.bindLong(3, model.getId());
        }
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        StringBuilder builder = new StringBuilder();
        builder.append("`Value`");
        // For example, an alias `v` gives "`Value` AS `v`"; with no alias the result is just
        // "`Value`".
        if (alias != null) {
            builder.append(" AS `");
            builder.append(alias);
            builder.append("`");
        }
        return builder.toString();
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return alias != null ? "`".concat(alias).concat("`") : null;
    }

    @Override
    @NonNull
    public Value newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                          int offset) {
        Value model = new Value();
        // Reads are relative to `offset`, so a model whose columns start at offset 3 is read from
        // cursor columns 3, 4 and 5.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setLte(cursor.isNull(offset + 1)? null:
                DistanceStaticAdapter.deserialize(cursor.getString(offset + 1)));
        model.setId(cursor.getLong(offset + 2));
        return model;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Value";
    }

    @Override
    @NonNull
    public Class<Value> getModelClass() {
        return Value.class;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Value`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Because `__id` uses ON CONFLICT REPLACE, inserting a row whose id already exists
        // replaces the stored row. `__last_insert` cannot be null and defaults to 0.
        return "CREATE TABLE `Value` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `lt` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // This index backs the INDEXED flag on the `__last_insert` column.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Value` ON `Value` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Value`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean autoincrement) {

        StringBuilder query = new StringBuilder();

        query.append("INSERT");

        // Codes 0 to 5 each map to one conflict clause, and 0 adds none. Any other code throws
        // before any SQL is built.
        switch (conflictAlgorithm) {
            case 0: // no conflict clause
                break;
            case 1:
                query.append(" OR ROLLBACK");
                break;
            case 2:
                query.append(" OR ABORT");
                break;
            case 3:
                query.append(" OR FAIL");
                break;
            case 4:
                query.append(" OR IGNORE");
                break;
            case 5:
                query.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }

        if (!autoincrement) {
            // When `autoincrement` is false, the id is given explicitly as the third placeholder.
            query.append(" INTO `Value` (`__last_insert`,`lt`,`__id`) VALUES (?,?,?)");
        } else {
            // Here `__id` is left out so AUTOINCREMENT assigns it. For example, code 5 with
            // `autoincrement` true yields "INSERT OR REPLACE INTO `Value` (`__last_insert`,`lt`)
            // VALUES (?,?)".
            query.append(" INTO `Value` (`__last_insert`,`lt`) VALUES (?,?)");
        }

        return query.toString();
    }
}
