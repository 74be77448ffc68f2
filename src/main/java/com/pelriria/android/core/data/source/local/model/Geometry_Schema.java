/*
 * Maps Geometry objects to the `Geometry` SQLite table for Orma. One ColumnDef per column reads a
 * field off a Geometry or out of a Cursor, and the schema methods produce the DDL, the insert SQL
 * and the values to bind. A write builds its SQL with getInsertStatement, then fills the
 * placeholders with bindArgs, convertToArgs or convertToContentValues. A read selects
 * getDefaultResultColumns and hands the cursor to newModelFromCursor. All of these share one
 * column order (__last_insert, coordinates, type, __id), so changing a column means updating every
 * list, offset and bind position together.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;

public class Geometry_Schema implements com.github.gfx.android.orma.Schema<Geometry> {
    /**
     * Table alias string; null when the schema was built without a column path.
     */
    private final String alias;

    public final ColumnDef<Geometry, Long> mId;

    public final ColumnDef<Geometry, Long> mLastInsert;

    public final ColumnDef<Geometry, String> mCoordinates;

    public final ColumnDef<Geometry, String> mType;

    private final String[] defaultResultColumns;

    /**
     * Shared unaliased instance, built with the no-argument constructor and passed through
     * Schemas.register before it is stored.
     */
    public static final Geometry_Schema INSTANCE = com.github.gfx.android.orma.internal.Schemas.register(new Geometry_Schema());

    public Geometry_Schema() {
        this(null);
    }

    public Geometry_Schema(@Nullable  Aliases.ColumnPath alias) {
        // Reduces the optional column path to its alias string; a null path leaves the table
        // unaliased.
        this.alias = alias != null ? alias.getAlias() : null;
        // Flagged PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT, matching the AUTOINCREMENT key in the
        // CREATE TABLE statement.
        this.mId = new ColumnDef<Geometry, Long>(
                this,
                "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Geometry object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Geometry object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // Flagged INDEXED, which matches the single statement returned by
        // getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<Geometry, Long>(
                this,
                "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Geometry object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Geometry object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        this.mCoordinates = new ColumnDef<Geometry, String>(
                this,
                "coordinates",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Geometry object) {
                return object.getCoordinates();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Geometry object) {
                return object.getCoordinates();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                // Checks isNull first, so a NULL column comes back as a Java null for this
                // nullable String; the type column below does the same.
                final boolean isNull = cursor.isNull(index);
                return isNull ? null : cursor.getString(index);
            }
        };
        this.mType = new ColumnDef<Geometry, String>(
                this,
                "type",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Geometry object) {
                return object.getType();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Geometry object) {
                return object.getType();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                final boolean isNull = cursor.isNull(index);
                return isNull ? null : cursor.getString(index);
            }
        };
        // Qualified names in the order newModelFromCursor reads them (offsets 0 to 3), with the
        // primary key last.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mCoordinates.getQualifiedName(),
                mType.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public java.util.List<ColumnDef<Geometry, ?>> getColumns() {
        // Same order as defaultResultColumns; a new list is built on each call.
        return java.util.Arrays.asList(
            mLastInsert,
            mCoordinates,
            mType,
            mId
        );
    }

    @NonNull
    @Override
    public java.lang.String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public java.lang.String getTableName() {
        return "Geometry";
    }

    @Nullable
    @Override
    public java.lang.String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public java.lang.String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public java.lang.String getEscapedTableName() {
        return "`Geometry`";
    }

    @NonNull
    @Override
    public java.lang.String getSelectFromTableClause() {
        // Example: with alias g this gives `Geometry` AS `g`; with no alias it gives just
        // `Geometry`.
        return getEscapedTableName() + (alias != null ? " AS " + getEscapedTableAlias() : "");
    }

    @NonNull
    @Override
    public ColumnDef<Geometry, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public java.lang.Class<Geometry> getModelClass() {
        return Geometry.class;
    }

    @NonNull
    @Override
    public java.util.List<java.lang.String> getCreateIndexStatements() {
        return java.util.Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Geometry` ON `Geometry` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public java.lang.String getCreateTableStatement() {
        // __last_insert is NOT NULL DEFAULT 0, and the key uses ON CONFLICT REPLACE, so inserting
        // a row whose __id already exists replaces that row.
        return "CREATE TABLE `Geometry` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `coordinates` TEXT , `type` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public java.lang.String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Geometry`";
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Geometry object, boolean excludePrimaryKey) {
        // Placeholder positions follow the INSERT column list: 1 __last_insert, 2 coordinates, 3
        // type, 4 __id. Because __id is last, leaving it out keeps positions 1 to 3 unchanged and
        // fits the three-placeholder statement.
        stmt.bindLong(1, object.getLastInsert());
        if (object.getCoordinates() != null) {
            stmt.bindString(2, object.getCoordinates());
        } else {
            stmt.bindNull(2);
        }
        if (object.getType() != null) {
            stmt.bindString(3, object.getType());
        } else {
            stmt.bindNull(3);
        }
        if (!excludePrimaryKey) {
            stmt.bindLong(4, object.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Geometry object, boolean excludePrimaryKey) {
        // Array slots are the bind positions minus one; a null coordinates or type leaves its slot
        // at the null it was allocated with.
        final Object[] args = new Object[excludePrimaryKey ? 3 : 4];
        args[0] = object.getLastInsert();
        if (object.getCoordinates() != null) {
            args[1] = object.getCoordinates();
        }
        if (object.getType() != null) {
            args[2] = object.getType();
        }
        if (!excludePrimaryKey) {
            args[3] = object.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public android.content.ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Geometry object, boolean excludePrimaryKey) {
        // Null strings are written with putNull, so the column is set to NULL explicitly instead
        // of being left out.
        final android.content.ContentValues values = new android.content.ContentValues();
        values.put("__last_insert", object.getLastInsert());
        if (object.getCoordinates() != null) {
            values.put("coordinates", object.getCoordinates());
        } else {
            values.putNull("coordinates");
        }
        if (object.getType() != null) {
            values.put("type", object.getType());
        } else {
            values.putNull("type");
        }
        if (!excludePrimaryKey) {
            values.put("__id", object.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public Geometry newModelFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
        final Geometry object = new Geometry();
        // index is the cursor column holding __last_insert; the other three columns follow at
        // index+1 to index+3 in defaultResultColumns order.
        object.setLastInsert(cursor.getLong(index + 0));
        object.setCoordinates(cursor.isNull(index + 1) ? null : cursor.getString(index + 1));
        object.setType(cursor.isNull(index + 2) ? null : cursor.getString(index + 2));
        object.setId(cursor.getLong(index + 3));
        return object;
    }

    @NonNull
    @Override
    public java.lang.String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean excludePrimaryKey) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // NONE adds no clause, so the statement starts with a plain INSERT INTO; any value outside
        // the six OnConflict cases throws IllegalArgumentException.
        switch (onConflictAlgorithm) {
            case OnConflict.ROLLBACK: {
                sb.append(" OR ROLLBACK");
                break;
            }
            case OnConflict.ABORT: {
                sb.append(" OR ABORT");
                break;
            }
            case OnConflict.FAIL: {
                sb.append(" OR FAIL");
                break;
            }
            case OnConflict.IGNORE: {
                sb.append(" OR IGNORE");
                break;
            }
            case OnConflict.REPLACE: {
                sb.append(" OR REPLACE");
                break;
            }
            case OnConflict.NONE: {
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            }
        }
        // Example: REPLACE with excludePrimaryKey true yields INSERT OR REPLACE INTO `Geometry`
        // (`__last_insert`,`coordinates`,`type`) VALUES (?,?,?).
        if (excludePrimaryKey) {
            sb.append(" INTO `Geometry` (`__last_insert`,`coordinates`,`type`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `Geometry` (`__last_insert`,`coordinates`,`type`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

}
