/*
 * Describes the RentAndTerms table to Orma: its create and drop SQL, its indexes, its column
 * definitions, and how a RentAndTerms object is turned into SQL arguments or ContentValues and
 * rebuilt from a cursor row. Every list of columns uses the same order: __last_insert, model1,
 * model2, then __id. Because of that, getColumns, the default result columns, the bind positions,
 * the argument arrays, the insert SQL and newModelFromCursor all line up index for index. The
 * optional alias is fixed in the constructor and only changes the escaped alias and the
 * select-from clause.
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

/**
 * Helper class to provide a schema of {@link RentAndTerms}.
 */
public class RentAndTerms_Schema implements Schema<RentAndTerms> {


    /**
     * Null when the schema was built without a parent column path; getEscapedTableAlias and
     * getSelectFromTableClause both depend on it.
     */
    private final @Nullable java.lang.String $alias;

    @Override
    public @NonNull java.lang.String getTableName() {
        return "RentAndTerms";
    }

    @Override
    public @Nullable java.lang.String getTableAlias() {
        return $alias;
    }

    @Override
    public @NonNull Class<RentAndTerms> getModelClass() {
        return RentAndTerms.class;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // UNIQUE (model1, model2) ON CONFLICT REPLACE means a second row with the same pair
        // replaces the first instead of failing. In SQLite, NULLs count as distinct in a UNIQUE
        // constraint, so rows with a null model1 or model2 never collide this way.
        return "CREATE TABLE `RentAndTerms` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    public @NonNull String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentAndTerms`";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NonNull List<String> getCreateIndexStatements() {
        // These two indexes match the INDEXED flag on mLastInsert and mId1; model2 gets no index
        // of its own. The list from Arrays.asList has a fixed size.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RentAndTerms` ON `RentAndTerms` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_RentAndTerms` ON `RentAndTerms` (`model1`)");
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RentAndTerms`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        if ($alias != null) {
            // With alias r this gives `r`, and the select clause becomes `RentAndTerms` AS `r`.
            return "`" + $alias + "`";
        }
        return null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With no alias the clause is just `RentAndTerms`.
        return getEscapedTableName() + (($alias == null) ? "" : " AS " + getEscapedTableAlias());
    }

    public final ColumnDef<RentAndTerms, Long> mId;

    public final ColumnDef<RentAndTerms, Long> mLastInsert;

    /**
     * Maps the model1 column, not a column named after the field.
     */
    public final ColumnDef<RentAndTerms, java.lang.String> mId1;

    /**
     * Maps the model2 column.
     */
    public final ColumnDef<RentAndTerms, Long> mId2;

    private final @NonNull String[] $defaultResultColumns;


    @Override
    public @NonNull List<ColumnDef<RentAndTerms, ?>> getColumns() {
        // This order must match the create statement, the insert column list and the cursor
        // offsets in newModelFromCursor.
        return Arrays.<ColumnDef<RentAndTerms, ?>>asList(mLastInsert, mId1, mId2, mId);
    }

    public RentAndTerms_Schema(@Nullable Aliases.ColumnPath $parent) {
        this.$alias = ($parent != null) ? $parent.d() : null;

        // The key is read with getLong and no null check, because the column is the integer
        // primary key.
        this.mId = new ColumnDef<RentAndTerms, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull RentAndTerms source) {
                    return source.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentAndTerms source) {
                    return source.getId();
            }

        };

        // Not nullable: the table declares it NOT NULL DEFAULT 0, so the cursor value is read
        // directly.
        this.mLastInsert = new ColumnDef<RentAndTerms, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull RentAndTerms source) {
                    return source.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentAndTerms source) {
                    return source.getLastInsert();
            }

        };

        // Nullable, so a null getter value and a SQL NULL cell both pass through as Java null.
        this.mId1 = new ColumnDef<RentAndTerms, java.lang.String>(this, "model1", java.lang.String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public java.lang.String get(@NonNull RentAndTerms source) {
                    return source.getId1();
            }

            @Override
            @Nullable
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public java.lang.String getSerialized(@NonNull RentAndTerms source) {
                    return source.getId1();
            }

        };

        this.mId2 = new ColumnDef<RentAndTerms, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull RentAndTerms source) {
                    return source.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                    // The isNull check matters because Cursor.getLong returns 0 for NULL, which
                    // would turn a missing model2 into 0.
                    return cursor.isNull(index) ? null : cursor.getLong(index);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull RentAndTerms source) {
                    return source.getId2();
            }

        };

        // Qualified names are kept in the getColumns order, so a row selected with these columns
        // has offsets 0 to 3 as newModelFromCursor expects.
        this.$defaultResultColumns = new String[] {

            mLastInsert.getQualifiedName(),
            mId1.getQualifiedName(),
            mId2.getQualifiedName(),
            mId.getQualifiedName()

        };
    }

    /**
     * Builds the schema with no alias; INSTANCE is created through this constructor.
     */
    public RentAndTerms_Schema() {
        this(null);
    }

    /**
     * Positions are 1-based and must match the placeholders that getInsertStatement produces for
     * the same withoutAutoId value: 1 is __last_insert, 2 is model1, 3 is model2, and 4 is __id
     * only when the id is included. A null model1 or model2 goes through the second statement call
     * instead.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentAndTerms model, boolean withoutAutoId) {
        stmt.w(1 + 0, model.getLastInsert());

        if (model.getId1() != null)
            stmt.v(1 + 1, model.getId1());
        else
            stmt.A(1 + 1);

        if (model.getId2() != null)
            stmt.w(1 + 2, model.getId2());
        else
            stmt.A(1 + 2);

        if (!withoutAutoId)
            stmt.w(1 + 3, model.getId());
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentAndTerms model, boolean withoutAutoId) {
        // With withoutAutoId the array is [lastInsert, model1, model2]; otherwise the id is added
        // as a fourth element.
        int argSize = withoutAutoId ? 3 : 4;

        Object[] args = new Object[argSize];


        args[0] = model.getLastInsert();

        if (model.getId1() != null)
            args[1] = model.getId1();
        else
            args[1] = null;

        if (model.getId2() != null)
            args[2] = model.getId2();
        else
            args[2] = null;


        if (!withoutAutoId)
            args[3] = model.getId();

        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentAndTerms model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();

        values.put("__last_insert", model.getLastInsert());

        if (model.getId1() != null)
            values.put("model1", model.getId1());
        else
            values.putNull("model1");

        if (model.getId2() != null)
            values.put("model2", model.getId2());
        else
            values.putNull("model2");
        // Leaving __id out lets AUTOINCREMENT assign it when the row is inserted.
        if (!withoutAutoId)
            values.put("__id", model.getId());
        return values;
    }

    @Override
    @NonNull
    public RentAndTerms newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is where this table's columns begin in the row. For example, with offset 5,
        // __last_insert is read at 5 and __id at 8.
        RentAndTerms model = new RentAndTerms();

        model.setLastInsert(cursor.getLong(offset + 0));

        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));

        // The id is read with no null check, the same way as the primary key column definition.
        model.setId(cursor.getLong(offset + 3));

        return model;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sql = new StringBuilder();

        sql.append("INSERT");

        // NONE adds nothing, so plain INSERT falls back to the table's own ON CONFLICT REPLACE
        // clauses. For example, IGNORE with withoutAutoId gives INSERT OR IGNORE INTO
        // `RentAndTerms` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
        switch (onConflictAlgorithm) {

        case OnConflict.NONE:

            break;

        case OnConflict.ROLLBACK:

            sql.append(" OR ROLLBACK");

            break;

        case OnConflict.ABORT:

            sql.append(" OR ABORT");

            break;

        case OnConflict.FAIL:

            sql.append(" OR FAIL");

            break;

        case OnConflict.IGNORE:

            sql.append(" OR IGNORE");

            break;

        case OnConflict.REPLACE:

            sql.append(" OR REPLACE");

            break;

        default:
            // Any value other than the six OnConflict constants is rejected before SQL is built.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        if (withoutAutoId) {
            sql.append(" INTO `RentAndTerms` (" + "`__last_insert`," + "`model1`," + "`model2`) VALUES (?,?,?)");
        } else {
            sql.append(" INTO `RentAndTerms` (" + "`__last_insert`," + "`model1`," + "`model2`," + "`__id`) VALUES (?,?,?,?)");
        }

        return sql.toString();
    }

    @Override
    @NonNull
    public ColumnDef<RentAndTerms, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * Shared schema without an alias, built once when the class loads.
     */
    public static final RentAndTerms_Schema INSTANCE = Schemas.b(new RentAndTerms_Schema());
}
