/*
 * Maps Phone objects to and from a SQLite table named Phone through the Orma Schema interface.
 * Each ColumnDef field reads one value from a Phone, from a Cursor, or for serialization, and the
 * write methods turn a Phone into bound statement arguments, an Object array or ContentValues. All
 * column lists use one fixed order, __last_insert, e164, international, national, number,
 * regionCode, type and then __id, so insert placeholders, bind indexes, array slots and cursor
 * offsets line up. The primary key comes last so that callers can drop it by passing
 * exceptPrimaryKey and let SQLite assign the id. The shared INSTANCE has no alias, while the
 * ColumnPath constructor gives an instance whose alias appears in the FROM clause.
 */
package com.pelriria.android.core.data.source.local.model;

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

public class Phone_Schema implements Schema<Phone> {

    /**
     * Built once in the constructor from each column's qualified name, in the order
     * newModelFromCursor reads them, so a query selecting these columns can be passed to it with a
     * starting offset of 0.
     */
    private final String[] $defaultResultColumns;

    /**
     * Unaliased instance used as the default schema; it holds the value Schemas.register returns
     * for the new object.
     */
    public static final Phone_Schema INSTANCE = Schemas.register(new Phone_Schema());

    /**
     * Primary key column __id, flagged as primary key, auto value and autoincrement; it is the
     * last entry in every column list so that it can be left off.
     */
    public final ColumnDef<Phone, Long> mId;

    /**
     * Indexed column __last_insert, declared NOT NULL DEFAULT 0 in getCreateTableStatement; the
     * selector and updater offer range filters on it, and the selector also offers aggregates.
     */
    public final ColumnDef<Phone, Long> mLastInsert;

    public final ColumnDef<Phone, String> mE164;

    public final ColumnDef<Phone, String> mInternational;

    public final ColumnDef<Phone, String> mNational;

    public final ColumnDef<Phone, String> mNumber;

    public final ColumnDef<Phone, String> mRegionCode;

    public final ColumnDef<Phone, String> mType;

    /**
     * Alias taken from the ColumnPath, or null for the plain table; getEscapedTableAlias,
     * getTableAlias and getSelectFromTableClause all depend on it.
     */
    @Nullable
    private final String $alias;

    /**
     * Builds the unaliased schema that INSTANCE holds.
     */
    public Phone_Schema() {
        this(null);
    }

