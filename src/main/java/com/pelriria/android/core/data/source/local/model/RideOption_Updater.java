/*
 * Builds a chained column update for stored RideOption rows on top of Orma's Rx updater. Value
 * methods such as mName or mPrice write a column into the inherited contents map, while the mId
 * and mLastInsert condition methods narrow the affected rows through where, whereBetween and in,
 * and all of them return the updater so calls chain. A null argument becomes an explicit SQL NULL
 * rather than being skipped, so passing null clears that column. Price values are turned into
 * their stored form by PriceStaticAdapter, and media fields are reduced to their id before
 * storage. The schema field supplies the column objects the conditions refer to.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class RideOption_Updater extends RxUpdater<RideOption, RideOption_Updater> {
    /**
     * Column definitions used by every condition method; set in each constructor and returned by
     * getSchema.
     */
    final RideOption_Schema schema;

    /**
     * Binds the updater to a connection and to the RideOption schema whose columns the conditions
     * name.
     */
    public RideOption_Updater(RxOrmaConnection conn, RideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public RideOption_Schema getSchema() {
        return this.schema;
    }

    /**
     * Column keys carry backticks, SQLite's identifier quoting, so each key must match the stored
     * column name exactly; a null value stores NULL instead of leaving the column out of the
     * update.
     */
    public RideOption_Updater mAdditionalData(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`additionalData`");
        } else {
            this.contents.put("`additionalData`", value);
        }
        return this;
    }

    /**
     * Only value.getId() is written, as a Long, so the attachment column holds that id rather than
     * the field itself; for example a field with id 42 stores 42L, and null stores NULL.
     */
    public RideOption_Updater mAttachmentField(@Nullable MediaField value) {
        if (value == null) {
            this.contents.putNull("`attachment`");
        } else {
            this.contents.put("`attachment`", Long.valueOf(value.getId()));
        }
        return this;
    }

    public RideOption_Updater mCode(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`code`");
        } else {
            this.contents.put("`code`", value);
        }
        return this;
    }

    public RideOption_Updater mCommission(@Nullable Integer value) {
        if (value == null) {
            this.contents.putNull("`commission`");
        } else {
            this.contents.put("`commission`", value);
        }
        return this;
    }

    /**
     * The Price passes through PriceStaticAdapter.serialize before being written; mPrice and
     * mTotal use the same adapter for the unitPrice and total columns.
     */
    public RideOption_Updater mDeposit(@Nullable Price value) {
        if (value == null) {
            this.contents.putNull("`deposit`");
        } else {
            this.contents.put("`deposit`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Writes the column named highlighted, so the method name and the column name differ.
     */
    public RideOption_Updater mHighlight(@Nullable Boolean value) {
        if (value == null) {
            this.contents.putNull("`highlighted`");
        } else {
            this.contents.put("`highlighted`", value);
        }
        return this;
    }

    /**
     * Adds a range test on the id column from min to max; condition methods narrow which rows the
     * update touches rather than setting values.
     */
    public RideOption_Updater mIdBetween(long min, long max) {
        return whereBetween(this.schema.mId, min, max);
    }

    public RideOption_Updater mIdEq(long value) {
        return where(this.schema.mId, "=", Long.valueOf(value));
    }

    public RideOption_Updater mIdGe(long value) {
        return where(this.schema.mId, ">=", Long.valueOf(value));
    }

    public RideOption_Updater mIdGt(long value) {
        return where(this.schema.mId, ">", Long.valueOf(value));
    }

    /**
     * in(false, ...) yields an IN test and the NotIn methods pass true for NOT IN; for example
     * mIdIn(Arrays.asList(3L, 7L)) limits the update to rows whose id is 3 or 7.
     */
    public RideOption_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    /**
     * The varargs form wraps its array with Arrays.asList and delegates to the Collection
     * overload, so both share one path.
     */
    public final RideOption_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideOption_Updater mIdLe(long value) {
        return where(this.schema.mId, "<=", Long.valueOf(value));
    }

    public RideOption_Updater mIdLt(long value) {
        return where(this.schema.mId, "<", Long.valueOf(value));
    }

    public RideOption_Updater mIdNotEq(long value) {
        return where(this.schema.mId, "<>", Long.valueOf(value));
    }

    public RideOption_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public final RideOption_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideOption_Updater mInformation(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`information`");
        } else {
            this.contents.put("`information`", value);
        }
        return this;
    }

    /**
     * Takes a primitive long, so unlike the other value methods it has no null branch and cannot
     * clear __last_insert.
     */
    public RideOption_Updater mLastInsert(long value) {
        this.contents.put("`__last_insert`", Long.valueOf(value));
        return this;
    }

    /**
     * The last-insert conditions mirror the id conditions but test schema.mLastInsert.
     */
    public RideOption_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(this.schema.mLastInsert, min, max);
    }

    public RideOption_Updater mLastInsertEq(long value) {
        return where(this.schema.mLastInsert, "=", Long.valueOf(value));
    }

    public RideOption_Updater mLastInsertGe(long value) {
        return where(this.schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public RideOption_Updater mLastInsertGt(long value) {
        return where(this.schema.mLastInsert, ">", Long.valueOf(value));
    }

    public RideOption_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    public final RideOption_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideOption_Updater mLastInsertLe(long value) {
        return where(this.schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public RideOption_Updater mLastInsertLt(long value) {
        return where(this.schema.mLastInsert, "<", Long.valueOf(value));
    }

    public RideOption_Updater mLastInsertNotEq(long value) {
        return where(this.schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public RideOption_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public final RideOption_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideOption_Updater mMaxQuantity(@Nullable Integer value) {
        if (value == null) {
            this.contents.putNull("`maxQuantity`");
        } else {
            this.contents.put("`maxQuantity`", value);
        }
        return this;
    }

    public RideOption_Updater mMinQuantity(@Nullable Integer value) {
        if (value == null) {
            this.contents.putNull("`minQuantity`");
        } else {
            this.contents.put("`minQuantity`", value);
        }
        return this;
    }

    public RideOption_Updater mName(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`name`");
        } else {
            this.contents.put("`name`", value);
        }
        return this;
    }

    public RideOption_Updater mPictureField(@Nullable MediaField value) {
        if (value == null) {
            this.contents.putNull("`picture`");
        } else {
            this.contents.put("`picture`", Long.valueOf(value.getId()));
        }
        return this;
    }

    /**
     * Writes the unitPrice column, a different name from the method.
     */
    public RideOption_Updater mPrice(@Nullable Price value) {
        if (value == null) {
            this.contents.putNull("`unitPrice`");
        } else {
            this.contents.put("`unitPrice`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    public RideOption_Updater mQuantity(@Nullable Integer value) {
        if (value == null) {
            this.contents.putNull("`quantity`");
        } else {
            this.contents.put("`quantity`", value);
        }
        return this;
    }

    public RideOption_Updater mTotal(@Nullable Price value) {
        if (value == null) {
            this.contents.putNull("`total`");
        } else {
            this.contents.put("`total`", PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    public RideOption_Updater mType(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`type`");
        } else {
            this.contents.put("`type`", value);
        }
        return this;
    }

    public RideOption_Updater mWarning(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`warning`");
        } else {
            this.contents.put("`warning`", value);
        }
        return this;
    }

    /**
     * Copy constructor behind clone; the base class receives the builder and the schema is read
     * back through getSchema so the copy names the same columns.
     */
    public RideOption_Updater(RideOption_Updater builder) {
        super(builder);
        this.schema = builder.getSchema();
    }

    @Override
    public RideOption_Updater clone() {
        return new RideOption_Updater(this);
    }

    /**
     * Creates an updater from a RideOption_Relation, taking its schema so the conditions refer to
     * the same columns.
     */
    public RideOption_Updater(RideOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
