/*
 * Builds one UPDATE on the RentOption table in two halves: setter methods such as mName or mPrice
 * record new column values in the inherited contents map, and filter methods on mId and
 * mLastInsert add WHERE conditions through the inherited in, where and whereBetween helpers. Each
 * method returns the updater, so calls chain in any order until the statement runs, as
 * RentRating_Relation does with execute() on its own updater. The schema field supplies the column
 * objects for the filters. It is fixed at construction, taken directly, from a copied updater or
 * from a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * Modifier
 */
public class RentOption_Updater extends RxUpdater<RentOption, RentOption_Updater> {
    /**
     * schema
     */
    final RentOption_Schema schema;

    /**
     * ctor
     *
     * @param conn
     * @param schema
     */
    public RentOption_Updater(RxOrmaConnection conn, RentOption_Schema schema) {
        super(conn);
        // The schema is kept beside the connection because every filter method reads its column
        // objects, and getSchema returns it to the parent.
        this.schema = schema;
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so both forms build the same condition.
     */
    public final com.pelriria.android.core.data.source.local.model.RentOption_Updater mIdIn(@NonNull Long... rangeValue) {
        return mIdIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mIdIn(@NonNull Collection<Long> rangeValues) {
        // The false flag asks the inherited in helper for IN; the mIdNotIn overload passes true on
        // the same column for NOT IN.
        return in(false, schema.mId, rangeValues);
    }

    public final com.pelriria.android.core.data.source.local.model.RentOption_Updater mIdNotIn(@NonNull Long... rangeValue) {
        return mIdNotIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mIdNotIn(@NonNull Collection<Long> rangeValues) {
        // Same column as mIdIn, with the flag set to true to negate the membership test.
        return in(true, schema.mId, rangeValues);
    }

    /**
     * Only the MediaField's id goes into the attachment column, not the object. A null argument
     * writes SQL NULL explicitly rather than leaving the column out.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mAttachmentField(@Nullable MediaField value) {
        if (value == null) {
            this.contents.putNull("`attachment`");
        } else {
            this.contents.put("`attachment`", value.getId());
        }
        return this;
    }

    /**
     * Like every nullable setter here, null becomes putNull, so passing null clears the stored
     * value.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mAdditionalData(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`additionalData`");
        } else {
            this.contents.put("`additionalData`", value);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mCode(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`code`");
        } else {
            this.contents.put("`code`", value);
        }
        return this;
    }

    /**
     * The Integer is boxed, so null is a legal input and maps to NULL rather than to 0.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mCommission(@Nullable Integer value) {
        if (value == null) {
            this.contents.putNull("`commission`");
        } else {
            this.contents.put("`commission`", value);
        }
        return this;
    }

    /**
     * A Price cannot go into ContentValues directly, so PriceStaticAdapter.serialize turns it into
     * a storable value first. mPrice and mTotal use the same conversion for their columns.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mDeposit(@Nullable Price value) {
        if (value == null) {
            this.contents.putNull("`deposit`");
        } else {
            this.contents.put("`deposit`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * The method is named mHighlight, but the column it writes is highlighted. The Boolean is
     * stored as given, and null maps to NULL.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mHighlight(@Nullable Boolean value) {
        if (value == null) {
            this.contents.putNull("`highlighted`");
        } else {
            this.contents.put("`highlighted`", value);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mInformation(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`information`");
        } else {
            this.contents.put("`information`", value);
        }
        return this;
    }

    /**
     * Varargs convenience for the Collection overload below; it filters on the __last_insert
     * column through the schema's mLastInsert.
     */
    public final com.pelriria.android.core.data.source.local.model.RentOption_Updater mLastInsertIn(@NonNull Long... rangeValue) {
        return mLastInsertIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mLastInsertIn(@NonNull Collection<Long> rangeValues) {
        // This is an IN test on mLastInsert, built the same way as mIdIn.
        return in(false, schema.mLastInsert, rangeValues);
    }

    public final com.pelriria.android.core.data.source.local.model.RentOption_Updater mLastInsertNotIn(@NonNull Long... rangeValue) {
        return mLastInsertNotIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mLastInsertNotIn(@NonNull Collection<Long> rangeValues) {
        return in(true, schema.mLastInsert, rangeValues);
    }

    /**
     * The parameter is a primitive long, so unlike the other setters there is no null branch and
     * the column always receives a number.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mLastInsert(long value) {
        this.contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Minimum and maximum quantity are separate nullable columns. Nothing here checks that
     * minQuantity stays below maxQuantity.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mMaxQuantity(@Nullable Integer value) {
        if (value == null) {
            this.contents.putNull("`maxQuantity`");
        } else {
            this.contents.put("`maxQuantity`", value);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mMinQuantity(@Nullable Integer value) {
        if (value == null) {
            this.contents.putNull("`minQuantity`");
        } else {
            this.contents.put("`minQuantity`", value);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mName(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`name`");
        } else {
            this.contents.put("`name`", value);
        }
        return this;
    }

    /**
     * Mirrors mAttachmentField: only the MediaField id is stored, in the picture column.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mPictureField(@Nullable MediaField value) {
        if (value == null) {
            this.contents.putNull("`picture`");
        } else {
            this.contents.put("`picture`", value.getId());
        }
        return this;
    }

    /**
     * The method name says price, but the column written is unitPrice. The value is serialized
     * through PriceStaticAdapter.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mPrice(@Nullable Price value) {
        if (value == null) {
            this.contents.putNull("`unitPrice`");
        } else {
            this.contents.put("`unitPrice`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mQuantity(@Nullable Integer value) {
        if (value == null) {
            this.contents.putNull("`quantity`");
        } else {
            this.contents.put("`quantity`", value);
        }
        return this;
    }

    /**
     * The total column takes a serialized Price, the same conversion as deposit and unitPrice.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mTotal(@Nullable Price value) {
        if (value == null) {
            this.contents.putNull("`total`");
        } else {
            this.contents.put("`total`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Strings are stored as given. An empty string is kept as a value and is distinct from the
     * NULL written for null.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mType(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`type`");
        } else {
            this.contents.put("`type`", value);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mWarning(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`warning`");
        } else {
            this.contents.put("`warning`", value);
        }
        return this;
    }

    @NonNull
    @Override
    public RentOption_Schema getSchema() {
        // This returns the same schema instance passed in at construction, so copies and clones
        // share it.
        return schema;
    }

    /**
     * The copy constructor lets the parent copy its state and reuses the original's schema. clone
     * relies on it, so a clone can gain further filters or values without touching this updater.
     */
    public RentOption_Updater(RentOption_Updater orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    @Override
    public RentOption_Updater clone() {
        return new RentOption_Updater(this);
    }

    /**
     * This builds an updater from a relation. The relation goes to the parent constructor, and the
     * schema is taken from the relation so the filters address the same table.
     */
    public RentOption_Updater(RentOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Both bounds go to whereBetween on mId. For example, mIdBetween(10, 20) limits the update to
     * ids from that range.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mIdEq(long rangeValue) {
        // The operator is passed as a literal SQL string. The Ge, Gt, Le, Lt and NotEq variants
        // below differ only in that string, with "<>" meaning not equal.
        return where(schema.mId, "=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mIdGe(long rangeValue) {
        return where(schema.mId, ">=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mIdGt(long rangeValue) {
        return where(schema.mId, ">", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mIdLe(long rangeValue) {
        return where(schema.mId, "<=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mIdLt(long rangeValue) {
        return where(schema.mId, "<", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mIdNotEq(long rangeValue) {
        return where(schema.mId, "<>", rangeValue);
    }

    /**
     * This is the range filter on __last_insert, built exactly like mIdBetween.
     */
    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mLastInsertEq(long rangeValue) {
        // Comparison filters on mLastInsert follow the same where(column, operator, value) pattern
        // as the mId ones.
        return where(schema.mLastInsert, "=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mLastInsertGe(long rangeValue) {
        return where(schema.mLastInsert, ">=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mLastInsertGt(long rangeValue) {
        return where(schema.mLastInsert, ">", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mLastInsertLe(long rangeValue) {
        return where(schema.mLastInsert, "<=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mLastInsertLt(long rangeValue) {
        return where(schema.mLastInsert, "<", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentOption_Updater mLastInsertNotEq(long rangeValue) {
        // "<>" excludes rows whose __last_insert equals the given value.
        return where(schema.mLastInsert, "<>", rangeValue);
    }
}
