/*
 * Maps the CarIdentity model to a SQLite table for the Orma library: it describes each column,
 * builds the CREATE, INSERT and DROP SQL, and converts between CarIdentity objects and statement
 * arguments, ContentValues or cursor rows. Writes store the linked Paper only as its id in the
 * registration column. Reads join Paper and two MediaField rows so that a single result row
 * rebuilds the whole object graph. The column order of defaultResultColumns, the join clause and
 * the offsets in newModelFromCursor must stay in step, as must the insert column list and the bind
 * indices.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * One instance describes one aliased use of the CarIdentity table; nested Paper and MediaField
 * schemas hang off mRegistration with their own aliases.
 */
public class CarIdentity_Schema implements Schema<CarIdentity> {
    /**
     * Shared default schema, created and registered once when the class is first loaded; other
     * code reaches this table through it.
     */
    public static final CarIdentity_Schema INSTANCE;

    /**
     * Primary key `__id`, filled in by SQLite through AUTOINCREMENT unless an insert passes
     * withoutAutoId as false and supplies the id itself.
     */
    public final ColumnDef<CarIdentity, Long> mId;

    /**
     * `__last_insert` is declared NOT NULL DEFAULT 0 and gets its own index from
     * getCreateIndexStatements.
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
     * Mileage is a Distance in memory but a TEXT column on disk, so every read and write goes
     * through DistanceStaticAdapter.
     */
    public final ColumnDef<CarIdentity, Distance> mMileage;

    public final ColumnDef<CarIdentity, String> mTransmission;

    public final ColumnDef<CarIdentity, String> mFuel;

    public final ColumnDef<CarIdentity, Integer> mDoors;

    public final ColumnDef<CarIdentity, Integer> mSeats;

    /**
     * Foreign key to Paper stored as the Paper's id; reads resolve it into a full Paper through
     * the join built in getSelectFromTableClause.
     */
    public final AssociationDef<CarIdentity, Paper, Paper_Schema> mRegistration;

    public final ColumnDef<CarIdentity, String> mDriverSeatingPosition;

    /**
     * Table alias used in qualified column names and in the FROM clause; null when the schema was
     * built without a column path.
     */
    @Nullable
    private final String alias;

    /**
     * Built once in the constructor, because each name depends on the aliases of this schema and
     * its nested schemas.
     */
    private final String[] defaultResultColumns;

    static {
        // Schemas.register returns the instance that is then kept as INSTANCE, so the registry and
        // this field refer to the same object.
        INSTANCE = Schemas.register(new CarIdentity_Schema());
    }

    /**
     * The default alias path starts at the table name, so column names come out qualified with
     * that alias.
     */
    public CarIdentity_Schema() {
        this(new Aliases().createPath("CarIdentity"));
    }

