/*
 * Builds a delete statement for the RentAndTax table. Condition methods on mId1, mId and
 * mLastInsert narrow the rows that the RxDeleter base removes. Each method adds one condition and
 * returns this, so calls chain. It has no setters.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentAndTax_Deleter extends RxDeleter<RentAndTax, RentAndTax_Deleter> {
    /**
     * Column definitions shared by all condition methods; fixed once each constructor runs.
     */
    final RentAndTax_Schema schema;

    public RentAndTax_Deleter(RxOrmaConnection conn, RentAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * No value is bound; only the operator text is passed for the mId1 column.
     */
    public RentAndTax_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTax_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Rows whose mId1 is NULL never match = or <>, so use mId1IsNull to delete those.
     */
    public RentAndTax_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndTax_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Final, so it always funnels into the Collection overload; mId1In("a", "b") deletes rows
     * whose mId1 is a or b.
     */
    final public RentAndTax_Deleter mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    final public RentAndTax_Deleter mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public RentAndTax_Deleter mId1In(@NonNull Collection<String> mId1Collection) {
        return in(false, schema.mId1, mId1Collection);
    }

    /**
     * The true flag turns the clause into NOT IN; rows with NULL mId1 are not matched by it.
     */
    public RentAndTax_Deleter mId1NotIn(@NonNull Collection<String> mId1Collection) {
        return in(true, schema.mId1, mId1Collection);
    }

    /**
     * When the column holds text, string order applies, so mId1Lt("b") matches "a" and "ab" but
     * not "b".
     */
    public RentAndTax_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndTax_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public RentAndTax_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndTax_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * The caller supplies the full pattern with its own wildcards; in SQLite, LIKE ignores ASCII
     * case by default, while GLOB does not.
     */
    public RentAndTax_Deleter mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public RentAndTax_Deleter mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public RentAndTax_Deleter mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    public RentAndTax_Deleter mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Bounds go to whereBetween as given; for example, mIdBetween(10, 20) limits deletion to ids
     * from 10 to 20.
     */
    public RentAndTax_Deleter mIdBetween(long mIdFrom, long mIdTo) {
        return whereBetween(schema.mId, mIdFrom, mIdTo);
    }

    public RentAndTax_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndTax_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Final wrapper that boxes the ids into a list for the Collection overload.
     */
    final public RentAndTax_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    final public RentAndTax_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public RentAndTax_Deleter mIdIn(@NonNull Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }

    public RentAndTax_Deleter mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    public RentAndTax_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndTax_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndTax_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndTax_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Filters on mLastInsert, with both bounds passed straight through.
     */
    public RentAndTax_Deleter mLastInsertBetween(long mLastInsertFrom, long mLastInsertTo) {
        return whereBetween(schema.mLastInsert, mLastInsertFrom, mLastInsertTo);
    }

    public RentAndTax_Deleter mLastInsertEq(long _lastInsert) {
        return where(schema.mLastInsert, "=", _lastInsert);
    }

    public RentAndTax_Deleter mLastInsertNotEq(long _lastInsert) {
        return where(schema.mLastInsert, "<>", _lastInsert);
    }

    final public RentAndTax_Deleter mLastInsertIn(@NonNull Long... _lastInsert) {
        return mLastInsertIn(Arrays.asList(_lastInsert));
    }

    final public RentAndTax_Deleter mLastInsertNotIn(@NonNull Long... _lastInsert) {
        return mLastInsertNotIn(Arrays.asList(_lastInsert));
    }

    public RentAndTax_Deleter mLastInsertIn(@NonNull Collection<Long> _lastInsertCollection) {
        return in(false, schema.mLastInsert, _lastInsertCollection);
    }

    public RentAndTax_Deleter mLastInsertNotIn(@NonNull Collection<Long> _lastInsertCollection) {
        return in(true, schema.mLastInsert, _lastInsertCollection);
    }

    /**
     * Comparisons on mLastInsert take primitive longs, so none of them can test for NULL.
     */
    public RentAndTax_Deleter mLastInsertLt(long _lastInsert) {
        return where(schema.mLastInsert, "<", _lastInsert);
    }

    public RentAndTax_Deleter mLastInsertGt(long _lastInsert) {
        return where(schema.mLastInsert, ">", _lastInsert);
    }

    public RentAndTax_Deleter mLastInsertLe(long _lastInsert) {
        return where(schema.mLastInsert, "<=", _lastInsert);
    }

    public RentAndTax_Deleter mLastInsertGe(long _lastInsert) {
        return where(schema.mLastInsert, ">=", _lastInsert);
    }

    @Override
    @NonNull
    public RentAndTax_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone: the copy takes the schema that other returns.
     */
    public RentAndTax_Deleter(RentAndTax_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Builds the copy through the copy constructor rather than Object.clone.
     */
    @Override
    public RentAndTax_Deleter clone() {
        return new RentAndTax_Deleter(this);
    }

    /**
     * Starts a deleter from a relation, taking the schema from that relation.
     */
    public RentAndTax_Deleter(RentAndTax_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
