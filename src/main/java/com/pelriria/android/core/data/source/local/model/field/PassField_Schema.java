/*
 * Describes the `PassField` table for Orma. It defines the three columns, gives the create, index
 * and drop SQL, and converts between PassField objects and cursors, argument arrays, bound
 * statements and ContentValues. It also builds INSERT statements for each conflict mode. Several
 * members rely on the same column order of `__last_insert`, `unique_id`, then `__id`: the result
 * column array, getColumns, the cursor offsets in newModelFromCursor, the argument and bind
 * positions, and the INSERT column lists. Reordering one of them means reordering them all. An
 * optional alias from a column path is used for the table name in queries.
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

public class PassField_Schema implements Schema<PassField> {

    public final ColumnDef<PassField, Long> mId;

    public final ColumnDef<PassField, Long> mLastInsert;

    public final ColumnDef<PassField, String> mUniqueId;

    private final String[] defaultResultColumns;

    /**
     * Null when the schema was built without a column path; the alias methods and
     * getSelectFromTableClause then use the bare table name.
     */
    @Nullable
    private final String alias;

    /**
     * The singleton instance of {@link PassField_Schema}.
     */
    public static final PassField_Schema INSTANCE = Schemas.register(new PassField_Schema());

    public PassField_Schema() {
        this(null);
    }

    public PassField_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.getAlias() : null;

        // Flags mark `__id` as primary key, auto-filled and autoincrementing, which matches the
        // create statement and lets inserts omit it.
        this.mId = new ColumnDef<PassField, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull PassField m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull PassField m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        // INDEXED matches the single statement returned by getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<PassField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull PassField m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull PassField m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        this.mUniqueId = new ColumnDef<PassField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @NonNull
            @Override
            public String get(@NonNull PassField m) {
                return m.getUniqueId();
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull PassField m) {
                return m.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        // The order here must stay that of newModelFromCursor, which reads offset 0 as last
        // insert, 1 as unique id and 2 as id.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mUniqueId.getQualifiedName(),
                mId.getQualifiedName()};
    }

    @NonNull
    @Override
    public Class<PassField> getModelClass() {
        return PassField.class;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`PassField`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backquotes, as the table name itself is quoted, so it can be used
        // directly in SQL.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "PassField";
    }

    @NonNull
    @Override
    public List<ColumnDef<PassField, ?>> getColumns() {
        return Arrays.<ColumnDef<PassField, ?>>asList(
                this.mLastInsert,
                this.mUniqueId,
                this.mId);
    }

    @NonNull
    @Override
    public ColumnDef<PassField, Long> getPrimaryKey() {
        return this.mId;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_PassField` ON `PassField` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Declares `__id` with ON CONFLICT REPLACE, so an insert carrying an existing id replaces
        // that row. `unique_id` is NOT NULL, and the argument conversion checks for that before
        // the statement runs.
        return "CREATE TABLE `PassField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `PassField`";
    }

    @NonNull
    @Override
    public PassField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Starts from the empty constructor and sets the fields from consecutive cursor columns
        // after offset, so a join can place this table's columns at any starting index.
        PassField m = new PassField();
        m.setLastInsert(cursor.getLong(offset + 0));
        m.setUniqueId(cursor.getString(offset + 1));
        m.setId(cursor.getLong(offset + 2));
        return m;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull PassField m, boolean withoutId) {
        // The array holds 2 entries when withoutId is true and 3 otherwise, lining up with the
        // placeholders of the matching INSERT form.
        Object[] args = new Object[withoutId ? 2 : 3];
        args[0] = m.getLastInsert();
        // Fails early with an explicit message, because the column is NOT NULL in the table.
        if (m.getUniqueId() == null) throw new IllegalArgumentException("PassField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        args[1] = m.getUniqueId();
        if (!withoutId) {
            args[2] = m.getId();
        }

        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull PassField m, boolean withoutId) {
        // Statement positions count from 1, so last insert, unique id and id bind at 1, 2 and 3,
        // the order of the INSERT column lists.
        stmt.bindLong(1, m.getLastInsert());
        stmt.bindString(2, m.getUniqueId());
        if (!withoutId) {
            stmt.bindLong(3, m.getId());
        }
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull PassField m, boolean withoutId) {
        // Uses the unquoted column names as keys. The id is added only when withoutId is false, so
        // the table can assign one otherwise.
        ContentValues values = new ContentValues();
        values.put("__last_insert", m.getLastInsert());
        values.put("unique_id", m.getUniqueId());
        if (!withoutId) {
            values.put("__id", m.getId());
        }

        return values;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Gives "`PassField`", or "`PassField` AS `x`" when the alias is x.
        return new StringBuilder()
                .append("`PassField`")
                .append(alias != null ? (" AS `" + alias + "`") : "")
                .toString();
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Codes 0 to 5 select no clause, ROLLBACK, ABORT, FAIL, IGNORE or REPLACE, and any other
        // code throws. For example, code 4 with withoutId true gives INSERT OR IGNORE INTO
        // `PassField` (`__last_insert`,`unique_id`) VALUES (?,?).
        switch (onConflict) {
            case 0:
                break;
            case 1:
                s.append(" OR ROLLBACK");
                break;
            case 2:
                s.append(" OR ABORT");
                break;
            case 3:
                s.append(" OR FAIL");
                break;
            case 4:
                s.append(" OR IGNORE");
                break;
            case 5:
                s.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if (withoutId) {
            s.append(" INTO `PassField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            s.append(" INTO `PassField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }

        return s.toString();
    }
}
