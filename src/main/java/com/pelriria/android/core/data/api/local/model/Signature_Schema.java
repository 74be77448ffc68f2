/*
 * Describes the Signature table to the Orma library. Each ColumnDef ties a model getter to an SQL
 * column type and flags. It also knows how to read that column back from a Cursor and how to turn
 * the field into the value that gets stored. defaultResultColumns, getColumns, both insert
 * statements, the three argument builders and newModelFromCursor all use one column order:
 * lastInsert, location, latitude, longitude, present, picture, date, then id, so a position in one
 * matches the same position in the others. An optional alias, fixed at construction, feeds the
 * alias getters and the FROM clause.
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
import com.pelriria.android.core.data.api.local.adapter.LatLngStaticAdapter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Schema of the {@link com.pelriria.android.core.data.api.local.model.Signature Signature} table.
 */
public class Signature_Schema implements Schema<Signature> {
    /**
     * Shared schema without an alias, passed through Schemas.register before being stored; it is
     * built with the no-argument constructor, so its alias is null.
     */
    public static final Signature_Schema INSTANCE = Schemas.register(new Signature_Schema());


    /**
     * Primary key "__id" is flagged PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT, so an insert may
     * leave it for the database to assign; the withoutAutoId and autoId flags below choose whether
     * it is sent.
     */
    public final ColumnDef<Signature, Long> mId;

    /**
     * "__last_insert" is the only column besides the key with an index (see
     * getCreateIndexStatements), and with mId it is the only column Signature_Selector filters and
     * sorts on.
     */
    public final ColumnDef<Signature, Long> mLastInsert;

    /**
     * Stored as TEXT: LatLngStaticAdapter turns the value into a string on write and back on read,
     * and a SQL NULL reads back as null.
     */
    public final ColumnDef<Signature, LatLng> mLocation;

    /**
     * Latitude and longitude are separate nullable REAL columns next to the serialized location;
     * nothing in this schema keeps them in step with it.
     */
    public final ColumnDef<Signature, Double> mLatitude;

    public final ColumnDef<Signature, Double> mLongitude;

    /**
     * Declared as BOOLEAN, but every writer except convertToContentValues stores it as 1 or 0, and
     * any nonzero integer reads back as true, so a stored 2 would load as true.
     */
    public final ColumnDef<Signature, Boolean> mPresent;

    public final ColumnDef<Signature, String> mPicture;

    /**
     * The Date goes into an INTEGER column; BuiltInSerializers converts between Date and long in
     * both directions.
     */
    public final ColumnDef<Signature, Date> mDate;

    /**
     * Holds the qualified column names in the shared order. They are built once in the
     * constructor, and getDefaultResultColumns hands out this same array.
     */
    private final String[] defaultResultColumns;

    @Nullable
    private final String alias;

    public Signature_Schema() {
        this(null);
    }

