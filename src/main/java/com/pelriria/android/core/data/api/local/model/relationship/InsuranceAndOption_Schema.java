/*
 * Maps the InsuranceAndOption entity to the SQLite table `InsuranceAndOption`, which has the
 * columns __last_insert, model1, model2 and __id. Each column has a ColumnDef that reads its value
 * from an entity or from a cursor. The rest of the class supplies the SQL text for creating,
 * dropping, indexing and inserting. It also turns an entity into ContentValues, into bound
 * statement arguments or into an Object array, and rebuilds an entity from a cursor. Every one of
 * these uses the same column order (__last_insert, model1, model2, __id), so a change to one
 * column must be made in all of them.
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

/**
 * Schema class for {@link InsuranceAndOption}.
 */
@SuppressWarnings("all")
public class InsuranceAndOption_Schema implements Schema<InsuranceAndOption> {
    /**
     * Shared instance built by the no-alias constructor, so its select clause names the table
     * without an AS alias.
     */
    public static final InsuranceAndOption_Schema INSTANCE = Schemas.b(new InsuranceAndOption_Schema());

    /**
     * Uses a primitive long and the INDEXED flag, which fits the NOT NULL DEFAULT 0 column and the
     * index made in getCreateIndexStatements.
     */
    public final ColumnDef<InsuranceAndOption, Long> mLastInsert;

    /**
     * Backs the column named model1, not mId1; the value is a nullable Long, so a missing id is
     * stored as SQL NULL.
     */
    public final ColumnDef<InsuranceAndOption, Long> mId1;

    public final ColumnDef<InsuranceAndOption, Long> mId2;

    /**
     * Primary key column __id; getPrimaryKey returns it.
     */
    public final ColumnDef<InsuranceAndOption, Long> mId;

    /**
     * Null when the schema was built without an alias; the select clause and the escaped alias
     * both depend on it.
     */
    @Nullable
    private final String $alias;

    /**
     * The order here must match the positions that newModelFromCursor reads (offset+0 to
     * offset+3).
     */
    private final String[] $defaultResultColumns;

    public InsuranceAndOption_Schema() {
        this(null);
    }

