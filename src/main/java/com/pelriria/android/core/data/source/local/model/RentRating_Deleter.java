/*
 * Builds a DELETE on the RentRating table, narrowing the affected rows with filters on mId and
 * mLastInsert. Each filter hands a schema column to the inherited in, where or whereBetween helper
 * and returns the deleter for chaining. RentRating_Relation.deleter() creates one through the
 * relation constructor. That constructor passes the relation to the parent and takes the schema
 * from it. The copy constructor and clone let a deleter be branched before more conditions are
 * added.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * 削除を行う。
 */
public class RentRating_Deleter extends RxDeleter<RentRating, RentRating_Deleter> {
    /**
     * schema
     */
    final RentRating_Schema schema;

    /**
     * ctor
     *
     * @param conn
     * @param schema
     */
    public RentRating_Deleter(RxOrmaConnection conn, RentRating_Schema schema) {
        super(conn);
        // The schema stored here provides the column objects every filter method uses.
        this.schema = schema;
    }

    /**
     * Varargs form: Arrays.asList wraps the array, and the Collection overload builds the actual
     * condition.
     */
    public final com.pelriria.android.core.data.source.local.model.RentRating_Deleter mIdIn(@NonNull Long... rangeValue) {
        return mIdIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mIdIn(@NonNull Collection<Long> rangeValues) {
        // false asks for IN, so only rows whose mId is listed are deleted; mIdNotIn passes true to
        // delete all other rows instead.
        return in(false, schema.mId, rangeValues);
    }

    public final com.pelriria.android.core.data.source.local.model.RentRating_Deleter mIdNotIn(@NonNull Long... rangeValue) {
        return mIdNotIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mIdNotIn(@NonNull Collection<Long> rangeValues) {
        return in(true, schema.mId, rangeValues);
    }

    public final com.pelriria.android.core.data.source.local.model.RentRating_Deleter mLastInsertIn(@NonNull Long... rangeValue) {
        return mLastInsertIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mLastInsertIn(@NonNull Collection<Long> rangeValues) {
        // Membership test on __last_insert, built like the mId variant.
        return in(false, schema.mLastInsert, rangeValues);
    }

    public final com.pelriria.android.core.data.source.local.model.RentRating_Deleter mLastInsertNotIn(@NonNull Long... rangeValue) {
        return mLastInsertNotIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mLastInsertNotIn(@NonNull Collection<Long> rangeValues) {
        // With the flag true, rows whose __last_insert is in the collection are kept and the rest
        // are matched for deletion.
        return in(true, schema.mLastInsert, rangeValues);
    }

    @NonNull
    @Override
    public RentRating_Schema getSchema() {
        return schema;
    }

    public RentRating_Deleter(RentRating_Deleter orig) {
        super(orig);
        // The parent copies its state and the schema is reused from the original. clone depends on
        // this constructor.
        this.schema = orig.getSchema();
    }

    @Override
    public RentRating_Deleter clone() {
        return new RentRating_Deleter(this);
    }

    public RentRating_Deleter(RentRating_Relation relation) {
        super(relation);
        // This is the path RentRating_Relation.deleter() takes. The schema comes from the relation
        // so the deleter targets the same table.
        this.schema = relation.getSchema();
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mIdBetween(long min, long max) {
        // Both bounds go to whereBetween on mId, so mIdBetween(5, 9) limits the delete to ids in
        // that range.
        return whereBetween(schema.mId, min, max);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mIdEq(long rangeValue) {
        // Comparison filters pass a literal SQL operator to where. The variants below change only
        // that operator string.
        return where(schema.mId, "=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mIdGe(long rangeValue) {
        return where(schema.mId, ">=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mIdGt(long rangeValue) {
        return where(schema.mId, ">", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mIdLe(long rangeValue) {
        return where(schema.mId, "<=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mIdLt(long rangeValue) {
        return where(schema.mId, "<", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mIdNotEq(long rangeValue) {
        return where(schema.mId, "<>", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mLastInsertBetween(long min, long max) {
        // Range filter on __last_insert, built exactly as mIdBetween.
        return whereBetween(schema.mLastInsert, min, max);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mLastInsertEq(long rangeValue) {
        return where(schema.mLastInsert, "=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mLastInsertGe(long rangeValue) {
        return where(schema.mLastInsert, ">=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mLastInsertGt(long rangeValue) {
        return where(schema.mLastInsert, ">", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mLastInsertLe(long rangeValue) {
        return where(schema.mLastInsert, "<=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mLastInsertLt(long rangeValue) {
        return where(schema.mLastInsert, "<", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Deleter mLastInsertNotEq(long rangeValue) {
        // "<>" matches every row whose __last_insert differs from the given value.
        return where(schema.mLastInsert, "<>", rangeValue);
    }
}
