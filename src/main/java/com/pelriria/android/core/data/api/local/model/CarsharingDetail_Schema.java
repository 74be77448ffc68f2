/*
 * Maps CarsharingDetail objects to and from a SQLite table through the Orma Schema interface. The
 * table has twenty columns: an autoincrement id, an indexed insert stamp, and eighteen nullable
 * TEXT columns. Those TEXT columns hold Price, OverMileage and CarsharingTax values, turned into
 * strings by static adapters. Each column is a ColumnDef that reads the model, reads a cursor cell
 * and gives the stored form, while bindArgs, convertToArgs, convertToContentValues and
 * newModelFromCursor repeat the same conversions for a whole row. Every row-wide path uses one
 * fixed column order, with the stamp first and the id last, and that order must agree with the
 * insert SQL, the default result columns and getColumns. An optional alias, fixed at construction,
 * decides how the table is named in select clauses.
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
import com.pelriria.android.core.data.api.local.adapter.CarsharingTaxStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.OverMileageStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * One instance describes the table either under one alias or under none; its state is set in the
 * constructor and is not changed afterwards.
 */
public class CarsharingDetail_Schema implements Schema<CarsharingDetail> {

    /**
     * Shared instance with no alias, built with the no-argument constructor and passed through
     * Schemas.register, whose return value is what callers reach as INSTANCE.
     */
    public static final CarsharingDetail_Schema INSTANCE = Schemas.register(new CarsharingDetail_Schema());

    /**
     * Primary key column __id, flagged as primary key, auto value and autoincrement; it sits last
     * in every row-wide order, so the row paths can drop it when withoutAutoId is true.
     */
    public final ColumnDef<CarsharingDetail, Long> mId;

    /**
     * Insert stamp column __last_insert, flagged INDEXED to match the statement from
     * getCreateIndexStatements; the table declares it NOT NULL DEFAULT 0.
     */
    public final ColumnDef<CarsharingDetail, Long> mLastInsert;

    /**
     * The Price columns from here through mUnlock are TEXT and NULLABLE, and each keeps a Price in
     * the string form made by PriceStaticAdapter; this field reads getMinuteOne but names the
     * column minute1.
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
     * Stored as TEXT through OverMileageStaticAdapter rather than the Price adapter.
     */
    public final ColumnDef<CarsharingDetail, OverMileage> mOverMileage;

    /**
     * Stored as TEXT through CarsharingTaxStaticAdapter; it is the last data column before the id.
     */
    public final ColumnDef<CarsharingDetail, CarsharingTax> mTax;

    /**
     * Alias taken from the column path, or null for the plain table; getTableAlias,
     * getEscapedTableAlias and getSelectFromTableClause all depend on it.
     */
    @Nullable
    private final String $alias;

    /**
     * Qualified column names in the order newModelFromCursor reads them, computed once in the
     * constructor; getDefaultResultColumns hands out this same array, so a caller that writes into
     * it changes it for every later caller.
     */
    private final String[] $defaultResultColumns;

    /**
     * Schema with no alias, the form used for INSTANCE.
     */
    public CarsharingDetail_Schema() {
        this(null);
    }

