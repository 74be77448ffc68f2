/*
 * Describes the UserGroup table to the Orma library: its six columns, the SQL for creating and
 * dropping the table and its indexes, and the conversions between UserGroup objects and rows. One
 * column order, __last_insert, remoteId, created, modified, name, __id, is repeated in the insert
 * statement, bindArgs, convertToArgs, the default result columns, getColumns and
 * newModelFromCursor. Changing the order in one of these without the others would put values into
 * the wrong columns. Dates are stored as INTEGER through BuiltInSerializers. A shared instance is
 * registered with Schemas, and the ColumnPath constructor builds instances that carry a table
 * alias.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The schema definition class for {@link UserGroup} model.
 */
public class UserGroup_Schema implements Schema<UserGroup> {
        /**
         * Created and registered once when the class is first loaded, with no alias.
         */
        public static final UserGroup_Schema INSTANCE = Schemas.register(new UserGroup_Schema());
        /**
         * Null for the unaliased instance; the alias-aware getters check it to decide whether to
         * emit the alias.
         */
        @Nullable
        private final String alias;

/**
 * Assigned in the constructor as ColumnDef subclasses that read fields from a model and values
 * from a cursor.
 */
public final ColumnDef<UserGroup, Long> mId;
public final ColumnDef<UserGroup, Long> mLastInsert;
public final ColumnDef<UserGroup, String> mRemoteId;
public final ColumnDef<UserGroup, java.util.Date> mCreated;
public final ColumnDef<UserGroup, java.util.Date> mModified;
public final ColumnDef<UserGroup, String> mName;

/**
 * Built once in the constructor, in the same order that newModelFromCursor reads the cursor
 * offsets.
 */
@NonNull
private final String[] defaultResultColumns;
        /**
         * The cast picks the ColumnPath overload, so the default instance has a null alias.
         */
        public UserGroup_Schema() {
    this((Aliases.ColumnPath) null);
        }

/**
 * argc is an OnConflict code from 0 to 5, and any other value throws. Example: argc 5 with
 * withoutId true gives INSERT OR REPLACE INTO `UserGroup` with five columns and five ?
 * placeholders; argc 0 gives a plain INSERT.
 */
@NonNull
    @Override
    public String getInsertStatement(@OnConflict int argc, boolean withoutId) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    switch (argc) {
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
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + argc);
    }
    // Leaving __id out lets SQLite assign it. The placeholder count, 5 or 6, must match the
    // indexes that bindArgs binds for the same flag.
    if (withoutId) {
        sb.append(" INTO `UserGroup` (`__last_insert`,`remoteId`,`created`,`modified`,`name`) VALUES (?,?,?,?,?)");
    } else {
        sb.append(" INTO `UserGroup` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`__id`) VALUES (?,?,?,?,?,?)");
    }
    return sb.toString();
    }

/**
 * The alias is taken from the column path when one is given; the six column definitions are then
 * built against this instance.
 */
public UserGroup_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = (columnPath != null) ? columnPath.getAlias() : null;
        // Primary key with automatic, autoincrementing values; it is declared as long.class, so
        // the getters return boxed longs.
        this.mId = new ColumnDef<UserGroup, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
@NonNull
@Override
    public Long get(@NonNull UserGroup model) {
        return model.getId();
        }

@NonNull
@Override
    public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int position) {
        return cursor.getLong(position);
        }

@NonNull
@Override
    public Long getSerialized(@NonNull UserGroup model) {
        return model.getId();
        }
        };
        // Indexed and not nullable; the cursor value is read with getLong and no null check, and
        // the table gives it DEFAULT 0.
        this.mLastInsert = new ColumnDef<UserGroup, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
@NonNull
@Override
    public Long get(@NonNull UserGroup model) {
        return model.getLastInsert();
        }

@NonNull
@Override
    public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int position) {
        return cursor.getLong(position);
        }

