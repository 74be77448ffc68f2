/*
 * Builds UPDATE statements for the CarsharingRideAndReportLog table on top of Orma's RxUpdater.
 * The setters mId1, mId2 and mLastInsert record new values in the inherited contents, keyed by
 * backquoted column name. The filter methods add WHERE conditions that choose which rows change.
 * Each method returns this updater, so setters and filters can be chained before the base class
 * runs the statement.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingRideAndReportLog_Updater extends RxUpdater<CarsharingRideAndReportLog, CarsharingRideAndReportLog_Updater> {
	
	/**
	 * Provides the column objects for the filters only; the setters write their column names
	 * directly.
	 */
	final CarsharingRideAndReportLog_Schema schema;
	
	public CarsharingRideAndReportLog_Updater(RxOrmaConnection conn, CarsharingRideAndReportLog_Schema schema) {
		super(conn);
		this.schema = schema;
	}

    @Override
    @NonNull
    public CarsharingRideAndReportLog_Schema getSchema() {
        return schema;
    }

    public CarsharingRideAndReportLog_Updater(CarsharingRideAndReportLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public CarsharingRideAndReportLog_Updater(CarsharingRideAndReportLog_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new updater built by the copy constructor, which reuses this updater's schema
     * object.
     */
    @Override
    public CarsharingRideAndReportLog_Updater clone() {
        return new CarsharingRideAndReportLog_Updater(this);
    }

    /**
     * Sets model1 on every matched row. A null value writes SQL NULL through putNull rather than
     * being skipped, and a later call for the same column replaces the earlier value because
     * contents is keyed by column name.
     */
    public CarsharingRideAndReportLog_Updater mId1(@Nullable String mId1) {
		if (mId1 == null) {
			contents.putNull("`model1`");
		}
		else {
			contents.put("`model1`", mId1);
		}
		return this;
	}

	/**
	 * Each filter adds a WHERE condition on the rows to update; mId1Eq("a") limits the update to
	 * rows whose mId1 is a.
	 */
	public CarsharingRideAndReportLog_Updater mId1Eq(@NonNull String mId1) {
		return where(schema.mId1, "=", mId1);
	}

	public CarsharingRideAndReportLog_Updater mId1Ge(@NonNull String mId1) {
		return where(schema.mId1, ">=", mId1);
	}

	public CarsharingRideAndReportLog_Updater mId1Glob(@NonNull String mId1) {
		return where(schema.mId1, "GLOB", mId1);
	}

	public CarsharingRideAndReportLog_Updater mId1Gt(@NonNull String mId1) {
		return where(schema.mId1, ">", mId1);
	}

	public CarsharingRideAndReportLog_Updater mId1In(@NonNull Collection<String> mId1s) {
		return in(false, schema.mId1, mId1s);
	}

	public final CarsharingRideAndReportLog_Updater mId1In(@NonNull String... mId1s) {
		return mId1In(Arrays.asList(mId1s));
	}

	/**
	 * IS NULL and IS NOT NULL take no value, so only the operator text is passed.
	 */
	public CarsharingRideAndReportLog_Updater mId1IsNotNull() {
		return where(schema.mId1, " IS NOT NULL");
	}

	public CarsharingRideAndReportLog_Updater mId1IsNull() {
		return where(schema.mId1, " IS NULL");
	}

	public CarsharingRideAndReportLog_Updater mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}

	public CarsharingRideAndReportLog_Updater mId1Like(@NonNull String mId1) {
		return where(schema.mId1, "LIKE", mId1);
	}

	public CarsharingRideAndReportLog_Updater mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}

	public CarsharingRideAndReportLog_Updater mId1NotEq(@NonNull String mId1) {
		return where(schema.mId1, "<>", mId1);
	}

	public CarsharingRideAndReportLog_Updater mId1NotGlob(@NonNull String mId1) {
		return where(schema.mId1, "NOT GLOB", mId1);
	}

	public CarsharingRideAndReportLog_Updater mId1NotIn(@NonNull Collection<String> mId1s) {
		return in(true, schema.mId1, mId1s);
	}

	public final CarsharingRideAndReportLog_Updater mId1NotIn(@NonNull String... mId1s) {
		return mId1NotIn(Arrays.asList(mId1s));
	}

	public CarsharingRideAndReportLog_Updater mId1NotLike(@NonNull String mId1) {
		return where(schema.mId1, "NOT LIKE", mId1);
	}

	/**
	 * Sets model2 the same way as mId1: a null Long stores SQL NULL, and any other value is stored
	 * as given.
	 */
	public CarsharingRideAndReportLog_Updater mId2(@Nullable Long mId2) {
		if (mId2 == null) {
			contents.putNull("`model2`");
		}
		else {
			contents.put("`model2`", mId2);
		}
		return this;
	}

	/**
	 * Both ends are included, so mIdBetween(10, 12) updates rows whose mId is 10, 11 or 12.
	 */
	public CarsharingRideAndReportLog_Updater mIdBetween(long lower, long upper) {
		return whereBetween(schema.mId, lower, upper);
	}

	public CarsharingRideAndReportLog_Updater mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public CarsharingRideAndReportLog_Updater mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public CarsharingRideAndReportLog_Updater mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public CarsharingRideAndReportLog_Updater mIdIn(@NonNull Collection<Long> mIds) {
		return in(false, schema.mId, mIds);
	}

	public final CarsharingRideAndReportLog_Updater mIdIn(@NonNull Long... mIds) {
		return mIdIn(Arrays.asList(mIds));
	}

	public CarsharingRideAndReportLog_Updater mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public CarsharingRideAndReportLog_Updater mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public CarsharingRideAndReportLog_Updater mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	public CarsharingRideAndReportLog_Updater mIdNotIn(@NonNull Collection<Long> mIds) {
		return in(true, schema.mId, mIds);
	}

	public final CarsharingRideAndReportLog_Updater mIdNotIn(@NonNull Long... mIds) {
		return mIdNotIn(Arrays.asList(mIds));
	}

	/**
	 * Takes a primitive long, so unlike the other two setters it has no null branch and
	 * __last_insert always receives a number.
	 */
	public CarsharingRideAndReportLog_Updater mLastInsert(long mLastInsert) {
		contents.put("`__last_insert`", mLastInsert);
		return this;
	}

	public CarsharingRideAndReportLog_Updater mLastInsertBetween(long lower, long upper) {
		return whereBetween(schema.mLastInsert, lower, upper);
	}

	public CarsharingRideAndReportLog_Updater mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public CarsharingRideAndReportLog_Updater mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public CarsharingRideAndReportLog_Updater mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	/**
	 * The In forms pass false to in() and the NotIn forms pass true, and their varargs overloads
	 * wrap the arrays with Arrays.asList.
	 */
	public CarsharingRideAndReportLog_Updater mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
		return in(false, schema.mLastInsert, mLastInserts);
	}

	public final CarsharingRideAndReportLog_Updater mLastInsertIn(@NonNull Long... mLastInserts) {
		return mLastInsertIn(Arrays.asList(mLastInserts));
	}

	public CarsharingRideAndReportLog_Updater mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public CarsharingRideAndReportLog_Updater mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public CarsharingRideAndReportLog_Updater mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	public CarsharingRideAndReportLog_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
		return in(true, schema.mLastInsert, mLastInserts);
	}

	public final CarsharingRideAndReportLog_Updater mLastInsertNotIn(@NonNull Long... mLastInserts) {
		return mLastInsertNotIn(Arrays.asList(mLastInserts));
	}

}
