/*
 * Maps AppointmentValet objects to and from rows of the AppointmentValet SQLite table through the
 * Orma Schema contract. Each ColumnDef reads one property from a model, from a cursor, or in
 * stored form. The meeting-point list is held as one TEXT value, and the Boolean flag as 1 or 0.
 * bindArgs, convertToArgs, convertToContentValues and the insert SQL all write columns in one
 * fixed order, and newModelFromCursor, getColumns and defaultResultColumns read them in that same
 * order. The table name, an optional alias, and the CREATE and DROP statements are also supplied
 * here.
 */
package com.pelriria.android.core.data.source.local.model;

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

public class AppointmentValet_Schema implements Schema<AppointmentValet> {
    /**
     * Shared unaliased schema, created once and passed through Schemas.register when the class
     * loads.
     */
    public static final AppointmentValet_Schema INSTANCE = Schemas.register(new AppointmentValet_Schema());

    @Nullable
    private final String alias;

    public final ColumnDef<AppointmentValet, Long> mId;

    public final ColumnDef<AppointmentValet, Long> mLastInsert;

    /**
     * Typed as a string list in Java but stored as a single nullable TEXT column, converted with
     * BuiltInSerializers.
     */
    public final ColumnDef<AppointmentValet, List<String>> mMeetingPoints;

    public final ColumnDef<AppointmentValet, String> mSelectedMeetingPoint;

    public final ColumnDef<AppointmentValet, String> mPhoneNumber;

    /**
     * Nullable Boolean stored in a BOOLEAN column as an integer; null stays SQL NULL.
     */
    public final ColumnDef<AppointmentValet, Boolean> mEnabled;

    /**
     * Built once in the constructor so each query reuses the same array of qualified names.
     */
    private final String[] defaultResultColumns;

    /**
     * Used for INSTANCE, so its column names carry no alias.
     */
    public AppointmentValet_Schema() {
        this(null);
    }

