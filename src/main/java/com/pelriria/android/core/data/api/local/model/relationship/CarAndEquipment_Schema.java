/*
 * Describes the CarAndEquipment table: its four column definitions, the SQL that creates and drops
 * the table and its index, and the INSERT text for each conflict mode. One fixed column order
 * (__last_insert, model1, model2, __id) runs through getColumns, defaultResultColumns, the insert
 * statement, bindArgs, convertToArgs and newModelFromCursor. Bind positions and cursor offsets
 * depend on that order, so all of these must change together. An optional alias, set only through
 * the path constructor, changes the FROM clause and the escaped alias. The shared INSTANCE is
 * built with no alias.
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

public class CarAndEquipment_Schema implements Schema<CarAndEquipment> {
    /**
     * Null for the no-argument constructor; then getEscapedTableAlias returns null and the FROM
     * clause has no AS part.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<CarAndEquipment, Long> mId;

    public final ColumnDef<CarAndEquipment, Long> mLastInsert;

    public final ColumnDef<CarAndEquipment, Long> mId1;

    public final ColumnDef<CarAndEquipment, Long> mId2;

    /**
     * Filled once in the constructor from the qualified column names, in the order
     * newModelFromCursor reads them.
     */
    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public List<ColumnDef<CarAndEquipment, ?>> getColumns() {
        // The id comes last here, as it does in the insert statement and in the cursor offsets.
        return Arrays.<ColumnDef<CarAndEquipment, ?>>asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The only index is on __last_insert, matching the INDEXED flag given to mLastInsert.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CarAndEquipment` ON `CarAndEquipment` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, so an alias of c gives `c`.
        return (alias != null) ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        final StringBuilder buf = new StringBuilder();
        buf.append("INSERT");
        switch (onConflict) {
            // NONE adds no conflict clause, which leaves a plain INSERT.
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                buf.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                buf.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                buf.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                buf.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                buf.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if (withoutAutoId) {
            buf.append(" INTO `CarAndEquipment` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            buf.append(" INTO `CarAndEquipment` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return buf.toString();
    }

    @NonNull
    @Override
    public Class<CarAndEquipment> getModelClass() {
        return CarAndEquipment.class;
    }

    @NonNull
    @Override
    public ColumnDef<CarAndEquipment, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With an alias of c this gives `CarAndEquipment` AS `c`.
        return "`CarAndEquipment`" + ((alias != null) ? (" AS `" + alias + "`") : "");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    public static final CarAndEquipment_Schema INSTANCE = Schemas.b(new CarAndEquipment_Schema());

    public CarAndEquipment_Schema() {
        this(null);
    }

    public CarAndEquipment_Schema(@Nullable Aliases.ColumnPath linkedPath) {
        this.alias = (linkedPath != null) ? linkedPath.d() : null;
        // __id maps to a primitive long with primary-key, auto-value and autoincrement flags, and
        // getFromCursor reads it without a null check.
        this.mId = new ColumnDef<CarAndEquipment, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CarAndEquipment m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarAndEquipment m) {
                return m.getId();
            }
        };
        // Matches the NOT NULL DEFAULT 0 column in the create statement, and its INDEXED flag goes
        // with the index statement.
        this.mLastInsert = new ColumnDef<CarAndEquipment, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CarAndEquipment m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarAndEquipment m) {
                return m.getLastInsert();
            }
        };
        // Declared as Long.class and NULLABLE. getFromCursor checks isNull first so that a SQL
        // NULL stays null instead of becoming a number.
        this.mId1 = new ColumnDef<CarAndEquipment, Long>(this, "model1", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull CarAndEquipment m) {
                return m.getId1();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarAndEquipment m) {
                return m.getId1();
            }
        };
        this.mId2 = new ColumnDef<CarAndEquipment, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull CarAndEquipment m) {
                return m.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarAndEquipment m) {
                return m.getId2();
            }
        };
        // Must run after all four columns are assigned, because it reads their qualified names.
        this.defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()
        };
    }

    /**
     * Binds 1-based positions: 1 is __last_insert, 2 is model1, 3 is model2 and 4 is __id. A null
     * model id takes the other statement call at that position. With skipAutoIncrement true,
     * position 4 is left unbound, matching the three-placeholder insert.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarAndEquipment model, boolean skipAutoIncrement) {
                        stmt.w(1, model.getLastInsert());
                if (model.getId1() != null) {
                stmt.w(2, model.getId1());
            } else {
                stmt.A(2);
            }
                if (model.getId2() != null) {
                stmt.w(3, model.getId2());
            } else {
                stmt.A(3);
            }
            if (!skipAutoIncrement) {
                stmt.w(4, model.getId());
            }
    }

    /**
     * A new Object array starts filled with nulls, so a null model1 or model2 simply leaves its
     * slot empty. For example, with id1 null, id2 9 and skipAutoIncrement false, the result is
     * [lastInsert, null, 9, id].
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarAndEquipment model, boolean skipAutoIncrement) {
        final Object[] ret = new Object[skipAutoIncrement ? 3 : 4];
                ret[0] = model.getLastInsert();
                if (model.getId1() != null) {
                ret[1] = model.getId1();
            }
                if (model.getId2() != null) {
                ret[2] = model.getId2();
            }
            if (!skipAutoIncrement) {
                ret[3] = model.getId();
            }
        return ret;
    }

    /**
     * Null ids are written with putNull so the column is set to NULL explicitly. __id is added
     * only when skipAutoIncrement is false.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarAndEquipment model, boolean skipAutoIncrement) {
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
            if (!skipAutoIncrement) {
                values.put("__id", model.getId());
            }
        return values;
    }

    /**
     * Reads the columns at offset+0 to offset+3 in defaultResultColumns order; an offset of 2, for
     * example, reads cursor columns 2 to 5. Only model1 and model2 are checked for NULL.
     */
    @NonNull
    @Override
    public CarAndEquipment newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        final CarAndEquipment model = new CarAndEquipment();
                model.setLastInsert(cursor.getLong(offset + 0));
                model.setId1(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
                model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
            model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The UNIQUE (model1, model2) ON CONFLICT REPLACE clause makes inserting a pair already
        // present replace the existing row, which that way gets a new __id. SQLite treats NULLs as
        // distinct in UNIQUE constraints, so pairs that contain a null never conflict.
        return "CREATE TABLE `CarAndEquipment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS means dropping a table that is not there does not fail.
        return "DROP TABLE IF EXISTS `CarAndEquipment`";
    }

    /**
     * Same name as getTableName, wrapped in backticks for use inside SQL text.
     */
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarAndEquipment`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarAndEquipment";
    }
}
