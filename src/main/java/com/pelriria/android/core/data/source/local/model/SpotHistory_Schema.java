/*
 * Describes the SpotHistory table to Orma: one column definition per stored field, the SQL to
 * create, index, drop and insert into the table, and the conversions between a SpotHistory object
 * and a database row. Writes go through bindArgs, convertToArgs or convertToContentValues, and
 * reads come back through newModelFromCursor, which expects columns in the order of
 * defaultResultColumns. All of these, plus getColumns and the insert statement, list the nine data
 * columns first and the `__id` key last, so a column added or moved must change in all of them
 * together. An optional alias lets the same table appear under another name in a query.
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

public class SpotHistory_Schema implements Schema<SpotHistory> {

    /**
     * Shared instance without an alias, registered with Orma's schema registry when this class is
     * initialised.
     */
    public static final SpotHistory_Schema INSTANCE = Schemas.register(new SpotHistory_Schema());

    /**
     * Row key stored as `__id`; it is distinct from mSpotId, whose column is named `id` but holds
     * a text value.
     */
    public final ColumnDef<SpotHistory, Long> mId;

    public final ColumnDef<SpotHistory, Long> mLastInsert;

    public final ColumnDef<SpotHistory, String> mSpotId;

    public final ColumnDef<SpotHistory, String> mSource;

    public final ColumnDef<SpotHistory, String> mName;

    public final ColumnDef<SpotHistory, String> mIata;

    public final ColumnDef<SpotHistory, Double> mLatitude;

    public final ColumnDef<SpotHistory, Double> mLongitude;

    public final ColumnDef<SpotHistory, String> mType;

    public final ColumnDef<SpotHistory, String> mAppointmentType;

    /**
     * Qualified column names in the order newModelFromCursor reads them, built once in the
     * constructor.
     */
    private final String[] defaultResultColumns;

    /**
     * Table alias taken from the column path, or null when the schema is used under its own table
     * name.
     */
    @Nullable
    private final String alias;

    /**
     * The no-argument form builds an unaliased schema, the kind INSTANCE holds.
     */
    public SpotHistory_Schema() {
        this((Aliases.ColumnPath) null);
    }

    public SpotHistory_Schema(@Nullable final Aliases.ColumnPath columnPath) {
        // The alias is fixed at construction and is what getSelectFromTableClause and both alias
        // getters report.
        alias = columnPath != null ? columnPath.getAlias() : null;

        // Each definition's get and getSerialized return the same getter value here, and
        // getFromCursor reads the column back by cursor index. This key is filled in by SQLite
        // (AUTO_VALUE, AUTOINCREMENT), which is why the write methods can leave it out when
        // withoutAutoId is set.
        mId = new ColumnDef<SpotHistory, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull SpotHistory object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Read with no NULL check, since an INTEGER PRIMARY KEY column always holds a
                // value.
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull SpotHistory object) {
                return object.getId();
            }
        };

        // Declared INDEXED; getCreateIndexStatements supplies the matching index, and the create
        // statement makes the column NOT NULL DEFAULT 0.
        mLastInsert = new ColumnDef<SpotHistory, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull SpotHistory object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull SpotHistory object) {
                return object.getLastInsert();
            }
        };

        // This and the other data columns after it are NULLABLE and get no NOT NULL constraint in
        // the create statement.
        mSpotId = new ColumnDef<SpotHistory, String>(this, "id", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull SpotHistory object) {
                return object.getSpotId();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull SpotHistory object) {
                return object.getSpotId();
            }
        };

        mSource = new ColumnDef<SpotHistory, String>(this, "source", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull SpotHistory object) {
                return object.getSource();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull SpotHistory object) {
                return object.getSource();
            }
        };

        mName = new ColumnDef<SpotHistory, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull SpotHistory object) {
                return object.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull SpotHistory object) {
                return object.getName();
            }
        };

        mIata = new ColumnDef<SpotHistory, String>(this, "iata", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull SpotHistory object) {
                return object.getIata();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull SpotHistory object) {
                return object.getIata();
            }
        };

        // Coordinates are stored as REAL and map to Double so that a missing value can be null
        // rather than a number.
        mLatitude = new ColumnDef<SpotHistory, Double>(this, "latitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull SpotHistory object) {
                return object.getLatitude();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Checking isNull first keeps a NULL coordinate as null instead of whatever number
                // the cursor getter would produce for it.
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull SpotHistory object) {
                return object.getLatitude();
            }
        };

        mLongitude = new ColumnDef<SpotHistory, Double>(this, "longitude", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull SpotHistory object) {
                return object.getLongitude();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull SpotHistory object) {
                return object.getLongitude();
            }
        };

        mType = new ColumnDef<SpotHistory, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull SpotHistory object) {
                return object.getType();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull SpotHistory object) {
                return object.getType();
            }
        };

        mAppointmentType = new ColumnDef<SpotHistory, String>(this, "appointmentType", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull SpotHistory object) {
                return object.getAppointmentType();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull SpotHistory object) {
                return object.getAppointmentType();
            }
        };

        // This order is the contract for reads: newModelFromCursor takes offset 0 as
        // `__last_insert` and offset 9 as `__id`, so reordering this array without the same change
        // there would fill fields from the wrong columns.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mSpotId.getQualifiedName(),
                mSource.getQualifiedName(),
                mName.getQualifiedName(),
                mIata.getQualifiedName(),
                mLatitude.getQualifiedName(),
                mLongitude.getQualifiedName(),
                mType.getQualifiedName(),
                mAppointmentType.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    /**
     * Binds placeholders in the order of getInsertStatement's column list; positions are 1-based,
     * so `__last_insert` is 1 and latitude is 6.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull SpotHistory object, boolean withoutAutoId) {
        stmt.bindLong(1, object.getLastInsert());
        // Each nullable field binds NULL when absent, so every one of the first nine placeholders
        // gets a value.
        if (object.getSpotId() != null) {
            stmt.bindString(2, object.getSpotId());
        } else {
            stmt.bindNull(2);
        }
        if (object.getSource() != null) {
            stmt.bindString(3, object.getSource());
        } else {
            stmt.bindNull(3);
        }
        if (object.getName() != null) {
            stmt.bindString(4, object.getName());
        } else {
            stmt.bindNull(4);
        }
        if (object.getIata() != null) {
            stmt.bindString(5, object.getIata());
        } else {
            stmt.bindNull(5);
        }
        if (object.getLatitude() != null) {
            stmt.bindDouble(6, object.getLatitude());
        } else {
            stmt.bindNull(6);
        }
        if (object.getLongitude() != null) {
            stmt.bindDouble(7, object.getLongitude());
        } else {
            stmt.bindNull(7);
        }
        if (object.getType() != null) {
            stmt.bindString(8, object.getType());
        } else {
            stmt.bindNull(8);
        }
        if (object.getAppointmentType() != null) {
            stmt.bindString(9, object.getAppointmentType());
        } else {
            stmt.bindNull(9);
        }

        // With withoutAutoId the tenth placeholder is left unbound, matching the nine-value insert
        // statement, and SQLite assigns `__id`.
        if (!withoutAutoId) {
            stmt.bindLong(10, object.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull SpotHistory object, boolean withoutAutoId) {
        // Same layout as bindArgs but 0-based: latitude goes in args[5] and `__id` in args[9]. An
        // absent field is simply left as the array's default null.
        Object[] args = new Object[withoutAutoId ? 9 : 10];
        args[0] = object.getLastInsert();
        if (object.getSpotId() != null) {
            args[1] = object.getSpotId();
        }
        if (object.getSource() != null) {
            args[2] = object.getSource();
        }
        if (object.getName() != null) {
            args[3] = object.getName();
        }
        if (object.getIata() != null) {
            args[4] = object.getIata();
        }
        if (object.getLatitude() != null) {
            args[5] = object.getLatitude();
        }
        if (object.getLongitude() != null) {
            args[6] = object.getLongitude();
        }
        if (object.getType() != null) {
            args[7] = object.getType();
        }
        if (object.getAppointmentType() != null) {
            args[8] = object.getAppointmentType();
        }
        if (!withoutAutoId) {
            args[9] = object.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull SpotHistory object, boolean withoutAutoId) {
        // Keys are the bare column names without backticks; a null field is stored with putNull so
        // the column is still named in the values.
        final ContentValues values = new ContentValues();
        values.put("__last_insert", object.getLastInsert());
        if (object.getSpotId() != null) {
            values.put("id", object.getSpotId());
        } else {
            values.putNull("id");
        }
        if (object.getSource() != null) {
            values.put("source", object.getSource());
        } else {
            values.putNull("source");
        }
        if (object.getName() != null) {
            values.put("name", object.getName());
        } else {
            values.putNull("name");
        }
        if (object.getIata() != null) {
            values.put("iata", object.getIata());
        } else {
            values.putNull("iata");
        }
        if (object.getLatitude() != null) {
            values.put("latitude", object.getLatitude());
        } else {
            values.putNull("latitude");
        }
        if (object.getLongitude() != null) {
            values.put("longitude", object.getLongitude());
        } else {
            values.putNull("longitude");
        }
        if (object.getType() != null) {
            values.put("type", object.getType());
        } else {
            values.putNull("type");
        }
        if (object.getAppointmentType() != null) {
            values.put("appointmentType", object.getAppointmentType());
        } else {
            values.putNull("appointmentType");
        }

        // Including `__id` lets an insert keep the object's key; because the column is ON CONFLICT
        // REPLACE, an existing row with that key is then replaced.
        if (!withoutAutoId) {
            values.put("__id", object.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public SpotHistory newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                            int columnOffset) {
        // Reading starts at columnOffset so these columns can sit after others in a wider cursor;
        // with offset 3, latitude comes from index 8.
        final SpotHistory model = new SpotHistory();
        // `__last_insert` is NOT NULL and `__id` is the INTEGER PRIMARY KEY, so both are read
        // without an isNull check.
        model.setLastInsert(cursor.getLong(columnOffset + 0));
        model.setSpotId(cursor.isNull(columnOffset + 1) ? null : cursor.getString(columnOffset + 1));
        model.setSource(cursor.isNull(columnOffset + 2) ? null : cursor.getString(columnOffset + 2));
        model.setName(cursor.isNull(columnOffset + 3) ? null : cursor.getString(columnOffset + 3));
        model.setIata(cursor.isNull(columnOffset + 4) ? null : cursor.getString(columnOffset + 4));
        model.setLatitude(cursor.isNull(columnOffset + 5) ? null : cursor.getDouble(columnOffset + 5));
        model.setLongitude(cursor.isNull(columnOffset + 6) ? null : cursor.getDouble(columnOffset + 6));
        model.setType(cursor.isNull(columnOffset + 7) ? null : cursor.getString(columnOffset + 7));
        model.setAppointmentType(cursor.isNull(columnOffset + 8) ? null : cursor.getString(columnOffset + 8));
        model.setId(cursor.getLong(columnOffset + 9));
        return model;
    }

    @NonNull
    @Override
    public List<ColumnDef<SpotHistory, ?>> getColumns() {
        // Same column order as defaultResultColumns and the write methods, with the key last.
        return Arrays.asList(
                mLastInsert,
                mSpotId,
                mSource,
                mName,
                mIata,
                mLatitude,
                mLongitude,
                mType,
                mAppointmentType,
                mId
        );
    }

    /**
     * Row-key lookups use `__id`, not the text `id` column.
     */
    @NonNull
    @Override
    public ColumnDef<SpotHistory, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Supplies the index for `__last_insert`, the column mLastInsert declares INDEXED.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_SpotHistory` ON `SpotHistory` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict
                                     int onConflict, boolean withoutAutoId) {
        final StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Maps the OnConflict constant to SQLite's conflict clause; for example 5 gives INSERT OR
        // REPLACE INTO ... and 4 gives INSERT OR IGNORE INTO ....
        switch (onConflict) {
            case 5:
                s.append(" OR REPLACE");
                break;
            case 1:
                s.append(" OR ROLLBACK");
                break;
            case 2:
                s.append(" OR ABORT");
                break;
            case 3:
                s.append(" OR FAIL");
                break;
            case 4:
                s.append(" OR IGNORE");
                break;
            case 0:
                // no conflict clause
                break;
            // Any other value, such as 6, is rejected before a statement is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // The two column lists differ only in the trailing `__id` and its placeholder; both must
        // match the positions used by bindArgs and convertToArgs.
        if (withoutAutoId) {
            s.append(" INTO `SpotHistory` (`__last_insert`,`id`,`source`,`name`,`iata`,`latitude`,`longitude`,`type`,`appointmentType`) VALUES (?,?,?,?,?,?,?,?,?)");
        } else {
            s.append(" INTO `SpotHistory` (`__last_insert`,`id`,`source`,`name`,`iata`,`latitude`,`longitude`,`type`,`appointmentType`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }
        return s.toString();
    }

    @NonNull
    @Override
    public Class<SpotHistory> getModelClass() {
        return SpotHistory.class;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__id` is declared ON CONFLICT REPLACE, so inserting a row whose key already exists
        // replaces that row instead of failing, even without an OR clause in the insert. The text
        // column `id` has no uniqueness rule, so repeated spot ids can coexist in separate rows.
        return "CREATE TABLE `SpotHistory` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `id` TEXT , `source` TEXT , `name` TEXT , `iata` TEXT , `latitude` REAL , `longitude` REAL , `type` TEXT , `appointmentType` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `SpotHistory`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Adds the alias when one is set; with alias s this yields `SpotHistory` AS `s`.
        return "`SpotHistory`" + ((alias != null) ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String getTableName() {
        return "SpotHistory";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`SpotHistory`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Null when no alias is set, matching getTableAlias.
        return (alias != null) ? "`" + alias + "`" : null;
    }
}
