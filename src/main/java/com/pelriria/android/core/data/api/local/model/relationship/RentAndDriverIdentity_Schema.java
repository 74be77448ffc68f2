/*
 * Maps RentAndDriverIdentity objects to a SQLite table for the Orma library. It holds the table
 * and index statements, builds the insert SQL, and converts a model to statement bindings, an
 * argument array or ContentValues, and a cursor row back to a model. Each instance has an optional
 * alias and four ColumnDef objects, and the constructor builds the default result column list from
 * those objects. Every path uses one column order: __last_insert, model1, model2, __id.
 * newModelFromCursor reads cursor positions in that order, so moving or adding a column means
 * changing getColumns, defaultResultColumns, getInsertStatement, the three converters and
 * newModelFromCursor together.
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
 * Schema class for {@link com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity}.
 */
public class RentAndDriverIdentity_Schema implements Schema<RentAndDriverIdentity> {

    /**
     * Alias text taken from the ColumnPath, or null when the table is addressed by its bare name.
     * getEscapedTableAlias and getSelectFromTableClause both branch on it.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key column __id, flagged AUTOINCREMENT and AUTO_VALUE. It is the one column left out
     * of inserts built with withoutAutoId.
     */
    public final ColumnDef<RentAndDriverIdentity, Long> mId;
    public final ColumnDef<RentAndDriverIdentity, Long> mLastInsert;
    public final ColumnDef<RentAndDriverIdentity, String> mId1;
    public final ColumnDef<RentAndDriverIdentity, Long> mId2;

    private final String[] defaultResultColumns;

    /**
     * Shared instance with no alias, passed through Schemas.register before it is stored.
     */
    public static final RentAndDriverIdentity_Schema INSTANCE = Schemas.register(new RentAndDriverIdentity_Schema());

    public RentAndDriverIdentity_Schema() {
        this(null);
    }

