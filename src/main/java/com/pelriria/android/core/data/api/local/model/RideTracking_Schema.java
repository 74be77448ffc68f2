/*
 * Maps RideTracking model objects to and from rows of the SQLite table `RideTracking` for the Orma
 * library, supplying the table and index DDL, the column definitions and the conversions used for
 * reads and writes. Reads go through newModelFromCursor, which takes cursor columns at fixed
 * offsets. Writes go through convertToContentValues, convertToArgs or bindArgs, paired with the
 * SQL from getInsertStatement. All of these rely on one column order (__last_insert, rideId,
 * status, driver names, phone, coordinates, car details, then __id), which getColumns,
 * $defaultResultColumns and the CREATE TABLE text share, so adding or moving a column means
 * changing every one of them together. The forInsert flag decides whether __id is left to the
 * database or written explicitly.
 */
package com.pelriria.android.core.data.api.local.model;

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

/**
 * Each instance describes the same table and differs only in its optional alias, which changes the
 * qualified column names and the FROM clause it produces.
 */
public class RideTracking_Schema implements Schema<RideTracking>  {

    /**
     * The schema handed to Schemas.b is built with the no-argument constructor, so that schema
     * starts with a null alias.
     */
    public static final RideTracking_Schema INSTANCE = Schemas.b(new RideTracking_Schema());

