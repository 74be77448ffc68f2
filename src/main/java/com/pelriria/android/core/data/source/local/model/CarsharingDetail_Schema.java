/*
 * Maps the CarsharingDetail model to and from one SQLite table through Orma's Schema contract. It
 * supplies the table and index DDL and the INSERT text, and it offers three ways to turn a model
 * into insert values: bound statement arguments, an Object array, or ContentValues. It also
 * rebuilds a model from a cursor row. One ColumnDef per column holds that column's read,
 * cursor-decode and serialize logic, and the price, over-mileage and tax values are stored as TEXT
 * through their static adapters. Every positional method relies on one column order: __last_insert
 * first, then minute1 through tax, then __id last. The insert SQL, bound indexes, argument array,
 * cursor offsets and column lists must therefore change together.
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
import com.pelriria.android.core.data.source.local.adapter.CarsharingTaxStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.OverMileageStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class CarsharingDetail_Schema implements Schema<CarsharingDetail> {

    /**
     * The shared instance, with no alias, is passed through Orma's Schemas.register while the
     * class initializes. Instances built with the alias constructor do not go through register
     * here.
     */
    public final static CarsharingDetail_Schema INSTANCE = Schemas.register(new CarsharingDetail_Schema());

    /**
     * Null means the table is used unaliased. It is set once in the constructor and read by the
     * alias and FROM-clause accessors.
     */
    @Nullable
    private final String alias;

    /**
     * Maps the __id column, flagged as primary key, auto value and autoincrement. It sits last in
     * every ordered list in this class, so the id comes after tax in SQL, arguments and cursor
     * offsets.
     */
    public final ColumnDef<CarsharingDetail, Long> mId;

    /**
     * Maps __last_insert, which is always first in positional order. Its INDEXED flag matches the
     * single index that getCreateIndexStatements creates.
     */
    public final ColumnDef<CarsharingDetail, Long> mLastInsert;

    /**
     * The SQL column behind this field is minute1, not minuteOne. The column name string given to
     * ColumnDef is what the SQL and ContentValues keys use.
     */
    public final ColumnDef<CarsharingDetail, Price> mMinuteOne;

    public final ColumnDef<CarsharingDetail, Price> mMinute30;

    public final ColumnDef<CarsharingDetail, Price> mHour1;

    public final ColumnDef<CarsharingDetail, Price> mHour2;

    public final ColumnDef<CarsharingDetail, Price> mHour3;

    public final ColumnDef<CarsharingDetail, Price> mHour4;

    public final ColumnDef<CarsharingDetail, Price> mHour5;

    public final ColumnDef<CarsharingDetail, Price> mHour6;

    public final ColumnDef<CarsharingDetail, Price> mDay1;

    public final ColumnDef<CarsharingDetail, Price> mDay2;

    public final ColumnDef<CarsharingDetail, Price> mDay3;

    public final ColumnDef<CarsharingDetail, Price> mDay4;

    public final ColumnDef<CarsharingDetail, Price> mDay5;

    public final ColumnDef<CarsharingDetail, Price> mDay6;

    public final ColumnDef<CarsharingDetail, Price> mDay7;

    public final ColumnDef<CarsharingDetail, Price> mUnlock;

    /**
     * Unlike the Price columns, this column is encoded with OverMileageStaticAdapter, both on
     * write and on cursor read.
     */
    public final ColumnDef<CarsharingDetail, OverMileage> mOverMileage;

    /**
     * This column is encoded with CarsharingTaxStaticAdapter. It is the last non-id column, at
     * bind index 19, array slot 18 and cursor offset 18.
     */
    public final ColumnDef<CarsharingDetail, CarsharingTax> mTax;

    /**
     * Holds qualified names in the exact order newModelFromCursor reads offsets, so a query that
     * selects these columns lines up with that method.
     */
    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean ignoreId) {
        // Builds the INSERT text in two parts: the conflict keyword chosen by onConflict, then the
        // column list picked by ignoreId.
        StringBuilder buf = new StringBuilder();
        buf.append("INSERT");
        // Codes 0 to 5 map to plain INSERT or to INSERT OR ROLLBACK, ABORT, FAIL, IGNORE or
        // REPLACE. For example, 4 yields "INSERT OR IGNORE INTO ...". Any other value throws
        // before a column list is appended.
        switch (onConflict) {
            case 0:
                break;
            case 1:
                buf.append(" OR ROLLBACK");
                break;
            case 2:
                buf.append(" OR ABORT");
                break;
            case 3:
                buf.append(" OR FAIL");
                break;
            case 4:
                buf.append(" OR IGNORE");
                break;
            case 5:
                buf.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // With ignoreId, __id and its placeholder are left out: 19 columns against 19
        // placeholders. SQLite then assigns the key through the column's AUTOINCREMENT. bindArgs
        // and convertToArgs honour the same flag, so each must receive the value passed here.
        if (ignoreId) {
            buf.append(" INTO `CarsharingDetail` (`__last_insert`,`minute1`,`minute30`,`hour1`,`hour2`,`hour3`,`hour4`,`hour5`,`hour6`,`day1`,`day2`,`day3`,`day4`,`day5`,`day6`,`day7`,`unlock`,`overMileage`,`tax`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            // This form adds __id as the 20th column and placeholder. With plain INSERT
            // (onConflict 0), the table's ON CONFLICT REPLACE on the primary key applies, so an
            // existing row with the same __id is replaced. An OR clause in the statement takes
            // precedence over the table-level clause.
            buf.append(" INTO `CarsharingDetail` (`__last_insert`,`minute1`,`minute30`,`hour1`,`hour2`,`hour3`,`hour4`,`hour5`,`hour6`,`day1`,`day2`,`day3`,`day4`,`day5`,`day6`,`day7`,`unlock`,`overMileage`,`tax`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return buf.toString();
    }

    public CarsharingDetail_Schema() {
        // Delegates with a null alias. INSTANCE is built this way.
        this(null);
    }

    public CarsharingDetail_Schema(@Nullable Aliases.ColumnPath aliasedName) {
        // Only the alias string is kept from the column path. Every ColumnDef below receives this
        // instance, so they are built after alias is assigned.
        this.alias = aliasedName != null ? aliasedName.getAlias() : null;

        // For the id, get and getSerialized both return getId() unchanged, because the stored
        // INTEGER needs no conversion. getFromCursor reads the column as a long.
        mId = new ColumnDef<CarsharingDetail, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY
            | ColumnDef.AUTO_VALUE
            | ColumnDef.AUTOINCREMENT
    ) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingDetail m) {
                return m.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.getLong(columnIdx);
            }


            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingDetail m) {
                return m.getId();
            }
    };


    // __last_insert follows the same direct long mapping as the id. There is no null branch, and
    // the table declares the column NOT NULL DEFAULT 0.
    mLastInsert = new ColumnDef<CarsharingDetail, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED
    ) {
            @NonNull
            @Override
            public Long get(@NonNull CarsharingDetail m) {
                return m.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.getLong(columnIdx);
            }


            @NonNull
            @Override
            public Long getSerialized(@NonNull CarsharingDetail m) {
                return m.getLastInsert();
            }
    };


    // All Price columns share this shape. getFromCursor checks isNull first, so the adapter's
    // deserialize only ever gets a non-null string and a NULL cell becomes a null field.
    // getSerialized passes the model value to the adapter without its own null check.
    mMinuteOne = new ColumnDef<CarsharingDetail, Price>(this, "minute1", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getMinuteOne();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                // A SQL NULL is turned into null here rather than being handed to
                // PriceStaticAdapter.deserialize.
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getMinuteOne());
            }
    };


    // The same Price mapping as minute1, bound to the minute30 column, which is second among the
    // Price columns in every positional list.
    mMinute30 = new ColumnDef<CarsharingDetail, Price>(this, "minute30", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getMinute30();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getMinute30());
            }
    };


    // The hour1 to hour6 definitions below differ only in column name and model accessor. Their
    // order here does not matter, but their order in the ordered methods does.
    mHour1 = new ColumnDef<CarsharingDetail, Price>(this, "hour1", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getHour1();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getHour1());
            }
    };


    mHour2 = new ColumnDef<CarsharingDetail, Price>(this, "hour2", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getHour2();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getHour2());
            }
    };


    mHour3 = new ColumnDef<CarsharingDetail, Price>(this, "hour3", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getHour3();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getHour3());
            }
    };


    mHour4 = new ColumnDef<CarsharingDetail, Price>(this, "hour4", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getHour4();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getHour4());
            }
    };


    mHour5 = new ColumnDef<CarsharingDetail, Price>(this, "hour5", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getHour5();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getHour5());
            }
    };


    mHour6 = new ColumnDef<CarsharingDetail, Price>(this, "hour6", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getHour6();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getHour6());
            }
    };


    // The day1 to day7 definitions repeat the Price mapping with their own column names and
    // accessors.
    mDay1 = new ColumnDef<CarsharingDetail, Price>(this, "day1", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getDay1();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getDay1());
            }
    };


    mDay2 = new ColumnDef<CarsharingDetail, Price>(this, "day2", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getDay2();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getDay2());
            }
    };


    mDay3 = new ColumnDef<CarsharingDetail, Price>(this, "day3", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getDay3();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getDay3());
            }
    };


    mDay4 = new ColumnDef<CarsharingDetail, Price>(this, "day4", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getDay4();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getDay4());
            }
    };


    mDay5 = new ColumnDef<CarsharingDetail, Price>(this, "day5", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getDay5();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getDay5());
            }
    };


    mDay6 = new ColumnDef<CarsharingDetail, Price>(this, "day6", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getDay6();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getDay6());
            }
    };


    mDay7 = new ColumnDef<CarsharingDetail, Price>(this, "day7", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getDay7();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getDay7());
            }
    };


    // unlock is the last Price-encoded column. The two columns after it use different adapters.
    mUnlock = new ColumnDef<CarsharingDetail, Price>(this, "unlock", Price.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public Price get(@NonNull CarsharingDetail m) {
                return m.getUnlock();
            }

            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : PriceStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return PriceStaticAdapter.serialize(m.getUnlock());
            }
    };


    // The isNull guard works the same way as for Price, but decoding goes through
    // OverMileageStaticAdapter.deserialize.
    mOverMileage = new ColumnDef<CarsharingDetail, OverMileage>(this, "overMileage", OverMileage.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public OverMileage get(@NonNull CarsharingDetail m) {
                return m.getOverMileage();
            }

            @Nullable
            @Override
            public OverMileage getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : OverMileageStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return OverMileageStaticAdapter.serialize(m.getOverMileage());
            }
    };


    // Tax values round-trip through CarsharingTaxStaticAdapter, and a NULL cell reads back as
    // null.
    mTax = new ColumnDef<CarsharingDetail, CarsharingTax>(this, "tax", CarsharingTax.class, "TEXT", ColumnDef.NULLABLE
    ) {
            @Nullable
            @Override
            public CarsharingTax get(@NonNull CarsharingDetail m) {
                return m.getTax();
            }

            @Nullable
            @Override
            public CarsharingTax getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIdx) {
                return c.isNull(columnIdx) ? null : CarsharingTaxStaticAdapter.deserialize(c.getString(columnIdx));
            }


            @Nullable
            @Override
            public String getSerialized(@NonNull CarsharingDetail m) {
                return CarsharingTaxStaticAdapter.serialize(m.getTax());
            }
    };


        // Built only after every ColumnDef is assigned, since each entry calls getQualifiedName on
        // one. The order mirrors newModelFromCursor: __last_insert at offset 0, tax at 18 and __id
        // at 19.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mMinuteOne.getQualifiedName(),
                mMinute30.getQualifiedName(),
                mHour1.getQualifiedName(),
                mHour2.getQualifiedName(),
                mHour3.getQualifiedName(),
                mHour4.getQualifiedName(),
                mHour5.getQualifiedName(),
                mHour6.getQualifiedName(),
                mDay1.getQualifiedName(),
                mDay2.getQualifiedName(),
                mDay3.getQualifiedName(),
                mDay4.getQualifiedName(),
                mDay5.getQualifiedName(),
                mDay6.getQualifiedName(),
                mDay7.getQualifiedName(),
                mUnlock.getQualifiedName(),
                mOverMileage.getQualifiedName(),
                mTax.getQualifiedName(),
                mId.getQualifiedName(),
            };

    }



    /**
     * Binds values by 1-based SQLite parameter index, in the column order of getInsertStatement.
     * The ignoreId passed here must match the one used to build that statement, or the parameter
     * count will not fit.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarsharingDetail model, boolean ignoreId) {

        // Index 1 is __last_insert, bound as a long with no null branch.
        stmt.bindLong(1, model.getLastInsert());
        // A non-null value is serialized to TEXT. A null value is bound as SQL NULL explicitly,
        // which getFromCursor later maps back to a null field.
        if (model.getMinuteOne() != null) {
            stmt.bindString(2, PriceStaticAdapter.serialize(model.getMinuteOne()));
        } else {
            stmt.bindNull(2);
        }
        if (model.getMinute30() != null) {
            stmt.bindString(3, PriceStaticAdapter.serialize(model.getMinute30()));
        } else {
            stmt.bindNull(3);
        }
        if (model.getHour1() != null) {
            stmt.bindString(4, PriceStaticAdapter.serialize(model.getHour1()));
        } else {
            stmt.bindNull(4);
        }
        if (model.getHour2() != null) {
            stmt.bindString(5, PriceStaticAdapter.serialize(model.getHour2()));
        } else {
            stmt.bindNull(5);
        }
        if (model.getHour3() != null) {
            stmt.bindString(6, PriceStaticAdapter.serialize(model.getHour3()));
        } else {
            stmt.bindNull(6);
        }
        if (model.getHour4() != null) {
            stmt.bindString(7, PriceStaticAdapter.serialize(model.getHour4()));
        } else {
            stmt.bindNull(7);
        }
        if (model.getHour5() != null) {
            stmt.bindString(8, PriceStaticAdapter.serialize(model.getHour5()));
        } else {
            stmt.bindNull(8);
        }
        if (model.getHour6() != null) {
            stmt.bindString(9, PriceStaticAdapter.serialize(model.getHour6()));
        } else {
            stmt.bindNull(9);
        }
        if (model.getDay1() != null) {
            stmt.bindString(10, PriceStaticAdapter.serialize(model.getDay1()));
        } else {
            stmt.bindNull(10);
        }
        if (model.getDay2() != null) {
            stmt.bindString(11, PriceStaticAdapter.serialize(model.getDay2()));
        } else {
            stmt.bindNull(11);
        }
        if (model.getDay3() != null) {
            stmt.bindString(12, PriceStaticAdapter.serialize(model.getDay3()));
        } else {
            stmt.bindNull(12);
        }
        if (model.getDay4() != null) {
            stmt.bindString(13, PriceStaticAdapter.serialize(model.getDay4()));
        } else {
            stmt.bindNull(13);
        }
        if (model.getDay5() != null) {
            stmt.bindString(14, PriceStaticAdapter.serialize(model.getDay5()));
        } else {
            stmt.bindNull(14);
        }
        if (model.getDay6() != null) {
            stmt.bindString(15, PriceStaticAdapter.serialize(model.getDay6()));
        } else {
            stmt.bindNull(15);
        }
        if (model.getDay7() != null) {
            stmt.bindString(16, PriceStaticAdapter.serialize(model.getDay7()));
        } else {
            stmt.bindNull(16);
        }
        if (model.getUnlock() != null) {
            stmt.bindString(17, PriceStaticAdapter.serialize(model.getUnlock()));
        } else {
            stmt.bindNull(17);
        }
        // Index 18 takes the over-mileage text, encoded with its own adapter rather than
        // PriceStaticAdapter.
        if (model.getOverMileage() != null) {
            stmt.bindString(18, OverMileageStaticAdapter.serialize(model.getOverMileage()));
        } else {
            stmt.bindNull(18);
        }
        if (model.getTax() != null) {
            stmt.bindString(19, CarsharingTaxStaticAdapter.serialize(model.getTax()));
        } else {
            stmt.bindNull(19);
        }
        // The id goes to index 20 only when the statement has the 20th placeholder. With ignoreId
        // it is skipped and SQLite assigns the key.
        if (!ignoreId) {
            stmt.bindLong(20, model.getId());
        }
    }


    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingDetail model, boolean ignoreId) {
        // The array is sized to the placeholder count. With ignoreId it has length 19, slots 0 to
        // 18, with tax last; otherwise it has length 20 and the id is in slot 19. Indexes here are
        // 0-based, one less than in bindArgs.
        Object[] args = new Object[ignoreId ? 19 : 20];
        args[0] = model.getLastInsert();
        // There is no else branch: a null field leaves its slot at the array's default null. For
        // example, with getMinuteOne() null, args[1] stays null.
        if (model.getMinuteOne() != null) {
            args[1] = PriceStaticAdapter.serialize(model.getMinuteOne());
        }
        if (model.getMinute30() != null) {
            args[2] = PriceStaticAdapter.serialize(model.getMinute30());
        }
        if (model.getHour1() != null) {
            args[3] = PriceStaticAdapter.serialize(model.getHour1());
        }
        if (model.getHour2() != null) {
            args[4] = PriceStaticAdapter.serialize(model.getHour2());
        }
        if (model.getHour3() != null) {
            args[5] = PriceStaticAdapter.serialize(model.getHour3());
        }
        if (model.getHour4() != null) {
            args[6] = PriceStaticAdapter.serialize(model.getHour4());
        }
        if (model.getHour5() != null) {
            args[7] = PriceStaticAdapter.serialize(model.getHour5());
        }
        if (model.getHour6() != null) {
            args[8] = PriceStaticAdapter.serialize(model.getHour6());
        }
        if (model.getDay1() != null) {
            args[9] = PriceStaticAdapter.serialize(model.getDay1());
        }
        if (model.getDay2() != null) {
            args[10] = PriceStaticAdapter.serialize(model.getDay2());
        }
        if (model.getDay3() != null) {
            args[11] = PriceStaticAdapter.serialize(model.getDay3());
        }
        if (model.getDay4() != null) {
            args[12] = PriceStaticAdapter.serialize(model.getDay4());
        }
        if (model.getDay5() != null) {
            args[13] = PriceStaticAdapter.serialize(model.getDay5());
        }
        if (model.getDay6() != null) {
            args[14] = PriceStaticAdapter.serialize(model.getDay6());
        }
        if (model.getDay7() != null) {
            args[15] = PriceStaticAdapter.serialize(model.getDay7());
        }
        if (model.getUnlock() != null) {
            args[16] = PriceStaticAdapter.serialize(model.getUnlock());
        }
        if (model.getOverMileage() != null) {
            args[17] = OverMileageStaticAdapter.serialize(model.getOverMileage());
        }
        if (model.getTax() != null) {
            args[18] = CarsharingTaxStaticAdapter.serialize(model.getTax());
        }
        // Slot 19 only exists when ignoreId is false, so this guard also keeps the write inside
        // the array's bounds.
        if (!ignoreId) {
            args[19] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingDetail model, boolean ignoreId) {
        // Values are keyed by column name, so ordering does not matter here as it does in bindArgs
        // and convertToArgs. The column names must still match getCreateTableStatement.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getMinuteOne() != null) {
            values.put("minute1", PriceStaticAdapter.serialize(model.getMinuteOne()));
        } else {
            // putNull records an explicit null entry, so minute1 is written as NULL rather than
            // left out of the values.
            values.putNull("minute1");
        }
        if (model.getMinute30() != null) {
            values.put("minute30", PriceStaticAdapter.serialize(model.getMinute30()));
        } else {
            values.putNull("minute30");
        }
        if (model.getHour1() != null) {
            values.put("hour1", PriceStaticAdapter.serialize(model.getHour1()));
        } else {
            values.putNull("hour1");
        }
        if (model.getHour2() != null) {
            values.put("hour2", PriceStaticAdapter.serialize(model.getHour2()));
        } else {
            values.putNull("hour2");
        }
        if (model.getHour3() != null) {
            values.put("hour3", PriceStaticAdapter.serialize(model.getHour3()));
        } else {
            values.putNull("hour3");
        }
        if (model.getHour4() != null) {
            values.put("hour4", PriceStaticAdapter.serialize(model.getHour4()));
        } else {
            values.putNull("hour4");
        }
        if (model.getHour5() != null) {
            values.put("hour5", PriceStaticAdapter.serialize(model.getHour5()));
        } else {
            values.putNull("hour5");
        }
        if (model.getHour6() != null) {
            values.put("hour6", PriceStaticAdapter.serialize(model.getHour6()));
        } else {
            values.putNull("hour6");
        }
        if (model.getDay1() != null) {
            values.put("day1", PriceStaticAdapter.serialize(model.getDay1()));
        } else {
            values.putNull("day1");
        }
        if (model.getDay2() != null) {
            values.put("day2", PriceStaticAdapter.serialize(model.getDay2()));
        } else {
            values.putNull("day2");
        }
        if (model.getDay3() != null) {
            values.put("day3", PriceStaticAdapter.serialize(model.getDay3()));
        } else {
            values.putNull("day3");
        }
        if (model.getDay4() != null) {
            values.put("day4", PriceStaticAdapter.serialize(model.getDay4()));
        } else {
            values.putNull("day4");
        }
        if (model.getDay5() != null) {
            values.put("day5", PriceStaticAdapter.serialize(model.getDay5()));
        } else {
            values.putNull("day5");
        }
        if (model.getDay6() != null) {
            values.put("day6", PriceStaticAdapter.serialize(model.getDay6()));
        } else {
            values.putNull("day6");
        }
        if (model.getDay7() != null) {
            values.put("day7", PriceStaticAdapter.serialize(model.getDay7()));
        } else {
            values.putNull("day7");
        }
        if (model.getUnlock() != null) {
            values.put("unlock", PriceStaticAdapter.serialize(model.getUnlock()));
        } else {
            values.putNull("unlock");
        }
        if (model.getOverMileage() != null) {
            values.put("overMileage", OverMileageStaticAdapter.serialize(model.getOverMileage()));
        } else {
            values.putNull("overMileage");
        }
        if (model.getTax() != null) {
            values.put("tax", CarsharingTaxStaticAdapter.serialize(model.getTax()));
        } else {
            values.putNull("tax");
        }
        // Without ignoreId the id is included under __id. Otherwise the key is omitted entirely.
        if (!ignoreId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public CarsharingDetail newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIdx) {
        // Reads twenty consecutive cells starting at columnIdx, which lets the row sit after other
        // columns. For example, with columnIdx 3, __last_insert is read at 3, tax at 21 and __id
        // at 22. The offsets follow defaultResultColumns, not the order of the SQL table
        // definition.
        CarsharingDetail model = new CarsharingDetail();
        model.setLastInsert(cursor.getLong(columnIdx + 0));
        // Each text column is checked with isNull before decoding, mirroring getFromCursor in the
        // matching ColumnDef. Here the value is stored through setMinute1.
        model.setMinute1(cursor.isNull(columnIdx + 1) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 1)));
        model.setMinute30(cursor.isNull(columnIdx + 2) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 2)));
        model.setHour1(cursor.isNull(columnIdx + 3) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 3)));
        model.setHour2(cursor.isNull(columnIdx + 4) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 4)));
        model.setHour3(cursor.isNull(columnIdx + 5) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 5)));
        model.setHour4(cursor.isNull(columnIdx + 6) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 6)));
        model.setHour5(cursor.isNull(columnIdx + 7) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 7)));
        model.setHour6(cursor.isNull(columnIdx + 8) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 8)));
        model.setDay1(cursor.isNull(columnIdx + 9) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 9)));
        model.setDay2(cursor.isNull(columnIdx + 10) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 10)));
        model.setDay3(cursor.isNull(columnIdx + 11) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 11)));
        model.setDay4(cursor.isNull(columnIdx + 12) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 12)));
        model.setDay5(cursor.isNull(columnIdx + 13) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 13)));
        model.setDay6(cursor.isNull(columnIdx + 14) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 14)));
        model.setDay7(cursor.isNull(columnIdx + 15) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 15)));
        model.setUnlock(cursor.isNull(columnIdx + 16) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIdx + 16)));
        // Offset 17 holds over-mileage and offset 18 holds tax, each decoded with its own adapter.
        model.setOverMileage(cursor.isNull(columnIdx + 17) ? null : OverMileageStaticAdapter.deserialize(cursor.getString(columnIdx + 17)));
        model.setTax(cursor.isNull(columnIdx + 18) ? null : CarsharingTaxStaticAdapter.deserialize(cursor.getString(columnIdx + 18)));
        // The id is read last, at offset 19, matching its position at the end of
        // defaultResultColumns.
        model.setId(cursor.getLong(columnIdx + 19));
        return model;
    }

    @NonNull
    @Override
    public List<ColumnDef<CarsharingDetail, ?>> getColumns() {
        // Returns a fresh fixed-size list on each call, in the same order as defaultResultColumns,
        // with mId last.
        return Arrays.<ColumnDef<CarsharingDetail, ?>>asList(mLastInsert, mMinuteOne, mMinute30, mHour1, mHour2, mHour3, mHour4, mHour5, mHour6, mDay1, mDay2, mDay3, mDay4, mDay5, mDay6, mDay7, mUnlock, mOverMileage, mTax, mId);
    }

    @NonNull
    @Override
    public ColumnDef<CarsharingDetail, Long> getPrimaryKey() {
        // Returns mId as the primary key, matching the __id column's PRIMARY KEY declaration in
        // the DDL.
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, not a copy, so every caller sees the
        // same array object.
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public Class<CarsharingDetail> getModelClass() {
        return CarsharingDetail.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CarsharingDetail";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarsharingDetail`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        // Null unless this instance came from the alias constructor with a non-null path.
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks. For example, alias c gives `c`; with no alias the result
        // is null rather than empty quotes.
        return (alias != null ? ("`" + alias + "`") : null);
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Appends AS and the escaped alias only when an alias exists. For example, alias c gives
        // "`CarsharingDetail` AS `c`", and no alias gives just "`CarsharingDetail`".
        return "`CarsharingDetail`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Creates the one index, on __last_insert, matching that column's INDEXED flag. No other
        // column is indexed.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CarsharingDetail` ON `CarsharingDetail` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL DEFAULT 0, and the TEXT columns accept NULL as their NULLABLE
        // flags expect. __id is placed last and carries ON CONFLICT REPLACE AUTOINCREMENT, which
        // governs plain INSERTs that reuse an existing id.
        return "CREATE TABLE `CarsharingDetail` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `minute1` TEXT , `minute30` TEXT , `hour1` TEXT , `hour2` TEXT , `hour3` TEXT , `hour4` TEXT , `hour5` TEXT , `hour6` TEXT , `day1` TEXT , `day2` TEXT , `day3` TEXT , `day4` TEXT , `day5` TEXT , `day6` TEXT , `day7` TEXT , `unlock` TEXT , `overMileage` TEXT , `tax` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop succeed even when the table was never created.
        return "DROP TABLE IF EXISTS `CarsharingDetail`";
    }

}
