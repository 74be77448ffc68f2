/*
 * Maps AppointmentShuttleSchedule objects to and from a SQLite table with four columns: an
 * auto-incrementing __id key, an indexed __last_insert long, a nullable type string, and a
 * nullable interval Time that TimeStaticAdapter stores as text. The constructor builds one
 * ColumnDef per column. Every method that depends on column position uses the same order:
 * __last_insert, type, interval, __id. These are getDefaultResultColumns, getColumns,
 * getInsertStatement, bindArgs, convertToArgs and newModelFromCursor. A write pairs
 * getInsertStatement with bindArgs or convertToArgs, and both calls must get the same
 * withoutAutoId flag. A read passes newModelFromCursor rows laid out like getDefaultResultColumns.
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
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;

import java.util.Arrays;
import java.util.List;

// @formatter:off
/**
 * Orma schema class for {@link com.pelriria.android.core.data.api.local.model.AppointmentShuttleSchedule}
*/
public class AppointmentShuttleSchedule_Schema implements Schema<AppointmentShuttleSchedule> {
    /**
     * Shared instance with no alias, registered with Schemas when the class is loaded.
     */
    public static final AppointmentShuttleSchedule_Schema INSTANCE = Schemas.register(new AppointmentShuttleSchedule_Schema());

    /**
     * A column definition represents {@code "__id"} column.
     */
    public final ColumnDef<AppointmentShuttleSchedule, Long> mId;

    /**
     * A column definition represents {@code "__last_insert"} column.
     */
    public final ColumnDef<AppointmentShuttleSchedule, Long> mLastInsert;

    /**
     * A column definition represents {@code "type"} column.
     */
    public final ColumnDef<AppointmentShuttleSchedule, String> mType;

    /**
     * A column definition represents {@code "interval"} column.
     */
    public final ColumnDef<AppointmentShuttleSchedule, Time> mInterval;

    /**
     * Alias taken from the column path, or null when the table is addressed by its own name; it
     * decides the escaped alias and whether the FROM clause gets an AS part.
     */
    @Nullable
    private final String alias;

    /**
     * Qualified column names in the read order; newModelFromCursor reads offsets 0 to 3 assuming
     * exactly this order.
     */
    private final String[] defaultResultColumns;

    public AppointmentShuttleSchedule_Schema() {
        // Passing no column path leaves alias null.
        this((Aliases.ColumnPath)null);
    }

