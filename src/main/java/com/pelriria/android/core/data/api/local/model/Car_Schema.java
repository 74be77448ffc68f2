/*
 * Maps Car objects to and from the SQLite table `Car` for the Orma library: it defines each
 * column, the table and index DDL, the insert SQL, and the code that turns a Car into statement
 * arguments or rebuilds one from a cursor row. Writes use getInsertStatement together with
 * bindArgs, convertToArgs or convertToContentValues, all called with the same withoutAutoId flag.
 * Reads use getSelectFromTableClause, which LEFT OUTER JOINs every associated table, with
 * getDefaultResultColumns, whose flat order of 81 columns fixes each offset newModelFromCursor
 * reads. Associations are stored as an INTEGER id and rebuilt from the joined columns.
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
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Schema information for Car
 */
public class Car_Schema implements Schema<Car> {
    /**
     * Shared instance built with the no-arg constructor, so it and every nested schema it creates
     * carry an alias. The constructor's result is passed through Schemas.register and the value
     * that call returns is the one kept here.
     */
    public static final Car_Schema INSTANCE = Schemas.register(new Car_Schema());

    /**
     * Alias of the Car table in joined queries, taken from the column path given to the
     * constructor. It is null only when the schema is built with a null path; nested schemas then
     * get a null path too.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key __id. SQLite fills it through AUTOINCREMENT when a row is inserted without it.
     * It is the last column in the insert statements, in getColumns and in the result columns,
     * where it sits at offset 80.
     */
    public final ColumnDef<Car, java.lang.Long> mId;

    /**
     * __last_insert is declared NOT NULL DEFAULT 0 in the DDL and carries the INDEXED flag, so it
     * gets its own index. It is placeholder 1 on insert and offset 0 on read.
     */
    public final ColumnDef<Car, java.lang.Long> mLastInsert;

    public final ColumnDef<Car, java.lang.String> mMake;

    public final ColumnDef<Car, java.lang.String> mModel;

    /**
     * Mileage is held in the model as a Distance but stored in a TEXT column;
     * DistanceStaticAdapter converts it in both directions.
     */
    public final ColumnDef<Car, com.pelriria.android.core.data.api.local.model.Distance> mMileage;

    public final ColumnDef<Car, java.lang.Integer> mDoors;

    public final ColumnDef<Car, java.lang.Integer> mSeats;

    public final ColumnDef<Car, java.lang.Integer> mMaxSeats;

    public final ColumnDef<Car, java.lang.Integer> mMinSeats;

    public final ColumnDef<Car, java.lang.Integer> mLuggage;

    public final ColumnDef<Car, java.lang.String> mFuel;

    /**
     * Autonomy uses the same Distance-to-TEXT conversion as mileage.
     */
    public final ColumnDef<Car, com.pelriria.android.core.data.api.local.model.Distance> mAutonomy;

    public final ColumnDef<Car, java.lang.String> mRange;

    public final ColumnDef<Car, java.lang.String> mTransmission;

    public final ColumnDef<Car, java.lang.String> mColor;

    /**
     * Reference to a MediaField row. The Car table stores only that row's id in the INTEGER column
     * `picture`; on read the full MediaField is rebuilt from the columns the join brings in after
     * that id.
     */
    public final
    AssociationDef<Car, com.pelriria.android.core.data.api.local.model.field.MediaField, MediaField_Schema> mPictureField;

    public final
    AssociationDef<Car, com.pelriria.android.core.data.api.local.model.field.MediaField, MediaField_Schema> mInsuranceField;

    /**
     * Paper association. Paper has two MediaField associations of its own, so on read the
     * registration takes 14 columns: its foreign key plus 13 joined columns, the last of which is
     * the Paper id.
     */
    public final AssociationDef<Car, Paper, Paper_Schema> mRegistration;

    public final ColumnDef<Car, java.lang.String> mPlateNumber;

    public final ColumnDef<Car, java.lang.String> mCode;

    public final ColumnDef<Car, java.lang.String> mVin;

    public final ColumnDef<Car, java.lang.String> mCountry;

    public final ColumnDef<Car, java.lang.Integer> mYear;

    public final ColumnDef<Car, java.lang.String> mDriverSeatingPosition;

    /**
     * CarBox association. CarBox nests CarBoxParams, which nests three further tables, so on read
     * it takes 28 columns: the foreign key plus 27 joined columns ending with the CarBox id.
     */
    public final AssociationDef<Car, CarBox, CarBox_Schema> mCarBox;

    public final ColumnDef<Car, java.lang.Boolean> mAirConditioning;

    public final ColumnDef<Car, java.lang.Boolean> mCruiseControl;

    public final ColumnDef<Car, java.lang.Boolean> mGps;

    public final ColumnDef<Car, java.lang.Boolean> mRearViewCamera;

    public final ColumnDef<Car, java.lang.Boolean> mTrailerHitch;

    public final ColumnDef<Car, java.lang.Integer> mBattery;

    /**
     * Third MediaField association, stored in the `mapMarker` column and joined like picture and
     * insurance.
     */
    public final
    AssociationDef<Car, com.pelriria.android.core.data.api.local.model.field.MediaField, MediaField_Schema> mMapMarkerField;

    /**
     * Qualified names of the 81 result columns in exactly the order newModelFromCursor reads them.
     * Built once in the constructor and handed out as the same array on every call.
     */
    private final String[] defaultResultColumns;

    /**
     * Builds the root schema under a fresh alias path named after Car, which the joins in
     * getSelectFromTableClause need to qualify every table and column.
     */
    public Car_Schema() {
        this(new Aliases().createPath("Car"));
    }

    /**
     * Builds every column and association definition against the given path. Each nested schema
     * gets a child path such as picture of type MediaField, so the picture, insurance and
     * mapMarker joins, all on the MediaField table, end up under different aliases. With a null
     * path no alias is set anywhere.
     */
    public Car_Schema(@Nullable Aliases.ColumnPath parentPath) {
        alias = parentPath != null ? parentPath.getAlias() : null;

        // Flags mark __id as primary key, auto value and autoincrement. These match the DDL, which
        // declares it INTEGER PRIMARY KEY AUTOINCREMENT.
        mId = new ColumnDef<Car, java.lang.Long>(
                this,
                "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT
        ) {
            @Override
            @NonNull
            public java.lang.Long get(@NonNull Car model) {
                return model.getId();
            }

            // No null check: an INTEGER PRIMARY KEY column in SQLite always holds an integer in a
            // stored row.
            @Override
            @NonNull
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            // The bound value is the raw id, with no conversion.
            @Override
            public
            @NonNull
            java.lang.Long getSerialized(@NonNull Car model) {
                return model.getId();
            }
        };

        // INDEXED without NULLABLE: the DDL declares this column NOT NULL DEFAULT 0, and
        // getCreateIndexStatements builds its index.
        mLastInsert = new ColumnDef<Car, java.lang.Long>(
                this,
                "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED
        ) {
            @Override
            @NonNull
            public java.lang.Long get(@NonNull Car model) {
                return model.getLastInsert();
            }

            // Read with no null check because the column can never be NULL.
            @Override
           @NonNull
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            public
            @NonNull
            java.lang.Long getSerialized(@NonNull Car model) {
                return model.getLastInsert();
            }
        };

        mMake = new ColumnDef<Car, java.lang.String>(
                this,
                "make",
                java.lang.String.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.String get(@NonNull Car model) {
                return model.getMake();
            }

            // Maps SQL NULL to a null String, keeping an absent make apart from any stored text.
            @Override
           @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return model.getMake();
            }
        };