@NonNull
@Override
    public Long getSerialized(@NonNull UserGroup model) {
        return model.getLastInsert();
        }
        };
        // Indexed and unique. In the table definition, an insert with a duplicate remoteId
        // replaces the existing row instead of failing.
        this.mRemoteId = new ColumnDef<UserGroup, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
@NonNull
@Override
    public String get(@NonNull UserGroup model) {
        return model.getRemoteId();
        }

@NonNull
@Override
    public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int position) {
        return cursor.getString(position);
        }

@NonNull
@Override
    public String getSerialized(@NonNull UserGroup model) {
        return model.getRemoteId();
        }
        };
        // Nullable date column: getFromCursor checks isNull first, so SQL NULL comes back as null
        // rather than as a deserialized date.
        this.mCreated = new ColumnDef<UserGroup, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
@Nullable
@Override
    public Date get(@NonNull UserGroup model) {
        return model.getCreated();
        }

@Nullable
@Override
    public Date getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int position) {
        return (cursor.isNull(position)) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(position));
        }

@Nullable
@Override
    public Long getSerialized(@NonNull UserGroup model) {
        return BuiltInSerializers.serializeDate(model.getCreated());
        }
        };
        this.mModified = new ColumnDef<UserGroup, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
@Nullable
@Override
    public Date get(@NonNull UserGroup model) {
        return model.getModified();
        }

@Nullable
@Override
    public Date getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int position) {
        return (cursor.isNull(position)) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(position));
        }

@Nullable
@Override
    public Long getSerialized(@NonNull UserGroup model) {
        return BuiltInSerializers.serializeDate(model.getModified());
        }
        };
        // Nullable text column; a NULL value is returned as null after an explicit isNull check.
        this.mName = new ColumnDef<UserGroup, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
@Nullable
@Override
    public String get(@NonNull UserGroup model) {
        return model.getName();
        }

@Nullable
@Override
    public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int position) {
        return (cursor.isNull(position)) ? null : cursor.getString(position);
        }

@Nullable
@Override
    public String getSerialized(@NonNull UserGroup model) {
        return model.getName();
        }
        };
        // Capacity 6 matches the column count; the order fixes the cursor offsets 0 to 5 used by
        // newModelFromCursor.
        final List<String> columns = new ArrayList<>(6);
        columns.add(mLastInsert.getQualifiedName());
        columns.add(mRemoteId.getQualifiedName());
        columns.add(mCreated.getQualifiedName());
        columns.add(mModified.getQualifiedName());
        columns.add(mName.getQualifiedName());
        columns.add(mId.getQualifiedName());
        this.defaultResultColumns = columns.toArray(new String[0]);
        }

/**
 * Statement indexes are 1-based and follow the insert column order. Null dates and a null name are
 * bound as NULL, and the id goes to index 6 only when the statement includes __id.
 */
@Override
    public void bindArgs(@NonNull final OrmaConnection conn, @NonNull final DatabaseStatement stmt, @NonNull final UserGroup model, boolean withoutId) {
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getRemoteId());
        if (model.getCreated() != null) {
                stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
                stmt.bindNull(3);
        }
        if (model.getModified() != null) {
                stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
        } else {
                stmt.bindNull(4);
        }
        if (model.getName() != null) {
                stmt.bindString(5, model.getName());
        } else {
                stmt.bindNull(5);
        }
        if (!withoutId) {
        stmt.bindLong(6, model.getId());
                }
        }

