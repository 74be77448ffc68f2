/*
 * Builds a single UPDATE against the ContractOption table. The value setters fill the inherited
 * contents map, keyed by backtick-quoted column names, and the comparison methods add conditions
 * on the id and last-insert columns. Every method returns this, so a caller chains setters and
 * conditions in any order and then runs the update through the Rx base class. Price values are
 * turned into column values by PriceStaticAdapter, and media fields are stored only by their id.
 * The schema is shared by all constructors and by clone, so copies and relation-derived updaters
 * target the same table definition.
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

/**
 * The second type argument is this class, so the inherited fluent methods return
 * ContractOption_Updater and a chain keeps access to the column setters declared below.
 */
public class ContractOption_Updater extends RxUpdater<ContractOption, ContractOption_Updater> {
    
    /**
     * Column definitions read by the id and last-insert conditions; each constructor assigns it
     * exactly once, and getSchema hands it to the base class.
     */
    final ContractOption_Schema schema;
    
    public ContractOption_Updater(RxOrmaConnection conn, ContractOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * A null argument stores an explicit NULL, so the update clears the column instead of leaving
     * it out; calling a setter twice keeps only the last value for that column.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mAdditionalData(@Nullable java.lang.String additionalData) {
        if (additionalData == null) {
            contents.putNull("`additionalData`");
        }
        else {
            contents.put("`additionalData`", additionalData);
        }
        return this;
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mCode(@Nullable java.lang.String code) {
        if (code == null) {
            contents.putNull("`code`");
        }
        else {
            contents.put("`code`", code);
        }
        return this;
    }
    
    /**
     * The boxed Integer is what lets null reach the putNull branch; a primitive could not express
     * clearing the column.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mCommission(@Nullable java.lang.Integer commission) {
        if (commission == null) {
            contents.putNull("`commission`");
        }
        else {
            contents.put("`commission`", commission);
        }
        return this;
    }
    
    /**
     * The Price object is never stored itself: PriceStaticAdapter.serialize turns it into the
     * column value, and the adapter is only called for non-null input.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mDeposit(@Nullable com.pelriria.android.core.data.source.local.model.Price deposit) {
        if (deposit == null) {
            contents.putNull("`deposit`");
        }
        else {
            contents.put("`deposit`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(deposit));
        }
        return this;
    }
    
    /**
     * This setter writes the `highlighted` column, not one named after the method, so a search by
     * column name must use that spelling.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mHighlight(@Nullable java.lang.Boolean highlight) {
        if (highlight == null) {
            contents.putNull("`highlighted`");
        }
        else {
            contents.put("`highlighted`", highlight);
        }
        return this;
    }
    
    /**
     * Passing false to in yields an IN condition; for example mIdIn(List.of(4L, 7L)) limits the
     * update to rows whose id is 4 or 7.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    /**
     * Varargs overload that wraps the array with Arrays.asList and delegates, so both forms build
     * the same condition; it is final and cannot be overridden.
     */
    public final com.pelriria.android.core.data.source.local.model.ContractOption_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    /**
     * Passing true turns the same helper into NOT IN, so every row except the listed ids is
     * updated.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final com.pelriria.android.core.data.source.local.model.ContractOption_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mInformation(@Nullable java.lang.String information) {
        if (information == null) {
            contents.putNull("`information`");
        }
        else {
            contents.put("`information`", information);
        }
        return this;
    }
    
    /**
     * Filters on the last-insert column by a set of exact timestamps, using the same IN helper as
     * the id variants.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final com.pelriria.android.core.data.source.local.model.ContractOption_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    /**
     * NOT IN form of the last-insert filter; rows whose timestamp is in the list are left
     * unchanged.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final com.pelriria.android.core.data.source.local.model.ContractOption_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mMaxQuantity(@Nullable java.lang.Integer maxQuantity) {
        if (maxQuantity == null) {
            contents.putNull("`maxQuantity`");
        }
        else {
            contents.put("`maxQuantity`", maxQuantity);
        }
        return this;
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mMinQuantity(@Nullable java.lang.Integer minQuantity) {
        if (minQuantity == null) {
            contents.putNull("`minQuantity`");
        }
        else {
            contents.put("`minQuantity`", minQuantity);
        }
        return this;
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mName(@Nullable java.lang.String name) {
        if (name == null) {
            contents.putNull("`name`");
        }
        else {
            contents.put("`name`", name);
        }
        return this;
    }
    
    /**
     * Writes to the `unitPrice` column and goes through the same serialization as deposit and
     * total.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mPrice(@Nullable com.pelriria.android.core.data.source.local.model.Price price) {
        if (price == null) {
            contents.putNull("`unitPrice`");
        }
        else {
            contents.put("`unitPrice`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(price));
        }
        return this;
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mQuantity(@Nullable java.lang.Integer quantity) {
        if (quantity == null) {
            contents.putNull("`quantity`");
        }
        else {
            contents.put("`quantity`", quantity);
        }
        return this;
    }
    
    /**
     * The total is stored as given; nothing here derives it from the price or the quantity, so a
     * caller who changes either must also set this value.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mTotal(@Nullable com.pelriria.android.core.data.source.local.model.Price total) {
        if (total == null) {
            contents.putNull("`total`");
        }
        else {
            contents.put("`total`", com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(total));
        }
        return this;
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mType(@Nullable java.lang.String type) {
        if (type == null) {
            contents.putNull("`type`");
        }
        else {
            contents.put("`type`", type);
        }
        return this;
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mWarning(@Nullable java.lang.String warning) {
        if (warning == null) {
            contents.putNull("`warning`");
        }
        else {
            contents.put("`warning`", warning);
        }
        return this;
    }
    
    /**
     * The base class reads the schema here to find the table and columns the update targets.
     */
    @Override
    @NonNull
    public ContractOption_Schema getSchema() {
        return schema;
    }
    
    /**
     * Only field.getId() is written to `attachment`, so the column holds a reference and the
     * MediaField's other data is not saved by this call.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mAttachmentField(@Nullable com.pelriria.android.core.data.source.local.model.field.MediaField field) {
        if (field == null) {
            contents.putNull("`attachment`");
        } else {
            contents.put("`attachment`", field.getId());
        }
        return this;
    }
    
    /**
     * BETWEEN includes both bounds: mIdBetween(10, 20) matches ids 10 through 20, and with min
     * greater than max, for example (20, 10), no row matches.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    /**
     * "<>" is the SQL not-equal operator; it is passed as the operator string along with the bound
     * value.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    /**
     * Last time of insert for this bean
     *
     * @param lastInsert
     * @return {@code this}
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mLastInsert(long lastInsert) {
        // The parameter is a primitive long with no null branch, so this setter can set the
        // timestamp but cannot clear it.
        contents.put("`__last_insert`", lastInsert);
        return this;
    }
    
    /**
     * Inclusive range on the last-insert timestamp, the same as the id range above.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    /**
     * Excludes rows whose last-insert value equals the argument exactly.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    /**
     * Same pattern as the attachment setter, but the id goes to the `picture` column.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOption_Updater mPictureField(@Nullable com.pelriria.android.core.data.source.local.model.field.MediaField field) {
        if (field == null) {
            contents.putNull("`picture`");
        } else {
            contents.put("`picture`", field.getId());
        }
        return this;
    }
    
    /**
     * Copy constructor used by clone: the base class receives the other updater, and the schema is
     * taken through its getSchema.
     */
    public ContractOption_Updater(ContractOption_Updater o) {
        super(o);
        this.schema = o.getSchema();
    }
    
    @Override
    public ContractOption_Updater clone() {
        return new ContractOption_Updater(this);
    }
    
    /**
     * Starts from a ContractOption relation and takes its schema, so the updater and the relation
     * refer to the same table definition.
     */
    public ContractOption_Updater(ContractOption_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }
}
