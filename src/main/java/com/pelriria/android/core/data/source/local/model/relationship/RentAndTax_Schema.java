/*
 * Describes the RentAndTax table to Orma: its four columns, the SQL that creates, indexes, drops
 * and inserts into it, and the conversion between model objects and rows. Every positional member
 * uses one column order, __last_insert, model1, model2, __id, so defaultResultColumns, getColumns,
 * the newModelFromCursor offsets, the bindArgs indices, the convertToArgs slots and
 * getInsertStatement's column list must change together. With __id last, the withoutId forms just
 * drop the final slot. INSTANCE is registered through Schemas.register. An instance built from a
 * ColumnPath carries that path's alias into the FROM clause.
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

public class RentAndTax_Schema implements Schema<RentAndTax> {

    /**
     * Primary key column __id, read and written as a primitive long.
     */
    public final ColumnDef<RentAndTax, Long> mId;

    public final ColumnDef<RentAndTax, Long> mLastInsert;

    /**
     * Nullable TEXT column model1; a NULL cell is read back as null.
     */
    public final ColumnDef<RentAndTax, String> mId1;

    /**
     * Nullable INTEGER column model2, also read back as null when NULL.
     */
    public final ColumnDef<RentAndTax, Long> mId2;

    /**
     * Qualified column names in the order newModelFromCursor reads them; built once in the
     * constructor.
     */
    private final String[] defaultResultColumns;

    public static final RentAndTax_Schema INSTANCE = Schemas.register(new RentAndTax_Schema());

    @Nullable
    private final String alias;

    public RentAndTax_Schema() {
        this(null);
    }

    /**
     * With no path the alias stays null and the table is addressed by its plain name.
     */
    public RentAndTax_Schema(@Nullable Aliases.ColumnPath p) {
        this.alias = p != null ? p.getAlias() : null;

        // Flags mark __id as primary key with an automatically assigned AUTOINCREMENT value.
        this.mId = new ColumnDef<RentAndTax, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull RentAndTax obj) {
                return obj.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentAndTax obj) {
                return obj.getId();
            }
        };
        // The INDEXED flag matches the first statement in getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<RentAndTax, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull RentAndTax obj) {
                return obj.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentAndTax obj) {
                return obj.getLastInsert();
            }
        };
        // NULLABLE and INDEXED; the index is the second statement in getCreateIndexStatements.
        this.mId1 = new ColumnDef<RentAndTax, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull RentAndTax obj) {
                return obj.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentAndTax obj) {
                return obj.getId1();
            }
        };
        // Declared with the boxed Long class because model2 may be NULL, which the primitive long
        // used for __id and __last_insert cannot hold.
        this.mId2 = new ColumnDef<RentAndTax, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull RentAndTax obj) {
                return obj.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull RentAndTax obj) {
                return obj.getId2();
            }
        };

        // This order must match the offsets in newModelFromCursor: last_insert at 0, model1 at 1,
        // model2 at 2, id at 3.
        this.defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName()
                ,
            mId1.getQualifiedName()
                ,
            mId2.getQualifiedName()
                ,
            mId.getQualifiedName()
        };
    }

    /**
     * Binds parameters 1 to 4 in the order of getInsertStatement's column list; a null model1 or
     * model2 gets an explicit bindNull.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn,
            @NonNull DatabaseStatement stmt,
            @NonNull RentAndTax model,
            boolean withoutId) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1());
        }
        else {
            stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        }
        else {
            stmt.bindNull(3);
        }
        // With withoutId the fourth parameter stays unbound, matching the three-placeholder
        // statement.
        if (!withoutId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentAndTax model, boolean withoutId) {
        // Keys here are unquoted; null fields become explicit NULL entries, so the values always
        // name model1 and model2.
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
        if (!withoutId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentAndTax model, boolean withoutId) {
        // The length follows withoutId: 3 slots for the data columns, or 4 with the id last.
        Object[] args = new Object[withoutId ? 3 : 4];
        args[0] = model.getLastInsert();
        // A null model1 or model2 is not assigned, so that slot keeps the array's default null.
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!withoutId) {
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public RentAndTax newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        // columnOffset is where this table's columns start in the cursor, so the same reader works
        // when they follow other columns; with offset 5, __id is read from index 8.
        RentAndTax model = new RentAndTax();
        model.setLastInsert(cursor.getLong(columnOffset + 0));
        model.setId1((cursor.isNull(columnOffset + 1) ? null : cursor.getString(columnOffset + 1)));
        model.setId2((cursor.isNull(columnOffset + 2) ? null : cursor.getLong(columnOffset + 2)));
        model.setId(cursor.getLong(columnOffset + 3));
        return model;
    }

    @Override
    @NonNull
    public List<ColumnDef<RentAndTax, ?>> getColumns() {
        return Arrays.asList(mLastInsert,
                mId1,
                mId2,
                mId);
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index each for the two columns flagged INDEXED.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_RentAndTax` ON `RentAndTax` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_RentAndTax` ON `RentAndTax` (`model1`)");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __last_insert cannot be NULL and defaults to 0. Both __id and the (model1, model2) pair
        // resolve conflicts by REPLACE, so an insert clashing with either deletes the old row.
        // SQLite treats NULLs in a UNIQUE constraint as distinct, so rows where model1 or model2
        // is NULL never clash on the pair.
        return "CREATE TABLE `RentAndTax` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentAndTax`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // The alias is backtick-quoted like the table name.
        return alias != null ? "`"+alias+"`" : null;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "RentAndTax";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RentAndTax`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        StringBuilder stmt = new StringBuilder();

        stmt.append("INSERT");
        // onConflict values 0 to 5 map to the OR clauses below, 0 adding none; any other value
        // throws IllegalArgumentException. For example, onConflict 4 with withoutId true gives
        // INSERT OR IGNORE INTO `RentAndTax` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
        switch (onConflict) {
            case 5:
                stmt.append(" OR REPLACE");
                break;
            case 1:
                stmt.append(" OR ROLLBACK");
                break;
            case 2:
                stmt.append(" OR ABORT");
                break;
            case 3:
                stmt.append(" OR FAIL");
                break;
            case 4:
                stmt.append(" OR IGNORE");
                break;
            case 0:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: "+ onConflict);
        }
        // The withoutId form leaves __id out, so SQLite assigns it.
        if (withoutId) {
            stmt.append(" INTO `RentAndTax` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        }
        else {
            stmt.append(" INTO `RentAndTax` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return stmt.toString();
    }

    @Override
    @NonNull
    public Class<RentAndTax> getModelClass() {
        return RentAndTax.class;
    }

    @Override
    @NonNull
    public ColumnDef<RentAndTax, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        StringBuilder stmt = new StringBuilder();
        stmt.append("`RentAndTax`");
        // With alias r this yields `RentAndTax` AS `r`; without an alias, just the escaped table
        // name.
        if (alias != null) {
            stmt.append(" AS `").append(alias).append("`");
        }
        return stmt.toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, not a copy.
        return this.defaultResultColumns;
    }
}
