/*
 * Builds WHERE conditions on the id and __last_insert columns of CheckField rows for use as an
 * association condition. Each filter method looks up its column in the shared schema and passes
 * it, with an operator and value, to the superclass's where, whereBetween or in. It then returns
 * the builder so calls can chain. The schema is fixed at construction, whether it is passed in
 * with a connection, copied from another condition or taken from a relation, and clone uses the
 * copy constructor to keep it.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CheckField_AssociationCondition extends AssociationCondition<CheckField, CheckField_AssociationCondition> {

    /**
     * Column definitions that every filter reads; the field is final, so each constructor must set
     * it.
     */
    final CheckField_Schema schema;

    public CheckField_AssociationCondition(OrmaConnection conn, CheckField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@code WHERE `id` BETWEEN <mIdA> AND <mIdB>}
     */
    public CheckField_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both ends, so mIdBetween(3, 7) keeps ids 3 through 7; with the bounds
        // swapped, as in (7, 3), no row matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * {@code WHERE `__last_insert` BETWEEN <mLastInsertA> AND <mLastInsertB>}
     */
    public CheckField_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * {@code <column> = <value>}
     */
    public CheckField_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * {@code <column> <> <value>}
     */
    public CheckField_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * {@code <column> > <value>}
     */
    public CheckField_AssociationCondition mIdGt(long mId) {
        // Strict comparison: mIdGt(10) keeps ids 11 and up, while mIdGe(10) below also keeps 10.
        return where(schema.mId, ">", mId);
    }

    /**
     * {@code <column> >= <value>}
     */
    public CheckField_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * {@code <column> < <value>}
     */
    public CheckField_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * {@code <column> <= <value>}
     */
    public CheckField_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public CheckField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag selects IN; the NOT IN overload passes true to the same call.
        return in(false, schema.mId, values);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public final CheckField_AssociationCondition mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList and forwards to the collection form,
        // so a change to that overload affects both; a null array makes Arrays.asList throw a
        // NullPointerException.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public CheckField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public final CheckField_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * {@code <column> = <value>}
     */
    public CheckField_AssociationCondition mLastInsertEq(long mLastInsert) {
        // Same set of comparisons as for id, applied to the __last_insert column.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * {@code <column> <> <value>}
     */
    public CheckField_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * {@code <column> > <value>}
     */
    public CheckField_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * {@code <column> >= <value>}
     */
    public CheckField_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * {@code <column> < <value>}
     */
    public CheckField_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * {@code <column> <= <value>}
     */
    public CheckField_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public CheckField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public final CheckField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public CheckField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public final CheckField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public CheckField_Schema getSchema() {
        return schema;
    }

    // === Type specific
    public CheckField_AssociationCondition(CheckField_AssociationCondition that) {
        super(that);
        // Reads the schema through getSchema rather than the field, so a subclass override of
        // getSchema decides what the copy holds.
        this.schema = that.getSchema();
    }

    @Override
    public CheckField_AssociationCondition clone() {
        // Copies through the copy constructor, so the clone keeps this condition's schema and
        // whatever state the superclass copy constructor carries over.
        return new CheckField_AssociationCondition(this);
    }

    public CheckField_AssociationCondition(CheckField_Relation relation) {
        super(relation);
        // Takes the schema from the relation, which keeps the condition tied to the same table
        // description the relation uses.
        this.schema = relation.getSchema();
    }
}
