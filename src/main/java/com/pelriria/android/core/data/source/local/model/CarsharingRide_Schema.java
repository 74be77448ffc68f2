/*
 * Maps CarsharingRide objects to and from rows of the CarsharingRide SQLite table for the Orma
 * library. The constructor builds one ColumnDef per column. Each ColumnDef reads a field from a
 * model, converts it to its stored form and reads it back from a cursor. Dates become integers,
 * locations and prices become text through static adapters, and the flag becomes 0 or 1. The DDL
 * methods give the table and index statements, and getInsertStatement, convertToArgs,
 * convertToContentValues and bindArgs turn a model into row values. All of these, along with
 * getColumns, defaultResultColumns and newModelFromCursor, share one column order with __id last,
 * so positions must stay in step when a column is added or moved.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Schema for {@link CarsharingRide}.
 */
@SuppressWarnings({"unused", "PointlessBooleanExpression"})
public class CarsharingRide_Schema implements Schema<CarsharingRide> {

    /**
     * The singleton of the schema.
     */
    public static final CarsharingRide_Schema INSTANCE =
            Schemas.register(new CarsharingRide_Schema());

    /**
     * The column definition of {@code __id}.
     */
    public final ColumnDef<CarsharingRide, Long> mId;

    /**
     * The column definition of {@code __last_insert}.
     */
    public final ColumnDef<CarsharingRide, Long> mLastInsert;

    /**
     * The column definition of {@code remoteId}.
     */
    public final ColumnDef<CarsharingRide, String> mRemoteId;

    /**
     * The column definition of {@code created}.
     */
    public final ColumnDef<CarsharingRide, java.util.Date> mCreated;

    /**
     * The column definition of {@code modified}.
     */
    public final ColumnDef<CarsharingRide, java.util.Date> mModified;

    /**
     * The column definition of {@code status}.
     */
    public final ColumnDef<CarsharingRide, String> mStatus;

    /**
     * The column definition of {@code parkDate}.
     */
    public final ColumnDef<CarsharingRide, java.util.Date> mParkDate;

    /**
     * The column definition of {@code lastLocation}.
     */
    public final ColumnDef<CarsharingRide, LatLng> mLastLocation;

    /**
     * The column definition of {@code parkLocation}.
     */
    public final ColumnDef<CarsharingRide, LatLng> mParkLocation;

    /**
     * The column definition of {@code startInformationShown}.
     */
    public final ColumnDef<CarsharingRide, Boolean> mStartInformationShown;

    /**
     * The column definition of {@code rewardZone}.
     */
    public final ColumnDef<CarsharingRide, String> mRewardZone;

    /**
     * The column definition of {@code userCredits}.
     */
    public final ColumnDef<CarsharingRide, Price> mUserCredits;

    // Table alias taken from the column path, or null when the schema addresses the table by its
    // plain name; it decides whether the FROM clause gets an AS part and what getTableAlias and
    // getEscapedTableAlias return.
    @Nullable
    private final String alias;
    // Qualified names of all twelve columns in the order newModelFromCursor reads them, computed
    // once in the constructor and returned as the same array on every call, so callers must not
    // modify it.
    private final String[] defaultResultColumns;

    // Builds the schema with no alias, so columns are named against `CarsharingRide` itself;
    // INSTANCE is created this way.
    public CarsharingRide_Schema() {
        this(null);
    }

