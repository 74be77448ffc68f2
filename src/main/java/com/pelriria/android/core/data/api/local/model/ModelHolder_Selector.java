/*
 * Builds and runs read queries over the ModelHolder table: the same `__id` and `__last_insert`
 * conditions and orderings offered by the relation, plus AVG, MAX, MIN and SUM over
 * `__last_insert` for the rows the query selects. A selector can start from a connection and
 * schema, from another selector, or from a ModelHolder_Relation, and takes its schema from that
 * source. Each aggregate runs one query, reads the single result column and closes the cursor
 * before returning.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ModelHolder_Selector extends RxSelector<ModelHolder, ModelHolder_Selector> {

	/**
	 * Set by every constructor; the copy and relation constructors read it from their source's
	 * getSchema(), so the column definitions stay the same object.
	 */
	final ModelHolder_Schema schema;

	public ModelHolder_Selector(@NonNull RxOrmaConnection conn, @NonNull ModelHolder_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	public ModelHolder_Selector(@NonNull ModelHolder_Selector selector) {
		super(selector);

		this.schema = (ModelHolder_Schema) selector.getSchema();
	}

	/**
	 * Used by ModelHolder_Relation.selector(), which passes the relation itself here.
	 */
	public ModelHolder_Selector(@NonNull ModelHolder_Relation relation) {
		super(relation);
		this.schema = (ModelHolder_Schema) relation.getSchema();
	}

	@Override
	public ModelHolder_Selector clone() {
		return new ModelHolder_Selector(this);
	}

	@Override
	@NonNull
	public ModelHolder_Schema getSchema() {
		return schema;
	}

	@NonNull
	public ModelHolder_Selector mIdBetween(long f1, long f2) {
		return whereBetween(schema.mId, f1, f2);
	}

	@NonNull
	public ModelHolder_Selector mIdEq(long value) {
		// As in the relation, each condition helper calls the inherited where, whereBetween or in
		// and returns this selector type; e.g. mIdEq(5) compares `__id` with the operator string
		// "=" and the value 5.
		return where(schema.mId, "=", value);
	}

	@NonNull
	public ModelHolder_Selector mIdGe(long value) {
		return where(schema.mId, ">=", value);
	}

	@NonNull
	public ModelHolder_Selector mIdGt(long value) {
		return where(schema.mId, ">", value);
	}

	@NonNull
	public ModelHolder_Selector mIdIn(@NonNull Collection<Long> values) {
		// false selects the In form and true the NotIn form; the varargs overloads only wrap their
		// arguments with Arrays.asList.
		return in(false, schema.mId, values);
	}

	@NonNull
	public final ModelHolder_Selector mIdIn(@NonNull Long... values) {
		return mIdIn(Arrays.asList(values));
	}

	@NonNull
	public ModelHolder_Selector mIdLe(long value) {
		return where(schema.mId, "<=", value);
	}

	@NonNull
	public ModelHolder_Selector mIdLt(long value) {
		return where(schema.mId, "<", value);
	}

	@NonNull
	public ModelHolder_Selector mIdNotEq(long value) {
		return where(schema.mId, "<>", value);
	}

	@NonNull
	public ModelHolder_Selector mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}

	@NonNull
	public final ModelHolder_Selector mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	@NonNull
	public ModelHolder_Selector mLastInsertBetween(long f1, long f2) {
		return whereBetween(schema.mLastInsert, f1, f2);
	}

	@NonNull
	public ModelHolder_Selector mLastInsertEq(long value) {
		return where(schema.mLastInsert, "=", value);
	}

	@NonNull
	public ModelHolder_Selector mLastInsertGe(long value) {
		return where(schema.mLastInsert, ">=", value);
	}

	@NonNull
	public ModelHolder_Selector mLastInsertGt(long value) {
		return where(schema.mLastInsert, ">", value);
	}

	@NonNull
	public ModelHolder_Selector mLastInsertIn(@NonNull Collection<Long> values) {
		return in(false, schema.mLastInsert, values);
	}

	@NonNull
	public final ModelHolder_Selector mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}

	@NonNull
	public ModelHolder_Selector mLastInsertLe(long value) {
		return where(schema.mLastInsert, "<=", value);
	}

	@NonNull
	public ModelHolder_Selector mLastInsertLt(long value) {
		return where(schema.mLastInsert, "<", value);
	}

	@NonNull
	public ModelHolder_Selector mLastInsertNotEq(long value) {
		return where(schema.mLastInsert, "<>", value);
	}

	@NonNull
	public ModelHolder_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mLastInsert, values);
	}

	@NonNull
	public final ModelHolder_Selector mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

	@NonNull
	public ModelHolder_Selector orderByMIdAsc() {
		return orderBy(schema.mId.orderInAscending());
	}

	@NonNull
	public ModelHolder_Selector orderByMIdDesc() {
		return orderBy(schema.mId.orderInDescending());
	}

	@NonNull
	public ModelHolder_Selector orderByMLastInsertAsc() {
		return orderBy(schema.mLastInsert.orderInAscending());
	}

	@NonNull
	public ModelHolder_Selector orderByMLastInsertDesc() {
		return orderBy(schema.mLastInsert.orderInDescending());
	}

	@Nullable
	public Double avgByMLastInsert() {
		// An SQL aggregate returns one row even when no rows match, with NULL in column 0, which
		// comes back here as null; otherwise the average is read as a double, e.g. 3.5 for stored
		// values 3 and 4.
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
		try {
			cursor.moveToFirst();
			return (cursor.isNull(0) ? null : cursor.getDouble(0));
		}
		finally {
			cursor.close();
		}
	}

	@Nullable
	public Long maxByMLastInsert() {
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
		try {
			cursor.moveToFirst();
			// MAX and MIN read their result through the column's own getFromCursor, which uses
			// getLong; for stored values 3 and 4 they return 4 and 3.
			return (cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0));
		}
		finally {
			cursor.close();
		}
	}

	@Nullable
	public Long minByMLastInsert() {
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
		try {
			cursor.moveToFirst();
			return (cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0));
		}
		finally {
			cursor.close();
		}
	}

	@Nullable
	public Long sumByMLastInsert() {
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
		try {
			cursor.moveToFirst();
			// SUM is read directly with getLong, e.g. 7 for values 3 and 4; the finally block
			// closes the cursor on every path, including when reading throws.
			return (cursor.isNull(0) ? null : cursor.getLong(0));
		}
		finally {
			cursor.close();
		}
	}
}
