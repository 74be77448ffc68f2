/*
 * Describes the UserGroupField table: its name, its three columns with SQL types and flags, and
 * how a cursor row becomes a model and a model becomes bound values. It also supplies the SQL to
 * create, index, drop and insert into the table. One column order is shared by getColumns, the
 * default result columns, the cursor offsets, the argument array, the bind indexes and the insert
 * column list: last-insert, then unique-id, then id. With the id last, the insertion form simply
 * drops it from the end. A shared unaliased instance is registered when the class loads, and other
 * instances can carry a table alias used in the escaped alias and the FROM clause.
 */
package com.pelriria.android.core.data.source.local.model.field;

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

public class UserGroupField_Schema implements Schema<UserGroupField> {

    /**
     * Built with no alias and passed through Schemas.register when the class is initialised.
     */
    public static final UserGroupField_Schema INSTANCE = Schemas.register(new UserGroupField_Schema());

    @Override
    @NonNull
    public Class<UserGroupField> getModelClass() {
        return UserGroupField.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "UserGroupField";
    }

    public final ColumnDef<UserGroupField, Long> mId;

    public final ColumnDef<UserGroupField, Long> mLastInsert;

    public final ColumnDef<UserGroupField, String> mUniqueId;

    @NonNull
    @Override
    public List<ColumnDef<UserGroupField, ?>> getColumns() {
        // Listed in the same order as the result columns and the cursor offsets in
        // newModelFromCursor, not in declaration order.
        return Arrays.asList(mLastInsert, mUniqueId, mId);
    }

    @Nullable
    private final String alias;

    public UserGroupField_Schema() {
        this(null);
    }

    public UserGroupField_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.getAlias() : null;

        // Columns are bound to this (possibly aliased) schema instance
        this.mId = new ColumnDef<UserGroupField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            // The id is stored as a plain INTEGER, so get and getSerialized both return it
            // unchanged and reading uses Cursor.getLong.
            @Override
            @NonNull
            public Long get(@NonNull final UserGroupField model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull final UserGroupField model) {
                return model.getId();
            }
        };

        // Flagged INDEXED, which lines up with the single statement returned by
        // getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<UserGroupField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull final UserGroupField model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull final UserGroupField model) {
                return model.getLastInsert();
            }
        };

        // No flags are set here, yet the CREATE TABLE text declares this column NOT NULL and
        // convertToArgs rejects a null value.
        this.mUniqueId = new ColumnDef<UserGroupField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull final UserGroupField model) {
                return model.getUniqueId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull final UserGroupField model) {
                return model.getUniqueId();
            }
        };

        // Filled only after all three columns are built, since each name comes from its column
        // object; the order fixes the offsets read in newModelFromCursor.
        this.defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(), mUniqueId.getQualifiedName(), mId.getQualifiedName()
        };
    }

    @Override
    @NonNull
    public UserGroupField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        UserGroupField model = new UserGroupField();
        // Offsets follow the result column order: with offset 3, as when other columns come first,
        // last-insert is read from index 3, unique-id from 4 and id from 5.
        model.setLastInsert(cursor.getLong(0 + offset));
        model.setUniqueId(cursor.getString(1 + offset));
        model.setId(cursor.getLong(2 + offset));
        return model;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull UserGroupField model, boolean forInsertion) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("unique_id", model.getUniqueId());
        // The id is left out for insertion so the AUTOINCREMENT key assigns it.
        if (!forInsertion) values.put("__id", model.getId());
        return values;
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull UserGroupField model, boolean forInsertion) {
        // Two slots for insertion, three otherwise; for insertion the array holds only last-insert
        // and unique-id, and there is no id slot.
        Object[] args = new Object[forInsertion ? 2 : 3];
        args[0] = model.getLastInsert();
        // A null unique id fails here with an IllegalArgumentException before any value reaches
        // the table's NOT NULL column.
        if (model.getUniqueId() == null) {
            throw new IllegalArgumentException("UserGroupField.mUniqueId must not be null, or use @Nullable to declare it as NULL"); // NOT NULL
        }
        args[1] = model.getUniqueId();
        if (!forInsertion) args[2] = model.getId();
        return args;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int reason, boolean forInsertion) {
        StringBuilder buf = new StringBuilder();
        buf.append("INSERT");
        // Maps the conflict algorithm to an OR clause; NONE adds nothing, giving a plain INSERT,
        // and any value outside the six cases throws. For example, REPLACE with forInsertion true
        // builds INSERT OR REPLACE INTO `UserGroupField` (`__last_insert`,`unique_id`) VALUES
        // (?,?).
        switch(reason) {
            case OnConflict.NONE:
                // INSERT INTO
                break;
            case OnConflict.ROLLBACK:
                buf.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                buf.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                buf.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                buf.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                buf.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + reason);
        }
        if (!forInsertion) {
            buf.append(" INTO `UserGroupField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        } else {
            buf.append(" INTO `UserGroupField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        }
        return buf.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull UserGroupField model, boolean forInsertion) {
        // Bind positions are 1-based and match the insert column list: 1 is last-insert, 2 is
        // unique-id, and 3 is the id only when the statement includes it.
        statement.bindLong(1, model.getLastInsert());
        statement.bindString(2, model.getUniqueId());
        if (!forInsertion) statement.bindLong(3, model.getId());
    }

    @Override
    @NonNull
    public ColumnDef<UserGroupField, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_UserGroupField` ON `UserGroupField` (`__last_insert`)");
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wrapped in backquotes so the alias is quoted in SQL; null when there is no alias.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`UserGroupField`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias g this gives `UserGroupField` AS `g`; without one, just the quoted table
        // name.
        return "`UserGroupField`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // last-insert defaults to 0 and unique-id is NOT NULL. The id key uses ON CONFLICT
        // REPLACE, so in SQLite an insert with an existing id replaces that row unless the INSERT
        // names its own OR clause.
        return "CREATE TABLE `UserGroupField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `UserGroupField`";
    }

    private final String[] defaultResultColumns;

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
}
