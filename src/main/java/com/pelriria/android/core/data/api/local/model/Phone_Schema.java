/*
 * Describes the Phone table to the Orma library: its eight columns, the SQL that creates, drops,
 * indexes and inserts into it, and the conversions between Phone objects and table rows. The
 * constructor builds one ColumnDef per column, and each one reads its value from a Phone, from a
 * cursor cell, or for serialization. The columns appear in one fixed order everywhere: in
 * defaultResultColumns, getColumns, the insert statement, bindArgs, convertToArgs and
 * newModelFromCursor. newModelFromCursor reads cells by position, so it depends on that order. An
 * optional alias, fixed at construction, qualifies the table in select clauses.
 */
package com.pelriria.android.core.data.api.local.model;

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
     * Shared schema built through the no-argument constructor, so its alias is null.
     */
    public static final Phone_Schema INSTANCE = Schemas.b(new Phone_Schema());

    /**
     * Column __last_insert is declared INDEXED, which matches the single statement returned by
     * getCreateIndexStatements, and the table declares it NOT NULL DEFAULT 0.
     */
    public final ColumnDef<Phone, Long> mLastInsert;
    public final ColumnDef<Phone, String> mE164;
    public final ColumnDef<Phone, String> mInternational;
    public final ColumnDef<Phone, String> mNational;
    public final ColumnDef<Phone, String> mNumber;
    public final ColumnDef<Phone, String> mRegionCode;
    public final ColumnDef<Phone, String> mType;
    /**
     * Primary key column __id. getPrimaryKey returns it, and it is left out of inserts whenever
     * withoutAutoId is true.
     */
    public final ColumnDef<Phone, Long> mId;

    /**
     * Qualified column names, built once in the constructor and returned as the same array on
     * every call, so callers must not modify it. Their order is the order newModelFromCursor
     * reads.
     */
    private final String[] defaultResultColumns;

    @Nullable
    private final String alias;

    public Phone_Schema() {
        this(null);
    }

    public Phone_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // With a column path the alias comes from it; the no-argument constructor passes null, so
        // INSTANCE has no alias.
        this.alias = columnPath != null
            ? columnPath.d()
            :  null;

        // Values are read with getLong and no null check, because the table definition gives this
        // column NOT NULL DEFAULT 0.
        mLastInsert =
            new ColumnDef<Phone, Long>(
                this, // Schema
                "__last_insert", // name
                long.class, // columnType
                "INTEGER", // typeAffinity
                ColumnDef.INDEXED // flags
            ) {
                @Override
                public @androidx.annotation.NonNull Long get(@androidx.annotation.NonNull Phone model) {
                    return
                        model.getLastInsert();
                }

                @Override
                public @androidx.annotation.NonNull Long getFromCursor(@androidx.annotation.NonNull OrmaConnection conn, @androidx.annotation.NonNull Cursor cursor, int columnIndex) {
                    return
                        cursor.getLong(columnIndex);
                }

                @Override
                public @androidx.annotation.NonNull Long getSerialized(@androidx.annotation.NonNull Phone model) {
                    return model.getLastInsert();
                }
        };
        // For this and the other TEXT columns (international, national, number, regionCode, type),
        // getFromCursor checks isNull first, so a SQL NULL becomes a Java null instead of going
        // through getString.
        mE164 =
            new ColumnDef<Phone, String>(
                this, // Schema
                "e164", // name
                String.class, // columnType
                "TEXT", // typeAffinity
                ColumnDef.NULLABLE // flags
            ) {
                @Override
                public @Nullable String get(@androidx.annotation.NonNull Phone model) {
                    return
                        model.getE164();
                }

                @Override
                public @Nullable String getFromCursor(@androidx.annotation.NonNull OrmaConnection conn, @androidx.annotation.NonNull Cursor cursor, int columnIndex) {
                            return
                        cursor.isNull(columnIndex)
                            ? null
                            : cursor.getString(columnIndex);
                }

                @Override
                public @Nullable String getSerialized(@androidx.annotation.NonNull Phone model) {
                    return model.getE164();
                }
        };
        mInternational =
            new ColumnDef<Phone, String>(
                this, // Schema
                "international", // name
                String.class, // columnType
                "TEXT", // typeAffinity
                ColumnDef.NULLABLE // flags
            ) {
                @Override
                public @Nullable String get(@androidx.annotation.NonNull Phone model) {
                    return
                        model.getInternational();
                }

                @Override
                public @Nullable String getFromCursor(@androidx.annotation.NonNull OrmaConnection conn, @androidx.annotation.NonNull Cursor cursor, int columnIndex) {
                            return
                        cursor.isNull(columnIndex)
                            ? null
                            : cursor.getString(columnIndex);
                }

                @Override
                public @Nullable String getSerialized(@androidx.annotation.NonNull Phone model) {
                    return model.getInternational();
                }
        };
        mNational =
            new ColumnDef<Phone, String>(
                this, // Schema
                "national", // name
                String.class, // columnType
                "TEXT", // typeAffinity
                ColumnDef.NULLABLE // flags
            ) {
                @Override
                public @Nullable String get(@androidx.annotation.NonNull Phone model) {
                    return
                        model.getNational();
                }

                @Override
                public @Nullable String getFromCursor(@androidx.annotation.NonNull OrmaConnection conn, @androidx.annotation.NonNull Cursor cursor, int columnIndex) {
                            return
                        cursor.isNull(columnIndex)
                            ? null
                            : cursor.getString(columnIndex);
                }

                @Override
                public @Nullable String getSerialized(@androidx.annotation.NonNull Phone model) {
                    return model.getNational();
                }
        };
        mNumber =
            new ColumnDef<Phone, String>(
                this, // Schema
                "number", // name
                String.class, // columnType
                "TEXT", // typeAffinity
                ColumnDef.NULLABLE // flags
            ) {
                @Override
                public @Nullable String get(@androidx.annotation.NonNull Phone model) {
                    return
                        model.getNumber();
                }

                @Override
                public @Nullable String getFromCursor(@androidx.annotation.NonNull OrmaConnection conn, @androidx.annotation.NonNull Cursor cursor, int columnIndex) {
                            return
                        cursor.isNull(columnIndex)
                            ? null
                            : cursor.getString(columnIndex);
                }

                @Override
                public @Nullable String getSerialized(@androidx.annotation.NonNull Phone model) {
                    return model.getNumber();
                }
        };
        mRegionCode =
            new ColumnDef<Phone, String>(
                this, // Schema
                "regionCode", // name
                String.class, // columnType
                "TEXT", // typeAffinity
                ColumnDef.NULLABLE // flags
            ) {
                @Override
                public @Nullable String get(@androidx.annotation.NonNull Phone model) {
                    return
                        model.getRegionCode();
                }

                @Override
                public @Nullable String getFromCursor(@androidx.annotation.NonNull OrmaConnection conn, @androidx.annotation.NonNull Cursor cursor, int columnIndex) {
                            return
                        cursor.isNull(columnIndex)
                            ? null
                            : cursor.getString(columnIndex);
                }

                @Override
                public @Nullable String getSerialized(@androidx.annotation.NonNull Phone model) {
                    return model.getRegionCode();
                }
        };
        mType =
            new ColumnDef<Phone, String>(
                this, // Schema
                "type", // name
                String.class, // columnType
                "TEXT", // typeAffinity
                ColumnDef.NULLABLE // flags
            ) {
                @Override
                public @Nullable String get(@androidx.annotation.NonNull Phone model) {
                    return
                        model.getType();
                }

                @Override
                public @Nullable String getFromCursor(@androidx.annotation.NonNull OrmaConnection conn, @androidx.annotation.NonNull Cursor cursor, int columnIndex) {
                            return
                        cursor.isNull(columnIndex)
                            ? null
                            : cursor.getString(columnIndex);
                }

                @Override
                public @Nullable String getSerialized(@androidx.annotation.NonNull Phone model) {
                    return model.getType();
                }
        };
        // PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT together mark __id as the key the database can
        // assign itself, which is why insert statements can omit it.
        mId =
            new ColumnDef<Phone, Long>(
                this, // Schema
                "__id", // name
                long.class, // columnType
                "INTEGER", // typeAffinity
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT // flags
            ) {
                @Override
                public @androidx.annotation.NonNull Long get(@androidx.annotation.NonNull Phone model) {
                    return
                        model.getId();
                }

                @Override
                public @androidx.annotation.NonNull Long getFromCursor(@androidx.annotation.NonNull OrmaConnection conn, @androidx.annotation.NonNull Cursor cursor, int columnIndex) {
                    return
                        cursor.getLong(columnIndex);
                }

                @Override
                public @androidx.annotation.NonNull Long getSerialized(@androidx.annotation.NonNull Phone model) {
                    return model.getId();
                }
        };
        // Must run after every column field is assigned, because it reads each column's qualified
        // name. It keeps the same eight-column order used by getColumns and newModelFromCursor.
        defaultResultColumns =
            new String[] {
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

    @Override
    public @androidx.annotation.NonNull String getTableName() {
        return "Phone";
    }

    @Override
    public @androidx.annotation.NonNull String getEscapedTableName() {
        return "`Phone`";
    }

    /**
     * With alias "p" this returns "`Phone` AS `p`", and with no alias it returns just "`Phone`".
     */
    @Override
    public @androidx.annotation.NonNull String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        sb.append(getEscapedTableName());
        if (alias != null) {
            sb.append(" AS `");
            sb.append(alias);
            sb.append('`');
        }
        return sb.toString();
    }

    @Override
    public @Nullable String getTableAlias() {
        return alias;
    }

    @Override
    public @Nullable String getEscapedTableAlias() {
        // Wraps the alias in backticks as getSelectFromTableClause does, for example "p" becomes
        // "`p`", and returns null when there is no alias.
        return alias != null ? '`' + alias + '`' : null;
    }

    @Override
    public @androidx.annotation.NonNull Class<Phone> getModelClass() {
        return Phone.class;
    }

    @Override
    public @androidx.annotation.NonNull ColumnDef<Phone, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    public @androidx.annotation.NonNull List<ColumnDef<Phone, ?>> getColumns() {
        // Builds a new list on each call, in the same column order as defaultResultColumns.
        return Arrays.<ColumnDef<Phone, ?>>asList(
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

    @Override
    public @androidx.annotation.NonNull List<String> getCreateIndexStatements() {
        // Only __last_insert gets an index; the index name combines the column and table names.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Phone` ON `Phone` (`__last_insert`)");
    }

    @Override
    public @androidx.annotation.NonNull String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    public @androidx.annotation.NonNull String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Example: onConflictAlgorithm 4 with withoutAutoId true gives "INSERT OR IGNORE INTO
        // `Phone` (...seven columns...) VALUES" followed by seven placeholders. Value 0 adds no OR
        // clause, and any value outside 0 to 5 throws IllegalArgumentException before any column
        // list is appended.
        StringBuilder sb = new StringBuilder();

        sb.append("INSERT");
        switch(onConflictAlgorithm) {
        case 0:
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
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Dropping __id and its placeholder lets the database assign the key. The placeholder
        // count here, 7 or 8, must match the positions bindArgs binds and the length convertToArgs
        // returns for the same flag.
        if (withoutAutoId) {
            sb.append(" INTO `Phone` (`__last_insert`,`e164`,`international`,`national`,`number`,`regionCode`,`type`) VALUES (?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Phone` (`__last_insert`,`e164`,`international`,`national`,`number`,`regionCode`,`type`,`__id`) VALUES (?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public @androidx.annotation.NonNull String getCreateTableStatement() {
        // Because of ON CONFLICT REPLACE on __id, a plain INSERT that reuses an existing __id
        // replaces the old row rather than failing. __last_insert defaults to 0.
        return "CREATE TABLE `Phone` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `e164` TEXT , `international` TEXT , `national` TEXT , `number` TEXT , `regionCode` TEXT , `type` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    public @androidx.annotation.NonNull String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Phone`";
    }

    @Override
    public void bindArgs(@androidx.annotation.NonNull OrmaConnection conn, @androidx.annotation.NonNull DatabaseStatement stmt, @androidx.annotation.NonNull Phone model, boolean withoutAutoId) {
        stmt.w(1, model.getLastInsert());
        if (model.getE164() != null) {
            stmt.v(2, model.getE164());
        } else {
            stmt.A(2);
        }
        if (model.getInternational() != null) {
            stmt.v(3, model.getInternational());
        } else {
            stmt.A(3);
        }
        if (model.getNational() != null) {
            stmt.v(4, model.getNational());
        } else {
            stmt.A(4);
        }
        if (model.getNumber() != null) {
            stmt.v(5, model.getNumber());
        } else {
            stmt.A(5);
        }
        if (model.getRegionCode() != null) {
            stmt.v(6, model.getRegionCode());
        } else {
            stmt.A(6);
        }
        if (model.getType() != null) {
            stmt.v(7, model.getType());
        } else {
            stmt.A(7);
        }
        if (!withoutAutoId) {
            stmt.w(8, model.getId());
        }
    }

    @Override
    public @androidx.annotation.NonNull Object[] convertToArgs(@androidx.annotation.NonNull OrmaConnection conn, @androidx.annotation.NonNull Phone model, boolean withoutAutoId) {
        // The array is zero-based and its order matches the insert statement, with length 7
        // without __id and 8 with it. A null string needs no branch, because the array slot
        // already starts as null.
        final Object[] args = new Object[withoutAutoId ? 7 : 8];

        args[0] = model.getLastInsert();
        if (model.getE164() != null) {
            args[1] = model.getE164();
        }
        if (model.getInternational() != null) {
            args[2] = model.getInternational();
        }
        if (model.getNational() != null) {
            args[3] = model.getNational();
        }
        if (model.getNumber() != null) {
            args[4] = model.getNumber();
        }
        if (model.getRegionCode() != null) {
            args[5] = model.getRegionCode();
        }
        if (model.getType() != null) {
            args[6] = model.getType();
        }
        if (!withoutAutoId) {
            args[7] = model.getId();
        }
        return args;
    }

    @Override
    public @androidx.annotation.NonNull ContentValues convertToContentValues(@androidx.annotation.NonNull OrmaConnection conn, @androidx.annotation.NonNull Phone model, boolean withoutAutoId) {
        // Keys are the unescaped column names. A null string is stored with putNull rather than
        // skipped, so the key is still present and the column is written as NULL.
        final ContentValues values = new ContentValues();

        values.put("__last_insert", model.getLastInsert());
        if (model.getE164() != null) {
            values.put("e164", model.getE164());
        } else {
            values.putNull("e164");
        }
        if (model.getInternational() != null) {
            values.put("international", model.getInternational());
        } else {
            values.putNull("international");
        }
        if (model.getNational() != null) {
            values.put("national", model.getNational());
        } else {
            values.putNull("national");
        }
        if (model.getNumber() != null) {
            values.put("number", model.getNumber());
        } else {
            values.putNull("number");
        }
        if (model.getRegionCode() != null) {
            values.put("regionCode", model.getRegionCode());
        } else {
            values.putNull("regionCode");
        }
        if (model.getType() != null) {
            values.put("type", model.getType());
        } else {
            values.putNull("type");
        }
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    /**
     * The offset lets this Phone's columns start partway through a wider cursor row. Cells
     * offset+0 through offset+7 are read in defaultResultColumns order; for example, with offset
     * 3, __id is read from index 10.
     */
    @Override
    public @androidx.annotation.NonNull Phone newModelFromCursor(@androidx.annotation.NonNull OrmaConnection conn, @androidx.annotation.NonNull Cursor cursor, int offset) {
        final Phone model = new Phone();

        model.setLastInsert(cursor.getLong(offset + 0));
        model.setE164(
                 cursor.isNull(offset + 1)
                     ? null
                     : cursor.getString(offset + 1));
        model.setInternational(
                 cursor.isNull(offset + 2)
                     ? null
                     : cursor.getString(offset + 2));
        model.setNational(
                 cursor.isNull(offset + 3)
                     ? null
                     : cursor.getString(offset + 3));
        model.setNumber(
                 cursor.isNull(offset + 4)
                     ? null
                     : cursor.getString(offset + 4));
        model.setRegionCode(
                 cursor.isNull(offset + 5)
                     ? null
                     : cursor.getString(offset + 5));
        model.setType(
                 cursor.isNull(offset + 6)
                     ? null
                     : cursor.getString(offset + 6));
        model.setId(cursor.getLong(offset + 7));
        return model;
    }
}
