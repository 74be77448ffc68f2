/*
 * Maps RentAndTerms objects to the `RentAndTerms` SQLite table and its four columns `__id`,
 * `__last_insert`, `model1` and `model2`. Each ColumnDef pairs a column name and SQL type with
 * readers that take the value from a model or from a cursor. The insert statement, bindArgs,
 * convertToArgs, convertToContentValues, newModelFromCursor and defaultResultColumns all list the
 * columns in one fixed order: __last_insert, model1, model2, __id. A column that is added or moved
 * must therefore change in all of them together. Upsert mode leaves `__id` out of every write so
 * that the database assigns it.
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

public class RentAndTerms_Schema implements Schema<RentAndTerms> {
    /**
     * Table alias taken from the column path. It is null when the table is referred to by its
     * plain name, and the alias-aware methods below then fall back to the bare name.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<RentAndTerms, Long> mId;

    public final ColumnDef<RentAndTerms, Long> mLastInsert;

    public final ColumnDef<RentAndTerms, String> mId1;

    public final ColumnDef<RentAndTerms, Long> mId2;

    private final String[] defaultResultColumns;

    public RentAndTerms_Schema() {
        this(null);
    }

    /**
     * Shared instance with no alias, built by the no-argument constructor and passed through
     * Schemas.register.
     */
    public static final RentAndTerms_Schema INSTANCE = Schemas.register(new RentAndTerms_Schema());

    /**
     * Builds one ColumnDef per column. In each one, get and getSerialized call the same model
     * getter, so no value is converted before it is stored.
     */
    public RentAndTerms_Schema(@Nullable Aliases.ColumnPath path) {
        alias = path != null ? path.getAlias() : null;
        // The primary key is read with a plain getLong and no null check, because the column is
        // declared as the row's integer key.
        this.mId = new ColumnDef<RentAndTerms, Long>(this,"__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull RentAndTerms model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }


            @Override
            @NonNull
            public Long getSerialized(@NonNull RentAndTerms model) {
                return model.getId();
            }
        };
        this.mLastInsert = new ColumnDef<RentAndTerms, Long>(this,"__last_insert", long.class, "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull RentAndTerms model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }


            @Override
            @NonNull
            public Long getSerialized(@NonNull RentAndTerms model) {
                return model.getLastInsert();
            }
        };
        // model1 is nullable, so getFromCursor checks isNull before it reads the string.
        this.mId1 = new ColumnDef<RentAndTerms, String>(this,"model1", String.class, "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull RentAndTerms model) {
                return model.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }


            @Override
            @Nullable
            public String getSerialized(@NonNull RentAndTerms model) {
                return model.getId1();
            }
        };
        // Declared with Long.class rather than long.class so that the model can hold null. The
        // isNull check keeps a NULL from reading as 0, which getLong alone could not tell apart.
        this.mId2 = new ColumnDef<RentAndTerms, Long>(this,"model2", Long.class, "INTEGER",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull RentAndTerms model) {
                return model.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }


            @Override
            @Nullable
            public Long getSerialized(@NonNull RentAndTerms model) {
                return model.getId2();
            }
        };
        // This order fixes the cursor positions that newModelFromCursor reads, from __last_insert
        // at offset+0 to __id at offset+3.
        this.defaultResultColumns = new String[]{mLastInsert.getQualifiedName() ,mId1.getQualifiedName() ,mId2.getQualifiedName() ,mId.getQualifiedName()};
    }

    @Override
    @NonNull
    public String getTableName() {
        return "RentAndTerms";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RentAndTerms`";
    }

    @Override
    @NonNull
    public Class<RentAndTerms> getModelClass() {
        return RentAndTerms.class;
    }

    @Override
    @NonNull
    public ColumnDef<RentAndTerms, Long> getPrimaryKey() {
        return mId;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    /**
     * With alias "r" this yields "`RentAndTerms` AS `r`"; without an alias it yields just
     * "`RentAndTerms`".
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return new StringBuilder()
            .append("`RentAndTerms`")
            .append(alias != null ? " AS `" + alias + "`" : "")
            .toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // UNIQUE (model1, model2) ON CONFLICT REPLACE means that inserting a pair that already
        // exists deletes the old row and writes the new one. SQLite treats NULLs as distinct in
        // UNIQUE, so rows where model1 or model2 is NULL never collide on this constraint.
        // __last_insert becomes 0 when it is omitted.
        return  "CREATE TABLE `RentAndTerms` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
   }

    /**
     * onConflict picks the "OR ..." clause. For example, 5 with upsert true yields "INSERT OR
     * REPLACE INTO `RentAndTerms` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)". Any value
     * outside 0 to 5 throws IllegalArgumentException.
     */
    @Override
    public @NonNull String getInsertStatement(@OnConflict int onConflict, boolean upsert) {
        StringBuilder builder = new StringBuilder();

        builder.append("INSERT");

        // OnConflict values: 0 none, 1 rollback, 2 abort, 3 fail, 4 ignore, 5 replace
        switch (onConflict) {
        case 0:
            break;

        case 5:
            builder.append(" OR REPLACE");
            break;

        case 2:
            builder.append(" OR ABORT");
            break;

        case 4:
            builder.append(" OR IGNORE");
            break;

        case 1:
            builder.append(" OR ROLLBACK");
            break;

        case 3:
            builder.append(" OR FAIL");
            break;

        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // The placeholder count, 3 or 4, must match the positions that bindArgs binds for the same
        // upsert flag.
        if (upsert) {
            builder.append(" INTO `RentAndTerms` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        }
        else {
            builder.append(" INTO `RentAndTerms` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }

    /**
     * Binds placeholders by 1-based position in the column order of getInsertStatement. A null
     * model1 or model2 is bound as SQL NULL explicitly, and position 4 (__id) is bound only when
     * upsert is false.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentAndTerms model, boolean upsert) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1());
        } else {stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        } else {stmt.bindNull(3);
        }
        if(!upsert){
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentAndTerms model, boolean upsert) {
        // The array size mirrors the placeholder count. A null model1 or model2 leaves its slot at
        // the array's default null instead of setting it.
        Object[] args = new Object[upsert ? 3: 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if(!upsert){
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentAndTerms model, boolean upsert) {
        // Unlike convertToArgs, this writes nulls with putNull, so the key is present and the
        // column is set to NULL rather than being left out.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getId1() != null) {
            values.put("model1", model.getId1());
        }
        else {
            values.putNull("model1");
        }
        if (model.getId2() != null) {
            values.put("model2", model.getId2());
        }
        else {
            values.putNull("model2");
        }
        if(!upsert){
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public RentAndTerms newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row. With offset 2,
        // __last_insert is read at index 2 and __id at index 5.
        RentAndTerms model = new RentAndTerms();
        model.setLastInsert(cursor.getLong(offset+0));
        model.setId1(cursor.isNull(offset+1) ? null : cursor.getString(offset+1));
        model.setId2(cursor.isNull(offset+2) ? null : cursor.getLong(offset+2));
        model.setId(cursor.getLong(offset+3));
        return model;
    }

    @NonNull
    @Override
    public List<ColumnDef<RentAndTerms, ?>> getColumns() {
        return Arrays.asList(
                    mLastInsert,
                    mId1,
                    mId2,
                    mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only __last_insert and model1 get their own index; model2 has none of its own.
        return Arrays.asList(
                    "CREATE INDEX `index___last_insert_on_RentAndTerms` ON `RentAndTerms` (`__last_insert`)",
                    "CREATE INDEX `index_model1_on_RentAndTerms` ON `RentAndTerms` (`model1`)"
            );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentAndTerms`";
    }
}
