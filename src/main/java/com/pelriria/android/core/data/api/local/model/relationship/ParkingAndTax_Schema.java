/*
 * Describes the ParkingAndTax table to the ORM. It covers the four columns, how each is read from
 * a model or a cursor, and the SQL to create, index, drop and insert into the table. The column
 * order is fixed: last-insert, model1, model2, id. The default result columns, getColumns,
 * bindArgs, convertToArgs, newModelFromCursor and the insert statement all follow it, so cursor
 * positions match the values written. The optional alias set at construction changes only the
 * alias and the FROM clause, never the table name.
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

@SuppressWarnings({"unused", "NullableProblems"})
public class ParkingAndTax_Schema implements Schema<ParkingAndTax> {

    @Nullable
    private final String $alias;

    private final String[] $defaultResultColumns;
    // Built with the no-argument constructor, so this shared instance has no alias.
    public static final ParkingAndTax_Schema INSTANCE = Schemas.b(new ParkingAndTax_Schema());

    public final ColumnDef<ParkingAndTax, Long> mId;

    public final ColumnDef<ParkingAndTax, Long> mLastInsert;

    public final ColumnDef<ParkingAndTax, String> mId1;

    public final ColumnDef<ParkingAndTax, Long> mId2;

    public ParkingAndTax_Schema() {
        this(null);
    }

    public ParkingAndTax_Schema(@Nullable Aliases.ColumnPath current) {
        // A null path gives an unaliased schema, which makes getTableAlias and
        // getEscapedTableAlias return null.
        $alias = current != null ? current.d() : null;
        // __id is the primary key and is auto-filled by AUTOINCREMENT, so the model's id is only
        // meaningful after the row has been stored.
        mId = new ColumnDef<ParkingAndTax, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingAndTax model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int cursorIndex) {
                return cursor.getLong(cursorIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingAndTax model) {
                return model.getId();
            }
        };
        
        mLastInsert = new ColumnDef<ParkingAndTax, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingAndTax model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int cursorIndex) {
                return cursor.getLong(cursorIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingAndTax model) {
                return model.getLastInsert();
            }
        };
        
        // model1 is nullable. The isNull check keeps SQL NULL as Java null instead of reading it
        // through getString.
        mId1 = new ColumnDef<ParkingAndTax, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull ParkingAndTax model) {
                return model.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int cursorIndex) {
                return cursor.isNull(cursorIndex) ? null : cursor.getString(cursorIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingAndTax model) {
                return model.getId1();
            }
        };
        
        // Declared with boxed Long because the column is nullable. The isNull check keeps NULL
        // distinct from the number 0.
        mId2 = new ColumnDef<ParkingAndTax, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull ParkingAndTax model) {
                return model.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int cursorIndex) {
                return cursor.isNull(cursorIndex) ? null : cursor.getLong(cursorIndex);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ParkingAndTax model) {
                return model.getId2();
            }
        };
        
        // Qualified names in the same order as the offsets read in newModelFromCursor: last-insert
        // at 0, model1 at 1, model2 at 2, id at 3.
        $defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public List<ColumnDef<ParkingAndTax, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mId1,
                mId2,
                mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<ParkingAndTax, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ParkingAndTax model, boolean withoutRowId) {
        // Statement indices start at 1, matching the placeholder order of getInsertStatement.
        // Index 4 is bound only when the id column is included.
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
        if (!(withoutRowId)) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ParkingAndTax model, boolean withoutRowId) {
        // With withoutRowId true the array holds three slots, for example [lastInsert, "x", null].
        // A null model1 or model2 leaves its slot at the array's default null.
        Object[] args = new Object[withoutRowId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!(withoutRowId)) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ParkingAndTax model, boolean withoutRowId) {
        // Null fields are stored with putNull rather than skipped, so an update with these values
        // clears the column instead of leaving the old value.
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
        if (!(withoutRowId)) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public ParkingAndTax newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        ParkingAndTax model = new ParkingAndTax();
        // The offset lets the model be read from any position in a wider row. With offset 5,
        // last-insert is read at 5 and the id at 8.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @NonNull
    @Override
    public Class<ParkingAndTax> getModelClass() {
        return ParkingAndTax.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ParkingAndTax";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? '`' + $alias + '`' : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // For example, alias p gives `ParkingAndTax` AS `p`. Without an alias, only the quoted
        // table name is returned.
        return "`ParkingAndTax`" + ($alias != null ? (" AS `" + $alias + '`') : "");
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ParkingAndTax`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index per column flagged INDEXED above: __last_insert and model1.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_ParkingAndTax` ON `ParkingAndTax` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_ParkingAndTax` ON `ParkingAndTax` (`model1`)"
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert defaults to 0 and cannot be NULL. A new row with an existing (model1,
        // model2) pair replaces the old row. In SQLite, NULLs count as distinct in UNIQUE
        // constraints, so pairs containing NULL never conflict.
        return "CREATE TABLE `ParkingAndTax` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingAndTax`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 map to plain INSERT, ROLLBACK, ABORT, FAIL, IGNORE and REPLACE. Any other
        // value throws before any SQL is built.
        switch(conflictAlgorithm) {
            case 0: {
                break;
            }
            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                sb.append(" OR ABORT");
                break;
            }
            case 3: {
                sb.append(" OR FAIL");
                break;
            }
            case 4: {
                sb.append(" OR IGNORE");
                break;
            }
            case 5: {
                sb.append(" OR REPLACE");
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: "+ conflictAlgorithm);
            }
        }
        // Leaving out __id lets SQLite assign the key. For example, code 4 with withoutId true
        // yields INSERT OR IGNORE INTO `ParkingAndTax` (`__last_insert`,`model1`,`model2`) VALUES
        // (?,?,?).
        if (withoutId) {
            sb.append(" INTO `ParkingAndTax` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `ParkingAndTax` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }
}