    /**
     * Sets the alias first, then builds each ColumnDef bound to this schema; $defaultResultColumns
     * is filled last, because it needs every ColumnDef to exist before their qualified names can
     * be read.
     */
    public CarsharingDetail_Schema(@Nullable Aliases.ColumnPath path) {
        // A null path gives a null alias, which makes the select clause use the bare quoted table
        // name.
        $alias = path != null ? path.getAlias() : null;
        // For the key, get and getSerialized both return the model's id unchanged, and
        // getFromCursor reads the cell with getLong.
        this.mId = new ColumnDef<CarsharingDetail, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull CarsharingDetail model) {
                return model.getId();
            }
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return (long) cursor.getLong(index);
            }
            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingDetail model) {
                return model.getId();
            }
        };
        // The stamp works like the key: it has no adapter, and the model value is both the object
        // and the stored form.
        this.mLastInsert = new ColumnDef<CarsharingDetail, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull CarsharingDetail model) {
                return model.getLastInsert();
            }
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return (long) cursor.getLong(index);
            }
            @Override
            @NonNull
            public Long getSerialized(@NonNull CarsharingDetail model) {
                return model.getLastInsert();
            }
        };
        // get returns the Price object and getSerialized returns its adapter string; getFromCursor
        // turns the cell back into a Price, mapping SQL NULL to null without calling the adapter.
        this.mMinuteOne = new ColumnDef<CarsharingDetail, Price>(this, "minute1", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getMinuteOne();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // isNull is checked first so that deserialize is only called on a cell that holds
                // a value.
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                // The model value goes to serialize with no null check, so a null Price reaches
                // the adapter on this path; the bulk row methods below check for null before they
                // serialize.
                return PriceStaticAdapter.serialize(model.getMinuteOne());
            }
        };
        // Same three conversions as mMinuteOne, for the minute30 column.
        this.mMinute30 = new ColumnDef<CarsharingDetail, Price>(this, "minute30", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getMinute30();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getMinute30());
            }
        };
        // hour1 through hour6 repeat the minute1 pattern, each bound to its own getter and column
        // name.
        this.mHour1 = new ColumnDef<CarsharingDetail, Price>(this, "hour1", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getHour1();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getHour1());
            }
        };
        // Column hour2, read and written as a Price string.
        this.mHour2 = new ColumnDef<CarsharingDetail, Price>(this, "hour2", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getHour2();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getHour2());
            }
        };
        // Column hour3, read and written as a Price string.
        this.mHour3 = new ColumnDef<CarsharingDetail, Price>(this, "hour3", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getHour3();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getHour3());
            }
        };
        // Column hour4, read and written as a Price string.
        this.mHour4 = new ColumnDef<CarsharingDetail, Price>(this, "hour4", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getHour4();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getHour4());
            }
        };
        // Column hour5, read and written as a Price string.
        this.mHour5 = new ColumnDef<CarsharingDetail, Price>(this, "hour5", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getHour5();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getHour5());
            }
        };
        // Column hour6, the last of the hour columns.
        this.mHour6 = new ColumnDef<CarsharingDetail, Price>(this, "hour6", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getHour6();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getHour6());
            }
        };
        // day1 through day7 follow the same Price pattern as the minute and hour columns.
        this.mDay1 = new ColumnDef<CarsharingDetail, Price>(this, "day1", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getDay1();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getDay1());
            }
        };
        // Column day2, read and written as a Price string.
        this.mDay2 = new ColumnDef<CarsharingDetail, Price>(this, "day2", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getDay2();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getDay2());
            }
        };
        // Column day3, read and written as a Price string.
        this.mDay3 = new ColumnDef<CarsharingDetail, Price>(this, "day3", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getDay3();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getDay3());
            }
        };
        // Column day4, read and written as a Price string.
        this.mDay4 = new ColumnDef<CarsharingDetail, Price>(this, "day4", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getDay4();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getDay4());
            }
        };
        // Column day5, read and written as a Price string.
        this.mDay5 = new ColumnDef<CarsharingDetail, Price>(this, "day5", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getDay5();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getDay5());
            }
        };
        // Column day6, read and written as a Price string.
        this.mDay6 = new ColumnDef<CarsharingDetail, Price>(this, "day6", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getDay6();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getDay6());
            }
        };
        // Column day7, the last of the day columns.
        this.mDay7 = new ColumnDef<CarsharingDetail, Price>(this, "day7", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getDay7();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getDay7());
            }
        };
        // Column unlock, the last one that goes through PriceStaticAdapter.
        this.mUnlock = new ColumnDef<CarsharingDetail, Price>(this, "unlock", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull CarsharingDetail model) {
                return model.getUnlock();
            }
            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return PriceStaticAdapter.serialize(model.getUnlock());
            }
        };
        // Same null handling as the Price columns, but cells are decoded into OverMileage.
        this.mOverMileage = new ColumnDef<CarsharingDetail, OverMileage>(this, "overMileage", OverMileage.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public OverMileage get(@NonNull CarsharingDetail model) {
                return model.getOverMileage();
            }
            @Override
            @Nullable
            public OverMileage getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell becomes a null field; any other cell goes to the OverMileage
                // adapter.
                return cursor.isNull(index) ? null : OverMileageStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return OverMileageStaticAdapter.serialize(model.getOverMileage());
            }
        };
        // Same null handling again, with values decoded into CarsharingTax.
        this.mTax = new ColumnDef<CarsharingDetail, CarsharingTax>(this, "tax", CarsharingTax.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public CarsharingTax get(@NonNull CarsharingDetail model) {
                return model.getTax();
            }
            @Override
            @Nullable
            public CarsharingTax getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell becomes a null field; any other cell goes to the tax adapter.
                return cursor.isNull(index) ? null : CarsharingTaxStaticAdapter.deserialize(cursor.getString(index));
            }
            @Override
            @Nullable
            public String getSerialized(@NonNull CarsharingDetail model) {
                return CarsharingTaxStaticAdapter.serialize(model.getTax());
            }
        };
        // Index 0 is __last_insert, 1 to 18 are the TEXT columns from minute1 to tax, and 19 is
        // __id; a query that selects these names gives a cursor that newModelFromCursor can read
        // with offset 0.
        $defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mMinuteOne.getQualifiedName(), mMinute30.getQualifiedName(), mHour1.getQualifiedName(), mHour2.getQualifiedName(), mHour3.getQualifiedName(), mHour4.getQualifiedName(), mHour5.getQualifiedName(), mHour6.getQualifiedName(), mDay1.getQualifiedName(), mDay2.getQualifiedName(), mDay3.getQualifiedName(), mDay4.getQualifiedName(), mDay5.getQualifiedName(), mDay6.getQualifiedName(), mDay7.getQualifiedName(), mUnlock.getQualifiedName(), mOverMileage.getQualifiedName(), mTax.getQualifiedName(), mId.getQualifiedName()};
    }

    /**
     * Fills a prepared statement built by getInsertStatement with the same withoutAutoId value.
     * Placeholders are 1-based, so __last_insert binds at 1, tax at 19 and __id at 20.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull CarsharingDetail model, boolean withoutAutoId) {
            // The stamp has no null branch and is always bound as a long.
            stmt.bindLong(1, model.getLastInsert());

            // A null Price binds SQL NULL instead of reaching the adapter; every TEXT column below
            // uses the same branch.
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

            // Position 18 takes the OverMileage string or NULL.
            if (model.getOverMileage() != null) {
              stmt.bindString(18, OverMileageStaticAdapter.serialize(model.getOverMileage()));
            } else {
              stmt.bindNull(18);
            }

            // Position 19 takes the tax string or NULL; it is the last placeholder when
            // withoutAutoId is true.
            if (model.getTax() != null) {
              stmt.bindString(19, CarsharingTaxStaticAdapter.serialize(model.getTax()));
            } else {
              stmt.bindNull(19);
            }

        // With withoutAutoId the statement has only 19 placeholders, so position 20 is not bound
        // and SQLite assigns the key for the AUTOINCREMENT column.
        if (!withoutAutoId) {
        stmt.bindLong(20, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CarsharingDetail model, boolean withoutAutoId) {
        // The array length follows the placeholder count, 19 without the id and 20 with it;
        // indexes are 0-based, one below the bind positions used in bindArgs.
        Object[] args = new Object[withoutAutoId ? 19 : 20];
        // The stamp is stored boxed at index 0 with no null check.
        args[0] = model.getLastInsert();
        // A null value is skipped, so its slot keeps the array's default null and stands for SQL
        // NULL.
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
        // Index 17 takes the OverMileage adapter string.
        if (model.getOverMileage() != null) {
            args[17] = OverMileageStaticAdapter.serialize(model.getOverMileage());
        }
        // Index 18 takes the tax string, the last slot when the id is left out.
        if (model.getTax() != null) {
            args[18] = CarsharingTaxStaticAdapter.serialize(model.getTax());
        }
        // The id goes to index 19, which only exists when the array was sized 20.
        if (! withoutAutoId) {
            args[19] = model.getId();
        }
        return args;

    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CarsharingDetail model, boolean withoutAutoId) {
        // Keys are the bare column names, with no alias and no backticks.
        ContentValues values = new ContentValues();
        // The stamp is always put, so this map never leaves __last_insert to its table default.
        values.put("__last_insert", model.getLastInsert());
        // A null value is put explicitly as NULL, so an update with these values clears the column
        // instead of leaving it unchanged.
        if (model.getMinuteOne() != null) {
            values.put("minute1", PriceStaticAdapter.serialize(model.getMinuteOne()));
        } else {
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
        // The same explicit-null rule applies to the OverMileage column.
        if (model.getOverMileage() != null) {
            values.put("overMileage", OverMileageStaticAdapter.serialize(model.getOverMileage()));
        } else {
            values.putNull("overMileage");
        }
        // The same explicit-null rule applies to the tax column.
        if (model.getTax() != null) {
            values.put("tax", CarsharingTaxStaticAdapter.serialize(model.getTax()));
        } else {
            values.putNull("tax");
        }

        // __id is present only when withoutAutoId is false. An insert that carries an id already
        // in the table falls under the key's ON CONFLICT REPLACE rule.
        if (! withoutAutoId) {
        values.put("__id", model.getId());
        }
        return values;
    }

    /**
     * Reads one row starting at column offset, in the order of $defaultResultColumns. The offset
     * lets this row sit after other columns in a wider cursor; for example, with offset 5 the
     * stamp comes from column 5 and the id from column 24.
     */
    @NonNull
    @Override
    public CarsharingDetail newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        CarsharingDetail model = new CarsharingDetail();
        // The stamp is read with no null check, matching its NOT NULL column.
        model.setLastInsert(cursor.getLong(offset+0));
        // Each TEXT column maps SQL NULL to a null field and otherwise goes through its adapter;
        // this one is stored via setMinute1.
        model.setMinute1(cursor.isNull(offset+1) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+1)));
        model.setMinute30(cursor.isNull(offset+2) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+2)));
        model.setHour1(cursor.isNull(offset+3) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+3)));
        model.setHour2(cursor.isNull(offset+4) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+4)));
        model.setHour3(cursor.isNull(offset+5) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+5)));
        model.setHour4(cursor.isNull(offset+6) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+6)));
        model.setHour5(cursor.isNull(offset+7) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+7)));
        model.setHour6(cursor.isNull(offset+8) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+8)));
        model.setDay1(cursor.isNull(offset+9) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+9)));
        model.setDay2(cursor.isNull(offset+10) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+10)));
        model.setDay3(cursor.isNull(offset+11) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+11)));
        model.setDay4(cursor.isNull(offset+12) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+12)));
        model.setDay5(cursor.isNull(offset+13) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+13)));
        model.setDay6(cursor.isNull(offset+14) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+14)));
        model.setDay7(cursor.isNull(offset+15) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+15)));
        model.setUnlock(cursor.isNull(offset+16) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset+16)));
        // OverMileage is decoded at offset plus 17.
        model.setOverMileage(cursor.isNull(offset+17) ? null : OverMileageStaticAdapter.deserialize(cursor.getString(offset+17)));
        // The tax is decoded at offset plus 18.
        model.setTax(cursor.isNull(offset+18) ? null : CarsharingTaxStaticAdapter.deserialize(cursor.getString(offset+18)));
        // The id is read last, at offset plus 19, matching its last place in the column order.
        model.setId(cursor.getLong(offset+19));
        return model;
    }

    /**
     * Tells Orma which class this schema builds.
     */
    @Override
    @NonNull
    public Class<CarsharingDetail> getModelClass() {
        return CarsharingDetail.class;
    }

    /**
     * Returns the shared array built in the constructor, not a copy.
     */
    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * A new list is built on each call, in the same order as the default result columns and
     * newModelFromCursor.
     */
    @Override
    @NonNull
    public List<ColumnDef<CarsharingDetail, ?>> getColumns() {
        return Arrays.<ColumnDef<CarsharingDetail, ?>>asList(mLastInsert, mMinuteOne, mMinute30, mHour1, mHour2, mHour3, mHour4, mHour5, mHour6, mDay1, mDay2, mDay3, mDay4, mDay5, mDay6, mDay7, mUnlock, mOverMileage, mTax, mId);
    }

    /**
     * The key ColumnDef, the same object that sits last in getColumns.
     */
    @Override
    @NonNull
    public ColumnDef<CarsharingDetail, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * One index on __last_insert, which matches the INDEXED flag on mLastInsert; no other column
     * is indexed.
     */
    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_CarsharingDetail` ON `CarsharingDetail` (`__last_insert`)");
    }

    /**
     * Only __last_insert carries NOT NULL, with DEFAULT 0, and the other eighteen data columns
     * accept NULL. Under SQLite rules, ON CONFLICT REPLACE on the key makes an insert with an id
     * already in use replace that row, unless the insert names its own conflict algorithm.
     */
    @Override
    @NonNull
    public String getCreateTableStatement() {
        return "CREATE TABLE `CarsharingDetail` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `minute1` TEXT , `minute30` TEXT , `hour1` TEXT , `hour2` TEXT , `hour3` TEXT , `hour4` TEXT , `hour5` TEXT , `hour6` TEXT , `day1` TEXT , `day2` TEXT , `day3` TEXT , `day4` TEXT , `day5` TEXT , `day6` TEXT , `day7` TEXT , `unlock` TEXT , `overMileage` TEXT , `tax` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * IF EXISTS lets this run even when the table was never created.
     */
    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CarsharingDetail`";
    }

    /**
     * The name is quoted with backticks and never carries the alias.
     */
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CarsharingDetail`";
    }

    /**
     * Builds the insert SQL whose placeholders bindArgs and convertToArgs fill. val picks the
     * conflict clause, and withoutAutoId drops __id along with its placeholder.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int val, boolean withoutAutoId) {
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        // Codes 0 to 5 give no clause, ROLLBACK, ABORT, FAIL, IGNORE and REPLACE. For example, val
        // 4 with withoutAutoId true gives INSERT OR IGNORE INTO `CarsharingDetail` with 19 columns
        // and 19 placeholders.
        switch (val) {
                // Code 0 adds nothing, so the table's own conflict rules apply.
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
                // Any other code throws, and no SQL is returned.
                default:
                          throw new IllegalArgumentException("Invalid OnConflict algorithm: " + val);
        }
        // The column list keeps the row order used by the binding methods, so position n here is
        // bind position n.
        if (withoutAutoId) {
                sql.append(" INTO `CarsharingDetail` (`__last_insert`,`minute1`,`minute30`,`hour1`,`hour2`,`hour3`,`hour4`,`hour5`,`hour6`,`day1`,`day2`,`day3`,`day4`,`day5`,`day6`,`day7`,`unlock`,`overMileage`,`tax`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
                sql.append(" INTO `CarsharingDetail` (`__last_insert`,`minute1`,`minute30`,`hour1`,`hour2`,`hour3`,`hour4`,`hour5`,`hour6`,`day1`,`day2`,`day3`,`day4`,`day5`,`day6`,`day7`,`unlock`,`overMileage`,`tax`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sql.toString();
    }

    /**
     * The plain table name without backticks, as also used for the ContentValues keys.
     */
    @Override
    @NonNull
    public String getTableName() {
        return "CarsharingDetail";
    }

    /**
     * Null unless a column path with an alias was given.
     */
    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    /**
     * For example, alias c gives `c`, and no alias gives null.
     */
    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    /**
     * For example, alias c gives `CarsharingDetail` AS `c`; with no alias, only the quoted table
     * name is returned.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return "`CarsharingDetail`" + ($alias != null ? (" AS `" + $alias + "`") : "");
    }
}
