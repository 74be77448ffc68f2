/*
 * Serves as the Rx query root for the PaymentMethodConfiguration table. It filters and orders by
 * the id and last-insert columns, and creates the table's selector, deleter and updater from
 * itself. Its upsert builds the row's column values, first upserting the logo through a MediaField
 * relation on the same connection and storing that row's id. It then tries an update by id and
 * falls back to an insert. Every filter and order method returns what Orma's in, where,
 * whereBetween or orderBy give back, so calls chain.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodConfiguration_Relation extends
		RxRelation<PaymentMethodConfiguration, PaymentMethodConfiguration_Relation> {
	/**
	 * Holds the column objects used by the filters, the order methods and the insert in
	 * upsertWithoutTransaction.
	 */
	final PaymentMethodConfiguration_Schema schema;

	public PaymentMethodConfiguration_Relation(PaymentMethodConfiguration_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	public PaymentMethodConfiguration_Relation(RxOrmaConnection conn,
			PaymentMethodConfiguration_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	@Override
	public PaymentMethodConfiguration_Relation clone() {
		// Goes through the copy constructor, so the clone keeps the same schema reference.
		return new PaymentMethodConfiguration_Relation(this);
	}

	@Override
	@NonNull
	public PaymentMethodConfiguration_Schema getSchema() {
		return schema;
	}

	@Override
	@NonNull
	public PaymentMethodConfiguration_Selector selector() {
		// Selector, deleter and updater are each constructed from this relation and take its
		// schema from it.
		return new PaymentMethodConfiguration_Selector(this);
	}

	@Override
	@NonNull
	public PaymentMethodConfiguration_Deleter deleter() {
		return new PaymentMethodConfiguration_Deleter(this);
	}

	@Override
	@NonNull
	public PaymentMethodConfiguration_Updater updater() {
		return new PaymentMethodConfiguration_Updater(this);
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration reload(@NonNull PaymentMethodConfiguration model) {
		// Reads the row again by the model's id with a fresh selector. The stored row is returned,
		// not the object passed in.
		return selector().mIdEq(model.getId()).value();
	}

	@Override
	@NonNull
	public PaymentMethodConfiguration upsertWithoutTransaction(
			@NonNull PaymentMethodConfiguration model) {
		ContentValues values = new ContentValues();
		// Column names are quoted in backticks to match the table's column names exactly.
		values.put("`__last_insert`", model.getLastInsert());
		values.put("`brandCode`", model.getBrandCode() != null ? model.getBrandCode() : null);
		values.put("`name`", model.getName() != null ? model.getName() : null);
		// A null logo field writes NULL. Otherwise the MediaField row is upserted first on the
		// same connection, and only its id is stored here. That write happens as a separate
		// statement before this row's update or insert, and no transaction is opened in this
		// method.
		values.put("`logo`", model.getLogoField() == null ? null : new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getLogoField()).getId());
		// Each list is turned into a single column value by BuiltInSerializers, the same way for
		// countries and currencies.
		values.put("`countries`", BuiltInSerializers.serializeStringCollection(model.getCountries()));
		values.put("`currencies`", BuiltInSerializers.serializeStringCollection(model.getCurrencies()));
		// An id of 0 skips the update and always inserts. A non-zero id tries an update first; if
		// no row has that id, the count is 0 and the code falls through to insert. Example: id 42
		// already stored, the update reports 1 row, and row 42 is read back and returned.
		if (model.getId() != 0L && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
			return selector().mIdEq(model.getId()).value();
		}

		// The values map carries no id column, so the inserted row's id is not taken from the
		// model. The result is read back by the row id that the insert reports.
		final long insertedRowId = conn.insert(schema, values, 0);
		return conn.findByRowId(schema, insertedRowId);
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration_Relation mIdIn(@NonNull Collection<Long> values) {
		// The false flag selects IN; mIdNotIn passes true for NOT IN.
		return in(false, schema.mId, values);
	}

	public final PaymentMethodConfiguration_Relation mIdIn(@NonNull Long... values) {
		// With no arguments this forwards an empty list to the Collection form.
		return mIdIn(Arrays.asList(values));
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration_Relation mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}

	public final PaymentMethodConfiguration_Relation mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	public PaymentMethodConfiguration_Relation mIdBetween(final long min, final long max) {
		// Bounds are handed to whereBetween as given, with no ordering check.
		return whereBetween(schema.mId, min, max);
	}

	public PaymentMethodConfiguration_Relation mIdEq(final long value) {
		return where(schema.mId, "=", value);
	}

	public PaymentMethodConfiguration_Relation mIdNotEq(final long value) {
		return where(schema.mId, "<>", value);
	}

	public PaymentMethodConfiguration_Relation mIdGe(final long value) {
		// Inclusive. mIdGe(3) keeps id 3, while mIdGt(3) below drops it.
		return where(schema.mId, ">=", value);
	}

	public PaymentMethodConfiguration_Relation mIdGt(final long value) {
		return where(schema.mId, ">", value);
	}

	public PaymentMethodConfiguration_Relation mIdLe(final long value) {
		return where(schema.mId, "<=", value);
	}

	public PaymentMethodConfiguration_Relation mIdLt(final long value) {
		return where(schema.mId, "<", value);
	}

	public PaymentMethodConfiguration_Relation orderByMIdAsc() {
		// Adds an ascending sort on the id column to the relation's ordering.
		return orderBy(schema.mId.orderInAscending());
	}

	public PaymentMethodConfiguration_Relation orderByMIdDesc() {
		// Same sort on the id column, highest ids first.
		return orderBy(schema.mId.orderInDescending());
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration_Relation mLastInsertIn(@NonNull Collection<Long> values) {
		// The last-insert filters mirror the id filters above, on schema.mLastInsert.
		return in(false, schema.mLastInsert, values);
	}

	public final PaymentMethodConfiguration_Relation mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}

	@CheckResult
	@NonNull
	public PaymentMethodConfiguration_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mLastInsert, values);
	}

	public final PaymentMethodConfiguration_Relation mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

	public PaymentMethodConfiguration_Relation mLastInsertBetween(final long min, final long max) {
		// Bounds pass unchecked to whereBetween on the last-insert column.
		return whereBetween(schema.mLastInsert, min, max);
	}

	public PaymentMethodConfiguration_Relation mLastInsertEq(final long value) {
		return where(schema.mLastInsert, "=", value);
	}

	public PaymentMethodConfiguration_Relation mLastInsertNotEq(final long value) {
		return where(schema.mLastInsert, "<>", value);
	}

	public PaymentMethodConfiguration_Relation mLastInsertGe(final long value) {
		return where(schema.mLastInsert, ">=", value);
	}

	public PaymentMethodConfiguration_Relation mLastInsertGt(final long value) {
		return where(schema.mLastInsert, ">", value);
	}

	public PaymentMethodConfiguration_Relation mLastInsertLe(final long value) {
		return where(schema.mLastInsert, "<=", value);
	}

	public PaymentMethodConfiguration_Relation mLastInsertLt(final long value) {
		return where(schema.mLastInsert, "<", value);
	}

	public PaymentMethodConfiguration_Relation orderByMLastInsertAsc() {
		// Sorts by the last-insert column, smallest values first.
		return orderBy(schema.mLastInsert.orderInAscending());
	}

	public PaymentMethodConfiguration_Relation orderByMLastInsertDesc() {
		// Sorts by the last-insert column, largest values first.
		return orderBy(schema.mLastInsert.orderInDescending());
	}
}
