/*
 * Maps the PassAndTerms model onto the `PassAndTerms` SQLite table for the Orma library. Four
 * ColumnDef fields describe the columns and how each is read from a model or a Cursor. The other
 * methods supply the DDL, the table name and alias, and the insert SQL with three ways of feeding
 * it values. Every per-row path uses one column order: __last_insert, model1, model2, then __id.
 * The insert placeholders, convertToArgs, bindArgs, defaultResultColumns and newModelFromCursor
 * all depend on that order, so adding or moving a column means changing all of them together.
 * Putting __id last lets excludeId drop it simply by shortening the list.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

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

public class PassAndTerms_Schema implements Schema<PassAndTerms> {
    /**
     * Shared instance with no alias, created through the no-argument constructor and passed to
     * Schemas.register when the class is initialised.
     */
    public static final PassAndTerms_Schema INSTANCE = Schemas.register(new PassAndTerms_Schema());

    /**
     * Auto-assigned primary key, typed as primitive long and read with getLong without a null
     * check.
     */
    public final ColumnDef<PassAndTerms, Long> mId;

    /**
     * Indexed column; the CREATE statement declares it NOT NULL DEFAULT 0, so a row inserted
     * without it holds 0.
     */
    public final ColumnDef<PassAndTerms, Long> mLastInsert;

    /**
     * Nullable, indexed TEXT column stored as "model1".
     */
    public final ColumnDef<PassAndTerms, String> mId1;

    /**
     * Nullable INTEGER column stored as "model2", typed as boxed Long so that SQL NULL can reach
     * the model as Java null; it gets no single-column index in getCreateIndexStatements.
     */
    public final ColumnDef<PassAndTerms, Long> mId2;

    /**
     * Qualified column names, built once in the constructor.
     */
    private final String[] defaultResultColumns;

    @Nullable
    private final String alias;

    public PassAndTerms_Schema() {
        // Delegates with a null path, which gives a schema without an alias (the form INSTANCE
        // uses).
        this((Aliases.ColumnPath) null);
    }

    public PassAndTerms_Schema(@Nullable Aliases.ColumnPath path) {
        alias = path != null ? path.getAlias() : null;
        // Each anonymous ColumnDef answers get and getSerialized with the same model getter,
        // because no column needs converting before it is stored.
        mId = new ColumnDef<PassAndTerms, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull PassAndTerms model) {
                return model.getId();
            }

            @Override
            public Long getSerialized(@NonNull PassAndTerms model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int index) {
                return cursor.getLong(index);
            }
        };
        mLastInsert = new ColumnDef<PassAndTerms, Long>(this, "__last_insert", long.class,
                "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull PassAndTerms model) {
                return model.getLastInsert();
            }

            @Override
            public Long getSerialized(@NonNull PassAndTerms model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int index) {
                return cursor.getLong(index);
            }
        };
        mId1 = new ColumnDef<PassAndTerms, String>(this, "model1", String.class, "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull PassAndTerms model) {
                return model.getId1();
            }

            @Override
            public String getSerialized(@NonNull PassAndTerms model) {
                return model.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int index) {
                // isNull is checked first so a NULL cell becomes Java null rather than whatever
                // getString returns for it.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        mId2 = new ColumnDef<PassAndTerms, Long>(this, "model2", Long.class, "INTEGER",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull PassAndTerms model) {
                return model.getId2();
            }

            @Override
            public Long getSerialized(@NonNull PassAndTerms model) {
                return model.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int index) {
                // Same null check as model1, so a NULL model2 becomes null instead of the value
                // getLong gives for a NULL cell.
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        // This order must match newModelFromCursor: __last_insert at offset 0, model1 at 1, model2
        // at 2, __id at 3.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public List<ColumnDef<PassAndTerms, ?>> getColumns() {
        // Same order as the insert column list, with the primary key last.
        return Arrays.asList(
                mLastInsert,
                mId1,
                mId2,
                mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<PassAndTerms, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "PassAndTerms";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`PassAndTerms`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: alias "p" gives "`p`"; without an alias the result is null, not an empty
        // string.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: alias "p" gives "`PassAndTerms` AS `p`"; a null alias gives just the escaped
        // table name.
        return "`PassAndTerms`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both the primary key and the (model1, model2) pair resolve conflicts with REPLACE, so
        // inserting an existing pair deletes the old row and keeps the new one. SQLite treats
        // NULLs as distinct in UNIQUE, so pairs containing a null never collide.
        return "CREATE TABLE `PassAndTerms` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only __last_insert and model1 get single-column indexes.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_PassAndTerms` ON `PassAndTerms` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_PassAndTerms` ON `PassAndTerms` (`model1`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `PassAndTerms`";
    }

    @Override
    public Class<PassAndTerms> getModelClass() {
        return PassAndTerms.class;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Turns the OnConflict constant into SQLite's "OR <action>" clause. NONE adds nothing, and
        // any unknown value throws IllegalArgumentException before the INTO part is appended.
        switch (onConflict) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                builder.append(" OR ROLLBACK");
                break;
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
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Example: REPLACE with excludeId true builds "INSERT OR REPLACE INTO `PassAndTerms`
        // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)", leaving __id to AUTOINCREMENT; with
        // excludeId false a fourth placeholder carries the model's id.
        if (excludeId) {
            builder.append(" INTO `PassAndTerms` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            builder.append(" INTO `PassAndTerms` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection db, @NonNull PassAndTerms model,
            boolean excludeId) {
        // The array length matches getInsertStatement's placeholder count: 3 without __id, 4 with
        // it.
        Object[] args = new Object[excludeId ? 3 : 4];
        args[0] = model.getLastInsert();
        Object v1 = model.getId1();
        // A null model1 or model2 is simply not written, so that slot keeps the array's default
        // null.
        if (v1 != null) {
            args[1] = v1;
        }
        Object v2 = model.getId2();
        if (v2 != null) {
            args[2] = v2;
        }
        if (!excludeId) {
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection db, @NonNull DatabaseStatement stmt,
            @NonNull PassAndTerms model, boolean excludeId) {
        // Positions are 1-based and follow the insert column list; the nullable columns get an
        // explicit bindNull, so positions 1 to 3 are set on every call.
        stmt.bindLong(1, model.getLastInsert());
        Object v1 = model.getId1();
        if (v1 != null) {
            stmt.bindString(2, model.getId1());
        } else {
            stmt.bindNull(2);
        }
        Object v2 = model.getId2();
        if (v2 != null) {
            stmt.bindLong(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }
        // Position 4 exists only in the statement built with excludeId false, so the flag here
        // must match the one used to build the statement.
        if (!excludeId) {
            stmt.bindLong(4, model.getId());
        }

    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection db,
            @NonNull PassAndTerms model, boolean excludeId) {
        // Unlike convertToArgs, null columns are added with putNull, so their keys are present
        // with a NULL value rather than absent.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        Object v1 = model.getId1();
        if (v1 != null) {
            values.put("model1", model.getId1());
        } else {
            values.putNull("model1");
        }
        Object v2 = model.getId2();
        if (v2 != null) {
            values.put("model2", model.getId2());
        } else {
            values.putNull("model2");
        }
        if (!excludeId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public PassAndTerms newModelFromCursor(@NonNull OrmaConnection db, @NonNull Cursor cursor,
            int offset) {
        // Offsets follow defaultResultColumns, shifted by offset so the four columns can start
        // later in a wider row. For example, offset 2 reads __last_insert from column 2 and __id
        // from column 5.
        PassAndTerms model = new PassAndTerms();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
}