    public Signature_Schema(@Nullable Aliases.ColumnPath aliasPath) {
        // A null path leaves the schema without an alias, which is how INSTANCE is built.
        alias = aliasPath != null ? aliasPath.getAlias() : null;

        // Each ColumnDef below has three methods: get returns the model value, getFromCursor
        // rebuilds it from a result row, and getSerialized gives the stored form. The stored form
        // differs from the model value only for location (a String) and date (a Long).
        mId = new ColumnDef<Signature, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Signature object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // No null check here, because an INTEGER PRIMARY KEY column of an existing row is
                // never NULL.
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Signature object) {
                return object.getId();
            }

        };

        mLastInsert = new ColumnDef<Signature, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Signature object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // No isNull check, because the table declares this column NOT NULL DEFAULT 0.
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Signature object) {
                return object.getLastInsert();
            }

        };

        mLocation = new ColumnDef<Signature, LatLng>(this, "location", LatLng.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LatLng get(@NonNull Signature object) {
                return object.getLocation();
            }

            @Nullable
            @Override
            public LatLng getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Tests isNull first, so deserialize is only ever called with a string read from a
                // non-NULL cell.
                return cursor.isNull(columnIndex) ? null : LatLngStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Signature object) {
                return LatLngStaticAdapter.serialize(object.getLocation());
            }

        };

        mLatitude = new ColumnDef<Signature, Double>(this, "latitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull Signature object) {
                return object.getLatitude();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull Signature object) {
                return object.getLatitude();
            }

        };

        mLongitude = new ColumnDef<Signature, Double>(this, "longitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull Signature object) {
                return object.getLongitude();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull Signature object) {
                return object.getLongitude();
            }

        };

        mPresent = new ColumnDef<Signature, Boolean>(this, "present", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull Signature object) {
                return object.getPresent();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The NULL test comes first so that a missing value stays null instead of becoming
                // false.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Signature object) {
                return object.getPresent();
            }

        };

        mPicture = new ColumnDef<Signature, String>(this, "picture", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Signature object) {
                return object.getPicture();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Signature object) {
                return object.getPicture();
            }

        };

        mDate = new ColumnDef<Signature, Date>(this, "date", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Date get(@NonNull Signature object) {
                return object.getDate();
            }

            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Signature object) {
                // Only a non-null date is converted, so an absent date stays null and never
                // reaches serializeDate.
                return object.getDate() != null ? BuiltInSerializers.serializeDate(object.getDate()) : null;
            }

        };


        // Same order as getColumns and newModelFromCursor: mId comes last, which puts it at cursor
        // offset 7.
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(), mLocation.getQualifiedName(), mLatitude.getQualifiedName(), mLongitude.getQualifiedName(), mPresent.getQualifiedName(), mPicture.getQualifiedName(), mDate.getQualifiedName(),
            mId.getQualifiedName()        };
    }

    @Override
    @NonNull
    public Class<Signature> getModelClass() {
        return Signature.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Signature";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Signature`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Backquotes the alias the same way the table name is escaped; returns null when there is
        // no alias.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public List<ColumnDef<Signature, ?>> getColumns() {
        // Same column order as defaultResultColumns, with mId last.
        return Arrays.<ColumnDef<Signature, ?>>asList(mLastInsert, mLocation, mLatitude, mLongitude, mPresent, mPicture, mDate,
        mId        );
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: alias "s" gives `Signature` AS `s`; with no alias the result is just
        // `Signature`.
        return 
            "`Signature`" +
            (alias != null ? (" AS `" + alias + "`") : "");
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Signature`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __id is declared last with ON CONFLICT REPLACE, so inserting a row whose id already
        // exists replaces the old row. __last_insert becomes 0 when an insert omits it.
        return "CREATE TABLE `Signature` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `location` TEXT , `latitude` REAL , `longitude` REAL , `present` BOOLEAN , `picture` TEXT , `date` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The only index is on __last_insert, the column Signature_Selector filters and sorts on
        // besides the key.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Signature` ON `Signature` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder statement = new StringBuilder();
        statement.append("INSERT");

        // Maps the OnConflict code to an INSERT OR clause. Code 0 adds nothing, and codes 1 to 5
        // add ROLLBACK, ABORT, FAIL, IGNORE and REPLACE; for example, 4 yields "INSERT OR IGNORE
        // INTO ...". Any other code throws before a statement is returned.
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 1:
                statement.append(" OR ROLLBACK");
                break;
            case 2:
                statement.append(" OR ABORT");
                break;
            case 3:
                statement.append(" OR FAIL");
                break;
            case 4:
                statement.append(" OR IGNORE");
                break;
            case 5:
                statement.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // withoutAutoId drops __id and its placeholder, leaving seven parameters so the database
        // assigns the key; otherwise the eighth parameter carries the model's id.
        if (withoutAutoId) {
            statement.append(" INTO `Signature` (`__last_insert`,`location`,`latitude`,`longitude`,`present`,`picture`,`date`) VALUES (?,?,?,?,?,?,?)");
        } else {
            statement.append(" INTO `Signature` (`__last_insert`,`location`,`latitude`,`longitude`,`present`,`picture`,`date`,`__id`) VALUES (?,?,?,?,?,?,?,?)");
        }
        return statement.toString();
    }

    @NonNull
    @Override
    public ColumnDef<Signature, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Signature model, boolean autoId) {
        // Parameter indexes 1 to 7 follow the column list in getInsertStatement, and each null
        // field binds NULL explicitly.
        stmt.bindLong(1, model.getLastInsert());

        if (model.getLocation() != null) {
            stmt.bindString(2, LatLngStaticAdapter.serialize(model.getLocation()));
        } else {
            stmt.bindNull(2);
        }

        if (model.getLatitude() != null) {
            stmt.bindDouble(3, model.getLatitude());
        } else {
            stmt.bindNull(3);
        }

        if (model.getLongitude() != null) {
            stmt.bindDouble(4, model.getLongitude());
        } else {
            stmt.bindNull(4);
        }

        if (model.getPresent() != null) {
            // present is bound as 1 or 0, the form getFromCursor decodes.
            stmt.bindLong(5, model.getPresent() ? 1 : 0);
        } else {
            stmt.bindNull(5);
        }

        if (model.getPicture() != null) {
            stmt.bindString(6, model.getPicture());
        } else {
            stmt.bindNull(6);
        }

        if (model.getDate() != null) {
            stmt.bindLong(7, BuiltInSerializers.serializeDate(model.getDate()));
        } else {
            stmt.bindNull(7);
        }


        // The key is bound only when autoId is false, and then at index 8. The statement must
        // therefore have been built with withoutAutoId equal to autoId, or the parameter count
        // will not match.
        if (!autoId) {
            stmt.bindLong(8, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Signature model, boolean autoId) {
        // Seven slots when the database assigns the id, eight otherwise; the id goes last,
        // matching the insert column list.
        Object[] args = new Object[autoId ? 7 : 8];
        args[0] = model.getLastInsert();

        // Null fields are skipped, which leaves their array slots null.
        if (model.getLocation() != null) {
            args[1] = LatLngStaticAdapter.serialize(model.getLocation());
        }

        if (model.getLatitude() != null) {
            args[2] = model.getLatitude();
        }

        if (model.getLongitude() != null) {
            args[3] = model.getLongitude();
        }

        if (model.getPresent() != null) {
            // The Boolean is stored as the Integer 1 or 0, as in bindArgs.
            args[4] = model.getPresent() ? 1 : 0;
        }

        if (model.getPicture() != null) {
            args[5] = model.getPicture();
        }

        if (model.getDate() != null) {
            args[6] = BuiltInSerializers.serializeDate(model.getDate());
        }


        if (!autoId) {
            args[7] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Signature model, boolean autoId) {
        // Values are keyed by column name rather than position, so their order here does not
        // matter. A null field gets putNull, so the column is written as NULL instead of being
        // left out.
        final ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", model.getLastInsert());

        if (model.getLocation() != null) {
            contentValues.put("location", LatLngStaticAdapter.serialize(model.getLocation()));
        } else {
            contentValues.putNull("location");
        }

        if (model.getLatitude() != null) {
            contentValues.put("latitude", model.getLatitude());
        } else {
            contentValues.putNull("latitude");
        }

        if (model.getLongitude() != null) {
            contentValues.put("longitude", model.getLongitude());
        } else {
            contentValues.putNull("longitude");
        }

        if (model.getPresent() != null) {
            // Unlike bindArgs and convertToArgs, this puts the Boolean as it is rather than as 1
            // or 0.
            contentValues.put("present", model.getPresent());
        } else {
            contentValues.putNull("present");
        }

        if (model.getPicture() != null) {
            contentValues.put("picture", model.getPicture());
        } else {
            contentValues.putNull("picture");
        }

        if (model.getDate() != null) {
            contentValues.put("date", BuiltInSerializers.serializeDate(model.getDate()));
        } else {
            contentValues.putNull("date");
        }


        // __id is included only when autoId is false, as in the other two argument builders.
        if (!autoId) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    @NonNull
    @Override
    public Signature newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is the row position where this table's columns start, so this table's columns can
        // follow others in the same row. Positions 0 to 7 must match defaultResultColumns; for
        // example, with offset 3 the id is read from column 10.
        Signature model = new Signature();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setLocation(cursor.isNull(offset + 1) ? null : LatLngStaticAdapter.deserialize(cursor.getString(offset + 1)));
        model.setLatitude(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        model.setLongitude(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        model.setPresent(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) != 0);
        model.setPicture(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        model.setDate(cursor.isNull(offset + 6) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 6)));
        // The id is read last, at offset + 7, and like __last_insert at offset + 0 it is read
        // without a null check.
        model.setId(cursor.getLong(offset + 7));
        return model;
    }
}
