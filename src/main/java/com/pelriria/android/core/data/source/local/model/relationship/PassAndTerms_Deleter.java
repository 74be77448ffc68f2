/*
 * Builds the filter for a DELETE on PassAndTerms rows through the reactive Orma connection. Each
 * filter method takes a column from the bound PassAndTerms_Schema and passes it, an operator or
 * IN/NOT IN flag, and the value to the inherited where, whereBetween or in helpers, returning the
 * deleter so filters can be chained before the inherited delete methods run.
 * PassAndTerms_Relation.deleter() builds one from a relation, which supplies the schema. It can
 * also be built directly from a connection and schema, or copied from another deleter through
 * clone.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PassAndTerms_Deleter extends RxDeleter<PassAndTerms, PassAndTerms_Deleter> {

    /**
     * This is the only source of columns for the filters; it is final, so a deleter always targets
     * the table it was built for.
     */
    final PassAndTerms_Schema schema;

    public PassAndTerms_Deleter(RxOrmaConnection conn, PassAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The false flag selects IN; mId1NotIn passes true for NOT IN on the same column.
     */
    public PassAndTerms_Deleter mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }
    /**
     * The varargs form is final and delegates through Arrays.asList to the Collection overload, so
     * both forms share one code path.
     */
    public final PassAndTerms_Deleter mId1In(@NonNull String... value) {
        return mId1In(Arrays.asList(value));
    }

    public PassAndTerms_Deleter mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }
    public final PassAndTerms_Deleter mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    /**
     * For example, mIdIn(3L, 7L) limits the delete to rows whose mId is 3 or 7.
     */
    public PassAndTerms_Deleter mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }
    public final PassAndTerms_Deleter mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public PassAndTerms_Deleter mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }
    public final PassAndTerms_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public PassAndTerms_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }
    public final PassAndTerms_Deleter mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public PassAndTerms_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }
    public final PassAndTerms_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @NonNull
    @Override
    public PassAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the schema is taken through getSchema so the copy deletes
     * from the same table.
     */
    public PassAndTerms_Deleter(PassAndTerms_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public PassAndTerms_Deleter clone() {
        return new PassAndTerms_Deleter(this);
    }

    /**
     * Used by PassAndTerms_Relation.deleter(); the new deleter takes the relation's schema.
     */
    public PassAndTerms_Deleter(PassAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * A null value is not allowed because an SQL equality test against NULL matches no row;
     * mId1IsNull deletes the rows whose mId1 is NULL.
     */
    public PassAndTerms_Deleter mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public PassAndTerms_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public PassAndTerms_Deleter mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public PassAndTerms_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * The operator string carries a leading space and no value is bound, since IS NOT NULL takes
     * no operand.
     */
    public PassAndTerms_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public PassAndTerms_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public PassAndTerms_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * LIKE uses % and _ as wildcards and ignores ASCII case by default in SQLite, whereas the GLOB
     * filters use * and ? and are case-sensitive.
     */
    public PassAndTerms_Deleter mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public PassAndTerms_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public PassAndTerms_Deleter mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public PassAndTerms_Deleter mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public PassAndTerms_Deleter mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Pass the lower bound first; with SQL BETWEEN, reversed bounds such as (9, 4) match no rows,
     * so nothing would be deleted.
     */
    public PassAndTerms_Deleter mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    /**
     * mIdEq(42) limits the delete to the row or rows whose mId is 42.
     */
    public PassAndTerms_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PassAndTerms_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PassAndTerms_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public PassAndTerms_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PassAndTerms_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PassAndTerms_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Same bound order as mIdBetween, applied to mLastInsert.
     */
    public PassAndTerms_Deleter mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public PassAndTerms_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PassAndTerms_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PassAndTerms_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PassAndTerms_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PassAndTerms_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PassAndTerms_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
