/*
 * Describes the Spot table to Orma: its column definitions, the SQL to create, index, drop and
 * insert into it, and conversions between Spot objects and bound statement arguments, argument
 * arrays, ContentValues and cursor rows. A shared INSTANCE is registered with Schemas; the
 * constructor that takes a column path gives an instance with a table alias. getColumns,
 * defaultResultColumns, the CREATE and INSERT statements, the bind positions and the cursor
 * offsets all use one column order: __last_insert, id, source, name, iata, latitude, longitude,
 * type, postalCode, and finally __id. Changing a column therefore means changing every one of
 * these together.
 */
package com.pelriria.android.core.data.source.local.model;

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

@SuppressWarnings("unchecked")
public class Spot_Schema implements Schema<Spot> {
    
    /**
     * Created once and handed to Schemas.register; the value that call returns is what INSTANCE
     * holds.
     */
    public static final Spot_Schema INSTANCE = Schemas.register(new Spot_Schema());
    
    /**
     * Null for the default instance. When set, it is backtick-quoted in getEscapedTableAlias and
     * added as an AS clause in getSelectFromTableClause.
     */
    @Nullable
    private final String alias;
    
    /**
     * Row key column "__id", read through getId/setId; flagged as primary key, auto value and
     * autoincrement.
     */
    public final ColumnDef<Spot, Long> mId;
    
    /**
     * Flagged INDEXED, which matches the single index returned by getCreateIndexStatements.
     */
    public final ColumnDef<Spot, Long> mLastInsert;
    
    /**
     * Maps the Spot's own text id (getSpotId) to the SQL column named "id"; this column is
     * separate from the "__id" row key.
     */
    public final ColumnDef<Spot, String> mSpotId;
    
    public final ColumnDef<Spot, String> mSource;
    
    public final ColumnDef<Spot, String> mName;
    
    public final ColumnDef<Spot, String> mIata;
    
    /**
     * Boxed Double so that a missing coordinate can be null instead of 0.0.
     */
    public final ColumnDef<Spot, Double> mLatitude;
    
    public final ColumnDef<Spot, Double> mLongitude;
    
    public final ColumnDef<Spot, String> mType;
    
    public final ColumnDef<Spot, String> mPostalCode;
    
    /**
     * Built once in the constructor and returned as the same array on each call to
     * getDefaultResultColumns.
     */
    private final String[] defaultResultColumns;
    
    public Spot_Schema() {
        this(null);
    }
    
    /**
     * The alias comes from the column path when one is given, and is null otherwise.
     */
    public Spot_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = columnPath != null ? columnPath.getAlias() : null;
        // Arguments are: owning schema, SQL column name, Java type, SQL type and flag bits.
        mId = new ColumnDef<Spot, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            
            @NonNull
            @Override
            public Long get(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getId();
            }
            
