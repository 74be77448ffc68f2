/*
 * Builds an update on ParkingAndTerms rows. Setter methods store new values in the inherited
 * contents under quoted column names, while condition methods choose which rows change. Both kinds
 * return the updater, so values and conditions can be chained in any order before the update runs.
 * Conditions go through the shared schema columns with the same operators as the selector, but the
 * setters name their columns as literal strings, so a column rename has to change those strings as
 * well.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class ParkingAndTerms_Updater extends RxUpdater<ParkingAndTerms, ParkingAndTerms_Updater> {
    /**
     * Column descriptors that every condition method reads; each constructor assigns it once.
     */
    final ParkingAndTerms_Schema schema;

    public ParkingAndTerms_Updater(RxOrmaConnection conn, ParkingAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ParkingAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Sets column model1, the column written as mId1 elsewhere in this class, on the updated rows;
     * the backquotes quote the column name in SQL. A null argument stores SQL NULL through putNull
     * instead of being put as a value.
     */
    public ParkingAndTerms_Updater mId1(@Nullable String value) {
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }

    /**
     * in(false, …) keeps rows whose mId1 is in the collection, and in(true, …) keeps rows whose
     * mId1 is not; the varargs forms only wrap the array with Arrays.asList.
     */
    public ParkingAndTerms_Updater mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }

    public final ParkingAndTerms_Updater mId1In(@NonNull String... value) {
        return mId1In(Arrays.asList(value));
    }

    public ParkingAndTerms_Updater mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public final ParkingAndTerms_Updater mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    /**
     * Sets column model2 with the same null handling as mId1: a null Long becomes SQL NULL.
     */
    public ParkingAndTerms_Updater mId2(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    public ParkingAndTerms_Updater mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final ParkingAndTerms_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public ParkingAndTerms_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final ParkingAndTerms_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Takes a primitive long, so this setter can never write NULL to __last_insert and needs no
     * null branch.
     */
    public ParkingAndTerms_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public ParkingAndTerms_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final ParkingAndTerms_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public ParkingAndTerms_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final ParkingAndTerms_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Starts an updater from a relation and takes the schema from that relation.
     */
    public ParkingAndTerms_Updater(ParkingAndTerms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public ParkingAndTerms_Updater(ParkingAndTerms_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Returns a new updater built through the copy constructor, keeping this one's schema.
     */
    @Override
    public ParkingAndTerms_Updater clone() {
        return new ParkingAndTerms_Updater(this);
    }

    /**
     * Conditions use the same where calls as the selector; for example, mId1Eq("x") limits the
     * update to rows whose mId1 is x.
     */
    public ParkingAndTerms_Updater mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    /**
     * No value is passed because IS NOT NULL and IS NULL take no operand.
     */
    public ParkingAndTerms_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndTerms_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndTerms_Updater mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public ParkingAndTerms_Updater mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public ParkingAndTerms_Updater mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public ParkingAndTerms_Updater mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public ParkingAndTerms_Updater mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public ParkingAndTerms_Updater mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public ParkingAndTerms_Updater mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public ParkingAndTerms_Updater mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public ParkingAndTerms_Updater mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Both ends are included, so mIdBetween(3, 5) updates rows whose mId is 3, 4 or 5.
     */
    public ParkingAndTerms_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public ParkingAndTerms_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingAndTerms_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingAndTerms_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingAndTerms_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingAndTerms_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingAndTerms_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingAndTerms_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public ParkingAndTerms_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingAndTerms_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingAndTerms_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingAndTerms_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingAndTerms_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingAndTerms_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
