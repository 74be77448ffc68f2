package com.pelriria.android.core.data.api.local.model;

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
 * The generated helper class of {@link CarBoxMibKey}.
 * This class represents a schema and metadata of columns.
 */
public class CarBoxMibKey_Schema implements Schema<CarBoxMibKey> {
    /**
     * Creates a schema with no table alias.
     */
    public CarBoxMibKey_Schema() {
        this(null);
    }

    /**
     * The column to retreive a {@code long} value. 
     */
    public final ColumnDef<CarBoxMibKey, Long> mId;

    /**
     * The alias of the table in the SELECT query, or null when not set.
     *
     * @see #getSelectFromTableClause()
     */
    @Nullable
    private final String $alias;

    /**
     * The column to retreive a {@code long} value. 
     */
    public final ColumnDef<CarBoxMibKey, Long> mLastInsert;

    /**
     * The column to retreive a {@link String} value. 
     */
    public final ColumnDef<CarBoxMibKey, String> mKeyId;

    /**
     * The column to retreive a {@link String} value. 
     */
    public final ColumnDef<CarBoxMibKey, String> mCidpu;

    /**
     * The default result columns for SELECT (null or "SELECT * FROM *") queries.
     * It contains all columns except ones from the relations.
     */
    private final String[] $defaultResultColumns;

