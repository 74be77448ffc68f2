/*
 * Builds association conditions over Signature rows that can filter on only two columns, mId and
 * mLastInsert, of Signature_Schema. Each filter passes its column to the base in, where or
 * whereBetween helper and returns this type, so calls can be chained. An instance comes from a
 * connection plus schema, from another condition, or from a Signature_Relation, and the last two
 * take the schema from their source.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("dangling-javadoc")
public class Signature_AssociationCondition extends AssociationCondition<Signature, Signature_AssociationCondition> {
	/**
	 * Every filter method reads its column object from this schema, so each constructor must set
	 * it.
	 */
	final Signature_Schema schema;

	public Signature_AssociationCondition(@NonNull OrmaConnection conn, @NonNull Signature_Schema schema) {
		super(conn);
		this.schema = schema;
	}

    /** mId IN (?) */
    @NonNull
    public Signature_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        // The boolean passed to in picks the form: false gives IN and true gives NOT IN, as the
        // doc comments show.
        return in(false, schema.mId, mId);
    }
    /** mId NOT IN (?) */
    @NonNull
    public Signature_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    /** mLastInsert IN (?) */
    @NonNull
    public Signature_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        // The mLastInsert IN and NOT IN filters follow the same false/true pattern as mId.
        return in(false, schema.mLastInsert, mLastInsert);
    }
    /** mLastInsert NOT IN (?) */
    @NonNull
    public Signature_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    @NonNull
    public Signature_Schema getSchema() {
        return schema;
    }


    @NonNull
    public final Signature_AssociationCondition mIdIn(@NonNull Long... mId) {
        // The varargs overloads wrap the array with Arrays.asList and forward it to the Collection
        // version. For example, mIdIn(1L, 2L) becomes mIdIn([1, 2]).
        return mIdIn(Arrays.asList(mId));
    }

    @NonNull
    public final Signature_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    @NonNull
    public final Signature_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    @NonNull
    public final Signature_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

	public Signature_AssociationCondition(@NonNull Signature_AssociationCondition cond) {
		super(cond);
		// The copy takes its schema from the source through getSchema instead of receiving it as a
		// parameter.
		schema = cond.getSchema();
	}

	@Override
	public Signature_AssociationCondition clone() {
		// clone goes through the copy constructor, so the copy keeps the same schema.
		return new Signature_AssociationCondition(this);
	}

	public Signature_AssociationCondition(@NonNull Signature_Relation relation) {
		super(relation);
		// A condition built from a relation shares that relation's schema.
		schema = relation.getSchema();
	}

    public Signature_AssociationCondition mIdBetween(long start, long end) {
        // start and end are passed to whereBetween unchanged, with no check of their order.
        return whereBetween(schema.mId, start, end);
    }

    public Signature_AssociationCondition mIdEq(long mId) {
        // Each comparison passes its SQL operator as a string: "=", ">=", ">", "<=", "<", and "<>"
        // for not-equal.
        return where(schema.mId, "=", mId);
    }

    public Signature_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Signature_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Signature_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Signature_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Signature_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Signature_AssociationCondition mLastInsertBetween(long start, long end) {
        // The mLastInsert filters mirror the mId ones, using the mLastInsert column.
        return whereBetween(schema.mLastInsert, start, end);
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

    public Signature_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Signature_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Signature_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
}