            @Override
            public Long getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getId();
            }
            
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // No null check is needed, because __id is an INTEGER PRIMARY KEY and always holds
                // a value.
                return cursor.getLong(columnIndex);
            }
        };
        mLastInsert = new ColumnDef<Spot, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            
            @NonNull
            @Override
            public Long get(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getLastInsert();
            }
            
            @Override
            public Long getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getLastInsert();
            }
            
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // __last_insert is declared NOT NULL DEFAULT 0, so reading it directly as a long
                // is enough.
                return cursor.getLong(columnIndex);
            }
        };
        mSpotId = new ColumnDef<Spot, String>(this, "id", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Nullable
            @Override
            public String get(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getSpotId();
            }
            
            @Override
            public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getSpotId();
            }
            
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Nullable text columns check isNull first, so SQL NULL maps to a Java null.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        mSource = new ColumnDef<Spot, String>(this, "source", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Nullable
            @Override
            public String get(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getSource();
            }
            
            @Override
            public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getSource();
            }
            
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        mName = new ColumnDef<Spot, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Nullable
            @Override
            public String get(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getName();
            }
            
            @Override
            public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getName();
            }
            
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        mIata = new ColumnDef<Spot, String>(this, "iata", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Nullable
            @Override
            public String get(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getIata();
            }
            
            @Override
            public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getIata();
            }
            
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        mLatitude = new ColumnDef<Spot, Double>(this, "latitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            
            @Nullable
            @Override
            public Double get(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getLatitude();
            }
            
            @Override
            public Double getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getLatitude();
            }
            
            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Without the isNull check, Cursor.getDouble would turn a NULL latitude into 0.0,
                // which is indistinguishable from a real zero coordinate.
                return cursor.isNull(columnIndex) ? null : Double.valueOf(cursor.getDouble(columnIndex));
            }
        };
        mLongitude = new ColumnDef<Spot, Double>(this, "longitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            
            @Nullable
            @Override
            public Double get(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getLongitude();
            }
            
            @Override
            public Double getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getLongitude();
            }
            
            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : Double.valueOf(cursor.getDouble(columnIndex));
            }
        };
        mType = new ColumnDef<Spot, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Nullable
            @Override
            public String get(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getType();
            }
            
            @Override
            public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getType();
            }
            
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        mPostalCode = new ColumnDef<Spot, String>(this, "postalCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Nullable
            @Override
            public String get(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getPostalCode();
            }
            
            @Override
            public String getSerialized(@NonNull com.pelriria.android.core.data.source.local.model.Spot item) {
                return item.getPostalCode();
            }
            
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // Selecting these columns in this order puts __last_insert at cursor index 0 and __id at
        // index 9, which is what newModelFromCursor expects.
        defaultResultColumns = new String[]{
                
                mLastInsert.getQualifiedName(),
                mSpotId.getQualifiedName(),
                mSource.getQualifiedName(),
                mName.getQualifiedName(),
                mIata.getQualifiedName(),
                mLatitude.getQualifiedName(),
                mLongitude.getQualifiedName(),
                mType.getQualifiedName(),
                mPostalCode.getQualifiedName(),
                mId.getQualifiedName()
        
        };
    }
    
    @NonNull
    @Override
    public Class<Spot> getModelClass() {
        return Spot.class;
    }
    
    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }
    
    @NonNull
    @Override
    public List<ColumnDef<Spot, ?>> getColumns() {
        // Same order as defaultResultColumns; Arrays.asList builds a new fixed-size list on each
        // call.
        return Arrays.asList(
            
            mLastInsert,
            mSpotId,
            mSource,
            mName,
            mIata,
            mLatitude,
            mLongitude,
            mType,
            mPostalCode,
            mId
        
        );
    }
    
    @NonNull
    @Override
    public ColumnDef<Spot, Long> getPrimaryKey() {
        return mId;
    }
    
    @Override
    public void bindArgs(@NonNull OrmaConnection conn,
            @NonNull DatabaseStatement stmt, @NonNull com.pelriria.android.core.data.source.local.model.Spot model,
            boolean withoutRowid) {
        // Bind positions are 1-based and follow the column list of getInsertStatement: 1 is
        // __last_insert and 9 is postalCode.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getSpotId() != null) {
            stmt.bindString(2, model.getSpotId());
        }
        else {
            // Null fields are bound explicitly as NULL, so each placeholder gets a value.
            stmt.bindNull(2);
        }
        if (model.getSource() != null) {
            stmt.bindString(3, model.getSource());
        }
        else {
            stmt.bindNull(3);
        }
        if (model.getName() != null) {
            stmt.bindString(4, model.getName());
        }
        else {
            stmt.bindNull(4);
        }
        if (model.getIata() != null) {
            stmt.bindString(5, model.getIata());
        }
        else {
            stmt.bindNull(5);
        }
        if (model.getLatitude() != null) {
            stmt.bindDouble(6, model.getLatitude());
        }
        else {
            stmt.bindNull(6);
        }
        if (model.getLongitude() != null) {
            stmt.bindDouble(7, model.getLongitude());
        }
        else {
            stmt.bindNull(7);
        }
        if (model.getType() != null) {
            stmt.bindString(8, model.getType());
        }
        else {
            stmt.bindNull(8);
        }
        if (model.getPostalCode() != null) {
            stmt.bindString(9, model.getPostalCode());
        }
        else {
            stmt.bindNull(9);
        }
        // When withoutRowid is true, the statement has only 9 placeholders and __id is left for
        // SQLite to assign; otherwise position 10 carries the model's id.
        if (!withoutRowid) {
            stmt.bindLong(10, model.getId());
        }
    }
    
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull com.pelriria.android.core.data.source.local.model.Spot model,
            boolean withoutRowid) {
        // 0-based counterpart of bindArgs. Example: with withoutRowid false, the array has length
        // 10 and args[9] holds the id; null fields stay as null slots.
        Object[] args = withoutRowid? new Object[9] : new Object[10];
        args[0] = model.getLastInsert();
        if (model.getSpotId() != null) {
            args[1] = model.getSpotId();
        }
        if (model.getSource() != null) {
            args[2] = model.getSource();
        }
        if (model.getName() != null) {
            args[3] = model.getName();
        }
        if (model.getIata() != null) {
            args[4] = model.getIata();
        }
        if (model.getLatitude() != null) {
            args[5] = model.getLatitude();
        }
        if (model.getLongitude() != null) {
            args[6] = model.getLongitude();
        }
        if (model.getType() != null) {
            args[7] = model.getType();
        }
        if (model.getPostalCode() != null) {
            args[8] = model.getPostalCode();
        }
        if (!withoutRowid) {
            args[9] = model.getId();
        }
        return args;
    }
    
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
            @NonNull com.pelriria.android.core.data.source.local.model.Spot model, boolean withoutRowid) {
        // Keys here are bare column names, unlike the backtick-quoted keys in
        // Spot_Relation.upsertWithoutTransaction. Null fields are stored with putNull, so the key
        // is still present.
        ContentValues values = new ContentValues();
        values.put("__last_insert", Long.valueOf(model.getLastInsert()));
        if (model.getSpotId() != null) {
            values.put("id", model.getSpotId());
        }
        else {
            values.putNull("id");
        }
        if (model.getSource() != null) {
            values.put("source", model.getSource());
        }
        else {
            values.putNull("source");
        }
        if (model.getName() != null) {
            values.put("name", model.getName());
        }
        else {
            values.putNull("name");
        }
        if (model.getIata() != null) {
            values.put("iata", model.getIata());
        }
        else {
            values.putNull("iata");
        }
        if (model.getLatitude() != null) {
            values.put("latitude", model.getLatitude());
        }
        else {
            values.putNull("latitude");
        }
        if (model.getLongitude() != null) {
            values.put("longitude", model.getLongitude());
        }
        else {
            values.putNull("longitude");
        }
        if (model.getType() != null) {
            values.put("type", model.getType());
        }
        else {
            values.putNull("type");
        }
        if (model.getPostalCode() != null) {
            values.put("postalCode", model.getPostalCode());
        }
        else {
            values.putNull("postalCode");
        }
        if (!withoutRowid) {
            // The row id is included only when withoutRowid is false.
            values.put("__id", Long.valueOf(model.getId()));
        }
        return values;
    }
    
    @NonNull
    @Override
    public com.pelriria.android.core.data.source.local.model.Spot newModelFromCursor(@NonNull OrmaConnection conn,
            @NonNull Cursor cursor, int columnIndexOffset) {
        // Reads the row starting at columnIndexOffset, so a Spot can be decoded from a wider
        // cursor. Example: with offset 3, __last_insert is read at index 3 and __id at index 12.
        com.pelriria.android.core.data.source.local.model.Spot model = new com.pelriria.android.core.data.source.local.model.Spot();
        // No null check is needed here, because the column is NOT NULL DEFAULT 0.
        model.setLastInsert(cursor.getLong(0 + columnIndexOffset));
        model.setSpotId(cursor.isNull(1 + columnIndexOffset) ? null : cursor.getString(1 + columnIndexOffset));
        model.setSource(cursor.isNull(2 + columnIndexOffset) ? null : cursor.getString(2 + columnIndexOffset));
        model.setName(cursor.isNull(3 + columnIndexOffset) ? null : cursor.getString(3 + columnIndexOffset));
        model.setIata(cursor.isNull(4 + columnIndexOffset) ? null : cursor.getString(4 + columnIndexOffset));
        // The isNull checks keep NULL coordinates as null instead of turning them into 0.0.
        model.setLatitude(cursor.isNull(5 + columnIndexOffset) ? null : Double.valueOf(cursor.getDouble(5 + columnIndexOffset)));
        model.setLongitude(cursor.isNull(6 + columnIndexOffset) ? null : Double.valueOf(cursor.getDouble(6 + columnIndexOffset)));
        model.setType(cursor.isNull(7 + columnIndexOffset) ? null : cursor.getString(7 + columnIndexOffset));
        model.setPostalCode(cursor.isNull(8 + columnIndexOffset) ? null : cursor.getString(8 + columnIndexOffset));
        model.setId(cursor.getLong(9 + columnIndexOffset));
        return model;
    }
    
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
    
    @NonNull
    @Override
    public String getTableName() {
        return "Spot";
    }
    
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // With alias "s", the result is "`s`"; with no alias, it is null.
        return alias != null ? "`" + alias + "`" : null;
    }
    
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Spot`";
    }
    
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: with alias "s", the clause is "`Spot` AS `s`"; with no alias, it is just
        // "`Spot`".
        return "`Spot`" + (alias != null ? " AS `" + alias + "`" : "");
    }
    
    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop succeed even when the table is absent.
        return "DROP TABLE IF EXISTS `Spot`";
    }
    
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the primary key means that inserting a row whose __id already
        // exists replaces that row instead of failing. __last_insert falls back to 0 when no value
        // is given.
        return "CREATE TABLE `Spot` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `id` TEXT , `source` TEXT , `name` TEXT , `iata` TEXT , `latitude` REAL , `longitude` REAL , `type` TEXT , `postalCode` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }
    
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Creates the index behind the INDEXED flag on mLastInsert.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Spot` ON `Spot` (`__last_insert`)"
        
        );
    }
    
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutRowid) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Conflict codes 0 to 5 select the OR clause; code 0 gives a plain INSERT. Example: 4
        // produces "INSERT OR IGNORE INTO `Spot` ...". Any other code throws
        // IllegalArgumentException.
        switch (onConflict) {
        case 0:
            break;
        case 1:
            builder.append(" OR ROLLBACK");
            break;
        case 2:
            builder.append(" OR ABORT");
            break;
        case 3:
            builder.append(" OR FAIL");
            break;
        case 4:
            builder.append(" OR IGNORE");
            break;
        case 5:
            builder.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Dropping __id leaves 9 placeholders and lets AUTOINCREMENT assign the key. The
        // placeholder count must match what bindArgs and convertToArgs supply for the same
        // withoutRowid value.
        if (withoutRowid) {
            builder.append(" INTO `Spot` (`__last_insert`,`id`,`source`,`name`,`iata`,`latitude`,`longitude`,`type`,`postalCode`) VALUES (?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `Spot` (`__last_insert`,`id`,`source`,`name`,`iata`,`latitude`,`longitude`,`type`,`postalCode`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }
    
}