    /**
     * Returns the table name with an escaped form like {@code `table_name`}.
     */
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarBoxMibKey`";
    }

    /**
     * Returns the table name.
     *
     * @see #getEscapedTableName()
     */
    @NonNull
    @Override
    public String getTableName() {
        return "CarBoxMibKey";
    }

    /**
     * Returns the default result columns for SELECT (null or "SELECT * FROM *") queries.
     * It contains all columns except ones from the relations.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * Returns the definitions of all columns.
     */
    @NonNull
    @Override
    public List<ColumnDef<CarBoxMibKey, ?>> getColumns() {
        // This order must stay in step with $defaultResultColumns and the CREATE TABLE column
        // order.
        return Arrays.asList(mLastInsert, mKeyId, mCidpu, mId);
    }

    /**
     * Returns the model class.
     */
    @NonNull
    @Override
    public Class<CarBoxMibKey> getModelClass() {
        return CarBoxMibKey.class;
    }

    /**
     * Returns the primary key {@link ColumnDef}.
     */
    @NonNull
    @Override
    public ColumnDef<CarBoxMibKey, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Returns the "CREATE TABLE" statement without the trailing semicolon.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The column order here (`__last_insert`, `id`, `cidpu`, `__id`) is the order used by
        // getColumns, the INSERT column lists, the bindArgs indices, convertToArgs slots and the
        // newModelFromCursor offsets. Reordering one means reordering all of them. Because `__id`
        // is declared ON CONFLICT REPLACE, a plain INSERT that carries an existing `__id` replaces
        // that row instead of failing.
        return "CREATE TABLE `CarBoxMibKey` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `id` TEXT , `cidpu` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * Returns the DROP TABLE statement
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarBoxMibKey`";
    }

    /**
     * Returned objects represent the "CREATE INDEX" statements without the trailing semicolons.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_CarBoxMibKey` ON `CarBoxMibKey` (`__last_insert`)"
        );
    }

    /**
     * Returns the escaped table name for the FROM clause, followed by its alias when one is set.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // For example, with alias t this gives `CarBoxMibKey` AS `t`. Without an alias it is just
        // the escaped table name.
        return new StringBuilder().append("`CarBoxMibKey`")
                .append($alias != null ? (" AS " + "`" + $alias + "`") : "")
                .toString();
    }

    /**
     * Returns the alias (when specified) of the table name.
     */
    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Returns the escaped alias (when specified) of the table name.
     */
    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return ($alias != null ? ("`" + $alias + "`") : null);
    }

    /**
     * Builds the INSERT statement for the given conflict algorithm.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        final StringBuilder b = new StringBuilder();
        b.append("INSERT");
        // Codes 0 to 5 map to the SQLite conflict clauses; any other value throws before any SQL
        // is built. Code 0 adds no clause, so the table's own ON CONFLICT REPLACE on `__id` still
        // applies.
        switch(onConflict) {
        case 0:{
            // do nothing
            break;
        }
        case 1:{
            b.append(" OR ROLLBACK");
            break;
        }
        case 2:{
            b.append(" OR ABORT");
            break;
        }
        case 3:{
            b.append(" OR FAIL");
            break;
        }
        case 4:{
            b.append(" OR IGNORE");
            break;
        }
        case 5:{
            b.append(" OR REPLACE");
            break;
        }
        default:{
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        }
        // When withoutAutoId is set, `__id` is left out so AUTOINCREMENT assigns it. The 3 or 4
        // placeholders must match what bindArgs binds and the length convertToArgs returns.
        if (withoutAutoId) {
            b.append(" INTO `CarBoxMibKey` (`__last_insert`,`id`,`cidpu`) VALUES (?,?,?)");
        } else {
            b.append(" INTO `CarBoxMibKey` (`__last_insert`,`id`,`cidpu`,`__id`) VALUES (?,?,?,?)");
        }
        return b.toString();
    }

    /**
     * Binds the model with a {@link DatabaseStatement} object.
     * @param conn The DB connection
     * @param stmt The target statement to bind
     * @param model The source model to be read
     * @param withoutAutoId if true, the statement should not contain an AUTO INCREMENT / AUTO ID column
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarBoxMibKey model, boolean withoutAutoId) {
        // Statement indices are 1-based and follow the INSERT column list: 1 is `__last_insert`, 2
        // is `id`, 3 is `cidpu`, 4 is `__id`.
        stmt.w(1, model.getLastInsert());
        // A null keyId or cidpu goes through a separate call on the same index rather than being
        // passed on as a value.
        if (model.getKeyId() != null) {
            stmt.v(2, model.getKeyId());
        } else {
            stmt.A(2);
        }
        if (model.getCidpu() != null) {
            stmt.v(3, model.getCidpu());
        } else {
            stmt.A(3);
        }
        // Index 4 is bound only when the statement was built with `__id`. Binding it otherwise
        // would overrun the three placeholders.
        if (!withoutAutoId) {
            stmt.w(4, model.getId());
        }
    }

    /**
     * Convers a model object into an object array.
     * @param conn The DB connection
     * @param model The source model to be read
     * @param withoutAutoId if true, the returned array should not contain an AUTO INCREMENT / AUTO ID value
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarBoxMibKey model, boolean withoutAutoId) {
        // The array is 0-based, one slot behind the statement indices. A null keyId or cidpu
        // leaves its slot null.
        Object[] __args = new Object[withoutAutoId ? 3 : 4];
        __args[0] = model.getLastInsert();
        if (model.getKeyId() != null) {
            __args[1] = model.getKeyId();
        }
        if (model.getCidpu() != null) {
            __args[2] = model.getCidpu();
        }
        if (!withoutAutoId) {
            __args[3] = model.getId();
        }
        return __args;
    }

    /**
     * Convers a model object into a ContentValues.
     * @param conn The DB connection
     * @param model The source model to be read
     * @param withoutAutoId if true, the returned values should not contain an AUTO INCREMENT / AUTO ID value
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarBoxMibKey model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        // The keys here are bare column names, unlike the backtick-quoted keys
        // CarBoxMibKey_Updater writes.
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
        // With withoutAutoId, `__id` is absent from the values, so the database picks the id.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    /**
     * Reads an object from a cursor
     * @param conn The DB connection
     * @param cursor Input value
     * @param startIndex The first index to read
     * @return A new model object with its values read
     */
    @NonNull
    @Override
    public CarBoxMibKey newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startIndex) {
        // Offsets follow $defaultResultColumns from startIndex. For example, with startIndex 5,
        // `id` is read at 6 and `__id` at 8.
        CarBoxMibKey model = new CarBoxMibKey();
          model.setLastInsert(cursor.getLong((startIndex + 0)));
          model.setKeyId(cursor.isNull(startIndex + 1) ? null : cursor.getString((startIndex + 1)));
          model.setCidpu(cursor.isNull(startIndex + 2) ? null : cursor.getString((startIndex + 2)));
          model.setId(cursor.getLong((startIndex + 3)));
        return model;
    }

    public CarBoxMibKey_Schema(@Nullable Aliases.ColumnPath parentPath) {
        // Only a parent path gives an alias. The no-argument constructor, and so INSTANCE, has
        // none.
        $alias = (parentPath != null ? parentPath.d() : null);

        // These flags mark the column that withoutAutoId leaves out of inserts.
        mId = new ColumnDef<CarBoxMibKey, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CarBoxMibKey model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int __index) {
                return cursor.getLong(__index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarBoxMibKey model) {
                return model.getId();
            }

        };

        // INDEXED corresponds to the single statement in getCreateIndexStatements.
        mLastInsert = new ColumnDef<CarBoxMibKey, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CarBoxMibKey model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int __index) {
                return cursor.getLong(__index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarBoxMibKey model) {
                return model.getLastInsert();
            }

        };

        // Field mKeyId maps to the column `id`, while mId maps to `__id`.
        mKeyId = new ColumnDef<CarBoxMibKey, String>(this, "id", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CarBoxMibKey model) {
                return model.getKeyId();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int __index) {
                return cursor.isNull(__index) ? null : cursor.getString(__index);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxMibKey model) {
                return model.getKeyId();
            }
        };

        mCidpu = new ColumnDef<CarBoxMibKey, String>(this, "cidpu", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CarBoxMibKey model) {
                return model.getCidpu();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int __index) {
                return cursor.isNull(__index) ? null : cursor.getString(__index);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull CarBoxMibKey model) {
                return model.getCidpu();
            }
        };

        // This is built after the column definitions because it reads their qualified names. Its
        // order fixes the cursor offsets used by newModelFromCursor.
        $defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName()
        , mKeyId.getQualifiedName()
        , mCidpu.getQualifiedName()
        , mId.getQualifiedName()
        };
    }

    /**
     * Shared schema instance, built through the no-argument constructor and therefore without an
     * alias.
     */
    public static final CarBoxMibKey_Schema INSTANCE = Schemas.b(new CarBoxMibKey_Schema());
}