    public Phone_Schema(@Nullable Aliases.ColumnPath $alias) {
        this.$alias = $alias != null ? $alias.getAlias() : null;
        // Each ColumnDef subclass supplies three readers: get and getSerialized both return the
        // Phone getter's value, and getFromCursor reads the column at a given cursor index.
        mId = new ColumnDef<Phone, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Phone m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No null check here: __id is an INTEGER PRIMARY KEY, which SQLite never stores as
                // NULL.
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Phone m) {
                return m.getId();
            }
        };
        mLastInsert = new ColumnDef<Phone, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Phone m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Phone m) {
                return m.getLastInsert();
            }
        };
        // Text columns are NULLABLE, so getFromCursor checks isNull first and a SQL NULL comes
        // back as a Java null.
        mE164 = new ColumnDef<Phone, String>(this, "e164", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Phone m) {
                return m.getE164();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Phone m) {
                return m.getE164();
            }
        };
        mInternational = new ColumnDef<Phone, String>(this, "international", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Phone m) {
                return m.getInternational();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Phone m) {
                return m.getInternational();
            }
        };
        mNational = new ColumnDef<Phone, String>(this, "national", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Phone m) {
                return m.getNational();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Phone m) {
                return m.getNational();
            }
        };
        mNumber = new ColumnDef<Phone, String>(this, "number", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Phone m) {
                return m.getNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Phone m) {
                return m.getNumber();
            }
        };
        mRegionCode = new ColumnDef<Phone, String>(this, "regionCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Phone m) {
                return m.getRegionCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Phone m) {
                return m.getRegionCode();
            }
        };
        mType = new ColumnDef<Phone, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Phone m) {
                return m.getType();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Phone m) {
                return m.getType();
            }
        };
        // This order must match newModelFromCursor's offsets 0 to 7; moving an entry without
        // changing that method would load values into the wrong setters.
        $defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mE164.getQualifiedName(),
                mInternational.getQualifiedName(),
                mNational.getQualifiedName(),
                mNumber.getQualifiedName(),
                mRegionCode.getQualifiedName(),
                mType.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    /**
     * Binds a Phone to a statement built by getInsertStatement: indexes 1 to 7 follow its column
     * list, and index 8 is __id, bound only when exceptPrimaryKey is false, matching the seven or
     * eight placeholders.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement st, @NonNull Phone m, boolean exceptPrimaryKey) {
        st.bindLong(1, m.getLastInsert());
        // Each nullable text column gets bindNull when the getter returns null, so that
        // placeholder is explicitly set to NULL.
        if (m.getE164() != null) {
            st.bindString(2, m.getE164());
        } else {
            st.bindNull(2);
        }
        if (m.getInternational() != null) {
            st.bindString(3, m.getInternational());
        } else {
            st.bindNull(3);
        }
        if (m.getNational() != null) {
            st.bindString(4, m.getNational());
        } else {
            st.bindNull(4);
        }
        if (m.getNumber() != null) {
            st.bindString(5, m.getNumber());
        } else {
            st.bindNull(5);
        }
        if (m.getRegionCode() != null) {
            st.bindString(6, m.getRegionCode());
        } else {
            st.bindNull(6);
        }
        if (m.getType() != null) {
            st.bindString(7, m.getType());
        } else {
            st.bindNull(7);
        }
        if (!exceptPrimaryKey) {
            st.bindLong(8, m.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Phone m, boolean exceptPrimaryKey) {
        // Seven slots when the key is left out and eight otherwise; for example, exceptPrimaryKey
        // true fills args[0] to args[6] for the seven placeholders of the short INSERT.
        Object[] args = new Object[exceptPrimaryKey ? 7 : 8];
        args[0] = m.getLastInsert();
        // A null getter result leaves the slot at the array's default null, so no else branch is
        // needed.
        if (m.getE164() != null) {
            args[1] = m.getE164();
        }
        if (m.getInternational() != null) {
            args[2] = m.getInternational();
        }
        if (m.getNational() != null) {
            args[3] = m.getNational();
        }
        if (m.getNumber() != null) {
            args[4] = m.getNumber();
        }
        if (m.getRegionCode() != null) {
            args[5] = m.getRegionCode();
        }
        if (m.getType() != null) {
            args[6] = m.getType();
        }
        if (!exceptPrimaryKey) {
            args[7] = m.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Phone m, boolean exceptPrimaryKey) {
        // Keys are plain column names; the columns and null handling are the same as in bindArgs,
        // with __id added only when exceptPrimaryKey is false.
        ContentValues values = new ContentValues();
        values.put("__last_insert", m.getLastInsert());
        if (m.getE164() != null) {
            values.put("e164", m.getE164());
        } else {
            // putNull stores an explicit NULL entry for the column rather than omitting the key.
            values.putNull("e164");
        }
        if (m.getInternational() != null) {
            values.put("international", m.getInternational());
        } else {
            values.putNull("international");
        }
        if (m.getNational() != null) {
            values.put("national", m.getNational());
        } else {
            values.putNull("national");
        }
        if (m.getNumber() != null) {
            values.put("number", m.getNumber());
        } else {
            values.putNull("number");
        }
        if (m.getRegionCode() != null) {
            values.put("regionCode", m.getRegionCode());
        } else {
            values.putNull("regionCode");
        }
        if (m.getType() != null) {
            values.put("type", m.getType());
        } else {
            values.putNull("type");
        }
        if (!exceptPrimaryKey) {
            values.put("__id", m.getId());
        }
        return values;
    }

    /**
     * Reads eight consecutive columns starting at startingColumnOffset, in getDefaultResultColumns
     * order; for example, with offset 3, e164 is read from index 4 and __id from index 10.
     */
    @NonNull
    @Override
    public Phone newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int startingColumnOffset) {
        Phone m = new Phone();
        m.setLastInsert(c.getLong(startingColumnOffset + 0));
        m.setE164(c.isNull(startingColumnOffset + 1) ? null : c.getString(startingColumnOffset + 1));
        m.setInternational(c.isNull(startingColumnOffset + 2) ? null : c.getString(startingColumnOffset + 2));
        m.setNational(c.isNull(startingColumnOffset + 3) ? null : c.getString(startingColumnOffset + 3));
        m.setNumber(c.isNull(startingColumnOffset + 4) ? null : c.getString(startingColumnOffset + 4));
        m.setRegionCode(c.isNull(startingColumnOffset + 5) ? null : c.getString(startingColumnOffset + 5));
        m.setType(c.isNull(startingColumnOffset + 6) ? null : c.getString(startingColumnOffset + 6));
        m.setId(c.getLong(startingColumnOffset + 7));
        return m;
    }

    @NonNull
    @Override
    public List<ColumnDef<Phone, ?>> getColumns() {
        // Same column order as the default result columns and the insert statement; Arrays.asList
        // gives a new fixed-size list on each call.
        return Arrays.asList(
                mLastInsert,
                mE164,
                mInternational,
                mNational,
                mNumber,
                mRegionCode,
                mType,
                mId
        );
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // __last_insert is the only indexed column.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Phone` ON `Phone` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL DEFAULT 0. __id uses ON CONFLICT REPLACE, so inserting a row
        // with an existing __id replaces the old row, and AUTOINCREMENT makes SQLite assign ids
        // larger than any used before when __id is left out.
        return "CREATE TABLE `Phone` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `e164` TEXT , `international` TEXT , `national` TEXT , `number` TEXT , `regionCode` TEXT , `type` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the stored array itself, so a change made by a caller would affect every later
        // use of this schema instance.
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Phone`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backquoted alias, for example alias p gives `p`; null when there is no alias.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Phone`";
    }

    @NonNull
    @Override
    public Class<Phone> getModelClass() {
        return Phone.class;
    }

    @NonNull
    @Override
    public ColumnDef<Phone, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias p this yields `Phone` AS `p`; without one it is just `Phone`.
        return "`Phone`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Phone";
    }

    /**
     * Builds INSERT, an optional OR clause from onConflictAlgorithm and a column list; for
     * example, 4 with exceptPrimaryKey true gives INSERT OR IGNORE INTO `Phone` with seven columns
     * and seven placeholders.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean exceptPrimaryKey) {
        StringBuilder b = new StringBuilder();
        b.append("INSERT");
        // 0 none, 1 rollback, 2 abort, 3 fail, 4 ignore, 5 replace
        switch (onConflictAlgorithm) {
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
            // Any value outside 0 to 5 is rejected before a statement string is returned.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // The column order here fixes the bind indexes used by bindArgs and the slots used by
        // convertToArgs.
        if (exceptPrimaryKey) {
            b.append(" INTO `Phone` (`__last_insert`,`e164`,`international`,`national`,`number`,`regionCode`,`type`) VALUES (?,?,?,?,?,?,?)");
        } else {
            b.append(" INTO `Phone` (`__last_insert`,`e164`,`international`,`national`,`number`,`regionCode`,`type`,`__id`) VALUES (?,?,?,?,?,?,?,?)");
        }
        return b.toString();
    }
}
