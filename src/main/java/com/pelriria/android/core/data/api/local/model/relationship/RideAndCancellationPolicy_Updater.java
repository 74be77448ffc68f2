/*
 * Builds an update on the RideAndCancellationPolicy table. The setter methods record new column
 * values in the inherited contents map. The condition methods add WHERE clauses on the model1, mId
 * and __last_insert columns through the superclass where, in and whereBetween helpers. Each of
 * these returns this builder type, so a caller chains setters and conditions and then runs the
 * update through the inherited RxUpdater API. Column objects come from the schema field, which
 * clone and the copy constructors share with their source.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RideAndCancellationPolicy_Updater extends RxUpdater<RideAndCancellationPolicy, RideAndCancellationPolicy_Updater>{

    /**
     * Supplies the column object that every condition method passes to where, in or whereBetween.
     * It is set once in each constructor and is what getSchema returns.
     */
    final RideAndCancellationPolicy_Schema schema;

    /**
     * Hands the connection to the superclass and keeps the schema; nothing else is set here.
     */
    public RideAndCancellationPolicy_Updater(RxOrmaConnection conn, RideAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Sets __last_insert on every matched row. The key keeps its backtick quoting, so it must be
     * spelled exactly this way to name the column. Calling this twice keeps only the later value,
     * because the key is the same.
     */
    public RideAndCancellationPolicy_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * A null argument stores SQL NULL through putNull, so passing null clears model1 rather than
     * leaving it out of the update. Any other string is stored as given.
     */
    public RideAndCancellationPolicy_Updater mId1(@Nullable String mId1) {
        if(mId1 == null) {
            contents.putNull("`model1`");
        }
        else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * Same null handling as mId1, for the numeric model2 column: null becomes SQL NULL, and any
     * other Long is stored as its value.
     */
    public RideAndCancellationPolicy_Updater mId2(@Nullable Long mId2) {
        if(mId2 == null) {
            contents.putNull("`model2`");
        }
        else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    @NonNull
    @Override
    public RideAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * WHERE <code>'model1'</code> IS NULL condition
     */
    public RideAndCancellationPolicy_Updater mId1IsNull() {
        // No value is bound here; the operator string, with its own leading space, completes the
        // clause.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * WHERE <code>'model1'</code> IS NOT NULL condition
     */
    public RideAndCancellationPolicy_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }


    /**
     * WHERE <code>'model1'</code> = ? condition
     */
    public RideAndCancellationPolicy_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &lt;&gt; ? condition
     */
    public RideAndCancellationPolicy_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &lt; ? condition
     */
    public RideAndCancellationPolicy_Updater mId1Lt(@NonNull String mId1) {
        // model1 holds text, so comparisons follow string order, not numeric order. With SQLite's
        // default ordering, mId1Lt("9") also matches "10", because '1' sorts before '9'.
        return where(schema.mId1, "<", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &gt; ? condition
     */
    public RideAndCancellationPolicy_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &le; ? condition
     */
    public RideAndCancellationPolicy_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * WHERE <code>'model1'</code> &ge; ? condition
     */
    public RideAndCancellationPolicy_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * WHERE <code>'model1'</code> LIKE ? condition
     */
    public RideAndCancellationPolicy_Updater mId1Like(@NonNull String pattern) {
        // Under SQLite rules, LIKE uses % and _ as wildcards and ignores ASCII case by default, so
        // mId1Like("ab%") matches "ABc".
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * WHERE <code>'model1'</code> NOT LIKE ? condition
     */
    public RideAndCancellationPolicy_Updater mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * WHERE <code>'model1'</code> GLOB ? condition
     */
    public RideAndCancellationPolicy_Updater mId1Glob(@NonNull String pattern) {
        // GLOB uses * and ? as wildcards and is case sensitive, so mId1Glob("ab*") matches "abc"
        // but not "ABc".
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * WHERE <code>'model1'</code> NOT GLOB ? condition
     */
    public RideAndCancellationPolicy_Updater mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * WHERE <code>'model1'</code> IN (?, ? ...) condition
     */
    public RideAndCancellationPolicy_Updater mId1In(@NonNull Collection<String> values) {
        // The false flag selects IN, while the NotIn overloads pass true for NOT IN. Values a and
        // b limit the update to rows whose model1 is a or b.
        return in(false, schema.mId1, values);
    }

    /**
     * WHERE <code>'model1'</code> IN (?, ? ...) condition
     */
    public final RideAndCancellationPolicy_Updater mId1In(@NonNull String... values) {
        // Wraps the array with Arrays.asList and forwards to the Collection overload. Being final,
        // it follows whatever that overload does, even in a subclass.
        return mId1In(Arrays.asList(values));
    }

    /**
     * WHERE <code>'model1'</code> NOT IN (?, ? ...) condition
     */
    public RideAndCancellationPolicy_Updater mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * WHERE <code>'model1'</code> NOT IN (?, ? ...) condition
     */
    public final RideAndCancellationPolicy_Updater mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * WHERE <code>mId</code> = ? condition
     */
    public RideAndCancellationPolicy_Updater mIdEq(long mId) {
        // mId is compared as a long, so these conditions use numeric order, unlike the text
        // comparisons on model1.
        return where(schema.mId, "=", mId);
    }

    /**
     * WHERE <code>mId</code> &lt;&gt; ? condition
     */
    public RideAndCancellationPolicy_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * WHERE <code>mId</code> &lt; ? condition
     */
    public RideAndCancellationPolicy_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * WHERE <code>mId</code> &gt; ? condition
     */
    public RideAndCancellationPolicy_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * WHERE <code>mId</code> &le; ? condition
     */
    public RideAndCancellationPolicy_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * WHERE <code>mId</code> &ge; ? condition
     */
    public RideAndCancellationPolicy_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * WHERE <code>mId</code> BETWEEN ? AND ? condition
     */
    public RideAndCancellationPolicy_Updater mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both ends: mIdBetween(3, 7) matches mId 3 through 7. mIdBetween(7, 3)
        // matches nothing, because the lower bound must come first.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * WHERE <code>mId</code> IN (?, ? ...) condition
     */
    public RideAndCancellationPolicy_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * WHERE <code>mId</code> IN (?, ? ...) condition
     */
    public final RideAndCancellationPolicy_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * WHERE <code>mId</code> NOT IN (?, ? ...) condition
     */
    public RideAndCancellationPolicy_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * WHERE <code>mId</code> NOT IN (?, ? ...) condition
     */
    public final RideAndCancellationPolicy_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * WHERE <code>'__last_insert'</code> = ? condition
     */
    public RideAndCancellationPolicy_Updater mLastInsertEq(long mLastInsert) {
        // Filters on the same column the mLastInsert setter writes, so one update can select rows
        // by their old value and assign a new one.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &lt;&gt; ? condition
     */
    public RideAndCancellationPolicy_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &lt; ? condition
     */
    public RideAndCancellationPolicy_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &gt; ? condition
     */
    public RideAndCancellationPolicy_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &le; ? condition
     */
    public RideAndCancellationPolicy_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> &ge; ? condition
     */
    public RideAndCancellationPolicy_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * WHERE <code>'__last_insert'</code> BETWEEN ? AND ? condition
     */
    public RideAndCancellationPolicy_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Inclusive on both ends, with the lower bound first, as in mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * WHERE <code>'__last_insert'</code> IN (?, ? ...) condition
     */
    public RideAndCancellationPolicy_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * WHERE <code>'__last_insert'</code> IN (?, ? ...) condition
     */
    public final RideAndCancellationPolicy_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * WHERE <code>'__last_insert'</code> NOT IN (?, ? ...) condition
     */
    public RideAndCancellationPolicy_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * WHERE <code>'__last_insert'</code> NOT IN (?, ? ...) condition
     */
    public final RideAndCancellationPolicy_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * clone the current Updater
     */
    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public RideAndCancellationPolicy_Updater clone() {
        // Copies through the copy constructor instead of Object.clone, which is why the lint
        // warning about not calling super.clone is suppressed.
        return new RideAndCancellationPolicy_Updater(this);
    }

    /**
     * Copies superclass state via super(that) and reuses the same schema instance, so the copy and
     * its source share one schema object.
     */
    public RideAndCancellationPolicy_Updater(RideAndCancellationPolicy_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Starts an updater from a relation: the relation goes to the superclass, and its schema is
     * reused here.
     */
    public RideAndCancellationPolicy_Updater(RideAndCancellationPolicy_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
