/*
 * Maps the CarUnique model to a SQLite table for the Orma library. It supplies the table and index
 * DDL, one column definition per stored field, and the code that turns a model into statement
 * arguments and turns a joined cursor row back into a model. Writes go through getInsertStatement
 * together with bindArgs, convertToArgs or convertToContentValues, which all list the same 26
 * columns in the same order, with __id last and left out when withoutRowId is true. Reads select
 * defaultResultColumns from getSelectFromTableClause, which left-joins ten associated tables;
 * newModelFromCursor then reads 72 columns at fixed offsets from a start column. Associated
 * MediaField, Paper and CarBox objects are rebuilt from the joined columns of the same row, but
 * only their ids are written back.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Holds one ColumnDef or AssociationDef per stored column plus the prebuilt list of result
 * columns. Every method here depends on these agreeing on a single column order. Adding or moving
 * a field means changing, in step, the CREATE TABLE text, getColumns, the insert column list, the
 * bind positions, the args indices, defaultResultColumns and every cursor offset in
 * newModelFromCursor. Changing the shape of an associated schema shifts the offsets of every
 * column read after it.
 */
public class CarUnique_Schema implements Schema<CarUnique> {
    /**
     * Returns the bare table name; getEscapedTableName below gives the backtick-quoted form that
     * is pasted into SQL text such as the select clause.
     */
    @NonNull
    @Override
    public String getTableName() {
        return "CarUnique";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarUnique`";
    }

    /**
     * Returns the alias taken from the constructor's column path. It is null only when the schema
     * was built with a null path.
     */
    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Quotes the alias in backticks the same way the table name is quoted; a null alias stays
        // null instead of becoming a quoted empty name.
        return alias != null ? "`" + alias + "`" : null;
    }

    /**
     * The primary key is the `__id` column defined by mId, which is declared as an
     * autoincrementing INTEGER PRIMARY KEY in the DDL below.
     */
    @NonNull
    @Override
    public ColumnDef<CarUnique, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Builds the table with 26 columns: `__last_insert` first, then the model fields in
     * declaration order, then `__id`. `remoteId` is NOT NULL and UNIQUE ON CONFLICT REPLACE, so a
     * plain insert with an existing remoteId deletes the old row and stores the new one. The
     * picture, insurance, registration and carbox columns hold ids of rows in other tables. With
     * SQLite foreign keys enabled, deleting or renumbering the referenced row also deletes or
     * updates this row.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `CarUnique` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `make` TEXT , `model` TEXT , `doors` INTEGER , `seats` INTEGER , `fuel` TEXT , `range` TEXT , `transmission` TEXT , `color` TEXT , `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `insurance` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `registration` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `plateNumber` TEXT , `vin` TEXT , `country` TEXT , `year` INTEGER , `driverSeatingPosition` TEXT , `carbox` INTEGER REFERENCES `CarBox`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `airConditioning` BOOLEAN , `cruiseControl` BOOLEAN , `gps` BOOLEAN , `rearViewCamera` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * IF EXISTS makes dropping a table that was never created a no-op, so the statement can run on
     * any database state.
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarUnique`";
    }

    /**
     * Creates five single-column indexes, one for each ColumnDef built with ColumnDef.INDEXED:
     * `__last_insert`, `remoteId`, `modified`, `plateNumber` and `vin`. `remoteId` gets this index
     * in addition to the implicit one that its UNIQUE constraint creates.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CarUnique` ON `CarUnique` (`__last_insert`)","CREATE INDEX `index_remoteId_on_CarUnique` ON `CarUnique` (`remoteId`)","CREATE INDEX `index_modified_on_CarUnique` ON `CarUnique` (`modified`)","CREATE INDEX `index_plateNumber_on_CarUnique` ON `CarUnique` (`plateNumber`)","CREATE INDEX `index_vin_on_CarUnique` ON `CarUnique` (`vin`)");
    }

    /**
     * Returns the array built once in the constructor. Its 72 qualified names define the cursor
     * layout that newModelFromCursor reads by index.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Each ColumnDef below maps one column. get returns the model's value, getSerialized returns
     * the value stored in SQLite, and getFromCursor reads the stored value back from a given
     * cursor index. SQL column order comes from the explicit lists in the methods further down,
     * not from the order of these fields.
     */
    public final ColumnDef<CarUnique, Long> mLastInsert;
    public final ColumnDef<CarUnique, String> mRemoteId;
    public final ColumnDef<CarUnique, java.util.Date> mCreated;
    public final ColumnDef<CarUnique, java.util.Date> mModified;
    public final ColumnDef<CarUnique, String> mMake;
    public final ColumnDef<CarUnique, String> mModel;
    public final ColumnDef<CarUnique, Integer> mDoors;
    public final ColumnDef<CarUnique, Integer> mSeats;
    public final ColumnDef<CarUnique, String> mFuel;
    public final ColumnDef<CarUnique, String> mRange;
    public final ColumnDef<CarUnique, String> mTransmission;
    public final ColumnDef<CarUnique, String> mColor;
    /**
     * Association columns store the id of a row in another table as an INTEGER. Each one carries
     * its own nested schema, reachable through associationSchema, whose columns are joined into
     * the same select.
     */
    public final AssociationDef<CarUnique, MediaField, MediaField_Schema> mPictureField;
    public final AssociationDef<CarUnique, MediaField, MediaField_Schema> mInsuranceField;
    public final AssociationDef<CarUnique, Paper, Paper_Schema> mRegistration;
    public final ColumnDef<CarUnique, String> mPlateNumber;
    public final ColumnDef<CarUnique, String> mVin;
    public final ColumnDef<CarUnique, String> mCountry;
    public final ColumnDef<CarUnique, Integer> mYear;
    public final ColumnDef<CarUnique, String> mDriverSeatingPosition;
    public final AssociationDef<CarUnique, CarBox, CarBox_Schema> mCarBox;
    public final ColumnDef<CarUnique, Boolean> mAirConditioning;
    public final ColumnDef<CarUnique, Boolean> mCruiseControl;
    public final ColumnDef<CarUnique, Boolean> mGps;
    public final ColumnDef<CarUnique, Boolean> mRearViewCamera;
    /**
     * The `__id` primary key definition; getPrimaryKey returns it.
     */
    public final ColumnDef<CarUnique, Long> mId;
    /**
     * Qualified names of all columns, own and joined, in the order that newModelFromCursor expects
     * them in a cursor row.
     */
    private final String[] defaultResultColumns;
    /**
     * The shared instance registered through Schemas.register. Other schemas read a CarUnique row
     * through this instance, just as this class reads its associations through
     * MediaField_Schema.INSTANCE, Paper_Schema.INSTANCE and CarBox_Schema.INSTANCE.
     */
    public final static CarUnique_Schema INSTANCE = Schemas.register(new CarUnique_Schema());
    /**
     * Table alias for this schema instance, used in the FROM clause and to qualify column names;
     * null when the constructor got a null path.
     */
    @Nullable
    private final String alias;

