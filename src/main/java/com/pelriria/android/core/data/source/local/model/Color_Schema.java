/*
 * Maps the Color model to the SQLite table `Color` and back. Four ColumnDef fields give typed
 * access to each column; the remaining methods produce the DDL, the INSERT text, statement
 * bindings, argument arrays, ContentValues and new models read from a Cursor. All of these share
 * one column order: `__last_insert`, `primary`, `secondary`, then `__id` last. That order must
 * stay the same in every method, because binding and cursor reads go by position, not by name. An
 * optional alias, fixed at construction, qualifies column names and the FROM clause.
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

public class Color_Schema
        implements Schema<Color> {

    /**
     * The shared instance is built with no alias and is passed through Schemas.register before
     * being stored.
     */
    public static final Color_Schema INSTANCE =
            Schemas.register(new Color_Schema());

    /**
     * Column definitions
     */
    public final ColumnDef<Color, Long> mId;

    /**
     * Column definitions
     */
    public final ColumnDef<Color, Long> mLastInsert;

    /**
     * Column definitions
     */
    public final ColumnDef<Color, String> mPrimary;

    /**
     * Column definitions
     */
    public final ColumnDef<Color, String> mSecondary;


    /**
     * Qualified column names in the same order that newModelFromCursor reads by offset:
     * `__last_insert` at 0 and `__id` at 3.
     */
    private final String[] defaultResultColumns;

    @Nullable
    private final String alias;

    public Color_Schema() {
        this(null);
    }

    /**
     * A null path leaves alias null, so column names and the FROM clause stay unaliased.
     */
    public Color_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;

        // the alias is set before the columns are created
        mId = new ColumnDef<Color, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Color object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                return cursor.getLong(position);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Color object) {
                return object.getId();
            }
        };

        // INDEXED but not NULLABLE, which matches `NOT NULL DEFAULT 0` in the CREATE TABLE text
        // and the single index created below.
        mLastInsert = new ColumnDef<Color, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Color object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                return cursor.getLong(position);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Color object) {
                return object.getLastInsert();
            }
        };

        mPrimary = new ColumnDef<Color, String>(this, "primary", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Color object) {
                return object.getPrimary();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                // The isNull check turns SQL NULL into a Java null.
                return cursor.isNull(position) ? null : cursor.getString(position);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Color object) {
                return object.getPrimary();
            }
        };

        mSecondary = new ColumnDef<Color, String>(this, "secondary", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Color object) {
                return object.getSecondary();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
                return cursor.isNull(position) ? null : cursor.getString(position);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Color object) {
                return object.getSecondary();
            }
        };

        // Built after all four ColumnDefs exist. The id goes last so the list lines up with the
        // table layout and the cursor offsets.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mPrimary.getQualifiedName(),
                mSecondary.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Color";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks; null when there is no alias.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Color`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        String alias = getTableAlias();
        // With alias "c" this yields "`Color` AS `c`"; without one, just "`Color`".
        return getEscapedTableName()
                + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public ColumnDef<Color, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `primary` and `secondary` have no constraint, so they accept NULL. `__id` replaces any
        // existing row on a key conflict, and AUTOINCREMENT lets SQLite assign it when the column
        // is left out.
        return "CREATE TABLE `Color` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `primary` TEXT , `secondary` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The only index, on `__last_insert`, matching that column's INDEXED flag.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Color` ON `Color` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Color`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0–5 select no clause, ROLLBACK, ABORT, FAIL, IGNORE or REPLACE; any other value
        // throws. For example, 4 with withoutId true gives "INSERT OR IGNORE INTO `Color`
        // (`__last_insert`,`primary`,`secondary`) VALUES (?,?,?)".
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

        // Leaving out `__id` gives three placeholders instead of four, so the database assigns the
        // key.
        if (withoutId) {
            sb.append(" INTO `Color` (`__last_insert`,`primary`,`secondary`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `Color` (`__last_insert`,`primary`,`secondary`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
            @NonNull Color object, boolean withoutId) {
        // Placeholders are numbered from 1 in the column order of getInsertStatement. The id is
        // bound to slot 4 only when the statement includes that slot.
        stmt.bindLong(1, object.getLastInsert());
        if (object.getPrimary() != null) {
            stmt.bindString(2, object.getPrimary());
        } else {
            // A null string is bound as SQL NULL so its placeholder is still filled.
            stmt.bindNull(2);
        }
        if (object.getSecondary() != null) {
            stmt.bindString(3, object.getSecondary());
        } else {
            stmt.bindNull(3);
        }
        if (!withoutId) {
            stmt.bindLong(4, object.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Color object, boolean withoutId) {
        // The array has 3 or 4 slots to match the placeholders. Null strings are left as the
        // array's default null rather than assigned.
        Object[] array = new Object[withoutId ? 3 : 4];
        array[0] = object.getLastInsert();
        if (object.getPrimary() != null) {
            array[1] = object.getPrimary();
        }
        if (object.getSecondary() != null) {
            array[2] = object.getSecondary();
        }
        if (!withoutId) {
            array[3] = object.getId();
        }
        return array;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Color object, boolean withoutId) {
        ContentValues values = new ContentValues();
        // Keys are plain, unescaped column names. putNull writes an explicit NULL, so an update
        // clears the column rather than skipping it.
        values.put("__last_insert", object.getLastInsert());
        if (object.getPrimary() != null) {
            values.put("primary", object.getPrimary());
        } else {
            values.putNull("primary");
        }
        if (object.getSecondary() != null) {
            values.put("secondary", object.getSecondary());
        } else {
            values.putNull("secondary");
        }
        // `__id` is added only when withoutId is false, as in the other conversions.
        if (!withoutId) {
            values.put("__id", object.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public Color newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads columns relative to offset in defaultResultColumns order, so a model can be taken
        // from a wider joined row. With offset 5, for example, `__last_insert` is read at 5 and
        // `__id` at 8.
        Color object = new Color();
        object.setLastInsert(cursor.getLong(offset + 0));
        object.setPrimary(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        object.setSecondary(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        object.setId(cursor.getLong(offset + 3));
        return object;
    }

    @NonNull
    @Override
    public List<ColumnDef<Color, ?>> getColumns() {
        // Same order as defaultResultColumns and the insert column list.
        return Arrays.<ColumnDef<Color, ?>>asList(
                mLastInsert,
                mPrimary,
                mSecondary,
                mId
        );
    }

    @NonNull
    @Override
    public Class<Color> getModelClass() {
        return Color.class;
    }
}
