/*
 * Maps the ParkingCar model to a SQLite table of six columns and back for the Orma library. The
 * constructor builds one ColumnDef per column; each reads its value either from a model or from a
 * cursor. It then fixes their qualified names as the default result list. Writes use
 * getInsertStatement together with bindArgs, convertToArgs or convertToContentValues, and reads
 * use newModelFromCursor. All of these rely on one shared column order: __last_insert, make,
 * model, plateNumber, vin, then __id. Adding or moving a column means changing each of them and
 * the CREATE TABLE text together.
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

public class ParkingCar_Schema implements Schema<ParkingCar> {

    /**
     * Shared schema with no alias, built by the no-argument constructor and passed through
     * Schemas.register.
     */
    public static final ParkingCar_Schema INSTANCE = Schemas.register(new ParkingCar_Schema());

    /**
     * Table alias for queries, or null when the table is referred to by its own name;
     * getTableAlias, getEscapedTableAlias and getSelectFromTableClause all depend on it.
     */
    @Nullable
    private final String alias;

    /**
     * Qualified names of all six columns in the shared order, fixed at construction;
     * newModelFromCursor reads cursor positions 0 to 5 on the assumption that this list was
     * selected.
     */
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * Indexed long column, declared NOT NULL DEFAULT 0 in the table, so its cursor reader calls
     * getLong with no null check.
     */
    @NonNull
    public final ColumnDef<ParkingCar, Long> mLastInsert;

    @NonNull
    public final ColumnDef<ParkingCar, String> mMake;

    @NonNull
    public final ColumnDef<ParkingCar, String> mModel;

    @NonNull
    public final ColumnDef<ParkingCar, String> mPlateNumber;

    @NonNull
    public final ColumnDef<ParkingCar, String> mVin;

    /**
     * Primary key flagged as an auto value; the write methods can leave it out when withoutAutoId
     * is true because of this.
     */
    @NonNull
    public final ColumnDef<ParkingCar, Long> mId;

    /**
     * Instantiates a new Schema
     */
    public ParkingCar_Schema() {
        // Delegates with a null path, which gives a schema with no alias.
        this(null);
    }

    /**
     * Instantiates a new Schema with a table alias.
     */
    public ParkingCar_Schema(@Nullable Aliases.ColumnPath current) {
        // The alias is set before any column is built, since every column below receives this
        // schema; a null path means no alias.
        alias = current != null ? current.getAlias() : null;
        mId = new ColumnDef<ParkingCar, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingCar model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingCar model) {
                return model.getId();
            }
        };
        mLastInsert = new ColumnDef<ParkingCar, Long>(this, "__last_insert", long.class, "INTEGER",
                ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ParkingCar model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ParkingCar model) {
                return model.getLastInsert();
            }
        };
        // The four text columns are nullable, so each cursor reader checks isNull first and
        // returns null instead of calling getString on a NULL cell.
        mMake = new ColumnDef<ParkingCar, String>(this, "make", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ParkingCar model) {
                return model.getMake();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingCar model) {
                return model.getMake();
            }
        };
        mModel = new ColumnDef<ParkingCar, String>(this, "model", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ParkingCar model) {
                return model.getCarModel();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingCar model) {
                return model.getCarModel();
            }
        };
        mPlateNumber = new ColumnDef<ParkingCar, String>(this, "plateNumber", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ParkingCar model) {
                return model.getPlateNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingCar model) {
                return model.getPlateNumber();
            }
        };
        mVin = new ColumnDef<ParkingCar, String>(this, "vin", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ParkingCar model) {
                return model.getVin();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ParkingCar model) {
                return model.getVin();
            }
        };
        // Built only after all six columns exist, because it reads each one's qualified name; its
        // order must match the offsets in newModelFromCursor.
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(),
                mMake.getQualifiedName(),
                mModel.getQualifiedName(),
                mPlateNumber.getQualifiedName(),
                mVin.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "ParkingCar";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, e.g. alias p gives `p`; with no alias the result is null.
        return (alias != null) ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __id is INTEGER PRIMARY KEY ON CONFLICT REPLACE, so inserting an id that already exists
        // replaces the stored row; __last_insert falls back to 0 when it is omitted.
        return "CREATE TABLE `ParkingCar` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `make` TEXT , `model` TEXT , `plateNumber` TEXT , `vin` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ParkingCar`";
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public List<ColumnDef<ParkingCar, ?>> getColumns() {
        // Same order as defaultResultColumns and the insert statement; a new list is built on each
        // call.
        return Arrays.asList(mLastInsert, mMake, mModel, mPlateNumber, mVin, mId);
    }

    @NonNull
    @Override
    public ColumnDef<ParkingCar, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Fills the ? placeholders of getInsertStatement called with the same withoutAutoId value;
     * indexes are 1-based, so make is 2 and vin is 5.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
            @NonNull ParkingCar model, boolean withoutAutoId) {
        stmt.bindLong(1, model.getLastInsert());
        // Null text goes through bindNull rather than bindString.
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
        if (model.getPlateNumber() != null) {
            stmt.bindString(4, model.getPlateNumber());
        } else {
            stmt.bindNull(4);
        }
        if (model.getVin() != null) {
            stmt.bindString(5, model.getVin());
        } else {
            stmt.bindNull(5);
        }
        // __id is the last placeholder, so leaving it out keeps positions 1 to 5 unchanged and
        // matches the five-placeholder statement.
        if (!withoutAutoId) {
            stmt.bindLong(6, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ParkingCar model,
            boolean withoutAutoId) {
        // Five slots without the id and six with it; with withoutAutoId false, __id lands at index
        // 5.
        Object[] result = new Object[withoutAutoId ? 5 : 6];
        result[0] = model.getLastInsert();
        // Null text is simply left as the array's default null, which has the same effect as
        // bindNull.
        if (model.getMake() != null) {
            result[1] = model.getMake();
        }
        if (model.getCarModel() != null) {
            result[2] = model.getCarModel();
        }
        if (model.getPlateNumber() != null) {
            result[3] = model.getPlateNumber();
        }
        if (model.getVin() != null) {
            result[4] = model.getVin();
        }
        if (!withoutAutoId) {
            result[5] = model.getId();
        }
        return result;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
            @NonNull ParkingCar model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        // Keys are the unquoted column names; null text is stored with putNull, so the column is
        // set to NULL rather than left out.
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
        if (model.getPlateNumber() != null) {
            values.put("plateNumber", model.getPlateNumber());
        } else {
            values.putNull("plateNumber");
        }
        if (model.getVin() != null) {
            values.put("vin", model.getVin());
        } else {
            values.putNull("vin");
        }
        // When withoutAutoId is true the __id key is absent altogether.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public ParkingCar newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor, e.g. 0 for a plain select; the
        // six values are read at offset plus 0 to 5 in the shared order.
        ParkingCar model = new ParkingCar();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setMake(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setCarModel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setPlateNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        model.setVin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // __id is read without a null check because an INTEGER PRIMARY KEY column holds the row
        // id.
        model.setId(cursor.getLong(offset + 5));
        return model;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        sb.append("`ParkingCar`");
        // With alias p the clause is `ParkingCar` AS `p`; with no alias it is just the escaped
        // table name.
        sb.append((alias != null) ? (" AS `" + alias + "`") : "");
        return sb.toString();
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ParkingCar`";
    }

    @NonNull
    @Override
    public Class<ParkingCar> getModelClass() {
        return ParkingCar.class;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving out __id removes both the sixth column and the sixth placeholder, matching
        // bindArgs and convertToArgs called with the same flag.
        if (withoutAutoId) {
            sb.append(" INTO `ParkingCar` (`__last_insert`,`make`,`model`,`plateNumber`,`vin`) VALUES (?,?,?,?,?)");
        } else {
            sb.append(" INTO `ParkingCar` (`__last_insert`,`make`,`model`,`plateNumber`,`vin`,`__id`) VALUES (?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The one index covers __last_insert, matching that column's INDEXED flag.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_ParkingCar` ON `ParkingCar` (`__last_insert`)"
        );
    }
}
