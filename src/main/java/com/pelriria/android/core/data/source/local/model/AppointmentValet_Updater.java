/*
 * Builds an UPDATE on the AppointmentValet table through Orma's Rx updater. Filter methods add
 * WHERE conditions on the mId and mLastInsert columns. Setter methods write column values into the
 * inherited contents, which become the SET list. Every method returns the same instance, so
 * filters and setters can be chained in any order before the update runs. The schema field
 * supplies the column objects that the filters refer to. The copy constructors and clone carry
 * that schema into each new builder.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"SameParameterValue", "WeakerAccess", "Convert2Diamond", "Convert2Lambda"})
public class AppointmentValet_Updater extends RxUpdater<AppointmentValet, AppointmentValet_Updater> {
	// Table metadata kept for the builder's whole life. Every filter takes its column object from
	// here, and getSchema returns it to the superclass.
	final AppointmentValet_Schema schema;

	public AppointmentValet_Updater(RxOrmaConnection conn, AppointmentValet_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	@Override
	@NonNull
	public AppointmentValet_Schema getSchema() {
		return schema;
	}

	public final AppointmentValet_Updater mIdIn(@NonNull Long... mId) {
		// Wraps the varargs array in a list so both overloads share one path. For example,
		// mIdIn(3L, 7L) becomes a condition over the list [3, 7].
		return mIdIn(Arrays.asList(mId));
	}

	public AppointmentValet_Updater mIdIn(@NonNull Collection<Long> mId) {
		// The false flag selects IN. The NotIn overloads pass true to get NOT IN on the same
		// column.
		return in(false, schema.mId, mId);
	}

	public final AppointmentValet_Updater mIdNotIn(@NonNull Long... mId) {
		return mIdNotIn(Arrays.asList(mId));
	}

	public AppointmentValet_Updater mIdNotIn(@NonNull Collection<Long> mId) {
		return in(true, schema.mId, mId);
	}

	public AppointmentValet_Updater mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public AppointmentValet_Updater mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	public AppointmentValet_Updater mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public AppointmentValet_Updater mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public AppointmentValet_Updater mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public AppointmentValet_Updater mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public AppointmentValet_Updater mIdBetween(long mIdLow, long mIdHigh) {
		// Passes the bounds low then high to whereBetween, so mIdBetween(10, 20) matches ids 10
		// through 20, both ends included, as SQL BETWEEN does.
		return whereBetween(schema.mId, mIdLow, mIdHigh);
	}

	public final AppointmentValet_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
		return mLastInsertIn(Arrays.asList(mLastInsert));
	}

	public AppointmentValet_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
		return in(false, schema.mLastInsert, mLastInsert);
	}

	public final AppointmentValet_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
		return mLastInsertNotIn(Arrays.asList(mLastInsert));
	}

	public AppointmentValet_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
		return in(true, schema.mLastInsert, mLastInsert);
	}

	public AppointmentValet_Updater mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public AppointmentValet_Updater mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	public AppointmentValet_Updater mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public AppointmentValet_Updater mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public AppointmentValet_Updater mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public AppointmentValet_Updater mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public AppointmentValet_Updater mLastInsertBetween(long mLastInsertLow, long mLastInsertHigh) {
		return whereBetween(schema.mLastInsert, mLastInsertLow, mLastInsertHigh);
	}

	/**
	 * Generates {@code SET `__last_insert` = ?}.
	 *
	 * @param mLastInsert must not be null.
	 * @return this {@link AppointmentValet_Updater}
	 */
	public AppointmentValet_Updater mLastInsert(long mLastInsert) {
		// Stores the primitive directly. A long cannot be null, so unlike the other setters there
		// is no putNull branch.
		contents.put("`__last_insert`", mLastInsert);
		return this;
	}

	/**
	 * Generates {@code SET `enabled` = ?}.
	 *
	 * @param mEnabled Nullable. Set null if you want.
	 * @return this {@link AppointmentValet_Updater}
	 */
	public AppointmentValet_Updater mEnabled(@Nullable Boolean mEnabled) {
		// A null argument is not skipped: it is recorded with putNull, so mEnabled(null) sets the
		// enabled column to SQL NULL.
		if (mEnabled == null) {
			contents.putNull("`enabled`");
		}
		else {
			contents.put("`enabled`", mEnabled);
		}
		return this;
	}

	/**
	 * Generates {@code SET `meetingPoints` = ?}.
	 *
	 * @param mMeetingPoints Nullable. Set null if you want.
	 * @return this {@link AppointmentValet_Updater}
	 */
	public AppointmentValet_Updater mMeetingPoints(@Nullable List<String> mMeetingPoints) {
		if (mMeetingPoints == null) {
			contents.putNull("`meetingPoints`");
		}
		else {
			// The whole list is stored as a single value produced by
			// BuiltInSerializers.serializeStringCollection. The column therefore holds one
			// serialized entry, not one row per meeting point.
			contents.put("`meetingPoints`", BuiltInSerializers.serializeStringCollection(mMeetingPoints));
		}
		return this;
	}

	/**
	 * Generates {@code SET `phoneNumber` = ?}.
	 *
	 * @param mPhoneNumber Nullable. Set null if you want.
	 * @return this {@link AppointmentValet_Updater}
	 */
	public AppointmentValet_Updater mPhoneNumber(@Nullable String mPhoneNumber) {
		// Same null rule as the other nullable setters: null writes SQL NULL, and any other string
		// is stored as given.
		if (mPhoneNumber == null) {
			contents.putNull("`phoneNumber`");
		}
		else {
			contents.put("`phoneNumber`", mPhoneNumber);
		}
		return this;
	}

	/**
	 * Generates {@code SET `selectedMeetingPoint` = ?}.
	 *
	 * @param mSelectedMeetingPoint Nullable. Set null if you want.
	 * @return this {@link AppointmentValet_Updater}
	 */
	public AppointmentValet_Updater mSelectedMeetingPoint(@Nullable String mSelectedMeetingPoint) {
		if (mSelectedMeetingPoint == null) {
			contents.putNull("`selectedMeetingPoint`");
		}
		else {
			contents.put("`selectedMeetingPoint`", mSelectedMeetingPoint);
		}
		return this;
	}

	// Passes the source builder to the superclass and reuses its schema. clone relies on this
	// constructor to make its copy.
	public AppointmentValet_Updater(AppointmentValet_Updater other) {
		super(other);
		schema = other.getSchema();
	}

	// Starts an updater from a relation, handing the relation to the superclass and taking the
	// relation's schema, so column references stay on the same table.
	public AppointmentValet_Updater(AppointmentValet_Relation relation) {
		super(relation);
		schema = relation.getSchema();
	}

	@Override
	public AppointmentValet_Updater clone() {
		return new AppointmentValet_Updater(this);
	}
}
