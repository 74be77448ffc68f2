/*
 * Maps AppointmentShuttle objects to and from the AppointmentShuttle SQLite table through the Orma
 * Schema contract, with one ColumnDef per column and an AssociationDef for the schedule foreign
 * key. Writes go through getInsertStatement plus bindArgs, or through convertToArgs or
 * convertToContentValues. All of them emit columns in the same order: __last_insert, people,
 * duration, schedule, phoneNumber, enabled, then __id. Reads use getSelectFromTableClause, which
 * left-joins AppointmentShuttleSchedule, and defaultResultColumns fixes the cursor layout that
 * newModelFromCursor and the schedule ColumnDef index into. A change to any column's position must
 * be made in all of these places together.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class AppointmentShuttle_Schema
        implements Schema<AppointmentShuttle>
{

    /**
     * Shared schema built with the default alias path rooted at "AppointmentShuttle"; the object
     * returned by Schemas.register is what gets stored here.
     */
    public static final AppointmentShuttle_Schema INSTANCE = Schemas.register(new AppointmentShuttle_Schema());

    /**
     * Table alias used for qualified column names and in the FROM clause; it is null only when the
     * constructor received a null path.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<AppointmentShuttle, Long> mId;

    public final ColumnDef<AppointmentShuttle, Long> mLastInsert;

    public final ColumnDef<AppointmentShuttle, Integer> mPeople;

    public final ColumnDef<AppointmentShuttle, Time> mDuration;

    /**
     * Holds the foreign-key column and, through associationSchema, the joined schedule schema.
     * That schema's columns and alias feed defaultResultColumns and the join clause.
     */
    public final AssociationDef<AppointmentShuttle, AppointmentShuttleSchedule, AppointmentShuttleSchedule_Schema> mSchedule;

    public final ColumnDef<AppointmentShuttle, String> mPhoneNumber;

    public final ColumnDef<AppointmentShuttle, Boolean> mEnabled;

    /**
     * Column list for SELECT, built once in the constructor; its order defines the cursor indexes
     * that newModelFromCursor reads.
     */
    private final String[] defaultResultColumns;

    public AppointmentShuttle_Schema() {
        // Creates a fresh alias tree rooted at the table name.
        this(new Aliases().createPath("AppointmentShuttle"));
    }

    public AppointmentShuttle_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = (path != null) ? path.getAlias() : null;

        // Primary key flagged as database-assigned, so inserts with withoutId=true leave it out
        // and SQLite's AUTOINCREMENT picks the value.
        this.mId = new ColumnDef<AppointmentShuttle, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT)
        {
            @NonNull
            @Override
            public Long get(@NonNull AppointmentShuttle m)
            {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull AppointmentShuttle m)
            {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index)
            {
                return cursor.getLong(index);
            }
        };

        // Indexed column, matching getCreateIndexStatements. It is read as a primitive long, never
        // as null, and the table declares it NOT NULL DEFAULT 0.
        this.mLastInsert = new ColumnDef<AppointmentShuttle, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED)
        {
            @NonNull
            @Override
            public Long get(@NonNull AppointmentShuttle m)
            {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull AppointmentShuttle m)
            {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index)
            {
                return cursor.getLong(index);
            }
        };

        this.mPeople = new ColumnDef<AppointmentShuttle, Integer>(this, "people", Integer.class, "INTEGER", ColumnDef.NULLABLE)
        {
            @Nullable
            @Override
            public Integer get(@NonNull AppointmentShuttle m)
            {
                return m.getPeople();
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull AppointmentShuttle m)
            {
                return m.getPeople();
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index)
            {
                // Returns SQL NULL as a Java null instead of the 0 that getInt would give.
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };

        // get returns the Time object, while getSerialized returns its TEXT form from
        // TimeStaticAdapter; the serialized form is what reaches SQL.
        this.mDuration = new ColumnDef<AppointmentShuttle, Time>(this, "duration", Time.class, "TEXT", ColumnDef.NULLABLE)
        {
            @Nullable
            @Override
            public Time get(@NonNull AppointmentShuttle m)
            {
                return m.getDuration();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull AppointmentShuttle m)
            {
                return TimeStaticAdapter.serialize(m.getDuration());
            }

            @Nullable
            @Override
            public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index)
            {
                // A NULL column becomes a null Time; only non-null text is passed to
                // TimeStaticAdapter.deserialize.
                return cursor.isNull(index) ? null : TimeStaticAdapter.deserialize(cursor.getString(index));
            }
        };

        // The joined schedule table gets its own alias nested under this one as "schedule"; with
        // no parent path, the child schema is given a null path too.
        Aliases.ColumnPath schedulePath = (path != null) ? path.add("schedule", "AppointmentShuttleSchedule") : null;
        this.mSchedule = new AssociationDef<AppointmentShuttle, AppointmentShuttleSchedule, AppointmentShuttleSchedule_Schema>(this, "schedule", AppointmentShuttleSchedule.class, "INTEGER", ColumnDef.NULLABLE, new AppointmentShuttleSchedule_Schema(schedulePath))
        {
            @Nullable
            @Override
            public AppointmentShuttleSchedule get(@NonNull AppointmentShuttle m)
            {
                return m.getSchedule();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull AppointmentShuttle m)
            {
                // Only the schedule's id is stored in this table; this schema never writes the
                // schedule row itself.
                return m.getSchedule() != null ? m.getSchedule().getId() : null;
            }

            @Nullable
            @Override
            public AppointmentShuttleSchedule getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index)
            {
                // index is the schedule column's position (3 in defaultResultColumns), so 4 +
                // index is the joined schedule's __id (3 + 4 = 7). A NULL there means the LEFT
                // OUTER JOIN found no schedule. Otherwise the schedule is built from the joined
                // columns starting at index + 1 (4).
                return cursor.isNull(4 + index) ? null : AppointmentShuttleSchedule_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };

        this.mPhoneNumber = new ColumnDef<AppointmentShuttle, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE)
        {
            @Nullable
            @Override
            public String get(@NonNull AppointmentShuttle m)
            {
                return m.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull AppointmentShuttle m)
            {
                return m.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index)
            {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.mEnabled = new ColumnDef<AppointmentShuttle, Boolean>(this, "enabled", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE)
        {
            @Nullable
            @Override
            public Boolean get(@NonNull AppointmentShuttle m)
            {
                return m.getEnabled();
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull AppointmentShuttle m)
            {
                return m.getEnabled();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index)
            {
                // Any non-zero value reads as true; bindArgs writes 1 or 0 into this BOOLEAN
                // column.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };

        // Order matters: shuttle columns sit at 0–3, the joined schedule's four columns at 4–7,
        // phoneNumber at 8, enabled at 9 and __id at 10. newModelFromCursor reads exactly these
        // positions.
        this.defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mPeople.getQualifiedName(),
            mDuration.getQualifiedName(),
            mSchedule.getQualifiedName(),
            mSchedule.associationSchema.mLastInsert.getQualifiedName(),
            mSchedule.associationSchema.mType.getQualifiedName(),
            mSchedule.associationSchema.mInterval.getQualifiedName(),
            mSchedule.associationSchema.mId.getQualifiedName(),
            mPhoneNumber.getQualifiedName(),
            mEnabled.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<AppointmentShuttle> getModelClass()
    {
        return AppointmentShuttle.class;
    }

    @Nullable
    @Override
    public String getTableAlias()
    {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName()
    {
        return "AppointmentShuttle";
    }

    @NonNull
    @Override
    public String getEscapedTableName()
    {
        return "`AppointmentShuttle`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias()
    {
        return (alias != null) ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause()
    {
        // The LEFT OUTER JOIN keeps shuttles whose schedule is null and leaves the joined columns
        // NULL. The isNull checks on the schedule's __id detect exactly that case.
        return "`AppointmentShuttle` AS " + getEscapedTableAlias()
                + " LEFT OUTER JOIN `AppointmentShuttleSchedule` AS " + mSchedule.associationSchema.getEscapedTableAlias()
                + " ON " + mSchedule.getQualifiedName()
                + " = " + mSchedule.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public String getCreateTableStatement()
    {
        // ON CONFLICT REPLACE on __id makes an insert carrying an existing id overwrite that row.
        // The schedule foreign key cascades, so when SQLite foreign-key enforcement is on,
        // deleting or renumbering a schedule deletes or updates the shuttles that point to it.
        return "CREATE TABLE `AppointmentShuttle` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `people` INTEGER , `duration` TEXT , `schedule` INTEGER REFERENCES `AppointmentShuttleSchedule`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `phoneNumber` TEXT , `enabled` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public ColumnDef<AppointmentShuttle, Long> getPrimaryKey()
    {
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<AppointmentShuttle, ?>> getColumns()
    {
        // Same order as the INSERT column list and the bindArgs positions, with the primary key
        // last.
        return Arrays.asList(mLastInsert, mPeople, mDuration, mSchedule, mPhoneNumber, mEnabled, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements()
    {
        // The only index, on __last_insert, matching that column's INDEXED flag.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_AppointmentShuttle` ON `AppointmentShuttle` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement()
    {
        return "DROP TABLE IF EXISTS `AppointmentShuttle`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns()
    {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId)
    {
        // Example: REPLACE with withoutId=true gives INSERT OR REPLACE INTO `AppointmentShuttle`
        // with six columns and six placeholders.
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        switch (onConflict) {
        case OnConflict.NONE:
            break;
        case OnConflict.ROLLBACK:
            builder.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            builder.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            builder.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            builder.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            builder.append(" OR REPLACE");
            break;
        // Any value outside the six OnConflict constants is rejected instead of producing invalid
        // SQL.
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // withoutId drops __id so AUTOINCREMENT assigns it. bindArgs and convertToArgs must be
        // called with the same flag so the argument count matches the placeholders.
        if (withoutId) {
            builder.append(" INTO `AppointmentShuttle` (`__last_insert`,`people`,`duration`,`schedule`,`phoneNumber`,`enabled`) VALUES (?,?,?,?,?,?)");
        }
        else {
            builder.append(" INTO `AppointmentShuttle` (`__last_insert`,`people`,`duration`,`schedule`,`phoneNumber`,`enabled`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }

        return builder.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull AppointmentShuttle m, boolean withoutId)
    {
        // Parameter indexes are 1-based and follow the column order of getInsertStatement; each
        // nullable field binds NULL explicitly when it is absent.
        stmt.bindLong(1, m.getLastInsert());

        if (m.getPeople() != null) {
            stmt.bindLong(2, m.getPeople());
        }
        else {
            stmt.bindNull(2);
        }

        if (m.getDuration() != null) {
            stmt.bindString(3, TimeStaticAdapter.serialize(m.getDuration()));
        }
        else {
            stmt.bindNull(3);
        }

        if (m.getSchedule() != null) {
            // Binds only the schedule's id, as the foreign-key value.
            stmt.bindLong(4, m.getSchedule().getId());
        }
        else {
            stmt.bindNull(4);
        }

        if (m.getPhoneNumber() != null) {
            stmt.bindString(5, m.getPhoneNumber());
        }
        else {
            stmt.bindNull(5);
        }

        if (m.getEnabled() != null) {
            // The Boolean is stored as 1 or 0, which the column's getFromCursor reads back as !=
            // 0.
            stmt.bindLong(6, m.getEnabled() ? 1 : 0);
        }
        else {
            stmt.bindNull(6);
        }

        // Position 7 exists only in the form of the statement that includes __id.
        if (!withoutId) {
            stmt.bindLong(7, m.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AppointmentShuttle m, boolean withoutId)
    {
        // Six or seven slots, one per placeholder; null fields are skipped, so their slots stay
        // null.
        Object[] args = new Object[(withoutId) ? 6 : 7];

        args[0] = m.getLastInsert();

        if (m.getPeople() != null) {
            args[1] = m.getPeople();
        }

        if (m.getDuration() != null) {
            args[2] = TimeStaticAdapter.serialize(m.getDuration());
        }

        if (m.getSchedule() != null) {
            args[3] = m.getSchedule().getId();
        }

        if (m.getPhoneNumber() != null) {
            args[4] = m.getPhoneNumber();
        }

        if (m.getEnabled() != null) {
            // Booleans become 1 or 0, the same as in bindArgs.
            args[5] = m.getEnabled() ? 1 : 0;
        }

        if (!withoutId) {
            args[6] = m.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull AppointmentShuttle m, boolean withoutId)
    {
        ContentValues values = new ContentValues();

        // Values are keyed by column name, so their order here is free. Every nullable column is
        // put explicitly, so a null field becomes a NULL entry rather than a missing key.
        values.put("__last_insert", m.getLastInsert());

        if (m.getPeople() != null) {
            values.put("people", m.getPeople());
        }
        else {
            values.putNull("people");
        }

        if (m.getDuration() != null) {
            values.put("duration", TimeStaticAdapter.serialize(m.getDuration()));
        }
        else {
            values.putNull("duration");
        }

        if (m.getSchedule() != null) {
            values.put("schedule", m.getSchedule().getId());
        }
        else {
            values.putNull("schedule");
        }

        if (m.getPhoneNumber() != null) {
            values.put("phoneNumber", m.getPhoneNumber());
        }
        else {
            values.putNull("phoneNumber");
        }

        if (m.getEnabled() != null) {
            // Put as a Boolean object here, unlike bindArgs and convertToArgs, which convert it to
            // 1 or 0 themselves.
            values.put("enabled", m.getEnabled());
        }
        else {
            values.putNull("enabled");
        }

        // __id is added only when withoutId is false, matching the other write paths.
        if (!withoutId) {
            values.put("__id", m.getId());
        }

        return values;
    }

    @NonNull
    @Override
    public AppointmentShuttle newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset)
    {
        // Reads by fixed offsets taken from defaultResultColumns, counted from offset, the cursor
        // position of __last_insert.
        AppointmentShuttle m = new AppointmentShuttle();

        m.setLastInsert(cursor.getLong(offset + 0));

        m.setPeople(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));

        m.setDuration(cursor.isNull(offset + 2) ? null : TimeStaticAdapter.deserialize(cursor.getString(offset + 2)));

        // Offsets 3 through 7 belong to the schedule. 4 + offset + 3 is the joined __id (offset +
        // 7), and the schedule model is read from offset + 4 through the shared INSTANCE schema.
        // With offset 0, a NULL at index 7 gives a null schedule.
        m.setSchedule(cursor.isNull(4 + offset + 3) ? null : AppointmentShuttleSchedule_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 3 + 1));

        // Indexes offset + 4 to offset + 7 are skipped here because they hold the joined schedule,
        // so phoneNumber sits at offset + 8.
        m.setPhoneNumber(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));

        m.setEnabled(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) != 0);

        // __id is last, at offset + 10, matching its last place in defaultResultColumns.
        m.setId(cursor.getLong(offset + 10));

        return m;
    }

}
