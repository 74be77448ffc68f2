/*
 * Describes the ContractField table to Orma: its three columns, the SQL to create, drop and index
 * it, and conversions between ContractField objects, cursor rows, statement arguments and
 * ContentValues. INSTANCE is registered when the class loads. The constructor taking a column path
 * gives a copy whose queries use a table alias. defaultResultColumns, getColumns, the insert
 * statement, bindArgs, convertToArgs and newModelFromCursor share one column order: __last_insert,
 * unique_id, then __id.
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

public class ContractField_Schema implements Schema<ContractField> {
    /**
     * Built with the no-argument constructor, so it has no alias, and passed through
     * Schemas.register once.
     */
    public static final ContractField_Schema INSTANCE = Schemas.register(new ContractField_Schema());

    /**
     * Taken from the column path, or null. getTableAlias, getEscapedTableAlias and
     * getSelectFromTableClause all depend on it.
     */
    @Nullable
    private final String alias;

    /**
     * Computed once in the constructor, after the column definitions exist, in the order
     * newModelFromCursor reads them.
     */
    @NonNull
    private final String[] defaultResultColumns;


    /**
     * Column definitions of {@link ContractField} model
     */
    public final ColumnDef<ContractField, Long> mId;

    public final ColumnDef<ContractField, Long> mLastInsert;

    public final ColumnDef<ContractField, String> mUniqueId;

    public ContractField_Schema() {
        this(null);
    }

    public ContractField_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = (columnPath != null) ? columnPath.getAlias() : null;

        // Primary key flagged as auto-valued and AUTOINCREMENT, matching the CREATE TABLE text;
        // get and getSerialized both return the model id.
        mId = new ColumnDef<ContractField, Long>(
            this,
            "__id", long.class, "INTEGER",
            ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ContractField m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                return c.getLong(i);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ContractField model) {
                return model.getId();
            }
        };

        // INDEXED pairs with the single statement in getCreateIndexStatements.
        mLastInsert = new ColumnDef<ContractField, Long>(
            this,
            "__last_insert", long.class, "INTEGER",
            ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ContractField m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                return c.getLong(i);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ContractField model) {
                return model.getLastInsert();
            }
        };
        // Flags 0 give no key, index or auto value; the column is stored as TEXT and read with
        // getString.
        mUniqueId = new ColumnDef<ContractField, String>(
            this,
            "unique_id", String.class, "TEXT",
            0) {
            @NonNull
            @Override
            public String get(@NonNull ContractField m) {
                return m.getUniqueId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                return c.getString(i);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull ContractField model) {
                return model.getUniqueId();
            }
        };

        // Built last because getQualifiedName needs the column definitions assigned above.
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mUniqueId.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`ContractField`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // An alias c yields `c`; with no alias the result is null.
        return (alias != null) ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "ContractField";
    }

    @Override
    @NonNull
    public Class<ContractField> getModelClass() {
        return ContractField.class;
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ContractField`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean primaryKeyAutoIncrement) {
        final StringBuilder criteria = new StringBuilder();
        criteria.append("INSERT");

        // Maps the conflict code to its SQL clause. For example, getInsertStatement(4, true)
        // returns INSERT OR IGNORE INTO `ContractField` (`__last_insert`,`unique_id`) VALUES
        // (?,?). A code of 0 adds nothing, and any code outside 0 to 5 throws
        // IllegalArgumentException.
        switch (onConflict) {
            case 5:
                criteria.append(" OR REPLACE");
                break;

            case 4:
                criteria.append(" OR IGNORE");
                break;

            case 2:
                criteria.append(" OR ABORT");
                break;

            case 1:
                criteria.append(" OR ROLLBACK");
                break;

            case 3:
                criteria.append(" OR FAIL");
                break;

            case 0:
                break;

            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // With an autoincrement key, __id is left out so the database assigns it; otherwise it
        // becomes the third placeholder.
        if (primaryKeyAutoIncrement) {
            criteria.append(" INTO `ContractField` (`__last_insert`,`unique_id`) VALUES (?,?)");
        } else {
            criteria.append(" INTO `ContractField` (`__last_insert`,`unique_id`,`__id`) VALUES (?,?,?)");
        }
        return criteria.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ContractField model, boolean primaryKeyAutoIncrement) {
        // Statement indexes start at 1 and follow the column list of getInsertStatement, so __id
        // binds at 3 only when the statement includes it.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getUniqueId());
        if (!primaryKeyAutoIncrement) {
            stmt.bindLong(3, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ContractField model, boolean primaryKeyAutoIncrement) {
        // The array has two slots when __id is omitted and three otherwise, matching the
        // placeholders of the insert statement.
        final Object[] args = new Object[primaryKeyAutoIncrement ? 2 : 3];
        args[0] = model.getLastInsert();
        // A null unique id stops the conversion here with IllegalArgumentException before it
        // reaches the array.
        if (model.getUniqueId() == null) throw new IllegalArgumentException("ContractField.mUniqueId must not be null, or use @Nullable to declare it as NULL");
        args[1] = model.getUniqueId();
        if (!primaryKeyAutoIncrement) {
            args[2] = model.getId();
        }
        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ContractField model, boolean primaryKeyAutoIncrement) {
        final ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("unique_id", model.getUniqueId());
        // Same rule as the insert statement: __id is added only when the key is not
        // auto-incremented, so the result holds two or three entries.
        if (!primaryKeyAutoIncrement) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public ContractField newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnOffset) {
        // Reads relative to columnOffset, so these columns can start anywhere in the cursor;
        // offsets 0, 1 and 2 follow defaultResultColumns.
        ContractField m = new ContractField();
        m.setLastInsert(c.getLong(columnOffset + 0));
        m.setUniqueId(c.getString(columnOffset + 1));
        m.setId(c.getLong(columnOffset + 2));
        return m;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the key means, in SQLite, that inserting an __id already present
        // replaces that row instead of failing. __last_insert defaults to 0, and unique_id rejects
        // NULL.
        return "CREATE TABLE `ContractField` (`__last_insert` INTEGER NOT NULL DEFAULT 0"
            + ", `unique_id` TEXT NOT NULL"
            + ", `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT"
            + ")";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_ContractField` ON `ContractField` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public List<ColumnDef<ContractField, ?>> getColumns() {
        return Arrays.asList(
            mLastInsert,
            mUniqueId,
            mId
        );
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // For alias c this gives `ContractField` AS `c`; without an alias it gives just the
        // escaped table name.
        return "`ContractField`" + ((alias != null) ? (" AS " + "`" + alias + "`") : "");
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public ColumnDef<ContractField, Long> getPrimaryKey() {
        // mId is the column that ContractField_Relation matches on through mIdEq in reload and
        // upsert.
        return mId;
    }
}
