/*
 * Describes the Color table to the Orma library: its name and optional alias, its four columns
 * with per-column accessors, and the SQL that creates, indexes, drops, inserts into and selects
 * from it. The columns keep one fixed order, __last_insert, primary, secondary, then __id, in
 * getColumns, defaultResultColumns, convertToArgs, bindArgs, newModelFromCursor and
 * getInsertStatement. The auto key comes last, so skipAutoKey can drop it without shifting the
 * other positions. A single unaliased instance is registered as INSTANCE through Schemas.register,
 * and a schema built from a column path carries that path's alias into its alias getters and FROM
 * clause.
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

public class Color_Schema implements Schema<Color> {
    /**
     * Created through the no-argument constructor, which passes null, so this shared instance has
     * no table alias.
     */
    public static final Color_Schema INSTANCE = Schemas.register(new Color_Schema());


    /**
     * {@code __id}: primary key (auto increment)
     */
    public final ColumnDef<Color, Long> mId;

    /**
     * {@code __last_insert}: default value = 0
     */
    public final ColumnDef<Color, Long> mLastInsert;

    /**
     * {@code primary}: nullable
     */
    public final ColumnDef<Color, String> mPrimary;

    /**
     * {@code secondary}: nullable
     */
    public final ColumnDef<Color, String> mSecondary;

    @NonNull
    @Override
    public List<ColumnDef<Color, ?>> getColumns() {
        // Lists the columns in the same order as defaultResultColumns and the insert statement's
        // column list, with __id last.
        return Arrays.asList(
            mLastInsert, mPrimary, mSecondary, mId
        );
    }

    // cache String array
    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public Class<Color> getModelClass() {
        return Color.class;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Color`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Color";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // e.g. an alias of c yields `c`; with no alias the result is null instead of an empty
        // quoted name.
        return alias != null ? "`" + alias + "`" : null;
    }


    @Nullable
    private final String alias;


    /**
     * A null path leaves alias null, so the alias getters return null and getSelectFromTableClause
     * adds no AS part.
     */
    public Color_Schema(@Nullable Aliases.ColumnPath current) {
        this.alias = current != null ? current.getAlias() : null;
        // initialize ColumnDefs
        this.mId = new ColumnDef<Color, Long>(this,
            "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Color model) {
                return model.getId();
            }


            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The key column is read with getLong and no null check, unlike the two text
                // columns.
                return cursor.getLong(columnIndex);}
            @NonNull
            @Override
            public Long getSerialized(@NonNull Color model) {
                return model.getId();
            }
        };
        // Flagged INDEXED to match the index created in getCreateIndexStatements; the reader skips
        // the null check because the table declares this column NOT NULL DEFAULT 0.
        this.mLastInsert = new ColumnDef<Color, Long>(this,
            "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Color model) {
                return model.getLastInsert();
            }


            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);}
            @NonNull
            @Override
            public Long getSerialized(@NonNull Color model) {
                return model.getLastInsert();
            }
        };
        // The two text columns are nullable, so their cursor readers check isNull first and return
        // null instead of calling getString.
        this.mPrimary = new ColumnDef<Color, String>(this,
            "primary", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Color model) {
                return model.getPrimary();
            }


            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);}
            @Nullable
            @Override
            public String getSerialized(@NonNull Color model) {
                return model.getPrimary();
            }
        };
        this.mSecondary = new ColumnDef<Color, String>(this,
            "secondary", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Color model) {
                return model.getSecondary();
            }


            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);}
            @Nullable
            @Override
            public String getSerialized(@NonNull Color model) {
                return model.getSecondary();
            }
        };

        // Built once so getDefaultResultColumns returns the same array on every call; its order
        // gives newModelFromCursor its offsets, 0 for __last_insert through 3 for __id.
        this.defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(), mPrimary.getQualifiedName(), mSecondary.getQualifiedName(), mId.getQualifiedName()
        };
    }

    @SuppressWarnings("unused")
    public Color_Schema() {
        this(null);
    }

    
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Color model, boolean skipAutoKey) {
        // Sized 3 when the auto key is skipped and 4 otherwise, with __id in the last slot, e.g.
        // skipAutoKey true gives lastInsert, primary and secondary at indexes 0 to 2.
        Object[] args = new Object[skipAutoKey ? 3 : 4];
        // preprocessing for `__last_insert`
        args[0] = model.getLastInsert();
        
        // preprocessing for `primary`
        if (model.getPrimary() != null) {
            // A null string leaves this slot at the array's default of null, so no else branch is
            // needed; the same holds for secondary.
            args[1] = model.getPrimary();
        }
        
        // preprocessing for `secondary`
        if (model.getSecondary() != null) {
            args[2] = model.getSecondary();
        }
        
        if (!skipAutoKey) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Color model, boolean skipAutoKey) {
        // Unlike convertToArgs, null strings are written with putNull, so the primary and
        // secondary keys are always present and are set to NULL.
        ContentValues values = new ContentValues();
        // preprocessing for `__last_insert`
        values.put("__last_insert", model.getLastInsert());
        
        // preprocessing for `primary`
        if (model.getPrimary() != null) {
            values.put("primary", model.getPrimary());
        } else {
            values.putNull("primary");
        }
        
        // preprocessing for `secondary`
        if (model.getSecondary() != null) {
            values.put("secondary", model.getSecondary());
        } else {
            values.putNull("secondary");
        }
        
        if (!skipAutoKey) {
            values.put("__id", model.getId());
        }
        return values;
    }

    /**
     * Positions are 1-based and follow getInsertStatement's column list, so the id is bound at 4
     * only when the statement was built with the same skipAutoKey value; a mismatch would leave a
     * placeholder unbound or bind a nonexistent one.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
        @NonNull Color model, boolean skipAutoKey) {
        // `__last_insert`
        stmt.bindLong(1, model.getLastInsert());

        // `primary`
        if (model.getPrimary() != null) {
            stmt.bindString(2, model.getPrimary());
        } else {
            stmt.bindNull(2);
        }
        // `secondary`
        if (model.getSecondary() != null) {
            stmt.bindString(3, model.getSecondary());
        } else {
            stmt.bindNull(3);
        }
        if (!skipAutoKey) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Color newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
        int offset) {
        // offset lets this read a Color from the middle of a wider row, e.g. offset 5 reads
        // __last_insert at 5 and __id at 8, in defaultResultColumns order.
        Color model = new Color();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setPrimary(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setSecondary(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;

    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Indexes __last_insert, the column flagged INDEXED in its ColumnDef.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Color` ON `Color` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __id uses ON CONFLICT REPLACE, so inserting a row whose id already exists replaces the
        // old row, and __last_insert falls back to 0 when an insert omits it.
        return "CREATE TABLE `Color` ("
            + "`__last_insert` INTEGER NOT NULL DEFAULT 0"
            + ", `primary` TEXT "
            + ", `secondary` TEXT "

            + ", `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT"
            + ")";

    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Color`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<Color, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean skipAutoKey) {
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        // NONE adds no clause and any unlisted value throws; e.g. IGNORE with skipAutoKey true
        // yields INSERT OR IGNORE INTO `Color` (`__last_insert`,`primary`,`secondary`) VALUES
        // (?,?,?).
        switch (onConflictAlgorithm) {
        case OnConflict.REPLACE:
            sql.append(" OR REPLACE");
            break;
        case OnConflict.ABORT:
            sql.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            sql.append(" OR FAIL");
            break;
        case OnConflict.ROLLBACK:
            sql.append(" OR ROLLBACK");
            break;
        case OnConflict.IGNORE:
            sql.append(" OR IGNORE");
            break;
        case OnConflict.NONE:
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        if (skipAutoKey) {
            //noinspection StringBufferReplaceableByString
            sql.append(" INTO `Color` (`__last_insert`,`primary`,`secondary`) VALUES (?,?,?)");
        } else {
            sql.append(" INTO `Color` (`__last_insert`,`primary`,`secondary`,`__id`) VALUES (?,?,?,?)");
        }
        return sql.toString();
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With an alias of c this yields `Color` AS `c`; with no alias it is just `Color`.
        return new StringBuilder()
            .append("`Color`")
            .append(alias != null ? " AS `" + alias + "`" : "")
            .toString();
    }
}
