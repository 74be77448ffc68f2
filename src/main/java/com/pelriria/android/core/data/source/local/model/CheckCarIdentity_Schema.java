/*
 * Maps the CheckCarIdentity model onto a SQLite table of the same name for the Orma library. It
 * defines one ColumnDef per stored column and the SQL text that creates, indexes, drops and
 * inserts into the table. Its converters move a model's values into a bound statement, an argument
 * array or ContentValues, and read them back out of a Cursor. The column lists all keep one order:
 * __last_insert first, thirteen descriptive columns next, __id last. That shared order is what
 * makes the positional binds and the offset reads agree with the insert text and the default
 * result columns. Mileage is the only column not stored as its model type; it passes through
 * DistanceStaticAdapter as text in both directions.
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
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Orma schema for {@link CheckCarIdentity}.
 */
public class CheckCarIdentity_Schema
        implements Schema<CheckCarIdentity> {

    /**
     * Qualified column names built once in the constructor and handed out as is by
     * getDefaultResultColumns. Their order must match the offsets read by newModelFromCursor.
     */
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * Table alias taken from the column path, or null when the schema is used without one. It
     * affects getEscapedTableAlias and getSelectFromTableClause.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key column. It is flagged as auto-valued and autoincrementing, so inserts may leave
     * it out through the excludeId path and let SQLite assign it.
     */
    @NonNull
    public final ColumnDef<CheckCarIdentity, Long> mId;

    /**
     * Indexed, non-null column. Unlike the descriptive columns it is always written, with no null
     * check, by every converter below.
     */
    @NonNull
    public final ColumnDef<CheckCarIdentity, Long> mLastInsert;

    @NonNull
    public final ColumnDef<CheckCarIdentity, String> mMake;

    @NonNull
    public final ColumnDef<CheckCarIdentity, String> mModel;

    @NonNull
    public final ColumnDef<CheckCarIdentity, String> mRange;

    @NonNull
    public final ColumnDef<CheckCarIdentity, Integer> mYear;

    @NonNull
    public final ColumnDef<CheckCarIdentity, String> mPlateNumber;

    @NonNull
    public final ColumnDef<CheckCarIdentity, String> mVin;

    @NonNull
    public final ColumnDef<CheckCarIdentity, String> mCountry;

    /**
     * Typed as Distance on the model side but declared as TEXT for the database, so reads and
     * writes of this column go through DistanceStaticAdapter.
     */
    @NonNull
    public final ColumnDef<CheckCarIdentity, Distance> mMileage;

    @NonNull
    public final ColumnDef<CheckCarIdentity, String> mTransmission;

    @NonNull
    public final ColumnDef<CheckCarIdentity, String> mFuel;

    @NonNull
    public final ColumnDef<CheckCarIdentity, Integer> mDoors;

    @NonNull
    public final ColumnDef<CheckCarIdentity, Integer> mSeats;

    @NonNull
    public final ColumnDef<CheckCarIdentity, String> mDriverSeatingPosition;

    /**
     * Builds an unaliased schema; this is the form registered as INSTANCE.
     */
    public CheckCarIdentity_Schema() {
        this(null);
    }

    /**
     * Builds a schema whose table may be referred to by the alias in the given column path. A null
     * path gives the same result as the no-argument constructor.
     */
    public CheckCarIdentity_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // the alias must be known before the columns are created
        this.alias = columnPath != null ? columnPath.getAlias() : null;

        // __id is read with getLong, with no null check, because the table declares it as the
        // INTEGER PRIMARY KEY.
        this.mId =
                new ColumnDef<CheckCarIdentity, Long>(
                        this, "__id", long.class, "INTEGER",
                        ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

                    @Override
                    @NonNull
                    public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.getLong(index);
                    }

                    // get returns the value as the model holds it; getSerialized returns the form
                    // written to the database. For this column the two are the same.
                    @Override
                    @NonNull
                    public Long get(@NonNull CheckCarIdentity object) {
                        return object.getId();
                    }

                    @Override
                    @NonNull
                    public Long getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getId();
                    }
                };

        // Read with getLong and no null check; the table gives this column NOT NULL DEFAULT 0, so
        // a stored row always has a number here.
        this.mLastInsert =
                new ColumnDef<CheckCarIdentity, Long>(
                        this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

                    @Override
                    @NonNull
                    public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.getLong(index);
                    }

                    @Override
                    @NonNull
                    public Long get(@NonNull CheckCarIdentity object) {
                        return object.getLastInsert();
                    }

                    @Override
                    @NonNull
                    public Long getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getLastInsert();
                    }
                };

        // Nullable TEXT column. The cursor reader checks isNull first, so an SQL NULL becomes a
        // Java null instead of whatever getString would give.
        this.mMake =
                new ColumnDef<CheckCarIdentity, String>(
                        this, "make", String.class, "TEXT", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.isNull(index) ? null : cursor.getString(index);
                    }

                    @Override
                    @Nullable
                    public String get(@NonNull CheckCarIdentity object) {
                        return object.getMake();
                    }

                    @Override
                    @Nullable
                    public String getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getMake();
                    }
                };

        // Stored under the column name "model", but read and written through getCarModel and
        // setCarModel on the model.
        this.mModel =
                new ColumnDef<CheckCarIdentity, String>(
                        this, "model", String.class, "TEXT", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.isNull(index) ? null : cursor.getString(index);
                    }

                    @Override
                    @Nullable
                    public String get(@NonNull CheckCarIdentity object) {
                        return object.getCarModel();
                    }

                    @Override
                    @Nullable
                    public String getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getCarModel();
                    }
                };

        this.mRange =
                new ColumnDef<CheckCarIdentity, String>(
                        this, "range", String.class, "TEXT", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.isNull(index) ? null : cursor.getString(index);
                    }

                    @Override
                    @Nullable
                    public String get(@NonNull CheckCarIdentity object) {
                        return object.getRange();
                    }

                    @Override
                    @Nullable
                    public String getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getRange();
                    }
                };

        // Nullable INTEGER column boxed as Integer. A NULL cell maps to null rather than to the 0
        // that getInt would return.
        this.mYear =
                new ColumnDef<CheckCarIdentity, Integer>(
                        this, "year", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.isNull(index) ? null : cursor.getInt(index);
                    }

                    @Override
                    @Nullable
                    public Integer get(@NonNull CheckCarIdentity object) {
                        return object.getYear();
                    }

                    @Override
                    @Nullable
                    public Integer getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getYear();
                    }
                };

        this.mPlateNumber =
                new ColumnDef<CheckCarIdentity, String>(
                        this, "plateNumber", String.class, "TEXT", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.isNull(index) ? null : cursor.getString(index);
                    }

                    @Override
                    @Nullable
                    public String get(@NonNull CheckCarIdentity object) {
                        return object.getPlateNumber();
                    }

                    @Override
                    @Nullable
                    public String getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getPlateNumber();
                    }
                };

        this.mVin =
                new ColumnDef<CheckCarIdentity, String>(
                        this, "vin", String.class, "TEXT", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.isNull(index) ? null : cursor.getString(index);
                    }

                    @Override
                    @Nullable
                    public String get(@NonNull CheckCarIdentity object) {
                        return object.getVin();
                    }

                    @Override
                    @Nullable
                    public String getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getVin();
                    }
                };

        this.mCountry =
                new ColumnDef<CheckCarIdentity, String>(
                        this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.isNull(index) ? null : cursor.getString(index);
                    }

                    @Override
                    @Nullable
                    public String get(@NonNull CheckCarIdentity object) {
                        return object.getCountry();
                    }

                    @Override
                    @Nullable
                    public String getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getCountry();
                    }
                };

        // Only column whose serialized type differs from its model type: get yields a Distance,
        // while getSerialized yields the String that is actually stored.
        this.mMileage =
                new ColumnDef<CheckCarIdentity, Distance>(
                        this, "mileage", Distance.class, "TEXT", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        // Null cells are returned as null before the adapter is called, so
                        // deserialize only ever receives non-null text here.
                        return cursor.isNull(index) ? null : DistanceStaticAdapter.deserialize(cursor.getString(index));
                    }

                    @Override
                    @Nullable
                    public Distance get(@NonNull CheckCarIdentity object) {
                        return object.getMileage();
                    }

                    // The declared return type is String, not Distance, because this is the value
                    // that ends up in the TEXT column.
                    @Override
                    @Nullable
                    public String getSerialized(@NonNull CheckCarIdentity object) {
                        return DistanceStaticAdapter.serialize(object.getMileage());
                    }
                };

        this.mTransmission =
                new ColumnDef<CheckCarIdentity, String>(
                        this, "transmission", String.class, "TEXT", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.isNull(index) ? null : cursor.getString(index);
                    }

                    @Override
                    @Nullable
                    public String get(@NonNull CheckCarIdentity object) {
                        return object.getTransmission();
                    }

                    @Override
                    @Nullable
                    public String getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getTransmission();
                    }
                };

        this.mFuel =
                new ColumnDef<CheckCarIdentity, String>(
                        this, "fuel", String.class, "TEXT", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.isNull(index) ? null : cursor.getString(index);
                    }

                    @Override
                    @Nullable
                    public String get(@NonNull CheckCarIdentity object) {
                        return object.getFuel();
                    }

                    @Override
                    @Nullable
                    public String getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getFuel();
                    }
                };

        this.mDoors =
                new ColumnDef<CheckCarIdentity, Integer>(
                        this, "doors", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.isNull(index) ? null : cursor.getInt(index);
                    }

                    @Override
                    @Nullable
                    public Integer get(@NonNull CheckCarIdentity object) {
                        return object.getDoors();
                    }

                    @Override
                    @Nullable
                    public Integer getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getDoors();
                    }
                };

        this.mSeats =
                new ColumnDef<CheckCarIdentity, Integer>(
                        this, "seats", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.isNull(index) ? null : cursor.getInt(index);
                    }

                    @Override
                    @Nullable
                    public Integer get(@NonNull CheckCarIdentity object) {
                        return object.getSeats();
                    }

                    @Override
                    @Nullable
                    public Integer getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getSeats();
                    }
                };

        this.mDriverSeatingPosition =
                new ColumnDef<CheckCarIdentity, String>(
                        this, "driverSeatingPosition", String.class, "TEXT", ColumnDef.NULLABLE) {

                    @Override
                    @Nullable
                    public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                        return cursor.isNull(index) ? null : cursor.getString(index);
                    }

                    @Override
                    @Nullable
                    public String get(@NonNull CheckCarIdentity object) {
                        return object.getDriverSeatingPosition();
                    }

                    @Override
                    @Nullable
                    public String getSerialized(@NonNull CheckCarIdentity object) {
                        return object.getDriverSeatingPosition();
                    }
                };

        // Same order as getColumns and the INSERT column list, with __id last. For offset 0,
        // newModelFromCursor reads __last_insert at index 0 and __id at index 14.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mMake.getQualifiedName(),
                mModel.getQualifiedName(),
                mRange.getQualifiedName(),
                mYear.getQualifiedName(),
                mPlateNumber.getQualifiedName(),
                mVin.getQualifiedName(),
                mCountry.getQualifiedName(),
                mMileage.getQualifiedName(),
                mTransmission.getQualifiedName(),
                mFuel.getQualifiedName(),
                mDoors.getQualifiedName(),
                mSeats.getQualifiedName(),
                mDriverSeatingPosition.getQualifiedName(),
                mId.getQualifiedName(),
        };

    }

    @Override
    @NonNull
    public String getTableName() {
        return "CheckCarIdentity";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        // Backtick quoting lets the name be used in SQL even if it clashes with a keyword.
        return "`CheckCarIdentity`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: alias c gives `c`; with no alias the result is null rather than an empty
        // string.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: alias c gives "`CheckCarIdentity` AS `c`"; with no alias it gives just
        // "`CheckCarIdentity`".
        return "`CheckCarIdentity`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Override
    @NonNull
    public Class<CheckCarIdentity> getModelClass() {
        return CheckCarIdentity.class;
    }

    /**
     * The schema's primary key is always mId, the __id column.
     */
    @Override
    @NonNull
    public ColumnDef<CheckCarIdentity, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public List<ColumnDef<CheckCarIdentity, ?>> getColumns() {
        // Returns a new fixed-size list on each call, in the same column order as
        // defaultResultColumns.
        return Arrays.asList(
                mLastInsert,
                mMake,
                mModel,
                mRange,
                mYear,
                mPlateNumber,
                mVin,
                mCountry,
                mMileage,
                mTransmission,
                mFuel,
                mDoors,
                mSeats,
                mDriverSeatingPosition,
                mId
        );
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Single index on __last_insert, matching the INDEXED flag on mLastInsert. It names the
        // table, so it can only run after getCreateTableStatement has created it.
        return Arrays.<String>asList(
                "CREATE INDEX `index___last_insert_on_CheckCarIdentity` ON `CheckCarIdentity` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the shared array itself rather than a copy.
        return defaultResultColumns;
    }


    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop succeed even when the table has not been created yet.
        return "DROP TABLE IF EXISTS `CheckCarIdentity`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Only __last_insert is NOT NULL, with default 0. ON CONFLICT REPLACE on __id means that
        // inserting a row with an existing __id replaces the old row, and AUTOINCREMENT stops
        // SQLite from reusing ids of deleted rows.
        return "CREATE TABLE `CheckCarIdentity` (" +
                "`__last_insert` INTEGER NOT NULL DEFAULT 0, " +
                "`make` TEXT , " +
                "`model` TEXT , " +
                "`range` TEXT , " +
                "`year` INTEGER , " +
                "`plateNumber` TEXT , " +
                "`vin` TEXT , " +
                "`country` TEXT , " +
                "`mileage` TEXT , " +
                "`transmission` TEXT , " +
                "`fuel` TEXT , " +
                "`doors` INTEGER , " +
                "`seats` INTEGER , " +
                "`driverSeatingPosition` TEXT , " +
                "`__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT" +
                ")";
    }

    /**
     * Builds the INSERT text anew on each call. The column list is the one bindArgs and
     * convertToArgs fill, so their positions must stay in step with it.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean excludeId) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Maps the OnConflict code to the SQLite conflict clause. Example: code 4 with excludeId
        // true gives "INSERT OR IGNORE INTO `CheckCarIdentity` (...)" with 14 placeholders.
        switch (onConflictAlgorithm) {
            // Code 0 adds no clause, leaving plain INSERT with SQLite's default conflict handling.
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
            // Any code outside 0 to 5 fails at once instead of producing malformed SQL.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // When the id is excluded, both the column and its placeholder are dropped, so SQLite
        // assigns __id and only 14 values are bound.
        if (excludeId) {
            s.append(" INTO `CheckCarIdentity` (`__last_insert`,`make`,`model`,`range`,`year`,`plateNumber`,`vin`,`country`,`mileage`,`transmission`,`fuel`,`doors`,`seats`,`driverSeatingPosition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            s.append(" INTO `CheckCarIdentity` (`__last_insert`,`make`,`model`,`range`,`year`,`plateNumber`,`vin`,`country`,`mileage`,`transmission`,`fuel`,`doors`,`seats`,`driverSeatingPosition`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return s.toString();
    }

    /**
     * Binds the model into a statement built from getInsertStatement with the same excludeId. Bind
     * indexes are 1-based, so index n matches the n-th column of the insert list.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull CheckCarIdentity object, boolean excludeId) {


        // Bound without a null check, in line with the column's NOT NULL constraint.
        stmt.bindLong(1, object.getLastInsert());


        // Each nullable column is bound explicitly as NULL when absent, so no stale value from a
        // reused statement stays in that slot.
        if (object.getMake() != null) {
            stmt.bindString(2, object.getMake());
        } else {
            stmt.bindNull(2);
        }

        if (object.getCarModel() != null) {
            stmt.bindString(3, object.getCarModel());
        } else {
            stmt.bindNull(3);
        }

        if (object.getRange() != null) {
            stmt.bindString(4, object.getRange());
        } else {
            stmt.bindNull(4);
        }

        // Integer columns are unboxed and widened to long for bindLong, since the statement offers
        // no int binder.
        if (object.getYear() != null) {
            stmt.bindLong(5, object.getYear().intValue());
        } else {
            stmt.bindNull(5);
        }

        if (object.getPlateNumber() != null) {
            stmt.bindString(6, object.getPlateNumber());
        } else {
            stmt.bindNull(6);
        }

        if (object.getVin() != null) {
            stmt.bindString(7, object.getVin());
        } else {
            stmt.bindNull(7);
        }

        if (object.getCountry() != null) {
            stmt.bindString(8, object.getCountry());
        } else {
            stmt.bindNull(8);
        }

        // Mileage is bound as the adapter's text form, the same form that newModelFromCursor later
        // hands to deserialize.
        if (object.getMileage() != null) {
            stmt.bindString(9, DistanceStaticAdapter.serialize(object.getMileage()));
        } else {
            stmt.bindNull(9);
        }

        if (object.getTransmission() != null) {
            stmt.bindString(10, object.getTransmission());
        } else {
            stmt.bindNull(10);
        }

        if (object.getFuel() != null) {
            stmt.bindString(11, object.getFuel());
        } else {
            stmt.bindNull(11);
        }

        if (object.getDoors() != null) {
            stmt.bindLong(12, object.getDoors().intValue());
        } else {
            stmt.bindNull(12);
        }

        if (object.getSeats() != null) {
            stmt.bindLong(13, object.getSeats().intValue());
        } else {
            stmt.bindNull(13);
        }

        if (object.getDriverSeatingPosition() != null) {
            stmt.bindString(14, object.getDriverSeatingPosition());
        } else {
            stmt.bindNull(14);
        }

        // Slot 15 exists only in the statement that includes __id, so it is bound only then.
        if (!excludeId) {
            stmt.bindLong(15, object.getId());
        }
    }

    /**
     * Builds the same values as bindArgs as a 0-based array. Example: with excludeId the array has
     * 14 slots, and result[13] holds driverSeatingPosition.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CheckCarIdentity object, boolean excludeId) {
        // Slots for null fields are left unassigned; a new Object array starts as all null, so
        // those columns come out as NULL.
        Object[] result = new Object[excludeId ? 14 : 15];
        result[0] = object.getLastInsert();


        if (object.getMake() != null) {
            result[1] = object.getMake();
        }

        if (object.getCarModel() != null) {
            result[2] = object.getCarModel();
        }

        if (object.getRange() != null) {
            result[3] = object.getRange();
        }

        if (object.getYear() != null) {
            result[4] = object.getYear();
        }

        if (object.getPlateNumber() != null) {
            result[5] = object.getPlateNumber();
        }

        if (object.getVin() != null) {
            result[6] = object.getVin();
        }

        if (object.getCountry() != null) {
            result[7] = object.getCountry();
        }

        if (object.getMileage() != null) {
            result[8] = DistanceStaticAdapter.serialize(object.getMileage());
        }

        if (object.getTransmission() != null) {
            result[9] = object.getTransmission();
        }

        if (object.getFuel() != null) {
            result[10] = object.getFuel();
        }

        if (object.getDoors() != null) {
            result[11] = object.getDoors();
        }

        if (object.getSeats() != null) {
            result[12] = object.getSeats();
        }

        if (object.getDriverSeatingPosition() != null) {
            result[13] = object.getDriverSeatingPosition();
        }

        // Index 14 exists only in the 15-slot array, which is made when excludeId is false.
        if (!excludeId) {
            result[14] = object.getId();
        }
        return result;
    }

    /**
     * Keys values by column name instead of position, so the order of the puts does not matter.
     * The set of keys does: __id is present only when excludeId is false.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CheckCarIdentity object,
                                                boolean excludeId) {
        ContentValues values = new ContentValues();
        // Boxed explicitly because ContentValues.put needs an object value.
        values.put("__last_insert", Long.valueOf(object.getLastInsert()));


        // Null fields are written with putNull instead of being left out, so when these values are
        // used to update a row they clear the stored value rather than keep it.
        if (object.getMake() != null) {
            values.put("make", object.getMake());
        } else {
            values.putNull("make");
        }

        if (object.getCarModel() != null) {
            values.put("model", object.getCarModel());
        } else {
            values.putNull("model");
        }

        if (object.getRange() != null) {
            values.put("range", object.getRange());
        } else {
            values.putNull("range");
        }

        if (object.getYear() != null) {
            values.put("year", object.getYear());
        } else {
            values.putNull("year");
        }

        if (object.getPlateNumber() != null) {
            values.put("plateNumber", object.getPlateNumber());
        } else {
            values.putNull("plateNumber");
        }

        if (object.getVin() != null) {
            values.put("vin", object.getVin());
        } else {
            values.putNull("vin");
        }

        if (object.getCountry() != null) {
            values.put("country", object.getCountry());
        } else {
            values.putNull("country");
        }

        if (object.getMileage() != null) {
            values.put("mileage", DistanceStaticAdapter.serialize(object.getMileage()));
        } else {
            values.putNull("mileage");
        }

        if (object.getTransmission() != null) {
            values.put("transmission", object.getTransmission());
        } else {
            values.putNull("transmission");
        }

        if (object.getFuel() != null) {
            values.put("fuel", object.getFuel());
        } else {
            values.putNull("fuel");
        }

        if (object.getDoors() != null) {
            values.put("doors", object.getDoors());
        } else {
            values.putNull("doors");
        }

        if (object.getSeats() != null) {
            values.put("seats", object.getSeats());
        } else {
            values.putNull("seats");
        }

        if (object.getDriverSeatingPosition() != null) {
            values.put("driverSeatingPosition", object.getDriverSeatingPosition());
        } else {
            values.putNull("driverSeatingPosition");
        }

        // Leaving __id out lets the database choose the key, the same as the excludeId path of the
        // insert statement.
        if (!excludeId) {
            values.put("__id", Long.valueOf(object.getId()));
        }
        return values;
    }

    /**
     * Rebuilds a model from a row whose columns start at offset, in the order of
     * getDefaultResultColumns. Example: with offset 3, make is read from index 4 and __id from
     * index 17.
     */
    @Override
    @NonNull
    public CheckCarIdentity newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        CheckCarIdentity object = new CheckCarIdentity();
        // Read without a null check, relying on the column's NOT NULL DEFAULT 0.
        object.setLastInsert(cursor.getLong(offset + 0));
        object.setMake(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        object.setCarModel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        object.setRange(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        object.setYear(cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor.getInt(offset + 4)));
        object.setPlateNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        object.setVin(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        object.setCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // The isNull check keeps the adapter from being handed SQL NULL; a stored NULL becomes a
        // null mileage.
        object.setMileage(cursor.isNull(offset + 8) ? null : DistanceStaticAdapter.deserialize(cursor.getString(offset + 8)));
        object.setTransmission(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        object.setFuel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        object.setDoors(cursor.isNull(offset + 11) ? null : Integer.valueOf(cursor.getInt(offset + 11)));
        object.setSeats(cursor.isNull(offset + 12) ? null : Integer.valueOf(cursor.getInt(offset + 12)));
        object.setDriverSeatingPosition(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Read last because __id is the final column in the result order, and read without a null
        // check because it is the primary key.
        object.setId(cursor.getLong(offset + 14));

        return object;
    }

    /**
     * Shared unaliased instance, built with the no-argument constructor and passed through
     * Schemas.register when the class is initialised.
     */
    public static final CheckCarIdentity_Schema INSTANCE = Schemas.register(new CheckCarIdentity_Schema());
}
