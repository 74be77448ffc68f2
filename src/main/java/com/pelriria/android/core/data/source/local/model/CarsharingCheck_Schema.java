/*
 * Describes the CarsharingCheck table for the ORM: a table of two long columns, `__last_insert`
 * and the auto-incremented primary key `__id`. It supplies the table and index DDL, INSERT text
 * for a chosen conflict mode, and conversions from a model to bind args, ContentValues or
 * statement bindings, plus a cursor row back to a model. Every one of these lists `__last_insert`
 * first and `__id` second, so the column order must stay the same in all of them. An optional
 * alias, taken from a column path, qualifies column names and the FROM clause.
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

import java.util.Arrays;
import java.util.List;

/** This class represents CarsharingCheck table schema. */
public class CarsharingCheck_Schema implements Schema<CarsharingCheck> {
    /**
     * Null when the schema was built without a path; the escaped alias and the FROM clause then
     * fall back to the bare table name.
     */
    @Nullable
    private final String alias;
    public final ColumnDef<CarsharingCheck, Long> mLastInsert;
    public final ColumnDef<CarsharingCheck, Long> mId;
    private final String[] defaultResultColumns;

    /**
     * Shared alias-free schema, built through the no-argument constructor and passed through
     * Schemas.register.
     */
    public static final CarsharingCheck_Schema INSTANCE =
            Schemas.register(new CarsharingCheck_Schema());

    public CarsharingCheck_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;
        // Primary key column; its flags mark the value as produced by the database, matching
        // PRIMARY KEY AUTOINCREMENT in the create statement.
        this.mId = new ColumnDef<CarsharingCheck, Long>(
                this,
                "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingCheck model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(
                    @NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingCheck model) {
                return model.getId();
            }
        };
        // Indexed column, paired with the single statement returned by getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<CarsharingCheck, Long>(
                this,
                "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingCheck model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(
                    @NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingCheck model) {
                return model.getLastInsert();
            }
        };

        // Position here fixes cursor positions: index 0 holds `__last_insert` and index 1 holds
        // `__id`, which newModelFromCursor relies on.
        this.defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    public CarsharingCheck_Schema() {
        this(null);
    }

    @Override
    @NonNull
    public String getTableName() {
        return "CarsharingCheck";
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
    public String getEscapedTableName() {
        return "`CarsharingCheck`";
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias "c" this yields `CarsharingCheck` AS `c`; with no alias it yields only the
        // escaped table name.
        return new StringBuilder()
                .append("`CarsharingCheck`")
                .append(alias != null ? " AS `" + alias + "`" : "")
                .toString();
    }

    @NonNull
    @Override
    public Class<CarsharingCheck> getModelClass() {
        return CarsharingCheck.class;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the key means an insert that reuses an existing `__id` replaces
        // that row instead of failing; `__last_insert` defaults to 0 when omitted.
        return "CREATE TABLE `CarsharingCheck` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_CarsharingCheck` ON `CarsharingCheck` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingCheck`";
    }

    @NonNull
    @Override
    public ColumnDef<CarsharingCheck, Long> getPrimaryKey() {
        return this.mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<CarsharingCheck, ?>> getColumns() {
        return Arrays.asList(
            this.mLastInsert,
            this.mId
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public CarsharingCheck newModelFromCursor(
            @NonNull OrmaConnection conn,
            @NonNull Cursor cursor,
            int offset) {
        // The offset lets the model be read from a wider row whose columns start later, e.g.
        // offset 3 reads `__last_insert` at 3 and `__id` at 4.
        CarsharingCheck model = new CarsharingCheck();
        model.setLastInsert(cursor.getLong(0 + offset));
        model.setId(cursor.getLong(1 + offset));
        return model;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludePrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            case 5: // replace
                sb.append(" OR REPLACE");
                break;
            case 1: // rollback
                sb.append(" OR ROLLBACK");
                break;
            case 2: // abort
                sb.append(" OR ABORT");
                break;
            case 3: // fail
                sb.append(" OR FAIL");
                break;
            case 4: // ignore
                sb.append(" OR IGNORE");
                break;
            case 0: // none
                break;
            default:
                // Any code outside 0 to 5 is rejected before any SQL is built.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving out `__id` lets SQLite assign the next autoincrement key; the one-placeholder
        // form must match the one-element args from convertToArgs.
        if (excludePrimaryKey) {
            sb.append(" INTO `CarsharingCheck` (`__last_insert`) VALUES (?)");
        }
        else {
            sb.append(" INTO `CarsharingCheck` (`__last_insert`,`__id`) VALUES (?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(
            @NonNull OrmaConnection conn,
            @NonNull CarsharingCheck model,
            boolean excludePrimaryKey) {
        // Array length follows excludePrimaryKey (1 or 2) and its order follows the placeholders
        // of getInsertStatement.
        Object[] args = new Object[excludePrimaryKey ? 1 : 2];
        args[0] = model.getLastInsert();
        if (!excludePrimaryKey) {
            args[1] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(
            @NonNull OrmaConnection conn,
            @NonNull CarsharingCheck model,
            boolean excludePrimaryKey) {
        ContentValues contentValues = new ContentValues();
        // Keys here are bare column names, without the backquotes the relation's upsert uses.
        contentValues.put("__last_insert", model.getLastInsert());
        if (!excludePrimaryKey) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    @Override
    public void bindArgs(
            @NonNull OrmaConnection conn,
            @NonNull DatabaseStatement stmt,
            @NonNull CarsharingCheck model,
            boolean excludePrimaryKey) {
        // Statement indexes are 1-based, so 1 and 2 line up with the placeholders of the INSERT
        // built with the same excludePrimaryKey flag.
        stmt.bindLong(1, model.getLastInsert());
        if (!excludePrimaryKey) {
            stmt.bindLong(2, model.getId());
        }
    }
}
