/*
 * Builds filter conditions over the ParkingAndTerms link table, which holds a text column model1,
 * the long column mId and the long column __last_insert. Every method adds one clause through the
 * inherited in, where or whereBetween, naming the column through the schema field and returning
 * this condition's type so calls can chain. The varargs forms wrap their arguments in a list and
 * hand off to the Collection forms, and the copy and relation constructors carry the schema over
 * so a derived condition filters the same columns.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndTerms_AssociationCondition extends AssociationCondition<ParkingAndTerms, ParkingAndTerms_AssociationCondition> {

    /**
     * Column handles for model1, mId and __last_insert; set once by whichever constructor runs,
     * and read by every filter method.
     */
    final ParkingAndTerms_Schema schema;

    /**
     * Starts a condition on the given connection; the schema supplied here is the one every later
     * clause names its columns through.
     */
    public ParkingAndTerms_AssociationCondition(OrmaConnection conn,
            ParkingAndTerms_Schema schema) {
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
     * @see ParkingAndTerms_AssociationCondition#mId1In(Collection)
     */
    public final ParkingAndTerms_AssociationCondition mId1In(@NonNull String... value) {
        // Arrays.asList gives a fixed-size list view over the argument array, so a call with no
        // arguments passes an empty list on to the Collection form.
        return mId1In(Arrays.asList(value));
    }

    /**
     * In {@code model1}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTerms_AssociationCondition mId1In(@NonNull Collection<String> value) {
        // The false flag selects IN; the NotIn forms pass true for NOT IN. For example,
        // mId1In(List.of("a", "b")) filters on model1 IN with two placeholders.
        return in(false, schema.mId1, value);
    }

    /**
     * Not in {@code model1}.
     *
     * @see ParkingAndTerms_AssociationCondition#mId1NotIn(Collection)
     */
    public final ParkingAndTerms_AssociationCondition mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    /**
     * Not in {@code model1}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTerms_AssociationCondition mId1NotIn(@NonNull Collection<String> value) {
        // With a non-empty list, rows whose model1 is NULL are not matched by NOT IN in SQL, since
        // comparing with NULL is unknown rather than true.
        return in(true, schema.mId1, value);
    }

    /**
     * In {@code mId}.
     *
     * @see ParkingAndTerms_AssociationCondition#mIdIn(Collection)
     */
    public final ParkingAndTerms_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    /**
     * In {@code mId}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTerms_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        // Same IN clause as mId1In, on the mId column with Long values.
        return in(false, schema.mId, value);
    }

    /**
     * Not in {@code mId}.
     *
     * @see ParkingAndTerms_AssociationCondition#mIdNotIn(Collection)
     */
    public final ParkingAndTerms_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Not in {@code mId}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTerms_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * In {@code __last_insert}.
     *
     * @see ParkingAndTerms_AssociationCondition#mLastInsertIn(Collection)
     */
    public final ParkingAndTerms_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    /**
     * In {@code __last_insert}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTerms_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    /**
     * Not in {@code __last_insert}.
     *
     * @see ParkingAndTerms_AssociationCondition#mLastInsertNotIn(Collection)
     */
    public final ParkingAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Not in {@code __last_insert}.
     *
     * @param value just value. `?` is interpolated.
     */
    public ParkingAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    /*
     * Constructor for copying.
     */
    public ParkingAndTerms_AssociationCondition(ParkingAndTerms_AssociationCondition another) {
        // The superclass copies the inherited condition state; the schema is read back from the
        // source through getSchema so the copy names the same columns.
        super(another);
        schema = another.getSchema();
    }

    @NonNull
    @Override
    public ParkingAndTerms_AssociationCondition clone() {
        // Returns a new instance through the copy constructor rather than Object.clone, so the
        // schema field is set explicitly.
        return new ParkingAndTerms_AssociationCondition(this);
    }

    /*
     * Constructor using a relation.
     */
    public ParkingAndTerms_AssociationCondition(ParkingAndTerms_Relation relation) {
        // Takes the schema from the relation, so clauses built here name the relation's columns.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * {@code model1 = ?}.
     */
    public ParkingAndTerms_AssociationCondition mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    /**
     * {@code model1 != ?}.
     */
    public ParkingAndTerms_AssociationCondition mId1NotEq(@NonNull String value) {
        // <> is SQL's not-equal; like =, it never matches a row whose model1 is NULL, which needs
        // mId1IsNull.
        return where(schema.mId1, "<>", value);
    }

    /**
     * <pre>model1 IS NULL</pre>
     */
    public ParkingAndTerms_AssociationCondition mId1IsNull() {
        // The operator text carries its own leading space and no value is passed, so nothing is
        // bound for this clause.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * <pre>model1 IS NOT NULL</pre>
     */
    public ParkingAndTerms_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * {@code model1 < ?}.
     */
    public ParkingAndTerms_AssociationCondition mId1Lt(@NonNull String value) {
        // model1 is text, so Lt, Le, Gt and Ge compare as strings: "10" sorts before "9" because
        // '1' comes before '9'.
        return where(schema.mId1, "<", value);
    }

    /**
     * {@code model1 <= ?}.
     */
    public ParkingAndTerms_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * {@code model1 > ?}.
     */
    public ParkingAndTerms_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * {@code model1 >= ?}.
     */
    public ParkingAndTerms_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * <pre>model1 LIKE ?</pre>
     */
    public ParkingAndTerms_AssociationCondition mId1Like(@NonNull String text) {
        // In SQLite, LIKE uses % and _ as wildcards and ignores case for ASCII letters by default,
        // so mId1Like("ab%") also matches "ABC".
        return where(schema.mId1, "LIKE", text);
    }

    /**
     * <pre>model1 NOT LIKE ?</pre>
     */
    public ParkingAndTerms_AssociationCondition mId1NotLike(@NonNull String text) {
        return where(schema.mId1, "NOT LIKE", text);
    }

    /**
     * <pre>model1 GLOB ?</pre>
     */
    public ParkingAndTerms_AssociationCondition mId1Glob(@NonNull String text) {
        // GLOB is SQLite's case-sensitive match with * and ? as wildcards, so mId1Glob("ab*")
        // matches "abc" but not "ABC".
        return where(schema.mId1, "GLOB", text);
    }

    /**
     * <pre>model1 NOT GLOB ?</pre>
     */
    public ParkingAndTerms_AssociationCondition mId1NotGlob(@NonNull String text) {
        return where(schema.mId1, "NOT GLOB", text);
    }

    /**
     * {@code mId = ?}.
     */
    public ParkingAndTerms_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * {@code mId != ?}.
     */
    public ParkingAndTerms_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * {@code mId BETWEEN ? AND ?}.
     */
    public ParkingAndTerms_AssociationCondition mIdBetween(long a, long b) {
        // BETWEEN is inclusive at both ends: mIdBetween(3, 5) keeps ids 3, 4 and 5, while
        // mIdBetween(5, 3) keeps none, since SQL does not swap the bounds.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * {@code mId < ?}.
     */
    public ParkingAndTerms_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * {@code mId <= ?}.
     */
    public ParkingAndTerms_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * {@code mId > ?}.
     */
    public ParkingAndTerms_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * {@code mId >= ?}.
     */
    public ParkingAndTerms_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * {@code __last_insert = ?}.
     */
    public ParkingAndTerms_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * {@code __last_insert != ?}.
     */
    public ParkingAndTerms_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * {@code __last_insert BETWEEN ? AND ?}.
     */
    public ParkingAndTerms_AssociationCondition mLastInsertBetween(long a, long b) {
        // Inclusive like mIdBetween: mLastInsertBetween(10, 20) keeps rows with __last_insert from
        // 10 through 20.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * {@code __last_insert < ?}.
     */
    public ParkingAndTerms_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * {@code __last_insert <= ?}.
     */
    public ParkingAndTerms_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * {@code __last_insert > ?}.
     */
    public ParkingAndTerms_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * {@code __last_insert >= ?}.
     */
    public ParkingAndTerms_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
}
