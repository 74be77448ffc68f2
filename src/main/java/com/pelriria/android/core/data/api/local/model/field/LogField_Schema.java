/*
 * Describes the LogField table to the Orma library so that models can be read from cursors and
 * written as rows. Three column definitions each read a value from a model or from a cursor. The
 * schema also supplies the create, drop and index SQL, the insert statement, and the argument
 * conversions used on writes. Column order is last insert, unique id, then primary key, and it is
 * shared by defaultResultColumns, getColumns, the cursor offsets, the bind positions and the
 * insert column lists, so these must change together. The id comes last, so withoutAutoId only has
 * to drop the final argument.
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

public class LogField_Schema implements Schema<LogField> {

    public final ColumnDef<LogField, Long> mId;

    public final ColumnDef<LogField, Long> mLastInsert;

    public final ColumnDef<LogField, String> mUniqueId;

    /**
     * Built with no alias and registered through Schemas when the class loads.
     */
    public static final LogField_Schema INSTANCE = Schemas.register(new LogField_Schema());

    /**
     * Built once in the constructor from qualified column names, and returned as the same array on
     * every call.
     */
    private final String[] defaultResultColumns;

    @Nullable
    private final String alias;

    public LogField_Schema() {
        this(null);
    }

    public LogField_Schema(@Nullable Aliases.ColumnPath current) {
        // With no column path the alias stays null, so getEscapedTableAlias returns null and the
        // FROM clause has no AS part.
        this.alias = current != null ? current.getAlias() : null;
        // Marked as primary key, auto value and autoincrement; get and getSerialized both return
        // the model's id unchanged.
        this.mId = new ColumnDef<LogField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY|ColumnDef.AUTO_VALUE|ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull LogField model) {
                // The primary key ID
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull LogField model) {
                return model.getId();
            }
        };
        // The INDEXED flag corresponds to the single statement returned by
        // getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<LogField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull LogField model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull LogField model) {
                return model.getLastInsert();
            }
        };
        // A plain TEXT column with no flags; the create statement still declares it NOT NULL.
        this.mUniqueId = new ColumnDef<LogField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull LogField model) {
                return model.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull LogField model) {
                return model.getUniqueId();
            }
        };
        // This order must match the offsets 0, 1 and 2 that newModelFromCursor reads.
        defaultResultColumns = new String[] {mLastInsert.getQualifiedName(), mUniqueId.getQualifiedName(), mId.getQualifiedName()};
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert defaults to 0, and ON CONFLICT REPLACE on the primary key makes an insert
        // that reuses an existing __id replace that row.
        return "CREATE TABLE `LogField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `LogField`";
    }

    @NonNull
    @Override
    public List<ColumnDef<LogField, ?>> getColumns() {
        return Arrays.<ColumnDef<LogField, ?>>asList(mLastInsert, mUniqueId, mId);
    }

    @NonNull
    @Override
    public Class<LogField> getModelClass() {
        return LogField.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backticks quote the alias, so an alias of l gives `l`.
        return alias == null? null : ("`" + alias + "`");
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_LogField` ON `LogField` (`__last_insert`)");
    }

    @NonNull
    @Override
    public ColumnDef<LogField, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`LogField`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "LogField";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With an alias of l this yields "`LogField` AS `l`"; with no alias it is just the quoted
        // table name.
        return "`LogField`" + (alias != null? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public LogField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        // columnOffset lets the model be read from a cursor whose LogField columns start later,
        // for example offset 3 reads columns 3, 4 and 5.
        LogField model = new LogField();
        model.setLastInsert(cursor.getLong(columnOffset + 0));
        model.setUniqueId(cursor.getString(columnOffset + 1));
        model.setId(cursor.getLong(columnOffset + 2));
        return model;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull LogField model, boolean withoutAutoId) {
        // Bind positions are 1-based and follow the insert column order. When withoutAutoId is set
        // the statement has only two placeholders, so the id is not bound.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getUniqueId());
        if (!withoutAutoId) {
            stmt.bindLong(3, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull LogField model, boolean withoutAutoId) {
        // The array has 2 slots without the auto id and 3 with it, which matches the placeholder
        // count of getInsertStatement.
        Object[] ret = new Object[withoutAutoId ? 2  : 3];
        ret[0] = model.getLastInsert();

        // A null unique id is rejected here with IllegalArgumentException, because the column is
        // declared NOT NULL.
        if (model.getUniqueId() != null) {
            ret[1] = model.getUniqueId();
        } else {
            throw new IllegalArgumentException("LogField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        if (!withoutAutoId) {
            ret[2] = model.getId();
        }
        return ret;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull LogField model, boolean withoutAutoId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert",  model.getLastInsert());
        contentValues.put("unique_id",  model.getUniqueId());
        // Leaving out __id lets the database assign it through AUTOINCREMENT.
        if (!withoutAutoId) {
            contentValues.put("__id",  model.getId());
        }
        return contentValues;
    }

    /**
     * @param withoutAutoId Do insert without auto incremented ID
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutAutoId) {
        StringBuilder ret = new StringBuilder();
        ret.append("INSERT");
        // Maps the conflict code to a SQLite clause, with 0 giving a plain INSERT and codes
        // outside 0 to 5 throwing. For example, 4 with withoutAutoId gives INSERT OR IGNORE INTO
        // `LogField` (`__last_insert`,`unique_id`) VALUES (?,?).
        switch (conflictAlgorithm) {
            case 0:
                break;
            case 1:
                ret.append(" OR ROLLBACK");
                break;
            case 2:
                ret.append(" OR ABORT");
                break;
            case 3:
                ret.append(" OR FAIL");
                break;
            case 4:
                ret.append(" OR IGNORE");
                break;
            case 5:
                ret.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        // The column lists must keep the same order as bindArgs and convertToArgs.
        if (withoutAutoId) {
            ret.append(" INTO `LogField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            ret.append(" INTO `LogField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return ret.toString();
    }
}
