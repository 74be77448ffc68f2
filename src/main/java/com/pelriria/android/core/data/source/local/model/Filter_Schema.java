/*
 * Maps Filter objects to the SQLite table `Filter` through Orma's Schema interface. Each ColumnDef
 * reads one property from an object, from a cursor row, or in its stored form, and the schema
 * methods build the DDL, INSERT text and bound arguments from one fixed column order. The value
 * property is a foreign key into the Value table, and reads fetch a Filter and its Value together
 * through a LEFT OUTER JOIN. The cursor layout set by the default result columns must therefore
 * line up with the offsets used in newModelFromCursor. Dates are stored as longs in INTEGER
 * columns, and created and modified are the only columns declared NULLABLE.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Filter_Schema implements Schema<Filter> {
    /**
     * Registered with Schemas when the class loads, so the shared instance uses the alias path
     * built by the no-argument constructor.
     */
    public static final Filter_Schema INSTANCE = Schemas.register(new Filter_Schema());

    private final String[] defaultResultColumns;
    /**
     * Table alias taken from the column path; null when the schema is built with a null path, and
     * then getEscapedTableAlias also returns null.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<Filter, Long> mId;
    public final ColumnDef<Filter, Long> mLastInsert;
    public final ColumnDef<Filter, String> mRemoteId;
    public final ColumnDef<Filter, Date> mCreated;
    public final ColumnDef<Filter, Date> mModified;
    public final ColumnDef<Filter, String> mName;
    public final ColumnDef<Filter, String> mType;
    public final AssociationDef<Filter, Value, Value_Schema> mValue;

    public Filter_Schema() {
        // Starts a fresh alias tree rooted at the Filter table, so the nested Value schema below
        // gets a path derived from this one.
        this(new Aliases().createPath("Filter"));
    }

    public Filter_Schema(@Nullable Aliases.ColumnPath path) {
        alias = path != null ? path.getAlias() : null;

        // AUTO_VALUE with AUTOINCREMENT lets SQLite assign the id when an insert is built with
        // skipPrimaryKey. Each ColumnDef overrides three accessors: get returns the model value,
        // getFromCursor reads it from a row, and getSerialized returns the form bound into SQL.
        this.mId = new ColumnDef<Filter, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Filter object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }


            @NonNull
            @Override
            public Long getSerialized(@NonNull Filter object) {
                return object.getId();
            }
        };
        // Indexed, and declared NOT NULL DEFAULT 0 in the CREATE TABLE statement.
        this.mLastInsert = new ColumnDef<Filter, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Filter object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }


            @NonNull
            @Override
            public Long getSerialized(@NonNull Filter object) {
                return object.getLastInsert();
            }
        };
        // UNIQUE here becomes UNIQUE ON CONFLICT REPLACE in the DDL, so inserting a second filter
        // with the same remoteId replaces the earlier row instead of failing.
        this.mRemoteId = new ColumnDef<Filter, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public String get(@NonNull Filter object) {
                return object.getRemoteId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }


            @NonNull
            @Override
            public String getSerialized(@NonNull Filter object) {
                return object.getRemoteId();
            }
        };
        this.mCreated = new ColumnDef<Filter, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Date get(@NonNull Filter object) {
                return object.getCreated();
            }

            @Override
            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Checks isNull first so a NULL column yields a null Date rather than a date built
                // from a number.
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }


            @Nullable
            @Override
            public Long getSerialized(@NonNull Filter object) {
                // The Date is exposed here as its Long stored form, matching the INTEGER column
                // type.
                return BuiltInSerializers.serializeDate(object.getCreated());
            }
        };
        this.mModified = new ColumnDef<Filter, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public Date get(@NonNull Filter object) {
                return object.getModified();
            }

            @Override
            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }


            @Nullable
            @Override
            public Long getSerialized(@NonNull Filter object) {
                // Same conversion as created; modified is also indexed.
                return BuiltInSerializers.serializeDate(object.getModified());
            }
        };
        this.mName = new ColumnDef<Filter, String>(this, "name", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Filter object) {
                return object.getName();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }


            @NonNull
            @Override
            public String getSerialized(@NonNull Filter object) {
                return object.getName();
            }
        };
        this.mType = new ColumnDef<Filter, String>(this, "type", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Filter object) {
                return object.getType();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }


            @NonNull
            @Override
            public String getSerialized(@NonNull Filter object) {
                return object.getType();
            }
        };
        Value_Schema schema_value = Value_Schema.INSTANCE;
        // Nests a path named value under this schema's path so the joined Value table gets its own
        // alias; with a null path the Value schema is built without one.
        Aliases.ColumnPath columnPath_value = path != null ? path.add("value", "Value") : null;
        Value_Schema value_Schema = new Value_Schema(columnPath_value);
        // An association column stores only the Value id, as an INTEGER, while reads rebuild the
        // full Value from the joined columns.
        this.mValue = new AssociationDef<Filter, Value, Value_Schema>(this, "value", Value.class, "INTEGER", 0, value_Schema) {
            @Override
            @NonNull
            public Value get(@NonNull Filter object) {
                return object.getValue();
            }

            @Override
            @NonNull
            public Value getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The association column itself holds only the key, and the joined Value columns
                // follow it, so the Value is built starting at columnIndex + 1; if value sits at
                // index 6, Value reading starts at 7.
                return Value_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }


            @NonNull
            @Override
            public Long getSerialized(@NonNull Filter object) {
                // Only the Value id is written to the value column.
                return object.getValue().getId();
            }
        };

        // Default result columns
        ArrayList<String> defaultColumnNames = new ArrayList<>();
        // Order matters because newModelFromCursor reads by position: Filter's seven columns take
        // offsets 0 to 6, the three joined Value columns take 7 to 9, and Filter's __id comes last
        // at 10.
        defaultColumnNames.add(mLastInsert.getQualifiedName());
        defaultColumnNames.add(mRemoteId.getQualifiedName());
        defaultColumnNames.add(mCreated.getQualifiedName());
        defaultColumnNames.add(mModified.getQualifiedName());
        defaultColumnNames.add(mName.getQualifiedName());
        defaultColumnNames.add(mType.getQualifiedName());
        defaultColumnNames.add(mValue.getQualifiedName());
        defaultColumnNames.add(this.mValue.associationSchema.mLastInsert.getQualifiedName());
        defaultColumnNames.add(this.mValue.associationSchema.mLte.getQualifiedName());
        defaultColumnNames.add(this.mValue.associationSchema.mId.getQualifiedName());
        defaultColumnNames.add(mId.getQualifiedName());
        defaultResultColumns = defaultColumnNames.toArray(new String[0]);
    }

    @NonNull
    @Override
    public Class<Filter> getModelClass() {
        return Filter.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Filter";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Filter`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        // Null when this schema was built with a null path.
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backtick-quoted to match the quoting used in getEscapedTableName.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public ColumnDef<Filter, Long> getPrimaryKey() {
        // The primary key is the auto-assigned __id column.
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<Filter, ?>> getColumns() {
        // Same order as the INSERT column list, with __id last so that skipping the primary key
        // simply drops the final entry.
        return Arrays.asList(mLastInsert, mRemoteId, mCreated, mModified, mName, mType, mValue, mId);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Built once in the constructor; callers receive the same array each time.
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Joins on value equal to Value.__id using the aliased, qualified names; the outer join
        // keeps a Filter row even when no Value row matches.
        return "`Filter` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `Value` AS " + mValue.associationSchema.getEscapedTableAlias() + " ON " + mValue.getQualifiedName() + " = " + mValue.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each INDEXED column: __last_insert, remoteId and modified.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Filter` ON `Filter` (`__last_insert`)", "CREATE INDEX `index_remoteId_on_Filter` ON `Filter` (`remoteId`)", "CREATE INDEX `index_modified_on_Filter` ON `Filter` (`modified`)");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE `Filter` (");
        sb.append("`__last_insert` INTEGER NOT NULL DEFAULT 0");
        sb.append(", `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL");
        sb.append(", `created` INTEGER ");
        sb.append(", `modified` INTEGER ");
        // name and type are NOT NULL, matching the null checks in convertToArgs.
        sb.append(", `name` TEXT NOT NULL");
        sb.append(", `type` TEXT NOT NULL");
        sb.append(", `value` INTEGER NOT NULL");
        sb.append(" REFERENCES `Value`(`__id`)");
        // Deleting a Value row deletes every Filter that references it, and a change to that
        // Value's __id is copied into the value column.
        sb.append(" ON UPDATE CASCADE ON DELETE CASCADE");
        // ON CONFLICT REPLACE on the key means an insert that carries an existing __id replaces
        // that row.
        sb.append(", `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)");
        return sb.toString();
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Filter`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean skipPrimaryKey) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the conflict code to a clause: 0 adds nothing, 1 to 5 add ROLLBACK, ABORT, FAIL,
        // IGNORE or REPLACE, and any other value throws IllegalArgumentException.
        switch (onConflict) {
            case 0: {
                break;
            }
            case 1: {
                sb.append(" OR ROLLBACK");
                break;
            }
            case 2: {
                sb.append(" OR ABORT");
                break;
            }
            case 3: {
                sb.append(" OR FAIL");
                break;
            }
            case 4: {
                sb.append(" OR IGNORE");
                break;
            }
            case 5: {
                sb.append(" OR REPLACE");
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // Skipping the key leaves __id out so SQLite assigns it, which gives seven placeholders
        // instead of eight.
        if (skipPrimaryKey) {
            sb.append(" INTO `Filter` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`type`,`value`) VALUES (?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Filter` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`type`,`value`,`__id`) VALUES (?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Filter object, boolean skipPrimaryKey) {
        // Keyed by column name; null dates are put as explicit NULLs so the column is still set.
        ContentValues __contentValues = new ContentValues();
        __contentValues.put("__last_insert", object.getLastInsert());
        __contentValues.put("remoteId", object.getRemoteId());
        if (object.getCreated() != null) {
            __contentValues.put("created", BuiltInSerializers.serializeDate(object.getCreated()));
        } else {
            __contentValues.putNull("created");
        }
        if (object.getModified() != null) {
            __contentValues.put("modified", BuiltInSerializers.serializeDate(object.getModified()));
        } else {
            __contentValues.putNull("modified");
        }
        __contentValues.put("name", object.getName());
        __contentValues.put("type", object.getType());
        // Stores the associated Value's id, not the Value itself.
        __contentValues.put("value", object.getValue().getId());
        // __id is left out when skipPrimaryKey is set, so the database assigns it.
        if (!skipPrimaryKey) {
            __contentValues.put("__id", object.getId());
        }
        return __contentValues;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Filter object, boolean skipPrimaryKey) {
        // Array slot i binds to placeholder i+1 of getInsertStatement. Null dates stay as null
        // slots, and a null remoteId, name, type or value throws before its slot is filled.
        Object[] args = new Object[skipPrimaryKey ? 7 : 8];
        args[0] = object.getLastInsert();
        if (object.getRemoteId() == null) {
            throw new IllegalArgumentException("Filter.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = object.getRemoteId();
        if (object.getCreated() != null) {
            args[2] = BuiltInSerializers.serializeDate(object.getCreated());
        }
        if (object.getModified() != null) {
            args[3] = BuiltInSerializers.serializeDate(object.getModified());
        }
        if (object.getName() == null) {
            throw new IllegalArgumentException("Filter.mName must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = object.getName();
        if (object.getType() == null) {
            throw new IllegalArgumentException("Filter.mType must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = object.getType();
        if (object.getValue() == null) {
            throw new IllegalArgumentException("Filter.mValue must not be null, or use @Nullable to declare it as NULL");
        }
        // The value slot holds only the associated Value's id.
        args[6] = object.getValue().getId();
        if (!skipPrimaryKey) {
            args[7] = object.getId();
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Filter object, boolean skipPrimaryKey) {
        // Bind indexes are 1-based and follow the same column order as getInsertStatement;
        // nullable dates are bound as NULL when absent.
        stmt.bindLong(1, object.getLastInsert());
        stmt.bindString(2, object.getRemoteId());
        if (object.getCreated() != null) {
            stmt.bindLong(3, BuiltInSerializers.serializeDate(object.getCreated()));
        } else {
            stmt.bindNull(3);
        }
        if (object.getModified() != null) {
            stmt.bindLong(4, BuiltInSerializers.serializeDate(object.getModified()));
        } else {
            stmt.bindNull(4);
        }
        stmt.bindString(5, object.getName());
        stmt.bindString(6, object.getType());
        // Binds the Value's id into the foreign-key column.
        stmt.bindLong(7, object.getValue().getId());
        // Index 8 exists only in the eight-placeholder form of the statement.
        if (!skipPrimaryKey) {
            stmt.bindLong(8, object.getId());
        }
    }

    @NonNull
    @Override
    public Filter newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        // Reads in default result column order, relative to columnOffset so the model can also be
        // read from within a wider joined row.
        int col = columnOffset;
        Filter model = new Filter();
        model.setLastInsert(cursor.getLong(col + 0));
        model.setRemoteId(cursor.getString(col + 1));
        model.setCreated(cursor.isNull(col + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(col + 2)));
        model.setModified(cursor.isNull(col + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(col + 3)));
        model.setName(cursor.getString(col + 4));
        model.setType(cursor.getString(col + 5));
        // Skips the six scalar columns and the value key column; with offset 0, col becomes 7, the
        // Value is read from 7, and __id from col + 3 = 10, just past the three Value columns.
        col += 6 + 1;
        model.setValue(Value_Schema.INSTANCE.newModelFromCursor(conn, cursor, col));
        model.setId(cursor.getLong(col + 3));
        return model;
    }
}
