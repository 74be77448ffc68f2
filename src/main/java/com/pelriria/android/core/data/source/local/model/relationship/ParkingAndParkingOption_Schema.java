/*
 * Describes the ParkingAndParkingOption table to Orma. It holds the SQL to create, drop, index and
 * insert, the four column definitions, and the mapping of a model to bound arguments, to
 * ContentValues and back from a cursor. Every mapping uses one column order: __last_insert,
 * model1, model2, __id. For that reason the insert statement, the bindArgs indices, the
 * convertToArgs slots, defaultResultColumns, getColumns and newModelFromCursor must change
 * together. The shared INSTANCE has no alias, while the ColumnPath constructor creates a copy
 * whose alias is used in the FROM clause.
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
 * The schema definition of ParkingAndParkingOption
 */
public class ParkingAndParkingOption_Schema implements Schema<ParkingAndParkingOption> {

    /**
     * Returns the INSERT statement to add a new ParkingAndParkingOption to the database.
     * @param onConflict the clause for "ON CONFLICT" conflict resolution algorithm
     * @param skipPrimaryKey if true, exclude the primary key column, __id (for newly inserted record)
     * @return the INSERT statement
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict final int onConflict, final boolean skipPrimaryKey) {
        // Builds, for example, "INSERT OR IGNORE INTO `ParkingAndParkingOption`
        // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)" for IGNORE with skipPrimaryKey true.
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            case OnConflict.NONE:
                // nop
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
            // Any int outside the six OnConflict constants is rejected before any SQL is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Leaving __id out lets SQLite assign it through AUTOINCREMENT. bindArgs must get the same
        // flag so the placeholder count matches.
        if (skipPrimaryKey) {
            sb.append(" INTO `ParkingAndParkingOption` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `ParkingAndParkingOption` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Class<ParkingAndParkingOption> getModelClass() {
        return ParkingAndParkingOption.class;
    }

    /**
     * Created and registered through Schemas.register once, when the class is initialised.
     */
    public static final ParkingAndParkingOption_Schema INSTANCE =
            Schemas.register(new ParkingAndParkingOption_Schema());

    /**
     * Null means the table is used without an alias. It is set only through the ColumnPath
     * constructor.
     */
    @Nullable
    private final String alias;

    /* column instances */
    public final ColumnDef<ParkingAndParkingOption, Long> mId;
    public final ColumnDef<ParkingAndParkingOption, Long> mLastInsert;
    public final ColumnDef<ParkingAndParkingOption, String> mId1;
    public final ColumnDef<ParkingAndParkingOption, Long> mId2;

    @NonNull
    private final String[] defaultResultColumns;

    public ParkingAndParkingOption_Schema() {
        this(null);
    }

    public ParkingAndParkingOption_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.getAlias() : null;
        // Primary key column. AUTO_VALUE and AUTOINCREMENT mark that the database supplies its
        // value on insert.
        this.mId = new ColumnDef<ParkingAndParkingOption, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingAndParkingOption model) {
                return model.getId();
            }



            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The column is never NULL in stored rows, so it is read directly.
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingAndParkingOption model) {
                return model.getId();
            }

        };
        // Indexed column that the create statement declares NOT NULL DEFAULT 0.
        this.mLastInsert = new ColumnDef<ParkingAndParkingOption, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingAndParkingOption model) {
                return model.getLastInsert();
            }



            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingAndParkingOption model) {
                return model.getLastInsert();
            }

        };
        // Nullable, indexed TEXT column that makes up half of the UNIQUE (model1, model2) pair.
        this.mId1 = new ColumnDef<ParkingAndParkingOption, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull ParkingAndParkingOption model) {
                return model.getId1();
            }


            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // NULL is checked first, so a missing value comes back as null.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingAndParkingOption model) {
                return model.getId1();
            }

        };
        // Nullable INTEGER column, the other half of the unique pair. It gets no index statement
        // of its own.
        this.mId2 = new ColumnDef<ParkingAndParkingOption, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull ParkingAndParkingOption model) {
                return model.getId2();
            }


            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Checked for NULL first so that a missing value yields null instead of a number.
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ParkingAndParkingOption model) {
                return model.getId2();
            }

        };
        // This order must match the read order in newModelFromCursor, because rows selected with
        // these columns are decoded by position.
        this.defaultResultColumns = new String[] { mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName() };
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`ParkingAndParkingOption`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ParkingAndParkingOption";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        if (alias != null) {
            return "`" + alias + "`";
        } else {
            return null;
        }
    }

    /**
     * With alias "p" this returns "`ParkingAndParkingOption` AS `p`". Without an alias it returns
     * only the escaped table name.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        final StringBuilder sb = new StringBuilder();
        sb.append("`ParkingAndParkingOption`");
        if (alias != null) {
            sb.append(" AS `");
            sb.append(alias);
            sb.append("`");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<ColumnDef<ParkingAndParkingOption, ?>> getColumns() {
        // Keeps the same column order as defaultResultColumns and the insert statement.
        return Arrays.<ColumnDef<ParkingAndParkingOption, ?>>asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public ColumnDef<ParkingAndParkingOption, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public ParkingAndParkingOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
        final ParkingAndParkingOption model = new ParkingAndParkingOption();
        int index = position;
        model.setLastInsert(cursor.getLong(index++));
        // The index moves on after the statement because isNull and the getter must both read the
        // same column.
        model.setId1(cursor.isNull(index) ? null : cursor.getString(index)); ++index;
        model.setId2(cursor.isNull(index) ? null : cursor.getLong(index)); ++index;
        model.setId(cursor.getLong(index++));
        return model;
    }


    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingAndParkingOption`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the unique pair deletes any existing row with the same model1 and
        // model2 before inserting. SQLite treats NULLs as distinct here, so rows where either
        // value is NULL never conflict.
        return "CREATE TABLE `ParkingAndParkingOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
// Creates indexes on __last_insert and model1 only, matching the INDEXED flags on those two column
// definitions.
return Arrays.<String>asList(new String[] {
"CREATE INDEX `index___last_insert_on_ParkingAndParkingOption` ON `ParkingAndParkingOption` (`__last_insert`)",
"CREATE INDEX `index_model1_on_ParkingAndParkingOption` ON `ParkingAndParkingOption` (`model1`)"
});
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statementWrapper, @NonNull ParkingAndParkingOption model, boolean skipPrimaryKey) {
        // Indices are 1-based and follow the insert statement's column order.
        statementWrapper.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            statementWrapper.bindString(2, model.getId1());
        } else {
            statementWrapper.bindNull(2);
        }
        if (model.getId2() != null) {
            statementWrapper.bindLong(3, model.getId2());
        } else {
            statementWrapper.bindNull(3);
        }
        // With skipPrimaryKey the statement has only three placeholders, so index 4 must not be
        // bound.
        if (!skipPrimaryKey) {
            statementWrapper.bindLong(4, model.getId());
        }
    }
    
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ParkingAndParkingOption model, boolean skipPrimaryKey) {
        // Null model1 or model2 values are not set and stay as the array's default null. Slot 3
        // exists only when the key is included.
        final int size = skipPrimaryKey ? 3 : 4;
        final Object[] args = new Object[size];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!skipPrimaryKey) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ParkingAndParkingOption model, boolean skipPrimaryKey) {
        // NULL values are written explicitly with putNull, so an update that uses these values
        // clears the column rather than leaving it out.
        final ContentValues values = new ContentValues();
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
        if (!skipPrimaryKey) {
            values.put("__id", model.getId());
        }
        return values;
    }
}
