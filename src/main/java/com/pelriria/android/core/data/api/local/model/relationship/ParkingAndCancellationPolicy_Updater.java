package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Update builder for ParkingAndCancellationPolicy rows. Setters fill the SET columns and
 * comparators add WHERE conditions. Every method returns this, so calls chain on one builder.
 */
public class ParkingAndCancellationPolicy_Updater extends RxUpdater<ParkingAndCancellationPolicy, ParkingAndCancellationPolicy_Updater> {
    /**
     * This schema supplies the column objects that every comparator filters on. The copy and
     * relation constructors take it from their source, so it always matches the rows being
     * updated.
     */
    final ParkingAndCancellationPolicy_Schema schema;

    public ParkingAndCancellationPolicy_Updater(RxOrmaConnection conn, ParkingAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Setter for ParkingAndCancellationPolicy.mId1
     */
    public ParkingAndCancellationPolicy_Updater mId1(@Nullable String mId1) {
        // A null id writes SQL NULL into model1 explicitly, rather than leaving the column out of
        // the update.
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            // The property mId1 is stored in the column named model1. The backticks quote that
            // name in the SQL.
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1Ge(@NonNull String mId1) {
        // Ordering comparators on a string id compare text, not numbers, so "10" sorts before "9".
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1Glob(@NonNull String pattern) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards.
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1In(@NonNull Collection<String> values) {
        // The flag false produces IN. The NotIn variants pass true to produce NOT IN.
        return in(false, schema.mId1, values);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public final ParkingAndCancellationPolicy_Updater mId1In(@NonNull String... values) {
        // Arrays.asList wraps the varargs array without copying it, then delegates to the
        // Collection form.
        return mId1In(Arrays.asList(values));
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1IsNotNull() {
        // This form takes no value argument. The operator text carries its own leading space.
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1IsNull() {
        // Only IsNull and IsNotNull can match NULL, because model1 = NULL is never true in SQL.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1Like(@NonNull String pattern) {
        // SQLite LIKE uses % and _ as wildcards and ignores case for ASCII letters by default.
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1NotEq(@NonNull String mId1) {
        // Rows whose model1 is NULL are excluded as well, because any comparison with NULL is not
        // true.
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public final ParkingAndCancellationPolicy_Updater mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId1 (filed: model1)
     */
    public ParkingAndCancellationPolicy_Updater mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Setter for ParkingAndCancellationPolicy.mId2
     */
    public ParkingAndCancellationPolicy_Updater mId2(@Nullable Long mId2) {
        // The id is a boxed Long, so null is accepted and clears model2 to SQL NULL.
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId (filed: _id)
     */
    public ParkingAndCancellationPolicy_Updater mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both ends: mIdBetween(3, 5) matches 3, 4 and 5. If A is greater than B,
        // nothing matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId (filed: _id)
     */
    public ParkingAndCancellationPolicy_Updater mIdEq(long mId) {
        // The property mId is the _id column.
        return where(schema.mId, "=", mId);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId (filed: _id)
     */
    public ParkingAndCancellationPolicy_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId (filed: _id)
     */
    public ParkingAndCancellationPolicy_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId (filed: _id)
     */
    public ParkingAndCancellationPolicy_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId (filed: _id)
     */
    public final ParkingAndCancellationPolicy_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId (filed: _id)
     */
    public ParkingAndCancellationPolicy_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId (filed: _id)
     */
    public ParkingAndCancellationPolicy_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId (filed: _id)
     */
    public ParkingAndCancellationPolicy_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId (filed: _id)
     */
    public ParkingAndCancellationPolicy_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mId (filed: _id)
     */
    public final ParkingAndCancellationPolicy_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Setter for ParkingAndCancellationPolicy.mLastInsert
     */
    public ParkingAndCancellationPolicy_Updater mLastInsert(long mLastInsert) {
        // The parameter is a primitive long, so unlike mId1 and mId2 this setter can never write
        // NULL.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mLastInsert (filed: __last_insert)
     */
    public ParkingAndCancellationPolicy_Updater mLastInsertBetween(long mLastInsertA,
            long mLastInsertB) {
        // The range includes both ends, as with mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mLastInsert (filed: __last_insert)
     */
    public ParkingAndCancellationPolicy_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mLastInsert (filed: __last_insert)
     */
    public ParkingAndCancellationPolicy_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mLastInsert (filed: __last_insert)
     */
    public ParkingAndCancellationPolicy_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mLastInsert (filed: __last_insert)
     */
    public ParkingAndCancellationPolicy_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mLastInsert (filed: __last_insert)
     */
    public final ParkingAndCancellationPolicy_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mLastInsert (filed: __last_insert)
     */
    public ParkingAndCancellationPolicy_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mLastInsert (filed: __last_insert)
     */
    public ParkingAndCancellationPolicy_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mLastInsert (filed: __last_insert)
     */
    public ParkingAndCancellationPolicy_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mLastInsert (filed: __last_insert)
     */
    public ParkingAndCancellationPolicy_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Property comparator for ParkingAndCancellationPolicy.mLastInsert (filed: __last_insert)
     */
    public final ParkingAndCancellationPolicy_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public ParkingAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor. The schema is taken from that, so the copy filters against the same
     * columns.
     */
    public ParkingAndCancellationPolicy_Updater(ParkingAndCancellationPolicy_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Goes through the copy constructor and returns the concrete type, so chained calls on the
     * clone keep these methods.
     */
    @Override
    public ParkingAndCancellationPolicy_Updater clone() {
        return new ParkingAndCancellationPolicy_Updater(this);
    }

    /**
     * @link ParkingAndCancellationPolicy_Relation
     */
    public ParkingAndCancellationPolicy_Updater(ParkingAndCancellationPolicy_Relation relation) {
        // Builds the updater from a relation and takes the relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }
}
