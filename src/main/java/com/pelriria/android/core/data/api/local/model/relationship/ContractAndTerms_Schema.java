/*
 * Describes the ContractAndTerms table to Orma: its four columns, the SQL to create, index and
 * drop it, and the conversions between a ContractAndTerms object and a database row. Each column
 * is a ColumnDef that reads its value either from a model or from a cursor. The order
 * __last_insert, model1, model2, __id is repeated in the result columns, the insert statement, the
 * bound arguments, the argument array and the cursor reader, so these must change together. An
 * optional alias, taken from the constructor's column path, appears in the FROM clause; the static
 * INSTANCE has none.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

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

import java.util.Arrays;
import java.util.List;

public class ContractAndTerms_Schema implements Schema<ContractAndTerms>
{

    /**
     * Built with no alias and registered with Orma's Schemas registry when the class loads.
     */
    public static final com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Schema INSTANCE = com.github.gfx.android.orma.internal.Schemas.register(new com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Schema());

    @Nullable
    private final String alias;

    /**
     * Qualified column names in the order newModelFromCursor reads them; built once in the
     * constructor, and the same array is returned on every call.
     */
    private final String[] defaultResultColumns;

    public final ColumnDef<ContractAndTerms, Long> mLastInsert;

    public final ColumnDef<ContractAndTerms, String> mId1;

    /**
     * model2 is a nullable INTEGER, unlike model1, which is TEXT.
     */
    public final ColumnDef<ContractAndTerms, Long> mId2;

    /**
     * __id, the primary key; the relation's upsert treats a model whose id is 0 as not yet saved.
     */
    public final ColumnDef<ContractAndTerms, Long> mId;

    public ContractAndTerms_Schema() {
        this(null);
    }

    public ContractAndTerms_Schema(@Nullable Aliases.ColumnPath path) {
        // With no path, the alias stays null, and the table is selected under its plain name.
        this.alias = path != null ? path.d() : null;
        // INDEXED without NULLABLE matches the NOT NULL DEFAULT 0 column and its index, so
        // getFromCursor reads a long with no null check.
        this.mLastInsert = new ColumnDef<ContractAndTerms, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull ContractAndTerms model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull ContractAndTerms model) {
                return model.getLastInsert();
            }
        };
        // NULLABLE and INDEXED; the reader checks isNull so that a NULL column comes back as null.
        this.mId1 = new ColumnDef<ContractAndTerms, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull ContractAndTerms model) {
                return model.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ContractAndTerms model) {
                return model.getId1();
            }
        };
        // Only NULLABLE, so model2 has no index of its own; the isNull check matters because
        // Cursor.getLong returns 0 for NULL, which would hide the difference.
        this.mId2 = new ColumnDef<ContractAndTerms, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull ContractAndTerms model) {
                return model.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getLong(index);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull ContractAndTerms model) {
                return model.getId2();
            }
        };
        // These flags match __id INTEGER PRIMARY KEY AUTOINCREMENT in the create statement.
        this.mId = new ColumnDef<ContractAndTerms, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull ContractAndTerms model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull ContractAndTerms model) {
                return model.getId();
            }
        };
        // Built after all four ColumnDefs exist, because getQualifiedName is called on each of
        // them.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<ContractAndTerms> getModelClass() {
        return ContractAndTerms.class;
    }

    @Nullable
    @Override
    public String getTableAlias()
    {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias()
    {
        // Quotes the alias with backticks, as table and column names are quoted throughout.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @Override
    @NonNull
    public List<ColumnDef<ContractAndTerms, ?>> getColumns()
    {
        // Returns a new list on each call, in the same column order as defaultResultColumns.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ContractAndTerms";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ContractAndTerms`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias "c" this gives `ContractAndTerms` AS `c`; without an alias, just the quoted
        // table name.
        return "`ContractAndTerms`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Table-level ON CONFLICT REPLACE on both the primary key and UNIQUE (model1, model2)
        // makes a plain INSERT replace the clashing row. SQLite treats NULLs as distinct here, so
        // rows with a NULL model1 or model2 never clash on the pair.
        return "CREATE TABLE `ContractAndTerms` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Indexes only __last_insert and model1, matching the INDEXED flags above.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_ContractAndTerms` ON `ContractAndTerms` (`__last_insert`)", "CREATE INDEX `index_model1_on_ContractAndTerms` ON `ContractAndTerms` (`model1`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ContractAndTerms`";
    }

    @NonNull
    @Override
    public ColumnDef<ContractAndTerms, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeAutoIncrement) {
        StringBuilder out = new StringBuilder();
        out.append("INSERT");
        // Maps the OnConflict constant to SQLite's INSERT OR clause; NONE adds nothing and leaves
        // the table's own conflict rules in force, and any other value throws.
        switch (onConflict) {
        case OnConflict.NONE:
            break;
        case OnConflict.ROLLBACK:
            out.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            out.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            out.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            out.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            out.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Leaving out __id drops both the column and its fourth placeholder, so REPLACE with the
        // flag set gives INSERT OR REPLACE INTO `ContractAndTerms`
        // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?). bindArgs must be called with the
        // same flag.
        if (excludeAutoIncrement) {
            out.append(" INTO `ContractAndTerms` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            out.append(" INTO `ContractAndTerms` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return out.toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ContractAndTerms model, boolean excludeAutoIncrement) {
        // Placeholders are 1-based and follow the column order of getInsertStatement; a null
        // model1 or model2 is bound as SQL NULL.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }
        // Placeholder 4 exists only when the statement was built with __id, so this flag must
        // match the one used for getInsertStatement.
        if (!excludeAutoIncrement) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ContractAndTerms model, boolean excludeAutoIncrement) {
        // Three or four slots in insert column order; a null model1 or model2 leaves its slot at
        // the array default of null.
        Object[] args = new Object[excludeAutoIncrement ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!excludeAutoIncrement) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ContractAndTerms model, boolean excludeAutoIncrement) {
        // Writes nulls with putNull, so the model1 and model2 keys are always present and an
        // update sets those columns to NULL instead of leaving them out.
        ContentValues out = new ContentValues();
        out.put("__last_insert", model.getLastInsert());

        if (model.getId1() != null) {
            out.put("model1", model.getId1());
        } else {
            out.putNull("model1");
        }

        if (model.getId2() != null) {
            out.put("model2", model.getId2());
        } else {
            out.putNull("model2");
        }

        if (!excludeAutoIncrement) {
            out.put("__id", model.getId());
        }
        return out;
    }

    // Reads the columns in the order of getDefaultResultColumns(), starting at offset
    @NonNull
    @Override
    public ContractAndTerms newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
        ContractAndTerms model = new ContractAndTerms();
        // __last_insert and __id are read without null checks, since the table declares the first
        // NOT NULL and SQLite assigns the integer primary key.
        model.setLastInsert(c.getLong(offset+0));

        model.setId1((c.isNull(offset+1) ? null : c.getString(offset+1)));

        model.setId2((c.isNull(offset+2) ? null : c.getLong(offset+2)));

        model.setId(c.getLong(offset+3));
        return model;
    }
}
