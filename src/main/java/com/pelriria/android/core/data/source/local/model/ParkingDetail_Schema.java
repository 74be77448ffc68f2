/*
 * Maps ParkingDetail objects to and from the SQLite table ParkingDetail for the Orma library. It
 * supplies the table and index DDL, one ColumnDef per column, and the converters used for inserts,
 * updates and reads. Twelve Price fields are stored as TEXT through PriceStaticAdapter: a null
 * Price is written as SQL NULL and read back as null, while __last_insert and __id are plain
 * integers. Every column list here keeps one order, __last_insert first and __id last, and the
 * insert SQL, bind indices, argument array, default result columns and cursor offsets all depend
 * on that order; putting __id last lets omitPrimaryKey drop just the final column and placeholder.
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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Implements Schema for ParkingDetail; the no-argument constructor builds the unaliased schema
 * held by INSTANCE, and the ColumnPath constructor builds an aliased schema with the same columns.
 */
public class ParkingDetail_Schema implements Schema<ParkingDetail> {
    @NonNull
    @Override
    public Class<ParkingDetail> getModelClass() {
        return ParkingDetail.class;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backtick quoting keeps the name usable as an SQLite identifier wherever it is spliced
        // into SQL text; getTableName returns the bare form for callers that want a plain name.
        return "`ParkingDetail`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ParkingDetail";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        // Null for the schema built by the no-argument constructor; set only when a ColumnPath
        // with an alias is given.
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Quotes the alias the same way as the table name, or stays null so callers can tell there
        // is no alias.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Yields just `ParkingDetail` when there is no alias; with alias p the clause becomes
        // `ParkingDetail` AS `p`, which lets the table be referred to under a distinct name in one
        // query.
        return getEscapedTableName()
            + (getEscapedTableAlias() != null ? " AS " + getEscapedTableAlias() : "");
    }

    @NonNull
    @Override
    public ColumnDef<ParkingDetail, Long> getPrimaryKey() {
        // __id is the key column; its ColumnDef carries the PRIMARY_KEY, AUTO_VALUE and
        // AUTOINCREMENT flags set in the constructor.
        return mId;
    }

    /**
     * Created once at class initialisation from an unaliased schema; the field holds whatever
     * Schemas.register returns for it.
     */
    public static final ParkingDetail_Schema INSTANCE = Schemas.register(new ParkingDetail_Schema());

    /**
     * Column definitions are final and assigned once in the constructor; each reads its value from
     * a ParkingDetail, gives the form to store, and reads it back from a Cursor.
     */
    public final ColumnDef<ParkingDetail, Long> mId;
    /**
     * Integer column declared NOT NULL DEFAULT 0 in the table, with its own index created by
     * getCreateIndexStatements.
     */
    public final ColumnDef<ParkingDetail, Long> mLastInsert;
    /**
     * This and the eleven fields after it are Price values kept in TEXT columns, and each may be
     * null.
     */
    public final ColumnDef<ParkingDetail, Price> mDays;
    public final ColumnDef<ParkingDetail, Price> mOptions;
    public final ColumnDef<ParkingDetail, Price> mDiscount;
    public final ColumnDef<ParkingDetail, Price> mTaxes;
    public final ColumnDef<ParkingDetail, Price> mTotalTaxExcl;
    public final ColumnDef<ParkingDetail, Price> mBalance;
    public final ColumnDef<ParkingDetail, Price> mTotalOnline;
    public final ColumnDef<ParkingDetail, Price> mTotalOnSite;
    public final ColumnDef<ParkingDetail, Price> mGrandTotal;
    public final ColumnDef<ParkingDetail, Price> mGesture;
    public final ColumnDef<ParkingDetail, Price> mPaid;
    public final ColumnDef<ParkingDetail, Price> mPass;

    /**
     * Alias taken from the ColumnPath, or null; it is what getTableAlias and getEscapedTableAlias
     * report.
     */
    private final @Nullable String alias;

    /// A cache variable
    private final String[] defaultResultColumns;

    public ParkingDetail_Schema() {
        this(null);
    }

