/*
 * Builds the WHERE part of a DELETE on the table through chained calls. Each mId or mLastInsert
 * method passes three things to the inherited where, in or whereBetween of the Orma RxDeleter
 * base: a column definition from the shared schema, an SQL operator and the value. It then returns
 * the deleter so further conditions can be added. The schema comes from the constructor or is
 * taken from a relation or another deleter, so every condition names a column of that schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * WHERE clauses of a DELETE statement for Adyen
 */
@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression", "SameParameterValue"})
public class Adyen_Deleter extends RxDeleter<Adyen, Adyen_Deleter> {
    // Column definitions read by every condition method; getSchema hands this to the base class
    // and to the copy constructors.
    final Adyen_Schema schema;

    public Adyen_Deleter(RxOrmaConnection conn, Adyen_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Adyen_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Adyen_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Adyen_Deleter mIdIn(@NonNull Collection<Long> in) {
        // The boolean passed to in picks the form: false builds IN, and true, as in mIdNotIn,
        // builds NOT IN.
        return in(false, schema.mId, in);
    }

    public Adyen_Deleter mIdNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mId, notIn);
    }

    public final Adyen_Deleter mIdIn(@NonNull Long... in) {
        // Varargs overload: Arrays.asList wraps the array and the collection form does the work,
        // so mIdIn(1L, 2L) behaves like mIdIn on a list holding 1 and 2.
        return mIdIn(Arrays.asList(in));
    }

    public final Adyen_Deleter mIdNotIn(@NonNull Long... notIn) {
        return mIdNotIn(Arrays.asList(notIn));
    }

    public Adyen_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Adyen_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Adyen_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Adyen_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Adyen_Deleter mIdBetween(long start, long end) {
        // Both bounds go to the inherited whereBetween in the order given; nothing reorders them
        // when start is larger than end.
        return whereBetween(schema.mId, start, end);
    }

    public Adyen_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Adyen_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Adyen_Deleter mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public Adyen_Deleter mLastInsertNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mLastInsert, notIn);
    }

    public final Adyen_Deleter mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public final Adyen_Deleter mLastInsertNotIn(@NonNull Long... notIn) {
        return mLastInsertNotIn(Arrays.asList(notIn));
    }

    public Adyen_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Adyen_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Adyen_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Adyen_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Adyen_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    @NonNull
    @Override
    public Adyen_Schema getSchema() {
        return schema;
    }

    // Copy constructor behind clone: the base constructor receives the original deleter and the
    // schema is taken from it.
    public Adyen_Deleter(Adyen_Deleter orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    @Override
    public Adyen_Deleter clone() {
        return new Adyen_Deleter(this);
    }

    // Used by Adyen_Relation.deleter: the relation goes to the base constructor and its schema is
    // reused, so the deleter works on the same table definition.
    public Adyen_Deleter(Adyen_Relation orig) {
        super(orig);
        this.schema = orig.getSchema();
    }
}
