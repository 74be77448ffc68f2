/*
 * Stores AppointmentValet objects in one SQLite table through Orma. Six column descriptors each
 * read a model field, read a cursor value and give a value to store, and the schema supplies the
 * table, index and insert SQL. The converters share one column order: __last_insert,
 * meetingPoints, selectedMeetingPoint, phoneNumber, enabled, then __id. That order keeps the
 * insert placeholders, bound positions, argument arrays and cursor offsets lined up. Because the
 * primary key comes last, withoutAutoId only has to drop the final placeholder. A nullable alias,
 * set at construction, is used only to qualify the table in select clauses and in the escaped
 * alias.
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

import java.util.Arrays;
import java.util.List;

/**
 * All column fields and the result column array are final and built in the constructor, so an
 * instance holds no per-query state.
 */
public class AppointmentValet_Schema implements Schema<AppointmentValet> {
    /** column mId */
    
    public final ColumnDef<AppointmentValet, Long> mId;
	
    /** column mLastInsert */
    
    public final ColumnDef<AppointmentValet, Long> mLastInsert;
	
    /** column mMeetingPoints */
    
    public final ColumnDef<AppointmentValet, List<String>> mMeetingPoints;
	
    /** column mSelectedMeetingPoint */
    
    public final ColumnDef<AppointmentValet, String> mSelectedMeetingPoint;
	
    /** column mPhoneNumber */
    
    public final ColumnDef<AppointmentValet, String> mPhoneNumber;
	
    /** column mEnabled */
    
    public final ColumnDef<AppointmentValet, Boolean> mEnabled;
	

    /** Schema instance */
    public static final AppointmentValet_Schema INSTANCE = Schemas.b(new AppointmentValet_Schema());

    /**
     * Null when the schema is built without a column path; then select clauses use the bare table
     * name and getEscapedTableAlias returns null.
     */
    @Nullable
    private final String alias;
    
    /**
     * Built once from each column's qualified name, in the same order newModelFromCursor reads
     * cursor indexes; changing one order without the other would put values into the wrong fields.
     */
    private final String[] defaultResultColumns;

    @Override
    @NonNull
    
    public Class<AppointmentValet> getModelClass() {
        return AppointmentValet.class;
    }

    public AppointmentValet_Schema() {
        this(null);
    }

