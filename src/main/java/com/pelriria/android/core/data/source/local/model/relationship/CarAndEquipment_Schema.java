/*
 * Describes the CarAndEquipment table to the Orma library: its four columns with their SQL types
 * and flags, the CREATE and DROP statements, its one index, and how rows map to and from
 * CarAndEquipment objects. Every positional list here uses the same column order: __last_insert,
 * model1, model2, then __id last. That order is shared by getInsertStatement, bindArgs,
 * convertToArgs, newModelFromCursor and defaultResultColumns, which is why leaving out the id only
 * cuts off the final slot. When a column is added or moved, all of these lists must change
 * together. INSTANCE is the shared instance without an alias; an instance built with a ColumnPath
 * carries a table alias for aliased queries.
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

public class CarAndEquipment_Schema implements Schema<CarAndEquipment> {
    /**
     * Shared schema with no alias, passed through Schemas.register when the class loads.
     */
    public static final CarAndEquipment_Schema INSTANCE = Schemas.register(new CarAndEquipment_Schema());

    /**
     * Alias taken from the column path, or null; getTableAlias, getEscapedTableAlias and
     * getSelectFromTableClause all depend on it.
     */
    @Nullable
    private final String alias;
    
    /**
     * Primary key __id; its flags mark it as assigned by the database, so inserts may leave it
     * out.
     */
    public final ColumnDef<CarAndEquipment, Long> mId;
    
    /**
     * Non-null long column, indexed through getCreateIndexStatements.
     */
    public final ColumnDef<CarAndEquipment, Long> mLastInsert;
    
    /**
     * Nullable model1 column; together with model2 it forms the UNIQUE pair in the table
     * definition.
     */
    public final ColumnDef<CarAndEquipment, Long> mId1;
    
    public final ColumnDef<CarAndEquipment, Long> mId2;
    
    /**
     * Built once in the constructor; its order fixes the offsets that newModelFromCursor reads.
     */
    private final String[] defaultResultColumns;
    
    public CarAndEquipment_Schema() {
        this(null);
    }
    
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
        StringBuilder stmt = new StringBuilder();
        
        stmt.append("INSERT");
        switch (onConflict) {
            case OnConflict.NONE:
                break;
            
            case OnConflict.ROLLBACK:
                stmt.append(" OR ROLLBACK");
                break;
            
            case OnConflict.ABORT:
                stmt.append(" OR ABORT");
                break;
            
            case OnConflict.FAIL:
                stmt.append(" OR FAIL");
                break;
            
            case OnConflict.IGNORE:
                stmt.append(" OR IGNORE");
                break;
            
            case OnConflict.REPLACE:
                stmt.append(" OR REPLACE");
                break;
            
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving out __id lets the database assign it; the number of placeholders must match what
        // bindArgs binds for the same excludeId.
        if (excludeId) {
            stmt.append(" INTO `CarAndEquipment` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            stmt.append(" INTO `CarAndEquipment` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        
        return stmt.toString();
    }
    
    public CarAndEquipment_Schema(@Nullable Aliases.ColumnPath alias) {
        this.alias = alias != null? alias.getAlias() : null;
        // The get and getSerialized overrides both return the model's id; getFromCursor reads the
        // column as a long.
        mId = new ColumnDef<CarAndEquipment, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CarAndEquipment m) {
                return m.getId();
            }
            
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return (long) cursor.getLong(columnIndex);
            }
            
            @NonNull
            @Override
            public Long getSerialized(@NonNull CarAndEquipment m) {
                return m.getId();
            }
        };
        mLastInsert = new ColumnDef<CarAndEquipment, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CarAndEquipment m) {
                return m.getLastInsert();
            }
            
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return (long) cursor.getLong(columnIndex);
            }
            
            @NonNull
            @Override
            public Long getSerialized(@NonNull CarAndEquipment m) {
                return m.getLastInsert();
            }
        };
        mId1 = new ColumnDef<CarAndEquipment, Long>(this, "model1", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull CarAndEquipment m) {
                return m.getId1();
            }
            
            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Checks isNull before getLong so that SQL NULL comes back as null and is not
                // turned into a number.
                return cursor.isNull(columnIndex)? null : cursor.getLong(columnIndex);
            }
            
            @Nullable
            @Override
            public Long getSerialized(@NonNull CarAndEquipment m) {
                return m.getId1();
            }
        };
        mId2 = new ColumnDef<CarAndEquipment, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull CarAndEquipment m) {
                return m.getId2();
            }
            
            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex)? null : cursor.getLong(columnIndex);
            }
            
            @Nullable
            @Override
            public Long getSerialized(@NonNull CarAndEquipment m) {
                return m.getId2();
            }
        };
        // The indexes here match the offsets in newModelFromCursor: 0 is __last_insert, 1 is
        // model1, 2 is model2 and 3 is __id.
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mId1.getQualifiedName(),
            mId2.getQualifiedName(),
            mId.getQualifiedName()
        };
    }
    
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarAndEquipment model, boolean excludeId) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindLong(2, model.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }
        if (!excludeId) {
            stmt.bindLong(4, model.getId());
        }
    }
    
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarAndEquipment model, boolean excludeId) {
        // The array has 3 or 4 slots in insert order. A null model1 or model2 leaves its slot at
        // the array's default null.
        Object[] args = new Object[excludeId? 3 : 4];
        
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!excludeId) {
            args[3] = model.getId();
        }
        return args;
    }
    
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarAndEquipment model, boolean excludeId) {
        // Keys are plain column names. Null ids go in through putNull, so the key is still present
        // with a NULL value.
        ContentValues v = new ContentValues();
        
        v.put("__last_insert", model.getLastInsert());
        if (model.getId1() != null) {
            v.put("model1", model.getId1());
        } else {
            v.putNull("model1");
        }
        if (model.getId2() != null) {
            v.put("model2", model.getId2());
        } else {
            v.putNull("model2");
        }
        if (!excludeId) {
            v.put("__id", model.getId());
        }
        return v;
    }
    
    @NonNull
    @Override
    public CarAndEquipment newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        CarAndEquipment model = new CarAndEquipment();
        
        // Columns are read at offset plus a fixed index, so a model can be read from a wider row.
        // For example, with offset 5, model2 is read from column 7 and __id from column 8.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1)? null : cursor.getLong(offset + 1));
        model.setId2(cursor.isNull(offset + 2)? null : cursor.getLong(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }
    
    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }
    
    @NonNull
    @Override
    public String getTableName() {
        return "CarAndEquipment";
    }
    
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both the primary key and UNIQUE (model1, model2) use ON CONFLICT REPLACE, so inserting a
        // pair that already exists replaces the old row instead of failing. In SQLite, NULLs
        // compare as distinct in UNIQUE, so pairs that contain a null do not clash.
        return "CREATE TABLE `CarAndEquipment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }
    
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }
    
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarAndEquipment`";
    }
    
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_CarAndEquipment` ON `CarAndEquipment` (`__last_insert`)"
        );
    }
    
    @NonNull
    @Override
    public List<ColumnDef<CarAndEquipment, ?>> getColumns() {
        return Arrays.asList(
            mLastInsert,
            mId1,
            mId2,
            mId
        );
    }
    
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
    
    @NonNull
    @Override
    public Class<CarAndEquipment> getModelClass() {
        return CarAndEquipment.class;
    }
    
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias "c" this gives "`CarAndEquipment` AS `c`"; without an alias it is the escaped
        // table name alone.
        return "`CarAndEquipment`" + (alias != null? (" AS `" + alias + "`") : "");
    }
    
    @NonNull
    @Override
    public ColumnDef<CarAndEquipment, Long> getPrimaryKey() {
        // getPrimaryKey returns mId, the __id column.
        return mId;
    }
    
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarAndEquipment`";
    }
}
