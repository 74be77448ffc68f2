/*
 * A fluent condition builder that narrows Signature rows by the mId and mLastInsert columns. Each
 * filter resolves its column through the held Signature_Schema and hands it to the inherited
 * where, whereBetween or in call, returning the builder type so calls can chain. The schema comes
 * from an explicit argument, a Signature_Relation or another condition, and clone carries it over
 * through the copy constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Signature_AssociationCondition extends AssociationCondition<Signature, Signature_AssociationCondition> {
    /**
     * This is the schema whose column objects every filter method refers to. Each constructor sets
     * it once.
     */
    final Signature_Schema schema;

    public Signature_AssociationCondition(OrmaConnection conn, Signature_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds are passed to whereBetween. With SQL BETWEEN semantics, mIdBetween(5, 9) matches
     * ids 5 through 9, including both ends.
     */
    public Signature_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Signature_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Signature_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Signature_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The boolean selects the form: false gives IN and true gives NOT IN (see mIdNotIn).
     */
    public Signature_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the Collection overload,
     * so both forms build the same clause.
     */
    public final Signature_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Signature_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Signature_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Signature_AssociationCondition mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator, so this keeps every row whose id differs from the
        // argument.
        return where(schema.mId, "<>", mId);
    }

    public Signature_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Signature_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters mirror the mId filters above, with the same operators and the same
     * IN/NOT IN flag.
     */
    public Signature_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Signature_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Signature_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Signature_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Signature_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Signature_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Signature_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Signature_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Signature_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Signature_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Signature_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public Signature_Schema getSchema() {
        return schema;
    }

    /**
     * Takes the relation's conditions through super and reuses its schema object.
     */
    public Signature_AssociationCondition(Signature_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The copy keeps the same schema reference, so every copy resolves the same columns.
     */
    public Signature_AssociationCondition(Signature_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Cloning goes through the copy constructor so the schema field is carried along with the
     * inherited state.
     */
    @Override
    public Signature_AssociationCondition clone() {
        return new Signature_AssociationCondition(this);
    }
}
