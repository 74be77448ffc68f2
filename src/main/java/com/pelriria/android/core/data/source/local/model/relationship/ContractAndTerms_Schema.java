/*
 * Maps ContractAndTerms objects to and from the SQLite table ContractAndTerms for the Orma
 * library, with one ColumnDef per column and the SQL text to create, index, drop and insert into
 * the table. The column order __last_insert, model1, model2, __id is shared by the default result
 * columns, getColumns, the cursor offsets in newModelFromCursor, the bind positions in bindArgs
 * and both insert statements, so a change to one must be made in all. The shared INSTANCE is
 * registered with Schemas when the class loads. The alias constructor gives a schema whose select
 * clause and escaped alias use a table alias.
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
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class ContractAndTerms_Schema implements Schema<ContractAndTerms> {

    /**
     * Registered once at class load so other code can look the schema up instead of building its
     * own unaliased copy.
     */
    public static final ContractAndTerms_Schema INSTANCE = Schemas.register(new ContractAndTerms_Schema());

    /**
     * Column definition for the primary key {@code __id}.
     */
    public final ColumnDef<ContractAndTerms, Long> mId;

    /**
     * Column definition for {@code __last_insert}.
     */
    public final ColumnDef<ContractAndTerms, Long> mLastInsert;

    /**
     * Column definition for {@code model1}.
     */
    public final ColumnDef<ContractAndTerms, String> mId1;

    /**
     * Column definition for {@code model2}.
     */
    public final ColumnDef<ContractAndTerms, Long> mId2;

    /**
     * Null means no alias; getTableAlias, getEscapedTableAlias and getSelectFromTableClause all
     * branch on it.
     */
    @Nullable
    private final String alias;
    /**
     * Built once in the constructor in the same order newModelFromCursor reads, so a row fetched
     * with these columns decodes at offsets 0 to 3.
     */
    private final String[] defaultResultColumns;

    public ContractAndTerms_Schema() {
        this(null);
    }

    public ContractAndTerms_Schema(@Nullable Aliases.ColumnPath alias) {
        // Only the alias text is kept from the ColumnPath; the no-argument constructor passes null
        // here.
        this.alias = (alias != null ? alias.getAlias() : null);
        // Getter and serialized form both read getId, and the cursor value is read without a null
        // check because the primary key column is never NULL.
        this.mId = new ColumnDef<ContractAndTerms, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull ContractAndTerms source) {
                return source.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull ContractAndTerms source) {
                return source.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Indexed and not nullable, matching the NOT NULL DEFAULT 0 column and the index created
        // in getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<ContractAndTerms, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull ContractAndTerms source) {
                return source.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull ContractAndTerms source) {
                return source.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Nullable text column, so the cursor reader checks isNull before getString to return null
        // for a stored NULL.
        this.mId1 = new ColumnDef<ContractAndTerms, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull ContractAndTerms source) {
                return source.getId1();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull ContractAndTerms source) {
                return source.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // The isNull check below matters because Android's Cursor.getLong returns 0 for a NULL,
        // which would turn a missing model2 into 0.
        this.mId2 = new ColumnDef<ContractAndTerms, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull ContractAndTerms source) {
                return source.getId2();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull ContractAndTerms source) {
                return source.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
        this.defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()};
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ContractAndTerms source, boolean rowId) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", Long.valueOf(source.getLastInsert()));
        if (source.getId1() != null) {
            contentValues.put("model1", source.getId1());
        }
        else {
            // An explicit NULL is stored so the value set clears model1 on update instead of
            // leaving the key out and keeping the old value.
            contentValues.putNull("model1");
        }
        if (source.getId2() != null) {
            contentValues.put("model2", source.getId2());
        }
        else {
            contentValues.putNull("model2");
        }
        if (!rowId) {
            contentValues.put("__id", Long.valueOf(source.getId()));
        }
        return contentValues;
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ContractAndTerms source, boolean rowId) {
        // Three or four slots in insert-statement order; a null id1 or id2 leaves its slot as a
        // Java null.
        final Object[] _result = new Object[rowId ? 3 : 4];
        _result[0] = Long.valueOf(source.getLastInsert());
        if (source.getId1() != null) {
            _result[1] = source.getId1();
        }
        if (source.getId2() != null) {
            _result[2] = source.getId2();
        }
        if (!rowId) {
            _result[3] = Long.valueOf(source.getId());
        }
        return _result;
    }

    @Override
    @NonNull
    public ContractAndTerms newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        // columnOffset is where this table's columns begin in the cursor; with offset 2,
        // lastInsert is read at 2, model1 at 3, model2 at 4 and id at 5.
        final ContractAndTerms _model = new ContractAndTerms();
        _model.setLastInsert(cursor.getLong(0 + columnOffset));
        _model.setId1(cursor.isNull(1 + columnOffset) ? null : cursor.getString(1 + columnOffset));
        _model.setId2(cursor.isNull(2 + columnOffset) ? null : cursor.getLong(2 + columnOffset));
        _model.setId(cursor.getLong(3 + columnOffset));
        return _model;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ContractAndTerms model, boolean forInsert) {
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1());
        }
        else {
            stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        }
        else {
            stmt.bindNull(3);
        }
        if (!forInsert) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public List<ColumnDef<ContractAndTerms, ?>> getColumns() {
        // Same order as defaultResultColumns and the bind positions.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public ColumnDef<ContractAndTerms, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ContractAndTerms";
    }

    @Override
    @NonNull
    public Class<ContractAndTerms> getModelClass() {
        return ContractAndTerms.class;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Example: alias c gives the escaped form `c`.
        return (alias != null ? "`" + alias + "`" : null);
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`ContractAndTerms`";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        final String escapedName = getEscapedTableName();
        // Example: with alias c this returns `ContractAndTerms` AS `c`; without an alias just the
        // escaped table name.
        return escapedName + (alias != null ? " AS `" + alias + "`" : "");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // The unique (model1, model2) constraint replaces an existing row with the same pair, so
        // at most one row per pair survives; SQLite treats NULLs as distinct here, so rows with a
        // NULL model1 or model2 are not replaced this way.
        return "CREATE TABLE `ContractAndTerms` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ContractAndTerms`";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Only __last_insert and model1 get explicit indexes; lookups on model2 alone have none.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_ContractAndTerms` ON `ContractAndTerms` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_ContractAndTerms` ON `ContractAndTerms` (`model1`)");
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutRowId) {
        // Each accepted code adds its conflict clause; 0x00 leaves a plain INSERT, and any code
        // not listed throws IllegalArgumentException. Example: 0x05 with withoutRowId true gives
        // INSERT OR REPLACE INTO `ContractAndTerms` (`__last_insert`,`model1`,`model2`) VALUES
        // (?,?,?).
        final StringBuilder _sql = new StringBuilder();
        _sql.append("INSERT");
        switch (conflictAlgorithm){
            case 0x00: break;
            case 0x05: {
                _sql.append(" OR REPLACE");
                break;
            }
            case 0x02: {
                _sql.append(" OR ABORT");
                break;
            }
            case 0x04: {
                _sql.append(" OR IGNORE");
                break;
            }
            case 0x01: {
                _sql.append(" OR ROLLBACK");
                break;
            }
            case 0x03: {
                _sql.append(" OR FAIL");
                break;
            }
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        // The short form omits __id so the database assigns it; bindArgs with forInsert true binds
        // exactly these three placeholders.
        if (withoutRowId) {
            _sql.append(" INTO `ContractAndTerms` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        }
        else {
            _sql.append(" INTO `ContractAndTerms` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return _sql.toString();
    }
}