    /** @param instance alias */
    public AppointmentValet_Schema(@Nullable Aliases.ColumnPath instance) {
        // A null column path leaves the table unaliased.
        alias = (instance == null ? null : instance.d());
        // Flagged as primary key, auto value and autoincrement, matching __id INTEGER PRIMARY KEY
        // AUTOINCREMENT in the create statement; when an insert leaves __id out, SQLite assigns
        // the id.
        mId = new ColumnDef<AppointmentValet, Long>(
                this, "__id", long.class, "INTEGER",    ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            
            @Override
            @NonNull
            public Long get(@NonNull AppointmentValet model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull AppointmentValet model) {
                return model.getId();
            }
        };
        // The INDEXED flag corresponds to the separate CREATE INDEX statement on __last_insert,
        // and the getters read the cursor without a null check because the column is declared NOT
        // NULL DEFAULT 0.
        mLastInsert = new ColumnDef<AppointmentValet, Long>(
                this, "__last_insert", long.class, "INTEGER",    ColumnDef.INDEXED) {
            
            @Override
            @NonNull
            public Long get(@NonNull AppointmentValet model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull AppointmentValet model) {
                return model.getLastInsert();
            }
        };
        // The anonymous TypeHolder subclass keeps the generic List<String> type, which a plain
        // class literal would erase; the list is kept in a TEXT column.
        mMeetingPoints = new ColumnDef<AppointmentValet, List<String>>(
                this, "meetingPoints", new TypeHolder<List<String>>(){}.getType(),  "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public List<String> get(@NonNull AppointmentValet model) {
                return model.getMeetingPoints();
            }

            @Override
            @Nullable
            public List<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // SQL NULL maps back to a null list, so only a non-null string is passed to
                // BuiltInSerializers.k.
                return cursor.isNull(columnIndex)
                        ? null : BuiltInSerializers.k(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull AppointmentValet model) {
                return BuiltInSerializers.x(model.getMeetingPoints());
            }
        };
        mSelectedMeetingPoint = new ColumnDef<AppointmentValet, String>(
                this, "selectedMeetingPoint", java.lang.String.class,  "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public String get(@NonNull AppointmentValet model) {
                return model.getSelectedMeetingPoint();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex)
                        ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull AppointmentValet model) {
                return model.getSelectedMeetingPoint();
            }
        };
        mPhoneNumber = new ColumnDef<AppointmentValet, String>(
                this, "phoneNumber", java.lang.String.class,  "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public String get(@NonNull AppointmentValet model) {
                return model.getPhoneNumber();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex)
                        ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull AppointmentValet model) {
                return model.getPhoneNumber();
            }
        };
        // Declared as BOOLEAN, but the cursor getter reads an integer, and bindArgs and
        // convertToArgs write 1 or 0.
        mEnabled = new ColumnDef<AppointmentValet, Boolean>(
                this, "enabled", java.lang.Boolean.class,  "BOOLEAN", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public Boolean get(@NonNull AppointmentValet model) {
                return model.getEnabled();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Any nonzero stored integer reads back as true, so 1 gives true and 0 gives
                // false; NULL stays null, which keeps three states.
                return cursor.isNull(columnIndex)
                        ? null : (cursor.getLong(columnIndex) != 0);
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull AppointmentValet model) {
                return model.getEnabled();
            }
        };
        
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mMeetingPoints.getQualifiedName(),
                mSelectedMeetingPoint.getQualifiedName(),
                mPhoneNumber.getQualifiedName(),
                mEnabled.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @Override
    @NonNull
    
    public List<ColumnDef<AppointmentValet, ?>> getColumns() {
        // Same order as defaultResultColumns and the insert column list, with the id last.
        return Arrays.asList(
                mLastInsert,
                mMeetingPoints,
                mSelectedMeetingPoint,
                mPhoneNumber,
                mEnabled,
                mId
        );
    }

    @Override
    @NonNull
    /**
     * Gets the unique primary key.
     * @return a primary key
     */
    
    public ColumnDef<AppointmentValet, Long> getPrimaryKey() {
        // This is the only column flagged PRIMARY_KEY, and relation queries such as mIdEq, used by
        // reload and upsert, filter on this same column.
        return mId;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    
    public String getEscapedTableAlias() {
        // For example, alias a1 gives `a1`, while no alias gives null rather than an empty string.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __id is declared ON CONFLICT REPLACE, so inserting an existing id replaces that row,
        // unless the insert statement names its own OR algorithm, which SQLite then uses instead.
        return "CREATE TABLE `AppointmentValet` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `meetingPoints` TEXT , `selectedMeetingPoint` TEXT , `phoneNumber` TEXT , `enabled` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Exactly one index is created, on __last_insert, matching the INDEXED flag on that
        // column.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_AppointmentValet` ON `AppointmentValet` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AppointmentValet`";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    
    public String getTableName() {
        return "AppointmentValet";
    }

    @Override
    @NonNull
    /**
     * Gets the escaped table name.
     *
     * @return the table name.
     */
    
    public String getEscapedTableName() {
        return "`" + "AppointmentValet" + "`";
    }

    @Override
    
    @NonNull
    public String getSelectFromTableClause() {
        // For example, alias a1 yields `AppointmentValet` AS `a1`, and a null alias yields
        // `AppointmentValet` alone.
        return "`" + "AppointmentValet" + "`" + (alias != null ? " AS `" + alias +"`" : "");
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Each known algorithm adds its OR clause; NONE adds nothing, so the statement falls back
        // to the column's own ON CONFLICT REPLACE on __id.
        switch (onConflict) {
            case OnConflict.FAIL: { s.append(" OR FAIL"); break; }
            case OnConflict.ABORT: { s.append(" OR ABORT"); break; }
            case OnConflict.ROLLBACK: { s.append(" OR ROLLBACK"); break; }
            case OnConflict.IGNORE: { s.append(" OR IGNORE"); break; }
            case OnConflict.REPLACE: { s.append(" OR REPLACE"); break; }
            case OnConflict.NONE: break;
            // Unknown codes throw instead of quietly producing an unqualified insert.
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // sqlite3's default on-conflict clause is ABORT
        if (withoutAutoId) {
            // For example, REPLACE with withoutAutoId true builds INSERT OR REPLACE INTO
            // `AppointmentValet` with five columns and five placeholders; with false, __id and a
            // sixth placeholder are added.
            s.append(" INTO `AppointmentValet` (`__last_insert`,`meetingPoints`,`selectedMeetingPoint`,`phoneNumber`,`enabled`) VALUES (?,?,?,?,?)");
        } else {
            s.append(" INTO `AppointmentValet` (`__last_insert`,`meetingPoints`,`selectedMeetingPoint`,`phoneNumber`,`enabled`,`__id`) VALUES (?,?,?,?,?,?)");
        }
        return s.toString();
    }

    @Override
    public void bindArgs(
            @NonNull OrmaConnection conn,
            @NonNull DatabaseStatement stmt,
            @NonNull AppointmentValet model,
            boolean withoutAutoId) {
        // Positions 1 to 5 follow the column list in getInsertStatement, and each nullable field
        // takes separate branches for null and non-null values.
        stmt.w(1, model.getLastInsert());
        if (model.getMeetingPoints() != null) {
            stmt.v(2, BuiltInSerializers.x(model.getMeetingPoints()));
        } else {
            stmt.A(2);
        }
        if (model.getSelectedMeetingPoint() != null) {
            stmt.v(3, model.getSelectedMeetingPoint());
        } else {
            stmt.A(3);
        }
        if (model.getPhoneNumber() != null) {
            stmt.v(4, model.getPhoneNumber());
        } else {
            stmt.A(4);
        }
        if (model.getEnabled() != null) {
            // The Boolean is written as 1 or 0, the form the cursor getter turns back into a
            // Boolean with != 0.
            stmt.w(5, model.getEnabled() ? 1 : 0);
        } else {
            stmt.A(5);
        }

        // Position 6 exists only in the six-placeholder statement, so the id is bound only when
        // withoutAutoId is false; the caller must pass the same flag here and to
        // getInsertStatement.
        if (!withoutAutoId) {
            stmt.w(6, model.getId());
        }

    }

    @Override
    
    @NonNull
    public Object[] convertToArgs(
            @NonNull OrmaConnection conn,
            @NonNull AppointmentValet model,
            boolean withoutAutoId) {
        // The array length matches the placeholder count, 5 or 6, and entries for null fields stay
        // null because they are never assigned.
        Object[] args = new Object[withoutAutoId ? 5: 6];
        args[0] = model.getLastInsert();
        if (model.getMeetingPoints() != null) {
            args[1] = BuiltInSerializers.x(model.getMeetingPoints());
        }
        if (model.getSelectedMeetingPoint() != null) {
            args[2] = model.getSelectedMeetingPoint();
        }
        if (model.getPhoneNumber() != null) {
            args[3] = model.getPhoneNumber();
        }
        // Uses the same 1/0 encoding as bindArgs.
        if (model.getEnabled() != null) {
            args[4] = model.getEnabled() ? 1 : 0;
        }

        if (!withoutAutoId) {
            args[5] = model.getId();
        }

        return args;
    }

    @Override
    
    @NonNull
    public ContentValues convertToContentValues(
            @NonNull OrmaConnection conn,
            @NonNull AppointmentValet model,
            boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        // Keys here are unescaped column names, and unlike the other two converters, enabled is
        // put as a Boolean rather than as 1 or 0.
        values.put("__last_insert", model.getLastInsert());
        if (model.getMeetingPoints() != null) {
            values.put("meetingPoints", BuiltInSerializers.x(model.getMeetingPoints()));
        } else {
            values.putNull("meetingPoints");
        }
        if (model.getSelectedMeetingPoint() != null) {
            values.put("selectedMeetingPoint", model.getSelectedMeetingPoint());
        } else {
            values.putNull("selectedMeetingPoint");
        }
        if (model.getPhoneNumber() != null) {
            values.put("phoneNumber", model.getPhoneNumber());
        } else {
            values.putNull("phoneNumber");
        }
        if (model.getEnabled() != null) {
            values.put("enabled", model.getEnabled());
        } else {
            values.putNull("enabled");
        }

        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @Override
    @NonNull
    public AppointmentValet newModelFromCursor(
            @NonNull OrmaConnection conn,
            @NonNull Cursor cursor,
            int offsetIdx) {
        
        // Reads columns by position, not by name, so the cursor must come from
        // getDefaultResultColumns; offsetIdx shifts every index, so with offsetIdx 3,
        // __last_insert is read at 3 and __id at 8.
        AppointmentValet model0 = new AppointmentValet();
        model0.setLastInsert(cursor.getLong(0 + offsetIdx));
        model0.setMeetingPoints(cursor.isNull(1 + offsetIdx)
                ? null : BuiltInSerializers.k(cursor.getString(1 + offsetIdx)));
        model0.setSelectedMeetingPoint(cursor.isNull(2 + offsetIdx)
                ? null : cursor.getString(2 + offsetIdx));
        model0.setPhoneNumber(cursor.isNull(3 + offsetIdx)
                ? null : cursor.getString(3 + offsetIdx));
        model0.setEnabled(cursor.isNull(4 + offsetIdx)
                ? null : (cursor.getLong(4 + offsetIdx) != 0));
        // __id is the sixth result column, read last at offset 5.
        model0.setId(cursor.getLong(5 + offsetIdx));
        return model0;
    }
}
