/*
 * Describes how AppConfigServices objects map to a SQLite table. The table has an auto-increment
 * `__id`, an indexed non-null `__last_insert` integer and three nullable boolean flags: travel,
 * rent and park. Each column is a ColumnDef that reads its value from a model, from a cursor, or
 * in serialized form. The schema keeps one fixed column order (`__last_insert`, travel, rent,
 * park, `__id`) and uses it to build the CREATE, INSERT and index SQL, bind statement arguments,
 * fill ContentValues and rebuild models from cursors. An instance may carry a table alias;
 * INSTANCE has none.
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

/**
 * Schema object for {@link AppConfigServices}
 */
public class AppConfigServices_Schema implements Schema<AppConfigServices> {

    /**
     * Shared schema with no alias, built through the no-argument constructor and passed through
     * Schemas.register; the Selector and Updater classes take their column definitions from
     * whatever schema instance they are given.
     */
    public static final AppConfigServices_Schema INSTANCE = Schemas.register(new AppConfigServices_Schema());

    /**
     * Null unless a column path was supplied; it switches getEscapedTableAlias and
     * getSelectFromTableClause between their aliased and plain forms.
     */
    @Nullable
    private final String alias;

    /**
     * Column definitions used by the query builders; each getFromCursor reads by index, so callers
     * must pass the position the column has in the selected result.
     */
    public final ColumnDef<AppConfigServices, Long> mId;
    public final ColumnDef<AppConfigServices, Long> mLastInsert;
    public final ColumnDef<AppConfigServices, Boolean> mTravel;
    public final ColumnDef<AppConfigServices, Boolean> mRent;
    public final ColumnDef<AppConfigServices, Boolean> mPark;

    public AppConfigServices_Schema() {
        this(null);
    }

    public AppConfigServices_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = columnPath != null ? columnPath.getAlias() : null;

