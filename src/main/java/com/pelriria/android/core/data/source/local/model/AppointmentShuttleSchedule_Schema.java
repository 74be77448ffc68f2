/*
 * Maps AppointmentShuttleSchedule objects to a four-column SQLite table for the Orma library. The
 * columns are an auto-incremented __id key, an indexed integer __last_insert, and the nullable
 * text columns type and interval, where interval holds a Time turned to text by TimeStaticAdapter.
 * Each ColumnDef reads its value from a model, from a cursor, or in stored form. The bind and
 * convert methods write a model out, and newModelFromCursor builds one back. All of them share one
 * column order, __last_insert, type, interval, __id, so the key comes last and can be dropped by
 * leaving off the final placeholder.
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
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class AppointmentShuttleSchedule_Schema implements Schema<AppointmentShuttleSchedule> {
    
    /**
     * Shared instance with no alias, passed through Schemas.register before it is stored.
     */
    public static final AppointmentShuttleSchedule_Schema INSTANCE = Schemas.register(new AppointmentShuttleSchedule_Schema());
    
    /**
     * One column definition per table column; the Selector and Updater build their conditions,
     * ordering and aggregates from these.
     */
    public final ColumnDef<AppointmentShuttleSchedule, Long> mId;
    public final ColumnDef<AppointmentShuttleSchedule, Long> mLastInsert;
    public final ColumnDef<AppointmentShuttleSchedule, String> mType;
    /**
     * Typed as Time in the model but stored as TEXT; its getSerialized returns the String that
     * TimeStaticAdapter produces, not a Time.
     */
    public final ColumnDef<AppointmentShuttleSchedule, Time> mInterval;
    
    /**
     * Table alias for FROM clauses, or null when the schema is used without one.
     */
    private final String alias;
    
    /**
     * Result column names in the exact order newModelFromCursor reads them; reordering this array
     * without changing those offsets would put values into the wrong fields.
     */
    private final String[] defaultResultColumns;
    
    public AppointmentShuttleSchedule_Schema() {
        // The cast selects the alias constructor, so the no-argument form is the same as passing a
        // null alias.
        this((Aliases.ColumnPath) null);
    }
    
    public AppointmentShuttleSchedule_Schema(@Nullable Aliases.ColumnPath alias) {
        this.alias = alias != null ? alias.getAlias() : null;
        // The flags mark the key as auto-valued, so inserts may leave it out; it is read with
        // getLong because the column is INTEGER.
        mId = new ColumnDef<AppointmentShuttleSchedule, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull AppointmentShuttleSchedule m) {
                return m.getId();
            }
    
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
    
            @Override
            @NonNull
            public Long getSerialized(@NonNull AppointmentShuttleSchedule m) {
                return m.getId();
            }
        };
        // INDEXED matches the CREATE INDEX statement from getCreateIndexStatements; the value is a
        // primitive long, so the model never yields null here.
        mLastInsert = new ColumnDef<AppointmentShuttleSchedule, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull AppointmentShuttleSchedule m) {
                return m.getLastInsert();
            }
    
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
    
            @Override
            @NonNull
            public Long getSerialized(@NonNull AppointmentShuttleSchedule m) {
                return m.getLastInsert();
            }
        };
        mType = new ColumnDef<AppointmentShuttleSchedule, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull AppointmentShuttleSchedule m) {
                return m.getType();
            }
    
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // A NULL cell comes back as null, in keeping with the NULLABLE flag.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
    
            @Override
            @Nullable
            public String getSerialized(@NonNull AppointmentShuttleSchedule m) {
                return m.getType();
            }
        };
        mInterval = new ColumnDef<AppointmentShuttleSchedule, Time>(this, "interval", Time.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Time get(@NonNull AppointmentShuttleSchedule m) {
                return m.getInterval();
            }
    
            @Override
            @Nullable
            public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Only non-NULL text reaches TimeStaticAdapter.deserialize, so a NULL interval
                // stays null in the model.
                return cursor.isNull(columnIndex) ? null : TimeStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
    
            @Override
            @Nullable
            public String getSerialized(@NonNull AppointmentShuttleSchedule m) {
                return TimeStaticAdapter.serialize(m.getInterval());
            }
        };
        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mType.getQualifiedName(),
                mInterval.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }
    
    /**
     * Fills the placeholders of getInsertStatement. Positions 1 to 3 take __last_insert, type and
     * interval, and position 4 takes __id only when the key is included; this must change together
     * with that statement's column list.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull AppointmentShuttleSchedule target,
                         boolean excludePrimaryKey) {
        
        stmt.bindLong(1, target.getLastInsert());
            // Null fields are bound as SQL NULL rather than skipped, so every placeholder gets a
            // value.
            if (target.getType() != null) {
        stmt.bindString(2, target.getType());
            }
            else {
        stmt.bindNull(2);
            }
            if (target.getInterval() != null) {
        stmt.bindString(3, TimeStaticAdapter.serialize(target.getInterval()));
            }
            else {
        stmt.bindNull(3);
            }
            if (!excludePrimaryKey) {
        stmt.bindLong(4, target.getId());
            }
    }
    
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn,
                                  @NonNull AppointmentShuttleSchedule target,
                                  boolean excludePrimaryKey) {
        // Three slots without the key and four with it; a null type or interval leaves its slot as
        // null.
        final Object[] binding = new Object[excludePrimaryKey ? 3 : 4];
        
        binding[0] = target.getLastInsert();
            if (target.getType() != null) {
        binding[1] = target.getType();
            }
            if (target.getInterval() != null) {
        binding[2] = TimeStaticAdapter.serialize(target.getInterval());
            }
            if (!excludePrimaryKey) {
        binding[3] = target.getId();
            }
        return binding;
    }
    
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull AppointmentShuttleSchedule model,
                                                boolean excludePrimaryKey) {
        // Keys are plain column names; null fields are put as explicit nulls, so the values hold
        // every column except, when excluded, __id.
        ContentValues values = new ContentValues();
        
        values.put("__last_insert", model.getLastInsert());
            if (model.getType() != null) {
        values.put("type", model.getType());
            }
            else {
        values.putNull("type");
            }
            if (model.getInterval() != null) {
        values.put("interval", TimeStaticAdapter.serialize(model.getInterval()));
            }
            else {
        values.putNull("interval");
            }
            if (!excludePrimaryKey) {
        values.put("__id", model.getId());
            }
        return values;
    }
    
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean excludePrimaryKey) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Maps the OnConflict constant to SQLite's OR clause; NONE adds nothing, and any other
        // value throws IllegalArgumentException. For example, REPLACE with excludePrimaryKey true
        // gives INSERT OR REPLACE INTO `AppointmentShuttleSchedule`
        // (`__last_insert`,`type`,`interval`) VALUES (?,?,?).
        switch (onConflict) {
            case OnConflict.NONE: break;
            case OnConflict.ROLLBACK: builder.append(" OR ROLLBACK"); break;
            case OnConflict.ABORT: builder.append(" OR ABORT"); break;
            case OnConflict.FAIL: builder.append(" OR FAIL"); break;
            case OnConflict.IGNORE: builder.append(" OR IGNORE"); break;
            case OnConflict.REPLACE: builder.append(" OR REPLACE"); break;
            default : throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving __id out lets SQLite assign it through AUTOINCREMENT.
        if (excludePrimaryKey) {
            builder.append(" INTO `AppointmentShuttleSchedule` (`__last_insert`,`type`,`interval`) VALUES (?,?,?)");
        }
        else {
            builder.append(" INTO `AppointmentShuttleSchedule` (`__last_insert`,`type`,`interval`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }
    
    @Override
    @NonNull
    public AppointmentShuttleSchedule newModelFromCursor(@NonNull OrmaConnection conn,
                                                @NonNull Cursor cursor,
                                                int initialColumnIndex) {
        // Reads four consecutive columns starting at initialColumnIndex, in defaultResultColumns
        // order. With initialColumnIndex 2, __last_insert comes from column 2, type from 3,
        // interval from 4 and __id from 5, so these columns can sit anywhere in a wider row.
        final AppointmentShuttleSchedule target = new AppointmentShuttleSchedule();
        
        target.setLastInsert(cursor.getLong(initialColumnIndex + 0));
        target.setType(cursor.isNull(initialColumnIndex + 1)  ? null : cursor.getString(initialColumnIndex + 1));
        target.setInterval(cursor.isNull(initialColumnIndex + 2)  ? null : TimeStaticAdapter.deserialize(cursor.getString(initialColumnIndex + 2)));
        target.setId(cursor.getLong(initialColumnIndex + 3));
        return target;
    }
    
    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }
    
    @Override
    @NonNull
    public List<ColumnDef<AppointmentShuttleSchedule, ?>> getColumns() {
        // Same order as defaultResultColumns and the insert column lists.
        return Arrays.asList(
                mLastInsert,
                mType,
                mInterval,
                mId);
    }
    
    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias a this gives `AppointmentShuttleSchedule` AS `a`; without an alias it is just
        // the escaped table name.
        return "`AppointmentShuttleSchedule`" + (alias != null ? " AS `" + alias + '`' : "");
    }
    
    @Override
    @NonNull
    public String getTableName() {
        
        return "AppointmentShuttleSchedule";
    }
    
    @Override
    @NonNull
    public String getEscapedTableName() {
        
        return "`" + "AppointmentShuttleSchedule" + "`";
    }
    
    @Override
    @Nullable
    public String getEscapedTableAlias() {
            // Returns null when there is no alias, whereas getSelectFromTableClause then simply
            // leaves off the AS part.
            return alias != null ? '`' + alias + '`' : null;
    }
    
    @Override
    @NonNull
    public ColumnDef<AppointmentShuttleSchedule, Long> getPrimaryKey() {
        return mId;
    }
    
    @Override
    @NonNull
    public Class<AppointmentShuttleSchedule> getModelClass() {
        return AppointmentShuttleSchedule.class;
    }
    
    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AppointmentShuttleSchedule`";
    }
    
    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __last_insert defaults to 0 and may not be NULL. ON CONFLICT REPLACE on the key means an
        // insert with an existing __id replaces the old row rather than failing.
        return "CREATE TABLE `AppointmentShuttleSchedule` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `type` TEXT , `interval` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }
    
    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Index on __last_insert, the non-key column that the Selector orders, filters and
        // aggregates by.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_AppointmentShuttleSchedule` ON `AppointmentShuttleSchedule` (`__last_insert`)");
    }
    
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
    
}