@NonNull
@Override
    public Object[] convertToArgs(@NonNull final OrmaConnection conn, @NonNull final UserGroup model, boolean withoutId) {
// The array size follows withoutId; slots for null created, modified or name are left as null.
final Object[] args = new Object[(withoutId ? 5 : 6)];
        args[0] = model.getLastInsert();
        // Rejects a null remoteId before any write, in line with the NOT NULL constraint in the
        // table definition.
        if (model.getRemoteId() == null) {
                throw new IllegalArgumentException("UserGroup.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.getRemoteId();
        if (model.getCreated() != null) {
                args[2] = BuiltInSerializers.serializeDate(model.getCreated());
        }
        if (model.getModified() != null) {
                args[3] = BuiltInSerializers.serializeDate(model.getModified());
        }
        if (model.getName() != null) {
                args[4] = model.getName();
        }
        if (!withoutId) {
        args[5] = model.getId();
                }
        return args;
        }

/**
 * Unlike the relation's upsert, keys here are unquoted, and null fields are written with explicit
 * putNull so the column is set to NULL.
 */
@NonNull
@Override
    public ContentValues convertToContentValues(@NonNull final OrmaConnection conn, @NonNull final UserGroup model, boolean withoutId) {
    ContentValues values = new ContentValues();
    values.put("__last_insert", model.getLastInsert());
    values.put("remoteId", model.getRemoteId());
    if (model.getCreated() != null) {
        values.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
    } else {
        values.putNull("created");
    }
    if (model.getModified() != null) {
        values.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
    } else {
        values.putNull("modified");
    }
    if (model.getName() != null) {
        values.put("name", model.getName());
    } else {
        values.putNull("name");
    }
    if (!withoutId) {
    values.put("__id", model.getId());
            }
    return values;
    }

/**
 * Reads six consecutive cursor columns starting at offset, in the default result column order.
 * Example: with offset 0, __last_insert is read at 0 and __id at 5; a larger offset lets the
 * cursor carry other columns before these.
 */
@Override
@NonNull
    public UserGroup newModelFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, int offset) {
final UserGroup model = new UserGroup();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setRemoteId(cursor.getString(offset + 1));
        model.setCreated((cursor.isNull(offset + 2)) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2)));
        model.setModified((cursor.isNull(offset + 3)) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 3)));
        model.setName((cursor.isNull(offset + 4)) ? null : cursor.getString(offset + 4));
        model.setId(cursor.getLong(offset + 5));
        return model;
        }

@NonNull
@Override
    public List<ColumnDef<UserGroup, ?>> getColumns() {
        // Same order as the default result columns and the insert statement.
        return Arrays.<ColumnDef<UserGroup, ?>>asList(mLastInsert, mRemoteId, mCreated, mModified, mName, mId);
        }

@NonNull
@Override
    public List<String> getCreateIndexStatements() {
        // Three indexes, one for each column flagged INDEXED: __last_insert, remoteId and
        // modified.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_UserGroup` ON `UserGroup` (`__last_insert`)", "CREATE INDEX `index_remoteId_on_UserGroup` ON `UserGroup` (`remoteId`)", "CREATE INDEX `index_modified_on_UserGroup` ON `UserGroup` (`modified`)");
        }

@NonNull
@Override
    public String getCreateTableStatement() {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows. ON CONFLICT REPLACE on
        // both remoteId and __id means a clashing insert deletes the old row first.
        return "CREATE TABLE `UserGroup` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `name` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
        }

@NonNull
@Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
        }

@NonNull
@Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `UserGroup`";
        }

@Nullable
@Override
    public String getEscapedTableAlias() {
        // Backtick-quotes the alias for use in SQL, or returns null when there is none.
        return alias != null ? ("`" + alias + "`") : null;
        }

@NonNull
@Override
    public String getEscapedTableName() {
        return "`UserGroup`";
        }

@NonNull
@Override
    public Class<UserGroup> getModelClass() {
        return UserGroup.class;
        }

@NonNull
@Override
    public ColumnDef<UserGroup, Long> getPrimaryKey() {
        return mId;
        }

@NonNull
@Override
    public String getSelectFromTableClause() {
        // Example: with alias g this yields `UserGroup` AS `g`; without an alias it is just the
        // quoted table name.
        return ("`UserGroup`" + (alias != null ? (" AS `" + alias + "`") : ""));
        }

@Nullable
@Override
    public String getTableAlias() {
        return alias;
        }

@NonNull
@Override
    public String getTableName() {
        return "UserGroup";
        }
        }
