/*
 * Maps the CarsharingRide model to a SQLite table for the Orma library, describing each column and
 * converting between model objects, bound statement arguments, ContentValues and cursor rows.
 * Every path uses one fixed column order: `__last_insert`, remoteId, created, modified, status,
 * parkDate, lastLocation, parkLocation, startInformationShown, userCredits, and `__id` last.
 * getColumns, defaultResultColumns, the INSERT text, bindArgs, convertToArgs and
 * newModelFromCursor all depend on that order, so changing one of them means changing all of them.
 * Dates are stored as INTEGER through BuiltInSerializers, and LatLng and Price are stored as TEXT
 * through their static adapters. An optional alias qualifies the table name and the result column
 * names for joined queries.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.api.local.adapter.LatLngStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * One instance describes either the plain table or, when built with a ColumnPath, an aliased copy
 * of it for use in joins.
 */
public class CarsharingRide_Schema implements Schema<CarsharingRide> {

    /**
     * Shared unaliased schema, built through the no-argument constructor and passed to
     * Schemas.register, which returns the object that is stored here.
     */
    public static final CarsharingRide_Schema INSTANCE = Schemas.register(new CarsharingRide_Schema());

    /**
     * Auto-incremented primary key. It comes last in every column list, so it can be left off the
     * end of an INSERT when the database should assign it.
     */
    public final ColumnDef<CarsharingRide, Long> mId;

    /**
     * Indexed INTEGER column that the create statement defaults to 0. It is always bound from the
     * model's value and never written as NULL.
     */
    public final ColumnDef<CarsharingRide, Long> mLastInsert;

    /**
     * Indexed, unique and NOT NULL. The table declares ON CONFLICT REPLACE for it, so inserting a
     * row whose remoteId already exists replaces the older row.
     */
    public final ColumnDef<CarsharingRide, String> mRemoteId;

    public final ColumnDef<CarsharingRide, Date> mCreated;

    public final ColumnDef<CarsharingRide, Date> mModified;

    public final ColumnDef<CarsharingRide, String> mStatus;

    public final ColumnDef<CarsharingRide, Date> mParkDate;

    /**
     * Both location columns keep a LatLng as TEXT, using LatLngStaticAdapter in each direction.
     */
    public final ColumnDef<CarsharingRide, LatLng> mLastLocation;

    public final ColumnDef<CarsharingRide, LatLng> mParkLocation;

    public final ColumnDef<CarsharingRide, Boolean> mStartInformationShown;

    /**
     * Keeps a Price as TEXT through PriceStaticAdapter. A null Price is stored as SQL NULL.
     */
    public final ColumnDef<CarsharingRide, Price> mUserCredits;

    /**
     * Qualified names of all eleven columns in cursor order, computed once in the constructor and
     * handed out as this same array.
     */
    private final String[] defaultResultColumns;

    /**
     * Null for the plain table. When set, it qualifies the table clause and the column names.
     */
    @Nullable
    private final String alias;

    /**
     * Unaliased form, which delegates to the ColumnPath constructor with null.
     */
    public CarsharingRide_Schema() {
        this(null);
    }