        // The primary key is flagged as auto-assigned, so inserts can skip it and let SQLite pick
        // the next id; get and getSerialized both return the model's id unchanged.
        mId = new ColumnDef<AppConfigServices, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull AppConfigServices object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // As an INTEGER PRIMARY KEY in SQLite this column is never NULL, so it is read as
                // a plain 64-bit integer with no null check.
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull AppConfigServices object) {
                return object.getId();
            }
        };
        // Flagged INDEXED to match the CREATE INDEX statement below; stored as a plain INTEGER
        // with no conversion in either direction.
        mLastInsert = new ColumnDef<AppConfigServices, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull AppConfigServices object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull AppConfigServices object) {
                return object.getLastInsert();
            }
        };
        // Booleans are stored as integers: getFromCursor turns SQL NULL into null and any non-zero
        // value into true, so a stored 0 reads as false while 1 or 7 read as true.
        mTravel = new ColumnDef<AppConfigServices, Boolean>(this, "travel", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull AppConfigServices object) {
                return object.getTravel();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return !cursor.isNull(columnIndex) ? cursor.getLong(columnIndex) != 0 : null;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull AppConfigServices object) {
                return object.getTravel();
            }
        };
        // Same nullable integer-to-Boolean mapping as travel.
        mRent = new ColumnDef<AppConfigServices, Boolean>(this, "rent", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull AppConfigServices object) {
                return object.getRent();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return !cursor.isNull(columnIndex) ? cursor.getLong(columnIndex) != 0 : null;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull AppConfigServices object) {
                return object.getRent();
            }
        };
        mPark = new ColumnDef<AppConfigServices, Boolean>(this, "park", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull AppConfigServices object) {
                return object.getPark();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return !cursor.isNull(columnIndex) ? cursor.getLong(columnIndex) != 0 : null;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull AppConfigServices object) {
                return object.getPark();
            }
        };
        // Built only after every ColumnDef exists, because it reads their qualified names; its
        // order must stay in step with the offsets in newModelFromCursor, which expects `__id` at
        // offset 4.
        defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(), mTravel.getQualifiedName(), mRent.getQualifiedName(), mPark.getQualifiedName(), mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public Class<AppConfigServices> getModelClass() {
        return AppConfigServices.class;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`AppConfigServices`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__last_insert` falls back to 0 when omitted, the three flags allow NULL, and inserting
        // an `__id` that already exists replaces that row because of ON CONFLICT REPLACE on the
        // primary key.
        return "CREATE TABLE `AppConfigServices` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `travel` BOOLEAN , `rent` BOOLEAN , `park` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? '`' + alias + '`' : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: with alias "a" this yields `AppConfigServices` AS `a`; without an alias it is
        // just the escaped table name.
        return getEscapedTableName() + (alias != null ? " AS `" + alias + '`' : "");
    }

    @NonNull
    @Override
    public String getTableName() {
        return "AppConfigServices";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_AppConfigServices` ON `AppConfigServices` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public List<ColumnDef<AppConfigServices, ?>> getColumns() {
        // Same order as defaultResultColumns and the INSERT column list, with the primary key
        // last.
        return Arrays.asList(
                mLastInsert, mTravel, mRent, mPark, mId
        );
    }

    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AppConfigServices`";
    }

    @NonNull
    @Override
    public ColumnDef<AppConfigServices, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Bind positions 1 to 4 follow the INSERT column list; position 5 is bound only when the
     * statement includes the id column, since the skipPrimaryKey form has just four placeholders.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull AppConfigServices object, boolean skipPrimaryKey) {
        {
            final Long column = object.getLastInsert();
            // The Long is unboxed for bindLong; the table declares this column NOT NULL.
            stmt.bindLong(1, column);
        }

        {
            final Boolean column = object.getTravel();
            // A null flag is bound as SQL NULL; true and false become 1 and 0, which getFromCursor
            // reads back as the same Boolean.
            if (column != null) {
                stmt.bindLong(2, (object.getTravel().booleanValue() ? 1 : 0));
            } else {
                stmt.bindNull(2);
            }
        }
        {
            final Boolean column = object.getRent();
            if (column != null) {
                stmt.bindLong(3, (object.getRent().booleanValue() ? 1 : 0));
            } else {
                stmt.bindNull(3);
            }
        }
        {
            final Boolean column = object.getPark();
            if (column != null) {
                stmt.bindLong(4, (object.getPark().booleanValue() ? 1 : 0));
            } else {
                stmt.bindNull(4);
            }
        }
        if (!skipPrimaryKey) {
            stmt.bindLong(5, object.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AppConfigServices object, boolean skipPrimaryKey) {
        // Four slots when the id is skipped, five otherwise; a null flag leaves its slot at the
        // array's default null.
        Object[] result = new Object[skipPrimaryKey ? 4 : 5];

        {
            result[0] = object.getLastInsert();
        }

        {
            final Boolean column = object.getTravel();
            if (column != null) {
                result[1] = (object.getTravel().booleanValue() ? 1 : 0);
            }
        }
        {
            final Boolean column = object.getRent();
            if (column != null) {
                result[2] = (object.getRent().booleanValue() ? 1 : 0);
            }
        }
        {
            final Boolean column = object.getPark();
            if (column != null) {
                result[3] = (object.getPark().booleanValue() ? 1 : 0);
            }
        }
        if (!skipPrimaryKey) {
            result[4] = object.getId();
        }

        return result;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull AppConfigServices object, boolean skipPrimaryKey) {
        // Unlike bindArgs, the flags are put as Boolean objects; null flags go in through putNull,
        // so the column is explicitly set to NULL rather than left out of the values.
        ContentValues values = new ContentValues();

        values.put("__last_insert", object.getLastInsert());
        if (object.getTravel() != null) {
            values.put("travel", object.getTravel());
        } else {
            values.putNull("travel");
        }
        if (object.getRent() != null) {
            values.put("rent", object.getRent());
        } else {
            values.putNull("rent");
        }
        if (object.getPark() != null) {
            values.put("park", object.getPark());
        } else {
            values.putNull("park");
        }
        if (!skipPrimaryKey) {
            values.put("__id", object.getId()); // AUTOINCREMENT
        }

        return values;
    }

    @NonNull
    @Override
    public AppConfigServices newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        AppConfigServices model = new AppConfigServices();

        // Offsets are relative to columnOffset and follow the defaultResultColumns order, so a row
        // whose columns start later in the cursor can still be read.
        model.setLastInsert(cursor.getLong(columnOffset + 0));

        // Same NULL, zero and non-zero mapping as the ColumnDef getFromCursor methods.
        model.setTravel(!cursor.isNull(columnOffset + 1) ? cursor.getLong(columnOffset + 1) != 0 : null);
        model.setRent(!cursor.isNull(columnOffset + 2) ? cursor.getLong(columnOffset + 2) != 0 : null);
        model.setPark(!cursor.isNull(columnOffset + 3) ? cursor.getLong(columnOffset + 3) != 0 : null);
        model.setId(cursor.getLong(columnOffset + 4)); // primary key

        return model;
    }

    /**
     * AppConfigServices Insertion
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int algorithm, boolean skipPrimaryKey) {
        // Example: algorithm 4 with skipPrimaryKey true gives INSERT OR IGNORE INTO
        // `AppConfigServices` (`__last_insert`,`travel`,`rent`,`park`) VALUES (?,?,?,?), while
        // algorithm 0 adds no OR clause at all.
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // 0: none, 1: rollback, 2: abort, 3: fail, 4: ignore, 5: replace
        switch (algorithm) {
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
            // Any value outside 0 to 5 ends in IllegalArgumentException, so no partial statement
            // is ever returned.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + algorithm);
        }

        // Each column list must match the bind positions used by bindArgs and the array built by
        // convertToArgs.
        if (skipPrimaryKey) {
            sb.append(" INTO `AppConfigServices` (`__last_insert`,`travel`,`rent`,`park`) VALUES (?,?,?,?)");
        } else {
            sb.append(" INTO `AppConfigServices` (`__last_insert`,`travel`,`rent`,`park`,`__id`) VALUES (?,?,?,?,?)");
        }
        return sb.toString();
    }
}
