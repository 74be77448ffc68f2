/*
 * Maps CheckCarIdentity objects to and from the `CheckCarIdentity` SQLite table for the Orma
 * library. The constructor builds one ColumnDef per column. Each ColumnDef can read the value from
 * a model, read it from a cursor, and produce the value to store. The same column order is used
 * throughout: `__last_insert` first, the nullable data columns next, and `__id` last. That order
 * is shared by the default result columns, getColumns, the CREATE TABLE text, the insert
 * statement, bindArgs, convertToArgs and newModelFromCursor, so all of them must change together.
 * Mileage is the one column stored through DistanceStaticAdapter, as TEXT. An optional alias lets
 * the same table be referenced under another name in a query.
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
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class CheckCarIdentity_Schema  implements Schema<CheckCarIdentity> {
    /**
     * Shared instance built without an alias and handed to Schemas.register when the class is
     * loaded.
     */
    public static final CheckCarIdentity_Schema INSTANCE = Schemas.register(new CheckCarIdentity_Schema());

    /**
     * Primary key column `__id`, flagged auto-valued and autoincrementing, so SQLite can assign it
     * when an insert leaves it out.
     */
    public final ColumnDef<CheckCarIdentity, Long> mId;

    /**
     * Indexed column that the CREATE TABLE text declares NOT NULL DEFAULT 0, so it is read and
     * written as a primitive long with no null handling.
     */
    public final ColumnDef<CheckCarIdentity, Long> mLastInsert;

    public final ColumnDef<CheckCarIdentity, String> mMake;

    public final ColumnDef<CheckCarIdentity, String> mModel;

    public final ColumnDef<CheckCarIdentity, String> mRange;

    public final ColumnDef<CheckCarIdentity, Integer> mYear;

    public final ColumnDef<CheckCarIdentity, String> mPlateNumber;

    public final ColumnDef<CheckCarIdentity, String> mVin;

    public final ColumnDef<CheckCarIdentity, String> mCountry;

    /**
     * The Distance value is kept in a TEXT column, converted by DistanceStaticAdapter in both
     * directions.
     */
    public final ColumnDef<CheckCarIdentity, Distance> mMileage;

    public final ColumnDef<CheckCarIdentity, String> mTransmission;

    public final ColumnDef<CheckCarIdentity, String> mFuel;

    public final ColumnDef<CheckCarIdentity, Integer> mDoors;

    public final ColumnDef<CheckCarIdentity, Integer> mSeats;

    public final ColumnDef<CheckCarIdentity, String> mDriverSeatingPosition;

    /**
     * Qualified column names, built once in the constructor, in the order newModelFromCursor reads
     * cursor offsets.
     */
    private final String[] defaultResultColumns;

    /**
     * Null when the schema was built without a column path; otherwise it is the name used in place
     * of the table name in queries.
     */
    @Nullable
    private final String alias;

    /**
     * Builds the plain, unaliased schema, as used for INSTANCE.
     */
    public CheckCarIdentity_Schema() {
        this(null);
    }

    /**
     * The alias is assigned before any ColumnDef is built. Each ColumnDef receives this schema,
     * and their qualified names are read at the end of this constructor.
     */
    public CheckCarIdentity_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;

        // Long.TYPE marks a primitive long. The cursor read has no isNull check because an INTEGER
        // PRIMARY KEY row id is never NULL.
        this.mId = new ColumnDef<CheckCarIdentity, Long>(this, "__id", Long.TYPE, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull CheckCarIdentity object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return (long) cursor.getLong(offset);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CheckCarIdentity object) {
                return object.getId();
            }
        };

        // No isNull check is needed here because the column is NOT NULL with a default of 0.
        this.mLastInsert = new ColumnDef<CheckCarIdentity, Long>(this, "__last_insert", Long.TYPE, "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CheckCarIdentity object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return (long) cursor.getLong(offset);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull CheckCarIdentity object) {
                return object.getLastInsert();
            }
        };

        // Each nullable TEXT column follows this pattern. The isNull check turns a database NULL
        // into a Java null rather than reading a string from the cursor.
        this.mMake = new ColumnDef<CheckCarIdentity, String>(this, "make", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CheckCarIdentity object) {
                return object.getMake();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : (String) cursor.getString(offset);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CheckCarIdentity object) {
                return object.getMake();
            }
        };

        // The column is named `model`, but the value comes from getCarModel and, in
        // newModelFromCursor, goes back through setCarModel.
        this.mModel = new ColumnDef<CheckCarIdentity, String>(this, "model", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CheckCarIdentity object) {
                return object.getCarModel();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : (String) cursor.getString(offset);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CheckCarIdentity object) {
                return object.getCarModel();
            }
        };

        this.mRange = new ColumnDef<CheckCarIdentity, String>(this, "range", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CheckCarIdentity object) {
                return object.getRange();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : (String) cursor.getString(offset);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CheckCarIdentity object) {
                return object.getRange();
            }
        };

        // Integer.class rather than a primitive type, so a missing year can be null. The isNull
        // check keeps a NULL cell as null instead of a number from getInt.
        this.mYear = new ColumnDef<CheckCarIdentity, Integer>(this, "year",
                Integer.class, "INTEGER",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull CheckCarIdentity object) {
                return object.getYear();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : (Integer) cursor.getInt(offset);
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull CheckCarIdentity object) {
                return object.getYear();
            }
        };

        this.mPlateNumber = new ColumnDef<CheckCarIdentity, String>(this, "plateNumber", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CheckCarIdentity object) {
                return object.getPlateNumber();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : (String) cursor.getString(offset);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CheckCarIdentity object) {
                return object.getPlateNumber();
            }
        };

        this.mVin = new ColumnDef<CheckCarIdentity, String>(this, "vin", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CheckCarIdentity object) {
                return object.getVin();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : (String) cursor.getString(offset);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CheckCarIdentity object) {
                return object.getVin();
            }
        };

        this.mCountry = new ColumnDef<CheckCarIdentity, String>(this, "country", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CheckCarIdentity object) {
                return object.getCountry();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : (String) cursor.getString(offset);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CheckCarIdentity object) {
                return object.getCountry();
            }
        };

        // Unlike the other columns, get returns the Distance object while getSerialized returns
        // the String actually stored, so the two differ in type.
        this.mMileage = new ColumnDef<CheckCarIdentity, Distance>(this, "mileage", Distance.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Distance get(@NonNull CheckCarIdentity object) {
                return object.getMileage();
            }

            @Override
            @Nullable
            public Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                // A non-null cell is turned back into a Distance by
                // DistanceStaticAdapter.deserialize. A NULL cell never reaches the adapter.
                return cursor.isNull(offset) ? null : (Distance) DistanceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CheckCarIdentity object) {
                // Passes the model's mileage straight to the adapter, without the null check that
                // bindArgs and convertToArgs apply.
                return DistanceStaticAdapter.serialize(object.getMileage());
            }
        };

        this.mTransmission = new ColumnDef<CheckCarIdentity, String>(this, "transmission", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CheckCarIdentity object) {
                return object.getTransmission();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : (String) cursor.getString(offset);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CheckCarIdentity object) {
                return object.getTransmission();
            }
        };

        this.mFuel = new ColumnDef<CheckCarIdentity, String>(this, "fuel", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CheckCarIdentity object) {
                return object.getFuel();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : (String) cursor.getString(offset);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CheckCarIdentity object) {
                return object.getFuel();
            }
        };

        // Stored as INTEGER and bound through bindLong, but read back with getInt, so values are
        // held as int on the Java side.
        this.mDoors = new ColumnDef<CheckCarIdentity, Integer>(this, "doors", Integer.class, "INTEGER",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull CheckCarIdentity object) {
                return object.getDoors();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : (Integer) cursor.getInt(offset);
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull CheckCarIdentity object) {
                return object.getDoors();
            }
        };

        this.mSeats = new ColumnDef<CheckCarIdentity, Integer>(this, "seats", Integer.class, "INTEGER",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull CheckCarIdentity object) {
                return object.getSeats();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : (Integer) cursor.getInt(offset);
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull CheckCarIdentity object) {
                return object.getSeats();
            }
        };

        this.mDriverSeatingPosition = new ColumnDef<CheckCarIdentity, String>(this, "driverSeatingPosition", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull CheckCarIdentity object) {
                return object.getDriverSeatingPosition();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : (String) cursor.getString(offset);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull CheckCarIdentity object) {
                return object.getDriverSeatingPosition();
            }
        };

        // `__id` is placed last to match its position in the CREATE TABLE text and in
        // newModelFromCursor, where it is read at offset + 14.
        this.defaultResultColumns = new String[]{
                this.mLastInsert.getQualifiedName(),
                this.mMake.getQualifiedName(),
                this.mModel.getQualifiedName(),
                this.mRange.getQualifiedName(),
                this.mYear.getQualifiedName(),
                this.mPlateNumber.getQualifiedName(),
                this.mVin.getQualifiedName(),
                this.mCountry.getQualifiedName(),
                this.mMileage.getQualifiedName(),
                this.mTransmission.getQualifiedName(),
                this.mFuel.getQualifiedName(),
                this.mDoors.getQualifiedName(),
                this.mSeats.getQualifiedName(),
                this.mDriverSeatingPosition.getQualifiedName(),
                this.mId.getQualifiedName(),
        };
    }

    /**
     * Builds a new list on each call, in the same order as defaultResultColumns.
     */
    @Override
    @NonNull
    public List<ColumnDef<CheckCarIdentity, ?>> getColumns() {
        return Arrays.<ColumnDef<CheckCarIdentity, ?>>asList(
                this.mLastInsert,
                this.mMake,
                this.mModel,
                this.mRange,
                this.mYear,
                this.mPlateNumber,
                this.mVin,
                this.mCountry,
                this.mMileage,
                this.mTransmission,
                this.mFuel,
                this.mDoors,
                this.mSeats,
                this.mDriverSeatingPosition,
                this.mId
        );
    }

    /**
     * Returns null for a schema built without a column path.
     */
    @Override
    @Nullable
    public String getTableAlias() {
        return this.alias;
    }

    /**
     * Wraps the alias in backticks, so an alias of c gives `c`, and returns null when there is no
     * alias.
     */
    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return this.alias != null ? ('`' + this.alias + '`') : null;
    }

    /**
     * Unquoted name, matching the name used in every SQL string below.
     */
    @Override
    @NonNull
    public String getTableName() {
        return "CheckCarIdentity";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`CheckCarIdentity`";
    }

    /**
     * Without an alias this is just the quoted table name. With an alias c it becomes
     * `CheckCarIdentity` AS `c`.
     */
    @Override
    @NonNull
    public String getSelectFromTableClause() {
        return "`CheckCarIdentity`" + (this.alias != null ? (" AS `" + this.alias + '`') : "");
    }

    @Override
    @NonNull
    public Class<CheckCarIdentity> getModelClass() {
        return CheckCarIdentity.class;
    }

    /**
     * IF EXISTS makes dropping a table that was never created a no-op instead of an error.
     */
    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CheckCarIdentity`";
    }

    /**
     * Only `__last_insert` is NOT NULL; every data column accepts NULL. PRIMARY KEY ON CONFLICT
     * REPLACE means an insert carrying an `__id` already in the table replaces that row.
     */
    @Override
    @NonNull
    public String getCreateTableStatement() {
        return "CREATE TABLE `CheckCarIdentity` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `make` TEXT , `model` TEXT , `range` TEXT , `year` INTEGER , `plateNumber` TEXT , `vin` TEXT , `country` TEXT , `mileage` TEXT , `transmission` TEXT , `fuel` TEXT , `doors` INTEGER , `seats` INTEGER , `driverSeatingPosition` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * The single index here matches the INDEXED flag on mLastInsert; no other column has an index.
     */
    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CheckCarIdentity` ON `CheckCarIdentity` (`__last_insert`)");

    }

    /**
     * Returns the array held in the field itself, so every caller sees the same array instance.
     */
    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    /**
     * Builds the INSERT text from a conflict mode and a choice of whether `__id` is included. For
     * example, onConflict 4 with withoutPk true gives INSERT OR IGNORE INTO `CheckCarIdentity`
     * with 14 columns and 14 placeholders, leaving `__id` for SQLite to assign.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutPk) {
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");

        // 0: none, 1: rollback, 2: abort, 3: fail, 4: ignore, 5: replace
        switch (onConflict) {
            case 0:
                break;
            case 1:
                sql.append(" OR ROLLBACK");
                break;
            case 2:
                sql.append(" OR ABORT");
                break;
            case 3:
                sql.append(" OR FAIL");
                break;
            case 4:
                sql.append(" OR IGNORE");
                break;
            case 5:
                sql.append(" OR REPLACE");
                break;
            // Any onConflict value outside 0 to 5 is rejected before any SQL is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // The column lists here must keep the same order as the parameter indexes used in
        // bindArgs.
        if (withoutPk) {
            sql.append(" INTO `CheckCarIdentity` (`__last_insert`,`make`,`model`,`range`,`year`,`plateNumber`,`vin`,`country`,`mileage`,`transmission`,`fuel`,`doors`,`seats`,`driverSeatingPosition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        } else {
            // Same list with `__id` appended as the fifteenth column, so a caller-supplied id is
            // written and, under the table's REPLACE rule, can overwrite an existing row.
            sql.append(" INTO `CheckCarIdentity` (`__last_insert`,`make`,`model`,`range`,`year`,`plateNumber`,`vin`,`country`,`mileage`,`transmission`,`fuel`,`doors`,`seats`,`driverSeatingPosition`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        }
        return sql.toString();
    }

    /**
     * Binds the model's values to a statement built by getInsertStatement. Parameter indexes are
     * 1-based and follow that statement's column list, for example mileage at 9 and `__id` at 15.
     * withoutPk must match the value used to build the statement.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull CheckCarIdentity model, boolean withoutPk) {
        // Bound unconditionally because the getter yields a primitive long for a NOT NULL column.
        stmt.bindLong(1, model.getLastInsert());

        // Each nullable field binds either its value or an explicit NULL, so every placeholder
        // from 2 to 14 is always bound.
        if (model.getMake() != null) {
            stmt.bindString(2, model.getMake());
        } else {
            stmt.bindNull(2);
        }

        if (model.getCarModel() != null) {
            stmt.bindString(3, model.getCarModel());
        } else {
            stmt.bindNull(3);
        }

        if (model.getRange() != null) {
            stmt.bindString(4, model.getRange());
        } else {
            stmt.bindNull(4);
        }

        if (model.getYear() != null) {
            // The Integer year is widened to long for bindLong, so the stored INTEGER has the same
            // numeric value.
            stmt.bindLong(5, model.getYear());

        } else {
            stmt.bindNull(5);
        }

        if (model.getPlateNumber() != null) {
            stmt.bindString(6, model.getPlateNumber());
        } else {
            stmt.bindNull(6);
        }

        if (model.getVin() != null) {
            stmt.bindString(7, model.getVin());
        } else {
            stmt.bindNull(7);
        }

        if (model.getCountry() != null) {
            stmt.bindString(8, model.getCountry());
        } else {
            stmt.bindNull(8);
        }

        if (model.getMileage() != null) {
            // Mileage is stored as the adapter's serialized String rather than the Distance
            // object.
            stmt.bindString(9, DistanceStaticAdapter.serialize(model.getMileage()));
        } else {
            stmt.bindNull(9);
        }

        if (model.getTransmission() != null) {
            stmt.bindString(10, model.getTransmission());
        } else {
            stmt.bindNull(10);
        }

        if (model.getFuel() != null) {
            stmt.bindString(11, model.getFuel());
        } else {
            stmt.bindNull(11);
        }

        if (model.getDoors() != null) {
            stmt.bindLong(12, model.getDoors());

        } else {
            stmt.bindNull(12);
        }

        if (model.getSeats() != null) {
            stmt.bindLong(13, model.getSeats());

        } else {
            stmt.bindNull(13);
        }

        if (model.getDriverSeatingPosition() != null) {
            stmt.bindString(14, model.getDriverSeatingPosition());
        } else {
            stmt.bindNull(14);
        }


        // The fifteenth parameter exists only in the statement built with withoutPk false, so it
        // is bound only in that case.
        if (!withoutPk) {
            stmt.bindLong(15, model.getId());
        }
    }

    /**
     * Produces the same values as bindArgs, in the same order, but as a plain array with 0-based
     * indexes. Each slot is one less than the matching bindArgs parameter, for example mileage at
     * 8.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CheckCarIdentity model,
                                  boolean withoutPk) {
        // Sized 14 without the primary key and 15 with it, matching the placeholder count of the
        // corresponding insert statement.
        Object[] args = new Object[withoutPk ? 14 : 15];

        args[0] = model.getLastInsert();
        // Null fields are simply skipped, leaving the slot at the array's default of null, which
        // serves as the NULL argument.
        if (model.getMake() != null) {
            args[1] = model.getMake();
        }
        if (model.getCarModel() != null) {
            args[2] = model.getCarModel();
        }
        if (model.getRange() != null) {
            args[3] = model.getRange();
        }
        if (model.getYear() != null) {
            args[4] = model.getYear();
        }
        if (model.getPlateNumber() != null) {
            args[5] = model.getPlateNumber();
        }
        if (model.getVin() != null) {
            args[6] = model.getVin();
        }
        if (model.getCountry() != null) {
            args[7] = model.getCountry();
        }
        if (model.getMileage() != null) {
            // Mileage goes in as its serialized String, as in bindArgs.
            args[8] = DistanceStaticAdapter.serialize(model.getMileage());
        }
        if (model.getTransmission() != null) {
            args[9] = model.getTransmission();
        }
        if (model.getFuel() != null) {
            args[10] = model.getFuel();
        }
        if (model.getDoors() != null) {
            args[11] = model.getDoors();
        }
        if (model.getSeats() != null) {
            args[12] = model.getSeats();
        }
        if (model.getDriverSeatingPosition() != null) {
            args[13] = model.getDriverSeatingPosition();
        }

        // Slot 14 exists only when the array was sized 15 above.
        if (!withoutPk) {
            args[14] = model.getId();
        }

        return args;
    }

    /**
     * Builds name-to-value pairs keyed by the bare column names used in the CREATE TABLE text.
     * Each null field is recorded with putNull, so the key is still present with a NULL value
     * instead of being absent.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CheckCarIdentity model, boolean withoutPk) {
        ContentValues values = new ContentValues();
        // The cast selects the ContentValues.put overload that takes a Long.
        values.put("__last_insert", (long) model.getLastInsert());

        if (model.getMake() != null) {
            values.put("make", (String) model.getMake());
        } else {
            values.putNull("make");
        }

        if (model.getCarModel() != null) {
            values.put("model", (String) model.getCarModel());
        } else {
            values.putNull("model");
        }

        if (model.getRange() != null) {
            values.put("range", (String) model.getRange());
        } else {
            values.putNull("range");
        }

        if (model.getYear() != null) {
            // The cast selects the Integer overload of put, so the value stays an int rather than
            // being widened as bindArgs does.
            values.put("year", (Integer) model.getYear());
        } else {
            values.putNull("year");
        }

        if (model.getPlateNumber() != null) {
            values.put("plateNumber", (String) model.getPlateNumber());
        } else {
            values.putNull("plateNumber");
        }

        if (model.getVin() != null) {
            values.put("vin", (String) model.getVin());
        } else {
            values.putNull("vin");
        }

        if (model.getCountry() != null) {
            values.put("country", (String) model.getCountry());
        } else {
            values.putNull("country");
        }

        if (model.getMileage() != null) {
            // Stored as the adapter's String, matching the TEXT column type.
            values.put("mileage", DistanceStaticAdapter.serialize(model.getMileage()));
        } else {
            values.putNull("mileage");
        }

        if (model.getTransmission() != null) {
            values.put("transmission", (String) model.getTransmission());
        } else {
            values.putNull("transmission");
        }

        if (model.getFuel() != null) {
            values.put("fuel", (String) model.getFuel());
        } else {
            values.putNull("fuel");
        }

        if (model.getDoors() != null) {
            values.put("doors", (Integer) model.getDoors());
        } else {
            values.putNull("doors");
        }

        if (model.getSeats() != null) {
            values.put("seats", (Integer) model.getSeats());
        } else {
            values.putNull("seats");
        }

        if (model.getDriverSeatingPosition() != null) {
            values.put("driverSeatingPosition", (String) model.getDriverSeatingPosition());
        } else {
            values.putNull("driverSeatingPosition");
        }

        // Without the primary key, `__id` is left out of the values entirely rather than put as
        // NULL.
        if (!withoutPk) {
            values.put("__id", (long) model.getId());
        }

        return values;
    }

    /**
     * Reads 15 consecutive cursor columns starting at offset, in the order of
     * defaultResultColumns. With offset 0, `__last_insert` is at 0 and `__id` at 14. If three
     * columns of another table come first, offset is 3 and `__id` is read at 17.
     */
    @NonNull
    @Override
    public CheckCarIdentity newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                               int offset) {
        CheckCarIdentity model = new CheckCarIdentity();
        // Read without an isNull check because the column is NOT NULL DEFAULT 0.
        model.setLastInsert((long) cursor.getLong(offset + 0));
        model.setMake(cursor.isNull(offset + 1) ? null : (String) cursor.getString(offset + 1));
        model.setCarModel(cursor.isNull(offset + 2) ? null : (String) cursor.getString(offset + 2));
        model.setRange(cursor.isNull(offset + 3) ? null : (String) cursor.getString(offset + 3));
        // The isNull checks on nullable columns keep a NULL cell as null rather than a number or
        // string read from the cursor.
        model.setYear(cursor.isNull(offset + 4) ? null : (Integer) cursor.getInt(offset + 4));
        model.setPlateNumber(cursor.isNull(offset + 5) ? null : (String) cursor.getString(offset + 5));
        model.setVin(cursor.isNull(offset + 6) ? null : (String) cursor.getString(offset + 6));
        model.setCountry(cursor.isNull(offset + 7) ? null : (String) cursor.getString(offset + 7));
        // Only a non-null cell is passed to the adapter; a NULL mileage stays null on the model.
        model.setMileage(cursor.isNull(offset + 8) ? null : (Distance) DistanceStaticAdapter.deserialize(cursor.getString(offset + 8)));
        model.setTransmission(cursor.isNull(offset + 9) ? null : (String) cursor.getString(offset + 9));
        model.setFuel(cursor.isNull(offset + 10) ? null : (String) cursor.getString(offset + 10));
        model.setDoors(cursor.isNull(offset + 11) ? null : (Integer) cursor.getInt(offset + 11));
        model.setSeats(cursor.isNull(offset + 12) ? null : (Integer) cursor.getInt(offset + 12));
        model.setDriverSeatingPosition(cursor.isNull(offset + 13) ? null : (String) cursor.getString(offset + 13));
        // `__id` is last in the result column order, so it is read at offset + 14.
        model.setId((long) cursor.getLong(offset + 14));

        return model;
    }

    /**
     * Returns the same column object that getColumns lists last.
     */
    @NonNull
    @Override
    public ColumnDef<CheckCarIdentity, Long> getPrimaryKey() {
        return this.mId;
    }
}
