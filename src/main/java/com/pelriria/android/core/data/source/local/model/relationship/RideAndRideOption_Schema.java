/*
 * Maps RideAndRideOption objects to one SQLite table through the Orma Schema contract. It supplies
 * the DDL for the table and its two indexes, builds INSERT text, and moves values between model
 * getters and setters, cursors, bound statements, argument arrays and ContentValues. Four
 * ColumnDef fields describe the columns, and every conversion method uses the same column order:
 * __last_insert, model1, model2, then __id. The included flag passes through getInsertStatement,
 * bindArgs, convertToArgs and convertToContentValues and must match across them, since it decides
 * whether __id is written by the caller or left for SQLite to assign. An optional table alias is
 * fixed at construction and shows up in the FROM clause and the alias getters.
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

/**
 * Schema class for {@link RideAndRideOption}.
 */
public class RideAndRideOption_Schema implements Schema<RideAndRideOption> {

    /**
     * Shared instance with no alias, passed through Schemas.register; callers that need no alias
     * can use it instead of building a new schema.
     */
    public final static RideAndRideOption_Schema INSTANCE = Schemas.register(new RideAndRideOption_Schema());

    /**
     * Primary key column {@code __id}.
     */
    public final ColumnDef<RideAndRideOption, Long> mId = new ColumnDef<RideAndRideOption, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {


        @NonNull
        @Override
        public Long get(@NonNull RideAndRideOption model) {
            // __id is filled in by AUTOINCREMENT (declared in getCreateTableStatement) when an
            // insert leaves it out.
            return model.getId();
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // No isNull check is needed: __id is the INTEGER PRIMARY KEY, so SQLite never stores
            // it as NULL.
            return cursor.getLong(index);
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull RideAndRideOption model) {
            return model.getId();
        }
    };

    /**
     * Column definition for {@code __last_insert}.
     */
    public final ColumnDef<RideAndRideOption, Long> mLastInsert = new ColumnDef<RideAndRideOption, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {



        @NonNull
        @Override
        public Long get(@NonNull RideAndRideOption model) {
            return model.getLastInsert();
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // No isNull check, because the DDL declares __last_insert NOT NULL DEFAULT 0.
            return cursor.getLong(index);
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull RideAndRideOption model) {
            return model.getLastInsert();
        }
    };

