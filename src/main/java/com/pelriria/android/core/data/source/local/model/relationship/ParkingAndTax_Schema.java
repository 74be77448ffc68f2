/*
 * Maps ParkingAndTax objects to and from the SQLite table `ParkingAndTax`, which has four columns:
 * `__last_insert`, `model1`, `model2` and the auto-incremented key `__id`. Each column is a
 * ColumnDef that reads its value from a model getter or from a Cursor. The binding, ContentValues,
 * argument-array, INSERT-text and row-reading methods all walk the columns in the same fixed
 * order. A shared instance with no alias is registered when the class loads, and other instances
 * carry a table alias taken from a column path.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;

import java.util.Arrays;
import java.util.List;

public class ParkingAndTax_Schema implements com.github.gfx.android.orma.Schema<ParkingAndTax> {
    /** {@code `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT} */
    public final ColumnDef<ParkingAndTax, Long> mId;
    /** {@code `__last_insert` INTEGER NOT NULL DEFAULT 0} */
    public final ColumnDef<ParkingAndTax, Long> mLastInsert;
    /** {@code `model1` TEXT } */
    public final ColumnDef<ParkingAndTax, String> mId1;
    /** {@code `model2` INTEGER } */
    public final ColumnDef<ParkingAndTax, Long> mId2;
    /**
     * Qualified names in the order last_insert, model1, model2, id, matching the positions used by
     * bindArgs and newModelFromCursor.
     */
    private final String[] defaultResultColumns;
    /**
     * Null for the shared INSTANCE; otherwise it is the alias of the column path used to build
     * this schema.
     */
    @Nullable
    private final String alias;
    /**
     * Built through the no-argument constructor, so it has no alias; Schemas.register runs once,
     * at class initialization.
     */
    public static final ParkingAndTax_Schema INSTANCE = com.github.gfx.android.orma.internal.Schemas.register(new ParkingAndTax_Schema());
    public ParkingAndTax_Schema() {
        this(null);
    }

    /**
     * Every ColumnDef is created with this schema as its owner, so all four must exist before
     * defaultResultColumns reads their qualified names.
     */
    public ParkingAndTax_Schema(@Nullable
    Aliases.ColumnPath columnPath) {
        this.alias = (columnPath != null) ? columnPath.getAlias() : null;
        
        // The Java value and the stored value are the same long, so get and getSerialized both
        // return getId().
        this.mId = new ColumnDef<ParkingAndTax, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull
            ParkingAndTax obj) {
                return obj.getId();
            }
            
            @Override
            @NonNull
            public Long getFromCursor(@NonNull
            OrmaConnection conn, @NonNull
            Cursor cursor, int index) {
                return cursor.getLong(index);
            }
            
            @Override
            @NonNull
            public Long getSerialized(@NonNull
            ParkingAndTax obj) {
                return obj.getId();
            }
        };
        this.mLastInsert = new ColumnDef<ParkingAndTax, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull
            ParkingAndTax obj) {
                return obj.getLastInsert();
            }
            
            @Override
            @NonNull
            public Long getFromCursor(@NonNull
            OrmaConnection conn, @NonNull
            Cursor cursor, int index) {
                return cursor.getLong(index);
            }
            
            @Override
            @NonNull
            public Long getSerialized(@NonNull
            ParkingAndTax obj) {
                return obj.getLastInsert();
            }
        };
        // The getters are getId1/setId1, but the column is named `model1`; it is nullable and
        // indexed.
        this.mId1 = new ColumnDef<ParkingAndTax, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull
            ParkingAndTax obj) {
                return obj.getId1();
            }
            
            @Override
            @Nullable
            public String getFromCursor(@NonNull
            OrmaConnection conn, @NonNull
            Cursor cursor, int index) {
                // A SQL NULL is returned as null rather than passed to getString.
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return cursor.getString(index);
                }
            }
            
            @Override
            @Nullable
            public String getSerialized(@NonNull
            ParkingAndTax obj) {
                return obj.getId1();
            }
        };
        // Declared with the boxed Long type so that a SQL NULL can come back as null instead of 0.
        this.mId2 = new ColumnDef<ParkingAndTax, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull
            ParkingAndTax obj) {
                return obj.getId2();
            }
            
            @Override
            @Nullable
            public Long getFromCursor(@NonNull
            OrmaConnection conn, @NonNull
            Cursor cursor, int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return Long.valueOf(cursor.getLong(index));
                }
            }
            
            @Override
            @Nullable
            public Long getSerialized(@NonNull
            ParkingAndTax obj) {
                return obj.getId2();
            }
        };
        // Must follow the ColumnDef assignments above, since it calls getQualifiedName on each of
        // them.
        this.defaultResultColumns = new String[] {this.mLastInsert.getQualifiedName(), this.mId1.getQualifiedName(), this.mId2.getQualifiedName(), this.mId.getQualifiedName()};
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, so alias p gives `p`; without an alias this returns null.
        return alias != null ? '`' + alias + '`' : null;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "ParkingAndTax";
    }
    
    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`ParkingAndTax`";
    }
    
    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias p this gives `ParkingAndTax` AS `p`; without one it is just the escaped table
        // name.
        return getEscapedTableName() + (alias != null ?  " AS " + getEscapedTableAlias() : "");
    }
    
    @NonNull
    @Override
    public List<ColumnDef<ParkingAndTax, ?>> getColumns() {
        // Same order as defaultResultColumns; the primary key comes last, not first.
        return java.util.Arrays.asList(this.mLastInsert, this.mId1, this.mId2, this.mId);
    }
    
    @Override
    @NonNull
    public ColumnDef<ParkingAndTax, Long> getPrimaryKey() {
        return this.mId;
    }
    
    @Override
    @NonNull
    public Class<ParkingAndTax> getModelClass() {
        return ParkingAndTax.class;
    }
    
    @Override
    public void bindArgs(@NonNull
    OrmaConnection conn, @NonNull
    DatabaseStatement stmt, @NonNull
    ParkingAndTax model, boolean excludesPrimaryKey) {
        // DatabaseStatement indices start at 1, so the four columns take slots 1 to 4 in the order
        // of the INSERT column list.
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
        // When the key is excluded, only three placeholders exist, so slot 4 must not be bound.
        if (!excludesPrimaryKey) {
            stmt.bindLong(4, model.getId());
        }
    }
    
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull
    OrmaConnection conn, @NonNull
    ParkingAndTax model, boolean excludesPrimaryKey) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", model.getLastInsert());
        // Null values are put explicitly with putNull, so the key is present in the ContentValues
        // and the column is written as NULL.
        if (model.getId1() != null) {
            contentValues.put("model1", model.getId1());
        } else {
            contentValues.putNull("model1");
        }
        if (model.getId2() != null) {
            contentValues.put("model2", model.getId2());
        } else {
            contentValues.putNull("model2");
        }
        if (!excludesPrimaryKey) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }
    
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull
    OrmaConnection conn, @NonNull
    ParkingAndTax model, boolean excludesPrimaryKey) {
        // Three or four slots, matching the placeholders from getInsertStatement; a null model1 or
        // model2 leaves that slot at its default null.
        Object[] args = new Object[excludesPrimaryKey ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!excludesPrimaryKey) {
            args[3] = model.getId();
        }
        return args;
    }
    
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict
    int onConflict, boolean excludesPrimaryKey) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // The codes map 0 to plain INSERT, 1 to ROLLBACK, 2 to ABORT, 3 to FAIL, 4 to IGNORE and 5
        // to REPLACE; any other value throws.
        switch(onConflict) {
            case 0:
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 4:
                builder.append(" OR IGNORE");
                break;
            case 5:
                builder.append(" OR REPLACE");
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
        // With code 5 and the key excluded, the result is INSERT OR REPLACE INTO `ParkingAndTax`
        // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
        if (excludesPrimaryKey) {
            builder.append(" INTO " + "`ParkingAndTax` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            builder.append(" INTO " + "`ParkingAndTax` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }
    
    @NonNull
    @Override
    public ParkingAndTax newModelFromCursor(@NonNull
    OrmaConnection conn, @NonNull
    Cursor cursor, int offset) {
        // The offset is where this table's columns begin in the row. With offset 2, for example,
        // columns 2 to 5 are read in the order last_insert, model1, model2, id.
        ParkingAndTax model = new ParkingAndTax();
        model.setLastInsert(cursor.getLong(offset + 0));
        if (cursor.isNull(offset + 1)) {
            model.setId1(null);
        } else {
            model.setId1(cursor.getString(offset + 1));
        }
        if (cursor.isNull(offset + 2)) {
            model.setId2(null);
        } else {
            model.setId2(Long.valueOf(cursor.getLong(offset + 2)));
        }
        // The key is read last, because it is the last of the four columns in the select order.
        model.setId(cursor.getLong(offset + 3));
        return model;
    }
    
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
    
    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop succeed even when the table was never created.
        return "DROP TABLE IF EXISTS " + "`ParkingAndTax`";
    }
    
    @NonNull
    @Override
    public String getCreateTableStatement() {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append("`ParkingAndTax` (");
        builder.append("`__last_insert` INTEGER NOT NULL DEFAULT 0");
        builder.append(", ");
        builder.append("`model1` TEXT ");
        builder.append(", ");
        builder.append("`model2` INTEGER ");
        builder.append(", ");
        // The key column is declared after the data columns, in the same position it has in the
        // column order used elsewhere.
        builder.append("`__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT");
        builder.append(", ");
        // Inserting a row with an existing (model1, model2) pair deletes the older row. Under
        // SQLite rules, NULLs count as distinct, so rows with a null in either column never
        // collide.
        builder.append("UNIQUE (model1, model2) ON CONFLICT REPLACE");
        builder.append(")");
        return builder.toString();
    }
    
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Indexes are created only for `__last_insert` and `model1`, the two columns flagged
        // INDEXED; `model2` and the key get no index statement here.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_ParkingAndTax` ON `ParkingAndTax` (`__last_insert`)", "CREATE INDEX `index_model1_on_ParkingAndTax` ON `ParkingAndTax` (`model1`)");
    }
}
