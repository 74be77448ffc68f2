/*
 * Describes the UserGroupAndUser table to the Orma runtime. It covers the table's four columns,
 * how a model becomes statement arguments or ContentValues, how a cursor row becomes a model, and
 * the SQL to create, drop, index and insert into the table. Several methods share one column
 * order, __last_insert, model1, model2, then __id: defaultResultColumns, getColumns, bindArgs,
 * convertToArgs, newModelFromCursor and the insert statement, so a change to one must be matched
 * in all the others. A shared instance without an alias is registered once, and the alias
 * constructor makes variants whose FROM clause carries the alias.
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

@SuppressWarnings("all")
public class UserGroupAndUser_Schema implements Schema<UserGroupAndUser> {

    /**
     * This is the primary key, read directly from the model. The AUTO_VALUE and AUTOINCREMENT
     * flags match the AUTOINCREMENT key in the create statement.
     */
    public final ColumnDef<UserGroupAndUser, Long> mId;

    /**
     * Marked INDEXED, which matches the single statement returned by getCreateIndexStatements.
     */
    public final ColumnDef<UserGroupAndUser, Long> mLastInsert;

    /**
     * model1 and its sibling model2 are the two nullable TEXT columns that form the table's UNIQUE
     * pair.
     */
    public final ColumnDef<UserGroupAndUser, String> mId1;

    public final ColumnDef<UserGroupAndUser, String> mId2;

    /**
     * Holds the qualified column names in cursor order; the constructor computes them once, after
     * all four columns exist.
     */
    private final String[] defaultResultColumns;

    /**
     * Null for INSTANCE and for any schema built from a null column path.
     */
    @Nullable
    private final String alias;

    /**
     * The shared schema is built through the constructor without arguments, so it has no alias,
     * and it is registered with Orma's Schemas registry when this class is initialised.
     */
    public static final UserGroupAndUser_Schema INSTANCE = Schemas.register(new UserGroupAndUser_Schema());

    public UserGroupAndUser_Schema() {
        this(null);
    }

    public UserGroupAndUser_Schema(@Nullable Aliases.ColumnPath alias) {
        super();
        // A null column path leaves the schema without an alias, which affects
        // getEscapedTableAlias and getSelectFromTableClause below.
        this.alias = alias != null ? alias.getAlias() : null ;
        // the alias is set before the columns are built
        mId = new ColumnDef<UserGroupAndUser, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull UserGroupAndUser m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull UserGroupAndUser m) {
                return m.getId();
            }
        };

        mLastInsert = new ColumnDef<UserGroupAndUser, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull UserGroupAndUser m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull UserGroupAndUser m) {
                return m.getLastInsert();
            }
        };

        mId1 = new ColumnDef<UserGroupAndUser, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserGroupAndUser m) {
                return m.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                // A NULL cell becomes null, since model1 is declared without NOT NULL.
                return cursor.isNull(columnIndex) ? null  : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserGroupAndUser m) {
                return m.getId1();
            }
        };

        mId2 = new ColumnDef<UserGroupAndUser, String>(this, "model2", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserGroupAndUser m) {
                return m.getId2();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                    int columnIndex) {
                return cursor.isNull(columnIndex) ? null  : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserGroupAndUser m) {
                return m.getId2();
            }
        };
        // This order sets the cursor indexes that newModelFromCursor reads from offset: 0
        // __last_insert, 1 model1, 2 model2, 3 __id.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(), mId1.getQualifiedName(), mId2.getQualifiedName(), mId.getQualifiedName()
        };
    }

    @SuppressWarnings({"TryFinallyCanBeTryWithResources", "unchecked"})
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
            @NonNull UserGroupAndUser model, boolean excludeAutoIncrementingPrimaryKey) {
        // Indexes are 1-based and follow the column list of the insert statement. __id is bound
        // last, at 4, only when the statement includes it.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            stmt.bindString(2, model.getId1());
        } else {
            // A model without this value writes SQL NULL into placeholder 2.
            stmt.bindNull(2);
        }
        if (model.getId2() != null) {
            stmt.bindString(3, model.getId2());
        } else {
            stmt.bindNull(3);
        }
        if (!excludeAutoIncrementingPrimaryKey) {
            stmt.bindLong(4, model.getId());
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull UserGroupAndUser model,
            boolean excludeAutoIncrementingPrimaryKey) {
        // Example: with the key excluded the array holds [lastInsert, id1, id2]; otherwise id
        // follows at index 3. A missing id1 or id2 stays null, because a new Object array starts
        // filled with null.
        Object[] result = new Object[excludeAutoIncrementingPrimaryKey ? 3 : 4];
        result[0] = model.getLastInsert();
        if (model.getId1() != null) {
            result[1] = model.getId1();
        }
        if (model.getId2() != null) {
            result[2] = model.getId2();
        }
        if (!excludeAutoIncrementingPrimaryKey) {
            result[3] = model.getId();
        }
        return result;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
            @NonNull UserGroupAndUser model, boolean excludeAutoIncrementingPrimaryKey) {
        // Keys here are column names without backticks. A null string is written with putNull, so
        // the column is set to NULL instead of being left out.
        final ContentValues result = new ContentValues();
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
        // Follows the same key-exclusion rule as bindArgs and convertToArgs.
        if (!excludeAutoIncrementingPrimaryKey) {
            result.put("__id", model.getId());
        }
        return result;
    }

    @NonNull
    @Override
    public UserGroupAndUser newModelFromCursor(@NonNull OrmaConnection conn,
            @NonNull Cursor cursor, int offset) {
        // offset lets this read a model from a wider row. Example: with offset 2, __last_insert
        // comes from column 2 and __id from column 5.
        final UserGroupAndUser model = new UserGroupAndUser();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setId2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setId(cursor.getLong(offset + 3));
        return model;
    }

    @NonNull
    @Override
    public List<ColumnDef<UserGroupAndUser, ?>> getColumns() {
        return Arrays.<ColumnDef<UserGroupAndUser, ?>>asList(mLastInsert, mId1, mId2, mId);
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`UserGroupAndUser`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // With alias a this returns `a`; with no alias it returns null.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias a the result is `UserGroupAndUser` AS `a`; with no alias it is just the table
        // name.
        return "`UserGroupAndUser`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String getTableName() {
        return "UserGroupAndUser";
    }

    @NonNull
    @Override
    public ColumnDef<UserGroupAndUser, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public Class<UserGroupAndUser> getModelClass() {
        return UserGroupAndUser.class;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert cannot be NULL and defaults to 0. Both the primary key and the UNIQUE
        // (model1, model2) pair resolve conflicts by REPLACE, so an insert that repeats an
        // existing __id or pair deletes the old row first. SQLite treats NULLs as distinct in a
        // UNIQUE constraint, so a pair that contains NULL never collides.
        return "CREATE TABLE `UserGroupAndUser` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets the drop succeed when the table does not exist.
        return "DROP TABLE IF EXISTS `UserGroupAndUser`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict,
            boolean excludeAutoIncrementingPrimaryKey) {
        final StringBuilder result = new StringBuilder();
        result.append("INSERT");
        // Chooses the OR clause. NONE adds nothing, which leaves the table's own ON CONFLICT
        // REPLACE in force, and any other value throws. Example: REPLACE with the key excluded
        // gives INSERT OR REPLACE INTO `UserGroupAndUser` (`__last_insert`,`model1`,`model2`)
        // VALUES (?,?,?).
        switch (onConflict) {
            case OnConflict.REPLACE:
                result.append(" OR REPLACE");
                break;
            case OnConflict.FAIL:
                result.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                result.append(" OR IGNORE");
                break;
            case OnConflict.ABORT:
                result.append(" OR ABORT");
                break;
            case OnConflict.ROLLBACK:
                result.append(" OR ROLLBACK");
                break;
            case OnConflict.NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // The column list matches the bindArgs positions. Leaving __id out lets SQLite assign it.
        if (excludeAutoIncrementingPrimaryKey) {
            result.append(" INTO `UserGroupAndUser` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            result.append(" INTO `UserGroupAndUser` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return result.toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Returns one index, on __last_insert, matching that column's INDEXED flag.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_UserGroupAndUser` ON `UserGroupAndUser` (`__last_insert`)");
    }

}
