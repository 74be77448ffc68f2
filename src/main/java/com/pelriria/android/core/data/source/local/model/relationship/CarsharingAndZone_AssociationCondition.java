/*
 * Builds WHERE conditions on the CarsharingAndZone table for use as an association condition.
 * There is one family of methods per column: mId1 takes String values, while mId and mLastInsert
 * take long values. Each builder looks up its column in the schema field and passes the operator
 * and value to the inherited where, whereBetween or in helper, then returns this condition type so
 * calls can be chained. The three constructors differ only in where the schema comes from: another
 * condition, a relation, or a schema supplied with a connection.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndZone_AssociationCondition extends AssociationCondition<CarsharingAndZone, CarsharingAndZone_AssociationCondition> {
    /**
     * Source of every column reference the builder methods use. Each constructor sets it once, so
     * a clone or a condition built from a relation names the same table columns as its origin.
     */
    final CarsharingAndZone_Schema schema;

    /**
     * Copy constructor used by clone. It reads the schema through source.getSchema(), so the copy
     * resolves columns against the same table as the source.
     */
    public CarsharingAndZone_AssociationCondition(CarsharingAndZone_AssociationCondition source) {
        super(source);
        schema = source.getSchema();
    }

    @Override
    public CarsharingAndZone_AssociationCondition clone() {
        return new CarsharingAndZone_AssociationCondition(this);
    }

    /**
     * Takes its schema from the relation, so conditions built here name the relation's table
     * columns.
     */
    public CarsharingAndZone_AssociationCondition(CarsharingAndZone_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The caller supplies the schema directly. If it is null, every builder method fails with a
     * NullPointerException when it reads a column from it.
     */
    public CarsharingAndZone_AssociationCondition(OrmaConnection conn, CarsharingAndZone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingAndZone_AssociationCondition mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public CarsharingAndZone_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * mId1 is compared as text, so mId1Lt("9") also matches "10", because '1' sorts before '9'.
     */
    public CarsharingAndZone_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public CarsharingAndZone_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public CarsharingAndZone_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public CarsharingAndZone_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * The argument is the LIKE pattern itself, so any % or _ in it acts as a wildcard:
     * mId1Like("ab%") matches every value that starts with "ab".
     */
    public CarsharingAndZone_AssociationCondition mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public CarsharingAndZone_AssociationCondition mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * GLOB uses * and ? as wildcards and, unlike LIKE, is case-sensitive, so mId1Glob("AB*") does
     * not match "abc".
     */
    public CarsharingAndZone_AssociationCondition mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public CarsharingAndZone_AssociationCondition mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * No value is bound here. The operator text carries its own leading space and is appended
     * directly after the column.
     */
    public CarsharingAndZone_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingAndZone_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * The boolean passed to in selects the form: false gives IN, and true (as in mId1NotIn) gives
     * NOT IN.
     */
    public CarsharingAndZone_AssociationCondition mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the Collection overload,
     * so both share one code path.
     */
    public final CarsharingAndZone_AssociationCondition mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public CarsharingAndZone_AssociationCondition mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public final CarsharingAndZone_AssociationCondition mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public CarsharingAndZone_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingAndZone_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingAndZone_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingAndZone_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingAndZone_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingAndZone_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Both bounds are passed to whereBetween in min, max order.
     */
    public CarsharingAndZone_AssociationCondition mIdBetween(long minMId, long maxMId) {
        return whereBetween(schema.mId, minMId, maxMId);
    }

    public CarsharingAndZone_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final CarsharingAndZone_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingAndZone_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CarsharingAndZone_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarsharingAndZone_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingAndZone_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingAndZone_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingAndZone_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingAndZone_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingAndZone_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingAndZone_AssociationCondition mLastInsertBetween(long minMLastInsert, long maxMLastInsert) {
        return whereBetween(schema.mLastInsert, minMLastInsert, maxMLastInsert);
    }

    public CarsharingAndZone_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingAndZone_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingAndZone_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingAndZone_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @Override
    @NonNull
    public CarsharingAndZone_Schema getSchema() {
        return schema;
    }
}
