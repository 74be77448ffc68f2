/*
 * Maps the RideAndTerms model to its SQLite table for the Orma object mapper. It holds one column
 * definition per field and the SQL for creating, dropping, indexing and inserting into the table.
 * It converts between RideAndTerms objects and rows three ways: statement bindings, argument
 * arrays and ContentValues. newModelFromCursor reads rows back. Every list of columns here uses
 * the same order, `__last_insert`, `model1`, `model2`, `__id`, and the binding and cursor indexes
 * depend on that order. An optional alias qualifies column names and the table clause when the
 * table is queried under another name.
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
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class RideAndTerms_Schema
        implements Schema<RideAndTerms> {
    public final ColumnDef<RideAndTerms, Long> mId;

    public final ColumnDef<RideAndTerms, Long> mLastInsert;

    public final ColumnDef<RideAndTerms, String> mId1;

    public final ColumnDef<RideAndTerms, Long> mId2;

    /**
     * The shared unaliased schema, registered with Orma's Schemas when the class is loaded;
     * selectors and relations normally use this instance.
     */
    public static final RideAndTerms_Schema INSTANCE = Schemas.register(new RideAndTerms_Schema());

    /**
     * Qualified column names in the same order that newModelFromCursor reads them, so a default
     * SELECT lines up with offsets 0 to 3.
     */
    @NonNull
    private final String[] $defaultResultColumns;

    @NonNull
    @Override
    public List<ColumnDef<RideAndTerms, ?>> getColumns() {
        // Order matches the insert statement and bindArgs, with the primary key last so it can be
        // left off when ids are assigned automatically.
        return Arrays.asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only `__last_insert` and `model1` get indexes of their own; `model2` is covered only as
        // the second column of the table's UNIQUE constraint.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RideAndTerms` ON `RideAndTerms` (`__last_insert`)",

                "CREATE INDEX `index_model1_on_RideAndTerms` ON `RideAndTerms` (`model1`)"

        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        if ($alias != null) {
            return '`' + $alias + '`';
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Turns the Orma conflict constant into SQLite's INSERT OR clause; for example REPLACE
        // gives "INSERT OR REPLACE INTO ...". NONE adds nothing, and any other value throws before
        // any SQL is built.
        switch (onConflictAlgorithm) {
            case OnConflict.NONE:
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // With withoutAutoId the `__id` column and its fourth placeholder are left out, so SQLite
        // assigns the id through AUTOINCREMENT; bindArgs must then bind only three values.
        if (withoutAutoId) {
            sb.append(" INTO `RideAndTerms` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `RideAndTerms` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Class<RideAndTerms> getModelClass() {
        return RideAndTerms.class;
    }

    @NonNull
    @Override
    public ColumnDef<RideAndTerms, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias "r" this gives "`RideAndTerms` AS `r`"; without an alias it is just the
        // escaped table name.
        return "`RideAndTerms`"
                + ($alias != null ? (" AS `" + $alias + '`') : "");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    private final String $alias;

    public RideAndTerms_Schema() {
        this(null);
    }

    public RideAndTerms_Schema(@Nullable Aliases.ColumnPath alias) {
        // The alias is resolved once here, and it must be set before the column definitions below
        // are built because they are created with this schema as their owner.
        $alias = alias != null ? alias.getAlias() : null;

        // Primary key filled in by SQLite; getFromCursor reads it with getLong because the column
        // is never NULL for a stored row.
        mId = new ColumnDef<RideAndTerms, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RideAndTerms object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RideAndTerms object) {
                return object.getId();
            }
        }
        ;

        // Flagged INDEXED to match the `__last_insert` index statement; the table gives it NOT
        // NULL DEFAULT 0.
        mLastInsert = new ColumnDef<RideAndTerms, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RideAndTerms object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RideAndTerms object) {
                return object.getLastInsert();
            }
        }
        ;

        // Nullable text column; the isNull check returns a real null rather than whatever the
        // cursor yields for a SQL NULL.
        mId1 = new ColumnDef<RideAndTerms, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull RideAndTerms object) {
                return object.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RideAndTerms object) {
                return object.getId1();
            }
        }
        ;

        // Declared with boxed Long so a missing value can be null; without the isNull check
        // getLong would turn a SQL NULL into a number.
        mId2 = new ColumnDef<RideAndTerms, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull RideAndTerms object) {
                return object.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull RideAndTerms object) {
                return object.getId2();
            }
        }
        ;
        // Built last because it needs the column objects created above.
        $defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RideAndTerms object, boolean withoutAutoId) {
        // Statement indexes are 1-based and follow the insert column list: 1 `__last_insert`, 2
        // `model1`, 3 `model2`, 4 `__id`.
        stmt.bindLong(1, object.getLastInsert());
        if (object.getId1() != null) {
            stmt.bindString(2, object.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (object.getId2() != null) {
            stmt.bindLong(3, object.getId2());
        } else {
            stmt.bindNull(3);
        }
        // Index 4 exists only in the insert form that includes `__id`; binding it in the
        // three-placeholder form would be out of range.
        if (!withoutAutoId) {
            stmt.bindLong(4, object.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RideAndTerms object, boolean withoutAutoId) {
        // Size follows withoutAutoId (3 or 4); null fields are left as the array's default null
        // instead of being set.
        Object[] result = new Object[withoutAutoId ? 3 : 4];
        result[0] = object.getLastInsert();
        if (object.getId1() != null) {
            result[1] = object.getId1();
        }
        if (object.getId2() != null) {
            result[2] = object.getId2();
        }
        if (!withoutAutoId) {
            result[3] = object.getId();
        }
        return result;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RideAndTerms object, boolean withoutAutoId) {
        ContentValues result = new ContentValues();
        result.put("__last_insert", object.getLastInsert());
        // Nulls are written explicitly with putNull so an update through these values clears the
        // column instead of leaving it out.
        if (object.getId1() != null) {
            result.put("model1", object.getId1());
        } else {
            result.putNull("model1");
        }
        if (object.getId2() != null) {
            result.put("model2", object.getId2());
        } else {
            result.putNull("model2");
        }
        if (!withoutAutoId) {
            result.put("__id", object.getId());
        }
        return result;
    }

    @NonNull
    @Override
    public RideAndTerms newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset lets a row be read when this table's columns start partway along the cursor; the
        // four columns are read at offset to offset plus 3 in the default result order.
        RideAndTerms result = new RideAndTerms();
        int idx = offset;
        result.setLastInsert(cursor.getLong(idx + 0));
        result.setId1(cursor.isNull(idx + 1) ? null : cursor.getString(idx + 1));
        result.setId2(cursor.isNull(idx + 2) ? null : cursor.getLong(idx + 2));
        result.setId(cursor.getLong(idx + 3));
        return result;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // UNIQUE (model1, model2) ON CONFLICT REPLACE means inserting a pair that already exists
        // deletes the old row and stores the new one under a fresh `__id`. SQLite treats NULLs as
        // distinct, so rows where either value is NULL never conflict this way.
        return "CREATE TABLE `RideAndTerms` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes dropping a table that was never created a no-op instead of an error.
        return "DROP TABLE IF EXISTS `RideAndTerms`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RideAndTerms`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RideAndTerms";
    }
}