    @NonNull
    @Override
    public String getTableName() {
        return "RideTracking";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RideTracking`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        // Null unless the schema was built from a column path; the alias-aware methods below
        // branch on this value.
        return $alias;
    }

    /**
     * Returns a complete table name for {@code SELECT} FROM clause.
     * @return a table name such as {@code `User` AS `u`}
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias r this yields `RideTracking` AS `r`; with no alias it is just `RideTracking`.
        return new StringBuilder()
                .append("`RideTracking`")
                .append($alias != null
                        ? new StringBuilder()
                            .append(" AS `")
                            .append($alias)
                            .append("`")
                            .toString()
                        : "")
                .toString();
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Unlike getSelectFromTableClause, this returns null rather than an empty string when
        // there is no alias, so callers must null-check it.
        return $alias != null
                ? new StringBuilder()
                    .append("`")
                    .append($alias)
                    .append("`")
                    .toString()
                : null;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // rideId is UNIQUE ON CONFLICT REPLACE, so under SQLite rules a plain INSERT whose rideId
        // matches an existing row replaces that row instead of failing, while rows with a NULL
        // rideId never collide with each other. __last_insert defaults to 0 and cannot be NULL.
        return "CREATE TABLE `RideTracking` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `rideId` TEXT UNIQUE ON CONFLICT REPLACE, `status` TEXT , `driverFirstName` TEXT , `driverLastName` TEXT , `phoneNumber` TEXT , `latitude` REAL , `longitude` REAL , `carMake` TEXT , `carPlateNumber` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RideTracking`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // These indexes match the INDEXED flags given to mLastInsert and rideId in the
        // constructor.
        return Arrays.<String>asList(
                "CREATE INDEX `index___last_insert_on_RideTracking` ON `RideTracking` (`__last_insert`)",
                "CREATE INDEX `index_rideId_on_RideTracking` ON `RideTracking` (`rideId`)");
    }

    @NonNull
    @Override
    public List<ColumnDef<RideTracking, ?>> getColumns() {
        // The order here must match the cursor offsets in newModelFromCursor and the CREATE TABLE
        // column order: __id comes last, at position 10.
        return Arrays.<ColumnDef<RideTracking, ?>>asList(
                mLastInsert,
                rideId,
                status,
                driverFirstName,
                driverLastName,
                driverPhoneNumber,
                latitude,
                longitude,
                carMake,
                carPlateNumber,
                mId);
    }

    @NonNull
    @Override
    public Class<RideTracking> getModelClass() {
        return RideTracking.class;
    }

    @NonNull
    @Override
    public RideTracking newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // The offset lets this schema read its columns from the middle of a wider joined row. For
        // example, with offset 3, rideId is read from cursor column 4 and __id from column 13.
        RideTracking model = new RideTracking();
        // __last_insert is declared NOT NULL, so it is read without a null check.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setRideId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setDriverFirstName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        model.setDriverLastName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        model.setDriverPhoneNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // The coordinate columns are REAL and nullable, so a NULL stays null rather than becoming
        // 0.0.
        model.setLatitude(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        model.setLongitude(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        model.setCarMake(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        model.setCarPlateNumber(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // __id is the INTEGER PRIMARY KEY, so every stored row has one and it is read without a
        // null check.
        model.setId(cursor.getLong(offset + 10));
        return model;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RideTracking model, boolean forInsert) {
        ContentValues sContentValues = new ContentValues();
        // __last_insert is always written, because the model exposes it without any null case
        // here.
        sContentValues.put("__last_insert", model.getLastInsert());
        // Nulls are written as explicit NULLs rather than left out, so on an update a null field
        // clears the stored value instead of keeping the old one.
        if (model.getRideId() != null) {
            sContentValues.put("rideId", model.getRideId());
        }
        else {
            sContentValues.putNull("rideId");
        }
        if (model.getStatus() != null) {
            sContentValues.put("status", model.getStatus());
        }
        else {
            sContentValues.putNull("status");
        }
        if (model.getDriverFirstName() != null) {
            sContentValues.put("driverFirstName", model.getDriverFirstName());
        }
        else {
            sContentValues.putNull("driverFirstName");
        }
        if (model.getDriverLastName() != null) {
            sContentValues.put("driverLastName", model.getDriverLastName());
        }
        else {
            sContentValues.putNull("driverLastName");
        }
        if (model.getDriverPhoneNumber() != null) {
            // The model's driver phone number is stored in a column named phoneNumber, not
            // driverPhoneNumber.
            sContentValues.put("phoneNumber", model.getDriverPhoneNumber());
        }
        else {
            sContentValues.putNull("phoneNumber");
        }
        if (model.getLatitude() != null) {
            sContentValues.put("latitude", model.getLatitude());
        }
        else {
            sContentValues.putNull("latitude");
        }
        if (model.getLongitude() != null) {
            sContentValues.put("longitude", model.getLongitude());
        }
        else {
            sContentValues.putNull("longitude");
        }
        if (model.getCarMake() != null) {
            sContentValues.put("carMake", model.getCarMake());
        }
        else {
            sContentValues.putNull("carMake");
        }
        if (model.getCarPlateNumber() != null) {
            sContentValues.put("carPlateNumber", model.getCarPlateNumber());
        }
        else {
            sContentValues.putNull("carPlateNumber");
        }
        // __id is written only for non-insert use, so inserts let SQLite assign the AUTOINCREMENT
        // key, while other writes carry the model's existing id.
        if (!forInsert) {
            sContentValues.put("__id", model.getId());
        }
        return sContentValues;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RideTracking model, boolean forInsert) {
        // The length tracks the placeholder count in getInsertStatement: 10 for an insert without
        // __id, and 11 when __id is appended at index 10.
        int n = forInsert ? 10 : 11;
        Object[] args = new Object[n];
        args[0] = model.getLastInsert();
        // Null fields are skipped, which leaves the array slot at its default null. Index i here
        // corresponds to placeholder i + 1 in the insert SQL.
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
        // Index 10 exists only when the array was sized to 11 above, so the forInsert flag must be
        // the same one used to build the matching SQL.
        if (!forInsert) {
            args[10] = model.getId();
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RideTracking model, boolean forInsert) {
        // The first argument of each call runs from 1 to 11, following the column order of
        // getInsertStatement's column list. Every nullable column takes one of two branches,
        // depending on whether the model value is null.
        stmt.w(1, model.getLastInsert());
        if (model.getRideId() != null) {
            stmt.v(2, model.getRideId());
        }
        else {
            stmt.A(2);
        }
        if (model.getStatus() != null) {
            stmt.v(3, model.getStatus());
        }
        else {
            stmt.A(3);
        }
        if (model.getDriverFirstName() != null) {
            stmt.v(4, model.getDriverFirstName());
        }
        else {
            stmt.A(4);
        }
        if (model.getDriverLastName() != null) {
            stmt.v(5, model.getDriverLastName());
        }
        else {
            stmt.A(5);
        }
        if (model.getDriverPhoneNumber() != null) {
            stmt.v(6, model.getDriverPhoneNumber());
        }
        else {
            stmt.A(6);
        }
        if (model.getLatitude() != null) {
            stmt.q(7, model.getLatitude());
        }
        else {
            stmt.A(7);
        }
        if (model.getLongitude() != null) {
            stmt.q(8, model.getLongitude());
        }
        else {
            stmt.A(8);
        }
        if (model.getCarMake() != null) {
            stmt.v(9, model.getCarMake());
        }
        else {
            stmt.A(9);
        }
        if (model.getCarPlateNumber() != null) {
            stmt.v(10, model.getCarPlateNumber());
        }
        else {
            stmt.A(10);
        }
        if (!forInsert) {
            // Position 11 is the __id placeholder, which appears only in the non-insert form of
            // getInsertStatement.
            stmt.w(11, model.getId());
        }
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean forInsert) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // The cases map the OnConflict integer codes 0 to 5 onto SQLite's conflict clauses. For
        // example, 5 with forInsert true gives INSERT OR REPLACE INTO `RideTracking` (ten columns)
        // VALUES (ten placeholders).
        switch (onConflictAlgorithm) {
            // Code 0 adds no clause, so the column-level ON CONFLICT REPLACE rules in the CREATE
            // TABLE text decide what happens on a conflict.
            case 0: break;
            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                sb.append(" OR ABORT");
                break;
            }
            case 3: {
                sb.append(" OR FAIL");
                break;
            }
            case 4: {
                sb.append(" OR IGNORE");
                break;
            }
            case 5: {
                sb.append(" OR REPLACE");
                break;
            }
            // Any code outside 0 to 5, such as 6 or -1, fails here before any SQL is built.
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            }
        }
        // The insert form leaves out __id so SQLite assigns the next AUTOINCREMENT value.
        if (forInsert) {
            sb.append(" INTO `RideTracking` (`__last_insert`,`rideId`,`status`,`driverFirstName`,`driverLastName`,`phoneNumber`,`latitude`,`longitude`,`carMake`,`carPlateNumber`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }
        else {
            // This form names __id explicitly. Because __id is declared PRIMARY KEY ON CONFLICT
            // REPLACE, a matching id replaces the existing row unless the statement gives its own
            // conflict clause.
            sb.append(" INTO `RideTracking` (`__last_insert`,`rideId`,`status`,`driverFirstName`,`driverLastName`,`phoneNumber`,`latitude`,`longitude`,`carMake`,`carPlateNumber`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    /**
     * Qualified names of all eleven columns, in the same order as getColumns; with an alias set,
     * each name is qualified by that alias instead of the bare table name.
     */
    private final String[] $defaultResultColumns;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<RideTracking, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Set once in the constructor and read by every alias-dependent method; it is null for the
     * instance built by the no-argument constructor.
     */
    @Nullable
    private final String $alias;

    /**
     * Only mId is returned by getPrimaryKey. Its flags mark it as an auto-assigned AUTOINCREMENT
     * primary key, matching the __id column in the DDL.
     */
    public final ColumnDef<RideTracking, Long> mId;

    public final ColumnDef<RideTracking, Long> mLastInsert;

    public final ColumnDef<RideTracking, String> rideId;

    public final ColumnDef<RideTracking, String> status;

    public final ColumnDef<RideTracking, String> driverFirstName;

    public final ColumnDef<RideTracking, String> driverLastName;

    /**
     * The Java field name differs from its SQL column name, phoneNumber, so queries built from
     * this ColumnDef use phoneNumber.
     */
    public final ColumnDef<RideTracking, String> driverPhoneNumber;

    public final ColumnDef<RideTracking, Double> latitude;

    public final ColumnDef<RideTracking, Double> longitude;

    public final ColumnDef<RideTracking, String> carMake;

    public final ColumnDef<RideTracking, String> carPlateNumber;

    /**
     * Delegates with a null path, which gives a schema with no alias.
     */
    public RideTracking_Schema() {
        this(null);
    }

    /**
     * The column definitions are created after $alias is assigned, and $defaultResultColumns is
     * built last, because it reads their qualified names and so depends on both.
     */
    public RideTracking_Schema(@Nullable Aliases.ColumnPath path) {
        // The alias is null when no path is given; otherwise it comes from the path.
        $alias = path != null ? path.d() : null;
        // Each ColumnDef reads its value from the model through get and getSerialized and from a
        // cursor through getFromCursor. The nullable TEXT and REAL columns check isNull before
        // reading, while these two long columns read the cursor value directly.
        mId = new ColumnDef<RideTracking, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RideTracking model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RideTracking model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

        };
        // Flagged INDEXED but not NULLABLE, in line with the NOT NULL DEFAULT 0 declaration and
        // the index on __last_insert.
        mLastInsert = new ColumnDef<RideTracking, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RideTracking model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RideTracking model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

        };
        // The only column flagged UNIQUE, matching the UNIQUE ON CONFLICT REPLACE constraint on
        // rideId in the DDL.
        rideId = new ColumnDef<RideTracking, String>(this, "rideId", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Nullable
            @Override
            public String get(@NonNull RideTracking model) {
                return model.getRideId();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideTracking model) {
                return model.getRideId();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

        };
        status = new ColumnDef<RideTracking, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull RideTracking model) {
                return model.getStatus();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideTracking model) {
                return model.getStatus();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

        };
        driverFirstName = new ColumnDef<RideTracking, String>(this, "driverFirstName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull RideTracking model) {
                return model.getDriverFirstName();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideTracking model) {
                return model.getDriverFirstName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

        };
        driverLastName = new ColumnDef<RideTracking, String>(this, "driverLastName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull RideTracking model) {
                return model.getDriverLastName();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideTracking model) {
                return model.getDriverLastName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

        };
        driverPhoneNumber = new ColumnDef<RideTracking, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull RideTracking model) {
                return model.getDriverPhoneNumber();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideTracking model) {
                return model.getDriverPhoneNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

        };
        // Stored as REAL and mapped to a boxed Double, so a missing coordinate stays null both in
        // the model and in the row.
        latitude = new ColumnDef<RideTracking, Double>(this, "latitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull RideTracking model) {
                return model.getLatitude();
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull RideTracking model) {
                return model.getLatitude();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }

        };
        longitude = new ColumnDef<RideTracking, Double>(this, "longitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull RideTracking model) {
                return model.getLongitude();
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull RideTracking model) {
                return model.getLongitude();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }

        };
        carMake = new ColumnDef<RideTracking, String>(this, "carMake", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull RideTracking model) {
                return model.getCarMake();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideTracking model) {
                return model.getCarMake();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

        };
        carPlateNumber = new ColumnDef<RideTracking, String>(this, "carPlateNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull RideTracking model) {
                return model.getCarPlateNumber();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideTracking model) {
                return model.getCarPlateNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

        };
        // The order here must match newModelFromCursor's offsets, because a default SELECT returns
        // these columns in this sequence.
        $defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                rideId.getQualifiedName(),
                status.getQualifiedName(),
                driverFirstName.getQualifiedName(),
                driverLastName.getQualifiedName(),
                driverPhoneNumber.getQualifiedName(),
                latitude.getQualifiedName(),
                longitude.getQualifiedName(),
                carMake.getQualifiedName(),
                carPlateNumber.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

}
