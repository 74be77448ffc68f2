/*
 * Maps the StatusLog model to the SQLite table `StatusLog`. It defines the four columns and the
 * DDL for the table and its index. It also converts between a StatusLog and a cursor row,
 * ContentValues, an argument array or a bound statement. One shared instance is registered when
 * the class loads, while the alias constructor gives a schema whose select clause and escaped
 * alias use that alias. Column order is the same in getColumns, defaultResultColumns,
 * newModelFromCursor, convertToArgs, bindArgs and the insert statement (`__last_insert`, `status`,
 * `date`, then `__id`), and these must be changed together.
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

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class StatusLog_Schema implements Schema<StatusLog> {

    /**
     * Built once with no alias and passed through Schemas.register; the value it returns is kept
     * as the shared no-alias schema.
     */
    public static final StatusLog_Schema INSTANCE = Schemas.register(new StatusLog_Schema());

    @NonNull
    private final String[] defaultResultColumns;

    @Nullable
    private final String alias;

    public StatusLog_Schema() {
        this(null);
    }

    @SuppressWarnings("unchecked")
    public StatusLog_Schema(@Nullable Aliases.ColumnPath p) {
        // With no column path the alias stays null, so getSelectFromTableClause gives just
        // `StatusLog` and getEscapedTableAlias returns null.
        alias = p != null ? p.getAlias() : null;

        // The flags mark `__id` as primary key, auto-assigned value and autoincrement, matching
        // the CREATE TABLE text; the cell is read with getLong, so this column never yields null
        // here.
        mId = new ColumnDef<StatusLog, Long>(this, "__id", long.class, "INTEGER",
            ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @NonNull
            @Override
            public Long get(@NonNull StatusLog model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull StatusLog model) {
                // Long is serialized as is.
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                      int index) {
                return cursor.getLong(index);
            }
        };

        // INDEXED matches the index in getCreateIndexStatements; the table declares this column
        // NOT NULL DEFAULT 0, so getFromCursor reads it without a null check.
        mLastInsert = new ColumnDef<StatusLog, Long>(this, "__last_insert", long.class,
            "INTEGER", ColumnDef.INDEXED) {

            @NonNull
            @Override
            public Long get(@NonNull StatusLog model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull StatusLog model) {
                // Long is serialized as is.
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                      int index) {
                return cursor.getLong(index);
            }
        };

        // Nullable text column; getFromCursor checks isNull first because a missing status is
        // stored as NULL.
        mStatus = new ColumnDef<StatusLog, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public String get(@NonNull StatusLog model) {
                return model.getStatus();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull StatusLog model) {
                // String is serialized as is.
                return model.getStatus();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // The date is stored as an INTEGER: getSerialized converts with
        // BuiltInSerializers.serializeDate, so the serialized type is Long while the model type is
        // Date.
        mDate = new ColumnDef<StatusLog, Date>(this, "date", Date.class, "INTEGER", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Date get(@NonNull StatusLog model) {
                return model.getDate();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull StatusLog model) {
                return BuiltInSerializers.serializeDate(model.getDate());
            }

            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell becomes a null Date without calling BuiltInSerializers.deserializeDate.
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }
        };

        // Qualified names in the same order newModelFromCursor reads by offset; reordering them
        // here would shift every cursor index.
        defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(),
            mStatus.getQualifiedName(),
            mDate.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    /**
     * Primary key column, returned by getPrimaryKey and used by the mIdEq condition methods of the
     * relation and deleter.
     */
    @NonNull
    public final ColumnDef<StatusLog, Long> mId;

    @NonNull
    public final ColumnDef<StatusLog, Long> mLastInsert;

    @NonNull
    public final ColumnDef<StatusLog, String> mStatus;

    @NonNull
    public final ColumnDef<StatusLog, Date> mDate;

    @Override
    @NonNull
    public Class<StatusLog> getModelClass() {
        return StatusLog.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "StatusLog";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__id` uses ON CONFLICT REPLACE, so an insert that carries an existing id replaces that
        // row instead of failing.
        return "CREATE TABLE `StatusLog` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `status` TEXT , `date` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_StatusLog` ON `StatusLog` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public List<ColumnDef<StatusLog, ?>> getColumns() {
        return Arrays.asList(
            mLastInsert,
            mStatus,
            mDate,
            mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<StatusLog, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public StatusLog newModelFromCursor(@NonNull OrmaConnection conn,
                                        @NonNull Cursor cursor, int offset) {
        // offset is the cursor position of the first StatusLog column. With offset 5,
        // `__last_insert` is read at 5, status at 6, date at 7 and `__id` at 8. Status and date
        // are checked with isNull, while the other two are read with getLong directly.
        final StatusLog model = new StatusLog();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setDate(cursor.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2)));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull StatusLog model, boolean withoutAutoId) {
        // Keys are unquoted column names; a null status or date is written with putNull, so the
        // column is set to NULL rather than left out.
        final ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getStatus() != null) {
            values.put("status", model.getStatus());
        } else {
            values.putNull("status");
        }
        if (model.getDate() != null) {
            values.put("date", BuiltInSerializers.serializeDate(model.getDate()));
        } else {
            values.putNull("date");
        }
        // withoutAutoId leaves `__id` out so the database assigns it.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn,
                                  @NonNull StatusLog model, boolean withoutAutoId) {
        // Three slots when the id is left out and four otherwise. A null status or date leaves its
        // slot null, so a model with no date and withoutAutoId true gives {lastInsert, status,
        // null}.
        final Object[] args = new Object[withoutAutoId ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getStatus() != null) {
            args[1] = model.getStatus();
        }
        if (model.getDate() != null) {
            args[2] = BuiltInSerializers.serializeDate(model.getDate());
        }
        if (!withoutAutoId) {
            args[3] = model.getId();
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull StatusLog model, boolean withoutAutoId) {
        // Statement indexes are 1-based and follow the insert statement's column order; index 4 is
        // bound only when the statement was built with `__id`.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getStatus() != null) {
            stmt.bindString(2, model.getStatus());
        } else {
            stmt.bindNull(2);
        }
        if (model.getDate() != null) {
            stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getDate()));
        } else {
            stmt.bindNull(3);
        }
        if (!withoutAutoId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias s this returns `StatusLog` AS `s`.
        return "`StatusLog`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`StatusLog`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null
                ? "`" + alias + "`"
                : null;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `StatusLog`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        final StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // onConflict codes 0 to 5 select plain INSERT or the OR ROLLBACK, ABORT, FAIL, IGNORE or
        // REPLACE variant; any other value throws.
        switch (onConflict) {
            case 0:
                break;
            case 1:
                builder.append(" OR ROLLBACK");
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 3:
                builder.append(" OR FAIL");
                break;
            case 4:
                builder.append(" OR IGNORE");
                break;
            case 5:
                builder.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // withoutAutoId must match the value given to bindArgs or convertToArgs so the placeholder
        // count equals the bound values. For example, onConflict 4 with withoutAutoId true gives
        // INSERT OR IGNORE INTO `StatusLog` (`__last_insert`,`status`,`date`) VALUES (?,?,?).
        if (withoutAutoId) {
            builder.append(" INTO `StatusLog` (`__last_insert`,`status`,`date`) VALUES (?,?,?)");
        } else {
            builder.append(" INTO `StatusLog` (`__last_insert`,`status`,`date`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }
}
