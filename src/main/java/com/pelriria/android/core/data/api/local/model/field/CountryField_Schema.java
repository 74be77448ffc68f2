/*
 * Describes the SQLite table holding CountryField rows to Orma: its three columns, its create,
 * drop and index statements, and how a model is turned into insert arguments and rebuilt from a
 * cursor. The constructor builds the three ColumnDef fields. The column list, the default result
 * columns and the selector and updater classes then reuse them through their schema field. The
 * column order is __last_insert, unique_id, __id in the INSERT text, in bindArgs, in convertToArgs
 * and in the cursor offsets of newModelFromCursor, so changing it in one place means changing it
 * in all of them.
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

public class CountryField_Schema implements Schema<CountryField> {

    /**
     * Shared instance created with no alias, so queries through it use the bare table name.
     */
    public static final CountryField_Schema INSTANCE = Schemas.b(new CountryField_Schema());

    /**
     * Taken from the column path given to the constructor. When it is null, getEscapedTableAlias
     * returns null and getSelectFromTableClause leaves out the AS part.
     */
    @Nullable
    private final String alias;

    /**
     * Qualified names of the three columns in the order newModelFromCursor reads them, computed
     * once in the constructor.
     */
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * Primary key column __id. Its flags mark it as auto-valued and autoincrementing, which is why
     * the insert and argument methods can leave it out when withoutAutoId is true.
     */
    public final @NonNull ColumnDef<CountryField, Long> mId;

    public final @NonNull ColumnDef<CountryField, Long> mLastInsert;

    public final @NonNull ColumnDef<CountryField, String> mUniqueId;


    public CountryField_Schema() {
        // Delegates with a null column path, giving the unaliased schema.
        this(null);
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @Override
    public List<ColumnDef<CountryField, ?>> getColumns() {
        // The order here matches defaultResultColumns and the column order of the INSERT
        // statement.
        return Arrays.<ColumnDef<CountryField, ?>>asList(
                mLastInsert,
                mUniqueId,
                mId
        );
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The only index, which pairs with the INDEXED flag given to mLastInsert in the
        // constructor.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CountryField` ON `CountryField` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // For example, the alias c gives `c`.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @SuppressWarnings("deprecation")
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Each numeric OnConflict code maps to a SQLite conflict clause. Code 0 adds nothing, so
        // the statement starts with a plain INSERT, and any code outside 0 to 5 throws. For
        // example, code 5 with withoutAutoId false gives INSERT OR REPLACE INTO `CountryField`
        // (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?).
        switch (onConflictAlgorithm) {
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
            case 5:
                sb.append(" OR REPLACE");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Leaving __id out lets SQLite assign it, and cuts the placeholder count from 3 to 2.
        // bindArgs, convertToArgs and convertToContentValues follow the same flag.
        if (withoutAutoId) {
            sb.append(" INTO `CountryField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            sb.append(" INTO `CountryField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }

        return sb.toString();
    }

    @NonNull
    @Override
    public Class<CountryField> getModelClass() {
        return CountryField.class;
    }

    @NonNull
    @Override
    public ColumnDef<CountryField, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // For example, the alias c gives `CountryField` AS `c`, and no alias gives `CountryField`
        // alone.
        return getEscapedTableName()  + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    public CountryField_Schema(@Nullable Aliases.ColumnPath at) {
        // The alias is assigned before the ColumnDefs below, which are each given this schema.
        alias = at != null ? at.d() : null;

        // get and getSerialized both return the model's raw value, because long and String columns
        // need no conversion before binding.
        mId = new ColumnDef<CountryField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CountryField m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CountryField m) {
                return m.getId();
            }

        };

        // The INDEXED flag pairs with the CREATE INDEX statement in getCreateIndexStatements.
        mLastInsert = new ColumnDef<CountryField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CountryField m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CountryField m) {
                return m.getLastInsert();
            }

        };

        // No constraint flags. Non-null values are enforced by the NOT NULL in the create
        // statement and by the check in convertToArgs.
        mUniqueId = new ColumnDef<CountryField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @NonNull
            @Override
            public String get(@NonNull CountryField m) {
                return m.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull CountryField m) {
                return m.getUniqueId();
            }

        };

        // Must run after the three ColumnDefs are assigned, because it reads their qualified
        // names.
        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mUniqueId.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CountryField m, boolean withoutAutoId) {
        // Parameter indices start at 1 and follow the INSERT column order. Index 3 exists only in
        // the statement that includes __id.
        stmt.bindLong(1 , m.getLastInsert());
        stmt.bindString(2 , m.getUniqueId());
        if (!withoutAutoId) {
            stmt.bindLong(3 , m.getId());
        }
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CountryField m, boolean withoutAutoId) {
        // A length of 2 or 3 matches the placeholder count of getInsertStatement for the same
        // flag.
        Object[] args = new Object[withoutAutoId ? 2 : 3];
        args[0] = m.getLastInsert();
        // Rejects a null unique id here, before it can reach the NOT NULL unique_id column.
        if (m.getUniqueId() == null) {
            throw new IllegalArgumentException("CountryField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = m.getUniqueId();
        if (!withoutAutoId) {
            args[2] = m.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CountryField m, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        // Keys are the unescaped column names.
        values.put("__last_insert", m.getLastInsert());
        values.put("unique_id", m.getUniqueId());
        if (!withoutAutoId) {
            values.put("__id", m.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public CountryField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndexOffset) {
        CountryField m = new CountryField();
        // Offsets 0, 1 and 2 follow defaultResultColumns. columnIndexOffset lets the row start
        // later in a wider cursor; for example, offset 4 reads __id from index 6.
        m.setLastInsert(cursor.getLong(columnIndexOffset + 0));
        m.setUniqueId(cursor.getString(columnIndexOffset + 1));
        m.setId(cursor.getLong(columnIndexOffset + 2));
        return m;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert defaults to 0. Because __id is declared ON CONFLICT REPLACE, inserting an
        // id that already exists replaces that row.
        return "CREATE TABLE `CountryField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CountryField`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CountryField`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CountryField";
    }

}