    // Builds a schema whose alias comes from the given column path, for queries that address the
    // table by another name; a null path gives the same result as the no-argument constructor.
    public CarsharingRide_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // The alias is set first because the column definitions created below receive this schema,
        // and the result-column names are taken from them at the end.
        alias = columnPath != null ? columnPath.getAlias() : null;
        // Each column definition implements three reads: get returns the model's value,
        // getFromCursor decodes one cursor cell at the given index, and getSerialized returns the
        // value in the form stored in SQLite. The id is the primary key, flagged as auto-valued
        // and autoincrementing, so the insert paths can leave it out and let SQLite assign it.
        mId = new ColumnDef<CarsharingRide, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @Override
            @NonNull
            public Long get(@NonNull CarsharingRide object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The id column is the primary key, so it is read without an isNull check.
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingRide value) {
                return value.getId();
            }
        };
        // Holds a plain long with no null flag; the create statement gives it NOT NULL DEFAULT 0
        // and an index, so rows can be filtered or ordered by it.
        mLastInsert = new ColumnDef<CarsharingRide, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

            @Override
            @NonNull
            public Long get(@NonNull CarsharingRide object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingRide value) {
                return value.getLastInsert();
            }
        };
        // remoteId is indexed and unique; with the create statement's ON CONFLICT REPLACE,
        // inserting a second ride with the same remoteId deletes the existing row and keeps the
        // new one.
        mRemoteId = new ColumnDef<CarsharingRide, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {

            @Override
            @NonNull
            public String get(@NonNull CarsharingRide object) {
                return object.getRemoteId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // remoteId is NOT NULL in the table, so the string is read without a NULL check.
                return cursor.getString(index);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull CarsharingRide value) {
                return value.getRemoteId();
            }
        };
        // Dates are stored as INTEGER through BuiltInSerializers, so getSerialized returns a Long
        // rather than the Date that get returns.
        mCreated = new ColumnDef<CarsharingRide, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public java.util.Date get(@NonNull CarsharingRide object) {
                return object.getCreated();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The isNull check keeps a NULL cell as a null Date; only non-NULL cells are
                // passed to deserializeDate.
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull CarsharingRide value) {
                return BuiltInSerializers.serializeDate(value.getCreated());
            }
        };
        // Same encoding as created, plus an index, matching the third statement of
        // getCreateIndexStatements.
        mModified = new ColumnDef<CarsharingRide, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {

            @Override
            @Nullable
            public java.util.Date get(@NonNull CarsharingRide object) {
                return object.getModified();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull CarsharingRide value) {
                return BuiltInSerializers.serializeDate(value.getModified());
            }
        };
        // Status is kept as text with no conversion; a NULL cell reads back as null.
        mStatus = new ColumnDef<CarsharingRide, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull CarsharingRide object) {
                return object.getStatus();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingRide value) {
                return value.getStatus();
            }
        };
        // parkDate uses the same nullable integer encoding as created and modified, but has no
        // index.
        mParkDate = new ColumnDef<CarsharingRide, java.util.Date>(this, "parkDate", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public java.util.Date get(@NonNull CarsharingRide object) {
                return object.getParkDate();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull CarsharingRide value) {
                return BuiltInSerializers.serializeDate(value.getParkDate());
            }
        };
        // Locations are stored as TEXT: LatLngStaticAdapter turns a LatLng into a string on write
        // and parses it back on read, so both directions must stay compatible with rows already on
        // disk.
        mLastLocation = new ColumnDef<CarsharingRide, LatLng>(this, "lastLocation", LatLng.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public LatLng get(@NonNull CarsharingRide object) {
                return object.getLastLocation();
            }

            @Override
            @Nullable
            public LatLng getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell returns null before the adapter runs, so deserialize only receives
                // non-NULL strings here.
                return cursor.isNull(index) ? null : LatLngStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingRide value) {
                return LatLngStaticAdapter.serialize(value.getLastLocation());
            }
        };
        // Same text encoding and null handling as lastLocation.
        mParkLocation = new ColumnDef<CarsharingRide, LatLng>(this, "parkLocation", LatLng.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public LatLng get(@NonNull CarsharingRide object) {
                return object.getParkLocation();
            }

            @Override
            @Nullable
            public LatLng getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : LatLngStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingRide value) {
                return LatLngStaticAdapter.serialize(value.getParkLocation());
            }
        };
        // The flags value 0 means not nullable, not indexed and not unique; the table declares
        // this column BOOLEAN NOT NULL.
        mStartInformationShown = new ColumnDef<CarsharingRide, Boolean>(this, "startInformationShown", Boolean.class, "BOOLEAN", 0) {

            @Override
            @NonNull
            public Boolean get(@NonNull CarsharingRide object) {
                return object.isStartInformationShown();
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any non-zero stored value reads as true; for example 1 gives true and 0 gives
                // false.
                return cursor.getLong(index) != 0;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull CarsharingRide value) {
                return value.isStartInformationShown();
            }
        };
        // Plain nullable text, read and written without conversion.
        mRewardZone = new ColumnDef<CarsharingRide, String>(this, "rewardZone", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull CarsharingRide object) {
                return object.getRewardZone();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingRide value) {
                return value.getRewardZone();
            }
        };
        // Prices are stored as TEXT through PriceStaticAdapter and parsed back only when the cell
        // is not NULL.
        mUserCredits = new ColumnDef<CarsharingRide, Price>(this, "userCredits", Price.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Price get(@NonNull CarsharingRide object) {
                return object.getUserCredits();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingRide value) {
                return PriceStaticAdapter.serialize(value.getUserCredits());
            }
        };
        // Built after every column definition is assigned, since it reads their qualified names.
        // The order here, with __id last, is the order newModelFromCursor expects: position 0 is
        // __last_insert and position 11 is __id.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mRemoteId.getQualifiedName(),
                mCreated.getQualifiedName(),
                mModified.getQualifiedName(),
                mStatus.getQualifiedName(),
                mParkDate.getQualifiedName(),
                mLastLocation.getQualifiedName(),
                mParkLocation.getQualifiedName(),
                mStartInformationShown.getQualifiedName(),
                mRewardZone.getQualifiedName(),
                mUserCredits.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public Class<CarsharingRide> getModelClass() {
        // Tells Orma which model class the rows of this table are read into.
        return CarsharingRide.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        // The table name used by the methods below; it must match the literal `CarsharingRide`
        // spelled out in their SQL strings.
        return "CarsharingRide";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Column order matches the insert statement, with __id last. Because __id has PRIMARY KEY
        // ON CONFLICT REPLACE AUTOINCREMENT, inserting with an existing id replaces that row, and
        // inserting without an id takes one larger than any used before.
        return "CREATE TABLE `CarsharingRide` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `status` TEXT , `parkDate` INTEGER , `lastLocation` TEXT , `parkLocation` TEXT , `startInformationShown` BOOLEAN NOT NULL, `rewardZone` TEXT , `userCredits` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index per column flagged INDEXED: __last_insert, remoteId and modified.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CarsharingRide` ON `CarsharingRide` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_CarsharingRide` ON `CarsharingRide` (`remoteId`)",
                "CREATE INDEX `index_modified_on_CarsharingRide` ON `CarsharingRide` (`modified`)");
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS lets the drop succeed even when the table was never created.
        return "DROP TABLE IF EXISTS `CarsharingRide`";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor, so its column order is the order queries
        // select and newModelFromCursor reads.
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias r this gives `CarsharingRide` AS `r`; with no alias it is just the escaped
        // table name.
        return "`CarsharingRide`" + (alias != null ? " AS `" + alias + '`' : "");
    }

    @Override
    @NonNull
    public ColumnDef<CarsharingRide, Long> getPrimaryKey() {
        // Marks __id as the column used to address a single row.
        return mId;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        // Always the unaliased name, even when an alias is set; only getSelectFromTableClause adds
        // the alias.
        return "`CarsharingRide`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, so r becomes `r`, and stays null when there is no alias.
        return alias != null ? "`" + alias + '`' : null;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutRowId) {
        // Builds the statement in two parts: the optional conflict clause chosen by onConflict,
        // then the column list and placeholders.
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // 0: no conflict clause, 1..5: ROLLBACK, ABORT, FAIL, IGNORE, REPLACE
        switch (onConflict) {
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

            case 0:
                break;

            // Any value outside 0 to 5, such as 6 or -1, fails before any SQL is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // withoutRowId drops __id so that SQLite assigns it. For example, onConflict 4 with
        // withoutRowId true yields INSERT OR IGNORE INTO `CarsharingRide` with 11 columns and 11
        // placeholders; without the flag there are 12. The ignoreId flag passed to convertToArgs
        // or bindArgs must match, so the bound values fill every placeholder.
        if (withoutRowId) {
            builder.append(" INTO `CarsharingRide` (`__last_insert`,`remoteId`,`created`,`modified`,`status`,`parkDate`,`lastLocation`,`parkLocation`,`startInformationShown`,`rewardZone`,`userCredits`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `CarsharingRide` (`__last_insert`,`remoteId`,`created`,`modified`,`status`,`parkDate`,`lastLocation`,`parkLocation`,`startInformationShown`,`rewardZone`,`userCredits`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    @Override
    @NonNull
    public List<ColumnDef<CarsharingRide, ?>> getColumns() {
        // Same order as defaultResultColumns and the insert column list, so a column's index here
        // is its position in every row array.
        return Arrays.asList(mLastInsert, mRemoteId, mCreated, mModified, mStatus, mParkDate, mLastLocation, mParkLocation, mStartInformationShown, mRewardZone, mUserCredits, mId);
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingRide model, boolean ignoreId) {
        // ignoreId leaves out the final __id slot, giving 11 values for an insert without the id
        // and 12 otherwise.
        Object[] result = new Object[ignoreId ? 11 : 12];
        result[0] = model.getLastInsert();
        // remoteId is declared NOT NULL, so a missing value fails here with an
        // IllegalArgumentException instead of at the database.
        if (model.getRemoteId() != null) {
            result[1] = model.getRemoteId();
        } else {
            throw new IllegalArgumentException("CarsharingRide.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.getCreated() != null) {
            // Each nullable column gets its serialized value when present and an explicit null
            // otherwise, so every slot stays at its column's position.
            result[2] = BuiltInSerializers.serializeDate(model.getCreated());
        } else {
            result[2] = null;
        }
        if (model.getModified() != null) {
            result[3] = BuiltInSerializers.serializeDate(model.getModified());
        } else {
            result[3] = null;
        }
        if (model.getStatus() != null) {
            result[4] = model.getStatus();
        } else {
            result[4] = null;
        }
        if (model.getParkDate() != null) {
            result[5] = BuiltInSerializers.serializeDate(model.getParkDate());
        } else {
            result[5] = null;
        }
        if (model.getLastLocation() != null) {
            result[6] = LatLngStaticAdapter.serialize(model.getLastLocation());
        } else {
            result[6] = null;
        }
        if (model.getParkLocation() != null) {
            result[7] = LatLngStaticAdapter.serialize(model.getParkLocation());
        } else {
            result[7] = null;
        }
        // The flag is stored as 1 or 0; a null value is rejected because the column is NOT NULL.
        if (model.isStartInformationShown() != null) {
            result[8] = model.isStartInformationShown() ? 1 : 0;
        } else {
            throw new IllegalArgumentException("CarsharingRide.mStartInformationShown must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.getRewardZone() != null) {
            result[9] = model.getRewardZone();
        } else {
            result[9] = null;
        }
        if (model.getUserCredits() != null) {
            result[10] = PriceStaticAdapter.serialize(model.getUserCredits());
        } else {
            result[10] = null;
        }
        // __id goes into slot 11 only when it is not ignored, matching the statement with 12
        // placeholders.
        if (!ignoreId) {
            result[11] = model.getId();
        }
        return result;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingRide model, boolean ignoreId) {
        // Keys are column names rather than positions, so the order of the put calls does not
        // matter here.
        ContentValues result = new ContentValues();
        result.put("__last_insert", model.getLastInsert());
        result.put("remoteId", model.getRemoteId());
        // Absent nullable values are written with putNull, so the values carry an explicit NULL
        // for that column instead of omitting it.
        if (model.getCreated() != null) {
            result.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            result.putNull("created");
        }
        if (model.getModified() != null) {
            result.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            result.putNull("modified");
        }
        if (model.getStatus() != null) {
            result.put("status", model.getStatus());
        } else {
            result.putNull("status");
        }
        if (model.getParkDate() != null) {
            result.put("parkDate", BuiltInSerializers.serializeDate(model.getParkDate()));
        } else {
            result.putNull("parkDate");
        }
        if (model.getLastLocation() != null) {
            result.put("lastLocation", LatLngStaticAdapter.serialize(model.getLastLocation()));
        } else {
            result.putNull("lastLocation");
        }
        if (model.getParkLocation() != null) {
            result.put("parkLocation", LatLngStaticAdapter.serialize(model.getParkLocation()));
        } else {
            result.putNull("parkLocation");
        }
        // ContentValues takes the Boolean directly here, while convertToArgs converts it to 1 or 0
        // itself.
        result.put("startInformationShown", model.isStartInformationShown());
        if (model.getRewardZone() != null) {
            result.put("rewardZone", model.getRewardZone());
        } else {
            result.putNull("rewardZone");
        }
        if (model.getUserCredits() != null) {
            result.put("userCredits", PriceStaticAdapter.serialize(model.getUserCredits()));
        } else {
            result.putNull("userCredits");
        }
        if (!ignoreId) {
            // __id is added only when not ignored, so SQLite assigns it when it is left out.
            result.put("__id", model.getId());
        }
        return result;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarsharingRide model, boolean ignoreId) {
        // Statement parameters are numbered from 1, so each column binds at its position in the
        // insert column list plus one: __last_insert at 1, remoteId at 2, and so on up to
        // userCredits at 11.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getRemoteId());
        // Each nullable column binds either its serialized value or NULL, so every placeholder up
        // to 11 is filled.
        if (model.getCreated() != null) {
            stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            stmt.bindNull(3);
        }
        if (model.getModified() != null) {
            stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            stmt.bindNull(4);
        }
        if (model.getStatus() != null) {
            stmt.bindString(5, model.getStatus());
        } else {
            stmt.bindNull(5);
        }
        if (model.getParkDate() != null) {
            stmt.bindLong(6, BuiltInSerializers.serializeDate(model.getParkDate()));
        } else {
            stmt.bindNull(6);
        }
        if (model.getLastLocation() != null) {
            stmt.bindString(7, LatLngStaticAdapter.serialize(model.getLastLocation()));
        } else {
            stmt.bindNull(7);
        }
        if (model.getParkLocation() != null) {
            stmt.bindString(8, LatLngStaticAdapter.serialize(model.getParkLocation()));
        } else {
            stmt.bindNull(8);
        }
        // The flag is bound as 1L or 0L, the same encoding that getFromCursor decodes with != 0.
        stmt.bindLong(9, model.isStartInformationShown() ? 1L : 0L);
        if (model.getRewardZone() != null) {
            stmt.bindString(10, model.getRewardZone());
        } else {
            stmt.bindNull(10);
        }
        if (model.getUserCredits() != null) {
            stmt.bindString(11, PriceStaticAdapter.serialize(model.getUserCredits()));
        } else {
            stmt.bindNull(11);
        }
        // Parameter 12 exists only in the statement built with withoutRowId false, so ignoreId
        // must match that flag.
        if (!ignoreId) {
            stmt.bindLong(12, model.getId());
        }
    }

    @Override
    @NonNull
    public CarsharingRide newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int cursorStartIndex) {
        // Fills a new model column by column from cursorStartIndex onwards, in the order of
        // defaultResultColumns; for example with cursorStartIndex 3, remoteId is read at 4 and
        // __id at 14.
        CarsharingRide model = new CarsharingRide();
        // __last_insert and remoteId are declared NOT NULL, so they are read without an isNull
        // check.
        model.setLastInsert(cursor.getLong(cursorStartIndex + 0));
        model.setRemoteId(cursor.getString(cursorStartIndex + 1));
        // Nullable columns check for NULL first, so an absent value stays null and the converters
        // only receive stored data.
        model.setCreated(cursor.isNull(cursorStartIndex + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(cursorStartIndex + 2)));
        model.setModified(cursor.isNull(cursorStartIndex + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(cursorStartIndex + 3)));
        model.setStatus(cursor.isNull(cursorStartIndex + 4) ? null : cursor.getString(cursorStartIndex + 4));
        model.setParkDate(cursor.isNull(cursorStartIndex + 5) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(cursorStartIndex + 5)));
        model.setLastLocation(cursor.isNull(cursorStartIndex + 6) ? null : LatLngStaticAdapter.deserialize(cursor.getString(cursorStartIndex + 6)));
        model.setParkLocation(cursor.isNull(cursorStartIndex + 7) ? null : LatLngStaticAdapter.deserialize(cursor.getString(cursorStartIndex + 7)));
        // Any non-zero stored value gives true.
        model.setStartInformationShown(cursor.getLong(cursorStartIndex + 8) != 0);
        model.setRewardZone(cursor.isNull(cursorStartIndex + 9) ? null : cursor.getString(cursorStartIndex + 9));
        model.setUserCredits(cursor.isNull(cursorStartIndex + 10) ? null : PriceStaticAdapter.deserialize(cursor.getString(cursorStartIndex + 10)));
        // __id is read last, at offset 11, matching its final position in the result columns.
        model.setId(cursor.getLong(cursorStartIndex + 11));
        return model;
    }
}
