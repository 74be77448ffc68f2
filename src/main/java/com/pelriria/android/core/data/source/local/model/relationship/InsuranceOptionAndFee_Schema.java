/*
 * Maps InsuranceOptionAndFee objects to an SQLite table for the Orma library, with four integer
 * columns: an auto-incremented __id key, an indexed __last_insert value, and two nullable
 * model1/model2 references that must be unique as a pair. The ColumnDef fields read each value
 * from a model or from a cursor. bindArgs, convertToArgs and convertToContentValues write a model
 * out, and newModelFromCursor reads one back. The string getters supply the CREATE, DROP, index
 * and INSERT text. All of these use one column order: __last_insert, model1, model2, __id. A
 * shared instance is registered through Schemas when the class loads.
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

public class InsuranceOptionAndFee_Schema implements Schema<InsuranceOptionAndFee> {
    /**
     * The shared registered instance is built with the no-argument constructor, so it has no alias
     * and its SQL uses the bare table name.
     */
    public static final InsuranceOptionAndFee_Schema INSTANCE = Schemas.register(new InsuranceOptionAndFee_Schema());

    /**
     * Primary key column. The model's id is a primitive long here, so it never reads as null, and
     * AUTO_VALUE lets the database assign it.
     */
    public final ColumnDef<InsuranceOptionAndFee, Long> mId = new ColumnDef<InsuranceOptionAndFee, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @Override
        @NonNull
        public Long get(@NonNull InsuranceOptionAndFee model) {
            return model.getId();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull InsuranceOptionAndFee model) {
            return model.getId();
        }
    };

    /**
     * Non-null indexed column. getCreateIndexStatements creates its index, and the table gives it
     * DEFAULT 0.
     */
    public final ColumnDef<InsuranceOptionAndFee, Long> mLastInsert = new ColumnDef<InsuranceOptionAndFee, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @Override
        @NonNull
        public Long get(@NonNull InsuranceOptionAndFee model) {
            return model.getLastInsert();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull InsuranceOptionAndFee model) {
            return model.getLastInsert();
        }
    };

    /**
     * Nullable reference stored as "model1". Together with model2 it forms the UNIQUE pair in the
     * table definition.
     */
    public final ColumnDef<InsuranceOptionAndFee, Long> mId1 = new ColumnDef<InsuranceOptionAndFee, Long>(this, "model1", Long.class, "INTEGER", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Long get(@NonNull InsuranceOptionAndFee model) {
            return model.getId1();
        }

        @Override
        @Nullable
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            // isNull is checked first because getLong returns a primitive and cannot report SQL
            // NULL, so a missing reference would be indistinguishable from 0.
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull InsuranceOptionAndFee model) {
            return model.getId1();
        }
    };

    /**
     * Second nullable reference, stored as "model2". It is read and written the same way as
     * model1.
     */
    public final ColumnDef<InsuranceOptionAndFee, Long> mId2 = new ColumnDef<InsuranceOptionAndFee, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Long get(@NonNull InsuranceOptionAndFee model) {
            return model.getId2();
        }

        @Override
        @Nullable
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull InsuranceOptionAndFee model) {
            return model.getId2();
        }
    };

    /**
     * Alias name taken from the column path given to the constructor. It is null for INSTANCE, and
     * every alias-aware getter falls back to the plain table name in that case.
     */
    @Nullable
    private final String $alias;
    /**
     * Built once in the constructor. Its order must match the offsets 0 to 3 that
     * newModelFromCursor reads.
     */
    private final String[] $defaultResultColumns;

    public InsuranceOptionAndFee_Schema() {
        this(null);
    }

    /**
     * Copies the alias name out of the path, then builds the default select list in the order
     * __last_insert, model1, model2, __id.
     */
    public InsuranceOptionAndFee_Schema(@Nullable Aliases.ColumnPath $alias) {
        this.$alias = $alias != null ? $alias.getAlias() : null;
        this.$defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()};
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull InsuranceOptionAndFee model, boolean insertsPrimaryKey) {
        // Placeholders 1 to 3 follow the column order of the INSERT text. __last_insert is a
        // primitive, so it is always bound as a value.
        stmt.bindLong(1, model.getLastInsert());

        // A missing reference binds SQL NULL rather than 0. SQLite treats NULLs as distinct under
        // UNIQUE, so such rows never collide on the model1/model2 pair.
        if (model.getId1() != null) {
            stmt.bindLong(2, (long) model.getId1());
        } else {
            stmt.bindNull(2);
        }

        if (model.getId2() != null) {
            stmt.bindLong(3, (long) model.getId2());
        } else {
            stmt.bindNull(3);
        }

        // The id fills the fourth placeholder only when the flag is false; when it is true, just
        // three values are bound.
        if (!insertsPrimaryKey) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull InsuranceOptionAndFee model, boolean insertsPrimaryKey) {
        // The array has 3 slots when the id is left out and 4 otherwise. For example, with the
        // flag true and model1 null, the result is {lastInsert, null, model2}.
        Object[] result = new Object[insertsPrimaryKey ? 3 : 4];
        int i = 0;
        result[i++] = model.getLastInsert();
        if (model.getId1() != null) {
            result[i++] = model.getId1();
        } else {
            // Skipping the slot leaves its default null and keeps model2 at index 2 whatever
            // model1 holds.
            i++;
        }
        if (model.getId2() != null) {
            result[i++] = model.getId2();
        } else {
            i++;
        }
        if (!insertsPrimaryKey) {
            result[i] = model.getId();
        }
        return result;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull InsuranceOptionAndFee model, boolean insertsPrimaryKey) {
        // Keys are the raw column names. Unlike the array form, null references are written
        // explicitly with putNull.
        ContentValues result = new ContentValues();
        result.put("__last_insert", model.getLastInsert());
        if (model.getId1() != null) {
            result.put("model1", model.getId1());
        } else {
            result.putNull("model1");
        }
        if (model.getId2() != null) {
            result.put("model2", model.getId2());
        } else {
            result.putNull("model2");
        }
        if (!insertsPrimaryKey) {
            result.put("__id", model.getId());
        }
        return result;
    }

    @Override
    @NonNull
    public InsuranceOptionAndFee newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads four consecutive columns starting at offset, so the model can sit after other
        // columns in a joined row. For example, offset 5 reads columns 5 to 8.
        InsuranceOptionAndFee model = new InsuranceOptionAndFee();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @Override
    @NonNull
    public List<ColumnDef<InsuranceOptionAndFee, ?>> getColumns() {
        return Arrays.<ColumnDef<InsuranceOptionAndFee, ?>>asList(mLastInsert, mId1, mId2, mId);
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_InsuranceOptionAndFee` ON `InsuranceOptionAndFee` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Both REPLACE rules delete an existing row and keep the new one. This happens when an
        // insert reuses an __id, or when it repeats a model1/model2 pair in which both values are
        // non-null.
        return "CREATE TABLE `InsuranceOptionAndFee` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` INTEGER , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `InsuranceOptionAndFee`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Backticks quote the alias in the same way the table and column names are quoted
        // elsewhere in this class.
        return this.$alias != null ? '`' + this.$alias + '`' : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`InsuranceOptionAndFee`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @NonNull
    public Class<InsuranceOptionAndFee> getModelClass() {
        return InsuranceOptionAndFee.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "InsuranceOptionAndFee";
    }

    @Override
    @NonNull
    public ColumnDef<InsuranceOptionAndFee, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias "t", this yields `InsuranceOptionAndFee` AS `t`.
        return "`InsuranceOptionAndFee`" + (this.$alias != null ? " AS `" + this.$alias + '`' : "");
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean excludesPrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Each OnConflict value maps to an "INSERT OR ..." prefix. NONE adds nothing, so the ON
        // CONFLICT clauses in the table definition apply. Any other value throws
        // IllegalArgumentException.
        switch (onConflict) {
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // The three-column form leaves __id to AUTOINCREMENT. The four-column form adds __id last,
        // matching position 4 in bindArgs.
        if (excludesPrimaryKey) {
            sb.append(" INTO `InsuranceOptionAndFee` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `InsuranceOptionAndFee` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }
}
