/*
 * Builds WHERE conditions on the ContractDetail table's mId and mLastInsert columns through
 * chainable methods. Each method passes a schema column, an operator string and a value to the
 * inherited where, whereBetween or in helpers. The final schema field supplies every column
 * reference. All three constructors set it: from a connection plus schema, from another condition,
 * or from a ContractDetail_Relation. clone goes through the copy constructor, so a copy points at
 * the same schema object as its source.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link ContractDetail_AssociationCondition} represents the WHERE conditions in DELETE, SELECT, or UPDATE queries.
 */
@SuppressWarnings("all")
public class ContractDetail_AssociationCondition extends AssociationCondition<ContractDetail, ContractDetail_AssociationCondition> {

	/**
	 * Set once by each constructor and read by every filter method and by getSchema; the copy and
	 * relation constructors take it from the source's getSchema.
	 */
	final ContractDetail_Schema schema;

	public ContractDetail_AssociationCondition(OrmaConnection conn, ContractDetail_Schema schema) {
        super(conn);
        this.schema = schema;
	}

	public ContractDetail_AssociationCondition mIdBetween(long mIdA, long mIdB) {
		return whereBetween(schema.mId, mIdA, mIdB);
	}
    public ContractDetail_AssociationCondition mIdEq(long mId) {
    	return where(schema.mId, "=", mId);
	}
    public ContractDetail_AssociationCondition mIdGe(long mId) {
    	return where(schema.mId, ">=", mId);
	}
    public ContractDetail_AssociationCondition mIdGt(long mId) {
    	return where(schema.mId, ">", mId);
	}
    /**
     * The only difference between this and mIdNotIn is the boolean passed first to in: false here,
     * true there; the mLastInsert pair follows the same rule.
     */
    public ContractDetail_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so mIdIn(1L, 2L) builds the same condition as mIdIn(Arrays.asList(1L, 2L)).
     */
    public final ContractDetail_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public ContractDetail_AssociationCondition mIdLe(long mId) {
    	return where(schema.mId, "<=", mId);
	}
    public ContractDetail_AssociationCondition mIdLt(long mId) {
    	return where(schema.mId, "<", mId);
	}
    public ContractDetail_AssociationCondition mIdNotEq(long mId) {
    	return where(schema.mId, "<>", mId);
	}
    public ContractDetail_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    public final ContractDetail_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

	/**
	 * The mLastInsert filters mirror the mId set method for method, using schema.mLastInsert in
	 * place of schema.mId with the same operator strings.
	 */
	public ContractDetail_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
		return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
	}
    public ContractDetail_AssociationCondition mLastInsertEq(long mLastInsert) {
    	return where(schema.mLastInsert, "=", mLastInsert);
	}
    public ContractDetail_AssociationCondition mLastInsertGe(long mLastInsert) {
    	return where(schema.mLastInsert, ">=", mLastInsert);
	}
    public ContractDetail_AssociationCondition mLastInsertGt(long mLastInsert) {
    	return where(schema.mLastInsert, ">", mLastInsert);
	}
    public ContractDetail_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final ContractDetail_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public ContractDetail_AssociationCondition mLastInsertLe(long mLastInsert) {
    	return where(schema.mLastInsert, "<=", mLastInsert);
	}
    public ContractDetail_AssociationCondition mLastInsertLt(long mLastInsert) {
    	return where(schema.mLastInsert, "<", mLastInsert);
	}
    public ContractDetail_AssociationCondition mLastInsertNotEq(long mLastInsert) {
    	return where(schema.mLastInsert, "<>", mLastInsert);
	}
    public ContractDetail_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    public final ContractDetail_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public ContractDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; it reads the schema through getSchema rather than the field,
     * so an override of getSchema would decide which schema the copy receives.
     */
    public ContractDetail_AssociationCondition(ContractDetail_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
	}

    /** {@inheritDoc} */
    @Override
    public ContractDetail_AssociationCondition clone() {
        return new ContractDetail_AssociationCondition(this);
	}

    /**
     * Builds a condition from a relation, taking the relation's schema so the columns used here
     * belong to the same table as the relation.
     */
    public ContractDetail_AssociationCondition(ContractDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
	}

}
