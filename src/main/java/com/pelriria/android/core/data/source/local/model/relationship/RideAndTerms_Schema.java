/*
 * Describes the RideAndTerms table to Orma. This covers its four columns, the SQL to create and
 * drop the table and its indexes, and how a RideAndTerms object is written to statements and read
 * back from cursors. The constructor fixes the column order __last_insert, model1, model2, __id.
 * The default result columns, getColumns, the insert statement, bindArgs, convertToArgs and
 * newModelFromCursor all follow that order, so positional binding and reading line up. The alias
 * constructor sets the alias that getTableAlias and getSelectFromTableClause report.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.List;

public class RideAndTerms_Schema implements Schema<RideAndTerms> {
    /**
     * These are the column definitions with their SQL types and flags. Each anonymous subclass
     * below maps its column to a model getter and reads the column back from a cursor.
     */
    public final ColumnDef<RideAndTerms, Long> mLastInsert;
    public final ColumnDef<RideAndTerms, String> mId1;
    public final ColumnDef<RideAndTerms, Long> mId2;
    public final ColumnDef<RideAndTerms, Long> mId;

    /**
     * Holds the qualified names in the positional order that newModelFromCursor expects. It is
     * built once in the constructor, and the same array is returned on every call.
     */
    private final String[] defaultResultColumns;

    @Nullable
    private final String alias;

    /**
     * This is the shared instance with no alias, and it is handed to Schemas.register when the
     * class loads.
     */
    public static final RideAndTerms_Schema INSTANCE = Schemas.register((RideAndTerms_Schema) new RideAndTerms_Schema());

    public RideAndTerms_Schema() {
        this((com.github.gfx.android.orma.internal.Aliases.ColumnPath) null);
    }

    public RideAndTerms_Schema(@Nullable final com.github.gfx.android.orma.internal.Aliases.ColumnPath root) {

        super();
        // A null root gives no alias, so the table clauses use the bare table name.
        this.alias = root != null? root.getAlias() : null;

        // This is the primary key. AUTO_VALUE and AUTOINCREMENT let the database pick the id when
        // an insert omits __id, which is what the withoutAutoId variants below do.
        mId = new ColumnDef<RideAndTerms, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull final RideAndTerms model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull final RideAndTerms model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // The INDEXED flag matches the index in getCreateIndexStatements. The table declares this
        // column NOT NULL DEFAULT 0, which fits reading it with getLong and no null check.
        mLastInsert = new ColumnDef<RideAndTerms, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull final RideAndTerms model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull final RideAndTerms model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        mId1 = new ColumnDef<RideAndTerms, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull final RideAndTerms model) {
                return model.getId1();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull final RideAndTerms model) {
                return model.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int columnIndex) {
                // The TEXT column may be NULL, so isNull is checked before getString to return a
                // Java null for a NULL cell.
                return cursor.isNull(columnIndex)? null : cursor.getString(columnIndex);
            }
        };
        // model2 is nullable and not indexed. It appears in the table only as part of the UNIQUE
        // pair with model1.
        mId2 = new ColumnDef<RideAndTerms, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull final RideAndTerms model) {
                return model.getId2();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull final RideAndTerms model) {
                return model.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int columnIndex) {
                return cursor.isNull(columnIndex)? null : cursor.getLong(columnIndex);
            }
        };

        // This order must match the offsets 0 to 3 in newModelFromCursor. Swapping entries would,
        // for example, read __id into lastInsert.
        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @Override
    @NonNull
    public String getTableName() {
        return "RideAndTerms";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Backticks quote the alias for SQL, so alias r becomes `r`. With no alias the result is
        // null.
        return this.alias != null ? "`" + this.alias + "`" : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RideAndTerms`";
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias r this gives `RideAndTerms` AS `r`; without an alias it gives just
        // `RideAndTerms`.
        return "`RideAndTerms`" + (this.alias != null ? " AS `" + this.alias + "`" : "");
    }

    @Override
    @NonNull
    public Class<RideAndTerms> getModelClass() {
        return RideAndTerms.class;
    }

    @Override
    @NonNull
    public List<ColumnDef<RideAndTerms, ?>> getColumns() {
        return java.util.Arrays.asList(
                mLastInsert,
                mId1,
                mId2,
                mId
        );
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Because __id is PRIMARY KEY ON CONFLICT REPLACE, an insert carrying an existing __id
        // replaces that row. UNIQUE (model1, model2) ON CONFLICT REPLACE does the same for a
        // repeated pair. SQLite treats NULLs as distinct in UNIQUE, so rows with a null model1 or
        // model2 never clash on the pair.
        return "CREATE TABLE `RideAndTerms` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RideAndTerms`";
    }

    @Override
    @NonNull
    public ColumnDef<RideAndTerms, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Statement parameters are 1-based and follow the insert column order, from __last_insert at 1
     * through __id at 4. A null model1 or model2 is bound with bindNull rather than skipped.
     */
    @Override
    public void bindArgs(@NonNull final OrmaConnection conn, @NonNull final DatabaseStatement stmt, @NonNull final RideAndTerms model, boolean withoutAutoId) {

        stmt.bindLong(1, (long) model.getLastInsert());

        if (model.getId1() != null) {
            stmt.bindString(2, (String) model.getId1());
        }
        else {
            stmt.bindNull(2);
        }

        if (model.getId2() != null) {
            stmt.bindLong(3, (Long) model.getId2());
        }
        else {
            stmt.bindNull(3);
        }

        // With withoutAutoId the fourth parameter stays unbound, matching the three-placeholder
        // insert statement.
        if (!withoutAutoId) {
            stmt.bindLong(4, (long) model.getId());
        }
        
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull final OrmaConnection conn, @NonNull final RideAndTerms model, boolean withoutAutoId) {
        // The array length follows the placeholder count, 3 or 4. A null id1 or id2 leaves its
        // slot at the array's default null.
        final Object[] args = new Object[withoutAutoId? 3 : 4];

        args[0] = (long) model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = (String) model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = (Long) model.getId2();
        }
        if (!withoutAutoId) {
            args[3] = (long) model.getId();
        }

        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull final OrmaConnection conn, @NonNull final RideAndTerms model, boolean withoutAutoId) {
        final ContentValues values = new ContentValues();

        // Keys here are bare column names without backticks.
        values.put("__last_insert",(long) model.getLastInsert());
        if (model.getId1() != null) {
            values.put("model1", (String) model.getId1());
        }
        else {
            values.putNull("model1");
        }
        if (model.getId2() != null) {
            values.put("model2", (Long) model.getId2());
        }
        else {
            values.putNull("model2");
        }
        // Leaving __id out lets the database assign it.
        if (!withoutAutoId) {
            values.put("__id", (long) model.getId());
        }

        return values;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        final StringBuilder stmt = new StringBuilder();

        stmt.append("INSERT");
        // Maps the OnConflict code to the clause after INSERT. For example, 5 gives INSERT OR
        // REPLACE INTO, while 0 adds nothing.
        switch(onConflict) {
            case 0: {
                break;
            }
            case 5: {
                stmt.append(" OR REPLACE");
                break;
            }
            case 1: {
                stmt.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                stmt.append(" OR ABORT");
                break;
            }
            case 3: {
                stmt.append(" OR FAIL");
                break;
            }
            case 4: {
                stmt.append(" OR IGNORE");
                break;
            }
            // Any code outside 0 to 5 is rejected before a statement is built.
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // Without __id only three placeholders remain, and bindArgs and convertToArgs match this
        // by skipping the id.
        if (withoutAutoId) {
            stmt.append(" INTO `RideAndTerms` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        }
        else {
            stmt.append(" INTO `RideAndTerms` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }

        return stmt.toString();
    }

    @Override
    @NonNull
    public RideAndTerms newModelFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int offset) {
        // offset lets this read a row whose columns start partway along the cursor. With offset 2,
        // __last_insert is read from index 2 and __id from index 5.
        final RideAndTerms model = new RideAndTerms();

        model.setLastInsert(cursor.getLong(offset + 0));
        // isNull is checked first so that a NULL cell becomes a Java null rather than a default
        // value.
        model.setId1(cursor.isNull((1 + offset))? null : cursor.getString(1 + offset));
        model.setId2(cursor.isNull((2 + offset))? null : cursor.getLong(2 + offset));
        model.setId(cursor.getLong(3 + offset));

        return model;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Creates one index each for __last_insert and model1, matching the INDEXED flags on their
        // column definitions. model2 and __id get no index here.
        return java.util.Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RideAndTerms` ON `RideAndTerms` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_RideAndTerms` ON `RideAndTerms` (`model1`)"
        );
    }

    
}
