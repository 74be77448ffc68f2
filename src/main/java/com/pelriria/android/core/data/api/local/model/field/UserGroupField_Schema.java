/*
 * Describes the UserGroupField table to the mapper: its three columns, its name and optional
 * alias, and the SQL to create, index and drop it. It also turns a model into statement arguments
 * or content values, and turns a cursor row back into a model. The column order last insert,
 * unique id, id is shared by the default result columns, getColumns, the insert statement,
 * bindArgs, convertToArgs and newModelFromCursor. Reading a row by offsets 0 to 2 only works while
 * all of these keep that order.
 */
package com.pelriria.android.core.data.api.local.model.field;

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

    public final ColumnDef<UserGroupField, Long> mId;

    public final ColumnDef<UserGroupField, Long> mLastInsert;

    public final ColumnDef<UserGroupField, String> mUniqueId;

    /**
     * Null for INSTANCE and for any schema built without a column path; when set, it is quoted and
     * added to the FROM clause and the escaped alias.
     */
    @Nullable
    private final String alias;

    /**
     * Built once in the constructor, so every query on this schema selects the same columns in the
     * same order.
     */
    private final String[] defaultResultColumns;

    /**
     * The shared schema with no alias, built by the no-argument constructor and passed through
     * Schemas.b before it is stored.
     */
    public static final UserGroupField_Schema INSTANCE = Schemas.b(new UserGroupField_Schema());

    /**
     * Generated constructor.
     */
    public UserGroupField_Schema() {
        this(null);
    }

    /**
     * Generated constructor.
     *
     * @param column column path used as table alias
     */
    public UserGroupField_Schema(@Nullable Aliases.ColumnPath column) {
        alias = column != null ? column.d() : null;

        // register columns
        ColumnDef<UserGroupField, Long> mId;
        ColumnDef<UserGroupField, Long> mLastInsert;
        ColumnDef<UserGroupField, String> mUniqueId;

        // The flags mark __id as an auto-assigned, autoincrementing primary key, matching the
        // PRIMARY KEY ... AUTOINCREMENT clause of the create statement; get and getSerialized both
        // return the id unchanged.
        mId = new ColumnDef<UserGroupField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull UserGroupField model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull UserGroupField model) {
                return model.getId();
            }

        };
        // INDEXED here matches the single CREATE INDEX statement that getCreateIndexStatements
        // returns.
        mLastInsert = new ColumnDef<UserGroupField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull UserGroupField model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull UserGroupField model) {
                return model.getLastInsert();
            }

        };
        // Flag 0 sets no key or index; the column is TEXT NOT NULL in the table, and convertToArgs
        // rejects a null value.
        mUniqueId = new ColumnDef<UserGroupField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull UserGroupField model) {
                return model.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull UserGroupField model) {
                return model.getUniqueId();
            }

        };

        this.mId = mId;
        this.mLastInsert = mLastInsert;
        this.mUniqueId = mUniqueId;

        // This order must stay last insert, unique id, id so that it matches the cursor offsets
        // used in newModelFromCursor.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(), mUniqueId.getQualifiedName(), mId.getQualifiedName()
        };
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "UserGroupField";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With an alias g this gives `UserGroupField` AS `g`; with no alias it is the quoted table
        // name alone.
        return "`UserGroupField`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`UserGroupField`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<UserGroupField, Long> getPrimaryKey() {
        return mId;
    }
    @Override
    @NonNull
    public List<ColumnDef<UserGroupField, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mUniqueId, mId);
    }


    @NonNull
    @Override
    public Class<UserGroupField> getModelClass() {
        return UserGroupField.class;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Because the primary key uses ON CONFLICT REPLACE, a row with an existing __id replaces
        // the old one instead of failing; __last_insert falls back to 0 when it is left out.
        return "CREATE TABLE `UserGroupField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_UserGroupField` ON `UserGroupField` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `UserGroupField`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        // For example, REPLACE with withoutAutoId true gives INSERT OR REPLACE INTO
        // `UserGroupField` (`__last_insert`,`unique_id`) VALUES (?,?). NONE adds no OR clause, and
        // any other value throws IllegalArgumentException.
        sb.append("INSERT");
        switch (onConflict) {
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            case OnConflict.NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if (withoutAutoId) {
            sb.append(" INTO `UserGroupField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            sb.append(" INTO `UserGroupField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull UserGroupField model, boolean withoutAutoId) {
        // Positions 1 to 3 follow the placeholder order of getInsertStatement, and the id is bound
        // only when that statement has a third placeholder, so both calls need the same
        // withoutAutoId.
        stmt.w(1, model.getLastInsert());
        stmt.v(2, model.getUniqueId());
        if (!withoutAutoId) {
            stmt.w(3, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull UserGroupField model, boolean withoutAutoId) {
        // Two arguments without the id and three with it, matching the placeholder count of the
        // insert statement.
        int length;
        if (withoutAutoId) {
            length = 2;
        } else {
            length = 3;
        }
        Object[] args = new Object[length];
        args[0] = model.getLastInsert();
        // unique_id is NOT NULL in the table, so a null value stops here with an exception before
        // any argument is built.
        if (model.getUniqueId() == null) {
            throw new IllegalArgumentException("UserGroupField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.getUniqueId();
        if (!withoutAutoId) {
            args[2] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull UserGroupField model, boolean withoutAutoId) {
        ContentValues cv = new ContentValues();
        // The keys here are unquoted column names, and the id is added only when withoutAutoId is
        // false.
        cv.put("__last_insert", model.getLastInsert());
        cv.put("unique_id", model.getUniqueId());
        if (!withoutAutoId) {
            cv.put("__id", model.getId());
        }
        return cv;
    }

    @NonNull
    @Override
    public UserGroupField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads from the caller's offset, so the row may hold other columns before these; offsets
        // 0, 1 and 2 must follow the default result column order.
        UserGroupField model = new UserGroupField();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setUniqueId(cursor.getString(offset + 1));
        model.setId(cursor.getLong(offset + 2));
        return model;
    }
}