    /**
     * Column definition for {@code model1}.
     */
    public final ColumnDef<RideAndRideOption, String> mId1 = new ColumnDef<RideAndRideOption, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {



        @Nullable
        @Override
        public String get(@NonNull RideAndRideOption model) {
            return model.getId1();
        }

        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // The isNull check keeps a SQL NULL as Java null instead of reading it as a string,
            // matching the NULLABLE flag.
            return cursor.isNull(index) ? null : cursor.getString(index);
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull RideAndRideOption model) {
            return model.getId1();
        }
    };

    /**
     * Column definition for {@code model2}.
     */
    public final ColumnDef<RideAndRideOption, Long> mId2 = new ColumnDef<RideAndRideOption, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {



        @Nullable
        @Override
        public Long get(@NonNull RideAndRideOption model) {
            return model.getId2();
        }

        @Nullable
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // Same null handling as model1, so an absent model2 stays null rather than being read
            // as a number.
            return cursor.isNull(index) ? null : cursor.getLong(index);
        }

        @Nullable
        @Override
        public Long getSerialized(@NonNull RideAndRideOption model) {
            return model.getId2();
        }
    };

    /**
     * Qualified names in the positions newModelFromCursor reads: __last_insert, model1, model2,
     * __id. Reordering one without the other shifts every field read from a cursor.
     */
    private final String[] defaultResultColumns;

    /**
     * Null when no alias was given.
     */
    @Nullable
    private final String alias;

    /**
     * Constructs a schema object without a table alias.
     */
    public RideAndRideOption_Schema() {
        this((Aliases.ColumnPath) null);
    }

    /**
     * Constructs a schema object with the specified table alias.
     */
    public RideAndRideOption_Schema(@Nullable Aliases.ColumnPath tableAlias) {
        super();
        // The column fields used on the next line already exist here, because Java runs instance
        // field initializers right after super().
        alias = tableAlias != null ? tableAlias.getAlias() : null;
        defaultResultColumns = new String[] {mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()};
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RideAndRideOption";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RideAndRideOption`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // For example, alias "r" gives "`RideAndRideOption` AS `r`"; with no alias this is just
        // the escaped table name.
        return "`RideAndRideOption`" + (alias != null ? (" AS `" + alias + "`") : "");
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

    @NonNull
    @Override
    public Class<RideAndRideOption> getModelClass() {
        return RideAndRideOption.class;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only __last_insert and model1 get indexes, matching the INDEXED flag on their
        // ColumnDefs; __id needs none as the primary key.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RideAndRideOption` ON `RideAndRideOption` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_RideAndRideOption` ON `RideAndRideOption` (`model1`)");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // With UNIQUE (model1, model2) ON CONFLICT REPLACE, inserting a pair that already exists
        // deletes the old row and keeps the new one, unless the INSERT's own OR clause overrides
        // it. SQLite lets a statement-level conflict clause take precedence. Rows where either
        // column is NULL never collide, since SQLite treats NULLs as distinct in UNIQUE
        // constraints.
        return "CREATE TABLE `RideAndRideOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean included) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // 0 means no conflict clause
        switch (conflictAlgorithm) {
            // With no OR clause, the table's own ON CONFLICT REPLACE rules apply to both the
            // unique pair and the primary key.
            case 0:
                break;
            case 1:
                s.append(" OR ROLLBACK");
                break;
            case 2:
                s.append(" OR ABORT");
                break;
            case 3:
                s.append(" OR FAIL");
                break;
            case 4:
                s.append(" OR IGNORE");
                break;
            case 5:
                s.append(" OR REPLACE");
                break;
            default:
                // Codes outside 0 to 5 are rejected before any SQL text is returned.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        // When included is true, __id is left out so SQLite assigns it. For example,
        // conflictAlgorithm 4 with included true yields INSERT OR IGNORE INTO `RideAndRideOption`
        // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
        if (included) {
            s.append(" INTO `RideAndRideOption` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            // When included is false, the caller's __id becomes the fourth parameter. The same
            // flag must reach bindArgs, or the placeholders and bindings will not match.
            s.append(" INTO `RideAndRideOption` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return s.toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RideAndRideOption`";
    }

    @NonNull
    @Override
    public List<ColumnDef<RideAndRideOption, ?>> getColumns() {
        // Same column order as defaultResultColumns and the INSERT column list.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public ColumnDef<RideAndRideOption, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public RideAndRideOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset lets the model be read from a wider row. For example, offset 2 reads
        // __last_insert from column 2 and __id from column 5, assuming the defaultResultColumns
        // order.
        RideAndRideOption model = new RideAndRideOption();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement sm, @NonNull RideAndRideOption model, boolean included) {
        // Parameter indexes are 1-based and follow the INSERT column list; null model fields get
        // an explicit bindNull at their index.
        sm.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            sm.bindString(2, model.getId1());
        } else {
            sm.bindNull(2);
        }
        if (model.getId2() != null) {
            sm.bindLong(3, model.getId2());
        } else {
            sm.bindNull(3);
        }
        // __id is bound only when the statement was built with a fourth placeholder.
        if (!included) {
            sm.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RideAndRideOption model, boolean included) {
        // The length (3 or 4) tracks the included flag; null model fields are left as the array's
        // default null at their position.
        Object[] args = new Object[included ? 3 : 4];
        args[0] = Long.valueOf(model.getLastInsert());
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!included) {
            args[3] = Long.valueOf(model.getId());
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RideAndRideOption model, boolean included) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", Long.valueOf(model.getLastInsert()));
        // Null fields go in through putNull, so the key is present with a NULL value rather than
        // missing from the map.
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
        // The __id key is added only when the caller supplies the key, as in the insert paths.
        if (!included) {
            values.put("__id", Long.valueOf(model.getId()));
        }
        return values;
    }
}
