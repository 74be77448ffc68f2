/*
 * Represents a queryable set of ParkingAndCancellationPolicy rows and is the source from which
 * selectors, updaters and deleters are made. Filter and orderBy methods add conditions or sort
 * terms on the mId1, mId and mLastInsert columns through the RxRelation helpers and return the
 * relation for chaining. upsertWithoutTransaction packs a model's fields into ContentValues and
 * tries an UPDATE by id through updater(). If nothing is updated it inserts instead, then reads
 * the stored row back. reload reads a fresh copy by id through selector(), and every path relies
 * on the shared schema field.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndCancellationPolicy_Relation
        extends RxRelation<ParkingAndCancellationPolicy, ParkingAndCancellationPolicy_Relation> {
    /**
     * Column objects for every filter and sort come from this schema. It also tells conn.insert
     * and conn.selectByRowId which table to use during an upsert.
     */
    final ParkingAndCancellationPolicy_Schema schema;

    /**
     * Starts a relation directly from a connection and schema.
     */
    public ParkingAndCancellationPolicy_Relation(
            RxOrmaConnection conn, ParkingAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ParkingAndCancellationPolicy_Schema getSchema() {
        return this.schema;
    }

    /**
     * Adds an equality test on mId1, with the value passed to where apart from the operator
     * string; the comparison methods below differ only in the operator.
     */
    public ParkingAndCancellationPolicy_Relation mId1Eq(@NonNull String model1) {
        return where(schema.mId1, "=", model1);
    }

    /**
     * Has no value argument, since "= NULL" never matches in SQL and only this operator form finds
     * rows whose mId1 is NULL.
     */
    public ParkingAndCancellationPolicy_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndCancellationPolicy_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndCancellationPolicy_Relation mId1NotEq(@NonNull String model1) {
        return where(schema.mId1, "<>", model1);
    }

    public ParkingAndCancellationPolicy_Relation mId1Lt(@NonNull String model1) {
        return where(schema.mId1, "<", model1);
    }

    public ParkingAndCancellationPolicy_Relation mId1Le(@NonNull String model1) {
        return where(schema.mId1, "<=", model1);
    }

    public ParkingAndCancellationPolicy_Relation mId1Gt(@NonNull String model1) {
        return where(schema.mId1, ">", model1);
    }

    public ParkingAndCancellationPolicy_Relation mId1Ge(@NonNull String model1) {
        return where(schema.mId1, ">=", model1);
    }

    /**
     * Uses SQLite LIKE, where % matches any run of characters and _ matches one, so
     * mId1Like("ab%") matches "ab" and "abc"; ASCII case is ignored by default.
     */
    public ParkingAndCancellationPolicy_Relation mId1Like(@NonNull String model1) {
        return where(schema.mId1, "LIKE", model1);
    }

    public ParkingAndCancellationPolicy_Relation mId1NotLike(@NonNull String model1) {
        return where(schema.mId1, "NOT LIKE", model1);
    }

    /**
     * GLOB uses * and ? as wildcards and respects case, so mId1Glob("AB*") does not match "abc".
     */
    public ParkingAndCancellationPolicy_Relation mId1Glob(@NonNull String model1) {
        return where(schema.mId1, "GLOB", model1);
    }

    public ParkingAndCancellationPolicy_Relation mId1NotGlob(@NonNull String model1) {
        return where(schema.mId1, "NOT GLOB", model1);
    }

    /**
     * The false flag asks in() for a plain IN test, while the NotIn variants pass true to negate
     * it.
     */
    public ParkingAndCancellationPolicy_Relation mId1In(@NonNull Collection<String> params) {
        return in(false, schema.mId1, params);
    }

    public ParkingAndCancellationPolicy_Relation mId1NotIn(@NonNull Collection<String> params) {
        return in(true, schema.mId1, params);
    }

    /**
     * Converts the varargs array with Arrays.asList and delegates, so the array and Collection
     * forms give identical conditions; an empty call passes an empty list.
     */
    public final ParkingAndCancellationPolicy_Relation mId1In(@NonNull String... params) {
        return mId1In(Arrays.asList(params));
    }

    public final ParkingAndCancellationPolicy_Relation mId1NotIn(@NonNull String... params) {
        return mId1NotIn(Arrays.asList(params));
    }

    /**
     * mId is filtered as a primitive long, so this column has no null test.
     */
    public ParkingAndCancellationPolicy_Relation mIdEq(long model2) {
        return where(schema.mId, "=", model2);
    }

    public ParkingAndCancellationPolicy_Relation mIdNotEq(long model2) {
        return where(schema.mId, "<>", model2);
    }

    public ParkingAndCancellationPolicy_Relation mIdLt(long model2) {
        return where(schema.mId, "<", model2);
    }

    public ParkingAndCancellationPolicy_Relation mIdLe(long model2) {
        return where(schema.mId, "<=", model2);
    }

    public ParkingAndCancellationPolicy_Relation mIdGt(long model2) {
        return where(schema.mId, ">", model2);
    }

    public ParkingAndCancellationPolicy_Relation mIdGe(long model2) {
        return where(schema.mId, ">=", model2);
    }

    public ParkingAndCancellationPolicy_Relation mIdIn(@NonNull Collection<Long> params) {
        return in(false, schema.mId, params);
    }

    public ParkingAndCancellationPolicy_Relation mIdNotIn(@NonNull Collection<Long> params) {
        return in(true, schema.mId, params);
    }

    public final ParkingAndCancellationPolicy_Relation mIdIn(@NonNull Long... params) {
        return mIdIn(Arrays.asList(params));
    }

    public final ParkingAndCancellationPolicy_Relation mIdNotIn(@NonNull Long... params) {
        return mIdNotIn(Arrays.asList(params));
    }

    /**
     * Passes both bounds to whereBetween in the order given; mIdBetween(10, 20) hands 10 first and
     * 20 second.
     */
    public ParkingAndCancellationPolicy_Relation mIdBetween(
            long mId, long mId2) {
        return whereBetween(schema.mId, mId, mId2);
    }

    /**
     * mLastInsert gets the same long comparisons, IN lists and range as mId.
     */
    public ParkingAndCancellationPolicy_Relation mLastInsertEq(long __last_insert) {
        return where(schema.mLastInsert, "=", __last_insert);
    }

    public ParkingAndCancellationPolicy_Relation mLastInsertNotEq(long __last_insert) {
        return where(schema.mLastInsert, "<>", __last_insert);
    }

    public ParkingAndCancellationPolicy_Relation mLastInsertLt(long __last_insert) {
        return where(schema.mLastInsert, "<", __last_insert);
    }

    public ParkingAndCancellationPolicy_Relation mLastInsertLe(long __last_insert) {
        return where(schema.mLastInsert, "<=", __last_insert);
    }

    public ParkingAndCancellationPolicy_Relation mLastInsertGt(long __last_insert) {
        return where(schema.mLastInsert, ">", __last_insert);
    }

    public ParkingAndCancellationPolicy_Relation mLastInsertGe(long __last_insert) {
        return where(schema.mLastInsert, ">=", __last_insert);
    }

    public ParkingAndCancellationPolicy_Relation mLastInsertIn(@NonNull Collection<Long> params) {
        return in(false, schema.mLastInsert, params);
    }

    public ParkingAndCancellationPolicy_Relation mLastInsertNotIn(
            @NonNull Collection<Long> params) {
        return in(true, schema.mLastInsert, params);
    }

    public final ParkingAndCancellationPolicy_Relation mLastInsertIn(@NonNull Long... params) {
        return mLastInsertIn(Arrays.asList(params));
    }

    public final ParkingAndCancellationPolicy_Relation mLastInsertNotIn(@NonNull Long... params) {
        return mLastInsertNotIn(Arrays.asList(params));
    }

    public ParkingAndCancellationPolicy_Relation mLastInsertBetween(
            long __last_insert, long __last_insert2) {
        return whereBetween(schema.mLastInsert, __last_insert, __last_insert2);
    }

    /**
     * Adds a sort term built from the column's orderInAscending; the Desc variants below use
     * orderInDescending on the same columns.
     */
    public ParkingAndCancellationPolicy_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public ParkingAndCancellationPolicy_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public ParkingAndCancellationPolicy_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingAndCancellationPolicy_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingAndCancellationPolicy_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingAndCancellationPolicy_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @CheckResult
    public ParkingAndCancellationPolicy reload(@NonNull ParkingAndCancellationPolicy model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public ParkingAndCancellationPolicy upsertWithoutTransaction(@NonNull ParkingAndCancellationPolicy model) {
        // Only __last_insert, model1 and model2 are written, and the id is not put into values. An
        // update therefore leaves the key as it is, and an insert does not supply it.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null getId1() is written with putNull rather than skipped, so on update it clears
        // model1 instead of keeping the old value; model2 is handled the same way below.
        if (model.getId1() != null) {
            values.put("`model1`", model.getId1());
        } else {
            values.putNull("`model1`");
        }
        if (model.getId2() != null) {
            values.put("`model2`", model.getId2());
        } else {
            values.putNull("`model2`");
        }

        // Update the existing row if there is one, otherwise insert a new row
        if (model.getId() != 0
                && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Reached only when the id is nonzero and the UPDATE changed at least one row, because
            // the && short-circuit means a zero id never runs the update. For example, id 7 with a
            // stored row 7 gives a count of 1 and lands here. The row is then reselected so the
            // caller sees the stored values.
            return selector().mIdEq(model.getId()).value();
        } else {
            // Reached for id 0, or for a nonzero id whose UPDATE changed no rows, such as id 7
            // with no row 7. A new row is inserted and read back with selectByRowId, using the row
            // id that insert returned.
            long mId = conn.insert(schema, values, 0);
            return conn.selectByRowId(schema, mId);
        }
    }

    /**
     * Each call returns a new deleter built from this relation and its schema.
     */
    @Override
    @NonNull
    public ParkingAndCancellationPolicy_Deleter deleter() {
        return new ParkingAndCancellationPolicy_Deleter(this);
    }

    /**
     * Also used by reload and by the update branch of the upsert to read rows back by id.
     */
    @Override
    @NonNull
    public ParkingAndCancellationPolicy_Selector selector() {
        return new ParkingAndCancellationPolicy_Selector(this);
    }

    /**
     * Used by the upsert, whose execute() count decides between the update and insert branches.
     */
    @Override
    @NonNull
    public ParkingAndCancellationPolicy_Updater updater() {
        return new ParkingAndCancellationPolicy_Updater(this);
    }

    /**
     * Copy constructor used by clone. It builds the base part from the given relation and keeps
     * its schema.
     */
    public ParkingAndCancellationPolicy_Relation(ParkingAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Builds the clone through the copy constructor and returns the concrete relation type.
     */
    @Override
    public ParkingAndCancellationPolicy_Relation clone() {
        return new ParkingAndCancellationPolicy_Relation(this);
    }
}
