package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds one DELETE on the ParkingAndTerms table. Each filter method adds a condition that limits
 * which rows are removed and returns this, so calls can be chained.
 */
public class ParkingAndTerms_Deleter extends RxDeleter<ParkingAndTerms, ParkingAndTerms_Deleter> {

    /**
     * All filters read their columns from this schema. Copies and relation-built deleters take it
     * from their source.
     */
    final ParkingAndTerms_Schema schema;

    public ParkingAndTerms_Deleter(@NonNull RxOrmaConnection conn,
            @NonNull ParkingAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ParkingAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * In {@code model1}.
     *
     * @see ParkingAndTerms_Deleter#mId1In(Collection)
     */
    public final ParkingAndTerms_Deleter mId1In(@NonNull String... value) {
        // Arrays.asList wraps the array without copying it; the collection overload then forms the
        // clause.
        return mId1In(Arrays.asList(value));
    }

    /**
     * In {@code model1}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTerms_Deleter mId1In(@NonNull Collection<String> value) {
        // The first argument false gives IN, with one bound parameter per element, so ("x", "y")
        // yields model1 IN (?, ?).
        return in(false, schema.mId1, value);
    }

    /**
     * Not in {@code model1}.
     *
     * @see ParkingAndTerms_Deleter#mId1NotIn(Collection)
     */
    public final ParkingAndTerms_Deleter mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    /**
     * Not in {@code model1}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTerms_Deleter mId1NotIn(@NonNull Collection<String> value) {
        // The first argument true gives NOT IN. For a non-empty list, rows whose model1 is NULL
        // are not selected, because NULL compares as unknown.
        return in(true, schema.mId1, value);
    }

    /**
     * In {@code mId}.
     *
     * @see ParkingAndTerms_Deleter#mIdIn(Collection)
     */
    public final ParkingAndTerms_Deleter mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    /**
     * In {@code mId}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTerms_Deleter mIdIn(@NonNull Collection<Long> value) {
        // Each Long becomes its own parameter in mId IN (...).
        return in(false, schema.mId, value);
    }

    /**
     * Not in {@code mId}.
     *
     * @see ParkingAndTerms_Deleter#mIdNotIn(Collection)
     */
    public final ParkingAndTerms_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Not in {@code mId}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTerms_Deleter mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * In {@code __last_insert}.
     *
     * @see ParkingAndTerms_Deleter#mLastInsertIn(Collection)
     */
    public final ParkingAndTerms_Deleter mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    /**
     * In {@code __last_insert}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTerms_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
        // Selects rows whose __last_insert equals any listed value.
        return in(false, schema.mLastInsert, value);
    }

    /**
     * Not in {@code __last_insert}.
     *
     * @see ParkingAndTerms_Deleter#mLastInsertNotIn(Collection)
     */
    public final ParkingAndTerms_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Not in {@code __last_insert}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTerms_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    /*
     * Constructor for copying.
     */
    public ParkingAndTerms_Deleter(ParkingAndTerms_Deleter deleter) {
        super(deleter);
        // The schema comes from the source deleter, so the copy removes rows from the same table.
        schema = deleter.getSchema();
    }

    @NonNull
    @Override
    public ParkingAndTerms_Deleter clone() {
        // Returns a new deleter through the copy constructor rather than this instance.
        return new ParkingAndTerms_Deleter(this);
    }

    /*
     * Constructor using a relation.
     */
    public ParkingAndTerms_Deleter(ParkingAndTerms_Relation relation) {
        super(relation);
        // The relation supplies the schema, so the conditions address the relation's table.
        this.schema = relation.getSchema();
    }

    /**
     * {@code model1 = ?}.
     */
    public ParkingAndTerms_Deleter mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    /**
     * {@code model1 != ?}.
     */
    public ParkingAndTerms_Deleter mId1NotEq(@NonNull String value) {
        // The <> operator skips rows whose model1 is NULL; those rows need mId1IsNull.
        return where(schema.mId1, "<>", value);
    }

    /**
     * <pre>model1 IS NULL</pre>
     */
    public ParkingAndTerms_Deleter mId1IsNull() {
        // Binds no value. The null test is written into the clause with its leading space.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * <pre>model1 IS NOT NULL</pre>
     */
    public ParkingAndTerms_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * {@code model1 < ?}.
     */
    public ParkingAndTerms_Deleter mId1Lt(@NonNull String value) {
        // Text compares by character under SQLite's default binary collation, so "10" < "9" is
        // true.
        return where(schema.mId1, "<", value);
    }

    /**
     * {@code model1 <= ?}.
     */
    public ParkingAndTerms_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * {@code model1 > ?}.
     */
    public ParkingAndTerms_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * {@code model1 >= ?}.
     */
    public ParkingAndTerms_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * <pre>model1 LIKE ?</pre>
     */
    public ParkingAndTerms_Deleter mId1Like(@NonNull String text) {
        // LIKE uses % and _ as wildcards and by default ignores ASCII case, so "ab%" also matches
        // "AB1".
        return where(schema.mId1, "LIKE", text);
    }

    /**
     * <pre>model1 NOT LIKE ?</pre>
     */
    public ParkingAndTerms_Deleter mId1NotLike(@NonNull String text) {
        return where(schema.mId1, "NOT LIKE", text);
    }

    /**
     * <pre>model1 GLOB ?</pre>
     */
    public ParkingAndTerms_Deleter mId1Glob(@NonNull String text) {
        // GLOB uses * and ? as wildcards and is case-sensitive.
        return where(schema.mId1, "GLOB", text);
    }

    /**
     * <pre>model1 NOT GLOB ?</pre>
     */
    public ParkingAndTerms_Deleter mId1NotGlob(@NonNull String text) {
        return where(schema.mId1, "NOT GLOB", text);
    }

    /**
     * {@code mId = ?}.
     */
    public ParkingAndTerms_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * {@code mId != ?}.
     */
    public ParkingAndTerms_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * {@code mId BETWEEN ? AND ?}.
     */
    public ParkingAndTerms_Deleter mIdBetween(long a, long b) {
        // BETWEEN includes both ends, so mIdBetween(10, 12) selects 10, 11 and 12. When a is
        // greater than b, nothing is selected.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * {@code mId < ?}.
     */
    public ParkingAndTerms_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * {@code mId <= ?}.
     */
    public ParkingAndTerms_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * {@code mId > ?}.
     */
    public ParkingAndTerms_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * {@code mId >= ?}.
     */
    public ParkingAndTerms_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * {@code __last_insert = ?}.
     */
    public ParkingAndTerms_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * {@code __last_insert != ?}.
     */
    public ParkingAndTerms_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * {@code __last_insert BETWEEN ? AND ?}.
     */
    public ParkingAndTerms_Deleter mLastInsertBetween(long a, long b) {
        // Inclusive at both ends, like mIdBetween.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * {@code __last_insert < ?}.
     */
    public ParkingAndTerms_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * {@code __last_insert <= ?}.
     */
    public ParkingAndTerms_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * {@code __last_insert > ?}.
     */
    public ParkingAndTerms_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * {@code __last_insert >= ?}.
     */
    public ParkingAndTerms_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
}
