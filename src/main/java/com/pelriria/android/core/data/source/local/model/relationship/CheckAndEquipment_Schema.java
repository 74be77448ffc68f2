/*
 * Maps CheckAndEquipment objects to and from the SQLite table `CheckAndEquipment` for the Orma
 * library. Each of the four ColumnDef fields knows its column name, SQL type and flags, and how to
 * read its value from a model or a cursor. The table DDL, the insert SQL, bindArgs, convertToArgs,
 * convertToContentValues and newModelFromCursor all use one column order: __last_insert, model1,
 * model2, then __id. Changing that order in one place without the others would bind or read values
 * into the wrong columns.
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

public class CheckAndEquipment_Schema implements Schema<CheckAndEquipment> {

    /**
     * Primary key column "__id". It is flagged as an auto value with AUTOINCREMENT, so SQLite
     * assigns it when an insert leaves it out.
     */
    public final ColumnDef<CheckAndEquipment, Long> mId;

    /**
     * Column "__last_insert". It is indexed and never null, and the DDL gives it DEFAULT 0.
     */
    public final ColumnDef<CheckAndEquipment, Long> mLastInsert;

    /**
     * Column "model1", a nullable TEXT column with its own index. It is also one half of the
     * UNIQUE pair in the DDL.
     */
    public final ColumnDef<CheckAndEquipment, String> mId1;

    /**
     * Column "model2", a nullable INTEGER column. It has no index of its own and is only covered
     * by the UNIQUE (model1, model2) constraint.
     */
    public final ColumnDef<CheckAndEquipment, Long> mId2;

    /**
     * Shared instance with no alias, passed through Schemas.register when the class loads.
     */
    public static final CheckAndEquipment_Schema INSTANCE = Schemas.register(new CheckAndEquipment_Schema());

    /**
     * Column order for plain selects. newModelFromCursor reads offsets 0 to 3 in exactly this
     * order.
     */
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * Table alias. It is null for the shared instance and set only when the schema is built from a
     * column path.
     */
    @Nullable
    private final String alias;

    public CheckAndEquipment_Schema() {
        this(null);
    }

    public CheckAndEquipment_Schema(@Nullable Aliases.ColumnPath path) {
        // The alias is taken from the path, so each column below is created against an aliased or
        // unaliased schema.
        this.alias = (path != null) ? path.getAlias() : null;
        mId = new ColumnDef<CheckAndEquipment, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CheckAndEquipment m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CheckAndEquipment m) {
                return m.getId();
            }
        };

        mLastInsert = new ColumnDef<CheckAndEquipment, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CheckAndEquipment m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CheckAndEquipment m) {
                return m.getLastInsert();
            }
        };

        mId1 = new ColumnDef<CheckAndEquipment, String>(this, "model1", String.class, "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull CheckAndEquipment m) {
                return m.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Returns null for a NULL model1 cell instead of reading the cell as a string.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CheckAndEquipment m) {
                return m.getId1();
            }
        };

        mId2 = new ColumnDef<CheckAndEquipment, Long>(this, "model2", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull CheckAndEquipment m) {
                return m.getId2();
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Checks isNull before getLong, so a NULL model2 comes back as null and stays
                // distinct from a stored 0.
                return cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull CheckAndEquipment m) {
                return m.getId2();
            }
        };

        // Built after all four columns exist, because each entry needs a finished ColumnDef.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mId1.getQualifiedName(),
                mId2.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public Class<CheckAndEquipment> getModelClass() {
        return CheckAndEquipment.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CheckAndEquipment";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CheckAndEquipment`";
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
    public String getSelectFromTableClause() {
        // With alias "c" this yields "`CheckAndEquipment` AS `c`"; with no alias it is just the
        // escaped table name.
        return getEscapedTableName() + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both conflict clauses are REPLACE, and SQLite applies that by deleting the old row. So
        // inserting the same (model1, model2) pair again removes the earlier row, and the new row
        // gets a fresh __id. SQLite treats NULLs as distinct in UNIQUE, so rows whose model1 or
        // model2 is NULL never collide on the pair.
        return "CREATE TABLE `CheckAndEquipment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CheckAndEquipment`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Indexes are created only for the two INDEXED columns, __last_insert and model1.
        return Arrays.<String>asList("CREATE INDEX `index___last_insert_on_CheckAndEquipment` ON `CheckAndEquipment` (`__last_insert`)", "CREATE INDEX `index_model1_on_CheckAndEquipment` ON `CheckAndEquipment` (`model1`)");
    }

    @NonNull
    @Override
    public List<ColumnDef<CheckAndEquipment, ?>> getColumns() {
        // Same order as defaultResultColumns and the insert column list.
        return Arrays.<ColumnDef<CheckAndEquipment, ?>>asList(
                mLastInsert,
                mId1,
                mId2,
                mId);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<CheckAndEquipment, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean excludePrimaryKey) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Maps the OnConflict code to an SQL clause. For example, 4 gives "INSERT OR IGNORE INTO
        // ...", 0 adds no clause, and any code outside 0 to 5 throws.
        switch (onConflictAlgorithm) {
            case 0:
                break;

            case 1:
                s.append(" OR ROLLBACK");
                break;

            case 2:
                s.append(" OR ABORT");
                break;

            case 3:
                s.append(" OR FAIL");
                break;

            case 4:
                s.append(" OR IGNORE");
                break;

            case 5:
                s.append(" OR REPLACE");
                break;

            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Leaving out __id lets SQLite assign the key, and then only three placeholders are bound.
        if (excludePrimaryKey) {
            s.append(" INTO `CheckAndEquipment` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            s.append(" INTO `CheckAndEquipment` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }

        return s.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CheckAndEquipment m, boolean excludePrimaryKey) {
        // Positions 1 to 3 follow the column list in getInsertStatement. Position 4 is bound only
        // when the statement includes __id.
        stmt.bindLong(1, m.getLastInsert());

        if (m.getId1() != null) {
            stmt.bindString(2, m.getId1());
        } else {
            stmt.bindNull(2);
        }

        if (m.getId2() != null) {
            stmt.bindLong(3, m.getId2());
        } else {
            stmt.bindNull(3);
        }

        if (!excludePrimaryKey) {
            stmt.bindLong(4, m.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CheckAndEquipment m, boolean excludePrimaryKey) {
        // Holds three slots, or four with the key. A null model1 or model2 leaves its slot at the
        // array default of null.
        Object[] args = new Object[excludePrimaryKey ? 3 : 4];

        args[0] = m.getLastInsert();

        if (m.getId1() != null) {
            args[1] = m.getId1();
        }

        if (m.getId2() != null) {
            args[2] = m.getId2();
        }

        if (!excludePrimaryKey) {
            args[3] = m.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CheckAndEquipment m, boolean excludePrimaryKey) {
        // Null fields are written with putNull, so an update through these values clears the
        // column instead of skipping it.
        ContentValues contentValues = new ContentValues();

        contentValues.put("__last_insert", m.getLastInsert());

        if (m.getId1() != null) {
            contentValues.put("model1", m.getId1());
        } else {
            contentValues.putNull("model1");
        }

        if (m.getId2() != null) {
            contentValues.put("model2", m.getId2());
        } else {
            contentValues.putNull("model2");
        }

        if (!excludePrimaryKey) {
            contentValues.put("__id", m.getId());
        }

        return contentValues;
    }

    @NonNull
    @Override
    public CheckAndEquipment newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor. With offset 2, __last_insert
        // is read from index 2 and __id from index 5.
        CheckAndEquipment m = new CheckAndEquipment();

        m.setLastInsert(cursor.getLong(offset + 0));

        m.setId1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

        m.setId2(cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)));

        m.setId(cursor.getLong(offset + 3));

        return m;
    }
}
