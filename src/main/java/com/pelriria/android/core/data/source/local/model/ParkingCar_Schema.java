/*
 * Maps ParkingCar objects to the SQLite table `ParkingCar` for the Orma library. Each column is a
 * ColumnDef that reads a value from a ParkingCar, reads it back from a Cursor, and gives the value
 * to store. The class builds the table, index, drop and INSERT statements, and turns a model into
 * insert values in three forms: an Object array, ContentValues, or bound statement parameters. All
 * three use one fixed column order (last insert, make, model, plate number, vin, then id), and
 * newModelFromCursor reads cursor offsets in that same order, so these places must change
 * together.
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

import java.util.Arrays;
import java.util.List;

public class ParkingCar_Schema implements Schema<ParkingCar> {
    /**
     * Primary key column `__id`, flagged as primary key, auto value and autoincrement, so inserts
     * may leave it out and let SQLite assign it.
     */
    public final ColumnDef<ParkingCar, Long> mId;

    public final ColumnDef<ParkingCar, Long> mLastInsert;

    public final ColumnDef<ParkingCar, String> mMake;

    public final ColumnDef<ParkingCar, String> mModel;

    public final ColumnDef<ParkingCar, String> mPlateNumber;

    public final ColumnDef<ParkingCar, String> mVin;

    /**
     * Qualified column names in the same order that newModelFromCursor reads offsets, so a query
     * using them lines up with that reader.
     */
    private final String[] defaultResultColumns;

    /**
     * Null for a schema built without a ColumnPath, otherwise the path's alias; it decides whether
     * FROM clauses and the escaped alias carry an AS name.
     */
    @Nullable
    private final String alias;

    /**
     * Shared instance passed through Schemas.register once, when the class is initialised; it has
     * no alias.
     */
    public static final ParkingCar_Schema INSTANCE = Schemas.register(new ParkingCar_Schema());

    public ParkingCar_Schema() {
        this(null);
    }

    /**
     * Every ColumnDef is handed `this`, so the columns belong to this schema and its alias; the
     * alias is set first, before the columns are built.
     */
    public ParkingCar_Schema(@Nullable Aliases.ColumnPath path) {
        alias = (path == null ? null : path.getAlias());
        // getSerialized returns get(m) unchanged because the long id is stored as a plain INTEGER
        // with no conversion.
        mId = new ColumnDef<ParkingCar, Long>(this,"__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingCar m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                // No null check: an INTEGER PRIMARY KEY in SQLite is the rowid and cannot hold
                // NULL.
                return c.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingCar m) {
                return get(m);
            }
        };

        // Indexed and declared NOT NULL DEFAULT 0 in the table statement, so reading it with
        // getLong needs no null check either.
        mLastInsert = new ColumnDef<ParkingCar, Long>(this,"__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingCar m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingCar m) {
                return get(m);
            }
        };

        // Nullable TEXT column; getFromCursor tests isNull first, so a NULL cell comes back as
        // Java null.
        mMake = new ColumnDef<ParkingCar, String>(this,"make", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ParkingCar m) {
                return m.getMake();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingCar m) {
                return get(m);
            }
        };

        // Column name is "model", but the value goes through getCarModel and setCarModel, not a
        // getModel accessor.
        mModel = new ColumnDef<ParkingCar, String>(this,"model", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ParkingCar m) {
                return m.getCarModel();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingCar m) {
                return get(m);
            }
        };

        mPlateNumber = new ColumnDef<ParkingCar, String>(this,"plateNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ParkingCar m) {
                return m.getPlateNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingCar m) {
                return get(m);
            }
        };

        mVin = new ColumnDef<ParkingCar, String>(this,"vin", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ParkingCar m) {
                return m.getVin();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.isNull(columnIndex) ? null : c.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingCar m) {
                return get(m);
            }
        };

        // Id comes last here, matching offset 5 in newModelFromCursor; moving it would make rows
        // read the wrong cells.
        defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(), mMake.getQualifiedName(), mModel.getQualifiedName(), mPlateNumber.getQualifiedName(),
            mVin.getQualifiedName(), mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public Class<ParkingCar> getModelClass() {
        return ParkingCar.class;
    }

    @NonNull
    @Override
    public List<ColumnDef<ParkingCar, ?>> getColumns() {
        // Same order as defaultResultColumns and the insert column list.
        return Arrays.<ColumnDef<ParkingCar, ?>>asList(
                    mLastInsert,
                    mMake,
                    mModel,
                    mPlateNumber,
                    mVin,
                    mId
                );
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ParkingCar";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backquotes the alias so it is read as an identifier; null when there is no alias.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias "p" this gives "`ParkingCar` AS `p`"; without an alias, just "`ParkingCar`".
        return getEscapedTableName() + (alias == null ? "" : " AS `" + alias + "`");
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ParkingCar`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the primary key means an insert carrying an existing __id
        // replaces that row instead of failing.
        return  "CREATE TABLE `ParkingCar` ("
        + "`__last_insert` INTEGER NOT NULL DEFAULT 0, "
            + "`make` TEXT , "
            + "`model` TEXT , "
            + "`plateNumber` TEXT , "
            + "`vin` TEXT , "
            + "`__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT"
        + ")";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Single index, on `__last_insert`, which is the column the selector and updater filter
        // and sort on.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_ParkingCar` ON `ParkingCar` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingCar`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean preferAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflictAlgorithm) {
            case OnConflict.IGNORE: {
                sb.append(" OR IGNORE");
                break;
            }
            case OnConflict.ABORT: {
                sb.append(" OR ABORT");
                break;
            }
            case OnConflict.REPLACE: {
                sb.append(" OR REPLACE");
                break;
            }
            case OnConflict.FAIL: {
                sb.append(" OR FAIL");
                break;
            }
            case OnConflict.ROLLBACK: {
                sb.append(" OR ROLLBACK");
                break;
            }
            case OnConflict.NONE: {
                // do nothing
                break;
            }
            // Any value other than the six OnConflict constants is rejected before any SQL is
            // built.
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            }
        } // switch
        // When preferAutoId is true, `__id` is left out so SQLite assigns it; otherwise the
        // model's own id is inserted as the sixth value.
        if (preferAutoId) {
            sb.append(" INTO `ParkingCar` (`__last_insert`,`make`,`model`,`plateNumber`,`vin`) VALUES (?,?,?,?,?)");
        } else {
            sb.append(" INTO `ParkingCar` (`__last_insert`,`make`,`model`,`plateNumber`,`vin`,`__id`) VALUES (?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ParkingCar m, boolean preferAutoId) {
        // Length matches the placeholder count in getInsertStatement: 5 values without an id, 6
        // with one.
        Object[] args = new Object[preferAutoId ? 5 : 6];
        
        args[0] = mLastInsert.get(m);
        // A null string is simply not written, and the new array's slot is already null, so the
        // column gets NULL.
        if (mMake.get(m) != null) {
        args[1] = mMake.get(m);
        }
        if (mModel.get(m) != null) {
        args[2] = mModel.get(m);
        }
        if (mPlateNumber.get(m) != null) {
        args[3] = mPlateNumber.get(m);
        }
        if (mVin.get(m) != null) {
        args[4] = mVin.get(m);
        }
        // Index 5 is filled only in the six-value form; in the five-value form the array has no
        // index 5.
        if (!preferAutoId) {
            args[5] = mId.getSerialized(m);
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ParkingCar m, boolean preferAutoId) {
        // Unlike convertToArgs, null strings are written with putNull, so each key is present in
        // the ContentValues.
        ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", (Long) mLastInsert.getSerialized(m));
        if (mMake.get(m) != null) {
        contentValues.put("make", mMake.get(m));
        } else {
        contentValues.putNull("make");
        }
        if (mModel.get(m) != null) {
        contentValues.put("model", mModel.get(m));
        } else {
        contentValues.putNull("model");
        }
        if (mPlateNumber.get(m) != null) {
        contentValues.put("plateNumber", mPlateNumber.get(m));
        } else {
        contentValues.putNull("plateNumber");
        }
        if (mVin.get(m) != null) {
        contentValues.put("vin", mVin.get(m));
        } else {
        contentValues.putNull("vin");
        }
        if (!preferAutoId) {
            contentValues.put("__id", (Long) mId.getSerialized(m));
        }
        return contentValues;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ParkingCar m, boolean preferAutoId) {
        
        // Statement positions are 1-based, so array index i in convertToArgs matches position i+1
        // here, for example plate number at index 3 and position 4.
        stmt.bindLong(1, mLastInsert.get(m));
        if (mMake.get(m) != null) {
        stmt.bindString(2, mMake.get(m));
        } else {
        stmt.bindNull(2);
        }
        if (mModel.get(m) != null) {
        stmt.bindString(3, mModel.get(m));
        } else {
        stmt.bindNull(3);
        }
        if (mPlateNumber.get(m) != null) {
        stmt.bindString(4, mPlateNumber.get(m));
        } else {
        stmt.bindNull(4);
        }
        if (mVin.get(m) != null) {
        stmt.bindString(5, mVin.get(m));
        } else {
        stmt.bindNull(5);
        }
        // Position 6 exists only in the six-placeholder statement, so it is bound only when
        // preferAutoId is false.
        if (!preferAutoId) {
            stmt.bindLong(6, (Long) mId.getSerialized(m));
        }
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, not a copy.
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<ParkingCar, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public ParkingCar newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // The offset lets the row start at any column of a wider result. With offset 3, last
        // insert is read from column 3 and the id from column 8.
        ParkingCar model = new ParkingCar();
        model.setLastInsert(mLastInsert.getFromCursor(conn, cursor, offset + 0));
        model.setMake(mMake.getFromCursor(conn, cursor, offset + 1));
        model.setCarModel(mModel.getFromCursor(conn, cursor, offset + 2));
        model.setPlateNumber(mPlateNumber.getFromCursor(conn, cursor, offset + 3));
        model.setVin(mVin.getFromCursor(conn, cursor, offset + 4));
        model.setId(mId.getFromCursor(conn, cursor, offset + 5));
        return model;
    }
}
