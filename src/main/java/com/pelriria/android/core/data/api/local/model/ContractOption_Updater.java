/*
 * Builds an update for stored contract options by chaining calls on one object: value methods
 * record the new content of a column, and comparison methods narrow which rows the update touches.
 * Value methods write into the inherited contents under the backquoted column name and return
 * this, so the calls can come in any order. Filter methods pass the schema's column object to the
 * inherited where, whereBetween and in helpers, which return the same builder type. Each of the
 * three constructors sets the schema, and getSchema hands it back, so copies and clones address
 * the same columns.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

/**
 * The second type argument lets the inherited helpers return this concrete type, which keeps
 * chained calls typed as ContractOption_Updater.
 */
public class ContractOption_Updater extends com.github.gfx.android.orma.rx.RxUpdater<ContractOption, ContractOption_Updater> {
    public ContractOption_Updater(com.github.gfx.android.orma.rx.RxOrmaConnection conn, ContractOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Column metadata read by every filter method; it is final and is assigned exactly once in
     * each constructor.
     */
    final ContractOption_Schema schema;

    /**
     * A null argument is written as an explicit SQL NULL through putNull rather than skipped.
     * Passing null therefore clears the column, and only not calling the setter leaves the column
     * unchanged. Every nullable setter below follows this pattern.
     */
    public ContractOption_Updater mAdditionalData(@Nullable String mAdditionalData) {
        if (mAdditionalData == null) {
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", mAdditionalData);
        }
        return this;
    }

    /**
     * Only the value of the media field's getId() goes into the attachment column, not the field
     * object itself.
     */
    public ContractOption_Updater mAttachmentField(@Nullable MediaField mAttachmentField) {
        if (mAttachmentField == null) {
            contents.putNull("`attachment`");
        } else {
            contents.put("`attachment`", mAttachmentField.getId());
        }
        return this;
    }

    public ContractOption_Updater mCode(@Nullable String mCode) {
        if (mCode == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", mCode);
        }
        return this;
    }

    /**
     * Because the parameter is a boxed Integer, null becomes NULL while 0 is stored as the number
     * 0, so the two stay distinct in the row.
     */
    public ContractOption_Updater mCommission(@Nullable Integer mCommission) {
        if (mCommission == null) {
            contents.putNull("`commission`");
        } else {
            contents.put("`commission`", mCommission);
        }
        return this;
    }

    /**
     * The column receives the output of PriceStaticAdapter.serialize, not the Price object.
     * unitPrice and total are handled the same way.
     */
    public ContractOption_Updater mDeposit(@Nullable Price mDeposit) {
        if (mDeposit == null) {
            contents.putNull("`deposit`");
        } else {
            contents.put("`deposit`", PriceStaticAdapter.serialize(mDeposit));
        }
        return this;
    }

    /**
     * The method name and the column name differ: the value lands in the highlighted column.
     */
    public ContractOption_Updater mHighlight(@Nullable Boolean mHighlight) {
        if (mHighlight == null) {
            contents.putNull("`highlighted`");
        } else {
            contents.put("`highlighted`", mHighlight);
        }
        return this;
    }

    /**
     * Both bounds go unchanged to whereBetween on the id column.
     */
    public ContractOption_Updater mIdBetween(long minValue, long maxValue) {
        return whereBetween(schema.mId, minValue, maxValue);
    }

    public ContractOption_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractOption_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ContractOption_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The first argument of in picks the form: false gives IN and true gives NOT IN, as in
     * mIdNotIn.
     */
    public ContractOption_Updater mIdIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public ContractOption_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractOption_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractOption_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ContractOption_Updater mIdNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public ContractOption_Updater mInformation(@Nullable String mInformation) {
        if (mInformation == null) {
            contents.putNull("`information`");
        } else {
            contents.put("`information`", mInformation);
        }
        return this;
    }

    /**
     * The parameter is a primitive long, so there is no null branch and the __last_insert column
     * always receives a number.
     */
    public ContractOption_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Filters on the same __last_insert column that mLastInsert writes, so one update can both
     * select rows by that value and overwrite it.
     */
    public ContractOption_Updater mLastInsertBetween(long minValue, long maxValue) {
        return whereBetween(schema.mLastInsert, minValue, maxValue);
    }

    public ContractOption_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractOption_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ContractOption_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractOption_Updater mLastInsertIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public ContractOption_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractOption_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractOption_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ContractOption_Updater mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public ContractOption_Updater mMaxQuantity(@Nullable Integer mMaxQuantity) {
        if (mMaxQuantity == null) {
            contents.putNull("`maxQuantity`");
        } else {
            contents.put("`maxQuantity`", mMaxQuantity);
        }
        return this;
    }

    public ContractOption_Updater mMinQuantity(@Nullable Integer mMinQuantity) {
        if (mMinQuantity == null) {
            contents.putNull("`minQuantity`");
        } else {
            contents.put("`minQuantity`", mMinQuantity);
        }
        return this;
    }

    public ContractOption_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    /**
     * As with the attachment column, only the id from getId() is stored in the picture column.
     */
    public ContractOption_Updater mPictureField(@Nullable MediaField mPictureField) {
        if (mPictureField == null) {
            contents.putNull("`picture`");
        } else {
            contents.put("`picture`", mPictureField.getId());
        }
        return this;
    }

    /**
     * mPrice writes to the unitPrice column and stores the serialized form of the Price.
     */
    public ContractOption_Updater mPrice(@Nullable Price mPrice) {
        if (mPrice == null) {
            contents.putNull("`unitPrice`");
        } else {
            contents.put("`unitPrice`", PriceStaticAdapter.serialize(mPrice));
        }
        return this;
    }

    public ContractOption_Updater mQuantity(@Nullable Integer mQuantity) {
        if (mQuantity == null) {
            contents.putNull("`quantity`");
        } else {
            contents.put("`quantity`", mQuantity);
        }
        return this;
    }

    public ContractOption_Updater mTotal(@Nullable Price mTotal) {
        if (mTotal == null) {
            contents.putNull("`total`");
        } else {
            contents.put("`total`", PriceStaticAdapter.serialize(mTotal));
        }
        return this;
    }

    public ContractOption_Updater mType(@Nullable String mType) {
        if (mType == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", mType);
        }
        return this;
    }

    public ContractOption_Updater mWarning(@Nullable String mWarning) {
        if (mWarning == null) {
            contents.putNull("`warning`");
        } else {
            contents.put("`warning`", mWarning);
        }
        return this;
    }

    /**
     * Returns the instance the constructors stored; the copy constructor reads the schema through
     * this method.
     */
    @NonNull
    @Override
    public ContractOption_Schema getSchema() {
        return schema;
    }

    /**
     * Varargs convenience that wraps the arguments with Arrays.asList and delegates to the
     * collection overload, so both spellings add the same condition.
     */
    public final ContractOption_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public final ContractOption_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public final ContractOption_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public final ContractOption_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Hands the source builder to the superclass and reuses its schema; clone depends on this
     * constructor.
     */
    public ContractOption_Updater(ContractOption_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * Creates the copy through the copy constructor instead of Object.clone, so the final schema
     * field is assigned in a constructor.
     */
    @Override
    public ContractOption_Updater clone() {
        return new ContractOption_Updater(this);
    }

    /**
     * Starts an updater from a relation: the relation goes to the superclass and its schema is
     * adopted, so the updater works against the same columns.
     */
    public ContractOption_Updater(ContractOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
