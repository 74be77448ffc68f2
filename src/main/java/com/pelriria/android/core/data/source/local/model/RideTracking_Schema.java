/*
 * Maps RideTracking objects to and from a SQLite table named RideTracking for the Orma library. It
 * declares one ColumnDef per stored property, the statements that create and drop the table and
 * its two indexes, and the INSERT text. Writes use getInsertStatement together with bindArgs,
 * convertToArgs or convertToContentValues, which all place values in one column order:
 * __last_insert first, then nine nullable text or real columns, then __id last, left out when
 * ignoreId is true. Reads go through newModelFromCursor, which expects that same order starting at
 * a given offset, the order that getColumns and the default result columns also use. A shared
 * INSTANCE is registered through Schemas.register, and the ColumnPath constructor builds a copy
 * whose qualified names and FROM clause carry a table alias.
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

public class RideTracking_Schema implements Schema<RideTracking> {
    
    /**
     * Primary key stored as "__id"; it is flagged as an auto value with autoincrement, and it is
     * the only column with no nullable handling on read or write.
     */
    public final ColumnDef<RideTracking, Long> mId;
    
    /**
     * Stored as "__last_insert"; it is indexed and, in the create statement, NOT NULL DEFAULT 0,
     * so it is bound and read as a plain long with no null branch.
     */
    public final ColumnDef<RideTracking, Long> mLastInsert;
    
    /**
     * Unique and indexed; the create statement adds ON CONFLICT REPLACE, so inserting a second row
     * with the same rideId removes the earlier row instead of failing.
     */
    public final ColumnDef<RideTracking, String> rideId;
    
    public final ColumnDef<RideTracking, String> status;
    
    public final ColumnDef<RideTracking, String> driverFirstName;
    
    public final ColumnDef<RideTracking, String> driverLastName;
    
    /**
     * Backed by the SQL column "phoneNumber", not "driverPhoneNumber"; raw SQL and ContentValues
     * keys must use the column name.
     */
    public final ColumnDef<RideTracking, String> driverPhoneNumber;
    
    /**
     * Boxed Double so that a missing coordinate is stored as SQL NULL rather than 0.0; longitude
     * below follows the same rule.
     */
    public final ColumnDef<RideTracking, Double> latitude;
    
    public final ColumnDef<RideTracking, Double> longitude;
    
    public final ColumnDef<RideTracking, String> carMake;
    
    public final ColumnDef<RideTracking, String> carPlateNumber;
    
    /**
     * Null when the schema was built without a ColumnPath, in which case getEscapedTableAlias and
     * getTableAlias return null and the FROM clause has no AS part.
     */
    @Nullable
    private final String $alias;
    
    /**
     * Built once in the constructor from the qualified column names; its order must stay in step
     * with the cursor offsets read by newModelFromCursor.
     */
    private final String[] $defaultResultColumns;
    
    /**
     * Shared unaliased instance, built with the no-argument constructor and passed through
     * Schemas.register when the class is initialised.
     */
    public static final RideTracking_Schema INSTANCE = Schemas.register(new RideTracking_Schema());
    
    public RideTracking_Schema() {
        // The cast picks the ColumnPath overload; a null path means the schema has no alias.
        this((Aliases.ColumnPath) null);
    }
    
    public RideTracking_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // The alias is taken from the path before any ColumnDef is built, since each ColumnDef
        // receives this schema as its owner.
        this.$alias = (columnPath != null) ? columnPath.getAlias() : null;
        // The primitive long class is shared by the two columns that can never be null, __id and
        // __last_insert.
        Class<Long> cls = long.class;
        // Primary key, auto value and autoincrement flags are combined with bitwise OR into one
        // int.
        this.mId = new ColumnDef<RideTracking, Long>(this, "__id", cls, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            
            @NonNull
            public Long get(@NonNull RideTracking item) {
                return item.getId();
            }
            
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection orma, @NonNull Cursor cursor, int index) {
                // No isNull check here: the primary key column is expected to hold a value in
                // every row.
                return cursor.getLong(index);
            }
            
            @NonNull
            public Long getSerialized(@NonNull RideTracking item) {
                return item.getId();
            }
        };

        this.mLastInsert = new ColumnDef<RideTracking, Long>(this, "__last_insert", cls, "INTEGER", ColumnDef.INDEXED) {
            
            @NonNull
            public Long get(@NonNull RideTracking item) {
                return item.getLastInsert();
            }
            
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection orma, @NonNull Cursor cursor, int index) {
                // Read without a null check because the column is NOT NULL with a default of 0.
                return cursor.getLong(index);
            }
            
            @NonNull
            public Long getSerialized(@NonNull RideTracking item) {
                return item.getLastInsert();
            }
        };

        // NULLABLE, INDEXED and UNIQUE flags are combined; the UNIQUE flag matches the UNIQUE
        // constraint in getCreateTableStatement.
        this.rideId = new ColumnDef<RideTracking, String>(this, "rideId", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            
            @Nullable
            public String get(@NonNull RideTracking item) {
                return item.getRideId();
            }
            
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection orma, @NonNull Cursor cursor, int index) {
                // The isNull check turns SQL NULL into Java null; without it getString on a NULL
                // cell would not be told apart from a stored value.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            public String getSerialized(@NonNull RideTracking item) {
                return item.getRideId();
            }
        };
        this.status = new ColumnDef<RideTracking, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Nullable
            public String get(@NonNull RideTracking item) {
                return item.getStatus();
            }
            
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection orma, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            public String getSerialized(@NonNull RideTracking item) {
                return item.getStatus();
            }
        };
        this.driverFirstName = new ColumnDef<RideTracking, String>(this, "driverFirstName", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Nullable
            public String get(@NonNull RideTracking item) {
                return item.getDriverFirstName();
            }
            
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection orma, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            public String getSerialized(@NonNull RideTracking item) {
                return item.getDriverFirstName();
            }
        };

        this.driverLastName = new ColumnDef<RideTracking, String>(this, "driverLastName", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Nullable
            public String get(@NonNull RideTracking item) {
                return item.getDriverLastName();
            }
            
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection orma, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            public String getSerialized(@NonNull RideTracking item) {
                return item.getDriverLastName();
            }
        };

        // The first argument to the ColumnDef is the SQL name "phoneNumber", which differs from
        // the Java field name.
        this.driverPhoneNumber = new ColumnDef<RideTracking, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Nullable
            public String get(@NonNull RideTracking item) {
                return item.getDriverPhoneNumber();
            }
            
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection orma, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            public String getSerialized(@NonNull RideTracking item) {
                return item.getDriverPhoneNumber();
            }
        };

        this.latitude = new ColumnDef<RideTracking, Double>(this, "latitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            
            @Nullable
            public Double get(@NonNull RideTracking item) {
                return item.getLatitude();
            }
            
            @Nullable
            public Double getFromCursor(@NonNull OrmaConnection orma, @NonNull Cursor cursor, int index) {
                // getDouble returns a primitive that is boxed here; the isNull check keeps NULL
                // from turning into 0.0.
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }
            
            @Nullable
            public Double getSerialized(@NonNull RideTracking item) {
                return item.getLatitude();
            }
        };

        this.longitude = new ColumnDef<RideTracking, Double>(this, "longitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            
            @Nullable
            public Double get(@NonNull RideTracking item) {
                return item.getLongitude();
            }
            
            @Nullable
            public Double getFromCursor(@NonNull OrmaConnection orma, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }
            
            @Nullable
            public Double getSerialized(@NonNull RideTracking item) {
                return item.getLongitude();
            }
        };

        this.carMake = new ColumnDef<RideTracking, String>(this, "carMake", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Nullable
            public String get(@NonNull RideTracking item) {
                return item.getCarMake();
            }
            
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection orma, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            public String getSerialized(@NonNull RideTracking item) {
                return item.getCarMake();
            }
        };

        this.carPlateNumber = new ColumnDef<RideTracking, String>(this, "carPlateNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Nullable
            public String get(@NonNull RideTracking item) {
                return item.getCarPlateNumber();
            }
            
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection orma, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
            
            @Nullable
            public String getSerialized(@NonNull RideTracking item) {
                return item.getCarPlateNumber();
            }
        };

        // Order is __last_insert, the nine data columns, then __id; it matches getColumns, the
        // insert column list and the offsets in newModelFromCursor.
        this.$defaultResultColumns = new String[]{this.mLastInsert.getQualifiedName(), this.rideId.getQualifiedName(), this.status.getQualifiedName(), this.driverFirstName.getQualifiedName(), this.driverLastName.getQualifiedName(), this.driverPhoneNumber.getQualifiedName(), this.latitude.getQualifiedName(), this.longitude.getQualifiedName(), this.carMake.getQualifiedName(), this.carPlateNumber.getQualifiedName(), this.mId.getQualifiedName()};
    }
    
    /**
     * Binds by 1-based position in the order of getInsertStatement's column list, so the statement
     * passed in must have been built with the same ignoreId value.
     */
    public void bindArgs(@NonNull OrmaConnection orma, @NonNull DatabaseStatement stmt, @NonNull RideTracking model, boolean ignoreId) {
        // getLastInsert is bound directly as a long, since this column has no null case.
        stmt.bindLong(1, model.getLastInsert());
        // Each nullable property binds either its value or an explicit NULL, so every position
        // from 2 to 10 is always set.
        if (model.getRideId() != null) {
            stmt.bindString(2, model.getRideId());
        } else {
            stmt.bindNull(2);
        }
        if (model.getStatus() != null) {
            stmt.bindString(3, model.getStatus());
        } else {
            stmt.bindNull(3);
        }
        if (model.getDriverFirstName() != null) {
            stmt.bindString(4, model.getDriverFirstName());
        } else {
            stmt.bindNull(4);
        }
        if (model.getDriverLastName() != null) {
            stmt.bindString(5, model.getDriverLastName());
        } else {
            stmt.bindNull(5);
        }
        if (model.getDriverPhoneNumber() != null) {
            stmt.bindString(6, model.getDriverPhoneNumber());
        } else {
            stmt.bindNull(6);
        }
        if (model.getLatitude() != null) {
            stmt.bindDouble(7, model.getLatitude());
        } else {
            stmt.bindNull(7);
        }
        if (model.getLongitude() != null) {
            stmt.bindDouble(8, model.getLongitude());
        } else {
            stmt.bindNull(8);
        }
        if (model.getCarMake() != null) {
            stmt.bindString(9, model.getCarMake());
        } else {
            stmt.bindNull(9);
        }
        if (model.getCarPlateNumber() != null) {
            stmt.bindString(10, model.getCarPlateNumber());
        } else {
            stmt.bindNull(10);
        }
        // With ignoreId true the statement has only 10 placeholders, so position 11 must not be
        // bound; the database then assigns __id.
        if (!ignoreId) {
            stmt.bindLong(11, model.getId());
        }
    }
    
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection orma, @NonNull RideTracking model, boolean ignoreId) {
        // Array size follows ignoreId: 10 slots when __id is left out, 11 when it is written at
        // index 10.
        int length = ignoreId ? 10 : 11;
        Object[] args = new Object[length];
        args[0] = model.getLastInsert();
        // A null property leaves its slot at the array default of null, which stands for SQL NULL;
        // no else branch is needed, unlike bindArgs.
        if (model.getRideId() != null) {
            args[1] = model.getRideId();
        }
        if (model.getStatus() != null) {
            args[2] = model.getStatus();
        }
        if (model.getDriverFirstName() != null) {
            args[3] = model.getDriverFirstName();
        }
        if (model.getDriverLastName() != null) {
            args[4] = model.getDriverLastName();
        }
        if (model.getDriverPhoneNumber() != null) {
            args[5] = model.getDriverPhoneNumber();
        }
        if (model.getLatitude() != null) {
            args[6] = model.getLatitude();
        }
        if (model.getLongitude() != null) {
            args[7] = model.getLongitude();
        }
        if (model.getCarMake() != null) {
            args[8] = model.getCarMake();
        }
        if (model.getCarPlateNumber() != null) {
            args[9] = model.getCarPlateNumber();
        }
        if (!ignoreId) {
            args[10] = model.getId();
        }
        return args;
    }
    
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection orma, @NonNull RideTracking model, boolean ignoreId) {
        // Keys are SQL column names, not positions, so order does not matter here, but the driver
        // phone number must use the key "phoneNumber".
        ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", model.getLastInsert());
        // Null properties are written with putNull so the key is present and the column is set to
        // NULL rather than left out.
        if (model.getRideId() != null) {
            contentValues.put("rideId", model.getRideId());
        } else {
            contentValues.putNull("rideId");
        }
        if (model.getStatus() != null) {
            contentValues.put("status", model.getStatus());
        } else {
            contentValues.putNull("status");
        }
        if (model.getDriverFirstName() != null) {
            contentValues.put("driverFirstName", model.getDriverFirstName());
        } else {
            contentValues.putNull("driverFirstName");
        }
        if (model.getDriverLastName() != null) {
            contentValues.put("driverLastName", model.getDriverLastName());
        } else {
            contentValues.putNull("driverLastName");
        }
        if (model.getDriverPhoneNumber() != null) {
            contentValues.put("phoneNumber", model.getDriverPhoneNumber());
        } else {
            contentValues.putNull("phoneNumber");
        }
        if (model.getLatitude() != null) {
            contentValues.put("latitude", model.getLatitude());
        } else {
            contentValues.putNull("latitude");
        }
        if (model.getLongitude() != null) {
            contentValues.put("longitude", model.getLongitude());
        } else {
            contentValues.putNull("longitude");
        }
        if (model.getCarMake() != null) {
            contentValues.put("carMake", model.getCarMake());
        } else {
            contentValues.putNull("carMake");
        }
        if (model.getCarPlateNumber() != null) {
            contentValues.put("carPlateNumber", model.getCarPlateNumber());
        } else {
            contentValues.putNull("carPlateNumber");
        }
        // __id is added only when ignoreId is false; otherwise the key is absent and the database
        // picks the id.
        if (!ignoreId) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }
    
    @NonNull
    public RideTracking newModelFromCursor(@NonNull OrmaConnection orma, @NonNull Cursor cursor, int startOffset) {
        // startOffset lets this model be read from a wider row; for example, with startOffset 3,
        // __last_insert is read at 3, rideId at 4 and __id at 13.
        int offset = startOffset + 0;
        // The model is filled through setters, so RideTracking needs a no-argument constructor and
        // setters for every column.
        RideTracking model = new RideTracking();
        model.setLastInsert(cursor.getLong(offset + 0));
        int offset2 = offset + 1;
        // Each nullable column is checked with isNull before reading, so NULL cells map to null
        // properties.
        model.setRideId(cursor.isNull(offset2) ? null : cursor.getString(offset2));
        int offset3 = offset + 2;
        model.setStatus(cursor.isNull(offset3) ? null : cursor.getString(offset3));
        int offset4 = offset + 3;
        model.setDriverFirstName(cursor.isNull(offset4) ? null : cursor.getString(offset4));
        int offset5 = offset + 4;
        model.setDriverLastName(cursor.isNull(offset5) ? null : cursor.getString(offset5));
        int offset6 = offset + 5;
        model.setDriverPhoneNumber(cursor.isNull(offset6) ? null : cursor.getString(offset6));
        int offset7 = offset + 6;
        model.setLatitude(cursor.isNull(offset7) ? null : cursor.getDouble(offset7));
        int offset8 = offset + 7;
        model.setLongitude(cursor.isNull(offset8) ? null : cursor.getDouble(offset8));
        int offset9 = offset + 8;
        model.setCarMake(cursor.isNull(offset9) ? null : cursor.getString(offset9));
        int offset10 = offset + 9;
        model.setCarPlateNumber(cursor.isNull(offset10) ? null : cursor.getString(offset10));
        // __id is read last, at offset + 10, because it is the final entry in the default result
        // columns.
        model.setId(cursor.getLong(offset + 10));
        return model;
    }
    
    @NonNull
    public List<ColumnDef<RideTracking, ?>> getColumns() {
        // A fixed-size list in the same order as the default result columns and the insert
        // statement.
        return Arrays.asList(this.mLastInsert, this.rideId, this.status, this.driverFirstName, this.driverLastName, this.driverPhoneNumber, this.latitude, this.longitude, this.carMake, this.carPlateNumber, this.mId);
    }
    
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Creates the two indexes for the columns flagged INDEXED; they assume the table already
        // exists, so they run after getCreateTableStatement.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_RideTracking` ON `RideTracking` (`__last_insert`)", "CREATE INDEX `index_rideId_on_RideTracking` ON `RideTracking` (`rideId`)");
    }
    
    @NonNull
    public String getCreateTableStatement() {
        // Both __id and rideId carry ON CONFLICT REPLACE, so an insert that repeats either value
        // replaces the existing row; the unique constraint on rideId allows any number of rows
        // where it is NULL.
        return "CREATE TABLE `RideTracking` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `rideId` TEXT UNIQUE ON CONFLICT REPLACE, `status` TEXT , `driverFirstName` TEXT , `driverLastName` TEXT , `phoneNumber` TEXT , `latitude` REAL , `longitude` REAL , `carMake` TEXT , `carPlateNumber` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }
    
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the array held by this instance, not a copy, so callers must not change its
        // contents.
        return this.$defaultResultColumns;
    }
    
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS makes dropping a table that is not there a no-op instead of an error.
        return "DROP TABLE IF EXISTS `RideTracking`";
    }
    
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backquotes to match the escaped table name; with no alias the caller
        // gets null.
        if (this.$alias != null) {
            return "`" + $alias + "`";
        }
        return null;
    }
    
    @NonNull
    public String getEscapedTableName() {
        return "`RideTracking`";
    }
    
    /**
     * Builds the INSERT text: the conflict code adds an OR clause and ignoreId picks the column
     * list; for example 4 with ignoreId true gives "INSERT OR IGNORE INTO `RideTracking` (...)"
     * with ten placeholders.
     */
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictClause, boolean ignoreId) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        switch (onConflictClause) {
            // Code 0 adds no OR clause, leaving the table's own ON CONFLICT rules in force.
            case 0: 
                break;
            case 1: 
                s.append(" OR ROLLBACK");
                break;
            case 2: 
                s.append(" OR ABORT");
                break;
            case 3: 
                s.append(" OR FAIL");
                break;
            case 4: 
                s.append(" OR IGNORE");
                break;
            case 5: 
                s.append(" OR REPLACE");
                break;
            default: 
                // Any code outside 0 to 5 fails here before any SQL is built.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictClause);
            
        }
        if (ignoreId) {
            // Ten columns and placeholders, matching bindArgs and convertToArgs when ignoreId is
            // true.
            s.append(" INTO `RideTracking` (`__last_insert`,`rideId`,`status`,`driverFirstName`,`driverLastName`,`phoneNumber`,`latitude`,`longitude`,`carMake`,`carPlateNumber`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        } else {
            // Eleven columns with __id last, matching position 11 in bindArgs and index 10 in
            // convertToArgs.
            s.append(" INTO `RideTracking` (`__last_insert`,`rideId`,`status`,`driverFirstName`,`driverLastName`,`phoneNumber`,`latitude`,`longitude`,`carMake`,`carPlateNumber`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        }
        return s.toString();
    }
    
    public Class<RideTracking> getModelClass() {
        return RideTracking.class;
    }
    
    @NonNull
    public ColumnDef<RideTracking, Long> getPrimaryKey() {
        // The primary key column, __id, is the same ColumnDef held in mId.
        return this.mId;
    }
    
    @NonNull
    public String getSelectFromTableClause() {
        // For example, with alias r the clause is "`RideTracking` AS `r`"; without an alias it is
        // just the escaped table name.
        StringBuilder s = new StringBuilder();
        s.append("`RideTracking`");
        s.append(this.$alias != null ? " AS `" + $alias + "`" : "");
        return s.toString();
    }
    
    @Nullable
    public String getTableAlias() {
        // Returns the raw alias without backquotes; getEscapedTableAlias gives the quoted form.
        return this.$alias;
    }
    
    @NonNull
    public String getTableName() {
        // Unescaped name, while getEscapedTableName returns the same name in backquotes for use in
        // SQL text.
        return "RideTracking";
    }
}
