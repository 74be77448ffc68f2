/*
 * Maps CarIdentity objects to and from the SQLite table `CarIdentity` for the Orma library,
 * including an optional link to a Paper row that itself links to two MediaField rows. The
 * constructor builds one column definition per table column plus the Paper association, then fixes
 * a 29-name result column list in which the joined Paper and MediaField columns sit between
 * `registration` and `driverSeatingPosition`. Writes pair getInsertStatement with bindArgs,
 * convertToArgs or convertToContentValues; these share one column order, with `__id` last and only
 * present when the auto id is not skipped. Reads pair getSelectFromTableClause with
 * getDefaultResultColumns, and newModelFromCursor relies on that exact column order by position.
 * Mileage values pass through DistanceStaticAdapter as text in both directions.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("all")
public class CarIdentity_Schema implements Schema<CarIdentity>  {
    /**
     * Shared instance built by the no-argument constructor, so its qualified column names and join
     * clause use the alias path rooted at "CarIdentity"; it is handed to Schemas.register as soon
     * as the class is loaded.
     */
    public static final CarIdentity_Schema INSTANCE = Schemas.register(new CarIdentity_Schema());

    /**
     * Primary key column `__id`, flagged as primary key, auto value and autoincrement. It comes
     * last in every write order (bind position 16, array index 15) and last in the result columns
     * (cursor offset + 28).
     */
    public final ColumnDef<CarIdentity, Long> mId;

    /**
     * Always-present column `__last_insert`, declared NOT NULL DEFAULT 0 and indexed. It comes
     * first in every write and read order, so it is bound at position 1 and read at cursor offset
     * + 0.
     */
    public final ColumnDef<CarIdentity, Long> mLastInsert;

    public final ColumnDef<CarIdentity, String> mMake;

    public final ColumnDef<CarIdentity, String> mModel;

    public final ColumnDef<CarIdentity, String> mRange;

    public final ColumnDef<CarIdentity, Integer> mYear;

    public final ColumnDef<CarIdentity, String> mPlateNumber;

    public final ColumnDef<CarIdentity, String> mVin;

    public final ColumnDef<CarIdentity, String> mCountry;

    /**
     * Mileage is a Distance in the model but a TEXT column in the table, so values are converted
     * by DistanceStaticAdapter on every read and write.
     */
    public final ColumnDef<CarIdentity, Distance> mMileage;

    public final ColumnDef<CarIdentity, String> mTransmission;

    public final ColumnDef<CarIdentity, String> mFuel;

    public final ColumnDef<CarIdentity, Integer> mDoors;

    public final ColumnDef<CarIdentity, Integer> mSeats;

    /**
     * Stores only the Paper's id in the INTEGER column `registration`. The nested Paper_Schema
     * supplies the aliases and column names used to join Paper and its two MediaField links into
     * the same SELECT.
     */
    public final AssociationDef<CarIdentity, Paper, Paper_Schema> mRegistration;

    public final ColumnDef<CarIdentity, String> mDriverSeatingPosition;

    /**
     * Null when the schema is built with a null column path. The Paper association schema then
     * also gets a null path.
     */
    @Nullable
    private final String alias;

    /**
     * Fully qualified column names for the default SELECT, fixed once in the constructor. Their
     * order is the positional contract that newModelFromCursor and the association's getFromCursor
     * read by.
     */
    private final String[] defaultResultColumns;

    public CarIdentity_Schema() {
        // Gives the root table the alias path "CarIdentity". The join aliases for Paper and
        // MediaField are derived from this path.
        this(new Aliases().createPath("CarIdentity"));
    }

    /**
     * @param alias the column path giving the table alias. nullable
     */
    public CarIdentity_Schema(@Nullable Aliases.ColumnPath alias) {
        // Only the alias string is kept. The full path is still used below to derive the Paper
        // association's path.
        this.alias = alias != null ? alias.getAlias() : null;

        {
            // getFromCursor uses getLong with no null check, because the primary key column always
            // holds a value in a stored row.
            mId = new ColumnDef<CarIdentity, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
                @NonNull
                @Override
                public Long get(@NonNull CarIdentity instance) {
                    return instance.getId();
                }

                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.getLong(columnIndex);
                }

                @NonNull
                @Override
                public Long getSerialized(@NonNull CarIdentity instance) {
                    return instance.getId();
                }
            };
        }

        {
            // Reads use getLong with no null check, relying on the NOT NULL DEFAULT 0 declaration
            // in the create statement.
            mLastInsert = new ColumnDef<CarIdentity, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
                @NonNull
                @Override
                public Long get(@NonNull CarIdentity instance) {
                    return instance.getLastInsert();
                }

                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.getLong(columnIndex);
                }

                @NonNull
                @Override
                public Long getSerialized(@NonNull CarIdentity instance) {
                    return instance.getLastInsert();
                }
            };
        }

        {
            // Plain nullable TEXT column. get and getSerialized return the same model value
            // because no conversion is needed. getFromCursor maps SQL NULL to Java null.
            mMake = new ColumnDef<CarIdentity, String>(this, "make", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull CarIdentity instance) {
                    return instance.getMake();
                }

                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull CarIdentity instance) {
                    return instance.getMake();
                }
            };
        }

        {
            // The table column is named `model`, but the model accessor it reads is getCarModel.
            mModel = new ColumnDef<CarIdentity, String>(this, "model", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull CarIdentity instance) {
                    return instance.getCarModel();
                }

                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull CarIdentity instance) {
                    return instance.getCarModel();
                }
            };
        }

        {
            mRange = new ColumnDef<CarIdentity, String>(this, "range", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull CarIdentity instance) {
                    return instance.getRange();
                }

                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull CarIdentity instance) {
                    return instance.getRange();
                }
            };
        }

        {
            // Nullable INTEGER column held as an Integer in the model. The isNull check in
            // getFromCursor is what keeps a stored NULL as null instead of whatever getInt yields
            // for NULL.
            mYear = new ColumnDef<CarIdentity, Integer>(this, "year", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Integer get(@NonNull CarIdentity instance) {
                    return instance.getYear();
                }

                @Nullable
                @Override
                public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
                }

                @Nullable
                @Override
                public Integer getSerialized(@NonNull CarIdentity instance) {
                    return instance.getYear();
                }
            };
        }

        {
            // Plain nullable TEXT column, handled the same way as `make`.
            mPlateNumber = new ColumnDef<CarIdentity, String>(this, "plateNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull CarIdentity instance) {
                    return instance.getPlateNumber();
                }

                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull CarIdentity instance) {
                    return instance.getPlateNumber();
                }
            };
        }

        {
            mVin = new ColumnDef<CarIdentity, String>(this, "vin", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull CarIdentity instance) {
                    return instance.getVin();
                }

                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull CarIdentity instance) {
                    return instance.getVin();
                }
            };
        }

        {
            mCountry = new ColumnDef<CarIdentity, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull CarIdentity instance) {
                    return instance.getCountry();
                }

                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull CarIdentity instance) {
                    return instance.getCountry();
                }
            };
        }

        {
            // The declared value type is Distance, but the SQL type is TEXT. getSerialized
            // therefore returns the adapter's String rather than the Distance itself.
            mMileage = new ColumnDef<CarIdentity, Distance>(this, "mileage", Distance.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Distance get(@NonNull CarIdentity instance) {
                    return instance.getMileage();
                }

                @Nullable
                @Override
                public Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    // NULL is checked before deserializing, so DistanceStaticAdapter.deserialize
                    // is only ever given a non-null string from the cursor.
                    return cursor.isNull(columnIndex) ? null : DistanceStaticAdapter.deserialize(cursor.getString(columnIndex));
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull CarIdentity instance) {
                    // Unlike bindArgs, this passes the mileage to the adapter without a null check
                    // first, so a null mileage reaches DistanceStaticAdapter.serialize as null.
                    return DistanceStaticAdapter.serialize(instance.getMileage());
                }
            };
        }

        {
            mTransmission = new ColumnDef<CarIdentity, String>(this, "transmission", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull CarIdentity instance) {
                    return instance.getTransmission();
                }

                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull CarIdentity instance) {
                    return instance.getTransmission();
                }
            };
        }

        {
            mFuel = new ColumnDef<CarIdentity, String>(this, "fuel", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull CarIdentity instance) {
                    return instance.getFuel();
                }

                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull CarIdentity instance) {
                    return instance.getFuel();
                }
            };
        }

        {
            // Nullable INTEGER column, read with the same isNull guard as `year` and `seats`.
            mDoors = new ColumnDef<CarIdentity, Integer>(this, "doors", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Integer get(@NonNull CarIdentity instance) {
                    return instance.getDoors();
                }

                @Nullable
                @Override
                public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
                }

                @Nullable
                @Override
                public Integer getSerialized(@NonNull CarIdentity instance) {
                    return instance.getDoors();
                }
            };
        }

        {
            mSeats = new ColumnDef<CarIdentity, Integer>(this, "seats", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public Integer get(@NonNull CarIdentity instance) {
                    return instance.getSeats();
                }

                @Nullable
                @Override
                public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
                }

                @Nullable
                @Override
                public Integer getSerialized(@NonNull CarIdentity instance) {
                    return instance.getSeats();
                }
            };
        }

        {
            // When this schema has an alias path, the Paper schema gets the child path
            // "registration"/"Paper", which gives it a distinct join alias. With a null path, the
            // Paper schema is built unaliased as well.
            mRegistration = new AssociationDef<CarIdentity, Paper, Paper_Schema>(this, "registration", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema(alias != null ? alias.add("registration", "Paper") : null)) {
                @Nullable
                @Override
                public Paper get(@NonNull CarIdentity instance) {
                    return instance.getRegistration();
                }

                @Nullable
                @Override
                public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    // Expects the cursor to hold the `registration` column at columnIndex,
                    // followed by the 13-column Paper block. For columnIndex 13, the Paper model
                    // is read starting at 14, and the Paper's own id at 26 decides whether it
                    // exists. A null joined Paper id, as produced by the LEFT OUTER JOIN when
                    // nothing matches, yields null.
                    return cursor.isNull(columnIndex + 13) ? null :Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
                }

                @Nullable
                @Override
                public Long getSerialized(@NonNull CarIdentity instance) {
                    // The serialized form is the Paper's id, not the Paper. The Paper row itself
                    // is never written by this schema.
                    return instance.getRegistration() != null ? instance.getRegistration().getId() : null;
                }
            };
        }

        {
            mDriverSeatingPosition = new ColumnDef<CarIdentity, String>(this, "driverSeatingPosition", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                @Override
                public String get(@NonNull CarIdentity instance) {
                    return instance.getDriverSeatingPosition();
                }

                @Nullable
                @Override
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                }

                @Nullable
                @Override
                public String getSerialized(@NonNull CarIdentity instance) {
                    return instance.getDriverSeatingPosition();
                }
            };
        }

        // The order here is positional and must stay in step with newModelFromCursor. At offset 0,
        // indexes 0–12 are the CarIdentity scalar columns and 13 is `registration`. Indexes 14–26
        // are the Paper block, in which each MediaField link is followed by that MediaField's
        // last-insert, unique id and id, and the Paper id comes last at 26. Then 27 is
        // `driverSeatingPosition` and 28 is `__id`. Adding a Paper or MediaField column shifts
        // every later index.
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
                mRegistration.getQualifiedName(),
                mRegistration.associationSchema.mLastInsert.getQualifiedName(),
                mRegistration.associationSchema.mRectoField.getQualifiedName(),
                mRegistration.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(),
                mRegistration.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(),
                mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(),
                mRegistration.associationSchema.mVersoField.getQualifiedName(),
                mRegistration.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(),
                mRegistration.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(),
                mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(),
                mRegistration.associationSchema.mCountry.getQualifiedName(),
                mRegistration.associationSchema.mExpiry.getQualifiedName(),
                mRegistration.associationSchema.mNumber.getQualifiedName(),
                mRegistration.associationSchema.mId.getQualifiedName(),
                mDriverSeatingPosition.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    /**
     * Binds values in the column order of getInsertStatement, using SQLite's 1-based positions
     * 1–15, plus 16 for `__id`. Callers must pass the same withoutAutoId value as the
     * withoutPrimaryKey flag used to build the statement, or the placeholder count won't match.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarIdentity item, boolean withoutAutoId) {
        // No null check here: `__last_insert` is bound directly as a long.
        stmt.bindLong(1, item.getLastInsert());

        // Each nullable field binds NULL explicitly when absent, so every placeholder is set on
        // every call whether or not the field has a value.
        if (item.getMake() != null) {
            stmt.bindString(2, item.getMake());
        }
        else {
            stmt.bindNull(2);
        }

        if (item.getCarModel() != null) {
            stmt.bindString(3, item.getCarModel());
        }
        else {
            stmt.bindNull(3);
        }

        if (item.getRange() != null) {
            stmt.bindString(4, item.getRange());
        }
        else {
            stmt.bindNull(4);
        }

        // The Integer year is bound with bindLong, which widens it to a long.
        if (item.getYear() != null) {
            stmt.bindLong(5, item.getYear());
        }
        else {
            stmt.bindNull(5);
        }

        if (item.getPlateNumber() != null) {
            stmt.bindString(6, item.getPlateNumber());
        }
        else {
            stmt.bindNull(6);
        }

        if (item.getVin() != null) {
            stmt.bindString(7, item.getVin());
        }
        else {
            stmt.bindNull(7);
        }

        if (item.getCountry() != null) {
            stmt.bindString(8, item.getCountry());
        }
        else {
            stmt.bindNull(8);
        }

        // Mileage is converted to its TEXT form before binding, matching the TEXT column type.
        if (item.getMileage() != null) {
            stmt.bindString(9, DistanceStaticAdapter.serialize(item.getMileage()));
        }
        else {
            stmt.bindNull(9);
        }

        if (item.getTransmission() != null) {
            stmt.bindString(10, item.getTransmission());
        }
        else {
            stmt.bindNull(10);
        }

        if (item.getFuel() != null) {
            stmt.bindString(11, item.getFuel());
        }
        else {
            stmt.bindNull(11);
        }

        if (item.getDoors() != null) {
            stmt.bindLong(12, item.getDoors());
        }
        else {
            stmt.bindNull(12);
        }

        if (item.getSeats() != null) {
            stmt.bindLong(13, item.getSeats());
        }
        else {
            stmt.bindNull(13);
        }

        // Binds the linked Paper's id as the foreign key value. No Paper is inserted here, so the
        // bound value is whatever id that Paper object already holds.
        if (item.getRegistration() != null) {
            stmt.bindLong(14, item.getRegistration().getId());
        }
        else {
            stmt.bindNull(14);
        }

        if (item.getDriverSeatingPosition() != null) {
            stmt.bindString(15, item.getDriverSeatingPosition());
        }
        else {
            stmt.bindNull(15);
        }

        // `__id` is bound only when the auto id is not skipped. When it is skipped, the
        // 15-placeholder statement leaves SQLite to assign the id.
        if (!withoutAutoId) {
            stmt.bindLong(16, item.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarIdentity item, boolean withoutAutoId) {
        // The array length follows the same rule as the placeholders. For example, withoutAutoId
        // true gives 15 slots, and index 15 is never written.
        Object[] result = new Object[withoutAutoId ? 15 : 16];

        // Array indexes are 0-based, so each value sits one below its bind position in bindArgs.
        result[0] = item.getLastInsert();

        // Absent fields are simply not assigned, leaving the array's default null in that slot.
        if (item.getMake() != null) {
            result[1] = item.getMake();
        }

        if (item.getCarModel() != null) {
            result[2] = item.getCarModel();
        }

        if (item.getRange() != null) {
            result[3] = item.getRange();
        }

        if (item.getYear() != null) {
            result[4] = item.getYear();
        }

        if (item.getPlateNumber() != null) {
            result[5] = item.getPlateNumber();
        }

        if (item.getVin() != null) {
            result[6] = item.getVin();
        }

        if (item.getCountry() != null) {
            result[7] = item.getCountry();
        }

        if (item.getMileage() != null) {
            // Mileage is stored in the array as the adapter's string, so the array holds column
            // values, not model values.
            result[8] = DistanceStaticAdapter.serialize(item.getMileage());
        }

        if (item.getTransmission() != null) {
            result[9] = item.getTransmission();
        }

        if (item.getFuel() != null) {
            result[10] = item.getFuel();
        }

        if (item.getDoors() != null) {
            result[11] = item.getDoors();
        }

        if (item.getSeats() != null) {
            result[12] = item.getSeats();
        }

        // Like bindArgs, only the Paper's id goes into the argument list.
        if (item.getRegistration() != null) {
            result[13] = item.getRegistration().getId();
        }

        if (item.getDriverSeatingPosition() != null) {
            result[14] = item.getDriverSeatingPosition();
        }

        // Slot 15 exists only when withoutAutoId is false, so this guard also keeps the write in
        // bounds.
        if (!withoutAutoId) {
            result[15] = item.getId();
        }

        return result;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarIdentity item, boolean withoutAutoId) {
        // Keys are the bare column names from the create statement, not the qualified or aliased
        // names.
        ContentValues result = new ContentValues();

        // `__last_insert` is always put, with no null branch, since the column is NOT NULL.
        result.put("__last_insert", item.getLastInsert());

        // putNull is used instead of leaving the key out. With ContentValues, a missing key leaves
        // a column untouched on update, while putNull sets it to NULL.
        if (item.getMake() != null) {
            result.put("make", item.getMake());
        }
        else {
            result.putNull("make");
        }

        if (item.getCarModel() != null) {
            result.put("model", item.getCarModel());
        }
        else {
            result.putNull("model");
        }

        if (item.getRange() != null) {
            result.put("range", item.getRange());
        }
        else {
            result.putNull("range");
        }

        if (item.getYear() != null) {
            result.put("year", item.getYear());
        }
        else {
            result.putNull("year");
        }

        if (item.getPlateNumber() != null) {
            result.put("plateNumber", item.getPlateNumber());
        }
        else {
            result.putNull("plateNumber");
        }

        if (item.getVin() != null) {
            result.put("vin", item.getVin());
        }
        else {
            result.putNull("vin");
        }

        if (item.getCountry() != null) {
            result.put("country", item.getCountry());
        }
        else {
            result.putNull("country");
        }

        if (item.getMileage() != null) {
            // Mileage goes in as its serialized string, matching the TEXT column.
            result.put("mileage", DistanceStaticAdapter.serialize(item.getMileage()));
        }
        else {
            result.putNull("mileage");
        }

        if (item.getTransmission() != null) {
            result.put("transmission", item.getTransmission());
        }
        else {
            result.putNull("transmission");
        }

        if (item.getFuel() != null) {
            result.put("fuel", item.getFuel());
        }
        else {
            result.putNull("fuel");
        }

        if (item.getDoors() != null) {
            result.put("doors", item.getDoors());
        }
        else {
            result.putNull("doors");
        }

        if (item.getSeats() != null) {
            result.put("seats", item.getSeats());
        }
        else {
            result.putNull("seats");
        }

        if (item.getRegistration() != null) {
            // Only the Paper's id is stored under `registration`.
            result.put("registration", item.getRegistration().getId());
        }
        else {
            result.putNull("registration");
        }

        if (item.getDriverSeatingPosition() != null) {
            result.put("driverSeatingPosition", item.getDriverSeatingPosition());
        }
        else {
            result.putNull("driverSeatingPosition");
        }

        // `__id` is omitted when the auto id is skipped, so SQLite assigns one on insert.
        if (!withoutAutoId) {
            result.put("__id", item.getId());
        }

        return result;
    }

    @NonNull
    @Override
    public CarIdentity newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Builds a CarIdentity from one cursor row, reading purely by position from offset onward.
        // The cursor must have been produced with getDefaultResultColumns in that order. offset is
        // nonzero when this table is itself a joined block inside another schema's row.
        CarIdentity item = new CarIdentity();

        // Read with no null check, because `__last_insert` is NOT NULL DEFAULT 0.
        item.setLastInsert(cursor.getLong(offset + 0));
        item.setMake(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        item.setCarModel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        item.setRange(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Example: at offset 0, year is read from index 4. The isNull guard keeps a NULL year as
        // null rather than the getInt value for NULL.
        item.setYear(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        item.setPlateNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        item.setVin(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        item.setCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // The mileage text is only deserialized when present. For offset 0 it is read from index
        // 8.
        item.setMileage(cursor.isNull(offset + 8) ? null : DistanceStaticAdapter.deserialize(cursor.getString(offset + 8)));
        item.setTransmission(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        item.setFuel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        item.setDoors(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        item.setSeats(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        // The joined Paper columns follow the registration column; a null Paper id means no registration
        item.setRegistration(cursor.isNull(offset + 13 + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 13 + 1));
        // Index 27 lies just past the 13 Paper columns that start at offset + 14. This hardcoded
        // value must move if the Paper block changes size.
        item.setDriverSeatingPosition(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // The primary key is read last, at offset + 28, again with no null check.
        item.setId(cursor.getLong(offset + 28));

        return item;
    }

    @NonNull
    @Override
    public List<ColumnDef<CarIdentity, ?>> getColumns() {
        // Lists the column definitions in the write order used by the insert statement and content
        // values, with `__id` last. Unlike the result columns, the joined Paper columns are not
        // interleaved here.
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
                mRegistration,
                mDriverSeatingPosition,
                mId
        );
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Creates the one index declared by this schema, on `__last_insert`, matching that
        // column's INDEXED flag.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CarIdentity` ON `CarIdentity` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Per SQLite rules, `__id` ON CONFLICT REPLACE makes a plain INSERT with an existing id
        // replace that row, and AUTOINCREMENT keeps ids of deleted rows from being handed out
        // again. `registration` cascades updates and deletes from Paper's `__id` when SQLite
        // foreign key enforcement is on. For example, deleting a Paper then deletes the
        // CarIdentity rows that point to it. Mileage is stored as TEXT.
        return "CREATE TABLE `CarIdentity` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `make` TEXT , `model` TEXT , `range` TEXT , `year` INTEGER , `plateNumber` TEXT , `vin` TEXT , `country` TEXT , `mileage` TEXT , `transmission` TEXT , `fuel` TEXT , `doors` INTEGER , `seats` INTEGER , `registration` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `driverSeatingPosition` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS lets this run even when the table was never created.
        return "DROP TABLE IF EXISTS `CarIdentity`";
    }

    @Override
    @NonNull
    public ColumnDef<CarIdentity, Long> getPrimaryKey() {
        // Returns the `__id` definition, the same one listed last by getColumns.
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, not a copy.
        return defaultResultColumns;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for use in SQL. A schema built with a null path yields null
        // here.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public Class<CarIdentity> getModelClass() {
        return CarIdentity.class;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutPrimaryKey) {
        StringBuilder statement = new StringBuilder();

        statement.append("INSERT");
        // Maps the requested conflict mode onto SQLite's INSERT OR clause. For example, REPLACE
        // with withoutPrimaryKey true produces "INSERT OR REPLACE INTO `CarIdentity` (…15
        // columns…) VALUES" with 15 placeholders.
        switch (onConflict) {
            case OnConflict.NONE:
                // NONE adds no OR clause, so the column-level ON CONFLICT REPLACE on `__id` from
                // the create statement decides primary key conflicts.
                break;
            case OnConflict.REPLACE:
                statement.append(" OR REPLACE");
                break;
            case OnConflict.ROLLBACK:
                statement.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                statement.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                statement.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                statement.append(" OR IGNORE");
                break;
            default:
                // Any value outside the six OnConflict constants fails here, before any SQL is
                // built.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // The column list leaves out `__id` so SQLite assigns it. This must be paired with
        // withoutAutoId true in bindArgs or convertToArgs so the 15 values line up with the 15
        // placeholders.
        if (withoutPrimaryKey) {
            statement.append(" INTO `CarIdentity` (`__last_insert`,`make`,`model`,`range`,`year`,`plateNumber`,`vin`,`country`,`mileage`,`transmission`,`fuel`,`doors`,`seats`,`registration`,`driverSeatingPosition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        else {
            // Same column order as bindArgs, with `__id` as the 16th column and placeholder.
            statement.append(" INTO `CarIdentity` (`__last_insert`,`make`,`model`,`range`,`year`,`plateNumber`,`vin`,`country`,`mileage`,`transmission`,`fuel`,`doors`,`seats`,`registration`,`driverSeatingPosition`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return statement.toString();
    }

    @NonNull
    @Override
    public String getTableName() {
        // Bare table name, used with the create, drop and insert statements, which all spell it
        // the same way.
        return "CarIdentity";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backtick-quoted form of the same table name.
        return "`CarIdentity`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Produces the FROM clause for default reads. CarIdentity is LEFT OUTER JOINed to Paper on
        // `registration`, and Paper to MediaField twice, once each for the recto and verso links,
        // each under its own alias from the nested schemas. The outer joins keep a CarIdentity row
        // even without a Paper, in which case the Paper columns come back NULL and
        // newModelFromCursor sets no registration.
        return "`CarIdentity` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `Paper` AS " + mRegistration.associationSchema.getEscapedTableAlias() + " ON " + mRegistration.getQualifiedName() + " = " + mRegistration.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mRegistration.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + mRegistration.associationSchema.mRectoField.getQualifiedName() + " = " + mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mRegistration.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + mRegistration.associationSchema.mVersoField.getQualifiedName() + " = " + mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName();
    }
}
