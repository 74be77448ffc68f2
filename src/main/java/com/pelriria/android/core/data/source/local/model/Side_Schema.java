/*
 * Describes the `Side` table to the Orma library and converts between Side objects and database
 * rows. Each ColumnDef built in the constructor reads one property from a model, gives the value
 * to store and decodes it from a cursor, while the table-level methods supply the SQL text for
 * creating, indexing, dropping and inserting. Writes go through getInsertStatement together with
 * bindArgs, convertToArgs or convertToContentValues, and all of these use the same column order as
 * the INSERT text. Reads go through newModelFromCursor, which depends on getDefaultResultColumns
 * listing the columns in that same order. The remarks list is kept as one TEXT value through
 * BuiltInSerializers.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.TypeHolder;

import java.util.Arrays;
import java.util.List;

public class Side_Schema implements Schema<Side> {
    
    /**
     * Shared instance with no alias, passed through Schemas.register so the library can look this
     * schema up.
     */
    public static final Side_Schema INSTANCE = Schemas.register(new Side_Schema());

    public final ColumnDef<Side, Long> mId;

    public final ColumnDef<Side, Long> mLastInsert;

    public final ColumnDef<Side, String> mComments;

    public final ColumnDef<Side, String> mCondition;

    public final ColumnDef<Side, String> mCleanliness;

    public final ColumnDef<Side, List<String>> mRemarks;

    /**
     * Alias taken from the column path, or null when none was given; getTableAlias,
     * getEscapedTableAlias and getSelectFromTableClause all read it.
     */
    @Nullable
    private final String $alias;

    /**
     * Qualified column names in the exact order newModelFromCursor reads them, with __id last.
     */
    private final String[] $defaultResultColumns;

    public Side_Schema() {
        this(null);
    }
    
    /**
     * Builds one ColumnDef per column, each created with this schema as its owner, then fixes the
     * default result column order.
     */
    public Side_Schema(@Nullable final Aliases.ColumnPath $columnPath) {
        $alias = ($columnPath != null) ? $columnPath.getAlias() : null;

        // Key column the database fills in on insert (AUTO_VALUE, AUTOINCREMENT); it is read with
        // getLong and not checked for null because an INTEGER PRIMARY KEY row always holds a
        // value.
        mId = new ColumnDef<Side, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef
                .AUTO_VALUE
        | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Side model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Side model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Indexed long column whose index comes from getCreateIndexStatements; the CREATE TABLE
        // text makes it NOT NULL with a default of 0.
        mLastInsert = new ColumnDef<Side, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Side model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Side model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // The three text columns share one pattern: SQL NULL in the cursor becomes null on the
        // model, otherwise the raw string is returned.
        mComments = new ColumnDef<Side, String>(this, "comments", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Side model) {
                return model.getComments();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Side model) {
                return model.getComments();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        mCondition = new ColumnDef<Side, String>(this, "condition", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Side model) {
                return model.getCondition();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Side model) {
                return model.getCondition();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        mCleanliness = new ColumnDef<Side, String>(this, "cleanliness", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Side model) {
                return model.getCleanliness();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Side model) {
                return model.getCleanliness();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // The list type is captured with an anonymous TypeHolder because a class literal cannot
        // carry List<String>; the list itself is stored in a single TEXT column.
        mRemarks = new ColumnDef<Side, List<String>>(this, "remarks", new TypeHolder<List<String>>(){}.getType(), "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public List<String> get(@NonNull Side model) {
                return model.getRemarks();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Side model) {
                // Returns the stored String form rather than the list, so this column's serialized
                // type differs from its model type.
                return BuiltInSerializers.serializeStringCollection(model.getRemarks());
            }

            @Override
            @Nullable
            public List<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // NULL maps back to a null list; any other text is rebuilt into a list by the
                // matching deserializer.
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeStringList(cursor.getString(columnIndex));
            }
        };

        // This order is a contract with newModelFromCursor, which reads offset+0 as __last_insert
        // through offset+5 as __id; reordering one without the other assigns values to the wrong
        // properties.
        $defaultResultColumns = new String[] {
             mLastInsert.getQualifiedName(), mComments.getQualifiedName(), mCondition.getQualifiedName(), mCleanliness.getQualifiedName(), mRemarks.getQualifiedName(), mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Side`";
    }

    @Override
    @NonNull
    public Class<Side> getModelClass() {
        return Side.class;
    }

    @Override
    @NonNull
    public List<ColumnDef<Side, ?>> getColumns() {
        // Same order as the default result columns, with the key last.
        return Arrays.asList(
                mLastInsert, mComments, mCondition, mCleanliness, mRemarks, mId
        );
    }

    @Override
    @NonNull
    public ColumnDef<Side, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Example: alias s gives `s`; no alias gives null.
        return ($alias != null) ? "`" + $alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Example: alias s yields `Side` AS `s`, while no alias yields just `Side`.
        return getEscapedTableName() + ( ($alias != null) ? (" AS `" + $alias + "`") : "" );
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Side";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on the key makes a row with an existing __id replace the old row
        // instead of failing.
        return "CREATE TABLE `Side` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `comments` TEXT , `condition` TEXT , `cleanliness` TEXT , `remarks` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Side` ON `Side` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Side`";
    }

    /**
     * Builds the INSERT text in two steps, the conflict clause and then the column list; algorithm
     * values 0 to 5 map to none, ROLLBACK, ABORT, FAIL, IGNORE and REPLACE, and any other value
     * throws IllegalArgumentException. Example: algorithm 4 with handlePrimaryKey false gives
     * INSERT OR IGNORE INTO `Side` with six columns and six placeholders.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int algorithm, boolean handlePrimaryKey) {
        final StringBuilder sql = new StringBuilder();

        sql.append("INSERT");
        switch(algorithm) {
            case 0:
                break;
            case 1:
                sql.append(" OR ROLLBACK");
                break;
            case 2:
                sql.append(" OR ABORT");
                break;
            case 3:
                sql.append(" OR FAIL");
                break;
            case 4:
                sql.append(" OR IGNORE");
                break;
            case 5:
                sql.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + algorithm);
        }

        // With handlePrimaryKey true, __id is left out so the database assigns it; otherwise the
        // model's id becomes the sixth value, and this column order is what bindArgs,
        // convertToArgs and convertToContentValues follow.
        if (handlePrimaryKey) {
            sql.append(" INTO `Side` (`__last_insert`,`comments`,`condition`,`cleanliness`,`remarks`) VALUES (?,?,?,?,?)");
        } else {
            sql.append(" INTO `Side` (`__last_insert`,`comments`,`condition`,`cleanliness`,`remarks`,`__id`) VALUES (?,?,?,?,?,?)");
        }

        return sql.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Side model, boolean handlePrimaryKey) {
        // Statement positions are 1-based and advance once per column even for null values, so
        // each value lands on its placeholder in the INSERT text built with the same
        // handlePrimaryKey.
        int pos = 1;

        stmt.bindLong(pos++, model.getLastInsert());
        if (model.getComments() != null) {
            stmt.bindString(pos++, model.getComments());
        } else {
            // Binding an explicit null keeps the later positions aligned.
            stmt.bindNull(pos++);
        }
        if (model.getCondition() != null) {
            stmt.bindString(pos++, model.getCondition());
        } else {
            stmt.bindNull(pos++);
        }
        if (model.getCleanliness() != null) {
            stmt.bindString(pos++, model.getCleanliness());
        } else {
            stmt.bindNull(pos++);
        }
        if (model.getRemarks() != null) {
            stmt.bindString(pos++, BuiltInSerializers.serializeStringCollection(model.getRemarks()));
        } else {
            stmt.bindNull(pos++);
        }

        // Bound only when the INSERT lists __id; with handlePrimaryKey false the id goes to
        // position 6.
        if (!handlePrimaryKey) {
            stmt.bindLong(pos++, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Side model, boolean handlePrimaryKey) {
        // 5 slots without the key and 6 with it; a null property is skipped by advancing i,
        // leaving the array's default null in its slot. Example: with comments null, args[1] stays
        // null while condition still goes to args[2].
        final int argsLength = handlePrimaryKey ? 5 : 6;
        final Object args[] = new Object[argsLength];

        int i = 0;

        args[i++] = model.getLastInsert();
        if (model.getComments() != null) {
            args[i++] = model.getComments();
        } else {
            i++;
        }
        if (model.getCondition() != null) {
            args[i++] = model.getCondition();
        } else {
            i++;
        }
        if (model.getCleanliness() != null) {
            args[i++] = model.getCleanliness();
        } else {
            i++;
        }
        if (model.getRemarks() != null) {
            args[i++] = BuiltInSerializers.serializeStringCollection(model.getRemarks());
        } else {
            i++;
        }

        if (!handlePrimaryKey) {
            args[i++] = model.getId();
        }

        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Side model, boolean handlePrimaryKey) {
        final ContentValues values = new ContentValues();

        // Keys are plain column names without backticks; nulls are written with putNull so the key
        // is present with a NULL value.
        values.put("__last_insert", model.getLastInsert());
        if (model.getComments() != null) {
            values.put("comments", model.getComments());
        } else {
            values.putNull("comments");
        }
        if (model.getCondition() != null) {
            values.put("condition", model.getCondition());
        } else {
            values.putNull("condition");
        }
        if (model.getCleanliness() != null) {
            values.put("cleanliness", model.getCleanliness());
        } else {
            values.putNull("cleanliness");
        }
        if (model.getRemarks() != null) {
            values.put("remarks", BuiltInSerializers.serializeStringCollection(model.getRemarks()));
        } else {
            values.putNull("remarks");
        }

        // __id is included only when handlePrimaryKey is false, matching the six-column INSERT
        // form.
        if (!handlePrimaryKey) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor, not a copy.
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public Side newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndexOffset) {
        final Side model = new Side();

        // columnIndexOffset is the cursor index of this table's first column, so the reader works
        // when other columns come first; with offset 3, __last_insert is read from 3 and __id from
        // 8.
        int pos = columnIndexOffset;

        {
            final Long v;
            // Read without a null check because the column is declared NOT NULL.
            v = cursor.getLong(pos++);
            model.setLastInsert(v);
        }
        {
            final String v;
            v = cursor.isNull(pos) ? null : cursor.getString(pos);
            // pos advances after the null check, so the next block reads the next column whether
            // or not this one was null.
            pos++;
            model.setComments(v);
        }
        {
            final String v;
            v = cursor.isNull(pos) ? null : cursor.getString(pos);
            pos++;
            model.setCondition(v);
        }
        {
            final String v;
            v = cursor.isNull(pos) ? null : cursor.getString(pos);
            pos++;
            model.setCleanliness(v);
        }
        {
            final List<String> v;
            // Remarks text is rebuilt into a list with the deserializer that reverses the
            // serialization used on write.
            v = cursor.isNull(pos) ? null : BuiltInSerializers.deserializeStringList(cursor.getString(pos));
            pos++;
            model.setRemarks(v);
        }
        {
            final Long v;
            // The key is read last, at offset + 5, matching its place at the end of the default
            // result columns.
            v = cursor.getLong(pos++);
            model.setId(v);
        }

        return model;
    }
}
