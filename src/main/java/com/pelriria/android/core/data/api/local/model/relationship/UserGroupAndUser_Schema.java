/*
 * Describes the UserGroupAndUser table to the ORM: four column definitions that read a value from
 * a model or a cursor, the DDL for the table and its index, and the conversion of a model into SQL
 * arguments or ContentValues and back from a cursor row. A single shared instance is registered in
 * INSTANCE, while the constructor taking a column path builds aliased copies whose only difference
 * is the FROM clause and the escaped alias. Column order is shared by several methods:
 * defaultResultColumns, getColumns, the insert column list, bindArgs, convertToArgs and
 * newModelFromCursor all use __last_insert, model1, model2, __id in that order, so reordering one
 * means reordering all.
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

public class UserGroupAndUser_Schema implements Schema<UserGroupAndUser> {
    public static final UserGroupAndUser_Schema INSTANCE = Schemas.register(new UserGroupAndUser_Schema());

    /**
     * `UserGroupAndUser`.`__id`
     */
    public final ColumnDef<UserGroupAndUser, Long> mId;

    /**
     * `UserGroupAndUser`.`__last_insert`
     */
    public final ColumnDef<UserGroupAndUser, Long> mLastInsert;

    /**
     * `UserGroupAndUser`.`model1`
     */
    public final ColumnDef<UserGroupAndUser, String> mId1;

    /**
     * `UserGroupAndUser`.`model2`
     */
    public final ColumnDef<UserGroupAndUser, String> mId2;

    /**
     * Null when built without a column path; SELECT then uses the bare quoted table name.
     */
    @Nullable
    private final String alias;

    /**
     * Built once in the constructor; its order must match the reading order in newModelFromCursor.
     */
    private final String[] defaultResultColumns;

    public UserGroupAndUser_Schema() {
        this(null);
    }

    public UserGroupAndUser_Schema(@Nullable Aliases.ColumnPath current) {
        this.alias = current != null ? current.getAlias() : null;
        // The flags mark `__id` as primary key, filled by the database with AUTOINCREMENT,
        // matching the CREATE TABLE text below.
        this.mId = new ColumnDef<UserGroupAndUser, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull UserGroupAndUser m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int i) {
                return cursor.getLong(i);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull UserGroupAndUser m) {
                return m.getId();
            }
        };
        // INDEXED matches the separate statement returned by getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<UserGroupAndUser, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull UserGroupAndUser m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int i) {
                return cursor.getLong(i);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull UserGroupAndUser m) {
                return m.getLastInsert();
            }
        };
        // NULLABLE columns check isNull before reading, so SQL NULL comes back as Java null.
        this.mId1 = new ColumnDef<UserGroupAndUser, String>(this, "model1", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserGroupAndUser m) {
                return m.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserGroupAndUser m) {
                return m.getId1();
            }
        };
        this.mId2 = new ColumnDef<UserGroupAndUser, String>(this, "model2", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserGroupAndUser m) {
                return m.getId2();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserGroupAndUser m) {
                return m.getId2();
            }
        };

        this.defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`UserGroupAndUser`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias u this gives `UserGroupAndUser` AS `u`; with no alias, just the quoted table
        // name.
        return "`UserGroupAndUser`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public String getTableName() {
        return "UserGroupAndUser";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public List<ColumnDef<UserGroupAndUser, ?>> getColumns() {
        return Arrays.<ColumnDef<UserGroupAndUser, ?>>asList(
                mLastInsert,
                mId1,
                mId2,
                mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<UserGroupAndUser, Long> getPrimaryKey() {
        // `__id` is the key that the relation's upsert and reload look rows up by.
        return mId;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert defaults to 0, and an insert naming an existing `__id` replaces that row;
        // a second row with the same non-null model1 and model2 replaces the first instead of
        // failing, but SQLite treats NULLs as distinct in UNIQUE, so rows with a null in either
        // column never clash.
        return "CREATE TABLE `UserGroupAndUser` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_UserGroupAndUser` ON `UserGroupAndUser` (`__last_insert`)");
    }

    @NonNull
    @Override
    public Class<UserGroupAndUser> getModelClass() {
        return UserGroupAndUser.class;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean ignoreAutoIncrement) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 map to no clause, ROLLBACK, ABORT, FAIL, IGNORE and REPLACE; any other code
        // throws before any SQL is built.
        switch (onConflict) {
            case 0:
                // do nothing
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
        // Leaving `__id` out lets SQLite assign it; for example, onConflict 4 with
        // ignoreAutoIncrement true gives INSERT OR IGNORE INTO `UserGroupAndUser`
        // (`__last_insert`,`model1`,`model2`) VALUES (?,?,?).
        if (ignoreAutoIncrement) {
            sb.append(" INTO `UserGroupAndUser` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `UserGroupAndUser` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection c, @NonNull DatabaseStatement stmt, @NonNull UserGroupAndUser m, boolean ignoreAutoIncrement) {
        // Positions are 1-based and follow the insert column list; position 4 must be bound only
        // when the statement came from getInsertStatement with the same ignoreAutoIncrement value,
        // so that a fourth placeholder exists.
        stmt.bindLong(1, m.getLastInsert());
        if (m.getId1() != null) {
            stmt.bindString(2, m.getId1());
        } else {
            stmt.bindNull(2);
        }
        if (m.getId2() != null) {
            stmt.bindString(3, m.getId2());
        } else {
            stmt.bindNull(3);
        }
        if (!ignoreAutoIncrement) {
            stmt.bindLong(4, m.getId());
        }
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes dropping a table that is not there a no-op.
        return "DROP TABLE IF EXISTS `UserGroupAndUser`";
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection c, @NonNull UserGroupAndUser m, boolean ignoreAutoIncrement) {
        // Three slots without `__id`, four with it; a null model1 or model2 is left as the array's
        // default null.
        Object[] values = new Object[ignoreAutoIncrement ? 3 : 4];
        values[0] = m.getLastInsert();
        if (m.getId1() != null) {
            values[1] = m.getId1();
        }
        if (m.getId2() != null) {
            values[2] = m.getId2();
        }
        if (!ignoreAutoIncrement) {
            values[3] = m.getId();
        }
        return values;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection c, @NonNull UserGroupAndUser m, boolean ignoreAutoIncrement) {
        // Unlike convertToArgs, nulls are stored explicitly with putNull, so the column is written
        // as NULL rather than left out.
        ContentValues values = new ContentValues();
        values.put("__last_insert", m.getLastInsert());
        if (m.getId1() != null) {
            values.put("model1", m.getId1());
        } else {
            values.putNull("model1");
        }
        if (m.getId2() != null) {
            values.put("model2", m.getId2());
        } else {
            values.putNull("model2");
        }
        if (!ignoreAutoIncrement) {
            values.put("__id", m.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public UserGroupAndUser newModelFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int offset) {
        // Reads four columns starting at offset, in defaultResultColumns order; offset lets this
        // table's columns start later in the cursor row.
        UserGroupAndUser m = new UserGroupAndUser();
        int index = offset;
        m.setLastInsert(cursor.getLong(index++));
        m.setId1(cursor.isNull(index) ? null : cursor.getString(index)); index++;
        m.setId2(cursor.isNull(index) ? null : cursor.getString(index)); index++;
        m.setId(cursor.getLong(index++));
        return m;
    }
}
