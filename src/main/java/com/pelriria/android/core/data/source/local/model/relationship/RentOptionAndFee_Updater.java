/*
 * Builds UPDATE operations on the RentOptionAndFee table on top of RxUpdater. Setter methods put
 * new values for model1, model2 and __last_insert into the inherited contents map under
 * backtick-quoted column names. Condition methods on __id and __last_insert narrow which rows are
 * changed, and each method returns the updater so calls chain. __id has no setter, so it can only
 * be used to pick rows.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RentOptionAndFee_Updater extends RxUpdater<RentOptionAndFee, RentOptionAndFee_Updater> {

    /**
     * Supplies the column definitions for the condition methods; the copy constructors take it
     * from the source updater or relation.
     */
    final RentOptionAndFee_Schema schema;

    @NonNull
    @Override
    public RentOptionAndFee_Schema getSchema() {
        return schema;
    }

    public RentOptionAndFee_Updater(RxOrmaConnection conn, RentOptionAndFee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public final RentOptionAndFee_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public RentOptionAndFee_Updater mIdIn(@NonNull Collection<Long> mId) {
        // false gives IN, and true in the NotIn forms gives NOT IN, over the given ids.
        return in(false, schema.mId, mId);
    }

    public final RentOptionAndFee_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public RentOptionAndFee_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final RentOptionAndFee_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public RentOptionAndFee_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final RentOptionAndFee_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public RentOptionAndFee_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    @NonNull
    public RentOptionAndFee_Updater clone() {
        // Returns a new updater built by the copy constructor, reusing this updater's schema.
        return new RentOptionAndFee_Updater(this);
    }

    public RentOptionAndFee_Updater(RentOptionAndFee_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    public RentOptionAndFee_Updater(RentOptionAndFee_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public RentOptionAndFee_Updater mId1(@Nullable Long mId1) {
        if (mId1 == null) {
            // A null argument is stored with putNull, so the update writes NULL to model1 instead
            // of skipping the column.
            contents.putNull("`model1`");
        } else {
            // These keys carry backticks, unlike the plain names the schema uses in
            // convertToContentValues.
            contents.put("`model1`", mId1);
        }
        return this;
    }

    public RentOptionAndFee_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            // Same null handling for model2.
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    public RentOptionAndFee_Updater mIdBetween(long start, long end) {
        // Both bounds go to whereBetween as given; for example, mIdBetween(5, 9) limits the update
        // to ids in that range.
        return whereBetween(schema.mId, start, end);
    }

    public RentOptionAndFee_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentOptionAndFee_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentOptionAndFee_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentOptionAndFee_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentOptionAndFee_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentOptionAndFee_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentOptionAndFee_Updater mLastInsert(long newValue) {
        // Takes a primitive long, so this updater cannot set the NOT NULL __last_insert column to
        // NULL.
        contents.put("`__last_insert`", newValue);
        return this;
    }

    public RentOptionAndFee_Updater mLastInsertBetween(long start, long end) {
        // Picks rows by a __last_insert range, using the same whereBetween as the __id form.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RentOptionAndFee_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentOptionAndFee_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentOptionAndFee_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentOptionAndFee_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentOptionAndFee_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentOptionAndFee_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