    /**
     * All fourteen ColumnDefs are created here with this schema as owner, and defaultResultColumns
     * is filled last because it reads each column's qualified name, so it must stay after every
     * column assignment.
     */
    public ParkingDetail_Schema(@Nullable final Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.getAlias() : null;

        // Declared as long.class with INTEGER storage; the key is returned unchanged both as the
        // model value and as the stored value, so get and getSerialized agree.
        this.mId = new ColumnDef<ParkingDetail, Long>(this
                , "__id"
                , long.class
                , "INTEGER"
                , ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull final ParkingDetail item) {
                return item.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull final ParkingDetail item) {
                return item.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.getLong(index);
            }
        };

        // The INDEXED flag matches the index on __last_insert; like __id, the value passes through
        // with no adapter.
        this.mLastInsert = new ColumnDef<ParkingDetail, Long>(this
                , "__last_insert"
                , long.class
                , "INTEGER"
                , ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull final ParkingDetail item) {
                return item.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull final ParkingDetail item) {
                return item.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                return cursor.getLong(index);
            }
        };

        // The NULLABLE flag matches the TEXT column declared without NOT NULL in
        // getCreateTableStatement.
        this.mDays = new ColumnDef<ParkingDetail, Price>(this
                , "days"
                , Price.class
                , "TEXT"
                , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final ParkingDetail item) {
                return item.getDays();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ParkingDetail item) {
                // The stored form is the String from PriceStaticAdapter.serialize, which is why
                // the serialized type differs from the Price model type.
                return PriceStaticAdapter.serialize(item.getDays());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                // Checks for SQL NULL first, so a missing value becomes a null Price and
                // deserialize is only called with a string from a non-null column.
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return PriceStaticAdapter.deserialize(cursor.getString(index));
                }
            }
        };

        // Same pattern as days: the value is read through the getter, serialized to TEXT for
        // storage, and NULL becomes null on read.
        this.mOptions = new ColumnDef<ParkingDetail, Price>(this
                , "options"
                , Price.class
                , "TEXT"
                , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final ParkingDetail item) {
                return item.getOptions();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ParkingDetail item) {
                return PriceStaticAdapter.serialize(item.getOptions());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return PriceStaticAdapter.deserialize(cursor.getString(index));
                }
            }
        };

        this.mDiscount = new ColumnDef<ParkingDetail, Price>(this
                , "discount"
                , Price.class
                , "TEXT"
                , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final ParkingDetail item) {
                return item.getDiscount();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ParkingDetail item) {
                return PriceStaticAdapter.serialize(item.getDiscount());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return PriceStaticAdapter.deserialize(cursor.getString(index));
                }
            }
        };

        this.mTaxes = new ColumnDef<ParkingDetail, Price>(this
                , "taxes"
                , Price.class
                , "TEXT"
                , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final ParkingDetail item) {
                return item.getTaxes();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ParkingDetail item) {
                return PriceStaticAdapter.serialize(item.getTaxes());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return PriceStaticAdapter.deserialize(cursor.getString(index));
                }
            }
        };

        // The column name is camel case here, in the DDL and in the insert SQL text; renaming it
        // in only one of those places would break the statements.
        this.mTotalTaxExcl = new ColumnDef<ParkingDetail, Price>(this
                , "totalTaxExcl"
                , Price.class
                , "TEXT"
                , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final ParkingDetail item) {
                return item.getTotalTaxExcl();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ParkingDetail item) {
                return PriceStaticAdapter.serialize(item.getTotalTaxExcl());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return PriceStaticAdapter.deserialize(cursor.getString(index));
                }
            }
        };

        this.mBalance = new ColumnDef<ParkingDetail, Price>(this
                , "balance"
                , Price.class
                , "TEXT"
                , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final ParkingDetail item) {
                return item.getBalance();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ParkingDetail item) {
                return PriceStaticAdapter.serialize(item.getBalance());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return PriceStaticAdapter.deserialize(cursor.getString(index));
                }
            }
        };

        // totalOnline and totalOnSite are separate nullable columns; nothing in this schema
        // relates their values to grandTotal.
        this.mTotalOnline = new ColumnDef<ParkingDetail, Price>(this
                , "totalOnline"
                , Price.class
                , "TEXT"
                , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final ParkingDetail item) {
                return item.getTotalOnline();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ParkingDetail item) {
                return PriceStaticAdapter.serialize(item.getTotalOnline());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return PriceStaticAdapter.deserialize(cursor.getString(index));
                }
            }
        };

        this.mTotalOnSite = new ColumnDef<ParkingDetail, Price>(this
                , "totalOnSite"
                , Price.class
                , "TEXT"
                , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final ParkingDetail item) {
                return item.getTotalOnSite();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ParkingDetail item) {
                return PriceStaticAdapter.serialize(item.getTotalOnSite());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return PriceStaticAdapter.deserialize(cursor.getString(index));
                }
            }
        };

        this.mGrandTotal = new ColumnDef<ParkingDetail, Price>(this
                , "grandTotal"
                , Price.class
                , "TEXT"
                , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final ParkingDetail item) {
                return item.getGrandTotal();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ParkingDetail item) {
                return PriceStaticAdapter.serialize(item.getGrandTotal());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return PriceStaticAdapter.deserialize(cursor.getString(index));
                }
            }
        };

        this.mGesture = new ColumnDef<ParkingDetail, Price>(this
                , "gesture"
                , Price.class
                , "TEXT"
                , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final ParkingDetail item) {
                return item.getGesture();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ParkingDetail item) {
                return PriceStaticAdapter.serialize(item.getGesture());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return PriceStaticAdapter.deserialize(cursor.getString(index));
                }
            }
        };

        this.mPaid = new ColumnDef<ParkingDetail, Price>(this
                , "paid"
                , Price.class
                , "TEXT"
                , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final ParkingDetail item) {
                return item.getPaid();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ParkingDetail item) {
                return PriceStaticAdapter.serialize(item.getPaid());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return PriceStaticAdapter.deserialize(cursor.getString(index));
                }
            }
        };

        // Last Price column: position 12 in getColumns and bind index 13, just before __id.
        this.mPass = new ColumnDef<ParkingDetail, Price>(this
                , "pass"
                , Price.class
                , "TEXT"
                , ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull final ParkingDetail item) {
                return item.getPass();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ParkingDetail item) {
                return PriceStaticAdapter.serialize(item.getPass());
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int index) {
                if (cursor.isNull(index)) {
                    return null;
                } else {
                    return PriceStaticAdapter.deserialize(cursor.getString(index));
                }
            }
        };

        // This order must match getColumns and the cursor offsets in newModelFromCursor: for a row
        // selected with these columns, __last_insert is at offset 0, the Price columns at 1 to 12,
        // and __id at 13.
        this.defaultResultColumns =
            new String[] {
                mLastInsert.getQualifiedName()
                , mDays.getQualifiedName()
                , mOptions.getQualifiedName()
                , mDiscount.getQualifiedName()
                , mTaxes.getQualifiedName()
                , mTotalTaxExcl.getQualifiedName()
                , mBalance.getQualifiedName()
                , mTotalOnline.getQualifiedName()
                , mTotalOnSite.getQualifiedName()
                , mGrandTotal.getQualifiedName()
                , mGesture.getQualifiedName()
                , mPaid.getQualifiedName()
                , mPass.getQualifiedName()
                , mId.getQualifiedName()
            };
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the cached array itself, not a copy, so every caller sees the array built once
        // in the constructor.
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert defaults to 0 when an insert leaves it out; ON CONFLICT REPLACE on __id
        // means an insert that reuses an existing __id replaces that row instead of failing, and
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        return "CREATE TABLE `ParkingDetail`"
                + " (`__last_insert` INTEGER NOT NULL DEFAULT 0"
                + ", `days` TEXT "
                + ", `options` TEXT "
                + ", `discount` TEXT "
                + ", `taxes` TEXT "
                + ", `totalTaxExcl` TEXT "
                + ", `balance` TEXT "
                + ", `totalOnline` TEXT "
                + ", `totalOnSite` TEXT "
                + ", `grandTotal` TEXT "
                + ", `gesture` TEXT "
                + ", `paid` TEXT "
                + ", `pass` TEXT "
                + ", `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the statement from failing when the table is absent.
        return "DROP TABLE IF EXISTS `ParkingDetail`";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // A single index, on __last_insert, matching the INDEXED flag of mLastInsert.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_ParkingDetail`"
                + " ON `ParkingDetail` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public List<ColumnDef<ParkingDetail, ?>> getColumns() {
        // Same column order as defaultResultColumns and the INSERT column list; the trailing
        // numbers in the comments are zero-based positions.
        return Arrays.asList(
                mLastInsert // __last_insert 0
                , mDays // days 1
                , mOptions // options 2
                , mDiscount // discount 3
                , mTaxes // taxes 4
                , mTotalTaxExcl // totalTaxExcl 5
                , mBalance // balance 6
                , mTotalOnline // totalOnline 7
                , mTotalOnSite // totalOnSite 8
                , mGrandTotal // grandTotal 9
                , mGesture // gesture 10
                , mPaid // paid 11
                , mPass // pass 12
                , mId // __id 13
        );
    }

    /**
     * Binds one row to a statement prepared from getInsertStatement with the same omitPrimaryKey
     * value. Indices are 1-based, so position n in getColumns binds at n + 1, and __id at 14 is
     * skipped when the key is omitted so the bind count matches the 13 placeholders.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn
            , @NonNull DatabaseStatement stmt
            , @NonNull ParkingDetail item
            , boolean omitPrimaryKey) {
        /*
        1 __last_insert
        2 days
        3 options
        4 discount
        5 taxes
        6 totalTaxExcl
        7 balance
        8 totalOnline
        9 totalOnSite
        10 grandTotal
        11 gesture
        12 paid
        13 pass
        14 __id
         */
        stmt.bindLong(1, item.getLastInsert());
        // A null Price field is bound as NULL instead of being passed to the adapter.
        if (null != item.getDays()) {
            stmt.bindString(2, PriceStaticAdapter.serialize(item.getDays()));
        } else {
            stmt.bindNull(2);
        }
        if (null != item.getOptions()) {
            stmt.bindString(3, PriceStaticAdapter.serialize(item.getOptions()));
        } else {
            stmt.bindNull(3);
        }
        if (null != item.getDiscount()) {
            stmt.bindString(4, PriceStaticAdapter.serialize(item.getDiscount()));
        } else {
            stmt.bindNull(4);
        }
        if (null != item.getTaxes()) {
            stmt.bindString(5, PriceStaticAdapter.serialize(item.getTaxes()));
        } else {
            stmt.bindNull(5);
        }
        if (null != item.getTotalTaxExcl()) {
            stmt.bindString(6, PriceStaticAdapter.serialize(item.getTotalTaxExcl()));
        } else {
            stmt.bindNull(6);
        }
        if (null != item.getBalance()) {
            stmt.bindString(7, PriceStaticAdapter.serialize(item.getBalance()));
        } else {
            stmt.bindNull(7);
        }
        if (null != item.getTotalOnline()) {
            stmt.bindString(8, PriceStaticAdapter.serialize(item.getTotalOnline()));
        } else {
            stmt.bindNull(8);
        }
        if (null != item.getTotalOnSite()) {
            stmt.bindString(9, PriceStaticAdapter.serialize(item.getTotalOnSite()));
        } else {
            stmt.bindNull(9);
        }
        if (null != item.getGrandTotal()) {
            stmt.bindString(10, PriceStaticAdapter.serialize(item.getGrandTotal()));
        } else {
            stmt.bindNull(10);
        }
        if (null != item.getGesture()) {
            stmt.bindString(11, PriceStaticAdapter.serialize(item.getGesture()));
        } else {
            stmt.bindNull(11);
        }
        if (null != item.getPaid()) {
            stmt.bindString(12, PriceStaticAdapter.serialize(item.getPaid()));
        } else {
            stmt.bindNull(12);
        }
        // pass binds at 13, which is the last placeholder when omitPrimaryKey is true.
        if (null != item.getPass()) {
            stmt.bindString(13, PriceStaticAdapter.serialize(item.getPass()));
        } else {
            stmt.bindNull(13);
        }
        // With omitPrimaryKey true only 13 values are bound, and SQLite assigns __id through
        // AUTOINCREMENT.
        if (! omitPrimaryKey) {
            stmt.bindLong(14, item.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn
            , @NonNull ParkingDetail item
            , boolean omitPrimaryKey) {
        // The array size follows omitPrimaryKey: 13 slots without __id and 14 with it, so slot i
        // holds position i in getColumns.
        Object[] args = new Object[omitPrimaryKey ? 13 : 14];
        /*
        1 __last_insert
        2 days
        3 options
        4 discount
        5 taxes
        6 totalTaxExcl
        7 balance
        8 totalOnline
        9 totalOnSite
        10 grandTotal
        11 gesture
        12 paid
        13 pass
        14 __id
         */
        args[0] = item.getLastInsert();
        // No else branch is needed: a null Price leaves its slot at the array default of null.
        if (null != item.getDays()) {
            args[1] = PriceStaticAdapter.serialize(item.getDays());
        }
        if (null != item.getOptions()) {
            args[2] = PriceStaticAdapter.serialize(item.getOptions());
        }
        if (null != item.getDiscount()) {
            args[3] = PriceStaticAdapter.serialize(item.getDiscount());
        }
        if (null != item.getTaxes()) {
            args[4] = PriceStaticAdapter.serialize(item.getTaxes());
        }
        if (null != item.getTotalTaxExcl()) {
            args[5] = PriceStaticAdapter.serialize(item.getTotalTaxExcl());
        }
        if (null != item.getBalance()) {
            args[6] = PriceStaticAdapter.serialize(item.getBalance());
        }
        if (null != item.getTotalOnline()) {
            args[7] = PriceStaticAdapter.serialize(item.getTotalOnline());
        }
        if (null != item.getTotalOnSite()) {
            args[8] = PriceStaticAdapter.serialize(item.getTotalOnSite());
        }
        if (null != item.getGrandTotal()) {
            args[9] = PriceStaticAdapter.serialize(item.getGrandTotal());
        }
        if (null != item.getGesture()) {
            args[10] = PriceStaticAdapter.serialize(item.getGesture());
        }
        if (null != item.getPaid()) {
            args[11] = PriceStaticAdapter.serialize(item.getPaid());
        }
        if (null != item.getPass()) {
            args[12] = PriceStaticAdapter.serialize(item.getPass());
        }
        // args[13] exists only when the array was sized 14, which is exactly when this branch
        // runs.
        if (! omitPrimaryKey) {
            args[13] = item.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn
            , @NonNull ParkingDetail item
            , boolean omitPrimaryKey) {
        // Keys are the bare column names; unlike args, null Price fields get an explicit putNull,
        // so the key is present and the column is written as NULL.
        ContentValues cv = new ContentValues();
        /*
        1 __last_insert
        2 days
        3 options
        4 discount
        5 taxes
        6 totalTaxExcl
        7 balance
        8 totalOnline
        9 totalOnSite
        10 grandTotal
        11 gesture
        12 paid
        13 pass
        14 __id
         */
        cv.put("__last_insert", item.getLastInsert());
        if (null != item.getDays()) {
            cv.put("days", PriceStaticAdapter.serialize(item.getDays()));
        } else {
            cv.putNull("days");
        }
        if (null != item.getOptions()) {
            cv.put("options", PriceStaticAdapter.serialize(item.getOptions()));
        } else {
            cv.putNull("options");
        }
        if (null != item.getDiscount()) {
            cv.put("discount", PriceStaticAdapter.serialize(item.getDiscount()));
        } else {
            cv.putNull("discount");
        }
        if (null != item.getTaxes()) {
            cv.put("taxes", PriceStaticAdapter.serialize(item.getTaxes()));
        } else {
            cv.putNull("taxes");
        }
        if (null != item.getTotalTaxExcl()) {
            cv.put("totalTaxExcl", PriceStaticAdapter.serialize(item.getTotalTaxExcl()));
        } else {
            cv.putNull("totalTaxExcl");
        }
        if (null != item.getBalance()) {
            cv.put("balance", PriceStaticAdapter.serialize(item.getBalance()));
        } else {
            cv.putNull("balance");
        }
        if (null != item.getTotalOnline()) {
            cv.put("totalOnline", PriceStaticAdapter.serialize(item.getTotalOnline()));
        } else {
            cv.putNull("totalOnline");
        }
        if (null != item.getTotalOnSite()) {
            cv.put("totalOnSite", PriceStaticAdapter.serialize(item.getTotalOnSite()));
        } else {
            cv.putNull("totalOnSite");
        }
        if (null != item.getGrandTotal()) {
            cv.put("grandTotal", PriceStaticAdapter.serialize(item.getGrandTotal()));
        } else {
            cv.putNull("grandTotal");
        }
        if (null != item.getGesture()) {
            cv.put("gesture", PriceStaticAdapter.serialize(item.getGesture()));
        } else {
            cv.putNull("gesture");
        }
        if (null != item.getPaid()) {
            cv.put("paid", PriceStaticAdapter.serialize(item.getPaid()));
        } else {
            cv.putNull("paid");
        }
        if (null != item.getPass()) {
            cv.put("pass", PriceStaticAdapter.serialize(item.getPass()));
        } else {
            cv.putNull("pass");
        }
        // When the key is omitted, the ContentValues hold no __id entry at all.
        if (! omitPrimaryKey) {
            cv.put("__id", item.getId());
        }
        return cv;
    }

    @NonNull
    @Override
    public ParkingDetail newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Builds a model from the current cursor row starting at column offset, so this table's 14
        // columns can sit after other columns in a wider result; with offset 3, __last_insert is
        // read at 3 and __id at 16.
        ParkingDetail item = new ParkingDetail();
        /*
        1 __last_insert
        2 days
        3 options
        4 discount
        5 taxes
        6 totalTaxExcl
        7 balance
        8 totalOnline
        9 totalOnSite
        10 grandTotal
        11 gesture
        12 paid
        13 pass
        14 __id
         */
        item.setLastInsert(cursor.getLong(offset + 0));
        // Each Price column is checked for NULL before getString, so NULL yields a null field and
        // never reaches deserialize.
        item.setDays(cursor.isNull(offset + 1) ? null
                : PriceStaticAdapter.deserialize(cursor.getString(offset + 1)));
        item.setOptions(cursor.isNull(offset + 2) ? null
                : PriceStaticAdapter.deserialize(cursor.getString(offset + 2)));
        item.setDiscount(cursor.isNull(offset + 3) ? null
                : PriceStaticAdapter.deserialize(cursor.getString(offset + 3)));
        item.setTaxes(cursor.isNull(offset + 4) ? null
                : PriceStaticAdapter.deserialize(cursor.getString(offset + 4)));
        item.setTotalTaxExcl(cursor.isNull(offset + 5) ? null
                : PriceStaticAdapter.deserialize(cursor.getString(offset + 5)));
        item.setBalance(cursor.isNull(offset + 6) ? null
                : PriceStaticAdapter.deserialize(cursor.getString(offset + 6)));
        item.setTotalOnline(cursor.isNull(offset + 7) ? null
                : PriceStaticAdapter.deserialize(cursor.getString(offset + 7)));
        item.setTotalOnSite(cursor.isNull(offset + 8) ? null
                : PriceStaticAdapter.deserialize(cursor.getString(offset + 8)));
        item.setGrandTotal(cursor.isNull(offset + 9) ? null
                : PriceStaticAdapter.deserialize(cursor.getString(offset + 9)));
        item.setGesture(cursor.isNull(offset + 10) ? null
                : PriceStaticAdapter.deserialize(cursor.getString(offset + 10)));
        item.setPaid(cursor.isNull(offset + 11) ? null
                : PriceStaticAdapter.deserialize(cursor.getString(offset + 11)));
        item.setPass(cursor.isNull(offset + 12) ? null
                : PriceStaticAdapter.deserialize(cursor.getString(offset + 12)));
        // __id is read last because it is last in defaultResultColumns.
        item.setId(cursor.getLong(offset + 13));
        return item;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean omitPrimaryKey) {
        // Builds INSERT SQL whose column list and placeholders line up with bindArgs and
        // convertToArgs for the same omitPrimaryKey value.
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the OnConflict code to an SQLite conflict clause. Code 0 adds nothing, so the
        // table's own ON CONFLICT REPLACE on __id applies. For example, (5, true) gives INSERT OR
        // REPLACE INTO `ParkingDetail` with 13 columns and 13 placeholders.
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 4:
                sb.append(" OR IGNORE");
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
            case 5:
                sb.append(" OR REPLACE");
                break;
            // Any code outside 0 to 5 is rejected before SQL is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // Both column lists are fixed strings, so adding or renaming a column means editing them
        // together with the DDL, the bind indices and the cursor offsets.
        if (omitPrimaryKey) {
            sb.append(" INTO `ParkingDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`pass`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `ParkingDetail` (`__last_insert`,`days`,`options`,`discount`,`taxes`,`totalTaxExcl`,`balance`,`totalOnline`,`totalOnSite`,`grandTotal`,`gesture`,`paid`,`pass`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }
}
