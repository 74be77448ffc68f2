/*
 * Describes the ContractField table to Orma: its three columns, the SQL that creates, indexes and
 * drops it, how a model becomes insert arguments or content values, and how a cursor row becomes a
 * model again. One shared INSTANCE is registered when the class initializes. Other instances can
 * carry a table alias taken from a column path, which changes the FROM clause and the escaped
 * alias. Column order matters throughout: defaultResultColumns and newModelFromCursor use
 * last_insert, unique_id, id, and so do the insert statement, bindArgs and convertToArgs, so all
 * of these must change together.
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

public class ContractField_Schema implements Schema<ContractField> {

    /**
     * The single shared schema without an alias, built with a null column path and passed to
     * Schemas.register as the class initializes.
     */
    public static final ContractField_Schema INSTANCE = Schemas.register(new ContractField_Schema());

    /**
     * Null for a schema without an alias; when set, getSelectFromTableClause and
     * getEscapedTableAlias wrap it in backticks.
     */
    @Nullable
    private final String alias;

    @NonNull
    private final String[] defaultResultColumns;

    /**
     * Primary key, flagged as auto value and autoincrement; it is the column the withoutAutoId
     * flag leaves out of inserts, and get and getSerialized both return the model id unchanged.
     */
    public final ColumnDef<ContractField, Long> mId = new ColumnDef<ContractField, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @NonNull
        @Override
        public Long get(@NonNull ContractField model) {
            return model.getId();
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int column) {
            return cursor.getLong(column);
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull ContractField model) {
            return model.getId();
        }
    };

    /**
     * The INDEXED flag matches the index in getCreateIndexStatements; reads and writes pass the
     * long through unchanged.
     */
    public final ColumnDef<ContractField, Long> mLastInsert = new ColumnDef<ContractField, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public Long get(@NonNull ContractField model) {
            return model.getLastInsert();
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int column) {
            return cursor.getLong(column);
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull ContractField model) {
            return model.getLastInsert();
        }
    };

    /**
     * Flags of 0 mean no key and no index; the table declares this column TEXT NOT NULL.
     */
    public final ColumnDef<ContractField, String> mUniqueId = new ColumnDef<ContractField, String>(this, "unique_id", String.class, "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull ContractField model) {
            return model.getUniqueId();
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int column) {
            return cursor.getString(column);
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull ContractField model) {
            return model.getUniqueId();
        }
    };

    public ContractField_Schema() {
        this((Aliases.ColumnPath) null);
    }

    /**
     * Field initializers run before this body, so the three ColumnDef fields already exist when
     * defaultResultColumns is built from their qualified names.
     */
    public ContractField_Schema(@Nullable Aliases.ColumnPath path) {
        if (path == null) {
            alias = null;
        } else {
            alias = path.getAlias();
        }
        // This order fixes the cursor layout that newModelFromCursor expects: index 0 is
        // __last_insert, 1 is unique_id and 2 is __id.
        defaultResultColumns = new String[]{
                this.mLastInsert.getQualifiedName(),
                this.mUniqueId.getQualifiedName(),
                this.mId.getQualifiedName()};
    }

    @NonNull
    @Override
    public ContractField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset lets the row start partway along the cursor; for example, with offset 4 the id is
        // read from column 6.
        ContractField model = new ContractField();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setUniqueId(cursor.getString(offset + 1));
        model.setId(cursor.getLong(offset + 2));
        return model;
    }

    @Override
    public void bindArgs(
            @NonNull OrmaConnection conn,
            @NonNull DatabaseStatement stmt,
            @NonNull ContractField model,
            boolean withoutAutoId) {
        // Positions 1 to 3 follow the column list in getInsertStatement; with withoutAutoId the
        // statement has only two placeholders, so position 3 is left unbound.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getUniqueId());
        if (!withoutAutoId) {
            stmt.bindLong(3, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(
            @NonNull OrmaConnection conn,
            @NonNull ContractField model,
            boolean withoutAutoId) {
        // The array size follows the same rule, 2 slots without the id and 3 with it; for example,
        // (model, false) yields {lastInsert, uniqueId, id}.
        Object[] args = new Object[withoutAutoId ? 2 : 3];
        args[0] = model.getLastInsert();
        // A null unique id is rejected here with IllegalArgumentException before it can reach the
        // NOT NULL column.
        if (model.getUniqueId() == null) {
            throw new IllegalArgumentException("ContractField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.getUniqueId();
        if (!withoutAutoId) {
            args[2] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(
            @NonNull OrmaConnection conn,
            @NonNull ContractField model,
            boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("unique_id", model.getUniqueId());
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public Class<ContractField> getModelClass() {
        return ContractField.class;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // The numeric algorithm picks the OR clause, 0 adds none, and any value outside 0 to 5
        // throws. For example, (4, true) builds INSERT OR IGNORE INTO `ContractField`
        // (`__last_insert`,`unique_id`) VALUES (?,?).
        switch (onConflictAlgorithm) {
            case 5:
                sb.append(" OR REPLACE");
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
            case 0:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        if (withoutAutoId) {
            sb.append(" INTO `ContractField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            sb.append(" INTO `ContractField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public ColumnDef<ContractField, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        sb.append(getEscapedTableName());
        // With alias c this yields `ContractField` AS `c`; without an alias it yields just the
        // escaped table name.
        if (alias != null) {
            sb.append(" AS `").append(alias).append("`");
        }
        return sb.toString();
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<ColumnDef<ContractField, ?>> getColumns() {
        // Builds a new list on each call, in the same column order as defaultResultColumns.
        return Arrays.asList(new ColumnDef[]{this.mLastInsert, this.mUniqueId, this.mId});
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on __id makes an insert with an existing id replace that row instead
        // of failing, unless the statement names its own OR clause; __last_insert defaults to 0
        // when not given.
        return "CREATE TABLE `ContractField` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `unique_id` TEXT NOT NULL, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(new String[]{"CREATE INDEX `index___last_insert_on_ContractField` ON `ContractField` (`__last_insert`)"});
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ContractField`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ContractField";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ContractField`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        if (alias != null) {
            return "`" + alias + "`";
        } else {
            return null;
        }
    }
}