    @NonNull
    @Override
    public List<ColumnDef<CarsharingRide, ?>> getColumns() {
        // The order here must match the cursor order that newModelFromCursor reads, with mId last
        // instead of first.
        return Arrays.asList(
                this.mLastInsert,
                this.mRemoteId,
                this.mCreated,
                this.mModified,
                this.mStatus,
                this.mParkDate,
                this.mLastLocation,
                this.mParkLocation,
                this.mStartInformationShown,
                this.mUserCredits,
                this.mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Indexes match the INDEXED flags on `__last_insert`, remoteId and modified. Queries that
        // filter or sort on these columns can use them.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CarsharingRide` ON `CarsharingRide` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_CarsharingRide` ON `CarsharingRide` (`remoteId`)",
                "CREATE INDEX `index_modified_on_CarsharingRide` ON `CarsharingRide` (`modified`)");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the internal array itself, so callers must not write into it.
        return this.defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // With alias "c" this returns "`c`". Without an alias it returns null and no quoting is
        // done.
        return this.alias != null ? '`' + this.alias + '`' : null;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        // Builds "INSERT", then an optional conflict clause, then the column list and
        // placeholders.
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the OnConflict codes to SQLite clauses: 0 adds nothing, 1 ROLLBACK, 2 ABORT, 3
        // FAIL, 4 IGNORE and 5 REPLACE.
        switch (onConflict) {
            case 0:
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            case 5:
                sb.append(" OR REPLACE");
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
            default:
                // Any other code is rejected before a statement is produced, so an unknown value
                // never turns into bad SQL.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With withoutAutoId the `__id` column and its placeholder are left out (10 instead of
        // 11), and SQLite assigns the key. bindArgs and convertToArgs must get the same flag so
        // their argument counts match.
        if (withoutAutoId) {
            sb.append(" INTO `CarsharingRide` (`__last_insert`,`remoteId`,`created`,`modified`,`status`,`parkDate`,`lastLocation`,`parkLocation`,`startInformationShown`,`userCredits`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `CarsharingRide` (`__last_insert`,`remoteId`,`created`,`modified`,`status`,`parkDate`,`lastLocation`,`parkLocation`,`startInformationShown`,`userCredits`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Class<CarsharingRide> getModelClass() {
        return CarsharingRide.class;
    }

    @NonNull
    @Override
    public ColumnDef<CarsharingRide, Long> getPrimaryKey() {
        // Orma uses mId as this table's key column.
        return this.mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        // Example: with alias "c" the clause becomes "`CarsharingRide` AS `c`". Without an alias
        // it is only the escaped table name.
        sb.append(getEscapedTableName());
        if (this.alias != null) {
            sb.append(" AS ");
            sb.append('`').append(this.alias).append('`');
        }
        return sb.toString();
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return this.alias;
    }

    public CarsharingRide_Schema(@Nullable final Aliases.ColumnPath columnPath) {
        // The alias is assigned before any ColumnDef is built, because each column receives this
        // schema as its owner.
        this.alias = columnPath != null ? columnPath.getAlias() : null;
        // PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT mark the key as one the database can fill. The
        // column reads and writes the model's id directly, with no conversion.
        this.mId = new ColumnDef<CarsharingRide, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull final CarsharingRide object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                // No null check is needed here, because the INTEGER PRIMARY KEY column always has
                // a value in a stored row.
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull final CarsharingRide object) {
                return object.getId();
            }
        };
        // INDEXED only, with no NULLABLE flag, so the cursor read below reads the value directly
        // without checking for null.
        this.mLastInsert = new ColumnDef<CarsharingRide, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull final CarsharingRide object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull final CarsharingRide object) {
                return object.getLastInsert();
            }
        };
        // Because of INDEXED and UNIQUE the create statement adds the unique clause. Without
        // NULLABLE, the cursor read skips the null check.
        this.mRemoteId = new ColumnDef<CarsharingRide, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @NonNull
            @Override
            public String get(@NonNull final CarsharingRide object) {
                return object.getRemoteId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.getString(index);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull final CarsharingRide object) {
                return object.getRemoteId();
            }
        };
        // Nullable Date kept as INTEGER. A NULL cell becomes a null Date instead of being passed
        // to deserializeDate, and the serialized form is a Long.
        this.mCreated = new ColumnDef<CarsharingRide, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Date get(@NonNull final CarsharingRide object) {
                return object.getCreated();
            }

            @Nullable
            @Override
            public Date getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final CarsharingRide object) {
                return BuiltInSerializers.serializeDate(object.getCreated());
            }
        };
        // Same Date handling as created, plus INDEXED, which backs the index on modified.
        this.mModified = new ColumnDef<CarsharingRide, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public Date get(@NonNull final CarsharingRide object) {
                return object.getModified();
            }

            @Nullable
            @Override
            public Date getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final CarsharingRide object) {
                return BuiltInSerializers.serializeDate(object.getModified());
            }
        };
        // Nullable free-text status. The text is stored as given, with no conversion.
        this.mStatus = new ColumnDef<CarsharingRide, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull final CarsharingRide object) {
                return object.getStatus();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final CarsharingRide object) {
                return object.getStatus();
            }
        };
        // Nullable Date handled the same way as created: INTEGER storage and a null check when
        // reading.
        this.mParkDate = new ColumnDef<CarsharingRide, Date>(this, "parkDate", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Date get(@NonNull final CarsharingRide object) {
                return object.getParkDate();
            }

            @Nullable
            @Override
            public Date getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final CarsharingRide object) {
                return BuiltInSerializers.serializeDate(object.getParkDate());
            }
        };
        // A NULL cell gives a null LatLng before LatLngStaticAdapter.deserialize is called.
        this.mLastLocation = new ColumnDef<CarsharingRide, LatLng>(this, "lastLocation", LatLng.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LatLng get(@NonNull final CarsharingRide object) {
                return object.getLastLocation();
            }

            @Nullable
            @Override
            public LatLng getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : LatLngStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final CarsharingRide object) {
                return LatLngStaticAdapter.serialize(object.getLastLocation());
            }
        };
        // Same LatLng conversion as lastLocation, applied to the model's park location.
        this.mParkLocation = new ColumnDef<CarsharingRide, LatLng>(this, "parkLocation", LatLng.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LatLng get(@NonNull final CarsharingRide object) {
                return object.getParkLocation();
            }

            @Nullable
            @Override
            public LatLng getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : LatLngStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final CarsharingRide object) {
                return LatLngStaticAdapter.serialize(object.getParkLocation());
            }
        };
        // Flag value 0 means not nullable, not indexed and not unique. The value is stored in a
        // BOOLEAN column that SQLite fills with integers.
        this.mStartInformationShown = new ColumnDef<CarsharingRide, Boolean>(this, "startInformationShown", Boolean.class, "BOOLEAN", 0) {
            @NonNull
            @Override
            public Boolean get(@NonNull final CarsharingRide object) {
                return object.isStartInformationShown();
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                // Any non-zero value is read as true. For example, 1 gives true and 0 gives false.
                return cursor.getLong(index) != 0;
            }

            @NonNull
            @Override
            public Boolean getSerialized(@NonNull final CarsharingRide object) {
                return object.isStartInformationShown();
            }
        };
        // A NULL cell gives a null Price before PriceStaticAdapter.deserialize is called.
        this.mUserCredits = new ColumnDef<CarsharingRide, Price>(this, "userCredits", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final CarsharingRide object) {
                return object.getUserCredits();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final CarsharingRide object) {
                return PriceStaticAdapter.serialize(object.getUserCredits());
            }
        };
        // Built last because it calls getQualifiedName on every column. If it ran earlier, it
        // would read columns that are not assigned yet.
        this.defaultResultColumns = new String[] { this.mLastInsert.getQualifiedName(), this.mRemoteId.getQualifiedName(), this.mCreated.getQualifiedName(), this.mModified.getQualifiedName(), this.mStatus.getQualifiedName(), this.mParkDate.getQualifiedName(), this.mLastLocation.getQualifiedName(), this.mParkLocation.getQualifiedName(), this.mStartInformationShown.getQualifiedName(), this.mUserCredits.getQualifiedName(), this.mId.getQualifiedName() };
    }

    @Override
    public void bindArgs(@NonNull final OrmaConnection conn, @NonNull final DatabaseStatement stmt, @NonNull final CarsharingRide object, final boolean withoutAutoId) {
        // Statement parameters are 1-based and follow the INSERT column list, so `__last_insert`
        // is 1 and `__id` is 11.
        stmt.bindLong(1, object.getLastInsert());
        stmt.bindString(2, object.getRemoteId());
        // Each nullable column binds NULL explicitly when its value is null, so no parameter is
        // left unbound.
        if (object.getCreated() != null) {
            stmt.bindLong(3, BuiltInSerializers.serializeDate(object.getCreated()));
        } else {
            stmt.bindNull(3);
        }
        if (object.getModified() != null) {
            stmt.bindLong(4, BuiltInSerializers.serializeDate(object.getModified()));
        } else {
            stmt.bindNull(4);
        }
        if (object.getStatus() != null) {
            stmt.bindString(5, object.getStatus());
        } else {
            stmt.bindNull(5);
        }
        if (object.getParkDate() != null) {
            stmt.bindLong(6, BuiltInSerializers.serializeDate(object.getParkDate()));
        } else {
            stmt.bindNull(6);
        }
        if (object.getLastLocation() != null) {
            stmt.bindString(7, LatLngStaticAdapter.serialize(object.getLastLocation()));
        } else {
            stmt.bindNull(7);
        }
        if (object.getParkLocation() != null) {
            stmt.bindString(8, LatLngStaticAdapter.serialize(object.getParkLocation()));
        } else {
            stmt.bindNull(8);
        }
        // The boolean is stored as 1 or 0, matching how the cursor reads it back as non-zero.
        stmt.bindLong(9, object.isStartInformationShown() ? 1 : 0);
        if (object.getUserCredits() != null) {
            stmt.bindString(10, PriceStaticAdapter.serialize(object.getUserCredits()));
        } else {
            stmt.bindNull(10);
        }
        // Parameter 11 exists only in the statement that includes `__id`, so it is bound only when
        // withoutAutoId is false.
        if (!withoutAutoId) {
            stmt.bindLong(11, object.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull final OrmaConnection conn, @NonNull final CarsharingRide object, final boolean withoutAutoId) {
        // The array size follows the same rule as the INSERT text: 10 slots without the id, 11
        // with it.
        Object[] args = new Object[withoutAutoId ? 10 : 11];
        args[0] = object.getLastInsert();
        // A null remoteId is rejected here before any SQL runs, since the column is NOT NULL.
        if (object.getRemoteId() == null) {
            throw new IllegalArgumentException("CarsharingRide.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = object.getRemoteId();
        // When a nullable value is null its slot is left as null, which stands for SQL NULL.
        if (object.getCreated() != null) {
            args[2] = BuiltInSerializers.serializeDate(object.getCreated());
        }
        if (object.getModified() != null) {
            args[3] = BuiltInSerializers.serializeDate(object.getModified());
        }
        if (object.getStatus() != null) {
            args[4] = object.getStatus();
        }
        if (object.getParkDate() != null) {
            args[5] = BuiltInSerializers.serializeDate(object.getParkDate());
        }
        if (object.getLastLocation() != null) {
            args[6] = LatLngStaticAdapter.serialize(object.getLastLocation());
        }
        if (object.getParkLocation() != null) {
            args[7] = LatLngStaticAdapter.serialize(object.getParkLocation());
        }
        // A null flag is rejected before it is unboxed on the next line.
        if (object.isStartInformationShown() == null) {
            throw new IllegalArgumentException("CarsharingRide.mStartInformationShown must not be null, or use @Nullable to declare it as NULL");
        }
        // Stored as 1 or 0, the same as in bindArgs.
        args[8] = object.isStartInformationShown() ? 1 : 0;
        if (object.getUserCredits() != null) {
            args[9] = PriceStaticAdapter.serialize(object.getUserCredits());
        }
        // The id goes into index 10, the last slot, and only when that slot was allocated.
        if (!withoutAutoId) {
            args[10] = object.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull final OrmaConnection conn, @NonNull final CarsharingRide object, final boolean withoutAutoId) {
        // Keyed by column name rather than position, so the order here does not matter. Nullable
        // columns still get an explicit putNull so the null is stored.
        ContentValues values = new ContentValues();
        values.put("__last_insert", object.getLastInsert());
        values.put("remoteId", object.getRemoteId());
        if (object.getCreated() != null) {
            values.put("created", BuiltInSerializers.serializeDate(object.getCreated()));
        } else {
            values.putNull("created");
        }
        if (object.getModified() != null) {
            values.put("modified", BuiltInSerializers.serializeDate(object.getModified()));
        } else {
            values.putNull("modified");
        }
        if (object.getStatus() != null) {
            values.put("status", object.getStatus());
        } else {
            values.putNull("status");
        }
        if (object.getParkDate() != null) {
            values.put("parkDate", BuiltInSerializers.serializeDate(object.getParkDate()));
        } else {
            values.putNull("parkDate");
        }
        if (object.getLastLocation() != null) {
            values.put("lastLocation", LatLngStaticAdapter.serialize(object.getLastLocation()));
        } else {
            values.putNull("lastLocation");
        }
        if (object.getParkLocation() != null) {
            values.put("parkLocation", LatLngStaticAdapter.serialize(object.getParkLocation()));
        } else {
            values.putNull("parkLocation");
        }
        // Put as a Boolean, so the stored value is decided by how ContentValues writes booleans,
        // not by the 1/0 mapping used in bindArgs.
        values.put("startInformationShown", object.isStartInformationShown());
        if (object.getUserCredits() != null) {
            values.put("userCredits", PriceStaticAdapter.serialize(object.getUserCredits()));
        } else {
            values.putNull("userCredits");
        }
        // `__id` is included only when the caller supplies the id instead of letting SQLite assign
        // it.
        if (!withoutAutoId) {
            values.put("__id", object.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public CarsharingRide newModelFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor c, final int columnOffset) {
        // Reads eleven consecutive cells that start at columnOffset, in the order of
        // defaultResultColumns. With columnOffset 0, remoteId is cell 1 and the id is cell 10.
        final CarsharingRide object = new CarsharingRide();
        // columnOffset lets this table's columns sit after those of another table in a joined row.
        // For example, offset 5 moves `__last_insert` to cell 5 and `__id` to cell 15.
        object.setLastInsert(c.getLong(columnOffset + 0));
        object.setRemoteId(c.getString(columnOffset + 1));
        {
            final int columnIndex = columnOffset + 2;
            // A NULL cell gives null directly. Otherwise the stored INTEGER goes through
            // deserializeDate.
            object.setCreated(c.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(c.getLong(columnIndex)));
        }
        {
            final int columnIndex = columnOffset + 3;
            object.setModified(c.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(c.getLong(columnIndex)));
        }
        {
            final int columnIndex = columnOffset + 4;
            object.setStatus(c.isNull(columnIndex) ? null : c.getString(columnIndex));
        }
        {
            final int columnIndex = columnOffset + 5;
            object.setParkDate(c.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(c.getLong(columnIndex)));
        }
        {
            final int columnIndex = columnOffset + 6;
            object.setLastLocation(c.isNull(columnIndex) ? null : LatLngStaticAdapter.deserialize(c.getString(columnIndex)));
        }
        {
            final int columnIndex = columnOffset + 7;
            object.setParkLocation(c.isNull(columnIndex) ? null : LatLngStaticAdapter.deserialize(c.getString(columnIndex)));
        }
        // Non-zero means true, the reverse of the 1/0 written on insert.
        object.setStartInformationShown(c.getLong(columnOffset + 8) != 0);
        {
            final int columnIndex = columnOffset + 9;
            object.setUserCredits(c.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(c.getString(columnIndex)));
        }
        // The id is read last because `__id` is the final result column.
        object.setId(c.getLong(columnOffset + 10));
        return object;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both remoteId and `__id` use ON CONFLICT REPLACE, so a conflicting insert deletes the
        // older row instead of failing. `__last_insert` defaults to 0, and the nullable columns
        // carry no NOT NULL.
        return "CREATE TABLE `CarsharingRide` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `status` TEXT , `parkDate` INTEGER , `lastLocation` TEXT , `parkLocation` TEXT , `startInformationShown` BOOLEAN NOT NULL, `userCredits` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets this run even when the table has never been created.
        return "DROP TABLE IF EXISTS `CarsharingRide`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backtick-quoted form used when building the FROM clause. It must stay consistent with
        // getTableName.
        return "`CarsharingRide`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarsharingRide";
    }
}
