/*
 * Maps the RentAndDriverIdentity model onto a four-column SQLite table for the ORMA library. It
 * builds the create, index, insert and drop SQL, and converts models to and from cursors,
 * ContentValues, argument arrays and bound statements. Each column is a ColumnDef whose get and
 * getFromCursor read it from a model or a cursor. One column order is used throughout: last
 * insert, model1, model2, id. Callers must pass the same bindId flag to getInsertStatement and to
 * the conversion methods, because that flag decides whether the id is the fourth placeholder.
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

/**
 * A helper class used by ORMA.
 */
public class RentAndDriverIdentity_Schema implements Schema<RentAndDriverIdentity> {

    /**
     * Shared instance built with no column path, so it has no table alias, and registered through
     * Schemas.register when the class loads.
     */
    public static final RentAndDriverIdentity_Schema INSTANCE = Schemas.register(
            new RentAndDriverIdentity_Schema());

    public final ColumnDef<RentAndDriverIdentity, Long> mLastInsert;

    public final ColumnDef<RentAndDriverIdentity, String> mId1;

    public final ColumnDef<RentAndDriverIdentity, Long> mId2;

    public final ColumnDef<RentAndDriverIdentity, Long> mId;

    /**
     * Column names in the order that newModelFromCursor reads them by offset.
     */
    private final String[] defaultResultColumns;

    /**
     * Null unless a column path was given; used by the select clause and the escaped alias.
     */
    @Nullable
    private final String alias;

    public RentAndDriverIdentity_Schema() {
        this(null);
    }

    public RentAndDriverIdentity_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // The alias is taken only from a non-null column path; a null path leaves the table
        // unaliased.
        alias = columnPath != null ? columnPath.getAlias() : null;

        // The primary key reads with a plain getLong and no null check, unlike the two nullable
        // columns below.
        mId = new ColumnDef<RentAndDriverIdentity, Long>(
                this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull RentAndDriverIdentity model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RentAndDriverIdentity model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int c_index) {
                return c.getLong(c_index);

            }
        };

        mLastInsert = new ColumnDef<RentAndDriverIdentity, Long>(
                this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RentAndDriverIdentity model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RentAndDriverIdentity model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int c_index) {
                return c.getLong(c_index);

            }
        };

        // Nullable text column; getFromCursor checks isNull first because getString and getLong
        // cannot signal SQL NULL as a Java null.
        mId1 = new ColumnDef<RentAndDriverIdentity, String>(
                this, "model1", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull RentAndDriverIdentity model) {
                return model.getId1();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RentAndDriverIdentity model) {
                return model.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int c_index) {
                return c.isNull(c_index) ? null : c.getString(c_index);

            }
        };

        // Declared with the boxed Long class, unlike the id and last-insert columns, so a missing
        // value stays null rather than becoming zero.
        mId2 = new ColumnDef<RentAndDriverIdentity, Long>(
                this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull RentAndDriverIdentity model) {
                return model.getId2();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull RentAndDriverIdentity model) {
                return model.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int c_index) {
                return c.isNull(c_index) ? null : c.getLong(c_index);

            }
        };

        // Built after all four ColumnDefs are assigned, because each entry calls getQualifiedName
        // on one of them.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public Class<RentAndDriverIdentity> getModelClass() {
        return RentAndDriverIdentity.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RentAndDriverIdentity";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean bindId) {
        StringBuilder buf = new StringBuilder();
        buf.append("INSERT");

        switch (onConflict) {
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                buf.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                buf.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                buf.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                buf.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                buf.append(" OR REPLACE");
                break;
            default:
                // An unknown conflict code throws before any SQL is returned.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // When bindId is true the id column is left out, so SQLite assigns it through
        // AUTOINCREMENT. When false, the model's own id fills the fourth placeholder.
        if (bindId) {
            buf.append(" INTO `RentAndDriverIdentity` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        }
        else {
            buf.append(" INTO `RentAndDriverIdentity` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }

        return buf.toString();
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias r this yields `RentAndDriverIdentity` AS `r`; without an alias, just the
        // quoted table name.
        return "`RentAndDriverIdentity`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The table-level UNIQUE pair with ON CONFLICT REPLACE means inserting an existing model1
        // and model2 pair deletes the old row first. Because SQLite treats NULLs as distinct, rows
        // where either value is NULL never collide this way.
        return "CREATE TABLE `RentAndDriverIdentity` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // model2 gets no index of its own here, but the UNIQUE constraint on the pair gives SQLite
        // an index that starts with model1.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RentAndDriverIdentity` ON `RentAndDriverIdentity` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_RentAndDriverIdentity` ON `RentAndDriverIdentity` (`model1`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentAndDriverIdentity`";
    }

    @NonNull
    @Override
    public List<ColumnDef<RentAndDriverIdentity, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mId1,
                mId2,
                mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<RentAndDriverIdentity, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public RentAndDriverIdentity newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
        // Offsets follow the defaultResultColumns order. With offset 5, as in a joined row, the
        // method reads last insert at 5, model1 at 6, model2 at 7 and id at 8.
        final RentAndDriverIdentity model = new RentAndDriverIdentity();

        model.setLastInsert(c.getLong(offset + 0));

        model.setId1(c.isNull(offset + 1) ? null : c.getString(offset + 1));

        model.setId2(c.isNull(offset + 2) ? null : c.getLong(offset + 2));

        model.setId(c.getLong(offset + 3));

        return model;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentAndDriverIdentity model, boolean bindId) {
        final ContentValues values = new ContentValues();

        // Always written, which matches the NOT NULL DEFAULT 0 column.
        values.put("__last_insert", model.getLastInsert());

        if (model.getId1() != null) {
            values.put("model1", model.getId1());
        } else {
            // An explicit putNull writes NULL into the row; leaving the key out would not.
            values.putNull("model1");
        }

        if (model.getId2() != null) {
            values.put("model2", model.getId2());
        } else {
            values.putNull("model2");
        }

        // Same bindId rule as the insert statement: the id goes in only when bindId is false.
        if (!bindId) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentAndDriverIdentity model, boolean bindId) {
        // Null model1 or model2 simply leaves the slot at its default null, which binds as SQL
        // NULL.
        final Object[] values = new Object[bindId ? 3 : 4];

        values[0 + 0] = model.getLastInsert();

        if (model.getId1() != null) {
            values[0 + 1] = model.getId1();
        }

        if (model.getId2() != null) {
            values[0 + 2] = model.getId2();
        }

        if (!bindId) {
            // 4 - 1 is index 3, the fourth placeholder, which exists only in the four-element
            // array.
            values[4 - 1] = model.getId();
        }

        return values;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentAndDriverIdentity model, boolean bindId) {
        // Statement positions are 1-based, so last insert, model1 and model2 bind at 1, 2 and 3,
        // matching the column list in getInsertStatement.
        stmt.bindLong(0 + 1, model.getLastInsert());

        if (model.getId1() != null) {
            stmt.bindString(0 + 2, model.getId1());
        } else {
            stmt.bindNull(0 + 2);
        }

        if (model.getId2() != null) {
            stmt.bindLong(0 + 3, model.getId2());
        } else {
            stmt.bindNull(0 + 3);
        }

        if (!bindId) {
            // Position 4 exists only in the statement built with bindId false.
            stmt.bindLong(4, model.getId());
        }
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backquotes the alias the same way the table name is quoted, or returns null when there
        // is no alias.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RentAndDriverIdentity`";
    }
}
