/*
 * Describes how Tax objects map to the Tax table: its name, an optional alias, the create and drop
 * statements, one index, and one column definition per stored field that can read its value from a
 * model or a cursor. Every method that lists columns uses the same order: __last_insert, name,
 * total, __id. Cursor offsets, statement placeholders and argument arrays therefore line up by
 * position, and changing one of them means changing all. Totals pass through PriceStaticAdapter as
 * text on the way in and are parsed back on the way out. Because the id comes last, inserts with
 * insertAll can drop it and let the database assign it.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class Tax_Schema implements Schema<Tax> {
    /**
     * A shared instance with no alias, built by the no-argument constructor and registered through
     * the Orma Schemas registry.
     */
    public static final Tax_Schema INSTANCE = Schemas.register(new Tax_Schema());

    /**
     * Null unless the schema was built from a column path. When it is set, the escaped alias and
     * the FROM clause include it.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<Tax, Long> mId;

    public final ColumnDef<Tax, Long> mLastInsert;

    public final ColumnDef<Tax, String> mName;

    public final ColumnDef<Tax, Price> mTotal;

    /**
     * Holds the qualified names of all four columns in the common order, computed once in the
     * constructor.
     */
    private final String[] defaultResultColumns;

    public Tax_Schema() {
        this(null);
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
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With no alias this gives `Tax`; with alias t it gives `Tax` AS `t`.
        return "`Tax`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Tax`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __id is declared last, as an autoincrementing primary key that replaces on conflict.
        // __last_insert cannot be null and defaults to 0, while name and total are nullable text.
        return "CREATE TABLE `Tax` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `total` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // The only index is on __last_insert, matching the INDEXED flag given to that column in
        // the constructor.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Tax` ON `Tax` (`__last_insert`)");
    }

    @Override
    @NonNull
    public List<ColumnDef<Tax, ?>> getColumns() {
        // This order must match defaultResultColumns, newModelFromCursor, bindArgs, convertToArgs
        // and getInsertStatement.
        ColumnDef[] defs = {mLastInsert,mName,mTotal,mId,};
        return Arrays.asList(defs);
    }

    @Override
    @NonNull
    public Class<Tax> getModelClass() {
        return Tax.class;
    }

    @Override
    @NonNull
    public ColumnDef<Tax, Long> getPrimaryKey() {
        return this.mId;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    @Override
    @NonNull
    public Tax newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads the four columns starting at offset, so this table's columns can follow other
        // columns in one result row. With offset 2, __last_insert is read at index 2, name at 3,
        // total at 4 and __id at 5. Only the nullable name and total are checked for SQL null.
        Tax instance = new Tax();
        instance.setLastInsert(cursor.getLong(offset + 0));
        instance.setName((cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)));
        instance.setTotal((cursor.isNull(offset + 2) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 2))));
        instance.setId(cursor.getLong(offset + 3));
        return instance;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Tax model, boolean insertAll) {
        // Placeholder indexes start at 1 and follow the insert statement's column order. The
        // fourth one, __id, is bound only when insertAll is false, which matches the
        // three-placeholder statement used otherwise.
        stmt.bindLong( 1, model.getLastInsert());
        if (model.getName() != null) {
            stmt.bindString( 2, model.getName());
        }
        else {
            stmt.bindNull(2);
        }
        if (model.getTotal() != null) {
            stmt.bindString( 3, PriceStaticAdapter.serialize(model.getTotal()));
        }
        else {
            stmt.bindNull(3);
        }
        if (! insertAll) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Tax model, boolean insertAll) {
        // The array has three slots when insertAll drops the id and four otherwise. Slots for a
        // null name or total stay null, because a new array starts filled with nulls.
        Object[] result = new Object[insertAll ? 3 : 4];
        result[0] = model.getLastInsert();
        if (model.getName() != null) {
            result[1] = model.getName();
        }
        if (model.getTotal() != null) {
            result[2] = PriceStaticAdapter.serialize(model.getTotal());
        }
        if (! insertAll) {
            result[3] = model.getId();
        }
        return result;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Tax model, boolean insertAll) {
        // Unlike convertToArgs, a null name or total is written here as an explicit SQL null
        // rather than left out.
        ContentValues result = new ContentValues();
        result.put("__last_insert", model.getLastInsert());
        if (model.getName() != null) {
            result.put("name", model.getName());
        }
        else {
            result.putNull("name");
        }
        if (model.getTotal() != null) {
            result.put("total", PriceStaticAdapter.serialize(model.getTotal()));
        }
        else {
            result.putNull("total");
        }
        if (! insertAll) {
            result.put("__id", model.getId());
        }
        return result;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean insertAll) {
        // Adds an OR clause chosen by the conflict code. Code 0 adds nothing, codes 1 to 5 add
        // ROLLBACK, ABORT, FAIL, IGNORE or REPLACE, and any other code throws. For example, code 5
        // with insertAll false gives INSERT OR REPLACE INTO `Tax`
        // (`__last_insert`,`name`,`total`,`__id`) VALUES (?,?,?,?).
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        switch (onConflict) {
            case 0: {
                // no conflict clause
                break;
            }
            case 1: {
                builder.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                builder.append(" OR ABORT");
                break;
            }
            case 3: {
                builder.append(" OR FAIL");
                break;
            }
            case 4: {
                builder.append(" OR IGNORE");
                break;
            }
            case 5: {
                builder.append(" OR REPLACE");
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // With insertAll the __id column is left out so the database assigns it. The placeholder
        // count must stay equal to what bindArgs and convertToArgs supply.
        if (insertAll) {
            builder.append(" INTO `Tax` (`__last_insert`,`name`,`total`) VALUES (?,?,?)");
        }
        else {
            builder.append(" INTO `Tax` (`__last_insert`,`name`,`total`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }

    public Tax_Schema(@Nullable Aliases.ColumnPath path) {
        // Builds an aliased schema when a column path is given. The alias is stored before any
        // column definition is created, and each of those definitions receives this schema.
        alias = path != null ? path.getAlias() : null;
        // __id is the primary key, with an automatically assigned, autoincrementing value. Its get
        // and getSerialized both return the raw id.
        mId = new ColumnDef<Tax, Long>(
                this,
                "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT
        ) {
            @Override
            @NonNull
            public Long get(@NonNull Tax model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Tax model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // __last_insert is stored unchanged and flagged INDEXED, which matches the create-index
        // statement.
        mLastInsert = new ColumnDef<Tax, Long>(
                this,
                "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED
        ) {
            @Override
            @NonNull
            public Long get(@NonNull Tax model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Tax model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // name is nullable text, and its cursor reader turns SQL null into a Java null.
        mName = new ColumnDef<Tax, String>(
                this,
                "name",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public String get(@NonNull Tax model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Tax model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // total is typed as Price but stored as TEXT. getSerialized returns the string from
        // PriceStaticAdapter, and getFromCursor parses that string back, giving null for SQL null.
        mTotal = new ColumnDef<Tax, Price>(
                this,
                "total",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public Price get(@NonNull Tax model) {
                return model.getTotal();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Tax model) {
                return PriceStaticAdapter.serialize(model.getTotal());
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };
        // This must follow the column definitions because it calls methods on them. Its order
        // matches getColumns and newModelFromCursor.
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mName.getQualifiedName(),
            mTotal.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }
}
