/*
 * Builds an UPDATE on the voucher table through Orma's Rx updater. Condition methods on mId and
 * mLastInsert narrow the target rows and return this builder so calls can chain. The value methods
 * mLastInsert, mName and mPictureField stage new column values in the inherited contents map under
 * backtick-quoted column names. The schema field supplies the column objects for every condition,
 * and each secondary constructor copies it, so clones and updaters made from a relation address
 * the same table.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class Voucher_Updater
        extends RxUpdater<Voucher, Voucher_Updater> {

    /**
     * Column definitions read by every condition method; final and set once in each constructor.
     */
    final Voucher_Schema schema;

    public Voucher_Updater(RxOrmaConnection conn, Voucher_Schema schema) {
        super(conn);
        this.schema = schema;
        
    }

    /**
     * Both bounds go to the inherited whereBetween; for example mIdBetween(3, 7) targets ids from
     * 3 to 7.
     */
    public Voucher_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Voucher_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Voucher_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Voucher_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    /**
     * The false flag asks the inherited in() for a positive match; the NotIn variants pass true
     * for the negated form.
     */
    public Voucher_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs form: Arrays.asList wraps the array as a fixed-size list and hands it to the
     * Collection overload, so both forms build the same clause.
     */
    public final Voucher_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public Voucher_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Voucher_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Voucher_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public Voucher_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Voucher_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Unlike the mLastInsertXxx methods this sets a value rather than filtering: it stages the
     * number for the `__last_insert` column of every matched row.
     */
    public Voucher_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public Voucher_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Voucher_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Voucher_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Voucher_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    public Voucher_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Voucher_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public Voucher_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Voucher_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Voucher_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    public Voucher_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Voucher_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * A null name is stored with putNull, so the column is set to SQL NULL instead of passing null
     * to put.
     */
    public Voucher_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        }
        else {
            contents.put("`name`", mName);
        }
        return this;
    }

    /**
     * Only the MediaField's id is written, into the `slug` column; a null field clears that column
     * to NULL.
     */
    public Voucher_Updater mPictureField(@Nullable MediaField mPictureField) {
        if (mPictureField == null) {
            contents.putNull("`slug`");
        }
        else {
            contents.put("`slug`", mPictureField.getId());
        }
        return this;
    }
    @Override
    @NonNull
    public Voucher_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone(); the schema is read from the source so the copy targets the
     * same table.
     */
    public Voucher_Updater(Voucher_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Voucher_Updater clone() {
        return new Voucher_Updater(this);
    }

    /**
     * Starts an updater from a relation, taking the relation's schema so both work on the voucher
     * table.
     */
    public Voucher_Updater(Voucher_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
