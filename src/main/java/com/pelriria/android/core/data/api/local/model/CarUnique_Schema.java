/*
 * Maps the CarUnique model onto the `CarUnique` SQLite table for the Orma library. The constructor
 * builds one column definition per stored property plus the default result-column list. That list
 * walks into the joined MediaField, Paper and CarBox tables and their own nested tables. Separate
 * methods supply the CREATE TABLE, index, DROP and INSERT SQL, and turn a model into statement
 * bindings, an Object[] or ContentValues. newModelFromCursor rebuilds a model from a row of the
 * joined SELECT. The fixed offsets there hold only while getDefaultResultColumns,
 * getSelectFromTableClause and the nested schemas keep the same column order. Likewise the bind
 * positions hold only while the INSERT column list keeps its order.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.OnConflict;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Schema for CarUnique rows; every column definition and the default result-column array are built
 * once per instance in the constructor and never reassigned afterwards.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class CarUnique_Schema implements com.github.gfx.android.orma.Schema<CarUnique> {

    // Unescaped table name, matching the name used in every SQL string in this class.
    @NonNull
    @Override
    public String getTableName() {
        return "CarUnique";
    }

    // Backtick-quoted form used when the name is spliced into SQL, as in the DROP and CREATE
    // statements.
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarUnique`";
    }


    // Alias text taken from the column path given to the constructor; stays null when the
    // constructor is passed a null path.
    @Nullable
    private final String $alias;

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    // Wraps the alias in backticks, so an alias x comes back as `x`; with no alias the result is
    // null, not an empty quoted name.
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    // Column definitions in the order the table declares them, except that the primary key mId is
    // listed first here but placed last in getColumns, the CREATE statement and the INSERT column
    // list.
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, Long> mId;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, Long> mLastInsert;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, String> mRemoteId;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, java.util.Date> mCreated;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, java.util.Date> mModified;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, String> mMake;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, String> mModel;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, Integer> mDoors;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, Integer> mSeats;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, String> mFuel;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, String> mRange;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, String> mTransmission;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, String> mColor;
    // The three MediaField/Paper associations and mCarBox further down store only the linked row's
    // __id locally, but each also carries a nested schema whose columns are pulled into this
    // table's SELECT through joins.
    public final com.github.gfx.android.orma.AssociationDef<CarUnique, MediaField, MediaField_Schema> mPictureField;
    public final com.github.gfx.android.orma.AssociationDef<CarUnique, MediaField, MediaField_Schema> mInsuranceField;
    public final com.github.gfx.android.orma.AssociationDef<CarUnique, Paper, Paper_Schema> mRegistration;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, String> mPlateNumber;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, String> mVin;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, String> mCountry;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, Integer> mYear;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, String> mDriverSeatingPosition;
    public final com.github.gfx.android.orma.AssociationDef<CarUnique, CarBox, CarBox_Schema> mCarBox;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, Boolean> mAirConditioning;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, Boolean> mCruiseControl;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, Boolean> mGps;
    public final com.github.gfx.android.orma.ColumnDef<CarUnique, Boolean> mRearViewCamera;

    // Shared instance built with the default alias path; this class's own association readers call
    // the INSTANCE of the MediaField, Paper and CarBox schemas in the same way.
    public static final CarUnique_Schema INSTANCE = com.github.gfx.android.orma.internal.Schemas.b(new CarUnique_Schema());

    // Default construction starts a fresh alias path named after this table and hands it to the
    // main constructor.
    public CarUnique_Schema() {
        this(new com.github.gfx.android.orma.internal.Aliases().a("CarUnique"));
    }

    // Builds every column definition against this schema; nested association schemas get a path
    // derived from this one, or null when this schema has no path, so every alias in the joined
    // SELECT comes from the same root.
    public CarUnique_Schema(@Nullable com.github.gfx.android.orma.internal.Aliases.ColumnPath $alias) {
        this.$alias = $alias != null ? $alias.d() : null;
        // Primary key read with getLong and never null-checked, since the column is the INTEGER
        // PRIMARY KEY AUTOINCREMENT in the CREATE statement.
        mId = new com.github.gfx.android.orma.ColumnDef<CarUnique, Long>(this, "__id", long.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.PRIMARY_KEY | com.github.gfx.android.orma.ColumnDef.AUTO_VALUE | com.github.gfx.android.orma.ColumnDef.AUTOINCREMENT) {
            // get and getSerialized return the same value here because a Long id needs no
            // conversion for storage.
            @NonNull
            public Long get(@NonNull CarUnique m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarUnique m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        // Non-null and indexed; the CREATE statement gives it DEFAULT 0, and the cursor reader
        // below does not test for NULL.
        mLastInsert = new com.github.gfx.android.orma.ColumnDef<CarUnique, Long>(this, "__last_insert", long.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.INDEXED) {
            @NonNull
            public Long get(@NonNull CarUnique m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarUnique m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        // Declared both INDEXED and UNIQUE without NULLABLE; the table enforces UNIQUE ON CONFLICT
        // REPLACE on it, so inserting a second row with an existing remoteId replaces the first
        // row.
        mRemoteId = new com.github.gfx.android.orma.ColumnDef<CarUnique, String>(this, "remoteId", String.class, "TEXT", com.github.gfx.android.orma.ColumnDef.INDEXED | com.github.gfx.android.orma.ColumnDef.UNIQUE) {
            @NonNull
            public String get(@NonNull CarUnique m) {
                return m.getRemoteId();
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull CarUnique m) {
                return m.getRemoteId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        // Dates are held as java.util.Date on the model but stored in an INTEGER column, so the
        // serialized form is a Long while get still returns the Date.
        mCreated = new com.github.gfx.android.orma.ColumnDef<CarUnique, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public java.util.Date get(@NonNull CarUnique m) {
                return m.getCreated();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarUnique m) {
                // Conversion from Date to the stored Long goes through the library's built-in
                // serializer, the same call used in bindArgs, convertToArgs and
                // convertToContentValues.
                return com.github.gfx.android.orma.BuiltInSerializers.s(m.getCreated());
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                // A NULL cell gives a null Date; otherwise the stored long is turned back into a
                // Date by the matching serializer.
                return cursor.isNull(index) ? null : com.github.gfx.android.orma.BuiltInSerializers.f(cursor.getLong(index));
            }
        };

        // Same storage as created, with an extra index declared so queries filtering or sorting on
        // modified can use it.
        mModified = new com.github.gfx.android.orma.ColumnDef<CarUnique, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE | com.github.gfx.android.orma.ColumnDef.INDEXED) {
            @Nullable
            public java.util.Date get(@NonNull CarUnique m) {
                return m.getModified();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarUnique m) {
                return com.github.gfx.android.orma.BuiltInSerializers.s(m.getModified());
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : com.github.gfx.android.orma.BuiltInSerializers.f(cursor.getLong(index));
            }
        };

        // Plain nullable TEXT column; NULL in the cursor becomes a null String and a null String
        // is written as NULL.
        mMake = new com.github.gfx.android.orma.ColumnDef<CarUnique, String>(this, "make", String.class, "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull CarUnique m) {
                return m.getMake();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarUnique m) {
                return m.getMake();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // Column is named model while the model's accessors are getCarModel/setCarModel; any
        // rename has to keep both sides in step here, in the three conversion methods and in
        // newModelFromCursor.
        mModel = new com.github.gfx.android.orma.ColumnDef<CarUnique, String>(this, "model", String.class, "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull CarUnique m) {
                return m.getCarModel();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarUnique m) {
                return m.getCarModel();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // Nullable Integer; the cursor's isNull check comes first because getInt on a NULL cell
        // would not give back a null.
        mDoors = new com.github.gfx.android.orma.ColumnDef<CarUnique, Integer>(this, "doors", Integer.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public Integer get(@NonNull CarUnique m) {
                return m.getDoors();
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull CarUnique m) {
                return m.getDoors();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                // Any stored INTEGER is read as an int, so values outside the int range would not
                // survive the round trip.
                return cursor.isNull(index) ? null : (int) cursor.getInt(index);
            }
        };

        mSeats = new com.github.gfx.android.orma.ColumnDef<CarUnique, Integer>(this, "seats", Integer.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public Integer get(@NonNull CarUnique m) {
                return m.getSeats();
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull CarUnique m) {
                return m.getSeats();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : (int) cursor.getInt(index);
            }
        };

        mFuel = new com.github.gfx.android.orma.ColumnDef<CarUnique, String>(this, "fuel", String.class, "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull CarUnique m) {
                return m.getFuel();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarUnique m) {
                return m.getFuel();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        mRange = new com.github.gfx.android.orma.ColumnDef<CarUnique, String>(this, "range", String.class, "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull CarUnique m) {
                return m.getRange();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarUnique m) {
                return m.getRange();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        mTransmission = new com.github.gfx.android.orma.ColumnDef<CarUnique, String>(this, "transmission", String.class, "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull CarUnique m) {
                return m.getTransmission();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarUnique m) {
                return m.getTransmission();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        mColor = new com.github.gfx.android.orma.ColumnDef<CarUnique, String>(this, "color", String.class, "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull CarUnique m) {
                return m.getColor();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarUnique m) {
                return m.getColor();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // Association to MediaField stored as an INTEGER holding the linked row's __id; its nested
        // schema supplies the joined columns that follow this one in the default result columns.
        mPictureField = new com.github.gfx.android.orma.AssociationDef<CarUnique, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE, new MediaField_Schema($alias != null ? $alias.a("picture", "MediaField") : null)) {
            @Nullable
            public MediaField get(@NonNull CarUnique m) {
                return m.getPictureField();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarUnique m) {
                // Serialized value is the linked MediaField's id rather than the object, since the
                // local column only holds the reference.
                return m.getPictureField().getId();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                // With index at the picture column (12 in the default result columns), index+3 is
                // the joined MediaField id at 15; when the LEFT OUTER JOIN found no row it is NULL
                // and null is returned, otherwise the MediaField is built from its first joined
                // column at index+1.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(c, cursor, index + 1);
            }
        };

        // Second association into the same MediaField table; its nested schema path is built with
        // the insurance name, which keeps its join alias apart from the picture join.
        mInsuranceField = new com.github.gfx.android.orma.AssociationDef<CarUnique, MediaField, MediaField_Schema>(this, "insurance", MediaField.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE, new MediaField_Schema($alias != null ? $alias.a("insurance", "MediaField") : null)) {
            @Nullable
            public MediaField get(@NonNull CarUnique m) {
                return m.getInsuranceField();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarUnique m) {
                return m.getInsuranceField().getId();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                // Same layout as picture: the insurance column sits at 16, its joined MediaField
                // id at 19 and the nested model starts at 17.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(c, cursor, index + 1);
            }
        };

        // Association to Paper, whose own schema pulls in two further MediaField joins for recto
        // and verso, so it spans more result columns than a MediaField does.
        mRegistration = new com.github.gfx.android.orma.AssociationDef<CarUnique, Paper, Paper_Schema>(this, "registration", Paper.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE, new Paper_Schema($alias != null ? $alias.a("registration", "Paper") : null)) {
            @Nullable
            public Paper get(@NonNull CarUnique m) {
                return m.getRegistration();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarUnique m) {
                return m.getRegistration().getId();
            }

            @Nullable
            @Override
            public Paper getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                // Paper takes 13 columns after its reference: from 21 to 33 in the default list,
                // its last being Paper's own id, so with registration at 20 the null check reads
                // 33 and reading starts at 21.
                return cursor.isNull(index + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(c, cursor, index + 1);
            }
        };

        // Nullable TEXT column that also gets its own index in getCreateIndexStatements, as vin
        // does below.
        mPlateNumber = new com.github.gfx.android.orma.ColumnDef<CarUnique, String>(this, "plateNumber", String.class, "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE | com.github.gfx.android.orma.ColumnDef.INDEXED) {
            @Nullable
            public String get(@NonNull CarUnique m) {
                return m.getPlateNumber();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarUnique m) {
                return m.getPlateNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        mVin = new com.github.gfx.android.orma.ColumnDef<CarUnique, String>(this, "vin", String.class, "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE | com.github.gfx.android.orma.ColumnDef.INDEXED) {
            @Nullable
            public String get(@NonNull CarUnique m) {
                return m.getVin();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarUnique m) {
                return m.getVin();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        mCountry = new com.github.gfx.android.orma.ColumnDef<CarUnique, String>(this, "country", String.class, "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull CarUnique m) {
                return m.getCountry();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarUnique m) {
                return m.getCountry();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        mYear = new com.github.gfx.android.orma.ColumnDef<CarUnique, Integer>(this, "year", Integer.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public Integer get(@NonNull CarUnique m) {
                return m.getYear();
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull CarUnique m) {
                return m.getYear();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : (int) cursor.getInt(index);
            }
        };

        // Nullable TEXT column read and written like the other plain strings.
        mDriverSeatingPosition = new com.github.gfx.android.orma.ColumnDef<CarUnique, String>(this, "driverSeatingPosition", String.class, "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull CarUnique m) {
                return m.getDriverSeatingPosition();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarUnique m) {
                return m.getDriverSeatingPosition();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // Association to CarBox, which itself joins CarBoxParams and three tables hanging off the
        // params row, giving the largest nested block in the result columns.
        mCarBox = new com.github.gfx.android.orma.AssociationDef<CarUnique, CarBox, CarBox_Schema>(this, "carbox", CarBox.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE, new CarBox_Schema($alias != null ? $alias.a("carbox", "CarBox") : null)) {
            @Nullable
            public CarBox get(@NonNull CarUnique m) {
                return m.getCarBox();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarUnique m) {
                return m.getCarBox().getId();
            }

            @Nullable
            @Override
            public CarBox getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                // CarBox spans 27 columns after its reference: with carbox at 39 the block runs
                // from 40 to 66, where CarBox's own id sits, so a NULL there means no CarBox was
                // joined.
                return cursor.isNull(index + 27) ? null : CarBox_Schema.INSTANCE.newModelFromCursor(c, cursor, index + 1);
            }
        };

        // Booleans use a BOOLEAN column type but are written as 1 or 0 and read back as integers.
        mAirConditioning = new com.github.gfx.android.orma.ColumnDef<CarUnique, Boolean>(this, "airConditioning", Boolean.class, "BOOLEAN", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public Boolean get(@NonNull CarUnique m) {
                return m.getAirConditioning();
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull CarUnique m) {
                return m.getAirConditioning();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                // Any non-zero stored value reads as true, so 2 gives true and only 0 gives false;
                // NULL gives a null Boolean.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0L;
            }
        };

        mCruiseControl = new com.github.gfx.android.orma.ColumnDef<CarUnique, Boolean>(this, "cruiseControl", Boolean.class, "BOOLEAN", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public Boolean get(@NonNull CarUnique m) {
                return m.getCruiseControl();
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull CarUnique m) {
                return m.getCruiseControl();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0L;
            }
        };

        mGps = new com.github.gfx.android.orma.ColumnDef<CarUnique, Boolean>(this, "gps", Boolean.class, "BOOLEAN", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public Boolean get(@NonNull CarUnique m) {
                return m.getGps();
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull CarUnique m) {
                return m.getGps();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0L;
            }
        };

        mRearViewCamera = new com.github.gfx.android.orma.ColumnDef<CarUnique, Boolean>(this, "rearViewCamera", Boolean.class, "BOOLEAN", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            public Boolean get(@NonNull CarUnique m) {
                return m.getRearViewCamera();
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull CarUnique m) {
                return m.getRearViewCamera();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0L;
            }
        };

        // Result-column order for SELECTs: this table's columns with each association's nested
        // columns inlined right after its reference column, and the primary key last (position 71
        // of 72). newModelFromCursor and the association readers use hard-coded offsets into this
        // order, so inserting or moving an entry shifts every later offset.
        $defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mRemoteId.getQualifiedName(),
            mCreated.getQualifiedName(),
            mModified.getQualifiedName(),
            mMake.getQualifiedName(),
            mModel.getQualifiedName(),
            mDoors.getQualifiedName(),
            mSeats.getQualifiedName(),
            mFuel.getQualifiedName(),
            mRange.getQualifiedName(),
            mTransmission.getQualifiedName(),
            mColor.getQualifiedName(),
            mPictureField.getQualifiedName(),
            mPictureField.associationSchema.mLastInsert.getQualifiedName(),
            mPictureField.associationSchema.mUniqueId.getQualifiedName(),
            mPictureField.associationSchema.mId.getQualifiedName(),
            mInsuranceField.getQualifiedName(),
            mInsuranceField.associationSchema.mLastInsert.getQualifiedName(),
            mInsuranceField.associationSchema.mUniqueId.getQualifiedName(),
            mInsuranceField.associationSchema.mId.getQualifiedName(),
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
            mPlateNumber.getQualifiedName(),
            mVin.getQualifiedName(),
            mCountry.getQualifiedName(),
            mYear.getQualifiedName(),
            mDriverSeatingPosition.getQualifiedName(),
            mCarBox.getQualifiedName(),
            mCarBox.associationSchema.mLastInsert.getQualifiedName(),
            mCarBox.associationSchema.mName.getQualifiedName(),
            mCarBox.associationSchema.mParams.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mName.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mDeviceQnr.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mDeviceId.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mLastInsert.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mToken.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mSessionKey.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mLastInsert.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mUserId.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mLastInsert.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mKeyId.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mCidpu.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mMelrivioBoxId.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mMelrivioSessionKey.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mMelrivioToken.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mStatus.getQualifiedName(),
            mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
            mCarBox.associationSchema.mId.getQualifiedName(),
            mAirConditioning.getQualifiedName(),
            mCruiseControl.getQualifiedName(),
            mGps.getQualifiedName(),
            mRearViewCamera.getQualifiedName(),
            mId.getQualifiedName()
        };
    }

    // The autoincrement __id column serves as the primary key for lookups, updates and deletes
    // made through this schema.
    @NonNull
    @Override
    public com.github.gfx.android.orma.ColumnDef<CarUnique, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public Class<CarUnique> getModelClass() {
        return CarUnique.class;
    }

    // Own columns only, 26 of them, in the same order as the CREATE statement and the INSERT
    // column list with __id last; nested association columns are not included.
    @NonNull
    @Override
    public List<com.github.gfx.android.orma.ColumnDef<CarUnique, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mRemoteId,
                mCreated,
                mModified,
                mMake,
                mModel,
                mDoors,
                mSeats,
                mFuel,
                mRange,
                mTransmission,
                mColor,
                mPictureField,
                mInsuranceField,
                mRegistration,
                mPlateNumber,
                mVin,
                mCountry,
                mYear,
                mDriverSeatingPosition,
                mCarBox,
                mAirConditioning,
                mCruiseControl,
                mGps,
                mRearViewCamera,
                mId
        );
    }

    // Table definition: remoteId is NOT NULL and UNIQUE with ON CONFLICT REPLACE, the four
    // reference columns cascade on update and delete of the linked row, and __id is the
    // autoincrement key. When SQLite enforces foreign keys, deleting a referenced MediaField,
    // Paper or CarBox row also deletes the car row that points at it.
    @NonNull
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `CarUnique` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `make` TEXT , `model` TEXT , `doors` INTEGER , `seats` INTEGER , `fuel` TEXT , `range` TEXT , `transmission` TEXT , `color` TEXT , `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `insurance` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `registration` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `plateNumber` TEXT , `vin` TEXT , `country` TEXT , `year` INTEGER , `driverSeatingPosition` TEXT , `carbox` INTEGER REFERENCES `CarBox`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `airConditioning` BOOLEAN , `cruiseControl` BOOLEAN , `gps` BOOLEAN , `rearViewCamera` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    // IF EXISTS lets the drop run on a database where the table was never created.
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarUnique`";
    }

    // Five secondary indexes, one each for __last_insert, remoteId, modified, plateNumber and vin,
    // matching the columns declared INDEXED; remoteId also keeps the index SQLite creates for its
    // UNIQUE constraint.
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CarUnique` ON `CarUnique` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_CarUnique` ON `CarUnique` (`remoteId`)",
                "CREATE INDEX `index_modified_on_CarUnique` ON `CarUnique` (`modified`)",
                "CREATE INDEX `index_plateNumber_on_CarUnique` ON `CarUnique` (`plateNumber`)",
                "CREATE INDEX `index_vin_on_CarUnique` ON `CarUnique` (`vin`)"
        );
    }

    // Filled once at the end of the constructor, after all column definitions it reads exist.
    private final String[] $defaultResultColumns;

    // Returns the same array instance on every call, so a caller that changes its entries changes
    // them for every later query through this schema.
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    // FROM clause for the default SELECT: the car table plus ten LEFT OUTER JOINs, for picture,
    // insurance, registration, the Paper's recto and verso, CarBox, its params, and the params'
    // bluetooth token, key user and MIB key rows.
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // LEFT OUTER JOIN keeps a car row even when a reference is NULL or points nowhere; the
        // joined columns then come back NULL, which is what the isNull checks on the nested id
        // columns rely on.
        return "`CarUnique` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mInsuranceField.associationSchema.getEscapedTableAlias() + " ON " + mInsuranceField.getQualifiedName() + " = " + mInsuranceField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Paper` AS " + mRegistration.associationSchema.getEscapedTableAlias() + " ON " + mRegistration.getQualifiedName() + " = " + mRegistration.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mRegistration.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + mRegistration.associationSchema.mRectoField.getQualifiedName() + " = " + mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mRegistration.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + mRegistration.associationSchema.mVersoField.getQualifiedName() + " = " + mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `CarBox` AS " + mCarBox.associationSchema.getEscapedTableAlias() + " ON " + mCarBox.getQualifiedName() + " = " + mCarBox.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `CarBoxParams` AS " + mCarBox.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mCarBox.associationSchema.mParams.getQualifiedName() + " = " + mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `CarBoxBluetoothAccessToken` AS " + mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.getEscapedTableAlias() + " ON " + mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName() + " = " + mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `CarBoxKeyUser` AS " + mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.getEscapedTableAlias() + " ON " + mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName() + " = " + mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `CarBoxMibKey` AS " + mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.getEscapedTableAlias() + " ON " + mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName() + " = " + mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName();
    }

    // Builds the INSERT text for the given conflict algorithm and whether __id is supplied; for
    // example (5, true) gives INSERT OR REPLACE INTO `CarUnique` with 25 columns and 25
    // placeholders, leaving the id to SQLite.
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Codes 0 to 5 map to plain INSERT and the five SQLite OR clauses; the table-level ON
        // CONFLICT REPLACE on remoteId and __id still applies when code 0 adds no clause.
        switch (onConflictAlgorithm) {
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
            // Any other code is rejected before a statement is built, so no half-built SQL is
            // returned.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // Without the auto id the __id column and its placeholder are left out, so the
        // placeholders are numbered 1 to 25 in the order bindArgs uses.
        if (withoutAutoId) {
            builder.append(" INTO `CarUnique` (`__last_insert`,`remoteId`,`created`,`modified`,`make`,`model`,`doors`,`seats`,`fuel`,`range`,`transmission`,`color`,`picture`,`insurance`,`registration`,`plateNumber`,`vin`,`country`,`year`,`driverSeatingPosition`,`carbox`,`airConditioning`,`cruiseControl`,`gps`,`rearViewCamera`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            // With the id the list gains __id as the 26th column, matching the extra bind at
            // position 26.
            builder.append(" INTO `CarUnique` (`__last_insert`,`remoteId`,`created`,`modified`,`make`,`model`,`doors`,`seats`,`fuel`,`range`,`transmission`,`color`,`picture`,`insurance`,`registration`,`plateNumber`,`vin`,`country`,`year`,`driverSeatingPosition`,`carbox`,`airConditioning`,`cruiseControl`,`gps`,`rearViewCamera`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    // Binds the model's values to a compiled INSERT built with the same withoutAutoId flag;
    // positions are 1-based and follow the INSERT column order, so position 1 is __last_insert and
    // 25 is rearViewCamera.
    public void bindArgs(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull com.github.gfx.android.orma.core.DatabaseStatement stmt, @NonNull CarUnique m, boolean withoutAutoId) {
        stmt.w(1, m.getLastInsert());
        // remoteId is bound without a null check, unlike the nullable columns that follow.
        stmt.v(2, m.getRemoteId());
        // Each nullable column takes one of two calls at the same position, depending on whether
        // the model's value is null; both branches have to keep the position in step with the
        // INSERT column list.
        if (m.getCreated() != null) {
            stmt.w(3, com.github.gfx.android.orma.BuiltInSerializers.s(m.getCreated()));
        } else {
            stmt.A(3);
        }
        if (m.getModified() != null) {
            stmt.w(4, com.github.gfx.android.orma.BuiltInSerializers.s(m.getModified()));
        } else {
            stmt.A(4);
        }
        if (m.getMake() != null) {
            stmt.v(5, m.getMake());
        } else {
            stmt.A(5);
        }
        if (m.getCarModel() != null) {
            stmt.v(6, m.getCarModel());
        } else {
            stmt.A(6);
        }
        if (m.getDoors() != null) {
            stmt.w(7, m.getDoors());
        } else {
            stmt.A(7);
        }
        if (m.getSeats() != null) {
            stmt.w(8, m.getSeats());
        } else {
            stmt.A(8);
        }
        if (m.getFuel() != null) {
            stmt.v(9, m.getFuel());
        } else {
            stmt.A(9);
        }
        if (m.getRange() != null) {
            stmt.v(10, m.getRange());
        } else {
            stmt.A(10);
        }
        if (m.getTransmission() != null) {
            stmt.v(11, m.getTransmission());
        } else {
            stmt.A(11);
        }
        if (m.getColor() != null) {
            stmt.v(12, m.getColor());
        } else {
            stmt.A(12);
        }
        // A reference column binds the linked object's id, so the linked MediaField, Paper or
        // CarBox is expected to have been stored already for the id to point at a real row.
        if (m.getPictureField() != null) {
            stmt.w(13, m.getPictureField().getId());
        } else {
            stmt.A(13);
        }
        if (m.getInsuranceField() != null) {
            stmt.w(14, m.getInsuranceField().getId());
        } else {
            stmt.A(14);
        }
        if (m.getRegistration() != null) {
            stmt.w(15, m.getRegistration().getId());
        } else {
            stmt.A(15);
        }
        if (m.getPlateNumber() != null) {
            stmt.v(16, m.getPlateNumber());
        } else {
            stmt.A(16);
        }
        if (m.getVin() != null) {
            stmt.v(17, m.getVin());
        } else {
            stmt.A(17);
        }
        if (m.getCountry() != null) {
            stmt.v(18, m.getCountry());
        } else {
            stmt.A(18);
        }
        if (m.getYear() != null) {
            stmt.w(19, m.getYear());
        } else {
            stmt.A(19);
        }
        if (m.getDriverSeatingPosition() != null) {
            stmt.v(20, m.getDriverSeatingPosition());
        } else {
            stmt.A(20);
        }
        if (m.getCarBox() != null) {
            stmt.w(21, m.getCarBox().getId());
        } else {
            stmt.A(21);
        }
        // Booleans are bound as 1L or 0L, the values the cursor readers turn back into true and
        // false.
        if (m.getAirConditioning() != null) {
            stmt.w(22, m.getAirConditioning() ? 1L : 0L);
        } else {
            stmt.A(22);
        }
        if (m.getCruiseControl() != null) {
            stmt.w(23, m.getCruiseControl() ? 1L : 0L);
        } else {
            stmt.A(23);
        }
        if (m.getGps() != null) {
            stmt.w(24, m.getGps() ? 1L : 0L);
        } else {
            stmt.A(24);
        }
        if (m.getRearViewCamera() != null) {
            stmt.w(25, m.getRearViewCamera() ? 1L : 0L);
        } else {
            stmt.A(25);
        }
        // Position 26 is bound only when the statement was built with the __id column; binding it
        // for a 25-placeholder statement would be out of range.
        if (!withoutAutoId) {
            stmt.w(26, m.getId());
        }
    }

    // Same values as bindArgs but as a 0-based Object[] for APIs that take an argument array;
    // array index n corresponds to bind position n+1.
    @NonNull
    public Object[] convertToArgs(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull CarUnique m, boolean withoutAutoId) {
        // Length 25 or 26 follows the same withoutAutoId rule as the INSERT statement.
        Object[] bindArgs = new Object[withoutAutoId ? 25 : 26];
        bindArgs[0 + 0] = m.getLastInsert();
        // remoteId is the only column checked for null here: a null value stops the conversion
        // with IllegalArgumentException before any SQL runs.
        if (m.getRemoteId() != null) {
            bindArgs[1 + 0] = m.getRemoteId();
        } else {
            throw new IllegalArgumentException("CarUnique.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        // Null nullable values are skipped, leaving the array slot at its default null, so the
        // argument at that position is null.
        if (m.getCreated() != null) {
            bindArgs[2 + 0] = com.github.gfx.android.orma.BuiltInSerializers.s(m.getCreated());
        }
        if (m.getModified() != null) {
            bindArgs[3 + 0] = com.github.gfx.android.orma.BuiltInSerializers.s(m.getModified());
        }
        if (m.getMake() != null) {
            bindArgs[4 + 0] = m.getMake();
        }
        if (m.getCarModel() != null) {
            bindArgs[5 + 0] = m.getCarModel();
        }
        if (m.getDoors() != null) {
            bindArgs[6 + 0] = m.getDoors();
        }
        if (m.getSeats() != null) {
            bindArgs[7 + 0] = m.getSeats();
        }
        if (m.getFuel() != null) {
            bindArgs[8 + 0] = m.getFuel();
        }
        if (m.getRange() != null) {
            bindArgs[9 + 0] = m.getRange();
        }
        if (m.getTransmission() != null) {
            bindArgs[10 + 0] = m.getTransmission();
        }
        if (m.getColor() != null) {
            bindArgs[11 + 0] = m.getColor();
        }
        // References again contribute the linked row's id, at indexes 12, 13, 14 and 20.
        if (m.getPictureField() != null) {
            bindArgs[12 + 0] = m.getPictureField().getId();
        }
        if (m.getInsuranceField() != null) {
            bindArgs[13 + 0] = m.getInsuranceField().getId();
        }
        if (m.getRegistration() != null) {
            bindArgs[14 + 0] = m.getRegistration().getId();
        }
        if (m.getPlateNumber() != null) {
            bindArgs[15 + 0] = m.getPlateNumber();
        }
        if (m.getVin() != null) {
            bindArgs[16 + 0] = m.getVin();
        }
        if (m.getCountry() != null) {
            bindArgs[17 + 0] = m.getCountry();
        }
        if (m.getYear() != null) {
            bindArgs[18 + 0] = m.getYear();
        }
        if (m.getDriverSeatingPosition() != null) {
            bindArgs[19 + 0] = m.getDriverSeatingPosition();
        }
        if (m.getCarBox() != null) {
            bindArgs[20 + 0] = m.getCarBox().getId();
        }
        // Booleans become Integer 1 or 0 here, while bindArgs uses Long values for the same
        // columns.
        if (m.getAirConditioning() != null) {
            bindArgs[21 + 0] = m.getAirConditioning() ? 1 : 0;
        }
        if (m.getCruiseControl() != null) {
            bindArgs[22 + 0] = m.getCruiseControl() ? 1 : 0;
        }
        if (m.getGps() != null) {
            bindArgs[23 + 0] = m.getGps() ? 1 : 0;
        }
        if (m.getRearViewCamera() != null) {
            bindArgs[24 + 0] = m.getRearViewCamera() ? 1 : 0;
        }
        // The id goes in the last slot, index 25, only when the array was sized to 26.
        if (!withoutAutoId) {
            bindArgs[25 + 0] = m.getId();
        }
        return bindArgs;
    }

    // Builds ContentValues keyed by column name, for insert or update calls that take them; the
    // key set matches the INSERT column list.
    @NonNull
    public android.content.ContentValues convertToContentValues(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull CarUnique m, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        // __last_insert and remoteId are put without null checks, the same as in bindArgs.
        values.put("__last_insert", m.getLastInsert());
        values.put("remoteId", m.getRemoteId());
        if (m.getCreated() != null) {
            values.put("created", com.github.gfx.android.orma.BuiltInSerializers.s(m.getCreated()));
        } else {
            // Nulls are stored explicitly with putNull rather than left out, so an update written
            // from these values sets the column to NULL instead of keeping its old value.
            values.putNull("created");
        }
        if (m.getModified() != null) {
            values.put("modified", com.github.gfx.android.orma.BuiltInSerializers.s(m.getModified()));
        } else {
            values.putNull("modified");
        }
        if (m.getMake() != null) {
            values.put("make", m.getMake());
        } else {
            values.putNull("make");
        }
        if (m.getCarModel() != null) {
            values.put("model", m.getCarModel());
        } else {
            values.putNull("model");
        }
        if (m.getDoors() != null) {
            values.put("doors", m.getDoors());
        } else {
            values.putNull("doors");
        }
        if (m.getSeats() != null) {
            values.put("seats", m.getSeats());
        } else {
            values.putNull("seats");
        }
        if (m.getFuel() != null) {
            values.put("fuel", m.getFuel());
        } else {
            values.putNull("fuel");
        }
        if (m.getRange() != null) {
            values.put("range", m.getRange());
        } else {
            values.putNull("range");
        }
        if (m.getTransmission() != null) {
            values.put("transmission", m.getTransmission());
        } else {
            values.putNull("transmission");
        }
        if (m.getColor() != null) {
            values.put("color", m.getColor());
        } else {
            values.putNull("color");
        }
        if (m.getPictureField() != null) {
            values.put("picture", m.getPictureField().getId());
        } else {
            values.putNull("picture");
        }
        if (m.getInsuranceField() != null) {
            values.put("insurance", m.getInsuranceField().getId());
        } else {
            values.putNull("insurance");
        }
        if (m.getRegistration() != null) {
            values.put("registration", m.getRegistration().getId());
        } else {
            values.putNull("registration");
        }
        if (m.getPlateNumber() != null) {
            values.put("plateNumber", m.getPlateNumber());
        } else {
            values.putNull("plateNumber");
        }
        if (m.getVin() != null) {
            values.put("vin", m.getVin());
        } else {
            values.putNull("vin");
        }
        if (m.getCountry() != null) {
            values.put("country", m.getCountry());
        } else {
            values.putNull("country");
        }
        if (m.getYear() != null) {
            values.put("year", m.getYear());
        } else {
            values.putNull("year");
        }
        if (m.getDriverSeatingPosition() != null) {
            values.put("driverSeatingPosition", m.getDriverSeatingPosition());
        } else {
            values.putNull("driverSeatingPosition");
        }
        if (m.getCarBox() != null) {
            values.put("carbox", m.getCarBox().getId());
        } else {
            values.putNull("carbox");
        }
        // Booleans are put as Boolean values here, unlike the 1/0 numbers used by the other two
        // conversion methods.
        if (m.getAirConditioning() != null) {
            values.put("airConditioning", m.getAirConditioning());
        } else {
            values.putNull("airConditioning");
        }
        if (m.getCruiseControl() != null) {
            values.put("cruiseControl", m.getCruiseControl());
        } else {
            values.putNull("cruiseControl");
        }
        if (m.getGps() != null) {
            values.put("gps", m.getGps());
        } else {
            values.putNull("gps");
        }
        if (m.getRearViewCamera() != null) {
            values.put("rearViewCamera", m.getRearViewCamera());
        } else {
            values.putNull("rearViewCamera");
        }
        // __id is added only when the caller supplies the id, mirroring the INSERT and bind
        // variants.
        if (!withoutAutoId) {
            values.put("__id", m.getId());
        }
        return values;
    }

    // Rebuilds a CarUnique from a row of the joined SELECT starting at offset; each read position
    // is the column's index in the default result columns plus offset, which lets this schema be
    // read when it is itself nested inside another schema's row.
    @NonNull
    @Override
    public CarUnique newModelFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection c, @NonNull Cursor cursor, int offset) {
        CarUnique m = new CarUnique();

        // __last_insert, remoteId and __id are read without null checks, as the table declares
        // them NOT NULL or as the primary key.
        m.setLastInsert(cursor.getLong(offset + 0));
        m.setRemoteId(cursor.getString(offset + 1));
        // Columns 2 to 11 are this table's own plain columns in declaration order, each giving
        // null for a NULL cell.
        m.setCreated(cursor.isNull(offset + 2) ? null : com.github.gfx.android.orma.BuiltInSerializers.f(cursor.getLong(offset + 2)));
        m.setModified(cursor.isNull(offset + 3) ? null : com.github.gfx.android.orma.BuiltInSerializers.f(cursor.getLong(offset + 3)));
        m.setMake(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        m.setCarModel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        m.setDoors(cursor.isNull(offset + 6) ? null : (int) cursor.getInt(offset + 6));
        m.setSeats(cursor.isNull(offset + 7) ? null : (int) cursor.getInt(offset + 7));
        m.setFuel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        m.setRange(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        m.setTransmission(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        m.setColor(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Picture's reference sits at 12; its joined MediaField id is at 15 and its columns start
        // at 13; a NULL joined id leaves the field null even if the reference column itself was
        // set.
        m.setPictureField(cursor.isNull(offset + 12 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(c, cursor, offset + 12 + 1));
        // Insurance follows the picture block: reference at 16, MediaField columns from 17 and
        // joined id at 19.
        m.setInsuranceField(cursor.isNull(offset + 16 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(c, cursor, offset + 16 + 1));
        // Registration's reference sits at 20 and its 13-column Paper block runs from 21 to 33,
        // ending with the Paper id that decides whether a Paper is built.
        m.setRegistration(cursor.isNull(offset + 20 + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(c, cursor, offset + 20 + 1));
        // After the Paper block the plain columns resume at 34 with plateNumber, then vin,
        // country, year and driverSeatingPosition up to 38.
        m.setPlateNumber(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        m.setVin(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        m.setCountry(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        m.setYear(cursor.isNull(offset + 37) ? null : (int) cursor.getInt(offset + 37));
        m.setDriverSeatingPosition(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // CarBox's reference sits at 39 and its nested block runs from 40 to 66, with CarBox's own
        // id at 66 used as the null test.
        m.setCarBox(cursor.isNull(offset + 39 + 27) ? null : CarBox_Schema.INSTANCE.newModelFromCursor(c, cursor, offset + 39 + 1));
        // The four booleans sit at 67 to 70; a non-zero value gives true and NULL leaves the field
        // null.
        m.setAirConditioning(cursor.isNull(offset + 67) ? null : cursor.getLong(offset + 67) != 0L);
        m.setCruiseControl(cursor.isNull(offset + 68) ? null : cursor.getLong(offset + 68) != 0L);
        m.setGps(cursor.isNull(offset + 69) ? null : cursor.getLong(offset + 69) != 0L);
        m.setRearViewCamera(cursor.isNull(offset + 70) ? null : cursor.getLong(offset + 70) != 0L);
        // The primary key is the last result column, at 71, so a row read at offset 0 needs 72
        // columns.
        m.setId(cursor.getLong(offset + 71));
        return m;
    }
}
