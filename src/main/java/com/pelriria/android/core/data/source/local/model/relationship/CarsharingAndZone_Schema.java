/*
 * Maps CarsharingAndZone objects to rows of the CarsharingAndZone SQLite table for the Orma
 * library, pairing a text column model1 with an integer column model2 under a unique constraint.
 * Four ColumnDef fields describe the columns. Every row-level method walks them in one fixed
 * order: __last_insert, model1, model2, then __id. That order ties together bindArgs indices 1 to
 * 4, convertToArgs slots 0 to 3, the insert statement's column list, the default result columns
 * and the cursor offsets in newModelFromCursor, so a change to one must be made in all of them. An
 * optional alias, fixed at construction, changes only the table clause and the escaped alias.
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

public class CarsharingAndZone_Schema implements Schema<CarsharingAndZone> {
    /**
     * The shared schema is the instance returned by Schemas.register, built with no alias.
     */
    public final static CarsharingAndZone_Schema INSTANCE =
            Schemas.register(new CarsharingAndZone_Schema());

    /**
     * Built once in the constructor from the qualified column names, in the order
     * newModelFromCursor reads them, so a default SELECT lines up with its cursor offsets.
     */
    private final String[] defaultResultColumns;

    public final ColumnDef<CarsharingAndZone, Long> mId;

    public final ColumnDef<CarsharingAndZone, Long> mLastInsert;

    public final ColumnDef<CarsharingAndZone, String> mId1;

    public final ColumnDef<CarsharingAndZone, Long> mId2;

    /**
     * Null when no ColumnPath is given; otherwise it is the alias that getTableAlias,
     * getEscapedTableAlias and getSelectFromTableClause report.
     */
    @Nullable
    private final String alias;

    public CarsharingAndZone_Schema() {
        this(null);
    }

    public CarsharingAndZone_Schema(@Nullable Aliases.ColumnPath path) {
        alias = path != null ? path.getAlias() : null;

        // Primary key whose value the database assigns; getFromCursor reads it with getLong and
        // does no NULL check.
        mId = new ColumnDef<CarsharingAndZone, Long>(
                this,
                "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @NonNull
            @Override
            public Long get(@NonNull CarsharingAndZone object) {
                return object.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingAndZone object) {
                return object.getId();
            }
        };

        // Indexed INTEGER column with no NULLABLE flag; the create statement gives it NOT NULL
        // DEFAULT 0.
        mLastInsert = new ColumnDef<CarsharingAndZone, Long>(
                this,
                "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED) {

            @NonNull
            @Override
            public Long get(@NonNull CarsharingAndZone object) {
                return object.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingAndZone object) {
                return object.getLastInsert();
            }
        };

        // Nullable TEXT column; getFromCursor checks isNull before reading, so a NULL cell comes
        // back as null.
        mId1 = new ColumnDef<CarsharingAndZone, String>(
                this,
                "model1",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {

            @Nullable
            @Override
            public String get(@NonNull CarsharingAndZone object) {
                return object.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingAndZone object) {
                return object.getId1();
            }
        };

        // Nullable INTEGER column typed as a boxed Long; the isNull check in getFromCursor keeps
        // NULL apart from a stored number.
        mId2 = new ColumnDef<CarsharingAndZone, Long>(
                this,
                "model2",
                Long.class,
                "INTEGER",
                ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public Long get(@NonNull CarsharingAndZone object) {
                return object.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CarsharingAndZone object) {
                return object.getId2();
            }
        };


        // This order must match newModelFromCursor's offsets, not the order in which the fields
        // are built, where mId comes first.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public Class<CarsharingAndZone> getModelClass() {
        return CarsharingAndZone.class;
    }

    @NonNull
    @Override
    public ColumnDef<CarsharingAndZone, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    public void bindArgs(
            @NonNull OrmaConnection conn,
            @NonNull DatabaseStatement statement,
            @NonNull CarsharingAndZone object,
            boolean omitPrimaryKey) {

        // Positions 1 to 3 follow the column list of getInsertStatement, and the primary key goes
        // last at 4 only when the statement includes __id.
        statement.bindLong(1, object.getLastInsert());

        // A null id1 is bound as SQL NULL at the same position, so the positions after it do not
        // shift.
        if (object.getId1() != null) {
            statement.bindString(2, object.getId1());
        } else {
            statement.bindNull(2);
        }

        if (object.getId2() != null) {
            statement.bindLong(3, object.getId2());
        } else {
            statement.bindNull(3);
        }

        if (!omitPrimaryKey) {
            statement.bindLong(4, object.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingAndZone object, boolean omitPrimaryKey) {
        // The array is sized to the placeholders in use: 3 with the primary key omitted, 4 with
        // it. A null id1 or id2 leaves its slot at the array's default null.
        Object[] args = new Object[omitPrimaryKey
                ? 3
                : 4];

        args[0] = object.getLastInsert();
        if (object.getId1() != null) {
            args[1] = object.getId1();
        }
        if (object.getId2() != null) {
            args[2] = object.getId2();
        }

        if (!omitPrimaryKey) {
            args[3] = object.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingAndZone object, boolean omitPrimaryKey) {
        ContentValues values = new ContentValues();
        // Keys are the bare column names, and order does not matter here as it does in bindArgs.
        // Nulls are still put explicitly, so both nullable columns are always present.
        values.put("__last_insert", object.getLastInsert());

        if (object.getId1() != null) {
            values.put("model1", object.getId1());
        } else {
            values.putNull("model1");
        }

        if (object.getId2() != null) {
            values.put("model2", object.getId2());
        } else {
            values.putNull("model2");
        }

        // __id is left out when omitPrimaryKey is set, which lets the database assign it.
        if (!omitPrimaryKey) values.put("__id", object.getId());

        return values;
    }

    @NonNull
    @Override
    public List<ColumnDef<CarsharingAndZone, ?>> getColumns() {
        // Same order as defaultResultColumns and the insert column list.
        return Arrays.<ColumnDef<CarsharingAndZone, ?>>asList(
                mLastInsert,
                mId1,
                mId2,
                mId
        );
    }

    @NonNull
    @Override
    public CarsharingAndZone newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
        // Reads four consecutive columns starting at position. For example, with position 2 it
        // reads __last_insert from 2, model1 from 3, model2 from 4 and __id from 5.
        CarsharingAndZone object = new CarsharingAndZone();

        object.setLastInsert(cursor.getLong(position + 0));

        object.setId1((cursor.isNull(position + 1) ? null : cursor.getString(position + 1)));

        object.setId2((cursor.isNull(position + 2) ? null : cursor.getLong(position + 2)));

        object.setId(cursor.getLong(position + 3));

        return object;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarsharingAndZone";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backquotes the alias, so alias c gives `c`; a null alias gives null.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias c this yields `CarsharingAndZone` AS `c`; with no alias it is just the quoted
        // table name.
        return "`CarsharingAndZone`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarsharingAndZone`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        StringBuilder builder = new StringBuilder();

        builder.append("CREATE TABLE `CarsharingAndZone` (");

        // NOT NULL DEFAULT 0 means an insert that omits this column stores 0 rather than NULL.
        builder.append("`__last_insert` INTEGER NOT NULL DEFAULT 0, ");

        builder.append("`model1` TEXT , ");

        builder.append("`model2` INTEGER , ");

        // ON CONFLICT REPLACE here means inserting a row whose __id already exists deletes the old
        // row first. AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        builder.append("`__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, ");

        // A second row with the same model1 and model2 replaces the first, so each pair appears at
        // most once. SQLite treats NULLs as distinct here, so rows with a NULL in either column
        // never collide.
        builder.append("UNIQUE (model1, model2) ON CONFLICT REPLACE");

        builder.append(")");
        return builder.toString();
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Indexes __last_insert and model1; model2 has no index of its own beyond the unique
        // constraint on the pair.
        return Arrays.<String>asList(
                "CREATE INDEX `index___last_insert_on_CarsharingAndZone` ON `CarsharingAndZone` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_CarsharingAndZone` ON `CarsharingAndZone` (`model1`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingAndZone`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutPrimaryKey) {
        StringBuilder builder = new StringBuilder();

        builder.append("INSERT");

        // Maps each OnConflict constant to SQLite's INSERT OR clause. NONE adds nothing, so the
        // table's own ON CONFLICT REPLACE clauses apply.
        switch (onConflict) {
            case OnConflict.NONE:
                // do nothing.
                break;

            case OnConflict.ROLLBACK:
                builder.append(" OR ROLLBACK");
                break;

            case OnConflict.ABORT:
                builder.append(" OR ABORT");
                break;

            case OnConflict.FAIL:
                builder.append(" OR FAIL");
                break;

            case OnConflict.IGNORE:
                builder.append(" OR IGNORE");
                break;

            case OnConflict.REPLACE:
                builder.append(" OR REPLACE");
                break;

            default:
                // Any value outside the six constants fails here, before a statement is built.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);

        }

        // For example, REPLACE with withoutPrimaryKey gives INSERT OR REPLACE INTO
        // `CarsharingAndZone` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?). Its three
        // placeholders match convertToArgs with the key omitted.
        if (withoutPrimaryKey) {

            builder.append(" INTO `CarsharingAndZone` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {

            builder.append(" INTO `CarsharingAndZone` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }

        return builder.toString();
    }

}
