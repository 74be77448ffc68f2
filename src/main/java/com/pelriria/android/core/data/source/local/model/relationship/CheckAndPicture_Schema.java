/*
 * Describes the CheckAndPicture table to the Orma library. It covers the table's four columns, the
 * SQL to create, drop, index and insert into it, and the code that moves a CheckAndPicture between
 * its getters and setters, SQLite statements, ContentValues and cursor rows. One shared instance
 * is registered when the class loads, and a second constructor takes a column path so the table
 * can be used under an alias. The column order __last_insert, model1, model2, __id is the same in
 * the result-column list, the insert SQL, the bind indexes, the argument array and the cursor
 * offsets, so a change to one must be made in all of them.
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

public class CheckAndPicture_Schema implements Schema<CheckAndPicture> {
    /**
     * Shared instance with no alias, built and passed to Schemas.register in one step when the
     * class is first loaded.
     */
    public static final CheckAndPicture_Schema INSTANCE = Schemas.register(new CheckAndPicture_Schema());

    /**
     * Primary key __id; its AUTO_VALUE and AUTOINCREMENT flags match the insert path that can
     * leave this column out so SQLite picks the value (see getInsertStatement and bindArgs).
     */
    public final ColumnDef<CheckAndPicture, Long> mId =
        new ColumnDef<CheckAndPicture, Long>(this, "__id", long.class, "INTEGER",
        ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CheckAndPicture relation) {
                return relation.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CheckAndPicture relation) {
                return relation.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

    /**
     * The __last_insert column is stored as INTEGER NOT NULL DEFAULT 0; its INDEXED flag matches
     * the single CREATE INDEX statement returned by getCreateIndexStatements.
     */
    public final ColumnDef<CheckAndPicture, Long> mLastInsert =
        new ColumnDef<CheckAndPicture, Long>(this, "__last_insert", long.class, "INTEGER",
        ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CheckAndPicture relation) {
                return relation.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CheckAndPicture relation) {
                return relation.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

    /**
     * The model1 column holds the getId1 value as nullable TEXT; the cursor reader checks isNull
     * first, so a stored NULL comes back as Java null.
     */
    public final ColumnDef<CheckAndPicture, String> mId1 =
        new ColumnDef<CheckAndPicture, String>(this, "model1", String.class, "TEXT",
        ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CheckAndPicture relation) {
                return relation.getId1();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CheckAndPicture relation) {
                return relation.getId1();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

    /**
     * The model2 column mirrors model1 for getId2, and the two together form the UNIQUE pair in
     * the table definition.
     */
    public final ColumnDef<CheckAndPicture, String> mId2 =
        new ColumnDef<CheckAndPicture, String>(this, "model2", String.class, "TEXT",
        ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CheckAndPicture relation) {
                return relation.getId2();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CheckAndPicture relation) {
                return relation.getId2();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

    /**
     * Alias taken from the column path, or null for the plain table; it decides the escaped alias
     * and the FROM clause.
     */
    @Nullable
    private final String alias;

    /**
     * Qualified names of all four columns, computed once, in the same order that
     * newModelFromCursor reads them at offsets 0 to 3.
     */
    private final String[] defaultResultColumns;

    public CheckAndPicture_Schema() {
        this(null);
    }

    /**
     * The column definitions are field initializers, so they already exist when this body runs and
     * their qualified names can be read here.
     */
    public CheckAndPicture_Schema(@Nullable Aliases.ColumnPath fromPath) {
        alias = (fromPath != null) ? fromPath.getAlias() : null;
        defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mId1.getQualifiedName(),
            mId2.getQualifiedName(),
            mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public Class<CheckAndPicture> getModelClass() {
        return CheckAndPicture.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CheckAndPicture";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CheckAndPicture`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, so alias c gives `c`; with no alias the result is null
        // rather than an empty pair of backticks.
        return (alias != null) ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias c this gives `CheckAndPicture` AS `c`; with no alias it gives only the
        // escaped table name.
        return "`CheckAndPicture`" + ((alias != null) ? ((" AS `" + alias + "`")) : (""));
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull CheckAndPicture model, boolean skipAutoIncrementColumn) {
        // Bind indexes start at 1 and follow the column list of getInsertStatement: 1 is
        // __last_insert, 2 is model1, 3 is model2 and 4 is __id.
        statement.bindLong(1, model.getLastInsert());
        if (model.getId1() != null) {
            statement.bindString(2, model.getId1());
        } else {
            statement.bindNull(2);
        }
        if (model.getId2() != null) {
            statement.bindString(3, model.getId2());
        } else {
            statement.bindNull(3);
        }
        // When the auto-increment column is skipped, the statement has only three placeholders, so
        // index 4 must stay unbound.
        if (!skipAutoIncrementColumn) {
            statement.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean skipAutoIncrementColumn) {
        final StringBuilder sb = new StringBuilder();

        sb.append("INSERT");
        // Maps the OnConflict constant to SQLite's INSERT OR clause. NONE leaves a plain INSERT,
        // so the table's own ON CONFLICT REPLACE rules apply. Any other value throws
        // IllegalArgumentException.
        switch (onConflict) {
            case OnConflict.NONE:
                // Do nothing
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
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
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // For example, REPLACE with the column skipped builds INSERT OR REPLACE INTO
        // `CheckAndPicture` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?), which leaves __id
        // to SQLite.
        if (skipAutoIncrementColumn) {
            sb.append(" INTO `CheckAndPicture` (`__last_insert`,`model1`,`model2`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `CheckAndPicture` (`__last_insert`,`model1`,`model2`,`__id`) VALUES (?,?,?,?)");
        }

        return sb.toString();
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both the primary key and the (model1, model2) pair resolve conflicts by REPLACE.
        // Inserting a pair that is already stored deletes the old row and keeps the new one, which
        // gets a fresh __id when __id was skipped. SQLite treats NULLs as distinct in a UNIQUE
        // constraint, so rows with a null model1 or model2 never clash on the pair.
        return "CREATE TABLE `CheckAndPicture` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `model1` TEXT , `model2` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, UNIQUE (model1, model2) ON CONFLICT REPLACE)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table does not exist.
        return "DROP TABLE IF EXISTS `CheckAndPicture`";
    }

    @NonNull
    @Override
    public CheckAndPicture newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads four consecutive columns starting at offset, in result-column order; with offset
        // 4, for instance, __id is read from cursor index 7.
        CheckAndPicture model = new CheckAndPicture();
        model.setLastInsert(cursor.getLong(0 + offset));
        model.setId1(cursor.isNull(1 + offset) ? null : cursor.getString(1 + offset));
        model.setId2(cursor.isNull(2 + offset) ? null : cursor.getString(2 + offset));
        model.setId(cursor.getLong(3 + offset));
        return model;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CheckAndPicture model, boolean skipAutoincrement) {
        // The array has 3 slots without __id and 4 with it; the slot for a null model1 or model2
        // is left at the array's default null.
        Object[] args = new Object[skipAutoincrement ? 3 : 4];
        args[0] = model.getLastInsert();
        if (model.getId1() != null) {
            args[1] = model.getId1();
        }
        if (model.getId2() != null) {
            args[2] = model.getId2();
        }
        if (!skipAutoincrement) {
            args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CheckAndPicture model, boolean skipAutoincrement) {
        // Null ids are stored with putNull, so the model1 and model2 keys are always present,
        // while __id is left out when skipAutoincrement is set.
        ContentValues contentValues = new ContentValues();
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

        if (!skipAutoincrement) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    @NonNull
    @Override
    public ColumnDef<CheckAndPicture, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_CheckAndPicture` ON `CheckAndPicture` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public List<ColumnDef<CheckAndPicture, ?>> getColumns() {
        // Same column order as defaultResultColumns.
        return Arrays.asList(
            mLastInsert,
            mId1,
            mId2,
            mId
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
}
