/*
 * Narrows which CarsharingAndZone rows a reactive delete targets. Each builder adds one condition
 * on mId1, mId or mLastInsert through the inherited where, whereBetween or in helper, then returns
 * the deleter so filters can be chained. The delete itself is carried out by the RxDeleter base.
 * The schema decides which columns the conditions name, and it comes from a source deleter, from a
 * relation, or is passed in with an RxOrmaConnection.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndZone_Deleter extends RxDeleter<CarsharingAndZone, CarsharingAndZone_Deleter> {
    /**
     * Assigned once per constructor. Every filter method reads its column from this field.
     */
    final CarsharingAndZone_Schema schema;

    /**
     * Copy constructor behind clone. It takes the schema through source.getSchema(), so the copy
     * filters the same table.
     */
    public CarsharingAndZone_Deleter(CarsharingAndZone_Deleter source) {
        super(source);
        schema = source.getSchema();
    }

    @Override
    public CarsharingAndZone_Deleter clone() {
        return new CarsharingAndZone_Deleter(this);
    }

    /**
     * Used by the relation's deleter() method. The schema is taken from that relation.
     */
    public CarsharingAndZone_Deleter(CarsharingAndZone_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Builds a deleter straight from a connection. The schema must be non-null, because each
     * filter method dereferences it.
     */
    public CarsharingAndZone_Deleter(RxOrmaConnection conn, CarsharingAndZone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingAndZone_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public CarsharingAndZone_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * This is a text comparison, so mId1Lt("9") also targets "10".
     */
    public CarsharingAndZone_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public CarsharingAndZone_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public CarsharingAndZone_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public CarsharingAndZone_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * LIKE wildcards in the argument stay active: mId1Like("x%") targets every value that begins
     * with "x".
     */
    public CarsharingAndZone_Deleter mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public CarsharingAndZone_Deleter mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * The GLOB pattern uses * and ? and matches case-sensitively.
     */
    public CarsharingAndZone_Deleter mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public CarsharingAndZone_Deleter mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * No value is bound. The operator string, including its leading space, follows the column
     * name.
     */
    public CarsharingAndZone_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingAndZone_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * in(false, ...) builds IN, and in(true, ...) builds NOT IN.
     */
    public CarsharingAndZone_Deleter mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final CarsharingAndZone_Deleter mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    /**
     * Under SQL rules, a row whose mId1 is NULL satisfies neither IN nor NOT IN, so mId1NotIn("a",
     * "b") leaves such rows untouched.
     */
    public CarsharingAndZone_Deleter mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public final CarsharingAndZone_Deleter mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public CarsharingAndZone_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingAndZone_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingAndZone_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingAndZone_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingAndZone_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingAndZone_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The lower bound is passed first and the upper bound second to whereBetween.
     */
    public CarsharingAndZone_Deleter mIdBetween(long minMId, long maxMId) {
        return whereBetween(schema.mId, minMId, maxMId);
    }

    public CarsharingAndZone_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * The boxed varargs array goes through Arrays.asList into the Collection overload.
     */
    public final CarsharingAndZone_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingAndZone_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CarsharingAndZone_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarsharingAndZone_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingAndZone_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingAndZone_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingAndZone_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingAndZone_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingAndZone_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingAndZone_Deleter mLastInsertBetween(long minMLastInsert, long maxMLastInsert) {
        return whereBetween(schema.mLastInsert, minMLastInsert, maxMLastInsert);
    }

    public CarsharingAndZone_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingAndZone_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingAndZone_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingAndZone_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @Override
    @NonNull
    public CarsharingAndZone_Schema getSchema() {
        return schema;
    }
}