    /**
     * A null columnPath yields no alias for this table or for the nested Paper schema, since both
     * derive from the same path.
     */
    public CarIdentity_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // Read before any ColumnDef is built, because the column definitions are created with this
        // schema as their owner.
        this.alias = (columnPath != null) ? columnPath.getAlias() : null;
        // The id has no null check on read, because a primary key column in the result always
        // holds a value for a CarIdentity row.
        this.mId = new ColumnDef<CarIdentity, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @NonNull
            public Long get(@NonNull CarIdentity identity) {
                return identity.getId();
            }

            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            public Long getSerialized(@NonNull CarIdentity identity) {
                return identity.getId();
            }
        };
        // Read with getLong and no null test, which relies on the NOT NULL DEFAULT 0 constraint in
        // the table definition.
        this.mLastInsert = new ColumnDef<CarIdentity, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

            @NonNull
            public Long get(@NonNull CarIdentity identity) {
                return identity.getLastInsert();
            }

            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            public Long getSerialized(@NonNull CarIdentity identity) {
                return identity.getLastInsert();
            }
        };
        // The nullable TEXT and INTEGER columns below share one pattern: an SQL NULL becomes a
        // Java null, and get and getSerialized return the same value.
        this.mMake = new ColumnDef<CarIdentity, String>(this, "make", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            public String get(@NonNull CarIdentity identity) {
                return identity.getMake();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull CarIdentity identity) {
                return identity.getMake();
            }
        };
        this.mModel = new ColumnDef<CarIdentity, String>(this, "model", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            public String get(@NonNull CarIdentity identity) {
                return identity.getCarModel();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull CarIdentity identity) {
                return identity.getCarModel();
            }
        };
        this.mRange = new ColumnDef<CarIdentity, String>(this, "range", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            public String get(@NonNull CarIdentity identity) {
                return identity.getRange();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull CarIdentity identity) {
                return identity.getRange();
            }
        };
        // Year, doors and seats are Integer so that a missing value stays null instead of turning
        // into 0, which cursor.getInt would return for NULL.
        this.mYear = new ColumnDef<CarIdentity, Integer>(this, "year", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

            @Nullable
            public Integer get(@NonNull CarIdentity identity) {
                return identity.getYear();
            }

            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : Integer.valueOf(cursor.getInt(index));
            }

            @Nullable
            public Integer getSerialized(@NonNull CarIdentity identity) {
                return identity.getYear();
            }
        };
        this.mPlateNumber = new ColumnDef<CarIdentity, String>(this, "plateNumber", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            public String get(@NonNull CarIdentity identity) {
                return identity.getPlateNumber();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull CarIdentity identity) {
                return identity.getPlateNumber();
            }
        };
        this.mVin = new ColumnDef<CarIdentity, String>(this, "vin", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            public String get(@NonNull CarIdentity identity) {
                return identity.getVin();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull CarIdentity identity) {
                return identity.getVin();
            }
        };
        this.mCountry = new ColumnDef<CarIdentity, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            public String get(@NonNull CarIdentity identity) {
                return identity.getCountry();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull CarIdentity identity) {
                return identity.getCountry();
            }
        };
        // Declared type Distance, but getSerialized returns the adapter's String, which is the
        // form SQLite stores.
        this.mMileage = new ColumnDef<CarIdentity, Distance>(this, "mileage", Distance.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            public Distance get(@NonNull CarIdentity identity) {
                return identity.getMileage();
            }

            @Nullable
            public Distance getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                // The adapter is called only for non-null cells, so a NULL mileage becomes null
                // without deserializing anything.
                return cursor.isNull(index) ? null : DistanceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            public String getSerialized(@NonNull CarIdentity identity) {
                return DistanceStaticAdapter.serialize(identity.getMileage());
            }
        };
        this.mTransmission = new ColumnDef<CarIdentity, String>(this, "transmission", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            public String get(@NonNull CarIdentity identity) {
                return identity.getTransmission();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull CarIdentity identity) {
                return identity.getTransmission();
            }
        };
        this.mFuel = new ColumnDef<CarIdentity, String>(this, "fuel", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            public String get(@NonNull CarIdentity identity) {
                return identity.getFuel();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull CarIdentity identity) {
                return identity.getFuel();
            }
        };
        this.mDoors = new ColumnDef<CarIdentity, Integer>(this, "doors", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

            @Nullable
            public Integer get(@NonNull CarIdentity identity) {
                return identity.getDoors();
            }

            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : Integer.valueOf(cursor.getInt(index));
            }

            @Nullable
            public Integer getSerialized(@NonNull CarIdentity identity) {
                return identity.getDoors();
            }
        };
        this.mSeats = new ColumnDef<CarIdentity, Integer>(this, "seats", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

            @Nullable
            public Integer get(@NonNull CarIdentity identity) {
                return identity.getSeats();
            }

            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : Integer.valueOf(cursor.getInt(index));
            }

            @Nullable
            public Integer getSerialized(@NonNull CarIdentity identity) {
                return identity.getSeats();
            }
        };
        // The nested Paper_Schema gets the child path "registration" so that its alias, and the
        // aliases of its MediaField children, differ from this table's alias in the joined query.
        this.mRegistration = new AssociationDef<CarIdentity, Paper, Paper_Schema>(this, "registration", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema(columnPath != null ? columnPath.add("registration", "Paper") : null)) {

            @Nullable
            public Paper get(@NonNull CarIdentity identity) {
                return identity.getRegistration();
            }

            // Expects index to point at the registration column, with the 13 Paper columns
            // immediately after it, as laid out in defaultResultColumns.
            @Nullable
            public Paper getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                // The null test is on index + 13, the joined Paper's own `__id`; it is NULL when
                // the LEFT OUTER JOIN found no Paper, for example with index 13 it checks column
                // 26 and reads the Paper from column 14.
                return cursor.isNull(index + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(connection, cursor, index + 1);
            }

            // Only the id is written, so the Paper row itself must already exist and carry its id
            // before a CarIdentity that points to it is saved.
            @Nullable
            public Long getSerialized(@NonNull CarIdentity identity) {
                return identity.getRegistration() != null ? identity.getRegistration().getId() : null;
            }
        };
        this.mDriverSeatingPosition = new ColumnDef<CarIdentity, String>(this, "driverSeatingPosition", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            public String get(@NonNull CarIdentity identity) {
                return identity.getDriverSeatingPosition();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull CarIdentity identity) {
                return identity.getDriverSeatingPosition();
            }
        };
        // Order is fixed: 13 own columns, the registration id, 13 Paper columns (including the
        // nested recto and verso MediaField columns), driverSeatingPosition and finally `__id`, 29
        // in total. newModelFromCursor reads by these positions, so any reorder here must be
        // matched there.
        this.defaultResultColumns = new String[]{this.mLastInsert.getQualifiedName(), this.mMake.getQualifiedName(), this.mModel.getQualifiedName(), this.mRange.getQualifiedName(), this.mYear.getQualifiedName(), this.mPlateNumber.getQualifiedName(), this.mVin.getQualifiedName(), this.mCountry.getQualifiedName(), this.mMileage.getQualifiedName(), this.mTransmission.getQualifiedName(), this.mFuel.getQualifiedName(), this.mDoors.getQualifiedName(), this.mSeats.getQualifiedName(), this.mRegistration.getQualifiedName(), this.mRegistration.associationSchema.mLastInsert.getQualifiedName(), this.mRegistration.associationSchema.mRectoField.getQualifiedName(), this.mRegistration.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(), this.mRegistration.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(), this.mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(), this.mRegistration.associationSchema.mVersoField.getQualifiedName(), this.mRegistration.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(), this.mRegistration.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(), this.mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(), this.mRegistration.associationSchema.mCountry.getQualifiedName(), this.mRegistration.associationSchema.mExpiry.getQualifiedName(), this.mRegistration.associationSchema.mNumber.getQualifiedName(), this.mRegistration.associationSchema.mId.getQualifiedName(), this.mDriverSeatingPosition.getQualifiedName(), this.mId.getQualifiedName()};
    }

    /**
     * onConflictAlgorithm picks the OR clause; withoutAutoId leaves out `__id` so that SQLite
     * assigns it.
     */
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("INSERT");

        // Values 1 to 5 map to SQLite's OR ROLLBACK, ABORT, FAIL, IGNORE and REPLACE clauses.
        switch (onConflictAlgorithm) {
            // No OR clause, so SQLite falls back to the table's own conflict rule, which for
            // `__id` is ON CONFLICT REPLACE.
            case 0:
                break;
            case 1:
                stringBuilder.append(" OR ROLLBACK");
                break;
            case 2:
                stringBuilder.append(" OR ABORT");
                break;
            case 3:
                stringBuilder.append(" OR FAIL");
                break;
            case 4:
                stringBuilder.append(" OR IGNORE");
                break;
            case 5:
                stringBuilder.append(" OR REPLACE");
                break;
            // Any other value is rejected before any SQL is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Placeholder order matches the bind indices in bindArgs: 15 values without the id, 16
        // with `__id` last.
        if (withoutAutoId) {
            stringBuilder.append(" INTO `CarIdentity` (`__last_insert`,`make`,`model`,`range`,`year`,`plateNumber`,`vin`,`country`,`mileage`,`transmission`,`fuel`,`doors`,`seats`,`registration`,`driverSeatingPosition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            stringBuilder.append(" INTO `CarIdentity` (`__last_insert`,`make`,`model`,`range`,`year`,`plateNumber`,`vin`,`country`,`mileage`,`transmission`,`fuel`,`doors`,`seats`,`registration`,`driverSeatingPosition`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return stringBuilder.toString();
    }

    /**
     * LEFT OUTER JOINs keep cars with no registration, and keep papers with missing recto or verso
     * media; those parts simply read as NULL.
     */
    @NonNull
    public String getSelectFromTableClause() {
        // MediaField is joined twice under two different aliases, one per Paper side, so the recto
        // and verso columns can be selected apart.
        return "`CarIdentity` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `Paper` AS " + this.mRegistration.associationSchema.getEscapedTableAlias() + " ON " + this.mRegistration.getQualifiedName() + " = " + this.mRegistration.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + this.mRegistration.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + this.mRegistration.associationSchema.mRectoField.getQualifiedName() + " = " + this.mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + this.mRegistration.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + this.mRegistration.associationSchema.mVersoField.getQualifiedName() + " = " + this.mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName();
    }

    /**
     * Indices are 1-based and follow the column list of getInsertStatement; every nullable field
     * binds NULL explicitly, so values left over from an earlier use of the statement are
     * overwritten.
     */
    public void bindArgs(@NonNull OrmaConnection connection, @NonNull DatabaseStatement statement, @NonNull CarIdentity identity, boolean withoutAutoId) {
        // Written without a null test, as the column is NOT NULL.
        statement.bindLong(1, identity.getLastInsert());
        if (identity.getMake() != null) {
            statement.bindString(2, identity.getMake());
        } else {
            statement.bindNull(2);
        }
        if (identity.getCarModel() != null) {
            statement.bindString(3, identity.getCarModel());
        } else {
            statement.bindNull(3);
        }
        if (identity.getRange() != null) {
            statement.bindString(4, identity.getRange());
        } else {
            statement.bindNull(4);
        }
        if (identity.getYear() != null) {
            statement.bindLong(5, identity.getYear().intValue());
        } else {
            statement.bindNull(5);
        }
        if (identity.getPlateNumber() != null) {
            statement.bindString(6, identity.getPlateNumber());
        } else {
            statement.bindNull(6);
        }
        if (identity.getVin() != null) {
            statement.bindString(7, identity.getVin());
        } else {
            statement.bindNull(7);
        }
        if (identity.getCountry() != null) {
            statement.bindString(8, identity.getCountry());
        } else {
            statement.bindNull(8);
        }
        // The serialized adapter form is bound, the same text that newModelFromCursor later
        // deserializes.
        if (identity.getMileage() != null) {
            statement.bindString(9, DistanceStaticAdapter.serialize(identity.getMileage()));
        } else {
            statement.bindNull(9);
        }
        if (identity.getTransmission() != null) {
            statement.bindString(10, identity.getTransmission());
        } else {
            statement.bindNull(10);
        }
        if (identity.getFuel() != null) {
            statement.bindString(11, identity.getFuel());
        } else {
            statement.bindNull(11);
        }
        if (identity.getDoors() != null) {
            statement.bindLong(12, identity.getDoors().intValue());
        } else {
            statement.bindNull(12);
        }
        if (identity.getSeats() != null) {
            statement.bindLong(13, identity.getSeats().intValue());
        } else {
            statement.bindNull(13);
        }
        // Only the Paper's id is bound, so a Paper that has not been saved yet stores whatever id
        // it currently holds.
        if (identity.getRegistration() != null) {
            statement.bindLong(14, identity.getRegistration().getId());
        } else {
            statement.bindNull(14);
        }
        if (identity.getDriverSeatingPosition() != null) {
            statement.bindString(15, identity.getDriverSeatingPosition());
        } else {
            statement.bindNull(15);
        }
        // Slot 16 exists only in the statement that includes `__id`.
        if (!withoutAutoId) {
            statement.bindLong(16, identity.getId());
        }
    }
    /**
     * Same layout as bindArgs but 0-based, for example `seats` is slot 12 here and bind index 13
     * there.
     */
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection connection, @NonNull CarIdentity identity, boolean withoutAutoId) {
        Object[] objects;
        // Array size tracks the placeholder count: 15 without the id, 16 with it.
        if (withoutAutoId) {
            objects = new Object[15];
        } else {
            objects = new Object[16];
        }
        objects[0] = identity.getLastInsert();
        // Null fields are skipped, leaving the array's default null in that slot, which binds as
        // SQL NULL.
        if (identity.getMake() != null)
            objects[1] = identity.getMake();
        if (identity.getCarModel() != null)
            objects[2] = identity.getCarModel();
        if (identity.getRange() != null)
            objects[3] = identity.getRange();
        if (identity.getYear() != null)
            objects[4] = identity.getYear();
        if (identity.getPlateNumber() != null)
            objects[5] = identity.getPlateNumber();
        if (identity.getVin() != null)
            objects[6] = identity.getVin();
        if (identity.getCountry() != null)
            objects[7] = identity.getCountry();
        if (identity.getMileage() != null)
            objects[8] = DistanceStaticAdapter.serialize(identity.getMileage());
        if (identity.getTransmission() != null)
            objects[9] = identity.getTransmission();
        if (identity.getFuel() != null)
            objects[10] = identity.getFuel();
        if (identity.getDoors() != null)
            objects[11] = identity.getDoors();
        if (identity.getSeats() != null)
            objects[12] = identity.getSeats();
        // Stores the Paper id rather than the Paper object.
        if (identity.getRegistration() != null)
            objects[13] = identity.getRegistration().getId();
        if (identity.getDriverSeatingPosition() != null)
            objects[14] = identity.getDriverSeatingPosition();
        // The last slot, index 15, is allocated only when withoutAutoId is false.
        if (!withoutAutoId)
            objects[15] = identity.getId();
        return objects;
    }

    /**
     * Keys are unqualified column names, so the result fits update or insert calls on this table
     * directly.
     */
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection connection, @NonNull CarIdentity identity, boolean withoutAutoId) {
        ContentValues contentValues = new ContentValues();
        // Always present, since the column cannot hold NULL.
        contentValues.put("__last_insert", Long.valueOf(identity.getLastInsert()));
        if (identity.getMake() != null) {
            contentValues.put("make", identity.getMake());
        } else {
            contentValues.putNull("make");
        }
        if (identity.getCarModel() != null) {
            contentValues.put("model", identity.getCarModel());
        } else {
            contentValues.putNull("model");
        }
        if (identity.getRange() != null) {
            contentValues.put("range", identity.getRange());
        } else {
            contentValues.putNull("range");
        }
        if (identity.getYear() != null) {
            contentValues.put("year", identity.getYear());
        } else {
            contentValues.putNull("year");
        }
        if (identity.getPlateNumber() != null) {
            contentValues.put("plateNumber", identity.getPlateNumber());
        } else {
            contentValues.putNull("plateNumber");
        }
        if (identity.getVin() != null) {
            contentValues.put("vin", identity.getVin());
        } else {
            contentValues.putNull("vin");
        }
        if (identity.getCountry() != null) {
            contentValues.put("country", identity.getCountry());
        } else {
            contentValues.putNull("country");
        }
        // Serialized the same way as in bindArgs, so every write path stores the same text.
        if (identity.getMileage() != null) {
            contentValues.put("mileage", DistanceStaticAdapter.serialize(identity.getMileage()));
        } else {
            contentValues.putNull("mileage");
        }
        if (identity.getTransmission() != null) {
            contentValues.put("transmission", identity.getTransmission());
        } else {
            contentValues.putNull("transmission");
        }
        if (identity.getFuel() != null) {
            contentValues.put("fuel", identity.getFuel());
        } else {
            contentValues.putNull("fuel");
        }
        if (identity.getDoors() != null) {
            contentValues.put("doors", identity.getDoors());
        } else {
            contentValues.putNull("doors");
        }
        if (identity.getSeats() != null) {
            contentValues.put("seats", identity.getSeats());
        } else {
            contentValues.putNull("seats");
        }
        // Writes the Paper's id under `registration`, matching the foreign key to Paper's `__id`.
        if (identity.getRegistration() != null) {
            contentValues.put("registration", Long.valueOf(identity.getRegistration().getId()));
        } else {
            contentValues.putNull("registration");
        }
        if (identity.getDriverSeatingPosition() != null) {
            contentValues.put("driverSeatingPosition", identity.getDriverSeatingPosition());
        } else {
            contentValues.putNull("driverSeatingPosition");
        }
        // Without this key SQLite assigns the id.
        if (!withoutAutoId)
            contentValues.put("__id", Long.valueOf(identity.getId()));
        return contentValues;
    }

    /**
     * Reads a row laid out as in defaultResultColumns starting at offset; with offset 0 the car's
     * own fields sit at 0 to 12, the Paper at 14 to 26, driverSeatingPosition at 27 and `__id` at
     * 28.
     */
    @NonNull
    public CarIdentity newModelFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int offset) {
        CarIdentity carIdentity = new CarIdentity();
        // Read without a null test, which relies on the NOT NULL column.
        carIdentity.setLastInsert(cursor.getLong(offset + 0));
        carIdentity.setMake(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        carIdentity.setCarModel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        carIdentity.setRange(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        carIdentity.setYear(cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor.getInt(offset + 4)));
        carIdentity.setPlateNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        carIdentity.setVin(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        carIdentity.setCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Deserialized only when the text is not NULL, mirroring the write side.
        carIdentity.setMileage(cursor.isNull(offset + 8) ? null : DistanceStaticAdapter.deserialize(cursor.getString(offset + 8)));
        carIdentity.setTransmission(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        carIdentity.setFuel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        carIdentity.setDoors(cursor.isNull(offset + 11) ? null : Integer.valueOf(cursor.getInt(offset + 11)));
        carIdentity.setSeats(cursor.isNull(offset + 12) ? null : Integer.valueOf(cursor.getInt(offset + 12)));
        // Checks the Paper's own id at offset + 26, not the foreign key at offset + 13, so a
        // dangling key with no joined Paper also yields null; the Paper itself is built from
        // offset + 14.
        carIdentity.setRegistration(cursor.isNull(offset + 13 + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(connection, cursor, offset + 13 + 1));
        // Position 27 follows the 13 Paper columns, so it moves if Paper gains or loses columns.
        carIdentity.setDriverSeatingPosition(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // The id is the last selected column here, although it is the first field declared.
        carIdentity.setId(cursor.getLong(offset + 28));
        return carIdentity;
    }

    /**
     * Own columns only, in the same order as the insert column list, with `__id` last; the joined
     * Paper columns are not included.
     */
    @NonNull
    public List<ColumnDef<CarIdentity, ?>> getColumns() {
        return Arrays.asList(new ColumnDef[]{this.mLastInsert, this.mMake, this.mModel, this.mRange, this.mYear, this.mPlateNumber, this.mVin, this.mCountry, this.mMileage, this.mTransmission, this.mFuel, this.mDoors, this.mSeats, this.mRegistration, this.mDriverSeatingPosition, this.mId});
    }

    /**
     * Indexes only `__last_insert`, the one column defined with ColumnDef.INDEXED.
     */
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(new String[]{"CREATE INDEX `index___last_insert_on_CarIdentity` ON `CarIdentity` (`__last_insert`)"});
    }

    /**
     * For new databases; no migration logic is given here.
     */
    @NonNull
    public String getCreateTableStatement() {
        // The registration key cascades when the referenced Paper is updated or deleted, as long
        // as SQLite foreign key enforcement is on. Because `__id` is declared ON CONFLICT REPLACE,
        // a plain INSERT with an existing id replaces that row.
        return "CREATE TABLE `CarIdentity` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `make` TEXT , `model` TEXT , `range` TEXT , `year` INTEGER , `plateNumber` TEXT , `vin` TEXT , `country` TEXT , `mileage` TEXT , `transmission` TEXT , `fuel` TEXT , `doors` INTEGER , `seats` INTEGER , `registration` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `driverSeatingPosition` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * Returns the shared array built in the constructor, not a copy.
     */
    @NonNull
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    /**
     * IF EXISTS lets the drop run on a database where the table was never created.
     */
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarIdentity`";
    }

    /**
     * Backtick-quoted so the alias can be used in SQL; null when no alias exists.
     */
    @Nullable
    public String getEscapedTableAlias() {
        return (this.alias != null) ? ("`" + this.alias + "`") : null;
    }

    /**
     * Always the fixed table name, whatever alias this instance has.
     */
    @NonNull
    public String getEscapedTableName() {
        return "`CarIdentity`";
    }

    @NonNull
    public Class<CarIdentity> getModelClass() {
        return CarIdentity.class;
    }

    /**
     * Lets generic code find rows by `__id`.
     */
    @NonNull
    public ColumnDef<CarIdentity, Long> getPrimaryKey() {
        return this.mId;
    }

    /**
     * Unquoted form of the alias that getEscapedTableAlias wraps in backticks.
     */
    @Nullable
    public String getTableAlias() {
        return this.alias;
    }

    @NonNull
    public String getTableName() {
        return "CarIdentity";
    }
}
