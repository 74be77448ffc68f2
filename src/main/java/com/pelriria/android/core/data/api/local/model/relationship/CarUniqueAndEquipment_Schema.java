/*
 * Describes the CarUniqueAndEquipment table to the Orma library. Four column definitions map the
 * model's getters and setters to the columns __id, __last_insert, model1 and model2. The class
 * also supplies the SQL to create, index and drop the table and to insert rows. Writes go through
 * getInsertStatement and then bindArgs, convertToArgs or convertToContentValues, which must all
 * use the same column order. Reads go through newModelFromCursor, which expects the order of the
 * default result columns. A shared instance without an alias is kept in INSTANCE, and other
 * instances can carry a table alias.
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

public class CarUniqueAndEquipment_Schema
        implements Schema<CarUniqueAndEquipment> {

    @NonNull
    @Override
    public String getTableName() {
        return "CarUniqueAndEquipment";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarUniqueAndEquipment`";
    }

    /**
     * Primary key column. On insert it is filled by SQLite's AUTOINCREMENT when the statement
     * leaves __id out, and it is read with a plain getLong because the column is always set.
     */
    public final ColumnDef<CarUniqueAndEquipment, Long> mId
            = new ColumnDef<CarUniqueAndEquipment, Long>(this,
                    "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
                @NonNull
                @Override
                public Long get(@NonNull CarUniqueAndEquipment model) {
                    return model.getId();
                }

                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    return cursor.getLong(index);
                }

                @NonNull
                @Override
                public Long getSerialized(@NonNull CarUniqueAndEquipment model) {
                    return model.getId();
                }
            };

    /**
     * Indexed, and declared NOT NULL DEFAULT 0 in the table, so reads use getLong without the null
     * check that the nullable columns need.
     */
    public final ColumnDef<CarUniqueAndEquipment, Long> mLastInsert
            = new ColumnDef<CarUniqueAndEquipment, Long>(this,
                    "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
                @NonNull
                @Override
                public Long get(@NonNull CarUniqueAndEquipment model) {
                    return model.getLastInsert();
                }

                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    return cursor.getLong(index);
                }

                @NonNull
                @Override
                public Long getSerialized(@NonNull CarUniqueAndEquipment model) {
                    return model.getLastInsert();
                }
            };

    /**
     * Nullable text column with its own index. Reads check isNull first so that a database NULL
     * reaches the model as null.
     */
    public final ColumnDef<CarUniqueAndEquipment, String> mId1
            = new ColumnDef<CarUniqueAndEquipment, String>(this,
                    "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
                @Nullable
                @Override
                public String get(@NonNull CarUniqueAndEquipment model) {
                    return model.getId1();
                }

                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    return cursor.isNull(index) ? null : cursor.getString(index);
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull CarUniqueAndEquipment model) {
                    return model.getId1();
                }
            };

    /**
     * Nullable integer column. Cursor.getLong can return 0 for a NULL value, so isNull is checked
     * first to keep null apart from zero.
     */
    public final ColumnDef<CarUniqueAndEquipment, Long> mId2
            = new ColumnDef<CarUniqueAndEquipment, Long>(this,
                    "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Long get(@NonNull CarUniqueAndEquipment model) {
                    return model.getId2();
                }

                @Nullable
                @Override
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    return cursor.isNull(index) ? null : cursor.getLong(index);
                }

                @Nullable
                @Override
                public Long getSerialized(@NonNull CarUniqueAndEquipment model) {
                    return model.getId2();
                }
            };

    /**
     * Shared instance without an alias, passed through Schemas.register before it is stored.
     */
    public static final CarUniqueAndEquipment_Schema INSTANCE = Schemas.register(new CarUniqueAndEquipment_Schema());

    /**
     * Qualified column names, in the exact order that newModelFromCursor reads them.
     */
    private final String[] $defaultResultColumns;

    @Nullable
    private final String $alias;

    public CarUniqueAndEquipment_Schema() { this(null); }

    /**
     * With a null path the alias stays null, so column names and the FROM clause carry no alias.
     */
    public CarUniqueAndEquipment_Schema(@Nullable Aliases.ColumnPath currentTablePath) {
        $alias = currentTablePath != null ? currentTablePath.d() : null;
        // This order (__last_insert, model1, model2, __id) must match getColumns and the read
        // order in newModelFromCursor. Changing one without the others puts values into the wrong
        // fields.
        $defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),

        };
    }

    @NonNull
    @Override
    public List<ColumnDef<CarUniqueAndEquipment, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mId1,
                mId2,
                mId

        );
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: __last_insert and model1.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CarUniqueAndEquipment` ON `CarUniqueAndEquipment` (`__last_insert`)",
            "CREATE INDEX `index_model1_on_CarUniqueAndEquipment` ON `CarUniqueAndEquipment` (`model1`)");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Because of UNIQUE (model1, model2) ON CONFLICT REPLACE, inserting a pair that already
        // exists deletes the old row first. For example, inserting model1 "a" with model2 7 twice
        // leaves one row. Under SQLite rules a NULL in either column never matches, so such rows
        // are kept side by side.
        return "CREATE TABLE `CarUniqueAndEquipment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarUniqueAndEquipment`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Same alias wrapped in backticks, or null when there is no alias.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public Class<CarUniqueAndEquipment> getModelClass() {
        return CarUniqueAndEquipment.class;
    }

    @NonNull
    @Override
    public ColumnDef<CarUniqueAndEquipment, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Yields `CarUniqueAndEquipment` on its own, or `CarUniqueAndEquipment` AS `x` when the
        // alias is x.
        return new StringBuilder().append("`CarUniqueAndEquipment`")
                .append($alias != null ? " AS `" + $alias + "`" : "").toString();
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 map to SQLite's conflict clauses, and any other number throws. Code 0 adds
        // no clause, so the table's own ON CONFLICT REPLACE rules decide.
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            case 5:
                sb.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // Example: code 4 with withoutAutoId true yields INSERT OR IGNORE INTO
        // `CarUniqueAndEquipment` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?), and SQLite
        // assigns __id.
        if (withoutAutoId) {
            sb.append(" INTO `CarUniqueAndEquipment` (`__last_insert`,`model1`,`model2`)")
                    .append(" VALUES (?,?,?)");
        }
        else {
            sb.append(" INTO `CarUniqueAndEquipment` (`__last_insert`,`model1`,`model2`,`__id`)")
                    .append(" VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull CarUniqueAndEquipment model, boolean withoutAutoId) {
        // Statement parameters start at 1, so i is pre-incremented. __last_insert binds at 1,
        // model1 at 2, model2 at 3 and __id at 4, the same order as the column list in
        // getInsertStatement.
        int i = 0;
        
        // mLastInsert: INTEGER NOT NULL
        statement.bindLong(++i, model.getLastInsert());
        
        // mId1: TEXT
        if (model.getId1() != null) {
            statement.bindString(++i, model.getId1());
        } else {
            // Binding NULL still advances i, so the columns after it keep their positions.
            statement.bindNull(++i);
        }
        
        // mId2: INTEGER
        if (model.getId2() != null) {
            statement.bindLong(++i, model.getId2());
        } else {
            statement.bindNull(++i);
        }
        // __id is bound only when the statement lists it, which is when withoutAutoId is false.
        if (!withoutAutoId) {
            
            // mId: INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT
            statement.bindLong(++i, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarUniqueAndEquipment model, boolean withoutAutoId) {
        // Slots follow the insert statement's column order. A null model1 or model2 leaves that
        // slot at the array's default null.
        Object[] args = new Object[withoutAutoId ? 3 : 4];

        args[0] = model.getLastInsert(); //__last_insert

        if (model.getId1() != null) {
            args[1] = model.getId1(); //model1
        }

        if (model.getId2() != null) {
            args[2] = model.getId2(); //model2
        }

        if (!withoutAutoId) {
            
            args[3] = model.getId(); //__id
        }

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarUniqueAndEquipment model, boolean withoutAutoId) {
        // Unlike convertToArgs, nulls are written with putNull, so both keys are always present in
        // the values.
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
        
        // Left out when withoutAutoId is true, so the database picks the id.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        
        return values;
    }

    @NonNull
    @Override
    public CarUniqueAndEquipment newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads four columns starting at offset, in the default result column order. A nonzero
        // offset lets this table's columns start partway through a wider row.
        CarUniqueAndEquipment model = new CarUniqueAndEquipment();

        int i = offset;
        
        //mLastInsert
        model.setLastInsert(cursor.getLong(i++)); //__last_insert
        
        
        //mId1
        model.setId1(cursor.isNull(i) ? null : cursor.getString(i)); //model1
        // The index advances on its own line because the line above uses i twice.
        i++;

        
        //mId2
        model.setId2(cursor.isNull(i) ? null : cursor.getLong(i)); //model2
        i++;

        
        //mId
        model.setId(cursor.getLong(i++)); //__id
        
        return model;
    }

}
