/*
 * Narrows which CarsharingAndStatusLog rows a reactive Orma delete removes, with the same
 * per-column conditions as the association condition builder. Each column method looks up its
 * column in the held schema and passes it, with an operator and value, to the inherited where, in
 * or whereBetween. It returns a deleter of this type for chaining. Conditions only narrow the
 * delete: a deleter that carries none targets every row when executed.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/** Query expressions */
public class CarsharingAndStatusLog_Deleter extends RxDeleter<CarsharingAndStatusLog, CarsharingAndStatusLog_Deleter> {
	
	/**
	 * Column definitions, set once per constructor and read by every condition method. The field
	 * must be non-null before the first such call.
	 */
	final CarsharingAndStatusLog_Schema schema;

	/**
	 * Copy constructor behind clone. A cloned deleter keeps the source's schema alongside the
	 * state the superclass copies.
	 */
	public CarsharingAndStatusLog_Deleter(CarsharingAndStatusLog_Deleter that) {
	    super(that);
	    schema = that.getSchema();
	}

	@Override
	public CarsharingAndStatusLog_Deleter clone() {
	    return new CarsharingAndStatusLog_Deleter(this);
	}

	public CarsharingAndStatusLog_Deleter(RxOrmaConnection conn, CarsharingAndStatusLog_Schema schema) {
		super(conn);
		this.schema = schema;
	}
	
	/**
	 * The relation's deleter() uses this constructor, so the delete starts from that relation and
	 * shares its schema.
	 */
	public CarsharingAndStatusLog_Deleter(CarsharingAndStatusLog_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}
	
	@NonNull
	@Override
	public CarsharingAndStatusLog_Schema getSchema() {
		return schema;
	}
	
	// columns


	public CarsharingAndStatusLog_Deleter mId1Eq(@NonNull String mId1) {
		return where(schema.mId1, "=", mId1);
	}

    /**
     * Varargs forms only wrap their array and delegate, so the Collection overloads hold the
     * condition logic.
     */
    public final CarsharingAndStatusLog_Deleter mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

	public CarsharingAndStatusLog_Deleter mId1In(@NonNull Collection<String> mId1) {
	    return in(false, schema.mId1, mId1);
	}


	public CarsharingAndStatusLog_Deleter mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}
	public CarsharingAndStatusLog_Deleter mId1Glob(@NonNull String mId1) {
		return where(schema.mId1, "GLOB", mId1);
	}
	public CarsharingAndStatusLog_Deleter mId1Gt(@NonNull String mId1) {
		return where(schema.mId1, ">", mId1);
	}
	public CarsharingAndStatusLog_Deleter mId1Ge(@NonNull String mId1) {
		return where(schema.mId1, ">=", mId1);
	}
	public CarsharingAndStatusLog_Deleter mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}
	public CarsharingAndStatusLog_Deleter mId1NotEq(@NonNull String mId1) {
		return where(schema.mId1, "<>", mId1);
	}

    public final CarsharingAndStatusLog_Deleter mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

	public CarsharingAndStatusLog_Deleter mId1NotIn(@NonNull Collection<String> mId1) {
	    return in(true, schema.mId1, mId1);
	}


	public CarsharingAndStatusLog_Deleter mId1NotGlob(@NonNull String mId1) {
		return where(schema.mId1, "NOT GLOB", mId1);
	}
	/**
	 * Rows whose mId1 is NULL are matched by this test. mId1NotEq and mId1NotIn never match a NULL
	 * in SQL, so a delete built on them leaves such rows in place.
	 */
	public CarsharingAndStatusLog_Deleter mId1IsNull() {
		return where(schema.mId1, " IS NULL");
	}
	public CarsharingAndStatusLog_Deleter mId1NotLike(@NonNull String mId1) {
		return where(schema.mId1, "NOT LIKE", mId1);
	}
	public CarsharingAndStatusLog_Deleter mId1Like(@NonNull String mId1) {
		return where(schema.mId1, "LIKE", mId1);
	}
	public CarsharingAndStatusLog_Deleter mId1IsNotNull() {
		return where(schema.mId1, " IS NOT NULL");
	}
	public CarsharingAndStatusLog_Deleter mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

    /**
     * Boxed Long is needed here because Arrays.asList on a long[] would give a List<long[]>.
     */
    public final CarsharingAndStatusLog_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

	public CarsharingAndStatusLog_Deleter mIdIn(@NonNull Collection<Long> mId) {
	    return in(false, schema.mId, mId);
	}


	public CarsharingAndStatusLog_Deleter mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}
	public CarsharingAndStatusLog_Deleter mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}
	public CarsharingAndStatusLog_Deleter mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}
	public CarsharingAndStatusLog_Deleter mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}
	public CarsharingAndStatusLog_Deleter mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

    public final CarsharingAndStatusLog_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

	public CarsharingAndStatusLog_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
	    return in(true, schema.mId, mId);
	}

	/**
	 * Inclusive range. mIdBetween(10, 20) deletes ids 10 through 20 with both ends included, and
	 * reversed bounds delete nothing.
	 */
	public CarsharingAndStatusLog_Deleter mIdBetween(long mIdA, long mIdB) {
		return whereBetween(schema.mId, mIdA, mIdB);
	}
	public CarsharingAndStatusLog_Deleter mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

    public final CarsharingAndStatusLog_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

	public CarsharingAndStatusLog_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
	    return in(false, schema.mLastInsert, mLastInsert);
	}


	public CarsharingAndStatusLog_Deleter mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}
	public CarsharingAndStatusLog_Deleter mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}
	public CarsharingAndStatusLog_Deleter mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}
	public CarsharingAndStatusLog_Deleter mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}
	public CarsharingAndStatusLog_Deleter mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

    public final CarsharingAndStatusLog_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

	public CarsharingAndStatusLog_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
	    return in(true, schema.mLastInsert, mLastInsert);
	}

	/**
	 * Same inclusive, low-first rule as mIdBetween, applied to mLastInsert.
	 */
	public CarsharingAndStatusLog_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
		return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
	}
}