    public AppointmentShuttleSchedule_Schema(@Nullable Aliases.ColumnPath current) {
        // The alias is set before the ColumnDefs are built, because each ColumnDef receives this
        // schema and the constructor reads their qualified names at its end.
        alias = current != null ? current.getAlias() : null;
        // Primary key flagged as auto-valued and autoincrement; get and getSerialized both return
        // the id unchanged, since a long needs no conversion for storage.
        mId = new ColumnDef<AppointmentShuttleSchedule, Long>(
            this,
            "__id",
            long.class,
            "INTEGER",
            ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull AppointmentShuttleSchedule m) {
                return m.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull AppointmentShuttleSchedule m) {
                return m.getId();
            }
        };
        // Indexed long column; the matching CREATE INDEX is returned by getCreateIndexStatements.
        mLastInsert = new ColumnDef<AppointmentShuttleSchedule, Long>(
            this,
            "__last_insert",
            long.class,
            "INTEGER",
            ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull AppointmentShuttleSchedule m) {
                return m.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull AppointmentShuttleSchedule m) {
                return m.getLastInsert();
            }
        };
        // Nullable text; getFromCursor checks isNull first, so SQL NULL maps to null without
        // reading the string.
        mType = new ColumnDef<AppointmentShuttleSchedule, String>(
            this,
            "type",
            String.class,
            "TEXT",
            ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull AppointmentShuttleSchedule m) {
                return m.getType();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull AppointmentShuttleSchedule m) {
                return m.getType();
            }
        };
        // Time is kept as TEXT: getSerialized formats it with TimeStaticAdapter.formatTime and
        // getFromCursor parses it back with parseTime, so both must agree on the text form.
        mInterval = new ColumnDef<AppointmentShuttleSchedule, Time>(
            this,
            "interval",
            Time.class,
            "TEXT",
            ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Time get(@NonNull AppointmentShuttleSchedule m) {
                return m.getInterval();
            }

            @Nullable
            @Override
            public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // NULL is checked before parsing, so parseTime is only called with a stored
                // string.
                return cursor.isNull(index) ? null : TimeStaticAdapter.parseTime(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull AppointmentShuttleSchedule m) {
                return TimeStaticAdapter.formatTime(m.getInterval());
            }
        };
        // This order must match the offsets in newModelFromCursor and the column lists in
        // getInsertStatement.
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mType.getQualifiedName(),
            mInterval.getQualifiedName(),
            mId.getQualifiedName()
        };
    }

    @Override
    @NonNull
    public Class<AppointmentShuttleSchedule> getModelClass() {
        return AppointmentShuttleSchedule.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "AppointmentShuttleSchedule";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`AppointmentShuttleSchedule`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Example: alias a gives `a`, and no alias gives null.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Example: alias a gives `AppointmentShuttleSchedule` AS `a`; without an alias only the
        // escaped table name is returned.
        return "`AppointmentShuttleSchedule`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL with default 0, while type and interval accept NULL; ON
        // CONFLICT REPLACE on __id makes a row inserted with an existing id replace the old row.
        return "CREATE TABLE `AppointmentShuttleSchedule` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `type` TEXT , `interval` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AppointmentShuttleSchedule`";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_AppointmentShuttleSchedule` ON `AppointmentShuttleSchedule` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public List<ColumnDef<AppointmentShuttleSchedule, ?>> getColumns() {
        // Same order as defaultResultColumns.
        return Arrays.asList(
            mLastInsert,
            mType,
            mInterval,
            mId
        );
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the conflict code to the INSERT OR clause: 0 adds nothing; 1 through 5 add
        // ROLLBACK, ABORT, FAIL, IGNORE and REPLACE; any other value throws.
        switch(onConflict) {
            case 0:
                break;
            case 5:
                sb.append(" OR REPLACE");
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
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Example: code 5 with withoutAutoId true yields INSERT OR REPLACE INTO
        // `AppointmentShuttleSchedule` (`__last_insert`,`type`,`interval`) VALUES (?,?,?), leaving
        // __id for the database to assign.
        if (withoutAutoId) {
            sb.append(" INTO `AppointmentShuttleSchedule` (`__last_insert`,`type`,`interval`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `AppointmentShuttleSchedule` (`__last_insert`,`type`,`interval`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull AppointmentShuttleSchedule model, boolean withoutAutoId) {
        // Placeholders are 1-based and follow the insert statement's column list; __last_insert is
        // bound unconditionally, matching its NOT NULL column.
        stmt.bindLong(1, model.getLastInsert());

        // A null field binds NULL explicitly, so the slot is never left unbound.
        if (model.getType() != null) {
            stmt.bindString(2, model.getType());
        } else {
            stmt.bindNull(2);
        }

        if (model.getInterval() != null) {
            stmt.bindString(3, TimeStaticAdapter.formatTime(model.getInterval()));
        } else {
            stmt.bindNull(3);
        }

        // Slot 4 exists only in the statement built with withoutAutoId false, so bindArgs must get
        // the same flag as getInsertStatement.
        if (!withoutAutoId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AppointmentShuttleSchedule model, boolean withoutAutoId) {
        // Example: withoutAutoId true gives three slots [lastInsert, type or null, interval text
        // or null]; null fields stay null because a new array starts with null entries.
        int n = withoutAutoId ? 3 : 4;
        Object[] args = new Object[n];
        args[0] = model.getLastInsert();
        if (model.getType() != null) {
            args[1] = model.getType();
        }
        if (model.getInterval() != null) {
            args[2] = TimeStaticAdapter.formatTime(model.getInterval());
        }
        if (!withoutAutoId) {
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull AppointmentShuttleSchedule model, boolean withoutAutoId) {
        // Keys are bare column names; null fields are written with putNull, so the column is set
        // to NULL instead of being omitted.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());

        if (model.getType() != null) {
            values.put("type", model.getType());
        } else {
            values.putNull("type");
        }

        if (model.getInterval() != null) {
            values.put("interval", TimeStaticAdapter.formatTime(model.getInterval()));
        } else {
            values.putNull("interval");
        }

        // __id is left out when withoutAutoId is set, so the database assigns it.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public AppointmentShuttleSchedule newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int colOffset) {
        // colOffset is the index of this table's first column in the row; with colOffset 2 the
        // fields come from columns 2 through 5.
        final AppointmentShuttleSchedule model = new AppointmentShuttleSchedule();
        model.setLastInsert(c.getLong(colOffset + 0));
        model.setType(c.isNull(colOffset + 1) ? null : c.getString(colOffset + 1));
        model.setInterval(c.isNull(colOffset + 2) ? null : TimeStaticAdapter.parseTime(c.getString(colOffset + 2)));
        model.setId(c.getLong(colOffset + 3));
        return model;
    }

    @Override
    @NonNull
    public ColumnDef<AppointmentShuttleSchedule, Long> getPrimaryKey() {
        // The auto-increment __id column serves as the primary key.
        return mId;
    }
}