    /**
     * An alias path lets the same table appear more than once in a query under different names.
     */
    public AppointmentValet_Schema(@Nullable Aliases.ColumnPath p) {
        alias = p != null ? p.getAlias() : null;
        // Primary key whose value the database assigns (AUTO_VALUE, AUTOINCREMENT); it is read
        // with getLong because the column cannot hold NULL.
        mId = new ColumnDef<AppointmentValet, Long>(
                this,
                "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@SuppressWarnings("NullableProblems") @NonNull AppointmentValet model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(
                    @SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn,
                    @SuppressWarnings("NullableProblems") @NonNull Cursor cursor,
                    int columnIndex
            ) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@SuppressWarnings("NullableProblems") @NonNull AppointmentValet model) {
                return model.getId();
            }
        };
        // INDEXED here matches the single statement that getCreateIndexStatements returns.
        mLastInsert = new ColumnDef<AppointmentValet, Long>(
                this,
                "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@SuppressWarnings("NullableProblems") @NonNull AppointmentValet model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(
                    @SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn,
                    @SuppressWarnings("NullableProblems") @NonNull Cursor cursor,
                    int columnIndex
            ) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@SuppressWarnings("NullableProblems") @NonNull AppointmentValet model) {
                return model.getLastInsert();
            }
        };
        mMeetingPoints = new ColumnDef<AppointmentValet, List<String>>(
                this,
                "meetingPoints", new TypeHolder<List<String>>() {}.getType(), "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public List<String> get(@SuppressWarnings("NullableProblems") @NonNull AppointmentValet model) {
                return model.getMeetingPoints();
            }

            @Override
            @Nullable
            public List<String> getFromCursor(
                    @SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn,
                    @SuppressWarnings("NullableProblems") @NonNull Cursor cursor,
                    int columnIndex
            ) {
                // A NULL cell yields a null list, so the deserializer only sees stored text.
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeStringList(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public String getSerialized(@SuppressWarnings("NullableProblems") @NonNull AppointmentValet model) {
                return BuiltInSerializers.serializeStringCollection(model.getMeetingPoints());
            }
        };
        mSelectedMeetingPoint = new ColumnDef<AppointmentValet, String>(
                this,
                "selectedMeetingPoint", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@SuppressWarnings("NullableProblems") @NonNull AppointmentValet model) {
                return model.getSelectedMeetingPoint();
            }

            @Override
            @Nullable
            public String getFromCursor(
                    @SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn,
                    @SuppressWarnings("NullableProblems") @NonNull Cursor cursor,
                    int columnIndex
            ) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@SuppressWarnings("NullableProblems") @NonNull AppointmentValet model) {
                return model.getSelectedMeetingPoint();
            }
        };
        mPhoneNumber = new ColumnDef<AppointmentValet, String>(
                this,
                "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@SuppressWarnings("NullableProblems") @NonNull AppointmentValet model) {
                return model.getPhoneNumber();
            }

            @Override
            @Nullable
            public String getFromCursor(
                    @SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn,
                    @SuppressWarnings("NullableProblems") @NonNull Cursor cursor,
                    int columnIndex
            ) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@SuppressWarnings("NullableProblems") @NonNull AppointmentValet model) {
                return model.getPhoneNumber();
            }
        };
        mEnabled = new ColumnDef<AppointmentValet, Boolean>(
                this,
                "enabled", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Boolean get(@SuppressWarnings("NullableProblems") @NonNull AppointmentValet model) {
                return model.getEnabled();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(
                    @SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn,
                    @SuppressWarnings("NullableProblems") @NonNull Cursor cursor,
                    int columnIndex
            ) {
                // Any non-zero integer counts as true, so a stored 2 reads as true and 0 reads as
                // false.
                return cursor.isNull(columnIndex) ? null : (cursor.getLong(columnIndex) != 0);
            }

            @Override
            @Nullable
            public Boolean getSerialized(@SuppressWarnings("NullableProblems") @NonNull AppointmentValet model) {
                return model.getEnabled();
            }
        };
        // This order (last insert, meeting points, selected point, phone, enabled, id) must match
        // the offsets that newModelFromCursor reads; reordering one without the other would put
        // values into the wrong setters.
        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mMeetingPoints.getQualifiedName(),
                mSelectedMeetingPoint.getQualifiedName(),
                mPhoneNumber.getQualifiedName(),
                mEnabled.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    /**
     * Binds values by position: 1 to 5 follow the column order of the insert SQL, and the id is
     * bound as argument 6 only when isInsert is false.
     */
    @Override
    public void bindArgs(
            @SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn,
            @SuppressWarnings("NullableProblems") @NonNull DatabaseStatement statement,
            @SuppressWarnings("NullableProblems") @NonNull AppointmentValet model,
            boolean isInsert
    ) {
        // Bound without a null check; the column is declared NOT NULL DEFAULT 0.
        statement.bindLong(1, model.getLastInsert());
        if (model.getMeetingPoints() != null) {
            statement.bindString(2, BuiltInSerializers.serializeStringCollection(model.getMeetingPoints()));
        } else {
            statement.bindNull(2);
        }
        if (model.getSelectedMeetingPoint() != null) {
            statement.bindString(3, model.getSelectedMeetingPoint());
        } else {
            statement.bindNull(3);
        }
        if (model.getPhoneNumber() != null) {
            statement.bindString(4, model.getPhoneNumber());
        } else {
            statement.bindNull(4);
        }
        if (model.getEnabled() != null) {
            // Booleans are bound as integers, so true becomes 1 and false becomes 0, which the
            // column getter reads back with != 0.
            statement.bindLong(5, model.getEnabled() ? 1 : 0);
        } else {
            statement.bindNull(5);
        }
        if (!isInsert) {
            statement.bindLong(6, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(
            @SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn,
            @SuppressWarnings("NullableProblems") @NonNull AppointmentValet model,
            boolean isInsert
    ) {
        // Same positions as bindArgs, zero-based: an insert gives 5 slots and any other call gives
        // 6 with the id last. Null properties leave their slot as a null element.
        Object[] arr = new Object[isInsert ? 5 : 6];
        arr[0] = model.getLastInsert();
        if (model.getMeetingPoints() != null) {
            arr[1] = BuiltInSerializers.serializeStringCollection(model.getMeetingPoints());
        }
        if (model.getSelectedMeetingPoint() != null) {
            arr[2] = model.getSelectedMeetingPoint();
        }
        if (model.getPhoneNumber() != null) {
            arr[3] = model.getPhoneNumber();
        }
        if (model.getEnabled() != null) {
            arr[4] = model.getEnabled() ? 1 : 0;
        }
        if (!isInsert) {
            arr[5] = model.getId();
        }
        return arr;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(
            @SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn,
            @SuppressWarnings("NullableProblems") @NonNull AppointmentValet model,
            boolean isInsert
    ) {
        // Keys are the bare column names. Null properties go in through putNull, so the column is
        // set to NULL instead of being left out of the values.
        ContentValues cv = new ContentValues();
        cv.put("__last_insert", model.getLastInsert());
        if (model.getMeetingPoints() != null) {
            cv.put("meetingPoints", BuiltInSerializers.serializeStringCollection(model.getMeetingPoints()));
        } else {
            cv.putNull("meetingPoints");
        }
        if (model.getSelectedMeetingPoint() != null) {
            cv.put("selectedMeetingPoint", model.getSelectedMeetingPoint());
        } else {
            cv.putNull("selectedMeetingPoint");
        }
        if (model.getPhoneNumber() != null) {
            cv.put("phoneNumber", model.getPhoneNumber());
        } else {
            cv.putNull("phoneNumber");
        }
        if (model.getEnabled() != null) {
            // Stored as a Boolean object here, unlike the 1/0 integer that bindArgs and
            // convertToArgs produce.
            cv.put("enabled", model.getEnabled());
        } else {
            cv.putNull("enabled");
        }
        if (!isInsert) {
            cv.put("__id", model.getId());
        }
        return cv;
    }

    /**
     * Reads six consecutive columns starting at offset, in defaultResultColumns order. With offset
     * 3, for example, last insert comes from column 3 and the id from column 8, so a joined row
     * can hold other tables' columns first.
     */
    @Override
    @NonNull
    public AppointmentValet newModelFromCursor(
            @SuppressWarnings("NullableProblems") @NonNull OrmaConnection conn,
            @SuppressWarnings("NullableProblems") @NonNull Cursor cursor,
            int offset
    ) {
        final AppointmentValet model = new AppointmentValet();
        // No isNull check, because the column is NOT NULL; the id at offset + 5 is read the same
        // way.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setMeetingPoints(cursor.isNull(offset + 1) ? null : BuiltInSerializers.deserializeStringList(cursor.getString(offset + 1)));
        model.setSelectedMeetingPoint(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setPhoneNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        model.setEnabled(cursor.isNull(offset + 4) ? null : (cursor.getLong(offset + 4) != 0));
        model.setId(cursor.getLong(offset + 5));
        return model;
    }

    @Override
    @NonNull
    public List<ColumnDef<AppointmentValet, ?>> getColumns() {
        // Same column order as defaultResultColumns and newModelFromCursor.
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
    public List<String> getCreateIndexStatements() {
        // Index on __last_insert so that filters and ordering by that column can use it.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_AppointmentValet` " +
                        "ON `AppointmentValet` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Because of ON CONFLICT REPLACE on the key, inserting a row whose __id already exists
        // replaces the stored row.
        return "CREATE TABLE `AppointmentValet` " +
                "(`__last_insert` INTEGER NOT NULL DEFAULT 0, `meetingPoints` TEXT , `selectedMeetingPoint` TEXT , `phoneNumber` TEXT , `enabled` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AppointmentValet`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // With alias v this returns `v` in backticks, and null when there is no alias.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`AppointmentValet`";
    }

    @Override
    @NonNull
    public Class<AppointmentValet> getModelClass() {
        return AppointmentValet.class;
    }

    @Override
    @NonNull
    public ColumnDef<AppointmentValet, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias v the clause is `AppointmentValet` AS `v`; without one it is the quoted table
        // name alone.
        return "`AppointmentValet`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "AppointmentValet";
    }

    /**
     * Codes 0 to 5 select the conflict clause, for example 4 gives INSERT OR IGNORE and 0 gives a
     * plain INSERT. Any other code throws IllegalArgumentException before any SQL is returned.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean insertPrimaryKey) {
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
        // The placeholder count has to equal the number of values bound by bindArgs or
        // convertToArgs for the same call: five, or six with __id last.
        if (insertPrimaryKey) {
            sb.append(" INTO `AppointmentValet` "
                            + "(`__last_insert`,`meetingPoints`,`selectedMeetingPoint`,`phoneNumber`,`enabled`) "
                            + "VALUES (?,?,?,?,?)");
        } else {
            sb.append(" INTO `AppointmentValet` "
                            + "(`__last_insert`,`meetingPoints`,`selectedMeetingPoint`,`phoneNumber`,`enabled`,`__id`) "
                            + "VALUES (?,?,?,?,?,?)");
        }
        return sb.toString();
    }
}
