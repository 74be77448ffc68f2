/*
 * Maps SpotHistory objects to and from the `SpotHistory` SQLite table for the Orma library. It
 * supplies the table's DDL and insert SQL, turns a model into insert arguments in three forms
 * (bound statement parameters, an Object array, ContentValues), and rebuilds a model from a cursor
 * row. All of these use one column order: __last_insert, id, source, name, iata, latitude,
 * longitude, type, appointmentType, then __id, so parameters, array slots and cursor offsets line
 * up by position. The column named `id` holds the spot id, while the row key is `__id`. Each
 * instance may carry a table alias that qualifies its select clause and result column names.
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

/**
 * Instances differ only in their optional alias; every column definition below is built against
 * the instance that owns it.
 */
public class SpotHistory_Schema implements Schema<SpotHistory> {
    /**
     * Result column names in the shared column order. newModelFromCursor reads columns at these
     * same offsets, so reordering this array also means changing that method.
     */
    private final String[] $defaultResultColumns;

    /**
     * Null for the plain table name; when set, it is used in the FROM clause and in the escaped
     * alias.
     */
    @Nullable
    private final String $alias;
    /**
     * Shared schema made through the no-argument constructor, so it is built with no alias.
     */
    public static final SpotHistory_Schema INSTANCE = Schemas.b(new SpotHistory_Schema());
    /**
     * Non-null INTEGER column `__last_insert`, which defaults to 0 in the table and is the only
     * indexed column.
     */
    public final ColumnDef<SpotHistory, Long> mLastInsert;
    /**
     * Row key `__id`, not to be confused with mSpotId, which maps the column literally named `id`.
     */
    public final ColumnDef<SpotHistory, Long> mId;
    public final ColumnDef<SpotHistory, String> mSpotId;
    public final ColumnDef<SpotHistory, String> mSource;
    public final ColumnDef<SpotHistory, String> mName;
    public final ColumnDef<SpotHistory, String> mIata;
    public final ColumnDef<SpotHistory, Double> mLatitude;
    public final ColumnDef<SpotHistory, Double> mLongitude;
    public final ColumnDef<SpotHistory, String> mType;
    public final ColumnDef<SpotHistory, String> mAppointmentType;

    public SpotHistory_Schema() {
        // A null path leaves the alias unset.
        this(null);
    }

    @NonNull
    public Class<SpotHistory> getModelClass() {
        return SpotHistory.class;
    }

    @NonNull
    public String getTableName() {
        return "SpotHistory";
    }

    @NonNull
    public String getEscapedTableName() {
        return "`SpotHistory`";
    }

    @NonNull
    public String getSelectFromTableClause() {
        // Example: with alias "h" this yields `SpotHistory` AS `h`; with no alias it is just the
        // escaped table name.
        return "`SpotHistory`" + (($alias != null) ? (" AS `" + $alias + "`") : "");
    }

    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    public String getEscapedTableAlias() {
        // Returns null rather than an empty string when no alias is set, so callers can test for
        // its absence.
        return ($alias != null) ? ("`" + $alias + "`") : null;
    }

