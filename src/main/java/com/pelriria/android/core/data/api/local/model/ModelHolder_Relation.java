/*
 * Builds chainable conditions and orderings over the ModelHolder table for the `__id` and
 * `__last_insert` columns, and hands out selector, deleter and updater objects that start from the
 * current relation. Every helper reads its column definition from the schema field set in the
 * constructors. upsertWithoutTransaction ties these together: it writes through updater() and
 * reads back through selector(), and goes through the connection to insert when no row was
 * updated.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ModelHolder_Relation extends RxRelation<ModelHolder, ModelHolder_Relation> {
	/**
	 * Column definitions used by every helper; the copy constructor takes this from the source
	 * relation's getSchema(), so copies made by clone() share the same schema object.
	 */
	final ModelHolder_Schema schema;

	public ModelHolder_Relation(@NonNull RxOrmaConnection conn, @NonNull ModelHolder_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	public ModelHolder_Relation(@NonNull ModelHolder_Relation relation) {
		super(relation);
		this.schema = (ModelHolder_Schema) relation.getSchema();
	}

	@Override
	public ModelHolder_Relation clone() {
		return new ModelHolder_Relation(this);
	}

	@Override
	@NonNull
	public ModelHolder_Schema getSchema() {
		return schema;
	}

	@Override
	@NonNull
	public ModelHolder_Selector selector() {
		// Each of selector(), deleter() and updater() hands this relation to the new object's
		// constructor; the selector constructor takes its schema from it.
		return new ModelHolder_Selector(this);
	}

	@Override
	@NonNull
	public ModelHolder_Deleter deleter() {
		return  new ModelHolder_Deleter(this);
	}

	@Override
	@NonNull
	public ModelHolder_Updater updater() {
		return new ModelHolder_Updater(this);
	}

	@NonNull
	public ModelHolder_Relation mIdBetween(long f1, long f2) {
		// Each condition helper below adds one comparison on a column through the inherited where,
		// whereBetween or in, and returns this relation type so calls can be chained, e.g.
		// mIdGe(10).mIdLt(20).
		return whereBetween(schema.mId, f1, f2);
	}

	@NonNull
	public ModelHolder_Relation mIdEq(long value) {
		return where(schema.mId, "=", value);
	}

	@NonNull
	public ModelHolder_Relation mIdGe(long value) {
		return where(schema.mId, ">=", value);
	}

	@NonNull
	public ModelHolder_Relation mIdGt(long value) {
		return where(schema.mId, ">", value);
	}

	@NonNull
	public ModelHolder_Relation mIdIn(@NonNull Collection<Long> values) {
		// The boolean passed to in is false for the In helpers and true for the NotIn helpers; the
		// varargs overloads only wrap their arguments with Arrays.asList.
		return in(false, schema.mId, values);
	}

	@NonNull
	public final ModelHolder_Relation mIdIn(@NonNull Long... values) {
		return mIdIn(Arrays.asList(values));
	}

	@NonNull
	public ModelHolder_Relation mIdLe(long value) {
		return where(schema.mId, "<=", value);
	}

	@NonNull
	public ModelHolder_Relation mIdLt(long value) {
		return where(schema.mId, "<", value);
	}

	@NonNull
	public ModelHolder_Relation mIdNotEq(long value) {
		return where(schema.mId, "<>", value);
	}

	@NonNull
	public ModelHolder_Relation mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}

	@NonNull
	public final ModelHolder_Relation mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	@NonNull
	public ModelHolder_Relation mLastInsertBetween(long f1, long f2) {
		return whereBetween(schema.mLastInsert, f1, f2);
	}

	@NonNull
	public ModelHolder_Relation mLastInsertEq(long value) {
		return where(schema.mLastInsert, "=", value);
	}

	@NonNull
	public ModelHolder_Relation mLastInsertGe(long value) {
		return where(schema.mLastInsert, ">=", value);
	}

	@NonNull
	public ModelHolder_Relation mLastInsertGt(long value) {
		return where(schema.mLastInsert, ">", value);
	}

	@NonNull
	public ModelHolder_Relation mLastInsertIn(@NonNull Collection<Long> values) {
		return in(false, schema.mLastInsert, values);
	}

	@NonNull
	public final ModelHolder_Relation mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}

	@NonNull
	public ModelHolder_Relation mLastInsertLe(long value) {
		return where(schema.mLastInsert, "<=", value);
	}

	@NonNull
	public ModelHolder_Relation mLastInsertLt(long value) {
		return where(schema.mLastInsert, "<", value);
	}

	@NonNull
	public ModelHolder_Relation mLastInsertNotEq(long value) {
		return where(schema.mLastInsert, "<>", value);
	}

	@NonNull
	public ModelHolder_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mLastInsert, values);
	}

	@NonNull
	public final ModelHolder_Relation mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

	@NonNull
	public ModelHolder_Relation orderByMIdAsc() {
		// Ordering helpers build the ascending or descending term from the column definition and
		// pass it to the inherited orderBy.
		return orderBy(schema.mId.orderInAscending());
	}

	@NonNull
	public ModelHolder_Relation orderByMIdDesc() {
		return orderBy(schema.mId.orderInDescending());
	}

	@NonNull
	public ModelHolder_Relation orderByMLastInsertAsc() {
		return orderBy(schema.mLastInsert.orderInAscending());
	}

	@NonNull
	public ModelHolder_Relation orderByMLastInsertDesc() {
		return orderBy(schema.mLastInsert.orderInDescending());
	}

	/**
	 * Reloads the model object from the database by its id.
	 */
	@SuppressWarnings("ConstantConditions")
	@CheckResult
	@NonNull
	public ModelHolder reload(@NonNull ModelHolder model) {
		// Looks up a fresh copy by the model's id through a new selector; the passed model itself
		// is not changed.
		return selector().mIdEq(model.getId()).value();
	}

	@NonNull
	@Override
	public ModelHolder upsertWithoutTransaction(@NonNull ModelHolder model) {
		// Column names here are backtick-quoted like those in the schema's SQL, and `__id` is left
		// out, so the update never changes the primary key.
		ContentValues values = new ContentValues();

		// model.mLastInsert
		values.put("`__last_insert`", model.getLastInsert());

		// model.mName
		values.put("`name`", model.getName());

		// model.mReservationId
		values.put("`reservationId`", model.getReservationId());

		// model.mKey
		if (model.getKey() != null) {
			values.put("`key`", model.getKey());
		}
		else {
			// Putting an explicit null instead of omitting the key makes an update clear a stored
			// key when the model's key is null.
			values.put("`key`", (String)null);
		}

		// first, try to update a given model
		if (model.getId() != 0
				&& updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
			// Reached only when the id is non-zero and the update touched at least one row; an id
			// of 0 skips the update, and a non-zero id with no matching row, e.g. 42 after that
			// row was deleted, falls through to the insert below. The row is read back so the
			// returned object reflects what is stored.
			return selector().mIdEq(model.getId()).value();
		}

		// if not, insert it
		long id = conn.s(schema, values, 0);
		// The id returned by conn.s for this schema and these values is passed straight to conn.g
		// to produce the returned model.
		return conn.g(schema, id);
	}

}
