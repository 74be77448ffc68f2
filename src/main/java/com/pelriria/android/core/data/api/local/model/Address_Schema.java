/*
 * Describes how Address objects map to the Address table: one column definition per stored field,
 * the SQL to create and drop the table and its index, and the code that turns a model into
 * statement arguments or content values and a cursor row back into a model. Column order is shared
 * by the result column list, getColumns, the insert statement, bindArgs, convertToArgs and
 * newModelFromCursor, with __last_insert first and __id last, so changing one requires changing
 * all. An optional alias, set from a column path, qualifies the table name in select clauses.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.TypeHolder;
import com.pelriria.android.core.data.api.local.adapter.LatLngStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class Address_Schema implements Schema<Address> {
    /**
     * Shared instance without alias, passed through Schemas.register when the class loads.
     */
    public static final Address_Schema INSTANCE = Schemas.register(new Address_Schema());

    /**
     * Alias for this table in a query, taken from the column path given to the constructor; null
     * when the schema is used without one.
     */
    @Nullable
    private final String $alias;
    /**
     * Public column definitions, referenced by the relation's condition methods; each anonymous
     * subclass reads its value from the model, from a cursor, and in stored form.
     */
    public final ColumnDef<Address, Long> mId;

    public final ColumnDef<Address, Long> mLastInsert;

    public final ColumnDef<Address, String> mName;

    public final ColumnDef<Address, String> mCity;

    public final ColumnDef<Address, String> mCountry;

    public final ColumnDef<Address, String> mPostalCode;

    public final ColumnDef<Address, String> mStreet;

    public final ColumnDef<Address, LatLng> mLocation;

    public final ColumnDef<Address, Double> mLatitude;

    public final ColumnDef<Address, Double> mLongitude;

    public final ColumnDef<Address, List<String>> mFormatted;

    /**
     * Qualified column names in the order newModelFromCursor reads them, built once in the
     * constructor.
     */
    private final String[] $defaultResultColumns;

    /**
     * No-alias constructor used for INSTANCE.
     */
    public Address_Schema() {
        this(null);
    }

    public Address_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // A null column path leaves the alias null, so table names are emitted without an AS
        // clause.
        $alias = columnPath != null ? columnPath.getAlias() : null;
        // The key column carries the primary key, auto value and autoincrement flags; it and
        // __last_insert are read with getLong without a null check, matching their primitive long
        // type.
        mId = new ColumnDef<Address, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Address model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Address model) {
                return model.getId();
            }
        };
        // Declared INDEXED, which corresponds to the single index returned by
        // getCreateIndexStatements.
        mLastInsert = new ColumnDef<Address, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Address model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Address model) {
                return model.getLastInsert();
            }
        };
        // Nullable text columns check isNull before getString so a SQL NULL becomes a Java null;
        // the same pattern repeats for city, country, postalCode and street.
        mName = new ColumnDef<Address, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Address model) {
                return model.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Address model) {
                return model.getName();
            }
        };
        mCity = new ColumnDef<Address, String>(this, "city", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Address model) {
                return model.getCity();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Address model) {
                return model.getCity();
            }
        };
        mCountry = new ColumnDef<Address, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Address model) {
                return model.getCountry();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Address model) {
                return model.getCountry();
            }
        };
        mPostalCode = new ColumnDef<Address, String>(this, "postalCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Address model) {
                return model.getPostalCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Address model) {
                return model.getPostalCode();
            }
        };
        mStreet = new ColumnDef<Address, String>(this, "street", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Address model) {
                return model.getStreet();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Address model) {
                return model.getStreet();
            }
        };
        // Stored as TEXT although the model type is LatLng: reads pass the string through
        // LatLngStaticAdapter.deserialize and getSerialized returns the serialized string.
        mLocation = new ColumnDef<Address, LatLng>(this, "location", LatLng.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LatLng get(@NonNull Address model) {
                return model.getLocation();
            }

            @Nullable
            @Override
            public LatLng getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : LatLngStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Address model) {
                return LatLngStaticAdapter.serialize(model.getLocation());
            }
        };
        // REAL columns check isNull first, since Cursor.getDouble returns a primitive and cannot
        // report null; the boxed Double lets a missing coordinate stay null.
        mLatitude = new ColumnDef<Address, Double>(this, "latitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull Address model) {
                return model.getLatitude();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull Address model) {
                return model.getLatitude();
            }
        };
        mLongitude = new ColumnDef<Address, Double>(this, "longitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull Address model) {
                return model.getLongitude();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull Address model) {
                return model.getLongitude();
            }
        };
        // The anonymous TypeHolder subclass keeps the generic List<String> type, which a class
        // literal would erase to plain List.
        mFormatted = new ColumnDef<Address, List<String>>(this, "formatted", new TypeHolder<List<String>>() {
        }.getType(), "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public List<String> get(@NonNull Address model) {
                return model.getFormatted();
            }

            @Nullable
            @Override
            public List<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Stored text is read through BuiltInSerializers.k and written through
                // BuiltInSerializers.x, as in bindArgs, convertToArgs and the relation's upsert.
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.k(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Address model) {
                return BuiltInSerializers.x(model.getFormatted());
            }
        };

        // mId sits last to match offset 10 in newModelFromCursor; reordering this array without
        // changing that method would fill fields from the wrong columns.
        $defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mName.getQualifiedName(),
                mCity.getQualifiedName(),
                mCountry.getQualifiedName(),
                mPostalCode.getQualifiedName(),
                mStreet.getQualifiedName(),
                mLocation.getQualifiedName(),
                mLatitude.getQualifiedName(),
                mLongitude.getQualifiedName(),
                mFormatted.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    /**
     * Unescaped name; the escaped form and every SQL string in this class spell it as `Address`.
     */
    @NonNull
    @Override
    public String getTableName() {
        return "Address";
    }

    /**
     * Backtick-escaped form, the same spelling the SQL strings below use.
     */
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Address`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // The alias is escaped with backticks only when present; for alias a the result is `a`,
        // otherwise null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Appends an AS clause only when aliased, giving `Address` AS `a` for alias a and plain
        // `Address` otherwise.
        return "`Address`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @NonNull
    @Override
    public Class<Address> getModelClass() {
        return Address.class;
    }

    @NonNull
    @Override
    public List<ColumnDef<Address, ?>> getColumns() {
        // Same order as the default result columns, with the key last.
        return Arrays.asList(new ColumnDef[]{
                mLastInsert,
                mName,
                mCity,
                mCountry,
                mPostalCode,
                mStreet,
                mLocation,
                mLatitude,
                mLongitude,
                mFormatted,
                mId
        });
    }

    @NonNull
    @Override
    public ColumnDef<Address, Long> getPrimaryKey() {
        // Returns mId, the __id column that the relation's id conditions and upsert compare
        // against.
        return mId;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index on __last_insert, matching the INDEXED flag of that column.
        return Arrays.asList(new String[]{
                "CREATE INDEX `index___last_insert_on_Address` ON `Address` (`__last_insert`)"
        });
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets the drop run even when the table was never created.
        return "DROP TABLE IF EXISTS `Address`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert is the only NOT NULL column and defaults to 0; the other data columns
        // accept NULL. The key is declared ON CONFLICT REPLACE, so when an insert gives no
        // conflict clause of its own, a row with an existing __id replaces the old row rather than
        // failing.
        return "CREATE TABLE `Address` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT " +
                ", `city` TEXT " + ", `country` TEXT " + ", `postalCode` TEXT " + ", `street` TEXT " +
                ", `location` TEXT " + ", `latitude` REAL " + ", `longitude` REAL " + ", `formatted` TEXT " +
                ", `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, so every caller shares that one
        // instance.
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean dontSetAutoId) {
        // Builds the statement from an OnConflict choice and whether the key is left for SQLite to
        // assign. For REPLACE with dontSetAutoId true the result is INSERT OR REPLACE INTO
        // `Address` with ten columns and ten placeholders.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("INSERT");
        switch (onConflict) {
            // NONE appends nothing, leaving the table's own conflict handling, such as the REPLACE
            // on __id, in force.
            case OnConflict.NONE: {
                break;
            }
            case OnConflict.REPLACE: {
                stringBuilder.append(" OR REPLACE");
                break;
            }
            case OnConflict.ROLLBACK: {
                stringBuilder.append(" OR ROLLBACK");
                break;
            }
            case OnConflict.ABORT: {
                stringBuilder.append(" OR ABORT");
                break;
            }
            case OnConflict.FAIL: {
                stringBuilder.append(" OR FAIL");
                break;
            }
            case OnConflict.IGNORE: {
                stringBuilder.append(" OR IGNORE");
                break;
            }
            // Any value outside the six handled constants is rejected before a statement is
            // produced.
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // Leaving out __id lets AUTOINCREMENT assign it; otherwise __id is the eleventh column and
        // placeholder, matching bindArgs and convertToArgs.
        if (dontSetAutoId) {
            stringBuilder.append(" INTO `Address` (`__last_insert`,`name`,`city`,`country`,`postalCode`,`street`,`location`,`latitude`,`longitude`,`formatted`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        } else {
            stringBuilder.append(" INTO `Address` (`__last_insert`,`name`,`city`,`country`,`postalCode`,`street`,`location`,`latitude`,`longitude`,`formatted`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        }
        return stringBuilder.toString();
    }

    /**
     * Binds placeholders one-based in the column order of getInsertStatement, so it must be called
     * with the same dontSetAutoId value the statement was built with; null fields are bound with
     * bindNull.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Address model, boolean dontSetAutoId) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getName() != null) {
            stmt.bindString(2, model.getName());
        } else {
            stmt.bindNull(2);
        }
        if (model.getCity() != null) {
            stmt.bindString(3, model.getCity());
        } else {
            stmt.bindNull(3);
        }
        if (model.getCountry() != null) {
            stmt.bindString(4, model.getCountry());
        } else {
            stmt.bindNull(4);
        }
        if (model.getPostalCode() != null) {
            stmt.bindString(5, model.getPostalCode());
        } else {
            stmt.bindNull(5);
        }
        if (model.getStreet() != null) {
            stmt.bindString(6, model.getStreet());
        } else {
            stmt.bindNull(6);
        }
        // Location and formatted are bound as the strings their serializers return, matching the
        // TEXT type of those columns.
        if (model.getLocation() != null) {
            stmt.bindString(7, LatLngStaticAdapter.serialize(model.getLocation()));
        } else {
            stmt.bindNull(7);
        }
        if (model.getLatitude() != null) {
            stmt.bindDouble(8, model.getLatitude());
        } else {
            stmt.bindNull(8);
        }
        if (model.getLongitude() != null) {
            stmt.bindDouble(9, model.getLongitude());
        } else {
            stmt.bindNull(9);
        }
        if (model.getFormatted() != null) {
            stmt.bindString(10, BuiltInSerializers.x(model.getFormatted()));
        } else {
            stmt.bindNull(10);
        }
        // The key is bound at position 11 only when the statement includes __id.
        if (!dontSetAutoId) {
            stmt.bindLong(11, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Address model, boolean dontSetAutoId) {
        // Zero-based counterpart of bindArgs: ten slots without the key, eleven with it. Null
        // fields are simply not assigned, leaving the array's default null in that slot.
        Object[] sqlArgs = new Object[dontSetAutoId ? 10 : 11];
        sqlArgs[0] = model.getLastInsert();
        if (model.getName() != null) {
            sqlArgs[1] = model.getName();
        }
        if (model.getCity() != null) {
            sqlArgs[2] = model.getCity();
        }
        if (model.getCountry() != null) {
            sqlArgs[3] = model.getCountry();
        }
        if (model.getPostalCode() != null) {
            sqlArgs[4] = model.getPostalCode();
        }
        if (model.getStreet() != null) {
            sqlArgs[5] = model.getStreet();
        }
        if (model.getLocation() != null) {
            sqlArgs[6] = LatLngStaticAdapter.serialize(model.getLocation());
        }
        if (model.getLatitude() != null) {
            sqlArgs[7] = model.getLatitude();
        }
        if (model.getLongitude() != null) {
            sqlArgs[8] = model.getLongitude();
        }
        if (model.getFormatted() != null) {
            sqlArgs[9] = BuiltInSerializers.x(model.getFormatted());
        }
        if (!dontSetAutoId) {
            sqlArgs[10] = model.getId();
        }
        return sqlArgs;

    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Address model, boolean dontSetAutoId) {
        // Unlike the relation's upsert, keys here are unescaped column names, and null fields are
        // stored with putNull, so every data column appears in the result.
        ContentValues values = new ContentValues();
        // __last_insert is written from the primitive getter with no null branch, consistent with
        // its NOT NULL column.
        values.put("__last_insert", model.getLastInsert());
        if (model.getName() != null) {
            values.put("name", model.getName());
        } else {
            values.putNull("name");
        }
        if (model.getCity() != null) {
            values.put("city", model.getCity());
        } else {
            values.putNull("city");
        }
        if (model.getCountry() != null) {
            values.put("country", model.getCountry());
        } else {
            values.putNull("country");
        }
        if (model.getPostalCode() != null) {
            values.put("postalCode", model.getPostalCode());
        } else {
            values.putNull("postalCode");
        }
        if (model.getStreet() != null) {
            values.put("street", model.getStreet());
        } else {
            values.putNull("street");
        }
        if (model.getLocation() != null) {
            values.put("location", LatLngStaticAdapter.serialize(model.getLocation()));
        } else {
            values.putNull("location");
        }
        if (model.getLatitude() != null) {
            values.put("latitude", model.getLatitude());
        } else {
            values.putNull("latitude");
        }
        if (model.getLongitude() != null) {
            values.put("longitude", model.getLongitude());
        } else {
            values.putNull("longitude");
        }
        if (model.getFormatted() != null) {
            values.put("formatted", BuiltInSerializers.x(model.getFormatted()));
        } else {
            values.putNull("formatted");
        }
        // __id is added only when the caller wants the model's own id written.
        if (!dontSetAutoId) {
            values.put("__id", model.getId());
        }
        return values;

    }

    @NonNull
    @Override
    public Address newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colOffset) {
        // Reads columns relative to colOffset in the order of the default result columns, so
        // offset 0 is __last_insert and offset 10 is __id; with a nonzero colOffset the Address
        // columns are read starting at that position in the cursor.
        Address model = new Address();
        model.setLastInsert(cursor.getLong(colOffset + 0));
        model.setName(cursor.isNull(colOffset + 1) ? null : cursor.getString(colOffset + 1));
        model.setCity(cursor.isNull(colOffset + 2) ? null : cursor.getString(colOffset + 2));
        model.setCountry(cursor.isNull(colOffset + 3) ? null : cursor.getString(colOffset + 3));
        model.setPostalCode(cursor.isNull(colOffset + 4) ? null : cursor.getString(colOffset + 4));
        model.setStreet(cursor.isNull(colOffset + 5) ? null : cursor.getString(colOffset + 5));
        // Location and formatted text is handed to LatLngStaticAdapter.deserialize and
        // BuiltInSerializers.k only when the cell is not NULL; a NULL cell leaves the field null.
        model.setLocation(cursor.isNull(colOffset + 6) ? null : LatLngStaticAdapter.deserialize(cursor.getString(colOffset + 6)));
        model.setLatitude(cursor.isNull(colOffset + 7) ? null : cursor.getDouble(colOffset + 7));
        model.setLongitude(cursor.isNull(colOffset + 8) ? null : cursor.getDouble(colOffset + 8));
        model.setFormatted(cursor.isNull(colOffset + 9) ? null : BuiltInSerializers.k(cursor.getString(colOffset + 9)));
        model.setId(cursor.getLong(colOffset + 10));
        return model;
    }
}
