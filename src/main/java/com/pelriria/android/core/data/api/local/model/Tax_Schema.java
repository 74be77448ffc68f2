/*
 * Describes the Tax table: one ColumnDef per column maps Tax model fields to SQL columns and back.
 * The class also supplies the table's DDL, its insert SQL and the helpers that bind a model's
 * values to that SQL. Each of these members keeps the same column order: last insert, name, total,
 * then id. As a result, cursor positions 0 to 3 and bind positions 1 to 4 line up with the INSERT
 * column list. A Price total is stored as text through PriceStaticAdapter in both directions. A
 * shared INSTANCE has no alias; the path constructor makes aliased schemas.
 */
package com.pelriria.android.core.data.api.local.model;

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
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class Tax_Schema implements Schema<Tax> {

    /**
     * Table alias taken from the column path, or null for the plain table; it feeds the escaped
     * alias and the FROM clause.
     */
    @Nullable
    private final String alias;

    /**
     * Built once in the constructor in the order newModelFromCursor reads, so index 0 is
     * __last_insert and index 3 is __id.
     */
    private final String[] defaultResultColumns;


    /**
     * Registered through Schemas.register when the class is initialised; the no-argument
     * constructor leaves it without an alias.
     */
    public static final Tax_Schema INSTANCE = Schemas.register(new Tax_Schema());

    public final ColumnDef<Tax, Long> mId;

    public final ColumnDef<Tax, Long> mLastInsert;

    public final ColumnDef<Tax, String> mName;

    public final ColumnDef<Tax, Price> mTotal;

    public Tax_Schema() {
        this((Aliases.ColumnPath) null);
    }

    public Tax_Schema(@Nullable Aliases.ColumnPath path) {
        alias = path != null ? path.getAlias() : null;
        // The id column is the primary key, its value is assigned by the database, and it uses
        // AUTOINCREMENT, matching the CREATE TABLE text.
        mId = new ColumnDef<Tax, Long>(this
            , "__id"
            , long.class
            , "INTEGER"
            , ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            public Long get(@NonNull Tax model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Tax model) {
                return model.getId();
            }

            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Marked INDEXED, and getCreateIndexStatements creates the matching index on this column.
        mLastInsert = new ColumnDef<Tax, Long>(this
            , "__last_insert"
            , long.class
            , "INTEGER"
            , ColumnDef.INDEXED) {
            @NonNull
            public Long get(@NonNull Tax model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Tax model) {
                return model.getLastInsert();
            }

            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        mName = new ColumnDef<Tax, String>(this
            , "name"
            , java.lang.String.class
            , "TEXT"
            , ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull Tax model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Tax model) {
                return model.getName();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                int columnIndex) {
                // A SQL NULL is returned as null rather than read through getString.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        mTotal = new ColumnDef<Tax, Price>(this
            , "total"
            , Price.class
            , "TEXT"
            , ColumnDef.NULLABLE) {
            @Nullable
            public Price get(@NonNull Tax model) {
                return model.getTotal();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Tax model) {
                // The serialized value is the adapter's text form, while get returns the Price
                // object itself.
                return PriceStaticAdapter.serialize(model.getTotal());
            }

            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                int columnIndex) {
                // NULL is checked first, so the adapter only deserializes a stored string.
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName() ,
            mName.getQualifiedName() ,
            mTotal.getQualifiedName() ,
            mId.getQualifiedName()
        };
    }

    @NonNull
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL with default 0. The id's ON CONFLICT REPLACE means inserting
        // an id that already exists replaces that row instead of failing.
        return "CREATE TABLE `Tax` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `total` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Tax`";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Tax` ON `Tax` (`__last_insert`)"
            );
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Tax";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Tax`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Backquotes the alias the same way the table name is quoted; a null alias stays null.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    public ColumnDef<Tax, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    public List<ColumnDef<Tax, ?>> getColumns() {
        return Arrays.asList(
            mLastInsert,
            mName,
            mTotal,
            mId
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }


    @NonNull
    public Class<Tax> getModelClass() {
        return Tax.class;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // For example, alias t gives `Tax` AS `t`, and no alias gives just `Tax`.
        return "`Tax`" + (alias != null ? (" AS `" + alias + '`') : "");
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 1 to 5 add OR ROLLBACK, ABORT, FAIL, IGNORE or REPLACE. Code 0 gives a plain
        // INSERT, and any other value throws IllegalArgumentException.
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
        // withoutAutoId drops __id so the database assigns it. The placeholder count, 3 or 4, must
        // match what bindArgs and convertToArgs supply for the same flag.
        if (withoutAutoId) {
            sb.append(" INTO `Tax` (`__last_insert`,`name`,`total`) VALUES (?,?,?)");
        }
        else {
            sb.append(" INTO `Tax` (`__last_insert`,`name`,`total`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    public Tax newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads offset+0 to offset+3 in the default result order. For example, with offset 2, name
        // is read at index 3 and the id at index 5.
        Tax tmp = new Tax();
        tmp.setLastInsert(cursor.getLong(0 + offset));
        tmp.setName(cursor.isNull(1 + offset) ? null : cursor.getString(1 + offset));
        tmp.setTotal(!cursor.isNull(2 + offset) ? PriceStaticAdapter.deserialize(cursor.getString(2 + offset)) : null);
        tmp.setId(cursor.getLong(3 + offset));
        return tmp;
    }

    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
        @NonNull Tax model, boolean withoutAutoId) {
        // Bind indexes are 1-based and follow the INSERT column list; the nullable name and total
        // bind NULL explicitly.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getName() != null) {
            stmt.bindString(2, model.getName());
        }
        else {
            stmt.bindNull(2);
        }
        if (model.getTotal() != null) {
            stmt.bindString(3, PriceStaticAdapter.serialize(model.getTotal()));
        }
        else {
            stmt.bindNull(3);
        }
        // Index 4 is bound only when the statement includes __id, keeping the bound values in step
        // with the placeholders.
        if (!withoutAutoId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Tax model,
        boolean withoutAutoId) {
        // The array length follows withoutAutoId, and a null name or total leaves its slot null.
        Object[] tmp = new Object[withoutAutoId ? 3 : 4];
        tmp[0] = model.getLastInsert();
        if (model.getName() != null) {
            tmp[1] = model.getName();
        }
        if (model.getTotal() != null) {
            tmp[2] = PriceStaticAdapter.serialize(model.getTotal());
        }
        if (!withoutAutoId) {
            tmp[3] = model.getId();
        }
        return tmp;
    }

    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Tax model,
        boolean withoutAutoId) {
        // Keys here are unquoted, unlike the backquoted keys in Tax_Relation's upsert; __id is
        // added only when withoutAutoId is false.
        ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", model.getLastInsert());
        if (model.getName() != null) {
            contentValues.put("name", model.getName());
        }
        else {
            contentValues.putNull("name");
        }
        if (model.getTotal() != null) {
            contentValues.put("total", PriceStaticAdapter.serialize(model.getTotal()));
        }
        else {
            contentValues.putNull("total");
        }
        if (!withoutAutoId) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }
}
