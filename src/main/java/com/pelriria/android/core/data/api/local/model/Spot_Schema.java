/*
 * Describes the Spot table: one ColumnDef per column links a Spot getter to its SQL name, type and
 * flags and reads the value back from a Cursor. The schema methods turn a Spot into statement
 * bindings, an argument array or ContentValues, and turn a cursor row back into a Spot. These
 * methods share one column order: __last_insert, id, source, name, iata, latitude, longitude,
 * type, postalCode, then __id last. So bind position n, args index n-1 and cursor offset+(n-1)
 * refer to the same column, and withoutAutoId drops the trailing __id in each of them. An optional
 * alias, taken from a parent column path, qualifies the table in SELECT clauses.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.List;

public class Spot_Schema
        implements com.github.gfx.android.orma.Schema<Spot> {

    /**
     * Shared schema with no alias, created through the no-argument constructor and passed through
     * Schemas.b before it is stored.
     */
    public static final Spot_Schema INSTANCE = Schemas.b(new Spot_Schema());

    /**
     * Stays null for a schema built without a parent path; otherwise it holds parent.d() and is
     * used by the alias and SELECT-clause methods.
     */
    @Nullable
    private final String $alias;

    /**
     * Auto-assigned primary key, SQL column __id; not to be confused with mSpotId, whose SQL
     * column is named id.
     */
    public final com.github.gfx.android.orma.ColumnDef<Spot, Long> mId;

    public final com.github.gfx.android.orma.ColumnDef<Spot, Long> mLastInsert;

    /**
     * Maps the SQL column named id, a nullable TEXT field that is not the table's key.
     */
    public final com.github.gfx.android.orma.ColumnDef<Spot, String> mSpotId;

    public final com.github.gfx.android.orma.ColumnDef<Spot, String> mSource;

    public final com.github.gfx.android.orma.ColumnDef<Spot, String> mName;

    public final com.github.gfx.android.orma.ColumnDef<Spot, String> mIata;

    public final com.github.gfx.android.orma.ColumnDef<Spot, Double> mLatitude;

    public final com.github.gfx.android.orma.ColumnDef<Spot, Double> mLongitude;

    public final com.github.gfx.android.orma.ColumnDef<Spot, String> mType;

    public final com.github.gfx.android.orma.ColumnDef<Spot, String> mPostalCode;

    /**
     * Qualified column names in the order that newModelFromCursor reads them, built once in the
     * constructor.
     */
    private final String[] $defaultResultColumns;

    /**
     * Builds the unaliased schema; the alias becomes null.
     */
    public Spot_Schema() {
        this(null);
    }

    public Spot_Schema(@Nullable com.github.gfx.android.orma.internal.Aliases.ColumnPath parent) {
        $alias = parent != null ? parent.d() : null;

        // Flagged as primary key, auto value and autoincrement, which matches __id INTEGER PRIMARY
        // KEY AUTOINCREMENT in the CREATE statement.
        mId = new com.github.gfx.android.orma.ColumnDef<Spot, Long>(this,
                "__id", long.class,
                "INTEGER", com.github.gfx.android.orma.ColumnDef.PRIMARY_KEY | com.github.gfx.android.orma.ColumnDef.AUTO_VALUE | com.github.gfx.android.orma.ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Spot model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull Cursor c, int index) {
                // Read with getLong and no isNull check, unlike the nullable columns below.
                return c.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Spot model) {
                return model.getId();
            }
        };

        // The INDEXED flag goes with the single index from getCreateIndexStatements; the table
        // declares this column NOT NULL DEFAULT 0.
        mLastInsert = new com.github.gfx.android.orma.ColumnDef<Spot, Long>(this,
                "__last_insert", long.class,
                "INTEGER", com.github.gfx.android.orma.ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Spot model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull Cursor c, int index) {
                return c.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Spot model) {
                return model.getLastInsert();
            }
        };

        // Nullable TEXT columns all follow this shape: get and getSerialized return the model
        // field unchanged, and getFromCursor maps a stored NULL to null.
        mSpotId = new com.github.gfx.android.orma.ColumnDef<Spot, String>(this,
                "id", String.class,
                "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Spot model) {
                return model.getSpotId();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Spot model) {
                return model.getSpotId();
            }
        };

        mSource = new com.github.gfx.android.orma.ColumnDef<Spot, String>(this,
                "source", String.class,
                "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Spot model) {
                return model.getSource();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Spot model) {
                return model.getSource();
            }
        };

        mName = new com.github.gfx.android.orma.ColumnDef<Spot, String>(this,
                "name", String.class,
                "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Spot model) {
                return model.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Spot model) {
                return model.getName();
            }
        };

        mIata = new com.github.gfx.android.orma.ColumnDef<Spot, String>(this,
                "iata", String.class,
                "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Spot model) {
                return model.getIata();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Spot model) {
                return model.getIata();
            }
        };

        // The isNull check keeps a stored NULL as a null Double instead of whatever getDouble
        // returns for a NULL column.
        mLatitude = new com.github.gfx.android.orma.ColumnDef<Spot, Double>(this,
                "latitude", Double.class,
                "REAL", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull Spot model) {
                return model.getLatitude();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getDouble(index);
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull Spot model) {
                return model.getLatitude();
            }
        };

        mLongitude = new com.github.gfx.android.orma.ColumnDef<Spot, Double>(this,
                "longitude", Double.class,
                "REAL", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Double get(@NonNull Spot model) {
                return model.getLongitude();
            }

            @Nullable
            @Override
            public Double getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getDouble(index);
            }

            @Nullable
            @Override
            public Double getSerialized(@NonNull Spot model) {
                return model.getLongitude();
            }
        };

        mType = new com.github.gfx.android.orma.ColumnDef<Spot, String>(this,
                "type", String.class,
                "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Spot model) {
                return model.getType();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Spot model) {
                return model.getType();
            }
        };

        mPostalCode = new com.github.gfx.android.orma.ColumnDef<Spot, String>(this,
                "postalCode", String.class,
                "TEXT", com.github.gfx.android.orma.ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Spot model) {
                return model.getPostalCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
                    @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Spot model) {
                return model.getPostalCode();
            }
        };

        // Same order as getColumns and the CREATE statement, with __id last; newModelFromCursor
        // depends on this order for its offsets.
        $defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mSpotId.getQualifiedName(),
                mSource.getQualifiedName(),
                mName.getQualifiedName(),
                mIata.getQualifiedName(),
                mLatitude.getQualifiedName(),
                mLongitude.getQualifiedName(),
                mType.getQualifiedName(),
                mPostalCode.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @Override
    public void bindArgs(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
            @NonNull com.github.gfx.android.orma.core.DatabaseStatement stmt, @NonNull Spot model,
            boolean withoutAutoId) {
        // Positions are 1-based and match the placeholders of getInsertStatement: 1 is
        // __last_insert, 2 to 9 the nullable fields, and 10 is __id.
        stmt.w(1, model.getLastInsert());

        // A non-null value is bound with v (or q for the two REAL columns); otherwise the else
        // branch calls A with just the position. The same pattern repeats for positions 2 to 9.
        if (model.getSpotId() != null) {
            stmt.v(2, model.getSpotId());
        }
        else {
            stmt.A(2);
        }

        if (model.getSource() != null) {
            stmt.v(3, model.getSource());
        }
        else {
            stmt.A(3);
        }

        if (model.getName() != null) {
            stmt.v(4, model.getName());
        }
        else {
            stmt.A(4);
        }

        if (model.getIata() != null) {
            stmt.v(5, model.getIata());
        }
        else {
            stmt.A(5);
        }

        if (model.getLatitude() != null) {
            stmt.q(6, model.getLatitude());
        }
        else {
            stmt.A(6);
        }

        if (model.getLongitude() != null) {
            stmt.q(7, model.getLongitude());
        }
        else {
            stmt.A(7);
        }

        if (model.getType() != null) {
            stmt.v(8, model.getType());
        }
        else {
            stmt.A(8);
        }

        if (model.getPostalCode() != null) {
            stmt.v(9, model.getPostalCode());
        }
        else {
            stmt.A(9);
        }

        // Position 10 is bound only when the statement carries __id, that is, the ten-placeholder
        // INSERT.
        if (!withoutAutoId) {
            stmt.w(10, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
            @NonNull Spot model, boolean withoutAutoId) {
        // Sized 9 without the id and 10 with it. Null fields are never assigned and keep the
        // array's default null; for example, a model with no name leaves args[3] null.
        Object[] args = new Object[withoutAutoId ? 9 : 10];
        args[0] = model.getLastInsert();
        if (model.getSpotId() != null) {
            args[1] = model.getSpotId();
        }
        if (model.getSource() != null) {
            args[2] = model.getSource();
        }
        if (model.getName() != null) {
            args[3] = model.getName();
        }
        if (model.getIata() != null) {
            args[4] = model.getIata();
        }
        if (model.getLatitude() != null) {
            args[5] = model.getLatitude();
        }
        if (model.getLongitude() != null) {
            args[6] = model.getLongitude();
        }
        if (model.getType() != null) {
            args[7] = model.getType();
        }
        if (model.getPostalCode() != null) {
            args[8] = model.getPostalCode();
        }
        // The id goes last at index 9, so it only fits the size-10 array.
        if (!withoutAutoId) {
            args[9] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
            @NonNull Spot model, boolean withoutAutoId) {
        // Keys here are plain column names, while upsertWithoutTransaction in Spot_Relation uses
        // backquoted ones.
        ContentValues contentValues = new ContentValues();

        // __last_insert is always put, since its getter feeds a NOT NULL column.
        contentValues.put("__last_insert", model.getLastInsert());

        // Null fields are written with putNull, so the ContentValues always holds an entry for
        // every nullable column.
        if (model.getSpotId() != null) {
            contentValues.put("id", model.getSpotId());
        }
        else {
            contentValues.putNull("id");
        }

        if (model.getSource() != null) {
            contentValues.put("source", model.getSource());
        }
        else {
            contentValues.putNull("source");
        }

        if (model.getName() != null) {
            contentValues.put("name", model.getName());
        }
        else {
            contentValues.putNull("name");
        }

        if (model.getIata() != null) {
            contentValues.put("iata", model.getIata());
        }
        else {
            contentValues.putNull("iata");
        }

        if (model.getLatitude() != null) {
            contentValues.put("latitude", model.getLatitude());
        }
        else {
            contentValues.putNull("latitude");
        }

        if (model.getLongitude() != null) {
            contentValues.put("longitude", model.getLongitude());
        }
        else {
            contentValues.putNull("longitude");
        }

        if (model.getType() != null) {
            contentValues.put("type", model.getType());
        }
        else {
            contentValues.putNull("type");
        }

        if (model.getPostalCode() != null) {
            contentValues.put("postalCode", model.getPostalCode());
        }
        else {
            contentValues.putNull("postalCode");
        }

        // __id is included only when the caller wants an explicit key.
        if (!withoutAutoId) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    @NonNull
    @Override
    public Spot newModelFromCursor(@NonNull com.github.gfx.android.orma.OrmaConnection conn,
            @NonNull Cursor cursor, int offset) {
        // Reads ten consecutive columns starting at offset, in the order of
        // getDefaultResultColumns. For example, offset 10 reads cursor columns 10 to 19, which
        // lets a Spot be read from the middle of a wider row.
        Spot entity = new Spot();
        entity.setLastInsert(cursor.getLong(offset + 0));
        entity.setSpotId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSource(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIata(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLatitude(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setLongitude(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPostalCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // __id sits at offset+9 because it is the last default result column.
        entity.setId(cursor.getLong(offset + 9));
        return entity;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on __id means an insert that carries an existing __id replaces that
        // row; __last_insert falls back to 0 when no value is given.
        return "CREATE TABLE `Spot` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `id` TEXT , `source` TEXT , `name` TEXT , `iata` TEXT , `latitude` REAL , `longitude` REAL , `type` TEXT , `postalCode` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Backquotes the alias for use in SQL, or returns null when there is none.
        return $alias == null ? null : "`" + $alias + "`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Spot";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Spot`";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Spot`";
    }

    @NonNull
    @Override
    public List<ColumnDef<Spot, ?>> getColumns() {
        // Lists the columns in the shared order, with the primary key last.
        return java.util.Arrays.<ColumnDef<Spot, ?>>asList(
                mLastInsert,
                mSpotId,
                mSource,
                mName,
                mIata,
                mLatitude,
                mLongitude,
                mType,
                mPostalCode,
                mId
        );
    }

    @NonNull
    @Override
    public com.github.gfx.android.orma.ColumnDef<Spot, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * onConflict values 0 to 5 choose no clause, ROLLBACK, ABORT, FAIL, IGNORE or REPLACE, and any
     * other value throws. For example, 5 with withoutAutoId true gives INSERT OR REPLACE INTO
     * `Spot` with nine columns and nine placeholders.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Without the auto id, __id and its placeholder are left out, matching the nine values
        // from bindArgs and convertToArgs.
        if (withoutAutoId) {
            sb.append(" INTO `Spot` (`__last_insert`,`id`,`source`,`name`,`iata`,`latitude`,`longitude`,`type`,`postalCode`) VALUES (?,?,?,?,?,?,?,?,?)");
        }
        else {
            sb.append(" INTO `Spot` (`__last_insert`,`id`,`source`,`name`,`iata`,`latitude`,`longitude`,`type`,`postalCode`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias s this yields `Spot` AS `s`; without an alias it is the escaped table name
        // alone.
        return "`Spot`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, not a copy.
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // A single index on __last_insert, matching that column's INDEXED flag.
        return java.util.Arrays.asList(
               "CREATE INDEX `index___last_insert_on_Spot` ON `Spot` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public Class<Spot> getModelClass() {
        return Spot.class;
    }

}