    @Override
    @NonNull
    public Class<RentAndDriverIdentity> getModelClass() {
        return RentAndDriverIdentity.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "RentAndDriverIdentity";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RentAndDriverIdentity`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Example: alias r gives `r`. With no alias the result is null, not an empty pair of
        // backticks.
        return alias != null ? "`" +  alias + "`" : null;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // UNIQUE (model1, model2) ON CONFLICT REPLACE makes SQLite delete an existing row with the
        // same pair before inserting, so each non-null pair is stored once and the kept row
        // carries the newer values. In SQLite, NULLs never clash under UNIQUE, so pairs with a
        // null side can repeat.
        return "CREATE TABLE `RentAndDriverIdentity` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RentAndDriverIdentity`";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // Index statements cover __last_insert and model1; model2 gets no index of its own here.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RentAndDriverIdentity` ON `RentAndDriverIdentity` (`__last_insert`)",
                "CREATE INDEX `index_model1_on_RentAndDriverIdentity` ON `RentAndDriverIdentity` (`model1`)"
        );
    }

    @Override
    @NonNull
    public List<ColumnDef<RentAndDriverIdentity, ?>> getColumns() {
        // Order matches the insert column list and newModelFromCursor's positions; the key mId
        // comes last.
        return Arrays.<ColumnDef<RentAndDriverIdentity, ?>>asList(
                mLastInsert,
                mId1,
                mId2,
                mId
        );
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Example: alias r gives `RentAndDriverIdentity` AS `r`; with no alias only the quoted
        // table name is returned.
        return new StringBuilder()
                .append("`RentAndDriverIdentity`")
                .append(alias != null ? " AS `" +  alias + "`" : "")
                .toString();
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public ColumnDef<RentAndDriverIdentity, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Example: onConflictAlgorithm 4 with withoutAutoId false yields INSERT OR IGNORE INTO
        // `RentAndDriverIdentity` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?).
        StringBuilder b = new StringBuilder();
        b.append("INSERT");

        switch (onConflictAlgorithm) {
        // Code 0 adds no clause, so the ON CONFLICT REPLACE clauses in the table definition decide
        // what happens on a clash.
        case 0:
            break;
        case 1:
            b.append(" OR ROLLBACK");
            break;
        case 2:
            b.append(" OR ABORT");
            break;
        case 3:
            b.append(" OR FAIL");
            break;
        case 4:
            b.append(" OR IGNORE");
            break;
        case 5:
            b.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // withoutAutoId drops __id and its placeholder so SQLite assigns the key. The binders must
        // get the same flag, or the placeholder count and the number of bound values disagree.
        if (withoutAutoId) {
            b.append(" INTO `RentAndDriverIdentity` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            b.append(" INTO `RentAndDriverIdentity` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }

        return b.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RentAndDriverIdentity model, boolean withoutAutoId) {
        // Indexes are 1-based and follow getInsertStatement's column order. __id is bound at 4
        // only when that statement has a fourth placeholder.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindLong(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }

        if (!withoutAutoId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RentAndDriverIdentity model, boolean withoutAutoId) {
        // Length 3 or 4 matches the placeholder count. A null model1 or model2 leaves its slot at
        // the array's default null instead of being set.
        Object[] array = new Object[withoutAutoId ? 3 : 4];
        array[0] = model.getLastInsert();
        if (model.getId1() != null) {
            array[1] = model.getId1();
        }
        if (model.getId2() != null) {
            array[2] = model.getId2();
        }

        if (!withoutAutoId) {
            array[3] = model.getId();
        }

        return array;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RentAndDriverIdentity model, boolean withoutAutoId) {
        ContentValues contentValues = new ContentValues();
        // Keys are the bare column names. Null fields are written with putNull, so the key is
        // still present with a NULL value.
        contentValues.put("__last_insert", model.getLastInsert());
        if (model.getId1() != null) {
            contentValues.put("model1", model.getId1());
        } else {
            contentValues.putNull("model1");
        }
        if (model.getId2() != null) {
            contentValues.put("model2", model.getId2());
        } else {
            contentValues.putNull("model2");
        }

        if (!withoutAutoId) {
            contentValues.put("__id", model.getId());
        }

        return contentValues;
    }

    @Override
    @NonNull
    public RentAndDriverIdentity newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
        RentAndDriverIdentity m = new RentAndDriverIdentity();
        // Reads four consecutive columns from offset in defaultResultColumns order; for example,
        // offset 4 reads columns 4 to 7. __last_insert and __id are read without null checks,
        // matching their NOT NULL and primary key definitions.
        m.setLastInsert(c.getLong(offset + 0));
        m.setId1(c.isNull(offset + 1) ? null : c.getString(offset + 1));
        m.setId2(c.isNull(offset + 2) ? null : c.getLong(offset + 2));
        m.setId(c.getLong(offset + 3));
        return m;
    }

    public RentAndDriverIdentity_Schema(@Nullable Aliases.ColumnPath alias) {
        this.alias = alias != null ? alias.getAlias() : null;


        // Each column subclass supplies get, getFromCursor and getSerialized. For all four columns
        // getSerialized returns the same model value as get.
        mId = new ColumnDef<RentAndDriverIdentity, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTOINCREMENT | ColumnDef.AUTO_VALUE) {
            @Override
            @NonNull
            public Long get(@NonNull RentAndDriverIdentity model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int column) {
                return c.getLong(column);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentAndDriverIdentity model) {
                return model.getId();
            }
        };

        // The INDEXED flag corresponds to the __last_insert index in getCreateIndexStatements.
        mLastInsert = new ColumnDef<RentAndDriverIdentity, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull RentAndDriverIdentity model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int column) {
                return c.getLong(column);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull RentAndDriverIdentity model) {
                return model.getLastInsert();
            }
        };

        // model1 is nullable TEXT. getFromCursor checks isNull so a NULL cell comes back as null
        // rather than a string.
        mId1 = new ColumnDef<RentAndDriverIdentity, String>(this, "model1", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull RentAndDriverIdentity model) {
                return model.getId1();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int column) {
                return c.isNull(column) ? null : c.getString(column);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull RentAndDriverIdentity model) {
                return model.getId1();
            }
        };

        // Declared with boxed Long.class, unlike the primitive long.class of __id and
        // __last_insert, so null passes through get and getFromCursor.
        mId2 = new ColumnDef<RentAndDriverIdentity, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull RentAndDriverIdentity model) {
                return model.getId2();
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int column) {
                return c.isNull(column) ? null : c.getLong(column);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull RentAndDriverIdentity model) {
                return model.getId2();
            }
        };

        // Built only after the four columns are assigned, since reading them earlier would hit
        // null fields. Its order must stay aligned with the cursor positions in
        // newModelFromCursor.
        defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(),
            mId1.getQualifiedName(),
            mId2.getQualifiedName(),
            mId.getQualifiedName()
        };
    }
}
