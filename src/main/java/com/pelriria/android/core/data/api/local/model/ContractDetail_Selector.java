/*
 * Builds SELECT statements on the ContractDetail table with the same mId and mLastInsert filters
 * and orderings as the relation, plus four aggregate reads over mLastInsert. Each aggregate runs
 * executeWithColumns with a MAX, MIN, AVG or SUM call expression, reads the single result column,
 * and returns null when that column is SQL NULL. In SQL, that is what these aggregates yield when
 * no row matches. The cursor is closed in a finally block on every path.
 * ContractDetail_Relation.selector, and reload through it, create selectors via the relation
 * constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link ContractDetail_Selector} represents the SELECT statement in SQL.
 */
@SuppressWarnings("all")
public class ContractDetail_Selector extends RxSelector<ContractDetail, ContractDetail_Selector> {

	final ContractDetail_Schema schema;

	public ContractDetail_Selector(RxOrmaConnection conn, ContractDetail_Schema schema) {
        super(conn);
        this.schema = schema;
	}

	public ContractDetail_Selector mIdBetween(long mIdA, long mIdB) {
		return whereBetween(schema.mId, mIdA, mIdB);
	}
    public ContractDetail_Selector mIdEq(long mId) {
    	return where(schema.mId, "=", mId);
	}
    public ContractDetail_Selector mIdGe(long mId) {
    	return where(schema.mId, ">=", mId);
	}
    public ContractDetail_Selector mIdGt(long mId) {
    	return where(schema.mId, ">", mId);
	}
    /**
     * Passing false here and true in mIdNotIn is all that separates the two in calls.
     */
    public ContractDetail_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    /**
     * Delegates through Arrays.asList, so the varargs and Collection forms give the same filter.
     */
    public final ContractDetail_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public ContractDetail_Selector mIdLe(long mId) {
    	return where(schema.mId, "<=", mId);
	}
    public ContractDetail_Selector mIdLt(long mId) {
    	return where(schema.mId, "<", mId);
	}
    public ContractDetail_Selector mIdNotEq(long mId) {
    	return where(schema.mId, "<>", mId);
	}
    public ContractDetail_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    public final ContractDetail_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

	public ContractDetail_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
		return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
	}
    public ContractDetail_Selector mLastInsertEq(long mLastInsert) {
    	return where(schema.mLastInsert, "=", mLastInsert);
	}
    public ContractDetail_Selector mLastInsertGe(long mLastInsert) {
    	return where(schema.mLastInsert, ">=", mLastInsert);
	}
    public ContractDetail_Selector mLastInsertGt(long mLastInsert) {
    	return where(schema.mLastInsert, ">", mLastInsert);
	}
    public ContractDetail_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final ContractDetail_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public ContractDetail_Selector mLastInsertLe(long mLastInsert) {
    	return where(schema.mLastInsert, "<=", mLastInsert);
	}
    public ContractDetail_Selector mLastInsertLt(long mLastInsert) {
    	return where(schema.mLastInsert, "<", mLastInsert);
	}
    public ContractDetail_Selector mLastInsertNotEq(long mLastInsert) {
    	return where(schema.mLastInsert, "<>", mLastInsert);
	}
    public ContractDetail_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    public final ContractDetail_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each ordering method passes one ascending or descending term for mId or mLastInsert to
     * orderBy.
     */
    public ContractDetail_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public ContractDetail_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ContractDetail_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public ContractDetail_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // The result of moveToFirst is not checked; the code relies on the aggregate query
            // returning one row even when nothing matches.
            cursor.moveToFirst();
            // With no matching rows MAX yields NULL, so the method returns null rather than 0;
            // rows with 5 and 9 give 9.
            if (cursor.isNull(0)) {
                return null;
            } else {
                // Reads through the column's own getFromCursor, so MAX and MIN come back in the
                // column's type, unlike AVG and SUM below, which read the cursor directly.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            // Runs after either return, so the cursor is released even when reading it throws.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // With mLastInsert values 5 and 9, MIN gives 5; with no rows, the NULL check above
                // returns null.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // AVG is read as a double, so values 5 and 8 give 6.5 rather than a truncated
                // whole number.
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // SUM is read with getLong: values 5 and 8 give 13, and an empty match gives null
                // instead of 0.
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public ContractDetail_Schema getSchema() {
        return schema;
    }

    public ContractDetail_Selector(ContractDetail_Selector that) {
        super(that);
        this.schema = that.getSchema();
	}

    /** {@inheritDoc} */
    @Override
    public ContractDetail_Selector clone() {
        return new ContractDetail_Selector(this);
	}

    /**
     * Used by the relation's selector factory; the schema comes from that relation.
     */
    public ContractDetail_Selector(ContractDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
	}

}
