/*
 * Maps RideAndCancellationPolicy objects to and from the `RideAndCancellationPolicy` SQLite table
 * for the Orma library. The constructor builds four ColumnDef objects, for `__id`,
 * `__last_insert`, `model1` and `model2`, each reading its value from a model getter or from a
 * cursor. It also records their qualified names as the default result columns. The insert string,
 * bindArgs, convertToArgs and convertToContentValues all use one column order: last insert,
 * model1, model2, then id when it is included. newModelFromCursor reads columns in the default
 * result column order from an offset, so a query must select them in that order.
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

public class RideAndCancellationPolicy_Schema implements Schema<RideAndCancellationPolicy> {
    
    /**
     * Primary key `__id`; its getters return the model's id unboxed from a long, so this column
     * never yields null.
     */
    @NonNull
    public final ColumnDef<RideAndCancellationPolicy, Long> mId;
    
    @NonNull
    public final ColumnDef<RideAndCancellationPolicy, Long> mLastInsert;
    
    /**
     * Nullable, indexed TEXT column `model1`; together with `model2` it forms the UNIQUE pair
     * declared in getCreateTableStatement.
     */
    @NonNull
    public final ColumnDef<RideAndCancellationPolicy, String> mId1;
    
    /**
     * Nullable INTEGER column `model2`; it is not indexed on its own, since
     * getCreateIndexStatements covers only `__last_insert` and `model1`.
     */
    @NonNull
    public final ColumnDef<RideAndCancellationPolicy, Long> mId2;
    
    /**
     * Qualified names in the order last insert, model1, model2, id, which is the order
     * newModelFromCursor reads by offset.
     */
    private final String[] $defaultResultColumns;
    
    /**
     * Null when the schema is built without a column path; otherwise it is added as an AS clause
     * in getSelectFromTableClause and returned escaped by getEscapedTableAlias.
     */
    @Nullable
    private final String $alias;
    
    public RideAndCancellationPolicy_Schema() {
        this(null);
    }
    
    public RideAndCancellationPolicy_Schema(@Nullable Aliases.ColumnPath $column_path) {
        // Without a column path the schema has no alias, which is how INSTANCE is built.
        $alias = ($column_path != null)? $column_path.d(): null;
        {
            Class<Long> columnType = long.class;
            // AUTO_VALUE and AUTOINCREMENT let an insert leave `__id` out when withoutAutoId is
            // true, so SQLite picks the id.
            int columnFlags = ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT;
            mId = new ColumnDef<RideAndCancellationPolicy, Long>(this, "__id", columnType, "INTEGER", columnFlags) {
                @NonNull
                @Override
                public Long get(@NonNull RideAndCancellationPolicy m) {
                    return m.getId();
                }
                
                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.getLong(columnIndex);
                }
                
                @NonNull
                @Override
                public Long getSerialized(@NonNull RideAndCancellationPolicy m) {
                    return m.getId();
                }
            };
        }
        {
            Class<Long> columnType = long.class;
            int columnFlags = ColumnDef.INDEXED;
            mLastInsert = new ColumnDef<RideAndCancellationPolicy, Long>(this, "__last_insert", columnType, "INTEGER", columnFlags) {
                @NonNull
                @Override
                public Long get(@NonNull RideAndCancellationPolicy m) {
                    return m.getLastInsert();
                }
                
                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.getLong(columnIndex);
                }
                
                @NonNull
                @Override
                public Long getSerialized(@NonNull RideAndCancellationPolicy m) {
                    return m.getLastInsert();
                }
            };
        }
        {
            Class<String> columnType = String.class;
            int columnFlags = ColumnDef.NULLABLE | ColumnDef.INDEXED;
            mId1 = new ColumnDef<RideAndCancellationPolicy, String>(this, "model1", columnType, "TEXT", columnFlags) {
                @Nullable
                @Override
                public String get(@NonNull RideAndCancellationPolicy m) {
                    return m.getId1();
                }
                
                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    // A SQL NULL is returned as Java null rather than read as a string.
                    return cursor.isNull(columnIndex)? null: cursor.getString(columnIndex);
                }
                
                @Nullable
                @Override
                public String getSerialized(@NonNull RideAndCancellationPolicy m) {
                    return m.getId1();
                }
            };
        }
        {
            // Boxed Long, unlike the primitive long.class of the non-null columns, because
            // `model2` may hold null.
            Class<Long> columnType = Long.class;
            int columnFlags = ColumnDef.NULLABLE;
            mId2 = new ColumnDef<RideAndCancellationPolicy, Long>(this, "model2", columnType, "INTEGER", columnFlags) {
                @Nullable
                @Override
                public Long get(@NonNull RideAndCancellationPolicy m) {
                    return m.getId2();
                }
                
                @Nullable
                @Override
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    // The null check comes first so a NULL in `model2` stays null instead of being
                    // read as a number.
                    return cursor.isNull(columnIndex)? null: cursor.getLong(columnIndex);
                }
                
                @Nullable
                @Override
                public Long getSerialized(@NonNull RideAndCancellationPolicy m) {
                    return m.getId2();
                }
            };
        }
        // This order must match the column reads in newModelFromCursor, which go by position and
        // not by name.
        $defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mId1.getQualifiedName(),
            mId2.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }
    
    /**
     * Shared schema with no alias, for queries that do not need to tell two copies of the table
     * apart.
     */
    public static final RideAndCancellationPolicy_Schema INSTANCE = Schemas.b(new RideAndCancellationPolicy_Schema());
    
    @Override
    @NonNull
    public Class<RideAndCancellationPolicy> getModelClass() {
        return RideAndCancellationPolicy.class;
    }
    
    @NonNull
    @Override
    public String getTableName() {
        return "RideAndCancellationPolicy";
    }
    
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RideAndCancellationPolicy`";
    }
    
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        String tableName = "`RideAndCancellationPolicy`";
        String alias = $alias;
        // With alias "r" this returns "`RideAndCancellationPolicy` AS `r`"; with no alias it is
        // just the escaped table name.
        return tableName + ((alias != null)? " AS" + " `" + alias + "`": "");
    }
    
    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }
    
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        String alias = $alias;
        return (alias != null)? "`" + alias + "`": null;
    }
    
    @NonNull
    @Override
    public ColumnDef<RideAndCancellationPolicy, Long> getPrimaryKey() {
        return mId;
    }
    
    @NonNull
    @Override
    public List<ColumnDef<RideAndCancellationPolicy, ?>> getColumns() {
        // Same order as the default result columns, with the primary key last.
        return Arrays.asList(
            mLastInsert,
            mId1,
            mId2,
            mId
        );
    }
    
    @NonNull
    @Override
    public String getCreateTableStatement() {
        String tableName = "`RideAndCancellationPolicy`";
        // `__last_insert` defaults to 0 and cannot be NULL. UNIQUE (model1, model2) ON CONFLICT
        // REPLACE makes an insert of an existing pair delete the old row first. SQLite treats
        // NULLs as distinct in UNIQUE, so a row with a null `model1` or `model2` never collides
        // this way.
        return "CREATE TABLE " + tableName + " (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }
    
    @NonNull
    @Override
    public String getDropTableStatement() {
        String tableName = "`RideAndCancellationPolicy`";
        return "DROP TABLE IF EXISTS " + tableName;
    }
    
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only `__last_insert` and `model1` get indexes; `__id` is the integer primary key and
        // needs none.
        return Arrays.asList(
        "CREATE INDEX `index___last_insert_on_RideAndCancellationPolicy` ON `RideAndCancellationPolicy` (`__last_insert`)",
        "CREATE INDEX `index_model1_on_RideAndCancellationPolicy` ON `RideAndCancellationPolicy` (`model1`)"
        );
    }
    
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }
    
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // NONE appends nothing and gives a plain INSERT; any value outside the listed constants
        // throws before a statement is built.
        switch (onConflictAlgorithm) {
            case OnConflict.ABORT: {
            sb.append(" OR ABORT");
            break;
            }
            case OnConflict.FAIL: {
            sb.append(" OR FAIL");
            break;
            }
            case OnConflict.ROLLBACK: {
            sb.append(" OR ROLLBACK");
            break;
            }
            case OnConflict.REPLACE: {
            sb.append(" OR REPLACE");
            break;
            }
            case OnConflict.IGNORE: {
            sb.append(" OR IGNORE");
            break;
            }
            case OnConflict.NONE: {
            break;
            }
            default: {
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            }
        }
        sb.append(" INTO");
        sb.append(" `RideAndCancellationPolicy`");
        // For REPLACE with withoutAutoId false this builds "INSERT OR REPLACE INTO
        // `RideAndCancellationPolicy` (`__last_insert`,`model1`,`model2`,`__id`) VALUES
        // (?,?,?,?)"; with true it has three columns and three placeholders.
        sb.append(" (`__last_insert`,`model1`,`model2`");
        if (!withoutAutoId) {
            sb.append(",`__id`");
        }
        sb.append(") VALUES (?,?,?");
        if (!withoutAutoId) {
            sb.append(",?");
        }
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RideAndCancellationPolicy model, boolean withoutAutoId) {
        // Positions 1 to 3 follow the insert's column list. Position 4 is bound only when `__id`
        // was included, so withoutAutoId must match the value given to getInsertStatement.
        stmt.w(1, model.getLastInsert());
        {
            String value = model.getId1();
            // A null `model1` is bound through a separate call on the statement rather than passed
            // as a value; `model2` at position 3 is handled the same way.
            if (value != null) {
                stmt.v(2, value);
            } else {
                stmt.A(2);
            }
        }
        {
            Long value = model.getId2();
            if (value != null) {
                stmt.w(3, value);
            } else {
                stmt.A(3);
            }
        }
        if (!withoutAutoId) {
            stmt.w(4, model.getId());
        }
    }
    
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RideAndCancellationPolicy model, boolean withoutAutoId) {
        // Three arguments without the id and four with it, at the same positions as the insert
        // placeholders minus one.
        int argCount = 3;
        if (!withoutAutoId) {
            argCount++; // expect to add _id
        }
        Object[] args = new Object[argCount];
        args[0] = model.getLastInsert();
        {
            String value = model.getId1();
            // A null value leaves the slot as the null the new array already holds.
            if (value != null) {
                args[1] = value;
            }
        }
        {
            Long value = model.getId2();
            if (value != null) {
                args[2] = value;
            }
        }
        if (!withoutAutoId) {
            args[3] = model.getId();
        }
        return args;
    }
    
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RideAndCancellationPolicy model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        {
            String value = model.getId1();
            // putNull keeps the key present, so an update through these values clears the column
            // instead of leaving it out.
            if (value != null) {
                values.put("model1", value);
            } else {
                values.putNull("model1");
            }
        }
        {
            Long value = model.getId2();
            if (value != null) {
                values.put("model2", value);
            } else {
                values.putNull("model2");
            }
        }
        // When the id is left out, the ContentValues hold only the three data columns and the
        // database assigns `__id`.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }
    
    @NonNull
    @Override
    public RideAndCancellationPolicy newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndexOffset) {
        // columnIndexOffset is where this table's columns begin in the cursor: with offset 2, last
        // insert is read at 2, model1 at 3, model2 at 4 and id at 5.
        RideAndCancellationPolicy model = new RideAndCancellationPolicy();
        
        // Column 1
        {
            // Read without a null check because `__last_insert` is NOT NULL; `__id` at offset 3 is
            // read the same way as the primary key.
            long value = cursor.getLong(columnIndexOffset + 0);
            model.setLastInsert(value);
        }
        
        // Column 2
        {
            // Nullable columns are checked with isNull first so SQL NULL becomes Java null in the
            // model.
            String value = (cursor.isNull(columnIndexOffset + 1)? null: cursor.getString(columnIndexOffset + 1));
            model.setId1(value);
        }
        
        // Column 3
        {
            Long value = (cursor.isNull(columnIndexOffset + 2)? null: cursor.getLong(columnIndexOffset + 2));
            model.setId2(value);
        }
        
        // Column 4
        {
            long value = cursor.getLong(columnIndexOffset + 3);
            model.setId(value);
        }
        
        return model;
    }
}
