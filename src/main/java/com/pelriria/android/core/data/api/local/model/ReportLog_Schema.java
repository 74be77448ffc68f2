/*
 * Describes the ReportLog table to Orma: its five columns, the SQL to create, drop, index and
 * insert into it, and the conversions between a ReportLog model and statement arguments, argument
 * arrays, ContentValues and cursor rows. One column order runs through getColumns,
 * defaultResultColumns, the insert statement, bindArgs, convertToArgs and newModelFromCursor:
 * __last_insert, status, date, token, then __id. Because __id is last, the withoutAutoId flag can
 * drop just the trailing placeholder and argument. The Date field is stored as INTEGER through
 * BuiltInSerializers calls in both directions, and an optional alias changes only the alias
 * getters and the FROM clause.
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

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ReportLog_Schema implements Schema<ReportLog> {
    /**
     * Shared instance built by the no-argument constructor, so it carries no table alias.
     */
    public static final ReportLog_Schema INSTANCE = Schemas.b(new ReportLog_Schema());

    public final ColumnDef<ReportLog, Long> mId;

    public final ColumnDef<ReportLog, Long> mLastInsert;

    public final ColumnDef<ReportLog, String> mStatus;

    public final ColumnDef<ReportLog, Date> mDate;

    public final ColumnDef<ReportLog, String> mToken;

    /**
     * Null means the table is used unaliased: getEscapedTableAlias returns null and
     * getSelectFromTableClause adds no AS part.
     */
    @Nullable
    private final String alias;

    /**
     * Filled once in the constructor, in the same order as getColumns, because newModelFromCursor
     * reads the row by fixed offsets 0 to 4 in that order.
     */
    private final String[] defaultResultColumns;

    public ReportLog_Schema() {
        this(null);
    }

    @NonNull
    public List<ColumnDef<ReportLog, ?>> getColumns() {
        // The order here must match defaultResultColumns, the insert column list and the cursor
        // offsets; reordering one without the others would put values into the wrong fields.
        return Arrays.asList( mLastInsert, mStatus, mDate, mToken, mId );
    }

    @NonNull
    public List<String> getCreateIndexStatements() {
        // The only index is on __last_insert, which matches the INDEXED flag given to mLastInsert
        // in the constructor.
        return Arrays.asList( "CREATE INDEX `index___last_insert_on_ReportLog` ON `ReportLog` (`__last_insert`)" );
    }

    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // Orma.OnConflict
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

        // Leaving out __id lets the database assign the key. The same flag must be passed to
        // bindArgs or convertToArgs, or the 4 or 5 placeholders will not match the bound values.
        if (withoutAutoId) {
            sb.append(" INTO `ReportLog` (`__last_insert`,`status`,`date`,`token`) VALUES (?,?,?,?)");
        } else {
            sb.append(" INTO `ReportLog` (`__last_insert`,`status`,`date`,`token`,`__id`) VALUES (?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    public Class<ReportLog> getModelClass() {
        return ReportLog.class;
    }

    @Nullable
    public String getEscapedTableAlias() {
        // With alias "r" this returns "`r`"; without an alias it returns null rather than an empty
        // string.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    public ColumnDef<ReportLog, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    public String getSelectFromTableClause() {
        // For example, alias "r" gives "`ReportLog` AS `r`".
        return "`ReportLog`"
            + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Nullable
    public String getTableAlias() {
        return alias;
    }

    public ReportLog_Schema(@Nullable Aliases.ColumnPath path) {
        // A null path leaves the schema unaliased. The alias is set before the column definitions
        // below, which receive this schema.
        alias = path != null ? path.d(): null;

        // The primary key is read with getLong and no null check, and the model's id is returned
        // directly for both the value and its stored form.
        mId = new ColumnDef<ReportLog, Long>(this,  "__id", long.class,  "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ReportLog model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int i) {
                return cursor.getLong(i);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ReportLog model) {
                return model.getId();
            }
        };
        // This column is not nullable: the table gives it NOT NULL DEFAULT 0, and it is read
        // without an isNull check.
        mLastInsert = new ColumnDef<ReportLog, Long>(this,  "__last_insert", long.class,  "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ReportLog model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int i) {
                return cursor.getLong(i);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ReportLog model) {
                return model.getLastInsert();
            }
        };
        // Nullable text column; an SQL NULL in the cursor becomes a Java null instead of being
        // read as a string.
        mStatus = new ColumnDef<ReportLog, String>(this,  "status", String.class,  "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ReportLog model) {
                return model.getStatus();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ReportLog model) {
                return model.getStatus();
            }
        };
        // The model holds a Date but the column is INTEGER, so get returns the Date while
        // getSerialized returns the Long written to the table. Null stays null in both directions.
        mDate = new ColumnDef<ReportLog, Date>(this,  "date", Date.class,  "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Date get(@NonNull ReportLog model) {
                return model.getDate();
            }

            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : BuiltInSerializers.f(cursor.getLong(i));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ReportLog model) {
                return model.getDate() != null ? BuiltInSerializers.s(model.getDate()) : null;
            }
        };
        mToken = new ColumnDef<ReportLog, String>(this,  "token", String.class,  "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ReportLog model) {
                return model.getToken();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ReportLog model) {
                return model.getToken();
            }
        };

        // Same order as getColumns, so the columns of a default SELECT line up with the offsets
        // used by newModelFromCursor.
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mStatus.getQualifiedName(),
            mDate.getQualifiedName(),
            mToken.getQualifiedName(),
            mId.getQualifiedName(),
        };

    }

    /**
     * Positions are 1-based and follow the insert column list. Position 5 (__id) is bound only
     * when the statement was built with withoutAutoId false.
     */
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull ReportLog model, boolean withoutAutoId) {
        statement.w( 1, model.getLastInsert());
        // Each nullable field takes a separate branch for null, which passes only the position and
        // no value.
        if (model.getStatus() != null) {
            statement.v( 2, model.getStatus());
        } else {
            statement.A( 2);
        }
        if (model.getDate() != null) {
            statement.w( 3, BuiltInSerializers.s(model.getDate()));
        } else {
            statement.A( 3);
        }
        if (model.getToken() != null) {
            statement.v( 4, model.getToken());
        } else {
            statement.A( 4);
        }

        if (!withoutAutoId) {
            statement.w( 5, model.getId());
        }

    }

    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ReportLog model, boolean withoutAutoId) {
        // Slots for null fields are simply not set and keep the array's default null. For example,
        // with status null and withoutAutoId false the result is [lastInsert, null, dateLong,
        // token, id].
        Object[] result = new Object[withoutAutoId ? 4 : 5];
        result[0] = model.getLastInsert();
        if (model.getStatus() != null) {
            result[1] = model.getStatus();
        }
        if (model.getDate() != null) {
            result[2] = BuiltInSerializers.s(model.getDate());
        }
        if (model.getToken() != null) {
            result[3] = model.getToken();
        }

        if (!withoutAutoId) {
            result[4] = model.getId();
        }

        return result;
    }

    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ReportLog model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        // Null fields get an explicit putNull, so every column key except possibly __id is always
        // present in the result.
        values.put("__last_insert",  model.getLastInsert());
        if (model.getStatus() != null) {
            values.put("status", model.getStatus());
        } else {
            values.putNull("status");
        }
        if (model.getDate() != null) {
            values.put("date", BuiltInSerializers.s(model.getDate()));
        } else {
            values.putNull("date");
        }
        if (model.getToken() != null) {
            values.put("token", model.getToken());
        } else {
            values.putNull("token");
        }

        // __id is included only when the caller wants the id written, as with the insert
        // statement.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    public String getCreateTableStatement() {
        // Because __id is PRIMARY KEY ON CONFLICT REPLACE, inserting a row with an id that already
        // exists replaces the old row instead of failing; AUTOINCREMENT keeps new ids from reusing
        // deleted ones.
        return "CREATE TABLE `ReportLog` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `status` TEXT , `date` INTEGER , `token` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table is absent.
        return "DROP TABLE IF EXISTS `ReportLog`";
    }

    @NonNull
    public String getEscapedTableName() {
        return "`ReportLog`";
    }

    @NonNull
    public String getTableName() {
        return "ReportLog";
    }

    @NonNull
    public ReportLog newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        ReportLog model = new ReportLog();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setDate(cursor.isNull(offset + 2) ? null : BuiltInSerializers.f(cursor.getLong(offset + 2)));
        model.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        model.setId(cursor.getLong(offset + 4));
        return model;
    }
}
