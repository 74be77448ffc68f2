/*
 * Builds an update statement for the RentAndRentOption table as a fluent chain. The setter methods
 * mId1, mId2 and mLastInsert record new column values in contents. The Eq, In, Lt, Like and
 * similar methods add WHERE conditions through the RxUpdater base. Every method returns this, so
 * setters and conditions can be chained in any order before the base class runs the update.
 * Conditions take their column objects from the shared schema, but setters write raw
 * backtick-quoted names, so model1, model2 and __last_insert must match the column names the
 * schema uses.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RentAndRentOption_Updater extends RxUpdater<RentAndRentOption, RentAndRentOption_Updater> {
    /**
     * Column definitions used by every condition method; each constructor sets it once, and
     * getSchema hands it back.
     */
    final RentAndRentOption_Schema schema;

    public RentAndRentOption_Updater(RxOrmaConnection conn, RentAndRentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes no value: only the operator text is passed, so no argument is bound.
     */
    public RentAndRentOption_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndRentOption_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Sets column model1 rather than adding a condition; a null argument stores SQL NULL through
     * putNull instead of being skipped, so mId1(null) clears the column in every matched row.
     */
    public RentAndRentOption_Updater mId1(@Nullable String mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    public RentAndRentOption_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndRentOption_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Being final, this varargs form always routes through the Collection overload, so overriding
     * that overload changes both; for example mId1In("a", "b") becomes in(false, schema.mId1, [a,
     * b]).
     */
    final public RentAndRentOption_Updater mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    final public RentAndRentOption_Updater mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public RentAndRentOption_Updater mId1In(@NonNull Collection<String> mId1Collection) {
        return in(false, schema.mId1, mId1Collection);
    }

    /**
     * The first argument of in selects negation: true here gives NOT IN, while false in mId1In
     * gives IN.
     */
    public RentAndRentOption_Updater mId1NotIn(@NonNull Collection<String> mId1Collection) {
        return in(true, schema.mId1, mId1Collection);
    }

    public RentAndRentOption_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndRentOption_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public RentAndRentOption_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndRentOption_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * The pattern is passed as given, so the caller supplies the wildcards; in SQLite, LIKE uses %
     * and _ and ignores ASCII case by default, while GLOB uses * and ? and is case-sensitive.
     */
    public RentAndRentOption_Updater mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public RentAndRentOption_Updater mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public RentAndRentOption_Updater mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    public RentAndRentOption_Updater mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Only a setter exists for model2; this class offers no condition method on that column.
     */
    public RentAndRentOption_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * Both bounds go to whereBetween unchanged; for example, mIdBetween(5, 10) limits the update
     * to mId values from 5 to 10.
     */
    public RentAndRentOption_Updater mIdBetween(long mIdFrom, long mIdTo) {
        return whereBetween(schema.mId, mIdFrom, mIdTo);
    }

    /**
     * The mId column has condition methods only and no setter, so this updater cannot change a
     * row's id.
     */
    public RentAndRentOption_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndRentOption_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    final public RentAndRentOption_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    final public RentAndRentOption_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public RentAndRentOption_Updater mIdIn(@NonNull Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }

    public RentAndRentOption_Updater mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    public RentAndRentOption_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndRentOption_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndRentOption_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndRentOption_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndRentOption_Updater mLastInsertBetween(long mLastInsertFrom, long mLastInsertTo) {
        return whereBetween(schema.mLastInsert, mLastInsertFrom, mLastInsertTo);
    }

    public RentAndRentOption_Updater mLastInsertEq(long _lastInsert) {
        return where(schema.mLastInsert, "=", _lastInsert);
    }

    public RentAndRentOption_Updater mLastInsertNotEq(long _lastInsert) {
        return where(schema.mLastInsert, "<>", _lastInsert);
    }

    final public RentAndRentOption_Updater mLastInsertIn(@NonNull Long... _lastInsert) {
        return mLastInsertIn(Arrays.asList(_lastInsert));
    }

    final public RentAndRentOption_Updater mLastInsertNotIn(@NonNull Long... _lastInsert) {
        return mLastInsertNotIn(Arrays.asList(_lastInsert));
    }

    public RentAndRentOption_Updater mLastInsertIn(@NonNull Collection<Long> _lastInsertCollection) {
        return in(false, schema.mLastInsert, _lastInsertCollection);
    }

    public RentAndRentOption_Updater mLastInsertNotIn(@NonNull Collection<Long> _lastInsertCollection) {
        return in(true, schema.mLastInsert, _lastInsertCollection);
    }

    public RentAndRentOption_Updater mLastInsertLt(long _lastInsert) {
        return where(schema.mLastInsert, "<", _lastInsert);
    }

    public RentAndRentOption_Updater mLastInsertGt(long _lastInsert) {
        return where(schema.mLastInsert, ">", _lastInsert);
    }

    public RentAndRentOption_Updater mLastInsertLe(long _lastInsert) {
        return where(schema.mLastInsert, "<=", _lastInsert);
    }

    public RentAndRentOption_Updater mLastInsertGe(long _lastInsert) {
        return where(schema.mLastInsert, ">=", _lastInsert);
    }

    /**
     * Writes __last_insert from a primitive long, so unlike mId1 and mId2 this column cannot be
     * set to NULL here.
     */
    public RentAndRentOption_Updater mLastInsert(long _lastInsert) {
        contents.put("`__last_insert`", _lastInsert);
        return this;
    }

    @Override
    @NonNull
    public RentAndRentOption_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone: the copy takes the same schema object that other returns from getSchema.
     */
    public RentAndRentOption_Updater(RentAndRentOption_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Builds the copy through the copy constructor rather than Object.clone, so the final schema
     * field is assigned explicitly.
     */
    @Override
    public RentAndRentOption_Updater clone() {
        return new RentAndRentOption_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes the schema from that relation instead of from a
     * separate argument.
     */
    public RentAndRentOption_Updater(RentAndRentOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
