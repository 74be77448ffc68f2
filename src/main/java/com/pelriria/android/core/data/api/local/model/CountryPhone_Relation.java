/*
 * Builds filtered, ordered views of the CountryPhone table on an Rx connection, and hands them to
 * the selector, updater and deleter objects it creates from itself. Each predicate method turns a
 * comparison on __id or __last_insert into a superclass where, whereBetween or in call. Each
 * returns the relation type, so calls chain. upsertWithoutTransaction writes a model by first
 * trying an update keyed on its id. It takes the insert path only when that update is skipped or
 * changes no row.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CountryPhone_Relation extends
		RxRelation<CountryPhone, CountryPhone_Relation> {
	/**
	 * Every condition takes its column definitions from this schema. The copy constructor reads it
	 * back through getSchema, so a clone targets the same table and alias.
	 */
	final CountryPhone_Schema schema;

	public CountryPhone_Relation(RxOrmaConnection conn, CountryPhone_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	public CountryPhone_Relation mIdBetween(long mId0, long mId1) {
		return whereBetween(schema.mId, mId0, mId1);
	}

	public CountryPhone_Relation(CountryPhone_Relation 
			other) {
		super(other);
		schema = other.getSchema();
	}

	public CountryPhone_Relation mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public CountryPhone_Relation mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public CountryPhone_Relation mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public CountryPhone_Relation mIdIn(@NonNull Collection < Long > mId) {
		// Passing false builds a plain IN test. The NotIn variants pass true over the same kind of
		// collection to negate it.
		return in(false, schema.mId, mId);
	}

	public final CountryPhone_Relation mIdIn(@NonNull Long... mId) {
		// Varargs are wrapped with Arrays.asList and routed through the collection overload, so
		// mIdIn(3L, 5L) gives the same condition as a list holding 3 and 5.
		return mIdIn(Arrays.asList(mId));
	}

	public CountryPhone_Relation mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public CountryPhone_Relation mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public CountryPhone_Relation mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	public CountryPhone_Relation mIdNotIn(@NonNull Collection < Long > mId) {
		return in(true, schema.mId, mId);
	}

	public final CountryPhone_Relation mIdNotIn(@NonNull Long... mId) {
		return mIdNotIn(Arrays.asList(mId));
	}

	public CountryPhone_Relation mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
		// Both bounds go to whereBetween in the order given. For example, 100 and 200 matches
		// __last_insert values from 100 to 200 inclusive, as SQL BETWEEN does.
		return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
	}

	public CountryPhone_Relation mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public CountryPhone_Relation mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public CountryPhone_Relation mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public CountryPhone_Relation mLastInsertIn(@NonNull Collection < Long > mLastInsert) {
		return in(false, schema.mLastInsert, mLastInsert);
	}

	public final CountryPhone_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
		return mLastInsertIn(Arrays.asList(mLastInsert));
	}

	public CountryPhone_Relation mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public CountryPhone_Relation mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public CountryPhone_Relation mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	public CountryPhone_Relation mLastInsertNotIn(@NonNull Collection < Long > mLastInsert) {
		return in(true, schema.mLastInsert, mLastInsert);
	}

	public final CountryPhone_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
		return mLastInsertNotIn(Arrays.asList(mLastInsert));
	}

	public CountryPhone_Relation orderByMIdAsc() {
		return orderBy(schema.mId.orderInAscending());
	}

	public CountryPhone_Relation orderByMIdDesc() {
		return orderBy(schema.mId.orderInDescending());
	}

	public CountryPhone_Relation orderByMLastInsertAsc() {
		return orderBy(schema.mLastInsert.orderInAscending());
	}

	public CountryPhone_Relation orderByMLastInsertDesc() {
		return orderBy(schema.mLastInsert.orderInDescending());
	}

	@CheckResult
	@NonNull
	public CountryPhone reload(@NonNull CountryPhone model) {
		// Looks the row up again by the model's primary key through a fresh selector built from
		// this relation, so the result reflects what is stored, not the passed object.
		return selector().mIdEq(model.getId()).value();
	}

	public CountryPhone_Deleter deleter() {
		return new CountryPhone_Deleter(this);
	}

	public CountryPhone_Selector selector() {
		return new CountryPhone_Selector(this);
	}

	@NonNull
	@Override
	public CountryPhone_Schema getSchema() {
		return schema;
	}

	public CountryPhone_Updater updater() {
		return new CountryPhone_Updater(this);
	}

	@Override
	@NonNull
	public CountryPhone upsertWithoutTransaction(@NonNull CountryPhone model) {
		// Only the three data columns go into these values and __id is never put. The update below
		// therefore matches the row by id without touching its key.
		ContentValues _contentValues_ = new ContentValues();
		_contentValues_.put("`__last_insert`", model.getLastInsert());
		_contentValues_.put("`code`", model.getCode() != null ? model.getCode() : null);
		_contentValues_.put("`mask`", model.getMask() != null ? model.getMask() : null);

		// An id of 0 skips the update entirely. With id 7 but no row 7, the update reports 0 rows
		// and control still drops to the else branch.
		if (model.getId() != 0
				&& updater().mIdEq(model.getId()).putAll(_contentValues_).execute() != 0) {
			// Reads the updated row back so the caller gets the stored values rather than the
			// model that was passed in.
			return selector().mIdEq(model.getId()).value();
		} else {
			// Otherwise the same values go to the connection together with this schema, and the id
			// that comes back is used to fetch the model returned to the caller.
			long id = conn.s(schema, _contentValues_, 0);
			return conn.g(schema, id);
		}
	}

	@Override
	public CountryPhone_Relation clone() {
		// Copies through the copy constructor, which keeps the schema.
		return new CountryPhone_Relation(this);
	}
}
