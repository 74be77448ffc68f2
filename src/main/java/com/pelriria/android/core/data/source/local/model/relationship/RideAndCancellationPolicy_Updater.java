/*
 * Builds UPDATE statements for the RideAndCancellationPolicy table on top of Orma's RxUpdater base
 * class. The setter methods mId1, mId2 and mLastInsert store new column values in the inherited
 * contents map under the quoted column names model1, model2 and __last_insert. The filter methods
 * on mId1, mId and mLastInsert add WHERE conditions through the inherited where, in and
 * whereBetween, choosing which rows receive those values. Every method returns an updater so
 * setters and filters can be chained before the base class runs the update.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unused")
public class RideAndCancellationPolicy_Updater extends RxUpdater<RideAndCancellationPolicy, RideAndCancellationPolicy_Updater> {

    /**
     * Gives the filter methods their column objects; the setters instead write literal column
     * names into contents.
     */
    final RideAndCancellationPolicy_Schema schema;

    public RideAndCancellationPolicy_Updater(RxOrmaConnection conn, RideAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Sets the value model1 gets in the update; a null argument stores an explicit NULL, so the
     * column is cleared rather than left out.
     */
    public RideAndCancellationPolicy_Updater mId1(@Nullable String value) {
        if (value == null) {
            // Names are wrapped in backticks so SQLite reads them as identifiers, matching the
            // column names used elsewhere in the table's constraints.
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }

    /**
     * Filters narrow which rows the update touches; with none added, the base class receives no
     * WHERE condition from this class.
     */
    public RideAndCancellationPolicy_Updater mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RideAndCancellationPolicy_Updater mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RideAndCancellationPolicy_Updater mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RideAndCancellationPolicy_Updater mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RideAndCancellationPolicy_Updater mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RideAndCancellationPolicy_Updater mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RideAndCancellationPolicy_Updater mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RideAndCancellationPolicy_Updater mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RideAndCancellationPolicy_Updater mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public RideAndCancellationPolicy_Updater mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    /**
     * false asks in for IN; the NotIn methods pass true for NOT IN.
     */
    public RideAndCancellationPolicy_Updater mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }

    public final RideAndCancellationPolicy_Updater mId1In(@NonNull String... value) {
        return mId1In(Arrays.asList(value));
    }

    public RideAndCancellationPolicy_Updater mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public final RideAndCancellationPolicy_Updater mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    public RideAndCancellationPolicy_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RideAndCancellationPolicy_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Same null handling as mId1: null writes NULL into model2, and any other value is stored as
     * given.
     */
    public RideAndCancellationPolicy_Updater mId2(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    /**
     * Inclusive on both ends, so mIdBetween(3, 5) updates rows with mId 3, 4 or 5.
     */
    public RideAndCancellationPolicy_Updater mIdBetween(long value0, long value1) {
        return whereBetween(schema.mId, value0, value1);
    }

    public RideAndCancellationPolicy_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideAndCancellationPolicy_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideAndCancellationPolicy_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RideAndCancellationPolicy_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideAndCancellationPolicy_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RideAndCancellationPolicy_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideAndCancellationPolicy_Updater mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final RideAndCancellationPolicy_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public RideAndCancellationPolicy_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final RideAndCancellationPolicy_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Takes a primitive long, so unlike the other setters it has no null branch and always writes
     * a number into __last_insert.
     */
    public RideAndCancellationPolicy_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public RideAndCancellationPolicy_Updater mLastInsertBetween(long value0, long value1) {
        return whereBetween(schema.mLastInsert, value0, value1);
    }

    public RideAndCancellationPolicy_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideAndCancellationPolicy_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideAndCancellationPolicy_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RideAndCancellationPolicy_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideAndCancellationPolicy_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RideAndCancellationPolicy_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideAndCancellationPolicy_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final RideAndCancellationPolicy_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public RideAndCancellationPolicy_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final RideAndCancellationPolicy_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }


    @Override
    @NonNull
    public RideAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: the base class copies the other updater's state and the schema is read
     * through getSchema.
     */
    public RideAndCancellationPolicy_Updater(RideAndCancellationPolicy_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public RideAndCancellationPolicy_Updater clone() {
        return new RideAndCancellationPolicy_Updater(this);
    }

    /**
     * Creates an updater from a relation, taking the schema from it.
     */
    public RideAndCancellationPolicy_Updater(RideAndCancellationPolicy_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
