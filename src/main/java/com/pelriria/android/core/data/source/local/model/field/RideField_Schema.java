/*
 * Maps RideField objects to the `RideField` SQLite table for Orma. It holds one column definition
 * per column, the DDL for the table and its index, and the code that turns a cursor row into a
 * model and a model into ContentValues, an argument array or bound statement parameters. The
 * ordered paths share one column order: `__last_insert`, `unique_id`, then `__id`.
 * defaultResultColumns, getColumns, newModelFromCursor, convertToArgs, bindArgs and the INSERT
 * text all follow it, so the key sits last and can be dropped when ignorePrimaryKey is true. A
 * shared INSTANCE is registered with Orma's Schemas registry, and an optional alias renames the
 * table in the FROM clause.
 */
package com.pelriria.android.core.data.source.local.model.field;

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

public class RideField_Schema implements Schema<RideField> {
    // @formatter:off
static public final RideField_Schema INSTANCE = Schemas.register(new RideField_Schema());

/**
 * Each ColumnDef gives the column's SQL name, Java and SQL types and flags, and reads the value
 * from a model or from a cursor position.
 */
public final ColumnDef<RideField, Long> mId;
public final ColumnDef<RideField, Long> mLastInsert;
public final ColumnDef<RideField, String> mUniqueId;
    
    @Nullable
    private  final String alias;
    /**
     * Qualified column names, in the order newModelFromCursor reads them. Reordering one without
     * the other would load values into the wrong fields.
     */
    private final String[] defaultResultColumns;
    
    @Override
    @NonNull
    public Class<RideField> getModelClass() {
        return RideField.class;
    }
    
    public RideField_Schema() {
        this(null);
    }
    /**
     * A null path leaves alias null, so getSelectFromTableClause emits the bare table name.
     */
    public RideField_Schema(@Nullable Aliases.ColumnPath alias) {
        if (alias != null) {
            this.alias = alias.getAlias();
        } else {
            this.alias = null;
        }
        
        // The primary key is filled by SQLite (AUTO_VALUE, AUTOINCREMENT); all three accessors
        // read the model's id.
        mId = new ColumnDef<RideField, Long>(this, "__id", long.class, "INTEGER",  ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @Override
        @NonNull
        public Long get(@NonNull RideField object) {
        return object.getId();
        }

@Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.getLong(index);
        }

@Override
        @NonNull
        public Long getSerialized(@NonNull RideField object) {
        return object.getId();
        }
    };
// INDEXED matches the index created in getCreateIndexStatements.
mLastInsert = new ColumnDef<RideField, Long>(this, "__last_insert", long.class, "INTEGER",  ColumnDef.INDEXED) {
        @Override
        @NonNull
        public Long get(@NonNull RideField object) {
        return object.getLastInsert();
        }

@Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.getLong(index);
        }

@Override
        @NonNull
        public Long getSerialized(@NonNull RideField object) {
        return object.getLastInsert();
        }
    };
// No flags here. NOT NULL comes from the CREATE TABLE text and from the null check in
// convertToArgs.
mUniqueId = new ColumnDef<RideField, String>(this, "unique_id", String.class, "TEXT",  0) {
        @Override
        @NonNull
        public String get(@NonNull RideField object) {
        return object.getUniqueId();
        }

@Override
        @NonNull
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.getString(index);
        }

@Override
        @NonNull
        public String getSerialized(@NonNull RideField object) {
        return object.getUniqueId();
        }
    };
        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mUniqueId.getQualifiedName(),
                mId.getQualifiedName()
        };
    }
    
    @Override
    @NonNull
    public  String getTableName() {
        return "RideField";
    }
    
    @Override
    @Nullable
    public  String getTableAlias() {
        return alias;
    }
    
    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
    
    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RideField`";
    }
    
    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, so alias r gives `r`; returns null when no alias was
        // given.
        return  alias != null ?
            "`" + alias.toString() + "`"
            : null;
    }
    
    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Alias r yields `RideField` AS `r`; without an alias the result is just `RideField`.
        return  getEscapedTableName()
             +  (alias != null ? (" AS " + getEscapedTableAlias()) : "");
    }
    
    @Override
    @NonNull
    public List<ColumnDef<RideField, ?>> getColumns() {
        return Arrays.asList(
        mLastInsert
        , mUniqueId
        , mId
        );
    }
    
    @Override
    @NonNull
    public ColumnDef<RideField, Long> getPrimaryKey() {
        return mId;
    }
    
    @Override
    @NonNull
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on `__id` means inserting a row whose id already exists replaces the
        // old row. unique_id is NOT NULL but has no uniqueness constraint.
        return "CREATE TABLE `RideField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }
    
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RideField` ON `RideField` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RideField`";
    }

     @Override
     @NonNull
    public RideField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startIndex) {
        RideField m = new RideField();
        int index = startIndex;
        // Reads three consecutive columns from startIndex. With startIndex 4 the values come from
        // indexes 4, 5 and 6, matching the defaultResultColumns order.
        m.setLastInsert( cursor.getLong(index) ); index += 1;
        m.setUniqueId( cursor.getString(index) ); index += 1;
        m.setId( cursor.getLong(index) ); index += 1;
        return m;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RideField m, boolean ignorePrimaryKey) {
    ContentValues values = new ContentValues();
        
        values.put("__last_insert", m.getLastInsert());
        values.put("unique_id", m.getUniqueId());
        
        // Leaving `__id` out lets SQLite assign the key on insert.
        if (!ignorePrimaryKey) {
            values.put("__id", m.getId());
        }
        
        return values;
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RideField m, boolean ignorePrimaryKey) {
            
            // Two slots without the key, three with it. The key goes in the last slot to line up
            // with the third ? of getInsertStatement.
            Object[] args = new Object[ignorePrimaryKey ? 2 : 3];
            
            args[0] = m.getLastInsert();
            // Rejects a null unique id before any SQL runs, since the column is NOT NULL.
            if (m.getUniqueId() == null) {
                throw new IllegalArgumentException("RideField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
            }
            args[1] = m.getUniqueId();
            
            if (!ignorePrimaryKey) {
            args[2] = m.getId();
            }
            
            return args;
        }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RideField m, boolean ignorePrimaryKey) {
            
            // Statement parameters are 1-based, unlike the args array, so index 3 here is the key.
            // This path does no null check on the unique id.
            stmt.bindLong(1, m.getLastInsert());
            stmt.bindString(2, m.getUniqueId());
            
            if (!ignorePrimaryKey) {
            stmt.bindLong(3, m.getId());
            }
        }
    
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean ignorePrimaryKey) {
        StringBuilder buf = new StringBuilder();
                buf.append("INSERT");
                // Maps the conflict constant to SQLite's INSERT OR clause. NONE leaves a plain
                // INSERT, and any other unlisted value throws.
                switch (conflictAlgorithm) {
                case OnConflict.NONE:   // do nothing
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
                }
                // REPLACE with ignorePrimaryKey true gives INSERT OR REPLACE INTO `RideField`
                // (`__last_insert`,`unique_id`) VALUES (?,?).
                if (ignorePrimaryKey) {
                buf.append(" INTO `RideField` (`__last_insert`,`unique_id`) VALUES (?,?)");
                }
                else {
                buf.append(" INTO `RideField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
                }
        return buf.toString();
    }
  // @formatter:on
}
