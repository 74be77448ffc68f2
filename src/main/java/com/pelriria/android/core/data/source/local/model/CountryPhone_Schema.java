/*
 * Describes the CountryPhone table to Orma: its four columns, the SQL that creates and drops the
 * table and its index, and how a CountryPhone model becomes statement arguments, bound parameters
 * or ContentValues and is rebuilt from a cursor row. Each of these paths lists the columns in the
 * same order, __last_insert, code, mask, then __id, so cursor offsets, placeholder positions and
 * argument slots line up. withoutId drops the trailing __id in each path. An optional alias lets a
 * query refer to the table under another name.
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

@SuppressWarnings("all")
public class CountryPhone_Schema implements Schema<CountryPhone> {
    /**
     * Shared schema without an alias, passed through Schemas.register before it is stored.
     */
    public static final CountryPhone_Schema INSTANCE = Schemas.register(new CountryPhone_Schema());

    /**
     * Null when the schema was built without a column path; the escaped alias and the AS clause
     * below are then left out.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key __id; its flags mark the key as automatically assigned and autoincrementing, as
     * the create statement also declares.
     */
    public final ColumnDef<CountryPhone, Long> mId;

    /**
     * Indexed column; the matching index comes from getCreateIndexStatements.
     */
    public final ColumnDef<CountryPhone, Long> mLastInsert;

    public final ColumnDef<CountryPhone, String> mCode;

    public final ColumnDef<CountryPhone, String> mMask;

    /**
     * Qualified column names in the order that newModelFromCursor reads by offset, so a row
     * selected with these columns maps back to the model without lookups by name.
     */
    private final String[] defaultResultColumns;

    public CountryPhone_Schema() {
        this(null);
    }

    public CountryPhone_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;
        this.mId = new ColumnDef<CountryPhone, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CountryPhone model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The long columns are read without a null check because the create statement
                // declares __id as the primary key and __last_insert as NOT NULL.
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CountryPhone model) {
                return model.getId();
            }
        };
        this.mLastInsert = new ColumnDef<CountryPhone, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CountryPhone model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CountryPhone model) {
                return model.getLastInsert();
            }
        };
        this.mCode = new ColumnDef<CountryPhone, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CountryPhone model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // code may hold NULL, so a SQL NULL comes back as null instead of going through
                // getString.
                if (cursor.isNull(index)) {
                    return null;
                }
                return cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CountryPhone model) {
                return model.getCode();
            }
        };
        this.mMask = new ColumnDef<CountryPhone, String>(this, "mask", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CountryPhone model) {
                return model.getMask();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // mask may hold NULL as well and is read in the same way as code.
                if (cursor.isNull(index)) {
                    return null;
                }
                return cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CountryPhone model) {
                return model.getMask();
            }
        };
        defaultResultColumns = new String[] {
            this.mLastInsert.getQualifiedName(),
            this.mCode.getQualifiedName(),
            this.mMask.getQualifiedName(),
            this.mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<CountryPhone> getModelClass() {
        return CountryPhone.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CountryPhone";
    }

    @NonNull
    @Override
    public ColumnDef<CountryPhone, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<CountryPhone, ?>> getColumns() {
        // Same order as the insert columns and defaultResultColumns.
        return Arrays.asList(mLastInsert, mCode, mMask, mId);
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CountryPhone`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // With an alias p this returns `p`, and getSelectFromTableClause then returns
        // `CountryPhone` AS `p`.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return getEscapedTableName() + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert defaults to 0, code and mask accept NULL, and an insert that repeats an
        // existing __id replaces that row instead of failing.
        return "CREATE TABLE `CountryPhone` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `code` TEXT , `mask` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CountryPhone`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        final StringBuilder builder = new StringBuilder();
        builder.append("INSERT");

        // Each onConflict value maps to one SQLite conflict clause, e.g. 4 with withoutId true
        // gives INSERT OR IGNORE INTO `CountryPhone` (`__last_insert`,`code`,`mask`) VALUES
        // (?,?,?). Any value outside 0 to 5 throws.
        switch (onConflict) {
            case 0:
                break;

            case 1:
                builder.append(" OR ROLLBACK");
                break;

            case 2:
                builder.append(" OR ABORT");
                break;

            case 3:
                builder.append(" OR FAIL");
                break;

            case 4:
                builder.append(" OR IGNORE");
                break;

            case 5:
                builder.append(" OR REPLACE");
                break;

            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if (withoutId) {
            builder.append(" INTO `CountryPhone` (`__last_insert`,`code`,`mask`) VALUES (?,?,?)");
        } else {
            builder.append(" INTO `CountryPhone` (`__last_insert`,`code`,`mask`,`__id`) VALUES (?,?,?,?)");
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CountryPhone model, boolean withoutId) {
        // Slots follow the insert column order. A null code or mask leaves that slot at the
        // array's default null, and withoutId shortens the array to three to match the
        // three-placeholder statement.
        final Object[] result = new Object[withoutId ? 3 : 4];
        result[0] = model.getLastInsert();
        if (model.getCode() != null) {
            result[1] = model.getCode();
        }
        if (model.getMask() != null) {
            result[2] = model.getMask();
        }
        if (!withoutId) {
            result[3] = model.getId();
        }
        return result;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CountryPhone model, boolean withoutId) {
        // Statement parameters are 1-based, so the slot i of convertToArgs is bound at index i +
        // 1, and a null string is bound explicitly with bindNull.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getCode() != null) {
            stmt.bindString(2, model.getCode());
        } else {
            stmt.bindNull(2);
        }
        if (model.getMask() != null) {
            stmt.bindString(3, model.getMask());
        } else {
            stmt.bindNull(3);
        }
        if (!withoutId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CountryPhone model, boolean withoutId) {
        final ContentValues values = new ContentValues();
        // Keys here are bare column names, while upsertWithoutTransaction builds its own values
        // with backquoted names.
        values.put("__last_insert", model.getLastInsert());
        if (model.getCode() != null) {
            values.put("code", model.getCode());
        } else {
            values.putNull("code");
        }
        if (model.getMask() != null) {
            values.put("mask", model.getMask());
        } else {
            values.putNull("mask");
        }
        if (!withoutId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public CountryPhone newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        final CountryPhone model = new CountryPhone();
        // offset is where this table's four columns start in the cursor, e.g. with offset 2
        // __last_insert is read from column 2 and __id from column 5. The order must match
        // defaultResultColumns.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setMask(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Index name and column match the INDEXED flag set on mLastInsert.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CountryPhone` ON `CountryPhone` (`__last_insert`)");
    }
}
