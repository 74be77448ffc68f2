/*
 * Maps UserField objects to the SQLite table `UserField`, which has three columns: an
 * auto-incremented `__id` key, an indexed `__last_insert` integer and a non-null `unique_id` text.
 * The constructor builds one ColumnDef per column, each reading its value from a model or a
 * cursor, and then caches their qualified names as the default result columns. getColumns, the
 * default result columns, the insert statement, bindArgs, convertToArgs and newModelFromCursor all
 * use the same column order: last_insert, unique_id, id. That shared order lets a row selected
 * with the default columns map straight back into a model. An optional alias, fixed at
 * construction, is carried into the FROM clause and the escaped alias.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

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

public class UserField_Schema implements Schema<UserField> {
    /**
     * Shared schema with no alias, passed through Schemas.register before it is stored.
     */
    public static final UserField_Schema INSTANCE = Schemas.register(new UserField_Schema());

    /**
     * Table alias taken from the column path, or null when the table is addressed by its plain
     * name; it is set once in the constructor.
     */
    @Nullable
    private final String $alias;

    /**
     * Its flags mark it as an auto-valued, autoincrementing primary key, which matches the key in
     * the create statement.
     */
    public final ColumnDef<UserField, Long> mId;

    public final ColumnDef<UserField, Long> mLastInsert;

    public final ColumnDef<UserField, String> mUniqueId;

    /**
     * Qualified column names in the shared order, cached so each call returns the same array
     * without rebuilding it.
     */
    private final String[] $defaultResultColumns;

    public UserField_Schema() {
        // A null path gives a schema without an alias.
        this(null);
    }

    @NonNull
    @Override
    public List<ColumnDef<UserField, ?>> getColumns() {
        // This order must stay in step with the insert statement, bindArgs and the cursor offsets
        // in newModelFromCursor.
        return Arrays.asList(mLastInsert, mUniqueId, mId);
    }

    @NonNull 
    @Override 
    public List<String> getCreateIndexStatements() {
        // This index matches the INDEXED flag on mLastInsert, and it names the table, so it needs
        // the table created first.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_UserField` ON `UserField` (`__last_insert`)");
    }

    @NonNull 
    @Override 
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Nullable 
    @Override 
    public String getEscapedTableAlias() {
        // For example, alias "u" gives "`u`", and no alias gives null.
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    @NonNull 
    @Override 
    public String getInsertStatement(@OnConflict final int onConflict, final boolean withoutAutoId) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // CONFLICT_NONE adds no clause, which leaves the table's own conflict clauses in force;
        // any value outside the six constants throws.
        switch (onConflict) {
            case SQLiteDatabase.CONFLICT_NONE:
                break;
            case SQLiteDatabase.CONFLICT_ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case SQLiteDatabase.CONFLICT_ABORT:
                sb.append(" OR ABORT");
                break;
            case SQLiteDatabase.CONFLICT_FAIL:
                sb.append(" OR FAIL");
                break;
            case SQLiteDatabase.CONFLICT_IGNORE:
                sb.append(" OR IGNORE");
                break;
            case SQLiteDatabase.CONFLICT_REPLACE:
                sb.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException(
                        "Invalid OnConflict algorithm: " +
                                onConflict);
        }
        // withoutAutoId drops `__id` so that SQLite assigns the key. For example, CONFLICT_IGNORE
        // with withoutAutoId true yields INSERT OR IGNORE INTO `UserField`
        // (`__last_insert`,`unique_id`) VALUES (?,?).
        if(withoutAutoId) {
            sb.append(" INTO `UserField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            sb.append(" INTO `UserField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return sb.toString();
    }

    @NonNull 
    @Override 
    public Class<UserField> getModelClass() {
        return UserField.class;
    }

    @NonNull 
    @Override 
    public ColumnDef<UserField, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull 
    @Override 
    public String getSelectFromTableClause() {
        // With alias "u" this yields `UserField` AS `u`; without an alias it is just `UserField`.
        return new StringBuilder()
              .append("`UserField`")
                .append($alias != null ? (" AS `" + $alias + "`") : "")
              .toString();
    }

    @Nullable 
    @Override 
    public String getTableAlias() {
        return $alias;
    }

    public UserField_Schema(@Nullable Aliases.ColumnPath p) {
        // The alias is read once from the optional column path; a null path leaves no alias.
        $alias = p != null ? p.getAlias() : null;

        // get and getSerialized return the long id unchanged because it is stored as is, and
        // getFromCursor reads it back with getLong.
        mId = new ColumnDef<UserField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull 
            @Override 
            public Long get(@NonNull UserField model) {
                return model.getId();
            }

            @NonNull 
            @Override 
            public Long getSerialized(@NonNull UserField model) {
                return model.getId();
            }

            @NonNull 
            @Override 
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // The INDEXED flag here matches the statement in getCreateIndexStatements.
        mLastInsert = new ColumnDef<UserField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull 
            @Override 
            public Long get(@NonNull UserField model) {
                return model.getLastInsert();
            }

            @NonNull 
            @Override 
            public Long getSerialized(@NonNull UserField model) {
                return model.getLastInsert();
            }

            @NonNull 
            @Override 
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // Flags are 0, so this is a plain TEXT column, though the create statement still declares
        // it NOT NULL.
        mUniqueId = new ColumnDef<UserField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @NonNull 
            @Override 
            public String get(@NonNull UserField model) {
                return model.getUniqueId();
            }

            @NonNull 
            @Override 
            public String getSerialized(@NonNull UserField model) {
                return model.getUniqueId();
            }

            @NonNull 
            @Override 
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // This is built last because it reads the three ColumnDef fields assigned above, which are
        // still null before that point.
        $defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(), 
            mUniqueId.getQualifiedName(), 
            mId.getQualifiedName(), 
        };
    }

    @Override 
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull UserField model, boolean withoutAutoId) {
        // Indexes 1 to 3 follow the placeholder order of getInsertStatement, and index 3 is bound
        // only when that statement includes `__id`.
        stmt.bindLong(1, model.getLastInsert());

        stmt.bindString(2, model.getUniqueId());

        if (!withoutAutoId) {
            stmt.bindLong(3, model.getId());
        }
    }

    @NonNull 
    @Override 
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull UserField model, boolean withoutAutoId) {
        // The array length follows withoutAutoId: 2 values without the key, 3 with it.
        Object[] args = new Object[withoutAutoId ? 2 : 3];

        args[0] = model.getLastInsert();
        // A null unique id is rejected here, before any insert, in line with the NOT NULL column.
        if (model.getUniqueId() == null) {
            throw new IllegalArgumentException("UserField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.getUniqueId();

        if (!withoutAutoId) {
            args[2] = model.getId();
        }
        return args;
    }

    @NonNull 
    @Override 
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull UserField model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();

        // Keys are plain column names, without backticks.
        values.put("__last_insert", model.getLastInsert());

        values.put("unique_id", model.getUniqueId());

        if (!withoutAutoId) {
            values.put("__id", model.getId());

        }
        return values;
    }

    @NonNull 
    @Override 
    public UserField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads three columns from offset in the default result order, so the cursor must already
        // sit on a row. For example, offset 3 reads __last_insert at 3, unique_id at 4 and __id at
        // 5.
        UserField model = new UserField();

        model.setLastInsert(cursor.getLong(offset + 0));

        model.setUniqueId(cursor.getString(offset + 1));

        model.setId(cursor.getLong(offset + 2));

        return model;
    }

    @NonNull 
    @Override 
    public String getCreateTableStatement() {
        // __last_insert defaults to 0. ON CONFLICT REPLACE on the key means an insert that reuses
        // an existing __id replaces that row, unless the statement names another conflict clause.
        return "CREATE TABLE `UserField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull 
    @Override 
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `UserField`";
    }

    @NonNull 
    @Override 
    public String getEscapedTableName() {
        return "`UserField`";
    }

    @NonNull 
    @Override 
    public String getTableName() {
        return "UserField";
    }
}