        mModel = new ColumnDef<Car, java.lang.String>(
                this,
                "model",
                java.lang.String.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            // The `model` column is read and written through getCarModel and setCarModel.
            @Override
            @Nullable
            public java.lang.String get(@NonNull Car model) {
                return model.getCarModel();
            }

            @Override
           @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return model.getCarModel();
            }
        };

        mMileage = new ColumnDef<Car, com.pelriria.android.core.data.api.local.model.Distance>(
                this,
                "mileage",
                com.pelriria.android.core.data.api.local.model.Distance.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.api.local.model.Distance get(@NonNull Car model) {
                return model.getMileage();
            }

            // NULL stays null; any other value is handed to DistanceStaticAdapter.deserialize to
            // rebuild the Distance.
            @Override
           @Nullable
            public com.pelriria.android.core.data.api.local.model.Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            // Returns the serialized String, not the Distance, because a String is what is bound
            // to the TEXT column.
            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter.serialize(model.getMileage());
            }
        };

        mDoors = new ColumnDef<Car, java.lang.Integer>(
                this,
                "doors",
                java.lang.Integer.class,
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.Integer get(@NonNull Car model) {
                return model.getDoors();
            }

            // Without the isNull check getInt would turn a NULL column into 0, so an unknown door
            // count would read back as zero doors.
            @Override
           @Nullable
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.Integer getSerialized(@NonNull Car model) {
                return model.getDoors();
            }
        };

        mSeats = new ColumnDef<Car, java.lang.Integer>(
                this,
                "seats",
                java.lang.Integer.class,
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.Integer get(@NonNull Car model) {
                return model.getSeats();
            }

            // Same NULL handling as doors: a NULL seat count stays null instead of becoming 0.
            @Override
           @Nullable
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.Integer getSerialized(@NonNull Car model) {
                return model.getSeats();
            }
        };

        mMaxSeats = new ColumnDef<Car, java.lang.Integer>(
                this,
                "maxSeats",
                java.lang.Integer.class,
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.Integer get(@NonNull Car model) {
                return model.getMaxSeats();
            }

            @Override
           @Nullable
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.Integer getSerialized(@NonNull Car model) {
                return model.getMaxSeats();
            }
        };

        mMinSeats = new ColumnDef<Car, java.lang.Integer>(
                this,
                "minSeats",
                java.lang.Integer.class,
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.Integer get(@NonNull Car model) {
                return model.getMinSeats();
            }

            @Override
           @Nullable
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.Integer getSerialized(@NonNull Car model) {
                return model.getMinSeats();
            }
        };

        mLuggage = new ColumnDef<Car, java.lang.Integer>(
                this,
                "luggage",
                java.lang.Integer.class,
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.Integer get(@NonNull Car model) {
                return model.getLuggage();
            }

            @Override
           @Nullable
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.Integer getSerialized(@NonNull Car model) {
                return model.getLuggage();
            }
        };

        mFuel = new ColumnDef<Car, java.lang.String>(
                this,
                "fuel",
                java.lang.String.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.String get(@NonNull Car model) {
                return model.getFuel();
            }

            // NULL maps to a null String; stored text is returned unchanged.
            @Override
           @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return model.getFuel();
            }
        };

        mAutonomy = new ColumnDef<Car, com.pelriria.android.core.data.api.local.model.Distance>(
                this,
                "autonomy",
                com.pelriria.android.core.data.api.local.model.Distance.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.api.local.model.Distance get(@NonNull Car model) {
                return model.getAutonomy();
            }

            // Rebuilds the Distance from its TEXT form the same way as mileage.
            @Override
           @Nullable
            public com.pelriria.android.core.data.api.local.model.Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter.serialize(model.getAutonomy());
            }
        };

        mRange = new ColumnDef<Car, java.lang.String>(
                this,
                "range",
                java.lang.String.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.String get(@NonNull Car model) {
                return model.getRange();
            }

            @Override
           @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return model.getRange();
            }
        };

        mTransmission = new ColumnDef<Car, java.lang.String>(
                this,
                "transmission",
                java.lang.String.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.String get(@NonNull Car model) {
                return model.getTransmission();
            }

            @Override
           @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return model.getTransmission();
            }
        };

        mColor = new ColumnDef<Car, java.lang.String>(
                this,
                "color",
                java.lang.String.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.String get(@NonNull Car model) {
                return model.getColor();
            }

            @Override
           @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return model.getColor();
            }
        };

        // The association flags NULLABLE, so a Car may have no picture; the column then holds NULL
        // and the joined MediaField columns come back NULL.
        mPictureField = new AssociationDef<Car, com.pelriria.android.core.data.api.local.model.field.MediaField, MediaField_Schema>(
                this,
                "picture",
                com.pelriria.android.core.data.api.local.model.field.MediaField.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new MediaField_Schema(parentPath != null ? parentPath.add("picture", "MediaField") : null)
        ) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.api.local.model.field.MediaField get(@NonNull Car model) {
                return model.getPictureField();
            }

            // columnIndex is the position of the picture foreign-key column. The joined MediaField
            // columns follow it as lastInsert, uniqueId and id at +1, +2 and +3. The joined id at
            // +3 is NULL when the LEFT OUTER JOIN found no row, and the result is then null;
            // otherwise the MediaField is built starting at +1. With picture at offset 14 this
            // tests 17 and reads from 15.
            @Override
           @Nullable
            public com.pelriria.android.core.data.api.local.model.field.MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Only the referenced MediaField's id goes into the column. getId is called without a
            // null test, so this method needs the picture to be set.
            @Override
            public
            @Nullable
            java.lang.Long getSerialized(@NonNull Car model) {
                return model.getPictureField().getId();
            }
        };

        mInsuranceField = new AssociationDef<Car, com.pelriria.android.core.data.api.local.model.field.MediaField, MediaField_Schema>(
                this,
                "insurance",
                com.pelriria.android.core.data.api.local.model.field.MediaField.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new MediaField_Schema(parentPath != null ? parentPath.add("insurance", "MediaField") : null)
        ) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.api.local.model.field.MediaField get(@NonNull Car model) {
                return model.getInsuranceField();
            }

            // Same layout as picture: +3 is the joined MediaField id and +1 its first column. At
            // offset 18 this tests 21 and reads from 19.
            @Override
           @Nullable
            public com.pelriria.android.core.data.api.local.model.field.MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Override
            public
            @Nullable
            java.lang.Long getSerialized(@NonNull Car model) {
                return model.getInsuranceField().getId();
            }
        };

        mRegistration = new AssociationDef<Car, Paper, Paper_Schema>(
                this,
                "registration",
                Paper.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new Paper_Schema(parentPath != null ? parentPath.add("registration", "Paper") : null)
        ) {
            @Override
            @Nullable
            public Paper get(@NonNull Car model) {
                return model.getRegistration();
            }

            // Paper brings 13 joined columns after its foreign key, ending with its own id, so +13
            // is the null test. With registration at offset 22 this tests 35 and builds the Paper
            // from 23.
            @Override
           @Nullable
            public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Writes the Paper's id, found with no null test, as the foreign-key value.
            @Override
            public
            @Nullable
            java.lang.Long getSerialized(@NonNull Car model) {
                return model.getRegistration().getId();
            }
        };

        // plateNumber carries INDEXED as well as NULLABLE, which is why getCreateIndexStatements
        // creates index_plateNumber_on_Car.
        mPlateNumber = new ColumnDef<Car, java.lang.String>(
                this,
                "plateNumber",
                java.lang.String.class,
                "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED
        ) {
            @Override
            @Nullable
            public java.lang.String get(@NonNull Car model) {
                return model.getPlateNumber();
            }

            @Override
           @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return model.getPlateNumber();
            }
        };

        mCode = new ColumnDef<Car, java.lang.String>(
                this,
                "code",
                java.lang.String.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.String get(@NonNull Car model) {
                return model.getCode();
            }

            @Override
           @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return model.getCode();
            }
        };

        // vin is indexed for the same reason as plateNumber, through index_vin_on_Car.
        mVin = new ColumnDef<Car, java.lang.String>(
                this,
                "vin",
                java.lang.String.class,
                "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED
        ) {
            @Override
            @Nullable
            public java.lang.String get(@NonNull Car model) {
                return model.getVin();
            }

            @Override
           @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return model.getVin();
            }
        };

        mCountry = new ColumnDef<Car, java.lang.String>(
                this,
                "country",
                java.lang.String.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.String get(@NonNull Car model) {
                return model.getCountry();
            }

            @Override
           @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return model.getCountry();
            }
        };

        mYear = new ColumnDef<Car, java.lang.Integer>(
                this,
                "year",
                java.lang.Integer.class,
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.Integer get(@NonNull Car model) {
                return model.getYear();
            }

            // A NULL year stays null rather than becoming 0.
            @Override
           @Nullable
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.Integer getSerialized(@NonNull Car model) {
                return model.getYear();
            }
        };

        mDriverSeatingPosition = new ColumnDef<Car, java.lang.String>(
                this,
                "driverSeatingPosition",
                java.lang.String.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.String get(@NonNull Car model) {
                return model.getDriverSeatingPosition();
            }

            @Override
           @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.String getSerialized(@NonNull Car model) {
                return model.getDriverSeatingPosition();
            }
        };

        mCarBox = new AssociationDef<Car, CarBox, CarBox_Schema>(
                this,
                "carbox",
                CarBox.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new CarBox_Schema(parentPath != null ? parentPath.add("carbox", "CarBox") : null)
        ) {
            @Override
            @Nullable
            public CarBox get(@NonNull Car model) {
                return model.getCarBox();
            }

            // CarBox brings 27 joined columns, including CarBoxParams and its three sub-tables,
            // and the last of them is the CarBox id. At offset 42 this tests 69 and builds the
            // CarBox from 43.
            @Override
           @Nullable
            public CarBox getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex + 27) ? null : CarBox_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Writes the CarBox id, read with no null test, as the foreign-key value.
            @Override
            public
            @Nullable
            java.lang.Long getSerialized(@NonNull Car model) {
                return model.getCarBox().getId();
            }
        };

        // BOOLEAN is not a native SQLite storage class. These columns are written as 1 or 0 and
        // read back with getLong, so the declared type mainly documents intent.
        mAirConditioning = new ColumnDef<Car, java.lang.Boolean>(
                this,
                "airConditioning",
                java.lang.Boolean.class,
                "BOOLEAN",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.Boolean get(@NonNull Car model) {
                return model.getAirConditioning();
            }

            // Any nonzero integer reads as true: a stored 1 gives true, 0 gives false and NULL
            // stays null.
            @Override
           @Nullable
            public java.lang.Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }

            @Override
            public
            @Nullable
            java.lang.Boolean getSerialized(@NonNull Car model) {
                return model.getAirConditioning();
            }
        };

        mCruiseControl = new ColumnDef<Car, java.lang.Boolean>(
                this,
                "cruiseControl",
                java.lang.Boolean.class,
                "BOOLEAN",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.Boolean get(@NonNull Car model) {
                return model.getCruiseControl();
            }

            @Override
           @Nullable
            public java.lang.Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }

            @Override
            public
            @Nullable
            java.lang.Boolean getSerialized(@NonNull Car model) {
                return model.getCruiseControl();
            }
        };

        mGps = new ColumnDef<Car, java.lang.Boolean>(
                this,
                "gps",
                java.lang.Boolean.class,
                "BOOLEAN",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.Boolean get(@NonNull Car model) {
                return model.getGps();
            }

            @Override
           @Nullable
            public java.lang.Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }

            @Override
            public
            @Nullable
            java.lang.Boolean getSerialized(@NonNull Car model) {
                return model.getGps();
            }
        };

        mRearViewCamera = new ColumnDef<Car, java.lang.Boolean>(
                this,
                "rearViewCamera",
                java.lang.Boolean.class,
                "BOOLEAN",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.Boolean get(@NonNull Car model) {
                return model.getRearViewCamera();
            }

            @Override
           @Nullable
            public java.lang.Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }

            @Override
            public
            @Nullable
            java.lang.Boolean getSerialized(@NonNull Car model) {
                return model.getRearViewCamera();
            }
        };

        mTrailerHitch = new ColumnDef<Car, java.lang.Boolean>(
                this,
                "trailerHitch",
                java.lang.Boolean.class,
                "BOOLEAN",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.Boolean get(@NonNull Car model) {
                return model.getTrailerHitch();
            }

            @Override
           @Nullable
            public java.lang.Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }

            @Override
            public
            @Nullable
            java.lang.Boolean getSerialized(@NonNull Car model) {
                return model.getTrailerHitch();
            }
        };

        mBattery = new ColumnDef<Car, java.lang.Integer>(
                this,
                "battery",
                java.lang.Integer.class,
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.lang.Integer get(@NonNull Car model) {
                return model.getBattery();
            }

            // A NULL battery value stays null rather than reading as 0.
            @Override
           @Nullable
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public
            @Nullable
            java.lang.Integer getSerialized(@NonNull Car model) {
                return model.getBattery();
            }
        };

        mMapMarkerField = new AssociationDef<Car, com.pelriria.android.core.data.api.local.model.field.MediaField, MediaField_Schema>(
                this,
                "mapMarker",
                com.pelriria.android.core.data.api.local.model.field.MediaField.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new MediaField_Schema(parentPath != null ? parentPath.add("mapMarker", "MediaField") : null)
        ) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.api.local.model.field.MediaField get(@NonNull Car model) {
                return model.getMapMarkerField();
            }

            // Same layout as picture. With mapMarker at offset 76 this tests 79 and builds the
            // MediaField from 77.
            @Override
           @Nullable
            public com.pelriria.android.core.data.api.local.model.field.MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Override
            public
            @Nullable
            java.lang.Long getSerialized(@NonNull Car model) {
                return model.getMapMarkerField().getId();
            }
        };

        // The order here is the contract with newModelFromCursor. Each association's foreign key
        // is followed directly by the joined table's columns in that schema's order, nested
        // associations are expanded in place, and the Car's __id comes last at index 80. Adding,
        // removing or moving a column shifts every later offset in newModelFromCursor and in the
        // association getFromCursor checks.
        defaultResultColumns = new String[]{ mLastInsert.getQualifiedName(), mMake.getQualifiedName(), mModel.getQualifiedName(), mMileage.getQualifiedName(), mDoors.getQualifiedName(), mSeats.getQualifiedName(), mMaxSeats.getQualifiedName(), mMinSeats.getQualifiedName(), mLuggage.getQualifiedName(), mFuel.getQualifiedName(), mAutonomy.getQualifiedName(), mRange.getQualifiedName(), mTransmission.getQualifiedName(), mColor.getQualifiedName(), mPictureField.getQualifiedName(), mPictureField.associationSchema.mLastInsert.getQualifiedName(), mPictureField.associationSchema.mUniqueId.getQualifiedName(), mPictureField.associationSchema.mId.getQualifiedName(), mInsuranceField.getQualifiedName(), mInsuranceField.associationSchema.mLastInsert.getQualifiedName(), mInsuranceField.associationSchema.mUniqueId.getQualifiedName(), mInsuranceField.associationSchema.mId.getQualifiedName(), mRegistration.getQualifiedName(), mRegistration.associationSchema.mLastInsert.getQualifiedName(), mRegistration.associationSchema.mRectoField.getQualifiedName(), mRegistration.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(), mRegistration.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(), mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(), mRegistration.associationSchema.mVersoField.getQualifiedName(), mRegistration.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(), mRegistration.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(), mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(), mRegistration.associationSchema.mCountry.getQualifiedName(), mRegistration.associationSchema.mExpiry.getQualifiedName(), mRegistration.associationSchema.mNumber.getQualifiedName(), mRegistration.associationSchema.mId.getQualifiedName(), mPlateNumber.getQualifiedName(), mCode.getQualifiedName(), mVin.getQualifiedName(), mCountry.getQualifiedName(), mYear.getQualifiedName(), mDriverSeatingPosition.getQualifiedName(), mCarBox.getQualifiedName(), mCarBox.associationSchema.mLastInsert.getQualifiedName(), mCarBox.associationSchema.mName.getQualifiedName(), mCarBox.associationSchema.mParams.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mName.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mDeviceQnr.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mDeviceId.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mLastInsert.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mToken.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mSessionKey.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mLastInsert.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mUserId.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mLastInsert.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mKeyId.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mCidpu.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mMelrivioBoxId.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mMelrivioSessionKey.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mMelrivioToken.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mStatus.getQualifiedName(), mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName(), mCarBox.associationSchema.mId.getQualifiedName(), mAirConditioning.getQualifiedName(), mCruiseControl.getQualifiedName(), mGps.getQualifiedName(), mRearViewCamera.getQualifiedName(), mTrailerHitch.getQualifiedName(), mBattery.getQualifiedName(), mMapMarkerField.getQualifiedName(), mMapMarkerField.associationSchema.mLastInsert.getQualifiedName(), mMapMarkerField.associationSchema.mUniqueId.getQualifiedName(), mMapMarkerField.associationSchema.mId.getQualifiedName(), mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public Class<Car> getModelClass() {
        // The model type this schema maps; newModelFromCursor creates instances of it with its
        // no-arg constructor.
        return Car.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        // Bare table name; the DDL, insert, drop and index SQL in this class use the
        // backtick-quoted form.
        return "Car";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Car`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Quotes the alias with backticks for use in SQL and returns null when no alias was set.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Columns are declared in the same order as getColumns and the insert statements, with
        // __id last as INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, so inserting a row
        // with an existing __id replaces that row. The five association columns are foreign keys
        // with ON UPDATE and ON DELETE CASCADE: where SQLite enforces foreign keys, deleting a
        // referenced MediaField, Paper or CarBox row deletes the Car rows that point at it.
        final StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE `Car` (")
                .append("`__last_insert` INTEGER NOT NULL DEFAULT 0")
                .append(", `make` ")
                .append("TEXT ")
                .append(", `model` ")
                .append("TEXT ")
                .append(", `mileage` ")
                .append("TEXT ")
                .append(", `doors` ")
                .append("INTEGER ")
                .append(", `seats` ")
                .append("INTEGER ")
                .append(", `maxSeats` ")
                .append("INTEGER ")
                .append(", `minSeats` ")
                .append("INTEGER ")
                .append(", `luggage` ")
                .append("INTEGER ")
                .append(", `fuel` ")
                .append("TEXT ")
                .append(", `autonomy` ")
                .append("TEXT ")
                .append(", `range` ")
                .append("TEXT ")
                .append(", `transmission` ")
                .append("TEXT ")
                .append(", `color` ")
                .append("TEXT ")
                .append(", `picture` ")
                .append("INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE")
                .append(", `insurance` ")
                .append("INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE")
                .append(", `registration` ")
                .append("INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE")
                .append(", `plateNumber` ")
                .append("TEXT ")
                .append(", `code` ")
                .append("TEXT ")
                .append(", `vin` ")
                .append("TEXT ")
                .append(", `country` ")
                .append("TEXT ")
                .append(", `year` ")
                .append("INTEGER ")
                .append(", `driverSeatingPosition` ")
                .append("TEXT ")
                .append(", `carbox` ")
                .append("INTEGER REFERENCES `CarBox`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE")
                .append(", `airConditioning` ")
                .append("BOOLEAN ")
                .append(", `cruiseControl` ")
                .append("BOOLEAN ")
                .append(", `gps` ")
                .append("BOOLEAN ")
                .append(", `rearViewCamera` ")
                .append("BOOLEAN ")
                .append(", `trailerHitch` ")
                .append("BOOLEAN ")
                .append(", `battery` ")
                .append("INTEGER ")
                .append(", `mapMarker` ")
                .append("INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE")
                .append(", `__id` ")
                .append("INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT")
                .append(")");
        return builder.toString();
    }

    @NonNull
    @Override
    public List<ColumnDef<Car, ?>> getColumns() {
        // Lists the 32 column definitions in table order, each association as one foreign-key
        // entry; the nested columns appear only in defaultResultColumns.
        return java.util.Arrays.asList(mLastInsert, mMake, mModel, mMileage, mDoors, mSeats, mMaxSeats, mMinSeats, mLuggage, mFuel, mAutonomy, mRange, mTransmission, mColor, mPictureField, mInsuranceField, mRegistration, mPlateNumber, mCode, mVin, mCountry, mYear, mDriverSeatingPosition, mCarBox, mAirConditioning, mCruiseControl, mGps, mRearViewCamera, mTrailerHitch, mBattery, mMapMarkerField, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: __last_insert, plateNumber and vin. Index
        // names follow index_<column>_on_Car, so they must change with a renamed column.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Car` ON `Car` (`__last_insert`)","CREATE INDEX `index_plateNumber_on_Car` ON `Car` (`plateNumber`)","CREATE INDEX `index_vin_on_Car` ON `Car` (`vin`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table was never created.
        return "DROP TABLE IF EXISTS `Car`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Builds the FROM clause: Car under its alias, then one LEFT OUTER JOIN per association,
        // nested ones included, eleven in all. LEFT OUTER keeps Car rows whose association columns
        // are NULL or point at missing rows; their joined columns come back NULL, which the id
        // tests on the read side detect.
        StringBuilder builder = new StringBuilder();
        builder.append("`Car` AS ").append(getEscapedTableAlias());
        // Each join matches the foreign-key column with the joined table's __id, both qualified by
        // alias. MediaField is joined five times (picture, insurance, recto, verso, mapMarker), so
        // only the aliases keep those column sets apart.
        builder.append(" LEFT OUTER JOIN `MediaField` AS ")
                .append(mPictureField.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mPictureField.getQualifiedName())
                .append(" = ").append(mPictureField.associationSchema.mId.getQualifiedName());
        builder.append(" LEFT OUTER JOIN `MediaField` AS ")
                .append(mInsuranceField.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mInsuranceField.getQualifiedName())
                .append(" = ").append(mInsuranceField.associationSchema.mId.getQualifiedName());
        builder.append(" LEFT OUTER JOIN `Paper` AS ")
                .append(mRegistration.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mRegistration.getQualifiedName())
                .append(" = ").append(mRegistration.associationSchema.mId.getQualifiedName());
        // Recto and verso are Paper's own MediaField references, so their joins compare against
        // the Paper alias; they must come after the Paper join they depend on.
        builder.append(" LEFT OUTER JOIN `MediaField` AS ")
                .append(mRegistration.associationSchema.mRectoField.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mRegistration.associationSchema.mRectoField.getQualifiedName())
                .append(" = ").append(mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName());
        builder.append(" LEFT OUTER JOIN `MediaField` AS ")
                .append(mRegistration.associationSchema.mVersoField.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mRegistration.associationSchema.mVersoField.getQualifiedName())
                .append(" = ").append(mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName());
        builder.append(" LEFT OUTER JOIN `CarBox` AS ")
                .append(mCarBox.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mCarBox.getQualifiedName())
                .append(" = ").append(mCarBox.associationSchema.mId.getQualifiedName());
        // CarBoxParams hangs off CarBox, and the next three joins hang off CarBoxParams; each join
        // must follow the one whose alias its ON clause refers to.
        builder.append(" LEFT OUTER JOIN `CarBoxParams` AS ")
                .append(mCarBox.associationSchema.mParams.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mCarBox.associationSchema.mParams.getQualifiedName())
                .append(" = ").append(mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName());
        builder.append(" LEFT OUTER JOIN `CarBoxBluetoothAccessToken` AS ")
                .append(mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName())
                .append(" = ").append(mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName());
        builder.append(" LEFT OUTER JOIN `CarBoxKeyUser` AS ")
                .append(mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName())
                .append(" = ").append(mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName());
        builder.append(" LEFT OUTER JOIN `CarBoxMibKey` AS ")
                .append(mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName())
                .append(" = ").append(mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName());
        builder.append(" LEFT OUTER JOIN `MediaField` AS ")
                .append(mMapMarkerField.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mMapMarkerField.getQualifiedName())
                .append(" = ").append(mMapMarkerField.associationSchema.mId.getQualifiedName());
        return builder.toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor, not a copy.
        return defaultResultColumns;
    }

    @SuppressWarnings("Range")
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        final StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Maps the OnConflict code to SQLite's conflict clause: 0 adds nothing, and 1 to 5 give OR
        // ROLLBACK, OR ABORT, OR FAIL, OR IGNORE and OR REPLACE. Any other value throws
        // IllegalArgumentException before the column list is appended.
        switch (onConflictAlgorithm) {
            case 0: { /* Default */ break; }
            case 1: { builder.append(" OR ROLLBACK"); break; }
            case 2: { builder.append(" OR ABORT"); break; }
            case 3: { builder.append(" OR FAIL"); break; }
            case 4: { builder.append(" OR IGNORE"); break; }
            case 5: { builder.append(" OR REPLACE"); break; }
            default: { throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm); }
        }
        // With withoutAutoId the __id column and its placeholder are left out, giving 31
        // placeholders, so SQLite assigns the id. Otherwise there are 32 and the model's id is
        // inserted. bindArgs and convertToArgs must get the same flag so the argument count
        // matches.
        if (withoutAutoId) {
            builder.append(" INTO `Car` (`__last_insert`,`make`,`model`,`mileage`,`doors`,`seats`,`maxSeats`,`minSeats`,`luggage`,`fuel`,`autonomy`,`range`,`transmission`,`color`,`picture`,`insurance`,`registration`,`plateNumber`,`code`,`vin`,`country`,`year`,`driverSeatingPosition`,`carbox`,`airConditioning`,`cruiseControl`,`gps`,`rearViewCamera`,`trailerHitch`,`battery`,`mapMarker`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `Car` (`__last_insert`,`make`,`model`,`mileage`,`doors`,`seats`,`maxSeats`,`minSeats`,`luggage`,`fuel`,`autonomy`,`range`,`transmission`,`color`,`picture`,`insurance`,`registration`,`plateNumber`,`code`,`vin`,`country`,`year`,`driverSeatingPosition`,`carbox`,`airConditioning`,`cruiseControl`,`gps`,`rearViewCamera`,`trailerHitch`,`battery`,`mapMarker`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull Car model, boolean withoutAutoId) {
        // Placeholders are 1-based and follow the insert column order. __last_insert is bound
        // without a null test, matching its NOT NULL column.
        statement.bindLong(1, model.getLastInsert());
        // Each nullable field binds its value when present and NULL otherwise, so every
        // placeholder gets a value on each call and none keeps one from an earlier use of the same
        // statement.
        if (model.getMake() != null) {
            statement.bindString(2, model.getMake());
        } else {
            statement.bindNull(2);
        }
        if (model.getCarModel() != null) {
            statement.bindString(3, model.getCarModel());
        } else {
            statement.bindNull(3);
        }
        if (model.getMileage() != null) {
            // Distance values are serialized to text before binding, the same conversion
            // getSerialized uses.
            statement.bindString(4, com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter.serialize(model.getMileage()));
        } else {
            statement.bindNull(4);
        }
        if (model.getDoors() != null) {
            statement.bindLong(5, model.getDoors());
        } else {
            statement.bindNull(5);
        }
        if (model.getSeats() != null) {
            statement.bindLong(6, model.getSeats());
        } else {
            statement.bindNull(6);
        }
        if (model.getMaxSeats() != null) {
            statement.bindLong(7, model.getMaxSeats());
        } else {
            statement.bindNull(7);
        }
        if (model.getMinSeats() != null) {
            statement.bindLong(8, model.getMinSeats());
        } else {
            statement.bindNull(8);
        }
        if (model.getLuggage() != null) {
            statement.bindLong(9, model.getLuggage());
        } else {
            statement.bindNull(9);
        }
        if (model.getFuel() != null) {
            statement.bindString(10, model.getFuel());
        } else {
            statement.bindNull(10);
        }
        if (model.getAutonomy() != null) {
            statement.bindString(11, com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter.serialize(model.getAutonomy()));
        } else {
            statement.bindNull(11);
        }
        if (model.getRange() != null) {
            statement.bindString(12, model.getRange());
        } else {
            statement.bindNull(12);
        }
        if (model.getTransmission() != null) {
            statement.bindString(13, model.getTransmission());
        } else {
            statement.bindNull(13);
        }
        if (model.getColor() != null) {
            statement.bindString(14, model.getColor());
        } else {
            statement.bindNull(14);
        }
        //noinspection ConstantConditions
        if (model.getPictureField() != null) {
            // Association columns bind only the referenced object's id; the referenced row itself
            // is not written here.
            statement.bindLong(15, model.getPictureField().getId());
        } else {
            statement.bindNull(15);
        }
        //noinspection ConstantConditions
        if (model.getInsuranceField() != null) {
            statement.bindLong(16, model.getInsuranceField().getId());
        } else {
            statement.bindNull(16);
        }
        //noinspection ConstantConditions
        if (model.getRegistration() != null) {
            statement.bindLong(17, model.getRegistration().getId());
        } else {
            statement.bindNull(17);
        }
        if (model.getPlateNumber() != null) {
            statement.bindString(18, model.getPlateNumber());
        } else {
            statement.bindNull(18);
        }
        if (model.getCode() != null) {
            statement.bindString(19, model.getCode());
        } else {
            statement.bindNull(19);
        }
        if (model.getVin() != null) {
            statement.bindString(20, model.getVin());
        } else {
            statement.bindNull(20);
        }
        if (model.getCountry() != null) {
            statement.bindString(21, model.getCountry());
        } else {
            statement.bindNull(21);
        }
        if (model.getYear() != null) {
            statement.bindLong(22, model.getYear());
        } else {
            statement.bindNull(22);
        }
        if (model.getDriverSeatingPosition() != null) {
            statement.bindString(23, model.getDriverSeatingPosition());
        } else {
            statement.bindNull(23);
        }
        //noinspection ConstantConditions
        if (model.getCarBox() != null) {
            statement.bindLong(24, model.getCarBox().getId());
        } else {
            statement.bindNull(24);
        }
        if (model.getAirConditioning() != null) {
            // Booleans are bound as 1 for true and 0 for false, matching the getLong(...) != 0
            // read.
            statement.bindLong(25, model.getAirConditioning() ? 1 : 0);
        } else {
            statement.bindNull(25);
        }
        if (model.getCruiseControl() != null) {
            statement.bindLong(26, model.getCruiseControl() ? 1 : 0);
        } else {
            statement.bindNull(26);
        }
        if (model.getGps() != null) {
            statement.bindLong(27, model.getGps() ? 1 : 0);
        } else {
            statement.bindNull(27);
        }
        if (model.getRearViewCamera() != null) {
            statement.bindLong(28, model.getRearViewCamera() ? 1 : 0);
        } else {
            statement.bindNull(28);
        }
        if (model.getTrailerHitch() != null) {
            statement.bindLong(29, model.getTrailerHitch() ? 1 : 0);
        } else {
            statement.bindNull(29);
        }
        if (model.getBattery() != null) {
            statement.bindLong(30, model.getBattery());
        } else {
            statement.bindNull(30);
        }
        //noinspection ConstantConditions
        if (model.getMapMarkerField() != null) {
            statement.bindLong(31, model.getMapMarkerField().getId());
        } else {
            statement.bindNull(31);
        }
        // __id goes to placeholder 32 only when the statement includes that column.
        if (!withoutAutoId) {
            statement.bindLong(32, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Car model, boolean withoutAutoId) {
        // Array size follows the insert statement: 31 slots without __id, 32 with it. Slots are
        // 0-based, one less than the matching bindArgs placeholder, and a null field leaves its
        // slot at the array's default null.
        int argsCount = withoutAutoId ? 31 : 32;
        Object[] args = new Object[argsCount];
        // __last_insert always fills slot 0.
        args[0] = model.getLastInsert();
        if (model.getMake() != null) {
            args[1] = model.getMake();
        }
        if (model.getCarModel() != null) {
            args[2] = model.getCarModel();
        }
        if (model.getMileage() != null) {
            // Distance fields are stored here in their serialized String form, as in bindArgs.
            args[3] = com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter.serialize(model.getMileage());
        }
        if (model.getDoors() != null) {
            args[4] = model.getDoors();
        }
        if (model.getSeats() != null) {
            args[5] = model.getSeats();
        }
        if (model.getMaxSeats() != null) {
            args[6] = model.getMaxSeats();
        }
        if (model.getMinSeats() != null) {
            args[7] = model.getMinSeats();
        }
        if (model.getLuggage() != null) {
            args[8] = model.getLuggage();
        }
        if (model.getFuel() != null) {
            args[9] = model.getFuel();
        }
        if (model.getAutonomy() != null) {
            args[10] = com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter.serialize(model.getAutonomy());
        }
        if (model.getRange() != null) {
            args[11] = model.getRange();
        }
        if (model.getTransmission() != null) {
            args[12] = model.getTransmission();
        }
        if (model.getColor() != null) {
            args[13] = model.getColor();
        }
        //noinspection ConstantConditions
        if (model.getPictureField() != null) {
            // Association slots hold the referenced object's id, not the object.
            args[14] = model.getPictureField().getId();
        }
        //noinspection ConstantConditions
        if (model.getInsuranceField() != null) {
            args[15] = model.getInsuranceField().getId();
        }
        //noinspection ConstantConditions
        if (model.getRegistration() != null) {
            args[16] = model.getRegistration().getId();
        }
        if (model.getPlateNumber() != null) {
            args[17] = model.getPlateNumber();
        }
        if (model.getCode() != null) {
            args[18] = model.getCode();
        }
        if (model.getVin() != null) {
            args[19] = model.getVin();
        }
        if (model.getCountry() != null) {
            args[20] = model.getCountry();
        }
        if (model.getYear() != null) {
            args[21] = model.getYear();
        }
        if (model.getDriverSeatingPosition() != null) {
            args[22] = model.getDriverSeatingPosition();
        }
        //noinspection ConstantConditions
        if (model.getCarBox() != null) {
            args[23] = model.getCarBox().getId();
        }
        if (model.getAirConditioning() != null) {
            // Booleans become Integer 1 or 0 here, the same encoding bindArgs uses.
            args[24] = model.getAirConditioning() ? 1 : 0;
        }
        if (model.getCruiseControl() != null) {
            args[25] = model.getCruiseControl() ? 1 : 0;
        }
        if (model.getGps() != null) {
            args[26] = model.getGps() ? 1 : 0;
        }
        if (model.getRearViewCamera() != null) {
            args[27] = model.getRearViewCamera() ? 1 : 0;
        }
        if (model.getTrailerHitch() != null) {
            args[28] = model.getTrailerHitch() ? 1 : 0;
        }
        if (model.getBattery() != null) {
            args[29] = model.getBattery();
        }
        //noinspection ConstantConditions
        if (model.getMapMarkerField() != null) {
            args[30] = model.getMapMarkerField().getId();
        }
        if (!withoutAutoId) {
            // __id fills the last slot only when the array was sized 32.
            args[31] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Car model, boolean withoutAutoId) {
        // Keys are column names, so order does not matter here. Every nullable column is put
        // explicitly, as a value or with putNull, so each column appears in the result even when
        // the model field is null.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getMake() != null) {
            values.put("make", model.getMake());
        } else {
            values.putNull("make");
        }
        if (model.getCarModel() != null) {
            values.put("model", model.getCarModel());
        } else {
            values.putNull("model");
        }
        if (model.getMileage() != null) {
            // The Distance is stored by its serialized text, as in the other write paths.
            values.put("mileage", com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter.serialize(model.getMileage()));
        } else {
            values.putNull("mileage");
        }
        if (model.getDoors() != null) {
            values.put("doors", model.getDoors());
        } else {
            values.putNull("doors");
        }
        if (model.getSeats() != null) {
            values.put("seats", model.getSeats());
        } else {
            values.putNull("seats");
        }
        if (model.getMaxSeats() != null) {
            values.put("maxSeats", model.getMaxSeats());
        } else {
            values.putNull("maxSeats");
        }
        if (model.getMinSeats() != null) {
            values.put("minSeats", model.getMinSeats());
        } else {
            values.putNull("minSeats");
        }
        if (model.getLuggage() != null) {
            values.put("luggage", model.getLuggage());
        } else {
            values.putNull("luggage");
        }
        if (model.getFuel() != null) {
            values.put("fuel", model.getFuel());
        } else {
            values.putNull("fuel");
        }
        if (model.getAutonomy() != null) {
            values.put("autonomy", com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter.serialize(model.getAutonomy()));
        } else {
            values.putNull("autonomy");
        }
        if (model.getRange() != null) {
            values.put("range", model.getRange());
        } else {
            values.putNull("range");
        }
        if (model.getTransmission() != null) {
            values.put("transmission", model.getTransmission());
        } else {
            values.putNull("transmission");
        }
        if (model.getColor() != null) {
            values.put("color", model.getColor());
        } else {
            values.putNull("color");
        }
        //noinspection ConstantConditions
        if (model.getPictureField() != null) {
            // Only the referenced MediaField's id is put under the foreign-key column name.
            values.put("picture", model.getPictureField().getId());
        } else {
            values.putNull("picture");
        }
        //noinspection ConstantConditions
        if (model.getInsuranceField() != null) {
            values.put("insurance", model.getInsuranceField().getId());
        } else {
            values.putNull("insurance");
        }
        //noinspection ConstantConditions
        if (model.getRegistration() != null) {
            values.put("registration", model.getRegistration().getId());
        } else {
            values.putNull("registration");
        }
        if (model.getPlateNumber() != null) {
            values.put("plateNumber", model.getPlateNumber());
        } else {
            values.putNull("plateNumber");
        }
        if (model.getCode() != null) {
            values.put("code", model.getCode());
        } else {
            values.putNull("code");
        }
        if (model.getVin() != null) {
            values.put("vin", model.getVin());
        } else {
            values.putNull("vin");
        }
        if (model.getCountry() != null) {
            values.put("country", model.getCountry());
        } else {
            values.putNull("country");
        }
        if (model.getYear() != null) {
            values.put("year", model.getYear());
        } else {
            values.putNull("year");
        }
        if (model.getDriverSeatingPosition() != null) {
            values.put("driverSeatingPosition", model.getDriverSeatingPosition());
        } else {
            values.putNull("driverSeatingPosition");
        }
        //noinspection ConstantConditions
        if (model.getCarBox() != null) {
            values.put("carbox", model.getCarBox().getId());
        } else {
            values.putNull("carbox");
        }
        if (model.getAirConditioning() != null) {
            // Unlike bindArgs and convertToArgs, booleans are put as Boolean objects; the Android
            // database layer writes them as 1 or 0.
            values.put("airConditioning", model.getAirConditioning());
        } else {
            values.putNull("airConditioning");
        }
        if (model.getCruiseControl() != null) {
            values.put("cruiseControl", model.getCruiseControl());
        } else {
            values.putNull("cruiseControl");
        }
        if (model.getGps() != null) {
            values.put("gps", model.getGps());
        } else {
            values.putNull("gps");
        }
        if (model.getRearViewCamera() != null) {
            values.put("rearViewCamera", model.getRearViewCamera());
        } else {
            values.putNull("rearViewCamera");
        }
        if (model.getTrailerHitch() != null) {
            values.put("trailerHitch", model.getTrailerHitch());
        } else {
            values.putNull("trailerHitch");
        }
        if (model.getBattery() != null) {
            values.put("battery", model.getBattery());
        } else {
            values.putNull("battery");
        }
        //noinspection ConstantConditions
        if (model.getMapMarkerField() != null) {
            values.put("mapMarker", model.getMapMarkerField().getId());
        } else {
            values.putNull("mapMarker");
        }
        // __id is added only when the caller asks to keep the model's id.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public Car newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        // Rebuilds a Car from one result row starting at columnIndex, which is the Car's first
        // column in the row. Offsets follow defaultResultColumns exactly, so a changed column list
        // must change these numbers too.
        final Car model = new Car();
        // __last_insert is read without a null test because the column is NOT NULL.
        model.setLastInsert(cursor.getLong(columnIndex + 0));
        model.setMake(cursor.isNull(columnIndex + 1) ? null : cursor.getString(columnIndex + 1));
        model.setCarModel(cursor.isNull(columnIndex + 2) ? null : cursor.getString(columnIndex + 2));
        // Mileage and autonomy go through DistanceStaticAdapter.deserialize only when the column
        // is not NULL.
        model.setMileage(cursor.isNull(columnIndex + 3) ? null : com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter.deserialize(cursor.getString(columnIndex + 3)));
        model.setDoors(cursor.isNull(columnIndex + 4) ? null : cursor.getInt(columnIndex + 4));
        model.setSeats(cursor.isNull(columnIndex + 5) ? null : cursor.getInt(columnIndex + 5));
        model.setMaxSeats(cursor.isNull(columnIndex + 6) ? null : cursor.getInt(columnIndex + 6));
        model.setMinSeats(cursor.isNull(columnIndex + 7) ? null : cursor.getInt(columnIndex + 7));
        model.setLuggage(cursor.isNull(columnIndex + 8) ? null : cursor.getInt(columnIndex + 8));
        model.setFuel(cursor.isNull(columnIndex + 9) ? null : cursor.getString(columnIndex + 9));
        model.setAutonomy(cursor.isNull(columnIndex + 10) ? null : com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter.deserialize(cursor.getString(columnIndex + 10)));
        model.setRange(cursor.isNull(columnIndex + 11) ? null : cursor.getString(columnIndex + 11));
        model.setTransmission(cursor.isNull(columnIndex + 12) ? null : cursor.getString(columnIndex + 12));
        // The next three setters, for picture, insurance and registration, test the joined id at
        // 14+3=17, 18+3=21 and 22+13=35 and build from the column after each foreign key (15, 19,
        // 23). A NULL id means the LEFT OUTER JOIN found no row, and the field is set to null.
        model.setColor(cursor.isNull(columnIndex + 13) ? null : cursor.getString(columnIndex + 13));
        //noinspection ConstantConditions
        model.setPictureField(cursor.isNull(columnIndex + 14 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 14 + 1));
        //noinspection ConstantConditions
        model.setInsuranceField(cursor.isNull(columnIndex + 18 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 18 + 1));
        //noinspection ConstantConditions
        model.setRegistration(cursor.isNull(columnIndex + 22 + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 22 + 1));
        // plateNumber resumes at 36 because registration's foreign key at 22 and its 13 joined
        // columns end at 35.
        model.setPlateNumber(cursor.isNull(columnIndex + 36) ? null : cursor.getString(columnIndex + 36));
        model.setCode(cursor.isNull(columnIndex + 37) ? null : cursor.getString(columnIndex + 37));
        model.setVin(cursor.isNull(columnIndex + 38) ? null : cursor.getString(columnIndex + 38));
        model.setCountry(cursor.isNull(columnIndex + 39) ? null : cursor.getString(columnIndex + 39));
        model.setYear(cursor.isNull(columnIndex + 40) ? null : cursor.getInt(columnIndex + 40));
        model.setDriverSeatingPosition(cursor.isNull(columnIndex + 41) ? null : cursor.getString(columnIndex + 41));
        //noinspection ConstantConditions
        model.setCarBox(cursor.isNull(columnIndex + 42 + 27) ? null : CarBox_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 42 + 1));
        // The booleans start at 70 because CarBox's foreign key at 42 and its joined block of 43
        // to 69 come first; just before this, CarBox is null when its id at 42+27=69 is NULL. Any
        // nonzero stored value reads as true.
        model.setAirConditioning(cursor.isNull(columnIndex + 70) ? null : cursor.getLong(columnIndex + 70) != 0);
        model.setCruiseControl(cursor.isNull(columnIndex + 71) ? null : cursor.getLong(columnIndex + 71) != 0);
        model.setGps(cursor.isNull(columnIndex + 72) ? null : cursor.getLong(columnIndex + 72) != 0);
        model.setRearViewCamera(cursor.isNull(columnIndex + 73) ? null : cursor.getLong(columnIndex + 73) != 0);
        model.setTrailerHitch(cursor.isNull(columnIndex + 74) ? null : cursor.getLong(columnIndex + 74) != 0);
        // After battery at 75, mapMarker's foreign key is at 76; its joined id at 79 decides null,
        // and the MediaField is built from 77.
        model.setBattery(cursor.isNull(columnIndex + 75) ? null : cursor.getInt(columnIndex + 75));
        //noinspection ConstantConditions
        model.setMapMarkerField(cursor.isNull(columnIndex + 76 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 76 + 1));
        // __id is the last of the 81 result columns at offset 80, read without a null test as the
        // row's primary key.
        model.setId(cursor.getLong(columnIndex + 80));
        return model;
    }
}
