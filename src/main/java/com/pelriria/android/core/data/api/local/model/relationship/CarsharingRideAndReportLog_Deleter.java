/*
 * Narrows which CarsharingRideAndReportLog rows a reactive Orma deletion targets, using the same
 * column families as the association condition: mId1 as text, mId and mLastInsert as long. Each
 * method passes its column from the shared schema field, an operator and a value to the inherited
 * in, where or whereBetween helper. Each returns this deleter type, so filters can be chained. The
 * schema is fixed when the object is built from an RxOrmaConnection with a schema, copied from
 * another deleter, or built from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * A concrete deleter class for {@link CarsharingRideAndReportLog}.
 */
@SuppressWarnings("ALL")
public class CarsharingRideAndReportLog_Deleter extends RxDeleter<CarsharingRideAndReportLog, CarsharingRideAndReportLog_Deleter> {
    /**
     * Holds the column objects for every filter method; it is final, so the constructor that runs
     * sets it once per instance.
     */
    final CarsharingRideAndReportLog_Schema schema;

    /**
     * The reactive connection goes to RxDeleter, and the schema is kept for column lookups.
     */
    public CarsharingRideAndReportLog_Deleter(RxOrmaConnection conn, CarsharingRideAndReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Only converts the array to a list and delegates, so the Collection overload is the single
     * place the IN condition is built.
     */
    public final CarsharingRideAndReportLog_Deleter mId1In(@NonNull String... value) {
        return mId1In(Arrays.asList(value));
    }

    public CarsharingRideAndReportLog_Deleter mId1In(@NonNull Collection<String> values) {
        // false selects IN; the NotIn overload below passes true to get NOT IN.
        return in(false, schema.mId1, values);
    }

    public final CarsharingRideAndReportLog_Deleter mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    public CarsharingRideAndReportLog_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public CarsharingRideAndReportLog_Deleter mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public CarsharingRideAndReportLog_Deleter mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    /**
     * Text ordering applies here: mId1Lt("9") also matches "10", because '1' sorts before '9'.
     */
    public CarsharingRideAndReportLog_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public CarsharingRideAndReportLog_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public CarsharingRideAndReportLog_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CarsharingRideAndReportLog_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * Binds no argument; the operator string alone is the test.
     */
    public CarsharingRideAndReportLog_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingRideAndReportLog_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarsharingRideAndReportLog_Deleter mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public CarsharingRideAndReportLog_Deleter mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * In SQLite, LIKE treats % and _ as wildcards and by default ignores ASCII case, whereas GLOB
     * above uses * and ? and is case-sensitive.
     */
    public CarsharingRideAndReportLog_Deleter mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CarsharingRideAndReportLog_Deleter mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public final CarsharingRideAndReportLog_Deleter mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public CarsharingRideAndReportLog_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarsharingRideAndReportLog_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public CarsharingRideAndReportLog_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * The parameter is a primitive long, so no null can reach the comparisons on this column.
     */
    public CarsharingRideAndReportLog_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingRideAndReportLog_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarsharingRideAndReportLog_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingRideAndReportLog_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingRideAndReportLog_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingRideAndReportLog_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Inclusive at both ends: mIdBetween(10, 12) covers 10, 11 and 12, and reversed bounds such as
     * (12, 10) match no row.
     */
    public CarsharingRideAndReportLog_Deleter mIdBetween(long from, long to) {
        return whereBetween(schema.mId, from, to);
    }

    public final CarsharingRideAndReportLog_Deleter mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingRideAndReportLog_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingRideAndReportLog_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * The same inclusive rule as mIdBetween, applied to mLastInsert.
     */
    public CarsharingRideAndReportLog_Deleter mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    @Override
    @NonNull
    public CarsharingRideAndReportLog_Schema getSchema() {
        // The copy constructor also reads this method, so what it returns is what a copy is given.
        return schema;
    }

    /**
     * Create a copy of the object.
     *
     * @param other The object you want to copy.
     */
    public CarsharingRideAndReportLog_Deleter(CarsharingRideAndReportLog_Deleter other) {
        // The base state is copied first, then the source's schema, so both deleters filter on the
        // same columns.
        super(other);
        schema = other.getSchema();
    }

    @Override
    public CarsharingRideAndReportLog_Deleter clone() {
        // Goes through the copy constructor so that the final schema field is assigned.
        return new CarsharingRideAndReportLog_Deleter(this);
    }

    public CarsharingRideAndReportLog_Deleter(CarsharingRideAndReportLog_Relation relation) {
        // Both the base state and the schema come from the relation, which keeps later filters on
        // that relation's columns.
        super(relation);
        this.schema = relation.getSchema();
    }
}
