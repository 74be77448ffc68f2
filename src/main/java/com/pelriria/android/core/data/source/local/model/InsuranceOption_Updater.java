/*
 * Builds UPDATE statements for the InsuranceOption table on top of the Orma Rx updater base class.
 * The condition methods on mId and mLastInsert choose which rows change. The setter methods put
 * new column values into the inherited contents under backquoted column names. Each method returns
 * the builder, so conditions and values chain in any order before the base class runs the update.
 * Price values are stored through PriceStaticAdapter.serialize, and media fields are stored as
 * their id.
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

public class InsuranceOption_Updater extends RxUpdater<InsuranceOption, InsuranceOption_Updater> {
    /**
     * Column definitions, used only by the condition methods. The setters name their columns as
     * literal strings instead.
     */
    final InsuranceOption_Schema schema;

    public InsuranceOption_Updater(RxOrmaConnection conn, InsuranceOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds mId = value to the update's condition. The sibling methods change only the operator;
     * Between passes a min and max, and In and NotIn pass false or true for IN or NOT IN.
     */
    public InsuranceOption_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public InsuranceOption_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public InsuranceOption_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public InsuranceOption_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public InsuranceOption_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public InsuranceOption_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public InsuranceOption_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public InsuranceOption_Updater mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final InsuranceOption_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public InsuranceOption_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final InsuranceOption_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Passing null writes SQL NULL into the column through putNull instead of leaving it
     * unchanged. A column enters contents only when its own method is called.
     */
    public InsuranceOption_Updater mName(@Nullable String value) {
        if (value == null) contents.putNull("`name`");
        else contents.put("`name`", value);
        return this;
    }

    public InsuranceOption_Updater mInformation(@Nullable String value) {
        if (value == null) contents.putNull("`information`");
        else contents.put("`information`", value);
        return this;
    }

    public InsuranceOption_Updater mWarning(@Nullable String value) {
        if (value == null) contents.putNull("`warning`");
        else contents.put("`warning`", value);
        return this;
    }

    public InsuranceOption_Updater mCode(@Nullable String value) {
        if (value == null) contents.putNull("`code`");
        else contents.put("`code`", value);
        return this;
    }

    /**
     * PriceStaticAdapter.serialize turns the Price into its stored form before it goes into the
     * unitPrice column. mDeposit and mTotal do the same for the deposit and total columns.
     */
    public InsuranceOption_Updater mPrice(@Nullable Price value) {
        if (value == null) contents.putNull("`unitPrice`");
        else contents.put("`unitPrice`", PriceStaticAdapter.serialize(value));
        return this;
    }

    public InsuranceOption_Updater mDeposit(@Nullable Price value) {
        if (value == null) contents.putNull("`deposit`");
        else contents.put("`deposit`", PriceStaticAdapter.serialize(value));
        return this;
    }

    public InsuranceOption_Updater mTotal(@Nullable Price value) {
        if (value == null) contents.putNull("`total`");
        else contents.put("`total`", PriceStaticAdapter.serialize(value));
        return this;
    }

    /**
     * The Boolean goes into the highlighted column as given, and null clears it.
     */
    public InsuranceOption_Updater mHighlight(@Nullable Boolean value) {
        if (value == null) contents.putNull("`highlighted`");
        else contents.put("`highlighted`", value);
        return this;
    }

    /**
     * Takes a primitive long, so unlike the other setters it cannot clear the column and always
     * writes a value to __last_insert.
     */
    public InsuranceOption_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Conditions on mLastInsert mirror those on mId. Combined with the mLastInsert setter above,
     * they can change that column on rows chosen by its old value.
     */
    public InsuranceOption_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public InsuranceOption_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public InsuranceOption_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public InsuranceOption_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public InsuranceOption_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public InsuranceOption_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public InsuranceOption_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public InsuranceOption_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final InsuranceOption_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public InsuranceOption_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final InsuranceOption_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public InsuranceOption_Updater mType(@Nullable String value) {
        if (value == null) contents.putNull("`type`");
        else contents.put("`type`", value);
        return this;
    }

    /**
     * Stores only the id from field.getId() in the picture column, not the media itself.
     * mAttachmentField does the same for the attachment column.
     */
    public InsuranceOption_Updater mPictureField(@Nullable MediaField field) {
        if (field == null) contents.putNull("`picture`");
        else contents.put("`picture`", field.getId());
        return this;
    }

    /**
     * The Integer setters put the boxed value directly. quantity, minQuantity, maxQuantity and
     * commission are written independently, so nothing here checks that a quantity lies between
     * its minimum and maximum.
     */
    public InsuranceOption_Updater mQuantity(@Nullable Integer value) {
        if (value == null) contents.putNull("`quantity`");
        else contents.put("`quantity`", value);
        return this;
    }

    public InsuranceOption_Updater mAttachmentField(@Nullable MediaField field) {
        if (field == null) contents.putNull("`attachment`");
        else contents.put("`attachment`", field.getId());
        return this;
    }

    public InsuranceOption_Updater mMinQuantity(@Nullable Integer value) {
        if (value == null) contents.putNull("`minQuantity`");
        else contents.put("`minQuantity`", value);
        return this;
    }

    public InsuranceOption_Updater mMaxQuantity(@Nullable Integer value) {
        if (value == null) contents.putNull("`maxQuantity`");
        else contents.put("`maxQuantity`", value);
        return this;
    }

    public InsuranceOption_Updater mCommission(@Nullable Integer value) {
        if (value == null) contents.putNull("`commission`");
        else contents.put("`commission`", value);
        return this;
    }

    public InsuranceOption_Updater mAdditionalData(@Nullable String value) {
        if (value == null) contents.putNull("`additionalData`");
        else contents.put("`additionalData`", value);
        return this;
    }

    @NonNull
    @Override
    public InsuranceOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor. It takes the schema from other and the rest through the base class, and
     * clone below relies on it.
     */
    public InsuranceOption_Updater(InsuranceOption_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public InsuranceOption_Updater clone() {
        return new InsuranceOption_Updater(this);
    }

    /**
     * Starts an updater from a relation on the same table, reusing the relation's schema.
     */
    public InsuranceOption_Updater(InsuranceOption_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }
}