    /**
     * Starts a fresh alias path rooted at "CarUnique". Each association below then derives a child
     * path from it, so every joined table gets an alias of its own.
     */
    public CarUnique_Schema() {
        this(new Aliases().createPath("CarUnique"));
    }

    /**
     * Builds all column definitions and the nested association schemas. When column is null, the
     * alias is null and each nested schema also receives a null path rather than a child of this
     * one.
     */
    public CarUnique_Schema(@Nullable final Aliases.ColumnPath column) {
        this.alias = (column != null) ? column.getAlias() : null;
        // `__last_insert` is NOT NULL DEFAULT 0 in the DDL, so getFromCursor reads it with getLong
        // and does not check for NULL.
        this.mLastInsert = new ColumnDef<CarUnique, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull
            final CarUnique model) {
                return model.getLastInsert();
            }

            // For plain types the stored value is the model value itself, so getSerialized returns
            // the same thing as get.
            @Override
            @NonNull
            public Long getSerialized(@NonNull
            final CarUnique model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return cursor.getLong(column);
            }
        };
        // remoteId is declared NOT NULL and UNIQUE. The read therefore skips the isNull test, and
        // a write with a duplicate remoteId replaces the existing row instead of failing.
        this.mRemoteId = new ColumnDef<CarUnique, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public String get(@NonNull
            final CarUnique model) {
                return model.getRemoteId();
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull
            final CarUnique model) {
                return model.getRemoteId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return cursor.getString(column);
            }
        };
        // Dates are stored in an INTEGER column. getSerialized converts them to a Long through
        // BuiltInSerializers, and getFromCursor converts the long back, keeping NULL as null.
        this.mCreated = new ColumnDef<CarUnique, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull
            final CarUnique model) {
                return model.getCreated();
            }

            // Unlike get, which returns the Date, this returns its serialized Long, which is the
            // value actually written to the column.
            @Override
            @Nullable
            public Long getSerialized(@NonNull
            final CarUnique model) {
                return BuiltInSerializers.serializeDate(model.getCreated());
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                // isNull is tested first so that a NULL column gives a null Date, rather than a
                // Date decoded from whatever getLong returns for NULL.
                return (cursor.isNull(column)) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(column));
            }
        };
        // Same Date handling as created. This column is also indexed, matching the index on
        // `modified` in getCreateIndexStatements.
        this.mModified = new ColumnDef<CarUnique, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull
            final CarUnique model) {
                return model.getModified();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull
            final CarUnique model) {
                return BuiltInSerializers.serializeDate(model.getModified());
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(column));
            }
        };
        // Nullable TEXT column; the model value passes through unchanged in both directions.
        this.mMake = new ColumnDef<CarUnique, String>(this, "make", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull
            final CarUnique model) {
                return model.getMake();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            final CarUnique model) {
                return model.getMake();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getString(column);
            }
        };
        // The SQL column is named `model`, but the model class exposes it as getCarModel, and
        // newModelFromCursor writes it back with setCarModel.
        this.mModel = new ColumnDef<CarUnique, String>(this, "model", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull
            final CarUnique model) {
                return model.getCarModel();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            final CarUnique model) {
                return model.getCarModel();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getString(column);
            }
        };
        // Nullable INTEGER held as an Integer. isNull keeps a missing value null instead of
        // turning it into a number.
        this.mDoors = new ColumnDef<CarUnique, Integer>(this, "doors", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull
            final CarUnique model) {
                return model.getDoors();
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull
            final CarUnique model) {
                return model.getDoors();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getInt(column);
            }
        };
        // Same nullable Integer mapping as doors.
        this.mSeats = new ColumnDef<CarUnique, Integer>(this, "seats", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull
            final CarUnique model) {
                return model.getSeats();
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull
            final CarUnique model) {
                return model.getSeats();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getInt(column);
            }
        };
        // Nullable TEXT column, copied as is.
        this.mFuel = new ColumnDef<CarUnique, String>(this, "fuel", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull
            final CarUnique model) {
                return model.getFuel();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            final CarUnique model) {
                return model.getFuel();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getString(column);
            }
        };
        // Every identifier in the generated SQL is backtick-quoted, so a column called `range` can
        // be used like any other name.
        this.mRange = new ColumnDef<CarUnique, String>(this, "range", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull
            final CarUnique model) {
                return model.getRange();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            final CarUnique model) {
                return model.getRange();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getString(column);
            }
        };
        // Nullable TEXT column, copied as is.
        this.mTransmission = new ColumnDef<CarUnique, String>(this, "transmission", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull
            final CarUnique model) {
                return model.getTransmission();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            final CarUnique model) {
                return model.getTransmission();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getString(column);
            }
        };
        // Nullable TEXT column, copied as is.
        this.mColor = new ColumnDef<CarUnique, String>(this, "color", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull
            final CarUnique model) {
                return model.getColor();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            final CarUnique model) {
                return model.getColor();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getString(column);
            }
        };
        // Foreign-key column pointing at MediaField. Its nested MediaField_Schema gets the child
        // alias path "picture", so this join and the insurance join to the same MediaField table
        // use different aliases.
        this.mPictureField = new AssociationDef<CarUnique, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(column != null ? column.add("picture", "MediaField") : null)) {
            @Override
            @Nullable
            public MediaField get(@NonNull
            final CarUnique model) {
                return model.getPictureField();
            }

            // Only the associated row's id goes into the `picture` column; the MediaField row
            // itself is not written by this schema.
            @Override
            @Nullable
            public Long getSerialized(@NonNull
            final CarUnique model) {
                return model.getPictureField().getId();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                // column is the index of the `picture` id column. The joined MediaField block
                // begins at column + 1 with `__last_insert`, uniqueId and `__id`. For example,
                // with picture at 12, index 15 holds the joined MediaField `__id`. That value is
                // NULL when the LEFT OUTER JOIN found no matching row, and the association then
                // reads as null.
                return (cursor.isNull(column + 3)) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, column + 1);
            }
        };
        // Second association to MediaField, with the alias path "insurance". It uses the same
        // four-column layout as picture: the id column followed by three joined columns.
        this.mInsuranceField = new AssociationDef<CarUnique, MediaField, MediaField_Schema>(this, "insurance", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(column != null ? column.add("insurance", "MediaField") : null)) {
            @Override
            @Nullable
            public MediaField get(@NonNull
            final CarUnique model) {
                return model.getInsuranceField();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull
            final CarUnique model) {
                return model.getInsuranceField().getId();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                // Same offsets as picture. With insurance at 16, the nested object is read from
                // 17, and 19 is the joined `__id` that decides between null and a MediaField.
                return (cursor.isNull(column + 3)) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, column + 1);
            }
        };
        // Foreign-key column pointing at Paper, joined under the alias path "registration". The
        // Paper schema in turn joins two MediaField rows for its recto and verso fields.
        this.mRegistration = new AssociationDef<CarUnique, Paper, Paper_Schema>(this, "registration", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema(column != null ? column.add("registration", "Paper") : null)) {
            @Override
            @Nullable
            public Paper get(@NonNull
            final CarUnique model) {
                return model.getRegistration();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull
            final CarUnique model) {
                return model.getRegistration().getId();
            }

            @Override
            @Nullable
            public Paper getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                // The joined Paper block takes 13 columns after the id column: `__last_insert`,
                // recto plus its 3 MediaField columns, verso plus its 3, country, expiry, number,
                // and `__id` last. With registration at 20, the Paper `__id` is at 20 + 13 = 33,
                // and the Paper is read from 21.
                return (cursor.isNull(column + 13)) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, column + 1);
            }
        };
        // Nullable TEXT column that is indexed, matching the plateNumber index created with the
        // table.
        this.mPlateNumber = new ColumnDef<CarUnique, String>(this, "plateNumber", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull
            final CarUnique model) {
                return model.getPlateNumber();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            final CarUnique model) {
                return model.getPlateNumber();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getString(column);
            }
        };
        // Nullable TEXT column that is indexed, matching the vin index.
        this.mVin = new ColumnDef<CarUnique, String>(this, "vin", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull
            final CarUnique model) {
                return model.getVin();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            final CarUnique model) {
                return model.getVin();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getString(column);
            }
        };
        // The car's own country column. Paper carries a separate country column inside the joined
        // registration block.
        this.mCountry = new ColumnDef<CarUnique, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull
            final CarUnique model) {
                return model.getCountry();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            final CarUnique model) {
                return model.getCountry();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getString(column);
            }
        };
        // Nullable INTEGER read back with getInt.
        this.mYear = new ColumnDef<CarUnique, Integer>(this, "year", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull
            final CarUnique model) {
                return model.getYear();
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull
            final CarUnique model) {
                return model.getYear();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getInt(column);
            }
        };
        // Nullable TEXT column, copied as is.
        this.mDriverSeatingPosition = new ColumnDef<CarUnique, String>(this, "driverSeatingPosition", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull
            final CarUnique model) {
                return model.getDriverSeatingPosition();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull
            final CarUnique model) {
                return model.getDriverSeatingPosition();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getString(column);
            }
        };
        // Foreign-key column pointing at CarBox, joined under the alias path "carbox". CarBox
        // joins CarBoxParams, which joins three further tables, so this association brings the
        // deepest block of columns.
        this.mCarBox = new AssociationDef<CarUnique, CarBox, CarBox_Schema>(this, "carbox", CarBox.class, "INTEGER", ColumnDef.NULLABLE, new CarBox_Schema(column != null ? column.add("carbox", "CarBox") : null)) {
            @Override
            @Nullable
            public CarBox get(@NonNull
            final CarUnique model) {
                return model.getCarBox();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull
            final CarUnique model) {
                return model.getCarBox().getId();
            }

            @Override
            @Nullable
            public CarBox getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                // The CarBox block takes 27 columns after the id column, including the params
                // columns and their three nested blocks, and ends with the CarBox `__id`. With
                // carbox at 39, that `__id` is at 39 + 27 = 66, and the CarBox is read from 40.
                return (cursor.isNull(column + 27)) ? null : CarBox_Schema.INSTANCE.newModelFromCursor(conn, cursor, column + 1);
            }
        };
        // Booleans use a BOOLEAN column. getFromCursor turns any non-zero stored number into true
        // and zero into false; NULL stays null.
        this.mAirConditioning = new ColumnDef<CarUnique, Boolean>(this, "airConditioning", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Boolean get(@NonNull
            final CarUnique model) {
                return model.getAirConditioning();
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull
            final CarUnique model) {
                return model.getAirConditioning();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                // For example, a stored 1 reads as true, 0 as false, and 2 would also read as
                // true.
                return (cursor.isNull(column)) ? null : cursor.getLong(column) != 0L;
            }
        };
        // Same nullable Boolean mapping as airConditioning.
        this.mCruiseControl = new ColumnDef<CarUnique, Boolean>(this, "cruiseControl", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Boolean get(@NonNull
            final CarUnique model) {
                return model.getCruiseControl();
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull
            final CarUnique model) {
                return model.getCruiseControl();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getLong(column) != 0L;
            }
        };
        // Same nullable Boolean mapping as airConditioning.
        this.mGps = new ColumnDef<CarUnique, Boolean>(this, "gps", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Boolean get(@NonNull
            final CarUnique model) {
                return model.getGps();
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull
            final CarUnique model) {
                return model.getGps();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getLong(column) != 0L;
            }
        };
        // Same nullable Boolean mapping as airConditioning.
        this.mRearViewCamera = new ColumnDef<CarUnique, Boolean>(this, "rearViewCamera", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Boolean get(@NonNull
            final CarUnique model) {
                return model.getRearViewCamera();
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull
            final CarUnique model) {
                return model.getRearViewCamera();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return (cursor.isNull(column)) ? null : cursor.getLong(column) != 0L;
            }
        };
        // `__id` is the primary key. AUTO_VALUE and AUTOINCREMENT mark it as assigned by SQLite
        // when an insert leaves it out, which is what withoutRowId does. The column is never NULL
        // in a stored row, so reads skip isNull.
        this.mId = new ColumnDef<CarUnique, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull
            final CarUnique model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull
            final CarUnique model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull
            final OrmaConnection conn, @NonNull
            final Cursor cursor, final int column) {
                return cursor.getLong(column);
            }
        };
        // Lists this table's columns in DDL order. Each association column is followed at once by
        // its nested schema's columns, depth first, giving 72 names. newModelFromCursor uses the
        // resulting positions, such as carbox at 39 and `__id` at 71, as hard-coded offsets.
        this.defaultResultColumns = new String[] {
                this.mLastInsert.getQualifiedName(), 
                this.mRemoteId.getQualifiedName(), 
                this.mCreated.getQualifiedName(), 
                this.mModified.getQualifiedName(), 
                this.mMake.getQualifiedName(), 
                this.mModel.getQualifiedName(), 
                this.mDoors.getQualifiedName(), 
                this.mSeats.getQualifiedName(), 
                this.mFuel.getQualifiedName(), 
                this.mRange.getQualifiedName(), 
                this.mTransmission.getQualifiedName(), 
                this.mColor.getQualifiedName(), 
                this.mPictureField.getQualifiedName(), 
                    this.mPictureField.associationSchema.mLastInsert.getQualifiedName(), 
                    this.mPictureField.associationSchema.mUniqueId.getQualifiedName(), 
                    this.mPictureField.associationSchema.mId.getQualifiedName(), 
                this.mInsuranceField.getQualifiedName(), 
                    this.mInsuranceField.associationSchema.mLastInsert.getQualifiedName(), 
                    this.mInsuranceField.associationSchema.mUniqueId.getQualifiedName(), 
                    this.mInsuranceField.associationSchema.mId.getQualifiedName(), 
                this.mRegistration.getQualifiedName(), 
                    this.mRegistration.associationSchema.mLastInsert.getQualifiedName(), 
                    this.mRegistration.associationSchema.mRectoField.getQualifiedName(), 
                        this.mRegistration.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(), 
                        this.mRegistration.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(), 
                        this.mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(), 
                    this.mRegistration.associationSchema.mVersoField.getQualifiedName(), 
                        this.mRegistration.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(), 
                        this.mRegistration.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(), 
                        this.mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(), 
                    this.mRegistration.associationSchema.mCountry.getQualifiedName(), 
                    this.mRegistration.associationSchema.mExpiry.getQualifiedName(), 
                    this.mRegistration.associationSchema.mNumber.getQualifiedName(), 
                    this.mRegistration.associationSchema.mId.getQualifiedName(), 
                this.mPlateNumber.getQualifiedName(), 
                this.mVin.getQualifiedName(), 
                this.mCountry.getQualifiedName(), 
                this.mYear.getQualifiedName(), 
                this.mDriverSeatingPosition.getQualifiedName(), 
                this.mCarBox.getQualifiedName(), 
                    this.mCarBox.associationSchema.mLastInsert.getQualifiedName(), 
                    this.mCarBox.associationSchema.mName.getQualifiedName(), 
                    this.mCarBox.associationSchema.mParams.getQualifiedName(), 
                        this.mCarBox.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(), 
                        this.mCarBox.associationSchema.mParams.associationSchema.mName.getQualifiedName(), 
                        this.mCarBox.associationSchema.mParams.associationSchema.mDeviceQnr.getQualifiedName(), 
                        this.mCarBox.associationSchema.mParams.associationSchema.mDeviceId.getQualifiedName(), 
                        this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName(), 
                            this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mLastInsert.getQualifiedName(), 
                            this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mToken.getQualifiedName(), 
                            this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mSessionKey.getQualifiedName(), 
                            this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName(), 
                        this.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName(), 
                            this.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mLastInsert.getQualifiedName(), 
                            this.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mUserId.getQualifiedName(), 
                            this.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName(), 
                        this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName(), 
                            this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mLastInsert.getQualifiedName(), 
                            this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mKeyId.getQualifiedName(), 
                            this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mCidpu.getQualifiedName(), 
                            this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName(), 
                        this.mCarBox.associationSchema.mParams.associationSchema.mMelrivioBoxId.getQualifiedName(), 
                        this.mCarBox.associationSchema.mParams.associationSchema.mMelrivioSessionKey.getQualifiedName(), 
                        this.mCarBox.associationSchema.mParams.associationSchema.mMelrivioToken.getQualifiedName(), 
                        this.mCarBox.associationSchema.mParams.associationSchema.mStatus.getQualifiedName(), 
                        this.mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName(), 
                    this.mCarBox.associationSchema.mId.getQualifiedName(), 
                this.mAirConditioning.getQualifiedName(), 
                this.mCruiseControl.getQualifiedName(), 
                this.mGps.getQualifiedName(), 
                this.mRearViewCamera.getQualifiedName(), 
                this.mId.getQualifiedName()
        };
    }

    /**
     * Returns the 26 table columns in the same order as the CREATE TABLE and INSERT column lists.
     * Each association appears only as its single id column, not with its joined columns.
     */
    @NonNull
    @Override
    public List<ColumnDef<CarUnique, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mRemoteId, mCreated, mModified, mMake, mModel, mDoors, mSeats, mFuel, mRange, mTransmission, mColor, mPictureField, mInsuranceField, mRegistration, mPlateNumber, mVin, mCountry, mYear, mDriverSeatingPosition, mCarBox, mAirConditioning, mCruiseControl, mGps, mRearViewCamera, mId);
    }

    /**
     * Returns the model class that newModelFromCursor instantiates.
     */
    @NonNull
    @Override
    public Class<CarUnique> getModelClass() {
        return CarUnique.class;
    }

    /**
     * Reads one CarUnique from the cursor, starting at index column. The cursor must follow the
     * defaultResultColumns layout, with offsets 0 to 71 relative to column. Nested objects are
     * rebuilt through the other schemas' INSTANCE from the joined columns, each skipped as null
     * when its joined `__id` is NULL.
     */
    @NonNull
    @Override
    public CarUnique newModelFromCursor(@NonNull
    final OrmaConnection conn, @NonNull
    final Cursor cursor, final int column) {
        // Starts from an empty model and sets every field, so the result depends only on the
        // cursor row. Plain columns are read at their fixed offsets; associations check their
        // joined `__id` and then delegate one column past their id column.
        CarUnique model = new CarUnique();
        {
            // __last_insert
            model.setLastInsert(cursor.getLong(column + 0));
        }
        {
            // remoteId
            model.setRemoteId(cursor.getString(column + 1));
        }
        {
            // created
            model.setCreated((cursor.isNull(column + 2)) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(column + 2)));
        }
        {
            // modified
            model.setModified((cursor.isNull(column + 3)) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(column + 3)));
        }
        {
            // make
            model.setMake((cursor.isNull(column + 4)) ? null : cursor.getString(column + 4));
        }
        {
            // model
            model.setCarModel((cursor.isNull(column + 5)) ? null : cursor.getString(column + 5));
        }
        {
            // doors
            model.setDoors((cursor.isNull(column + 6)) ? null : cursor.getInt(column + 6));
        }
        {
            // seats
            model.setSeats((cursor.isNull(column + 7)) ? null : cursor.getInt(column + 7));
        }
        {
            // fuel
            model.setFuel((cursor.isNull(column + 8)) ? null : cursor.getString(column + 8));
        }
        {
            // range
            model.setRange((cursor.isNull(column + 9)) ? null : cursor.getString(column + 9));
        }
        {
            // transmission
            model.setTransmission((cursor.isNull(column + 10)) ? null : cursor.getString(column + 10));
        }
        {
            // color
            model.setColor((cursor.isNull(column + 11)) ? null : cursor.getString(column + 11));
        }
        {
            // picture
            model.setPictureField((cursor.isNull(column + 12 + 3)) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, column + 12 + 1));
        }
        {
            // insurance
            model.setInsuranceField((cursor.isNull(column + 16 + 3)) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, column + 16 + 1));
        }
        {
            // registration
            model.setRegistration((cursor.isNull(column + 20 + 13)) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, column + 20 + 1));
        }
        {
            // plateNumber
            model.setPlateNumber((cursor.isNull(column + 34)) ? null : cursor.getString(column + 34));
        }
        {
            // vin
            model.setVin((cursor.isNull(column + 35)) ? null : cursor.getString(column + 35));
        }
        {
            // country
            model.setCountry((cursor.isNull(column + 36)) ? null : cursor.getString(column + 36));
        }
        {
            // year
            model.setYear((cursor.isNull(column + 37)) ? null : cursor.getInt(column + 37));
        }
        {
            // driverSeatingPosition
            model.setDriverSeatingPosition((cursor.isNull(column + 38)) ? null : cursor.getString(column + 38));
        }
        {
            // carbox
            model.setCarBox((cursor.isNull(column + 39 + 27)) ? null : CarBox_Schema.INSTANCE.newModelFromCursor(conn, cursor, column + 39 + 1));
        }
        {
            // airConditioning
            model.setAirConditioning((cursor.isNull(column + 67)) ? null : cursor.getLong(column + 67) != 0L);
        }
        {
            // cruiseControl
            model.setCruiseControl((cursor.isNull(column + 68)) ? null : cursor.getLong(column + 68) != 0L);
        }
        {
            // gps
            model.setGps((cursor.isNull(column + 69)) ? null : cursor.getLong(column + 69) != 0L);
        }
        {
            // rearViewCamera
            model.setRearViewCamera((cursor.isNull(column + 70)) ? null : cursor.getLong(column + 70) != 0L);
        }
        {
            // __id
            model.setId(cursor.getLong(column + 71));
        }
        // By now the picture, insurance, registration and carbox objects are fully built from the
        // same row, with no further queries.
        return model;
    }

    /**
     * Binds a model to a statement prepared from getInsertStatement, using 1-based positions in
     * that statement's column order. Positions 1 to 25 are always bound. Position 26, `__id`, is
     * bound only when withoutRowId is false, matching the 26-placeholder form of the statement.
     */
    @Override
    public void bindArgs(@NonNull
    final OrmaConnection conn, @NonNull
    final DatabaseStatement stmt, @NonNull
    final CarUnique model, final boolean withoutRowId) {
        {
            // __last_insert
            stmt.bindLong(1, model.getLastInsert());
        }
        {
            // remoteId
            stmt.bindString(2, model.getRemoteId());
        }
        {
            // created
            if (model.getCreated() != null) {
                // The Date is serialized to a long before binding, the same form getSerialized
                // produces.
                stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
            } else {
                // NULL is bound explicitly, so each placeholder gets a value on every call
                // whatever the model holds.
                stmt.bindNull(3);
            }
        }
        {
            // modified
            if (model.getModified() != null) {
                stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
            } else {
                stmt.bindNull(4);
            }
        }
        {
            // make
            if (model.getMake() != null) {
                stmt.bindString(5, model.getMake());
            } else {
                stmt.bindNull(5);
            }
        }
        {
            // model
            if (model.getCarModel() != null) {
                stmt.bindString(6, model.getCarModel());
            } else {
                stmt.bindNull(6);
            }
        }
        {
            // doors
            if (model.getDoors() != null) {
                // The Integer is unboxed and widened to a long for bindLong.
                stmt.bindLong(7, (model.getDoors()));
            } else {
                stmt.bindNull(7);
            }
        }
        {
            // seats
            if (model.getSeats() != null) {
                stmt.bindLong(8, (model.getSeats()));
            } else {
                stmt.bindNull(8);
            }
        }
        {
            // fuel
            if (model.getFuel() != null) {
                stmt.bindString(9, model.getFuel());
            } else {
                stmt.bindNull(9);
            }
        }
        {
            // range
            if (model.getRange() != null) {
                stmt.bindString(10, model.getRange());
            } else {
                stmt.bindNull(10);
            }
        }
        {
            // transmission
            if (model.getTransmission() != null) {
                stmt.bindString(11, model.getTransmission());
            } else {
                stmt.bindNull(11);
            }
        }
        {
            // color
            if (model.getColor() != null) {
                stmt.bindString(12, model.getColor());
            } else {
                stmt.bindNull(12);
            }
        }
        {
            // picture
            if (model.getPictureField() != null) {
                // Only the associated MediaField's id is bound. The referenced row has to exist
                // already if foreign keys are enforced, because nothing here inserts it.
                stmt.bindLong(13, model.getPictureField().getId());
            } else {
                stmt.bindNull(13);
            }
        }
        {
            // insurance
            if (model.getInsuranceField() != null) {
                stmt.bindLong(14, model.getInsuranceField().getId());
            } else {
                stmt.bindNull(14);
            }
        }
        {
            // registration
            if (model.getRegistration() != null) {
                // Binds the Paper id only; the Paper row and its recto and verso media are not
                // written here.
                stmt.bindLong(15, model.getRegistration().getId());
            } else {
                stmt.bindNull(15);
            }
        }
        {
            // plateNumber
            if (model.getPlateNumber() != null) {
                stmt.bindString(16, model.getPlateNumber());
            } else {
                stmt.bindNull(16);
            }
        }
        {
            // vin
            if (model.getVin() != null) {
                stmt.bindString(17, model.getVin());
            } else {
                stmt.bindNull(17);
            }
        }
        {
            // country
            if (model.getCountry() != null) {
                stmt.bindString(18, model.getCountry());
            } else {
                stmt.bindNull(18);
            }
        }
        {
            // year
            if (model.getYear() != null) {
                stmt.bindLong(19, (model.getYear()));
            } else {
                stmt.bindNull(19);
            }
        }
        {
            // driverSeatingPosition
            if (model.getDriverSeatingPosition() != null) {
                stmt.bindString(20, model.getDriverSeatingPosition());
            } else {
                stmt.bindNull(20);
            }
        }
        {
            // carbox
            if (model.getCarBox() != null) {
                // Binds the CarBox id only; the CarBox and its nested params rows are not written
                // here.
                stmt.bindLong(21, model.getCarBox().getId());
            } else {
                stmt.bindNull(21);
            }
        }
        {
            // airConditioning
            if (model.getAirConditioning() != null) {
                // Booleans are bound as 1L or 0L, which getFromCursor turns back into true or
                // false.
                stmt.bindLong(22, model.getAirConditioning() ? 1L : 0L);
            } else {
                stmt.bindNull(22);
            }
        }
        {
            // cruiseControl
            if (model.getCruiseControl() != null) {
                stmt.bindLong(23, model.getCruiseControl() ? 1L : 0L);
            } else {
                stmt.bindNull(23);
            }
        }
        {
            // gps
            if (model.getGps() != null) {
                stmt.bindLong(24, model.getGps() ? 1L : 0L);
            } else {
                stmt.bindNull(24);
            }
        }
        {
            // rearViewCamera
            if (model.getRearViewCamera() != null) {
                stmt.bindLong(25, model.getRearViewCamera() ? 1L : 0L);
            } else {
                stmt.bindNull(25);
            }
        }
        // When withoutRowId is true, `__id` stays unbound because the matching INSERT lists only
        // 25 columns. SQLite then assigns the next id through AUTOINCREMENT.
        if (!withoutRowId) {
            // __id
            stmt.bindLong(26, model.getId());
        }
    }

    /**
     * Builds the same values as bindArgs, but as a 0-based Object array instead of 1-based
     * bindings, so index n here corresponds to position n + 1 there.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull
    final OrmaConnection conn, @NonNull
    final CarUnique model, final boolean withoutRowId) {
        // 25 slots without the row id and 26 with it. A slot left untouched stays null and stands
        // for SQL NULL, which is why the nullable fields below have no else branches.
        final Object[] args = new Object[withoutRowId ? (25 + 0) : (26 + 0)];
        {
            // __last_insert
            args[0] = model.getLastInsert();
        }
        {
            // remoteId
            if (model.getRemoteId() == null) {
                // remoteId is the only field checked here. A null value throws
                // IllegalArgumentException before any later field is read, because the column is
                // NOT NULL.
                throw new java.lang.IllegalArgumentException("CarUnique.mRemoteId must not be null, or use @Nullable to declare it as NULL");
            }
            // Slot 1 holds remoteId, matching the second column of the insert list.
            args[1] = model.getRemoteId();
        }
        {
            // created
            if (model.getCreated() != null) {
                // The Date is converted to its serialized long, matching the binding and the
                // cursor read.
                args[2] = BuiltInSerializers.serializeDate(model.getCreated());
            }
        }
        {
            // modified
            if (model.getModified() != null) {
                args[3] = BuiltInSerializers.serializeDate(model.getModified());
            }
        }
        {
            // make
            if (model.getMake() != null) {
                args[4] = model.getMake();
            }
        }
        {
            // model
            if (model.getCarModel() != null) {
                args[5] = model.getCarModel();
            }
        }
        {
            // doors
            if (model.getDoors() != null) {
                args[6] = model.getDoors();
            }
        }
        {
            // seats
            if (model.getSeats() != null) {
                args[7] = model.getSeats();
            }
        }
        {
            // fuel
            if (model.getFuel() != null) {
                args[8] = model.getFuel();
            }
        }
        {
            // range
            if (model.getRange() != null) {
                args[9] = model.getRange();
            }
        }
        {
            // transmission
            if (model.getTransmission() != null) {
                args[10] = model.getTransmission();
            }
        }
        {
            // color
            if (model.getColor() != null) {
                args[11] = model.getColor();
            }
        }
        {
            // picture
            if (model.getPictureField() != null) {
                // Stores the associated MediaField's id, as bindArgs does.
                args[12] = model.getPictureField().getId();
            }
        }
        {
            // insurance
            if (model.getInsuranceField() != null) {
                args[13] = model.getInsuranceField().getId();
            }
        }
        {
            // registration
            if (model.getRegistration() != null) {
                args[14] = model.getRegistration().getId();
            }
        }
        {
            // plateNumber
            if (model.getPlateNumber() != null) {
                args[15] = model.getPlateNumber();
            }
        }
        {
            // vin
            if (model.getVin() != null) {
                args[16] = model.getVin();
            }
        }
        {
            // country
            if (model.getCountry() != null) {
                args[17] = model.getCountry();
            }
        }
        {
            // year
            if (model.getYear() != null) {
                args[18] = model.getYear();
            }
        }
        {
            // driverSeatingPosition
            if (model.getDriverSeatingPosition() != null) {
                args[19] = model.getDriverSeatingPosition();
            }
        }
        {
            // carbox
            if (model.getCarBox() != null) {
                args[20] = model.getCarBox().getId();
            }
        }
        {
            // airConditioning
            if (model.getAirConditioning() != null) {
                // Booleans become the Integer 1 or 0 here, while bindArgs uses long values. Both
                // map back to true or false through getFromCursor's non-zero test.
                args[21] = model.getAirConditioning() ? 1 : 0;
            }
        }
        {
            // cruiseControl
            if (model.getCruiseControl() != null) {
                args[22] = model.getCruiseControl() ? 1 : 0;
            }
        }
        {
            // gps
            if (model.getGps() != null) {
                args[23] = model.getGps() ? 1 : 0;
            }
        }
        {
            // rearViewCamera
            if (model.getRearViewCamera() != null) {
                args[24] = model.getRearViewCamera() ? 1 : 0;
            }
        }
        // The last slot exists only when withoutRowId is false, so this write stays inside the
        // array sized above.
        if (!withoutRowId) {
            // __id
            args[25] = model.getId();
        }
        // The array holds the values in insert-column order, for example args[20] is the carbox id
        // and args[25] the row id when present.
        return args;
    }

    /**
     * Builds the same values keyed by column name rather than by position, so the order of puts
     * does not matter here.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull
    final OrmaConnection conn, @NonNull
    final CarUnique model, final boolean withoutRowId) {
        // Each nullable field below either puts a value or calls putNull, so every one of the 25
        // data columns is present as a key.
        final ContentValues contentValues = new ContentValues();
        {
            // __last_insert
            contentValues.put("__last_insert", model.getLastInsert());
        }
        {
            // remoteId
            contentValues.put("remoteId", model.getRemoteId());
        }
        {
            // created
            if (model.getCreated() != null) {
                // The Date is stored as its serialized long, the same value the other two write
                // paths produce.
                contentValues.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
            } else {
                // Putting NULL explicitly means that, when these values feed an update, a null
                // field clears the stored value instead of the key simply being missing.
                contentValues.putNull("created");
            }
        }
        {
            // modified
            if (model.getModified() != null) {
                contentValues.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
            } else {
                contentValues.putNull("modified");
            }
        }
        {
            // make
            if (model.getMake() != null) {
                contentValues.put("make", model.getMake());
            } else {
                contentValues.putNull("make");
            }
        }
        {
            // model
            if (model.getCarModel() != null) {
                contentValues.put("model", model.getCarModel());
            } else {
                contentValues.putNull("model");
            }
        }
        {
            // doors
            if (model.getDoors() != null) {
                contentValues.put("doors", (model.getDoors()));
            } else {
                contentValues.putNull("doors");
            }
        }
        {
            // seats
            if (model.getSeats() != null) {
                contentValues.put("seats", (model.getSeats()));
            } else {
                contentValues.putNull("seats");
            }
        }
        {
            // fuel
            if (model.getFuel() != null) {
                contentValues.put("fuel", model.getFuel());
            } else {
                contentValues.putNull("fuel");
            }
        }
        {
            // range
            if (model.getRange() != null) {
                contentValues.put("range", model.getRange());
            } else {
                contentValues.putNull("range");
            }
        }
        {
            // transmission
            if (model.getTransmission() != null) {
                contentValues.put("transmission", model.getTransmission());
            } else {
                contentValues.putNull("transmission");
            }
        }
        {
            // color
            if (model.getColor() != null) {
                contentValues.put("color", model.getColor());
            } else {
                contentValues.putNull("color");
            }
        }
        {
            // picture
            if (model.getPictureField() != null) {
                // Only the associated MediaField's id goes into the picture entry.
                contentValues.put("picture", model.getPictureField().getId());
            } else {
                contentValues.putNull("picture");
            }
        }
        {
            // insurance
            if (model.getInsuranceField() != null) {
                contentValues.put("insurance", model.getInsuranceField().getId());
            } else {
                contentValues.putNull("insurance");
            }
        }
        {
            // registration
            if (model.getRegistration() != null) {
                contentValues.put("registration", model.getRegistration().getId());
            } else {
                contentValues.putNull("registration");
            }
        }
        {
            // plateNumber
            if (model.getPlateNumber() != null) {
                contentValues.put("plateNumber", model.getPlateNumber());
            } else {
                contentValues.putNull("plateNumber");
            }
        }
        {
            // vin
            if (model.getVin() != null) {
                contentValues.put("vin", model.getVin());
            } else {
                contentValues.putNull("vin");
            }
        }
        {
            // country
            if (model.getCountry() != null) {
                contentValues.put("country", model.getCountry());
            } else {
                contentValues.putNull("country");
            }
        }
        {
            // year
            if (model.getYear() != null) {
                contentValues.put("year", model.getYear());
            } else {
                contentValues.putNull("year");
            }
        }
        {
            // driverSeatingPosition
            if (model.getDriverSeatingPosition() != null) {
                contentValues.put("driverSeatingPosition", model.getDriverSeatingPosition());
            } else {
                contentValues.putNull("driverSeatingPosition");
            }
        }
        {
            // carbox
            if (model.getCarBox() != null) {
                contentValues.put("carbox", model.getCarBox().getId());
            } else {
                contentValues.putNull("carbox");
            }
        }
        {
            // airConditioning
            if (model.getAirConditioning() != null) {
                // The Boolean is put as a Boolean object, unlike the 1 and 0 numbers used by
                // bindArgs and convertToArgs.
                contentValues.put("airConditioning", model.getAirConditioning());
            } else {
                contentValues.putNull("airConditioning");
            }
        }
        {
            // cruiseControl
            if (model.getCruiseControl() != null) {
                contentValues.put("cruiseControl", model.getCruiseControl());
            } else {
                contentValues.putNull("cruiseControl");
            }
        }
        {
            // gps
            if (model.getGps() != null) {
                contentValues.put("gps", model.getGps());
            } else {
                contentValues.putNull("gps");
            }
        }
        {
            // rearViewCamera
            if (model.getRearViewCamera() != null) {
                contentValues.put("rearViewCamera", model.getRearViewCamera());
            } else {
                contentValues.putNull("rearViewCamera");
            }
        }
        // `__id` is added only when the row id is wanted, mirroring the other two write paths.
        if (!withoutRowId) {
            // __id
            contentValues.put("__id", model.getId());
        }
        // Holds up to 26 entries, one per column of the table.
        return contentValues;
    }

    /**
     * Builds the INSERT text that bindArgs and convertToArgs fill in, choosing the conflict clause
     * from onConflict and the column list from withoutRowId.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict final int onConflict, final boolean withoutRowId) {
        // Collects the statement piece by piece: the verb, then an optional conflict clause, then
        // the column list and placeholders.
        final StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Maps onConflict to SQLite's INSERT OR clauses: 1 ROLLBACK, 2 ABORT, 3 FAIL, 4 IGNORE, 5
        // REPLACE. For example, onConflict 4 yields "INSERT OR IGNORE INTO `CarUnique` (...)".
        switch (onConflict) {
        // With 0 no clause is added, so a clash on remoteId or `__id` falls back to the ON
        // CONFLICT REPLACE declared on those columns in the DDL.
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
            // Any value outside 0 to 5 is rejected before any SQL text is returned.
            throw new java.lang.IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // The column lists differ only in the trailing `__id`: 25 columns and placeholders without
        // it, 26 with it, matching the sizes used by convertToArgs and bindArgs.
        if (withoutRowId) {
            builder.append(" INTO `CarUnique` (`__last_insert`,`remoteId`,`created`,`modified`,`make`,`model`,`doors`,`seats`,`fuel`,`range`,`transmission`,`color`,`picture`,`insurance`,`registration`,`plateNumber`,`vin`,`country`,`year`,`driverSeatingPosition`,`carbox`,`airConditioning`,`cruiseControl`,`gps`,`rearViewCamera`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `CarUnique` (`__last_insert`,`remoteId`,`created`,`modified`,`make`,`model`,`doors`,`seats`,`fuel`,`range`,`transmission`,`color`,`picture`,`insurance`,`registration`,`plateNumber`,`vin`,`country`,`year`,`driverSeatingPosition`,`carbox`,`airConditioning`,`cruiseControl`,`gps`,`rearViewCamera`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        // Returns the finished statement, for example "INSERT OR REPLACE INTO `CarUnique` (...
        // `rearViewCamera`) VALUES (?,...)" for onConflict 5 with withoutRowId true.
        return builder.toString();
    }

    /**
     * Builds the FROM clause for the default result columns. It left-joins, in this order,
     * picture, insurance, registration, the registration's recto and verso, carbox, the CarBox
     * params, and the params' bluetooth token, key user and key tables.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Every join is LEFT OUTER, so a CarUnique row is returned even when an association id is
        // NULL or points nowhere; the joined columns are then NULL and newModelFromCursor sets
        // that association to null. Each join uses the nested schema's own alias, so the four
        // MediaField joins do not clash.
        return "`CarUnique` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + (this.mPictureField.associationSchema.getEscapedTableAlias() + " ON " + this.mPictureField.getQualifiedName() + " = " + this.mPictureField.associationSchema.mId.getQualifiedName()) + " LEFT OUTER JOIN `MediaField` AS " + (this.mInsuranceField.associationSchema.getEscapedTableAlias() + " ON " + this.mInsuranceField.getQualifiedName() + " = " + this.mInsuranceField.associationSchema.mId.getQualifiedName()) + " LEFT OUTER JOIN `Paper` AS " + (this.mRegistration.associationSchema.getEscapedTableAlias() + " ON " + this.mRegistration.getQualifiedName() + " = " + this.mRegistration.associationSchema.mId.getQualifiedName()) + " LEFT OUTER JOIN `MediaField` AS " + (this.mRegistration.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + this.mRegistration.associationSchema.mRectoField.getQualifiedName() + " = " + this.mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName()) + " LEFT OUTER JOIN `MediaField` AS " + (this.mRegistration.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + this.mRegistration.associationSchema.mVersoField.getQualifiedName() + " = " + this.mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName()) + " LEFT OUTER JOIN `CarBox` AS " + (this.mCarBox.associationSchema.getEscapedTableAlias() + " ON " + this.mCarBox.getQualifiedName() + " = " + this.mCarBox.associationSchema.mId.getQualifiedName()) + " LEFT OUTER JOIN `CarBoxParams` AS " + (this.mCarBox.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + this.mCarBox.associationSchema.mParams.getQualifiedName() + " = " + this.mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName()) + " LEFT OUTER JOIN `CarBoxBluetoothAccessToken` AS " + (this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.getEscapedTableAlias() + " ON " + this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName() + " = " + this.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName()) + " LEFT OUTER JOIN `CarBoxKeyUser` AS " + (this.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.getEscapedTableAlias() + " ON " + this.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName() + " = " + this.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName()) + " LEFT OUTER JOIN `CarBoxMibKey` AS " + (this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.getEscapedTableAlias() + " ON " + this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName() + " = " + this.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName());
    }
}
