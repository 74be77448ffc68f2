/*
 * Builds UPDATE statements for the RentAndTax table through Orma's RxUpdater. Setter methods
 * record new values in the inherited contents under the quoted column names model1, model2 and
 * __last_insert. Condition methods add WHERE clauses that limit which rows change. Both kinds
 * return the updater, so they chain, for example mId2(7L).mIdEq(3). The schema field supplies
 * columns to the conditions only, because the setters write column names directly.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updates {@link RentAndTax}.
 */
public class RentAndTax_Updater extends RxUpdater<RentAndTax, RentAndTax_Updater> {
    /**
     * Column metadata used by the condition methods. The setters do not consult it.
     */
    final RentAndTax_Schema schema;
    
    public RentAndTax_Updater(RxOrmaConnection conn, RentAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor that clone uses. It takes the schema from the source updater.
     */
    public RentAndTax_Updater(RentAndTax_Updater another) {
        super(another);
        schema = another.getSchema();
    }
    
    @Override
    public RentAndTax_Updater clone() {
        return new RentAndTax_Updater(this);
    }

    /**
     * Builds an updater from a relation and reuses the relation's schema.
     */
    public RentAndTax_Updater(RentAndTax_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @NonNull
    public RentAndTax_Schema getSchema() {
        return schema;
    }

    /**
     * A null value writes an explicit SQL NULL into model1 through putNull; any other string is
     * stored as given. The backtick-quoted key must match the table's column name.
     */
    public RentAndTax_Updater mId1(@Nullable String value) {
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }

    /**
     * Same as above for model2. Passing null clears the column.
     */
    public RentAndTax_Updater mId2(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    /**
     * The parameter is a primitive long, so this setter can never write NULL into __last_insert.
     */
    public RentAndTax_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", Long.valueOf(value));
        return this;
    }

    /**
     * These conditions mirror the selector's: each operator goes to where unchanged and limits
     * which rows the update touches.
     */
    public RentAndTax_Updater mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndTax_Updater mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndTax_Updater mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndTax_Updater mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RentAndTax_Updater mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndTax_Updater mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndTax_Updater mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndTax_Updater mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public RentAndTax_Updater mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndTax_Updater mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * Passing true as the first argument to in gives NOT IN. The varargs overloads wrap their
     * arrays with Arrays.asList and delegate.
     */
    public RentAndTax_Updater mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public final RentAndTax_Updater mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public RentAndTax_Updater mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndTax_Updater mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Boxes the primitive with Long.valueOf for where. The mLastInsert conditions do the same.
     */
    public RentAndTax_Updater mIdEq(long value) {
        return where(schema.mId, "=", Long.valueOf(value));
    }

    public RentAndTax_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    public RentAndTax_Updater mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    public RentAndTax_Updater mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    public RentAndTax_Updater mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    public RentAndTax_Updater mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    /**
     * Takes the lower bound first, then the upper bound.
     */
    public RentAndTax_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public RentAndTax_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndTax_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndTax_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndTax_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentAndTax_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    public RentAndTax_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public RentAndTax_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    public RentAndTax_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public RentAndTax_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    public RentAndTax_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public RentAndTax_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public RentAndTax_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndTax_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndTax_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndTax_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Null tests on mId1 pass only predicate text and no value.
     */
    public RentAndTax_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTax_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }
}
