/*
 * Describes the RideField table to the Orma library: its three columns, the SQL to create, index,
 * drop and insert into it, and conversions between a RideField model and rows, statement arguments
 * or ContentValues. Column order is a contract shared across methods. Reads use last-insert,
 * unique id, then id, and writes bind last-insert and unique id first, with the id last and
 * optional. One registered instance serves unaliased use, while the constructor taking a column
 * path builds a copy under a table alias.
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

public class RideField_Schema implements Schema<RideField> {
    /**
     * Created once when the class loads and passed through Schemas.register. Code needing the
     * unaliased schema uses this instance rather than building another.
     */
    public static final RideField_Schema INSTANCE = Schemas.register(new RideField_Schema());
    public final ColumnDef<RideField, Long> mId;

    public final ColumnDef<RideField, Long> mLastInsert;

    public final ColumnDef<RideField, String> mUniqueId;

    /**
     * Qualified names are fixed at construction, so they carry whatever alias was chosen then.
     */
    private final String[] defaultResultColumns;

    public RideField_Schema() {
        this(null);
    }

    /**
     * With a column path the alias comes from it, otherwise it stays null. Each ColumnDef built
     * below belongs to this instance and so shares that alias.
     */
    public RideField_Schema(@Nullable Aliases.ColumnPath current) {
        alias = current != null ? current.getAlias() : null;
        // The primary key is flagged auto-valued and autoincrement. get and getSerialized both
        // return the model's id, so an id of 0 is written as-is whenever the id column is
        // included.
        mId = new ColumnDef<RideField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RideField model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RideField model) {
                return model.getId();
            }

        };
        // The INDEXED flag matches the index statement returned by getCreateIndexStatements.
        mLastInsert = new ColumnDef<RideField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RideField model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RideField model) {
                return model.getLastInsert();
            }

        };
        // Flags 0 means no key or index. The create statement declares this column NOT NULL.
        mUniqueId = new ColumnDef<RideField, String>(this, "unique_id", String.class, "TEXT", 0) {
            @NonNull
            @Override
            public String get(@NonNull RideField model) {
                return model.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull RideField model) {
                return model.getUniqueId();
            }

        };
        // This order must match the offsets 0, 1 and 2 in newModelFromCursor; reordering one
        // without the other mixes up fields when rows are read.
        defaultResultColumns = new String[] {mLastInsert.getQualifiedName(), mUniqueId.getQualifiedName(), mId.getQualifiedName()};
    }

    @NonNull
    @Override
    public List<ColumnDef<RideField, ?>> getColumns() {
        // Lists the columns in the same order as the default result columns.
        return Arrays.asList(mLastInsert, mUniqueId, mId);
    }

    @NonNull
    @Override
    public ColumnDef<RideField, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Builds the index behind range and ordering filters on last-insert. It refers to the
        // table, so it can only run after the create statement.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_RideField` ON `RideField` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RideField`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias r this yields `RideField` AS `r`; without an alias it yields just the quoted
        // table name.
        return "`RideField`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    /**
     * Null when the schema was built without a column path.
     */
    @Nullable
    private final String alias;

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
                // Codes 0 to 5 map to plain INSERT and the five SQLite conflict clauses. Any other
                // value throws before any SQL text is returned.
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
        // Without the auto id, SQLite picks __id. With it, callers must also supply a third value,
        // as bindArgs and convertToArgs do.
        if (withoutAutoId) {
            sb.append(" INTO `RideField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        }
        else {
            sb.append(" INTO `RideField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the key means an insert with an existing __id replaces that row
        // instead of failing.
        return "CREATE TABLE `RideField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "RideField";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RideField`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public Class<RideField> getModelClass() {
        return RideField.class;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RideField model, boolean withoutAutoId) {
        // Positions 1 and 2 match the column list in getInsertStatement. Position 3 is bound only
        // when the statement includes the id.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getUniqueId());
        if (!withoutAutoId) {
            stmt.bindLong(3, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RideField model, boolean withoutAutoId) {
        // The array length is 2, or 3 when the id is included, matching the placeholders of the
        // chosen insert statement.
        Object[] args = new Object[2 + (withoutAutoId ? 0 : 1)];
        args[0] = model.getLastInsert();
        // A null unique id is rejected here because the column is declared NOT NULL.
        if (model.getUniqueId() == null) {
            throw new IllegalArgumentException("RideField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.getUniqueId();
        if (!withoutAutoId) {
            args[2] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RideField model, boolean withoutAutoId) {
        ContentValues contentValues = new ContentValues();
        // Keys are unquoted here, unlike the backtick-quoted keys in the relation's upsert.
        contentValues.put("__last_insert",  model.getLastInsert());
        contentValues.put("unique_id",  model.getUniqueId());
        if (!withoutAutoId) {
            contentValues.put("__id",  model.getId());
        }
        return contentValues;
    }

    @NonNull
    @Override
    public RideField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // The offset lets a model be read from a wider row. For example, with offset 4, columns 4,
        // 5 and 6 hold last-insert, unique id and id.
        RideField model = new RideField();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setUniqueId(cursor.getString(offset + 1));
        model.setId(cursor.getLong(offset + 2));
        return model;
    }
}
