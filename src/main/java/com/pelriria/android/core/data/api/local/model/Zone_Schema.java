/*
 * Describes the Zone table to the Orma library: its two long columns, the SQL that creates and
 * drops the table and its index, and how a Zone object maps to and from a database row. Each
 * column is a ColumnDef that reads its value either from the model or from a Cursor. One fixed
 * column order, __last_insert then __id, is shared by the result columns, getColumns, the INSERT
 * text, bindArgs, convertToArgs and newModelFromCursor, so changing it in one place means changing
 * it in all of them. INSTANCE is built with no alias, while the constructor taking a column path
 * sets the alias used by the FROM clause.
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

import java.util.Arrays;
import java.util.List;

public class Zone_Schema implements Schema<Zone> {
    /**
     * Primary key column __id, flagged as primary key with an automatic, autoincrementing value,
     * matching the key definition in the CREATE TABLE text.
     */
    public final ColumnDef<Zone, Long> mId;

    /**
     * The INDEXED flag on __last_insert corresponds to the single statement returned by
     * getCreateIndexStatements.
     */
    public final ColumnDef<Zone, Long> mLastInsert;

    /**
     * Shared schema built through the no-argument constructor, so its alias is null.
     */
    public static final Zone_Schema INSTANCE = Schemas.b(new Zone_Schema());

    @Nullable
    private final String alias;

    private final String[] defaultResultColumns;

    public Zone_Schema() {
        this(null);
    }

    public Zone_Schema(@Nullable Aliases.ColumnPath path) {
        // With no column path the alias stays null, and the escaped alias and the FROM clause then
        // fall back to the plain table name.
        this.alias = path != null ? path.d() : null;
        this.mId = new ColumnDef<Zone, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Zone model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
            // The serialized value equals the model value because a long is stored in an INTEGER
            // column without conversion.
            @NonNull
            @Override
            public Long getSerialized(@NonNull Zone model) {
                return model.getId();
            }
        };
        this.mLastInsert = new ColumnDef<Zone, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Zone model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull Zone model) {
                return model.getLastInsert();
            }
        };
        // This order must match the cursor offsets read in newModelFromCursor: __last_insert at
        // offset 0 and __id at offset 1.
        this.defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public Class<Zone> getModelClass() {
        return Zone.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Zone";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Zone`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias z this yields `Zone` AS `z`; with no alias it is just `Zone`.
        return getEscapedTableName() + (alias != null ? " AS " + getEscapedTableAlias() : "");
    }

    @NonNull
    @Override
    public List<ColumnDef<Zone, ?>> getColumns() {
        return Arrays.asList(
            mLastInsert,
            mId
        );
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Zone` ON `Zone` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert rejects NULL and defaults to 0, and an insert that reuses an existing __id
        // replaces the old row because of ON CONFLICT REPLACE on the key.
        return "CREATE TABLE `Zone` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Zone`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict final int onConflict, final boolean excludePrimaryKey) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 1 to 5 add the matching SQLite conflict clause and 0 adds none; any other code
        // throws IllegalArgumentException before the rest of the SQL is built.
        switch(onConflict) {
        case 0:
            // no conflict clause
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
        // Leaving __id out of the column list lets SQLite assign it. For example, onConflict 5
        // with excludePrimaryKey true gives INSERT OR REPLACE INTO `Zone` (`__last_insert`) VALUES
        // (?).
        if (excludePrimaryKey) {
            sb.append(" INTO `Zone` (`__last_insert`) VALUES (?)");
        } else {
            sb.append(" INTO `Zone` (`__last_insert`,`__id`) VALUES (?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Zone model, boolean excludePrimaryKey) {
        stmt.w(1, model.getLastInsert());
        // __id is supplied only when the key appears in the INSERT column list, which keeps the
        // number of bound values equal to the number of placeholders.
        if (!excludePrimaryKey) {
            stmt.w(2, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Zone model, boolean excludePrimaryKey) {
        // The array length follows the placeholder count: 1 without the key and 2 with it, in
        // INSERT column order.
        Object[] args = new Object[excludePrimaryKey ? 1 : 2];
        args[0] = model.getLastInsert();
        if (!excludePrimaryKey) {
            args[1] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ColumnDef<Zone, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public Zone newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Columns are read relative to offset, so the row can be taken from a wider cursor where
        // Zone's columns do not start at 0. For example, offset 3 reads __last_insert from index 3
        // and __id from index 4.
        Zone model = new Zone();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId(cursor.getLong(offset + 1));
        return model;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Zone model, boolean excludePrimaryKey) {
        // Keys are the unescaped column names, and __id is left out when excludePrimaryKey is
        // true, as in the INSERT text.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (!excludePrimaryKey) {
            values.put("__id", model.getId());
        }
        return values;
    }
}
