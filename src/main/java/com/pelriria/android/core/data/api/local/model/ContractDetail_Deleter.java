/*
 * Builds the filter part of a DELETE on the ContractDetail table through the Rx-based deleter.
 * Each mId or mLastInsert method passes a schema column, an operator string and a value to the
 * inherited where, whereBetween or in helpers, and returns the deleter type for chaining.
 * ContractDetail_Relation.deleter creates one through the relation constructor, which takes the
 * relation's schema. The other constructors take a connection plus schema or another deleter, and
 * clone uses the latter.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link ContractDetail_Deleter} represents the DELETE statement in SQL.
 */
@SuppressWarnings("all")
public class ContractDetail_Deleter extends RxDeleter<ContractDetail, ContractDetail_Deleter> {

	/**
	 * Final column source for every filter, set by each constructor.
	 */
	final ContractDetail_Schema schema;

	public ContractDetail_Deleter(RxOrmaConnection conn, ContractDetail_Schema schema) {
        super(conn);
        this.schema = schema;
	}

	public ContractDetail_Deleter mIdBetween(long mIdA, long mIdB) {
		return whereBetween(schema.mId, mIdA, mIdB);
	}
    public ContractDetail_Deleter mIdEq(long mId) {
    	return where(schema.mId, "=", mId);
	}
    public ContractDetail_Deleter mIdGe(long mId) {
    	return where(schema.mId, ">=", mId);
	}
    public ContractDetail_Deleter mIdGt(long mId) {
    	return where(schema.mId, ">", mId);
	}
    /**
     * The boolean passed to in is the only difference between this and mIdNotIn, which passes
     * true.
     */
    public ContractDetail_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    /**
     * The varargs overload wraps the array in Arrays.asList and reuses the Collection version, so
     * mIdIn(3L, 4L) and mIdIn(Arrays.asList(3L, 4L)) add the same condition.
     */
    public final ContractDetail_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public ContractDetail_Deleter mIdLe(long mId) {
    	return where(schema.mId, "<=", mId);
	}
    public ContractDetail_Deleter mIdLt(long mId) {
    	return where(schema.mId, "<", mId);
	}
    public ContractDetail_Deleter mIdNotEq(long mId) {
    	return where(schema.mId, "<>", mId);
	}
    public ContractDetail_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    public final ContractDetail_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

	/**
	 * The mLastInsert filters repeat the mId ones method for method, swapping only the column
	 * taken from schema.
	 */
	public ContractDetail_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
		return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
	}
    public ContractDetail_Deleter mLastInsertEq(long mLastInsert) {
    	return where(schema.mLastInsert, "=", mLastInsert);
	}
    public ContractDetail_Deleter mLastInsertGe(long mLastInsert) {
    	return where(schema.mLastInsert, ">=", mLastInsert);
	}
    public ContractDetail_Deleter mLastInsertGt(long mLastInsert) {
    	return where(schema.mLastInsert, ">", mLastInsert);
	}
    public ContractDetail_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final ContractDetail_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public ContractDetail_Deleter mLastInsertLe(long mLastInsert) {
    	return where(schema.mLastInsert, "<=", mLastInsert);
	}
    public ContractDetail_Deleter mLastInsertLt(long mLastInsert) {
    	return where(schema.mLastInsert, "<", mLastInsert);
	}
    public ContractDetail_Deleter mLastInsertNotEq(long mLastInsert) {
    	return where(schema.mLastInsert, "<>", mLastInsert);
	}
    public ContractDetail_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    public final ContractDetail_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public ContractDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone, keeping the source's schema by reading it through getSchema.
     */
    public ContractDetail_Deleter(ContractDetail_Deleter that) {
        super(that);
        this.schema = that.getSchema();
	}

    /** {@inheritDoc} */
    @Override
    public ContractDetail_Deleter clone() {
        return new ContractDetail_Deleter(this);
	}

    /**
     * Used by ContractDetail_Relation.deleter; the schema comes from that relation.
     */
    public ContractDetail_Deleter(ContractDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
	}

}
