/*
 * Builds WHERE conditions over the CarsharingAndStatusLog table for Orma's association queries,
 * with one method per column and operator. Each method reads its column definition from the schema
 * held by the instance. It passes that column, the operator text and the value to the inherited
 * where, in or whereBetween, and returns a builder of this type so calls can be chained. The copy
 * constructor and clone carry the schema over, so copies address the same columns.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/** Query expressions */
public class CarsharingAndStatusLog_AssociationCondition extends AssociationCondition<CarsharingAndStatusLog, CarsharingAndStatusLog_AssociationCondition> {
	
	/**
	 * Every column method reads its column definition from here. It is final and set by each
	 * constructor. A null passed to the connection constructor fails only when the first column
	 * method reads from it, with a NullPointerException.
	 */
	final CarsharingAndStatusLog_Schema schema;

	/**
	 * Copy constructor used by clone. The superclass copies the builder state, and the schema is
	 * taken from the source so the copy queries the same columns.
	 */
	public CarsharingAndStatusLog_AssociationCondition(CarsharingAndStatusLog_AssociationCondition that) {
	    super(that);
	    schema = that.getSchema();
	}

	@Override
	public CarsharingAndStatusLog_AssociationCondition clone() {
	    return new CarsharingAndStatusLog_AssociationCondition(this);
	}

	public CarsharingAndStatusLog_AssociationCondition(OrmaConnection conn, CarsharingAndStatusLog_Schema schema) {
		super(conn);
		this.schema = schema;
	}
	
	/**
	 * Starts from an existing relation and reuses its schema, so column references match that
	 * relation's.
	 */
	public CarsharingAndStatusLog_AssociationCondition(CarsharingAndStatusLog_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}
	
	@NonNull
	@Override
	public CarsharingAndStatusLog_Schema getSchema() {
		return schema;
	}
	
	// columns


	public CarsharingAndStatusLog_AssociationCondition mId1Eq(@NonNull String mId1) {
		// "=" compares text exactly, so a % or * in the argument has no wildcard meaning, unlike
		// the Like and Glob variants below.
		return where(schema.mId1, "=", mId1);
	}

    /**
     * Varargs form that wraps the array in a list and delegates. A null array itself fails in
     * Arrays.asList with a NullPointerException. in(false, ...) builds the IN test, and in(true,
     * ...) the NOT IN one.
     */
    public final CarsharingAndStatusLog_AssociationCondition mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

	public CarsharingAndStatusLog_AssociationCondition mId1In(@NonNull Collection<String> mId1) {
	    return in(false, schema.mId1, mId1);
	}


	/**
	 * For this String column SQLite decides the order by text comparison. Under the default BINARY
	 * collation that is byte order, so "Z" sorts before "a".
	 */
	public CarsharingAndStatusLog_AssociationCondition mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}
	/**
	 * GLOB is SQLite's case-sensitive match with * and ? wildcards. LIKE, below, uses % and _ and
	 * ignores ASCII case by default.
	 */
	public CarsharingAndStatusLog_AssociationCondition mId1Glob(@NonNull String mId1) {
		return where(schema.mId1, "GLOB", mId1);
	}
	public CarsharingAndStatusLog_AssociationCondition mId1Gt(@NonNull String mId1) {
		return where(schema.mId1, ">", mId1);
	}
	public CarsharingAndStatusLog_AssociationCondition mId1Ge(@NonNull String mId1) {
		return where(schema.mId1, ">=", mId1);
	}
	public CarsharingAndStatusLog_AssociationCondition mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}
	public CarsharingAndStatusLog_AssociationCondition mId1NotEq(@NonNull String mId1) {
		return where(schema.mId1, "<>", mId1);
	}

    public final CarsharingAndStatusLog_AssociationCondition mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

	public CarsharingAndStatusLog_AssociationCondition mId1NotIn(@NonNull Collection<String> mId1) {
	    return in(true, schema.mId1, mId1);
	}


	public CarsharingAndStatusLog_AssociationCondition mId1NotGlob(@NonNull String mId1) {
		return where(schema.mId1, "NOT GLOB", mId1);
	}
	/**
	 * Calls the where overload that takes no value, so the operator text alone forms the test. A
	 * NULL can only be found this way, because "=" never matches NULL in SQL.
	 */
	public CarsharingAndStatusLog_AssociationCondition mId1IsNull() {
		return where(schema.mId1, " IS NULL");
	}
	public CarsharingAndStatusLog_AssociationCondition mId1NotLike(@NonNull String mId1) {
		return where(schema.mId1, "NOT LIKE", mId1);
	}
	public CarsharingAndStatusLog_AssociationCondition mId1Like(@NonNull String mId1) {
		return where(schema.mId1, "LIKE", mId1);
	}
	public CarsharingAndStatusLog_AssociationCondition mId1IsNotNull() {
		return where(schema.mId1, " IS NOT NULL");
	}
	public CarsharingAndStatusLog_AssociationCondition mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

    /**
     * Takes boxed Long values because Arrays.asList over a long[] would give a one-element
     * List<long[]>, not a list of ids.
     */
    public final CarsharingAndStatusLog_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

	public CarsharingAndStatusLog_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
	    return in(false, schema.mId, mId);
	}


	public CarsharingAndStatusLog_AssociationCondition mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}
	public CarsharingAndStatusLog_AssociationCondition mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}
	public CarsharingAndStatusLog_AssociationCondition mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}
	public CarsharingAndStatusLog_AssociationCondition mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}
	public CarsharingAndStatusLog_AssociationCondition mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

    public final CarsharingAndStatusLog_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

	public CarsharingAndStatusLog_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
	    return in(true, schema.mId, mId);
	}

	/**
	 * Both bounds are inclusive and must be given low first. mIdBetween(3, 5) matches ids 3, 4 and
	 * 5, while mIdBetween(5, 3) matches nothing.
	 */
	public CarsharingAndStatusLog_AssociationCondition mIdBetween(long mIdA, long mIdB) {
		return whereBetween(schema.mId, mIdA, mIdB);
	}
	/**
	 * The long columns take primitive arguments and have no null tests, unlike the String column
	 * mId1.
	 */
	public CarsharingAndStatusLog_AssociationCondition mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

    public final CarsharingAndStatusLog_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

	public CarsharingAndStatusLog_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
	    return in(false, schema.mLastInsert, mLastInsert);
	}


	public CarsharingAndStatusLog_AssociationCondition mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}
	public CarsharingAndStatusLog_AssociationCondition mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}
	public CarsharingAndStatusLog_AssociationCondition mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}
	public CarsharingAndStatusLog_AssociationCondition mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}
	public CarsharingAndStatusLog_AssociationCondition mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

    public final CarsharingAndStatusLog_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

	public CarsharingAndStatusLog_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
	    return in(true, schema.mLastInsert, mLastInsert);
	}

	public CarsharingAndStatusLog_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
		return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
	}
}
