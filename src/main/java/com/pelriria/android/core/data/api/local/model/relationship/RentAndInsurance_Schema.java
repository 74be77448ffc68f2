/*
 * Describes the RentAndInsurance table to Orma: its four columns, how each maps to the model's
 * getters and setters, and the SQL to create, drop, index and insert into it. A single instance
 * registered through Schemas.register is held in INSTANCE; other instances can carry a table alias
 * from a column path, which changes the qualified column names, the FROM clause and the escaped
 * alias. getColumns, the default result columns, the cursor offsets, the insert column lists and
 * the bind and argument positions all put __last_insert, model1 and model2 first and __id last.
 * Changing one of these orders without the others makes values land in the wrong columns.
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

public class RentAndInsurance_Schema implements Schema<RentAndInsurance> {
    /**
     * The registered, unaliased instance used wherever no alias is needed.
     */
    public static final RentAndInsurance_Schema INSTANCE = Schemas.register(new RentAndInsurance_Schema());

    /**
     * Primary key, flagged auto-value and autoincrement, so inserts may leave it out and let
     * SQLite assign it.
     */
    public final ColumnDef<RentAndInsurance, Long> mId;
    public final ColumnDef<RentAndInsurance, Long> mLastInsert;
    public final ColumnDef<RentAndInsurance, String> mId1;
    public final ColumnDef<RentAndInsurance, Long> mId2;

    /**
     * Qualified column names, including the alias when one is set, in the order that
     * newModelFromCursor reads them.
     */
    @NonNull
    private final String[] $defaultResultColumns;

    /**
     * Null for the plain table; set only when the schema was built from an alias path.
     */
    @Nullable
    private final String $alias;

    /**
     * Builds the unaliased form.
     */
    public RentAndInsurance_Schema() {
        this(null);
    }

    @NonNull
    @Override
    public List<ColumnDef<RentAndInsurance, ?>> getColumns() {
        return Arrays.asList(mLastInsert,mId1,mId2,mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Indexes __last_insert and model1, the two columns flagged INDEXED; model2 has no index
        // of its own.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_RentAndInsurance` ON `RentAndInsurance` (`__last_insert`)","CREATE INDEX `index_model1_on_RentAndInsurance` ON `RentAndInsurance` (`model1`)");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backquotes, or returns null when there is none.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving __id out lets SQLite assign it, and bindArgs then binds only three values.
        if (withoutAutoId) {
            sb.append(" INTO `RentAndInsurance` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `RentAndInsurance` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Class<RentAndInsurance> getModelClass() {
        return RentAndInsurance.class;
    }

    @NonNull
    @Override
    public ColumnDef<RentAndInsurance, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias r this gives "`RentAndInsurance` AS `r`".
        return "`RentAndInsurance`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    public RentAndInsurance_Schema(@Nullable Aliases.ColumnPath aliasPath) {
        // The alias must be set before the columns are built, since their qualified names may
        // include it.
        $alias = aliasPath != null ? aliasPath.getAlias() : null;
        mId = new ColumnDef<RentAndInsurance, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RentAndInsurance object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RentAndInsurance object) {
                return object.getId();
            }
        };
        mLastInsert = new ColumnDef<RentAndInsurance, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RentAndInsurance object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RentAndInsurance object) {
                return object.getLastInsert();
            }
        };
        // Nullable text, so the cursor is checked for NULL before reading a string.
        mId1 = new ColumnDef<RentAndInsurance, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull RentAndInsurance object) {
                return object.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentAndInsurance object) {
                return object.getId1();
            }
        };
        // Uses boxed Long.class, unlike the other integer columns, because the value may be null.
        mId2 = new ColumnDef<RentAndInsurance, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull RentAndInsurance object) {
                return object.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull RentAndInsurance object) {
                return object.getId2();
            }
        };

        // Built last, once all four column definitions exist.
        $defaultResultColumns = new String[]{mLastInsert.getQualifiedName(),mId1.getQualifiedName(),mId2.getQualifiedName(),mId.getQualifiedName()};
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentAndInsurance model, boolean withoutAutoId) {
        // Statement positions are 1-based; a null model1 or model2 is bound as SQL NULL, and the
        // id goes in position 4 only when the insert includes it.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }
        if (!withoutAutoId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentAndInsurance model, boolean withoutAutoId) {
        // Sized 3 or 4 to match the insert placeholders; a null field stays as the array's default
        // null entry.
        Object[] args = new Object[withoutAutoId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!withoutAutoId) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentAndInsurance model, boolean withoutAutoId) {
        // Nulls are put explicitly, so applying these values clears a column rather than leaving
        // its old value.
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

    @NonNull
    @Override
    public RentAndInsurance newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // The offset lets the model be read from a row where its columns do not start at 0; for
        // offset 5, __last_insert comes from index 5 and __id from index 8.
        RentAndInsurance model = new RentAndInsurance();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL with default 0. Because the (model1, model2) pair is UNIQUE ON
        // CONFLICT REPLACE, a matching insert deletes the old row; SQLite treats NULLs as distinct
        // here, so pairs with a null never conflict.
        return "CREATE TABLE `RentAndInsurance` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes dropping an absent table a no-op rather than an error.
        return "DROP TABLE IF EXISTS `RentAndInsurance`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backquoted form for use inside SQL text; getTableName gives the bare name.
        return "`RentAndInsurance`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RentAndInsurance";
    }

}