    @NonNull
    public ColumnDef<SpotHistory, Long> getPrimaryKey() {
        // The key is `__id`, not the `id` column that mSpotId maps.
        return mId;
    }

    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `SpotHistory`";
    }

    @NonNull
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on `__id` means inserting a row whose __id already exists replaces
        // the old row, and AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows. Only
        // __last_insert is NOT NULL; every other data column accepts NULL.
        return "CREATE TABLE `SpotHistory` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `id` TEXT , `source` TEXT , `name` TEXT , `iata` TEXT , `latitude` REAL , `longitude` REAL , `type` TEXT , `appointmentType` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    public List<ColumnDef<SpotHistory, ?>> getColumns() {
        // Same order as the CREATE TABLE and the default result columns, with __id last rather
        // than first.
        return Arrays.asList(mLastInsert, mSpotId, mSource, mName, mIata, mLatitude, mLongitude, mType, mAppointmentType, mId);
    }

    @NonNull
    public List<String> getCreateIndexStatements() {
        // Single index, on `__last_insert`, matching the INDEXED flag on mLastInsert.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_SpotHistory` ON `SpotHistory` (`__last_insert`)");
    }

    @NonNull
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (conflictAlgorithm) {
            case 0:
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            case 5:
                sb.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }

        // withoutId drops `__id` so the table assigns it; the column list here must match the
        // indexes in bindArgs and the slots in convertToArgs.
        if (withoutId) {
            sb.append(" INTO `SpotHistory` (`__last_insert`,`id`,`source`,`name`,`iata`,`latitude`,`longitude`,`type`,`appointmentType`) VALUES (?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `SpotHistory` (`__last_insert`,`id`,`source`,`name`,`iata`,`latitude`,`longitude`,`type`,`appointmentType`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    /**
     * Parameters are numbered from 1 in the order of getInsertStatement, so index 1 is
     * __last_insert, 9 is appointmentType and 10 is __id. Each nullable field takes one of two
     * calls on the statement depending on whether it is null. withoutId must be the same flag used
     * to build the statement, since only then do the placeholders and bound indexes match.
     */
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull SpotHistory model, boolean withoutId) {
        // Bound with no null check, in line with the NOT NULL declaration on `__last_insert`.
        stmt.w(1, model.getLastInsert());
        if (model.getSpotId() != null) {
            stmt.v(2, model.getSpotId());
        } else {
            stmt.A(2);
        }

        if (model.getSource() != null) {
            stmt.v(3, model.getSource());
        } else {
            stmt.A(3);
        }

        if (model.getName() != null) {
            stmt.v(4, model.getName());
        } else {
            stmt.A(4);
        }

        if (model.getIata() != null) {
            stmt.v(5, model.getIata());
        } else {
            stmt.A(5);
        }

        if (model.getLatitude() != null) {
            stmt.q(6, model.getLatitude());
        } else {
            stmt.A(6);
        }

        if (model.getLongitude() != null) {
            stmt.q(7, model.getLongitude());
        } else {
            stmt.A(7);
        }

        if (model.getType() != null) {
            stmt.v(8, model.getType());
        } else {
            stmt.A(8);
        }

        if (model.getAppointmentType() != null) {
            stmt.v(9, model.getAppointmentType());
        } else {
            stmt.A(9);
        }

        // Index 10 exists only in the statement built with withoutId false.
        if (!withoutId) {
            stmt.w(10, model.getId());
        }
    }

    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull SpotHistory model, boolean withoutId) {
        Object[] $ = new Object[withoutId ? 9 : 10];
        $[0] = model.getLastInsert();
        if (model.getSpotId() != null) {
            $[1] = model.getSpotId();
        }

        if (model.getSource() != null) {
            $[2] = model.getSource();
        }

        if (model.getName() != null) {
            $[3] = model.getName();
        }

        if (model.getIata() != null) {
            $[4] = model.getIata();
        }

        if (model.getLatitude() != null) {
            $[5] = model.getLatitude();
        }

        if (model.getLongitude() != null) {
            $[6] = model.getLongitude();
        }

        if (model.getType() != null) {
            $[7] = model.getType();
        }

        if (model.getAppointmentType() != null) {
            $[8] = model.getAppointmentType();
        }

        if (!withoutId) {
            $[9] = model.getId();
        }

        return $;
    }

    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull SpotHistory model, boolean withoutId) {
        ContentValues $ = new ContentValues();
        $.put("__last_insert", model.getLastInsert());
        if (model.getSpotId() != null) {
            $.put("id", model.getSpotId());
        } else {
            $.putNull("id");
        }

        if (model.getSource() != null) {
            $.put("source", model.getSource());
        } else {
            $.putNull("source");
        }

        if (model.getName() != null) {
            $.put("name", model.getName());
        } else {
            $.putNull("name");
        }

        if (model.getIata() != null) {
            $.put("iata", model.getIata());
        } else {
            $.putNull("iata");
        }

        if (model.getLatitude() != null) {
            $.put("latitude", model.getLatitude());
        } else {
            $.putNull("latitude");
        }

        if (model.getLongitude() != null) {
            $.put("longitude", model.getLongitude());
        } else {
            $.putNull("longitude");
        }

        if (model.getType() != null) {
            $.put("type", model.getType());
        } else {
            $.putNull("type");
        }

        if (model.getAppointmentType() != null) {
            $.put("appointmentType", model.getAppointmentType());
        } else {
            $.putNull("appointmentType");
        }

        // __id is left out entirely when withoutId is set, letting the table assign it.
        if (!withoutId) {
            $.put("__id", model.getId());
        }

        return $;
    }

    @NonNull
    public SpotHistory newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
        SpotHistory $ = new SpotHistory();
        $.setLastInsert(cursor.getLong(position + 0));
        $.setSpotId((cursor.isNull(position + 1)) ? null : cursor.getString(position + 1));
        $.setSource((cursor.isNull(position + 2)) ? null : cursor.getString(position + 2));
        $.setName((cursor.isNull(position + 3)) ? null : cursor.getString(position + 3));
        $.setIata((cursor.isNull(position + 4)) ? null : cursor.getString(position + 4));
        $.setLatitude((cursor.isNull(position + 5)) ? null : cursor.getDouble(position + 5));
        $.setLongitude((cursor.isNull(position + 6)) ? null : cursor.getDouble(position + 6));
        $.setType((cursor.isNull(position + 7)) ? null : cursor.getString(position + 7));
        $.setAppointmentType((cursor.isNull(position + 8)) ? null : cursor.getString(position + 8));
        $.setId(cursor.getLong(position + 9));
        return $;
    }

    /**
     * The alias comes from $path, or is null when $path is null.
     */
    public SpotHistory_Schema(@Nullable Aliases.ColumnPath $path) {
        // The alias is set before the columns, which are given this schema, are created and before
        // their qualified names are taken at the end of the constructor.
        this.$alias = ($path != null) ? $path.d() : null;

        // Flags match the `__id` definition in getCreateTableStatement: primary key, auto value
        // and autoincrement.
        this.mId = new ColumnDef<SpotHistory, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
                @NonNull
                public Long get(@NonNull SpotHistory model) {
                    return model.getId();
                }

                // The stored value needs no conversion, so get and getSerialized return the same
                // Long.
                @NonNull
                public Long getSerialized(@NonNull SpotHistory model) {
                    return model.getId();
                }

                @NonNull
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                    return cursor.getLong(position);
                }
        };


        // No NULLABLE flag, in line with the NOT NULL in the DDL; INDEXED matches the index in
        // getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<SpotHistory, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
                @NonNull
                public Long get(@NonNull SpotHistory model) {
                    return model.getLastInsert();
                }

                @NonNull
                public Long getSerialized(@NonNull SpotHistory model) {
                    return model.getLastInsert();
                }

                @NonNull
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                    return cursor.getLong(position);
                }
        };


        // Column named `id`, stored from the model's spotId and distinct from the key `__id`.
        this.mSpotId = new ColumnDef<SpotHistory, String>(this, "id", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                public String get(@NonNull SpotHistory model) {
                    return model.getSpotId();
                }

                @Nullable
                public String getSerialized(@NonNull SpotHistory model) {
                    return model.getSpotId();
                }

                @Nullable
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                    // The isNull check turns an SQL NULL into a Java null instead of passing it to
                    // getString.
                    return cursor.isNull(position) ? null : cursor.getString(position);
                }
        };


        this.mSource = new ColumnDef<SpotHistory, String>(this, "source", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                public String get(@NonNull SpotHistory model) {
                    return model.getSource();
                }

                @Nullable
                public String getSerialized(@NonNull SpotHistory model) {
                    return model.getSource();
                }

                @Nullable
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                    return cursor.isNull(position) ? null : cursor.getString(position);
                }
        };


        this.mName = new ColumnDef<SpotHistory, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                public String get(@NonNull SpotHistory model) {
                    return model.getName();
                }

                @Nullable
                public String getSerialized(@NonNull SpotHistory model) {
                    return model.getName();
                }

                @Nullable
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                    return cursor.isNull(position) ? null : cursor.getString(position);
                }
        };


        this.mIata = new ColumnDef<SpotHistory, String>(this, "iata", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                public String get(@NonNull SpotHistory model) {
                    return model.getIata();
                }

                @Nullable
                public String getSerialized(@NonNull SpotHistory model) {
                    return model.getIata();
                }

                @Nullable
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                    return cursor.isNull(position) ? null : cursor.getString(position);
                }
        };


        // REAL column kept as a boxed Double so a missing coordinate can stay null.
        this.mLatitude = new ColumnDef<SpotHistory, Double>(this, "latitude", Double.class, "REAL", ColumnDef.NULLABLE) {
                @Nullable
                public Double get(@NonNull SpotHistory model) {
                    return model.getLatitude();
                }

                @Nullable
                public Double getSerialized(@NonNull SpotHistory model) {
                    return model.getLatitude();
                }

                @Nullable
                public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                    // The check is needed because getDouble returns a primitive, which could never
                    // yield the null this column allows.
                    return cursor.isNull(position) ? null : cursor.getDouble(position);
                }
        };


        // Same handling as latitude; the two coordinates are stored and read independently, so
        // either can be null on its own.
        this.mLongitude = new ColumnDef<SpotHistory, Double>(this, "longitude", Double.class, "REAL", ColumnDef.NULLABLE) {
                @Nullable
                public Double get(@NonNull SpotHistory model) {
                    return model.getLongitude();
                }

                @Nullable
                public Double getSerialized(@NonNull SpotHistory model) {
                    return model.getLongitude();
                }

                @Nullable
                public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                    return cursor.isNull(position) ? null : cursor.getDouble(position);
                }
        };


        this.mType = new ColumnDef<SpotHistory, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                public String get(@NonNull SpotHistory model) {
                    return model.getType();
                }

                @Nullable
                public String getSerialized(@NonNull SpotHistory model) {
                    return model.getType();
                }

                @Nullable
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                    return cursor.isNull(position) ? null : cursor.getString(position);
                }
        };


        // Last nullable column; it sits just before __id in every positional list here, at index 9
        // for binding and offset 8 for arrays and cursors.
        this.mAppointmentType = new ColumnDef<SpotHistory, String>(this, "appointmentType", String.class, "TEXT", ColumnDef.NULLABLE) {
                @Nullable
                public String get(@NonNull SpotHistory model) {
                    return model.getAppointmentType();
                }

                @Nullable
                public String getSerialized(@NonNull SpotHistory model) {
                    return model.getAppointmentType();
                }

                @Nullable
                public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                    return cursor.isNull(position) ? null : cursor.getString(position);
                }
        };

        // Qualified with this instance's alias, if any
        this.$defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mSpotId.getQualifiedName(),
                mSource.getQualifiedName(),
                mName.getQualifiedName(),
                mIata.getQualifiedName(),
                mLatitude.getQualifiedName(),
                mLongitude.getQualifiedName(),
                mType.getQualifiedName(),
                mAppointmentType.getQualifiedName(),
                mId.getQualifiedName()
        };
    }
}
