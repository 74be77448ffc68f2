/*
 * Describes the StatusLog table to the Orma library: its four columns, the SQL to create, drop,
 * index and insert into it, and how a StatusLog model becomes statement arguments and is rebuilt
 * from a cursor. Each column is a ColumnDef subclass that reads its value from the model, from a
 * cursor, or in stored form. Every conversion uses one fixed column order, `__last_insert`,
 * `status`, `date`, `__id`, so the insert SQL, bindArgs, convertToArgs, defaultResultColumns and
 * newModelFromCursor must change together. An optional alias, set at construction, qualifies the
 * table in FROM clauses.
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
import java.util.List;

@SuppressWarnings({"all", "unchecked", "cast"})
public class StatusLog_Schema implements Schema<StatusLog> {

    // Shared instance created with no alias. The new schema is passed through Schemas.b before it
    // is stored.
    public static final StatusLog_Schema INSTANCE = Schemas.b(new StatusLog_Schema());

    // Null when the schema is built without a column path. Otherwise it supplies the table alias
    // used by getEscapedTableAlias and getSelectFromTableClause.
    @Nullable
    private final String alias;

    public final ColumnDef<StatusLog, Long> mId;

    public final ColumnDef<StatusLog, Long> mLastInsert;

    public final ColumnDef<StatusLog, String> mStatus;

    public final ColumnDef<StatusLog, java.util.Date> mDate;

    // Built once in the constructor from the qualified column names, in the order
    // newModelFromCursor reads them.
    private final String[] defaultResultColumns;

    public StatusLog_Schema() {
        this(null);
    }

    @NonNull
    @Override
    public List<ColumnDef<StatusLog, ?>> getColumns() {
        // Same order as the insert columns and the cursor offsets, with the primary key last.
        return Arrays.asList(mLastInsert, mStatus, mDate, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The only index is on `__last_insert`, which matches the INDEXED flag on that column.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_StatusLog` ON `StatusLog` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // For alias s this gives `s`. Without an alias it gives null.
        return alias != null ? '`' + alias + '`' : null;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        final StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // onConflict values 0 to 5 map to plain INSERT, OR ROLLBACK, OR ABORT, OR FAIL, OR IGNORE
        // and OR REPLACE. Any other value throws before the column list is appended.
        switch (onConflict) {
            case 0: {
                break;
            }
            case 1: {
                s.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                s.append(" OR ABORT");
                break;
            }
            case 3: {
                s.append(" OR FAIL");
                break;
            }
            case 4: {
                s.append(" OR IGNORE");
                break;
            }
            case 5: {
                s.append(" OR REPLACE");
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // withoutAutoId drops `__id` from the column list. For example, onConflict 4 with
        // withoutAutoId true gives INSERT OR IGNORE INTO `StatusLog`
        // (`__last_insert`,`status`,`date`) VALUES (?,?,?). The placeholders must stay in step
        // with bindArgs positions 1 to 4.
        if (withoutAutoId) {
            s.append(" INTO `StatusLog` (`__last_insert`,`status`,`date`) VALUES (?,?,?)");
        } else {
            s.append(" INTO `StatusLog` (`__last_insert`,`status`,`date`,`__id`) VALUES (?,?,?,?)");
        }
        return s.toString();
    }

    @NonNull
    @Override
    public Class<StatusLog> getModelClass() {
        return StatusLog.class;
    }

    @NonNull
    @Override
    public ColumnDef<StatusLog, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // For alias s this yields `StatusLog` AS `s`. Without an alias it is just `StatusLog`.
        return new StringBuilder()
                .append("`StatusLog`")
                .append(alias != null ? " AS `" + alias + "`" : "")
                .toString();
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    public StatusLog_Schema(@Nullable final Aliases.ColumnPath current) {
        // The alias is taken from the column path when one is given. With null, the schema refers
        // to the table without an alias.
        this.alias = current != null ? current.d() : null;
        // The primary key is flagged as auto-valued and autoincrement, and the insert statement
        // can leave it out when withoutAutoId is true.
        mId = new ColumnDef<StatusLog, Long>(
                this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull StatusLog model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull StatusLog model) {
                return model.getId();
            }
        };
        mLastInsert = new ColumnDef<StatusLog, Long>(
                this, "__last_insert", long.class, "INTEGER",
                ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull StatusLog model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull StatusLog model) {
                return model.getLastInsert();
            }
        };
        // Status is nullable text. The cursor reader checks isNull first, so a NULL cell becomes
        // null rather than a string.
        mStatus = new ColumnDef<StatusLog, String>(
                this, "status", String.class, "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull StatusLog model) {
                return model.getStatus();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull StatusLog model) {
                return model.getStatus();
            }
        };
        // Date is stored in an INTEGER column, and both reads and writes pass the value through
        // BuiltInSerializers. A NULL cell reads back as null.
        mDate = new ColumnDef<StatusLog, java.util.Date>(
                this, "date", java.util.Date.class, "INTEGER",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull StatusLog model) {
                return model.getDate();
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.f(cursor.getLong(columnIndex));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull StatusLog model) {
                return BuiltInSerializers.s(model.getDate());
            }
        };
        // This order fixes the cursor offsets used by newModelFromCursor: 0 is last insert, 1 is
        // status, 2 is date and 3 is id.
        this.defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mStatus.getQualifiedName(),
                mDate.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
            @NonNull StatusLog model, boolean withoutAutoId) {
        // Positions are 1-based and follow the insert column order. Status and date take a
        // separate call when null, and position 4 is bound only when the statement includes
        // `__id`.
        stmt.w(1, model.getLastInsert());
        if (model.getStatus() != null) {
            stmt.v(2, model.getStatus());
        } else {
            stmt.A(2);
        }
        if (model.getDate() != null) {
            stmt.w(3, BuiltInSerializers.s(model.getDate()));
        } else {
            stmt.A(3);
        }
        if (!withoutAutoId) {
            stmt.w(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull StatusLog model,
            boolean withoutAutoId) {
        // The array length follows withoutAutoId, 3 or 4. A null status or date is left as the
        // array's default null, so each slot still lines up with the insert placeholders.
        final Object[] array = new Object[withoutAutoId ? 3 : 4];
        array[0] = model.getLastInsert();
        if (model.getStatus() != null) {
            array[1] = model.getStatus();
        }
        if (model.getDate() != null) {
            array[2] = BuiltInSerializers.s(model.getDate());
        }
        if (!withoutAutoId) {
            array[3] = model.getId();
        }
        return array;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
            @NonNull StatusLog model, boolean withoutAutoId) {
        // Unlike convertToArgs, null fields are written with putNull, so the key is present and
        // the column is set to NULL.
        ContentValues v = new ContentValues();
        v.put("__last_insert", model.getLastInsert());
        if (model.getStatus() != null) {
            v.put("status", model.getStatus());
        } else {
            v.putNull("status");
        }
        if (model.getDate() != null) {
            v.put("date", BuiltInSerializers.s(model.getDate()));
        } else {
            v.putNull("date");
        }
        if (!withoutAutoId) {
            v.put("__id", model.getId());
        }
        return v;
    }

    @NonNull
    @Override
    public StatusLog newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
            int offset) {
        // Each column is read at offset plus its position, so with offset 2 the id comes from
        // cursor column 5. `__last_insert` and `__id` are read without a null check.
        final StatusLog model = new StatusLog();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setDate(cursor.isNull(offset + 2) ? null : BuiltInSerializers.f(cursor.getLong(offset + 2)));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__id` declares ON CONFLICT REPLACE, so inserting a row whose id already exists replaces
        // the stored row. `__last_insert` is NOT NULL and defaults to 0.
        return "CREATE TABLE `StatusLog` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `status` TEXT , `date` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets this statement run even when the table is absent.
        return "DROP TABLE IF EXISTS `StatusLog`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`StatusLog`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "StatusLog";
    }
}