    /**
     * A null $aliases leaves $alias null, so queries use the bare table name.
     */
    public InsuranceAndOption_Schema(@Nullable Aliases.ColumnPath $aliases) {
        $alias = $aliases != null ? $aliases.d() : null;
        mLastInsert = new ColumnDef<InsuranceAndOption, Long>(this, "__last_insert", long.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull InsuranceAndOption entity) {
                return entity.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull InsuranceAndOption entity) {
                return entity.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int column) {
                return cursor.getLong(column);
            }
        };
        mId1 = new ColumnDef<InsuranceAndOption, Long>(this, "model1", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull InsuranceAndOption entity) {
                return entity.getId1();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull InsuranceAndOption entity) {
                return entity.getId1();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int column) {
                // Checking isNull first keeps a SQL NULL as a Java null rather than leaving the
                // result to what getLong does on a null column.
                return cursor.isNull(column) ? null : cursor.getLong(column);
            }
        };
        mId2 = new ColumnDef<InsuranceAndOption, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull InsuranceAndOption entity) {
                return entity.getId2();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull InsuranceAndOption entity) {
                return entity.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int column) {
                return cursor.isNull(column) ? null : cursor.getLong(column);
            }
        };
        // PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT together match the `__id INTEGER PRIMARY KEY
        // ... AUTOINCREMENT` declaration in the create statement.
        mId = new ColumnDef<InsuranceAndOption, Long>(this, "__id", long.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.PRIMARY_KEY | com.github.gfx.android.orma.ColumnDef.AUTO_VALUE | com.github.gfx.android.orma.ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull InsuranceAndOption entity) {
                return entity.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull InsuranceAndOption entity) {
                return entity.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int column) {
                return cursor.getLong(column);
            }
        };
        // Built once here, after all four ColumnDefs exist, and then returned as the same array on
        // every call.
        $defaultResultColumns = new String[] {mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()};
    }

    @NonNull
    @Override
    public Class<InsuranceAndOption> getModelClass() {
        return InsuranceAndOption.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "InsuranceAndOption";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`InsuranceAndOption`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias t this gives `InsuranceAndOption` AS `t`; with no alias it is just the
        // escaped table name.
        return "`InsuranceAndOption`" + ($alias != null ? (" AS " + "`" + $alias + "`") : "");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // UNIQUE (model1, model2) ON CONFLICT REPLACE means inserting an existing pair replaces
        // the old row. SQLite treats NULLs as distinct in UNIQUE, so rows whose model1 or model2
        // is NULL never clash on that pair.
        return "CREATE TABLE `InsuranceAndOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `InsuranceAndOption`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_InsuranceAndOption` ON `InsuranceAndOption` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public List<ColumnDef<InsuranceAndOption, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        // The labelled block lets each case break out after adding its conflict clause. For
        // example, onConflict 4 with withoutAutoId true builds "INSERT OR IGNORE INTO
        // `InsuranceAndOption` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)". Any value
        // outside 0 to 5 throws before any SQL is returned.
        StringBuilder s = new StringBuilder();
        $switch: {
            s.append("INSERT");
            // 0: none, 1: rollback, 2: abort, 3: fail, 4: ignore, 5: replace
            switch (onConflict) {
                case 0: break $switch;
                case 1: { s.append(" OR ROLLBACK"); break $switch; }
                case 2: { s.append(" OR ABORT"); break $switch; }
                case 3: { s.append(" OR FAIL"); break $switch; }
                case 4: { s.append(" OR IGNORE"); break $switch; }
                case 5: { s.append(" OR REPLACE"); break $switch; }
                default: { throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict); }
            }
        }
        // Leaving __id out lets the database assign the key, so the entity's own id is ignored.
        if (withoutAutoId) {
            s.append(" INTO `InsuranceAndOption` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            s.append(" INTO `InsuranceAndOption` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return s.toString();
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
            @NonNull InsuranceAndOption entity, boolean withoutAutoId) {
        // Keys here are unescaped column names, unlike the backquoted keys used in the relation's
        // upsert.
        ContentValues values = new ContentValues();
        values.put("__last_insert", entity.getLastInsert());
        if (entity.getId1() != null) {
            values.put("model1", entity.getId1());
        } else {
            values.putNull("model1");
        }
        if (entity.getId2() != null) {
            values.put("model2", entity.getId2());
        } else {
            values.putNull("model2");
        }
        // Only put __id when the caller keeps the entity's id, which matches the column list of
        // getInsertStatement.
        if (!withoutAutoId) {
            values.put("__id", entity.getId());
        }
        return values;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
            @NonNull InsuranceAndOption entity, boolean withoutAutoId) {
        // Positions are 1-based and follow the insert statement's column order. When model1 or
        // model2 is null, a separate call on position 2 or 3 replaces the value binding, and
        // position 4 is touched only when __id is in the statement.
        stmt.w(1, entity.getLastInsert());
        if (entity.getId1() != null) {
            stmt.w(2, entity.getId1());
        } else {
            stmt.A(2);
        }
        if (entity.getId2() != null) {
            stmt.w(3, entity.getId2());
        } else {
            stmt.A(3);
        }
        if (!withoutAutoId) {
            stmt.w(4, entity.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull InsuranceAndOption entity,
            boolean withoutAutoId) {
        // The array length (3 or 4) must equal the number of placeholders in the matching insert
        // statement. A null model id leaves its slot at the array default of null.
        Object[] args = new Object[withoutAutoId ? 3 : 4];
        args[0] = entity.getLastInsert();
        if (entity.getId1() != null) {
            args[1] = entity.getId1();
        }
        if (entity.getId2() != null) {
            args[2] = entity.getId2();
        }
        if (!withoutAutoId) {
            args[3] = entity.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public InsuranceAndOption newModelFromCursor(@NonNull OrmaConnection conn,
            @NonNull Cursor cursor, int offset) {
        // Offset lets the entity be read from a cursor where these four columns start after other
        // columns; they are read by position, not by name.
        InsuranceAndOption entity = new InsuranceAndOption();
        entity.setLastInsert(cursor.getLong(0 + offset));
        entity.setId1(cursor.isNull(1 + offset) ? null : cursor.getLong(1 + offset));
        entity.setId2(cursor.isNull(2 + offset) ? null : cursor.getLong(2 + offset));
        // __id is read without a null check, because as the primary key it is always set on a
        // stored row.
        entity.setId(cursor.getLong(3 + offset));
        return entity;
    }

    @NonNull
    @Override
    public ColumnDef<InsuranceAndOption, Long> getPrimaryKey() {
        return mId;
    }
}
