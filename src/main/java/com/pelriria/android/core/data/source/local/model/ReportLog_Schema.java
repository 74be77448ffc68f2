/*
 * Maps ReportLog objects to the `ReportLog` SQLite table for the Orma library. Five ColumnDef
 * fields each read one property from a ReportLog, read it back from a Cursor and give its stored
 * form. The remaining methods supply the table's SQL text and copy a whole object into or out of
 * statement arguments. Every whole-row path relies on one fixed column order: `__last_insert`,
 * `status`, `date`, `token`, then `__id`. That order is shared by the default result columns, the
 * INSERT column lists, the newModelFromCursor offsets, the bind positions and getColumns.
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
import java.util.List;

public class ReportLog_Schema implements Schema<ReportLog> {
    /**
     * Holds whatever Schemas.register returns for a fresh schema built without a table alias,
     * created when the class loads.
     */
    public static final ReportLog_Schema INSTANCE = Schemas.register(new ReportLog_Schema());

    /**
     * Qualified names of all five columns in the order newModelFromCursor reads them, which is why
     * `__id` comes last here rather than first.
     */
    private final String[] defaultResultColumns;
    /**
     * Null when no ColumnPath is given, and then every alias-aware method below falls back to the
     * bare table name.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<ReportLog, Long> mId;
    public final ColumnDef<ReportLog, Long> mLastInsert;
    public final ColumnDef<ReportLog, String> mStatus;
    public final ColumnDef<ReportLog, java.util.Date> mDate;
    public final ColumnDef<ReportLog, String> mToken;

    public ReportLog_Schema() {
        this(null);
    }

    /**
     * The alias is assigned before the column definitions and before defaultResultColumns, which
     * is built from their qualified names.
     */
    public ReportLog_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = columnPath != null ? columnPath.getAlias() : null;

        // Primary key stored as INTEGER; the create statement declares it PRIMARY KEY ON CONFLICT
        // REPLACE AUTOINCREMENT, so a plain insert reusing an existing id replaces that row
        // instead of failing.
        mId = new ColumnDef<ReportLog, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull ReportLog object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Read with getLong and no isNull test, since the key column always holds a value.
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ReportLog object) {
                return object.getId();
            }

        };
        // Indexed INTEGER column; the create statement makes it NOT NULL DEFAULT 0, and
        // getCreateIndexStatements builds its index.
        mLastInsert = new ColumnDef<ReportLog, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull ReportLog object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ReportLog object) {
                return object.getLastInsert();
            }

        };
        // Nullable TEXT column: getFromCursor turns a SQL NULL into a Java null before calling
        // getString.
        mStatus = new ColumnDef<ReportLog, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull ReportLog object) {
                return object.getStatus();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ReportLog object) {
                return object.getStatus();
            }

        };
        // The Date is stored as INTEGER. getSerialized turns it into a Long with
        // BuiltInSerializers.serializeDate, and getFromCursor reverses that with deserializeDate,
        // which is why getSerialized returns Long while the column type is Date.
        mDate = new ColumnDef<ReportLog, java.util.Date>(this, "date", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull ReportLog object) {
                return object.getDate();
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ReportLog object) {
                // A null Date stays null instead of being passed to serializeDate.
                return object.getDate() != null ? BuiltInSerializers.serializeDate(object.getDate()) : null;
            }

        };
        // Nullable TEXT column, handled the same way as status.
        mToken = new ColumnDef<ReportLog, String>(this, "token", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull ReportLog object) {
                return object.getToken();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ReportLog object) {
                return object.getToken();
            }

        };

        // Index 0 is `__last_insert` and index 4 is `__id`, matching the fixed offsets in
        // newModelFromCursor; reordering here without changing those offsets would load values
        // into the wrong fields.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mStatus.getQualifiedName(),
                mDate.getQualifiedName(),
                mToken.getQualifiedName(),
                mId.getQualifiedName(),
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
        return "ReportLog";
    }

    /**
     * Backquoted alias for use in SQL, or null when the schema has no alias.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null?"`" + alias + "`":null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ReportLog`";
    }

    /**
     * With alias r this yields `ReportLog` AS `r`; without an alias it is just `ReportLog` in
     * backquotes.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return "`ReportLog`" + (alias != null?" AS `" + alias + "`":"");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Only `__last_insert` is NOT NULL, with DEFAULT 0; status, date and token accept NULL,
        // and `__id` is assigned by AUTOINCREMENT when an insert leaves it out.
        return "CREATE TABLE `ReportLog` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `status` TEXT , `date` INTEGER , `token` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ReportLog`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Builds a single index, on `__last_insert`, the one non-key column the selector and
        // updater filter on.
        return Arrays.asList(new String[]{
                "CREATE INDEX `index___last_insert_on_ReportLog` ON `ReportLog` (`__last_insert`)"
        });
    }

    /**
     * Maps the OnConflict code onto a clause: 0 adds nothing, 1 to 5 add OR ROLLBACK, ABORT, FAIL,
     * IGNORE or REPLACE, and any other value throws. Example: onConflict 5 with withoutPrimaryKey
     * true gives INSERT OR REPLACE INTO `ReportLog` (`__last_insert`,`status`,`date`,`token`)
     * VALUES (?,?,?,?).
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutPrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            case 0: break;
            case 1: sb.append(" OR ROLLBACK"); break;
            case 2: sb.append(" OR ABORT"); break;
            case 3: sb.append(" OR FAIL"); break;
            case 4: sb.append(" OR IGNORE"); break;
            case 5: sb.append(" OR REPLACE"); break;
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving `__id` out lets SQLite assign it. The placeholder count, four or five, must
        // match what bindArgs and convertToArgs fill for the same flag.
        if (withoutPrimaryKey) {
            sb.append(" INTO `ReportLog` (`__last_insert`,`status`,`date`,`token`) VALUES (?,?,?,?)");
        } else {
            sb.append(" INTO `ReportLog` (`__last_insert`,`status`,`date`,`token`,`__id`) VALUES (?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Class<ReportLog> getModelClass() {
        return ReportLog.class;
    }

    @NonNull
    @Override
    public ColumnDef<ReportLog, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Reads five consecutive columns starting at offset, in the defaultResultColumns order, so the
     * row may begin part-way through a wider cursor. Nullable columns are tested with isNull
     * first, while `__last_insert` and `__id` are read with getLong directly.
     */
    @NonNull
    @Override
    public ReportLog newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        ReportLog result = new ReportLog();
        result.setLastInsert(cursor.getLong(offset + 0));
        result.setStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        result.setDate(cursor.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2)));
        result.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        result.setId(cursor.getLong(offset + 4));
        return result;
    }

    /**
     * Bind positions are 1-based and follow the INSERT column list. When withoutPrimaryKey is
     * true, position 5 is never bound, matching the four-placeholder statement.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ReportLog object, boolean withoutPrimaryKey) {
        stmt.bindLong(1, object.getLastInsert());
        if (object.getStatus() != null) {
            stmt.bindString(2, object.getStatus());
        } else {
            stmt.bindNull(2);
        }
        if (object.getDate() != null) {
            stmt.bindLong(3, BuiltInSerializers.serializeDate(object.getDate()));
        } else {
            stmt.bindNull(3);
        }
        if (object.getToken() != null) {
            stmt.bindString(4, object.getToken());
        } else {
            stmt.bindNull(4);
        }
        if (!withoutPrimaryKey) {
            stmt.bindLong(5, object.getId());
        }
    }

    /**
     * Positional arguments in the same column order but 0-based: 4 entries without the key, 5 with
     * it. A null property is skipped, so its slot keeps the array's default null.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ReportLog object, boolean withoutPrimaryKey) {
        final Object[] args = new Object[withoutPrimaryKey ? (5 - 1) : 5];
        args[0] = object.getLastInsert();
        if (object.getStatus() != null) {
            args[1] = object.getStatus();
        }
        if (object.getDate() != null) {
            args[2] = BuiltInSerializers.serializeDate(object.getDate());
        }
        if (object.getToken() != null) {
            args[3] = object.getToken();
        }
        if (!withoutPrimaryKey) {
            args[4] = object.getId();
        }
        return args;
    }

    /**
     * Keys are plain, unquoted column names. Null properties are written as explicit nulls, so
     * every non-key column is present; `__id` is added only when withoutPrimaryKey is false.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ReportLog object, boolean withoutPrimaryKey) {
        final ContentValues result = new ContentValues();
        result.put("__last_insert", object.getLastInsert());
        if (object.getStatus() != null) {
            result.put("status", object.getStatus());
        } else {
            result.putNull("status");
        }
        if (object.getDate() != null) {
            result.put("date", BuiltInSerializers.serializeDate(object.getDate()));
        } else {
            result.putNull("date");
        }
        if (object.getToken() != null) {
            result.put("token", object.getToken());
        } else {
            result.putNull("token");
        }
        if (!withoutPrimaryKey) {
            result.put("__id", object.getId());
        }
        return result;
    }

    /**
     * Same order as defaultResultColumns, with the primary key last.
     */
    @NonNull
    @Override
    public List<ColumnDef<ReportLog, ?>> getColumns() {
        return Arrays.asList(new ColumnDef[]{
                this.mLastInsert,
                this.mStatus,
                this.mDate,
                this.mToken,
                mId
        });
    }

}
