/*
 * Queries and writes ParkingAndCancellationPolicy rows through Orma's Rx relation, and is the
 * source from which selectors, updaters and deleters are built; each is constructed from this
 * relation, so each carries the same schema. The filter methods add mId, mId1 and mLastInsert
 * clauses and the orderBy methods add sort terms, all through inherited helpers that return the
 * relation typed as this class, so calls chain. upsertWithoutTransaction writes one model by first
 * trying an update by id and falling back to an insert, then reads the stored row back; reload
 * also reads by id. upsertWithoutTransaction starts no transaction of its own.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndCancellationPolicy_Relation extends RxRelation<ParkingAndCancellationPolicy, ParkingAndCancellationPolicy_Relation> {

	/**
	 * Column metadata shared by the filters, the order methods, the upsert's insert, and every
	 * selector, updater and deleter built here.
	 */
	final ParkingAndCancellationPolicy_Schema schema;

	public ParkingAndCancellationPolicy_Relation(RxOrmaConnection conn, ParkingAndCancellationPolicy_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	@Override
	@NonNull
	public ParkingAndCancellationPolicy_Schema getSchema() {
		return schema;
	}

	/**
	 * Copy constructor behind clone; the copy keeps the source's schema.
	 */
	public ParkingAndCancellationPolicy_Relation(ParkingAndCancellationPolicy_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	@Override
	public ParkingAndCancellationPolicy_Relation clone() {
		return new ParkingAndCancellationPolicy_Relation(this);
	}

	/**
	 * Each call builds a new selector from this relation; deleter and updater below work the same
	 * way.
	 */
	@Override
	@NonNull
	public ParkingAndCancellationPolicy_Selector selector() {
		return new ParkingAndCancellationPolicy_Selector(this);
	}

	@Override
	@NonNull
	public ParkingAndCancellationPolicy_Deleter deleter() {
		return new ParkingAndCancellationPolicy_Deleter(this);
	}

	@Override
	@NonNull
	public ParkingAndCancellationPolicy_Updater updater() {
		return new ParkingAndCancellationPolicy_Updater(this);
	}

	@Override
	@NonNull
	public ParkingAndCancellationPolicy upsertWithoutTransaction(@NonNull ParkingAndCancellationPolicy model) {
		// Only the last-insert value and the model1 and model2 columns are written; the id column
		// is left out, so an inserted row gets whatever id the database assigns rather than
		// model.getId().
		final ContentValues values = new ContentValues();
		values.put("`__last_insert`", model.getLastInsert());
		values.put("`model1`", model.getId1() != null ? model.getId1() : null);
		values.put("`model2`", model.getId2() != null ? model.getId2() : null);
		// The && short-circuits, so an id of 0 skips the update and goes straight to the insert.
		// Otherwise the count of changed rows decides: a model with id 7 and no row 7 updates
		// nothing, gets 0, and falls through to the insert.
		if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
			// Reads the row back after the update, so the returned object holds what the database
			// stored rather than the caller's instance.
			return selector().mIdEq(model.getId()).value();
		}
		else {
			// insert a new row, then read it back by its row id
			final long insertedRowId = conn.insert(schema, values, 0);
			return conn.findByRowId(schema, insertedRowId);
		}
	}

	public ParkingAndCancellationPolicy_Relation mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}
	public ParkingAndCancellationPolicy_Relation mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}
	public ParkingAndCancellationPolicy_Relation mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}
	public ParkingAndCancellationPolicy_Relation mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}
	public ParkingAndCancellationPolicy_Relation mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}
	public ParkingAndCancellationPolicy_Relation mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}
	/**
	 * Inclusive range, as SQL BETWEEN is: (3, 5) keeps ids 3, 4 and 5.
	 */
	public ParkingAndCancellationPolicy_Relation mIdBetween(long lower, long upper) {
		return whereBetween(schema.mId, lower, upper);
	}

	public ParkingAndCancellationPolicy_Relation mIdIn(@NonNull Collection<Long> values) {
		return in(false, schema.mId, values);
	}

	/**
	 * The varargs form delegates through Arrays.asList; a null array throws NullPointerException.
	 */
	public final ParkingAndCancellationPolicy_Relation mIdIn(@NonNull Long... values) {
		return mIdIn(Arrays.asList(values));
	}

	/**
	 * The true flag turns the in helper's clause into NOT IN.
	 */
	public ParkingAndCancellationPolicy_Relation mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}

	public final ParkingAndCancellationPolicy_Relation mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_Relation mId1Eq(@NonNull String mId1) {
		return where(schema.mId1, "=", mId1);
	}
	/**
	 * The argument is a LIKE pattern: % and _ are wildcards, and SQLite's default LIKE ignores
	 * ASCII case, so "ab%" matches "ABC".
	 */
	public ParkingAndCancellationPolicy_Relation mId1Like(@NonNull String mId1) {
		return where(schema.mId1, "LIKE", mId1);
	}
	public ParkingAndCancellationPolicy_Relation mId1NotLike(@NonNull String mId1) {
		return where(schema.mId1, "NOT LIKE", mId1);
	}
	/**
	 * GLOB uses * and ? and is case-sensitive, so "ab*" matches "abc" but not "ABC".
	 */
	public ParkingAndCancellationPolicy_Relation mId1Glob(@NonNull String mId1) {
		return where(schema.mId1, "GLOB", mId1);
	}
	public ParkingAndCancellationPolicy_Relation mId1NotGlob(@NonNull String mId1) {
		return where(schema.mId1, "NOT GLOB", mId1);
	}
	public ParkingAndCancellationPolicy_Relation mId1NotEq(@NonNull String mId1) {
		return where(schema.mId1, "<>", mId1);
	}
	public ParkingAndCancellationPolicy_Relation mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}
	public ParkingAndCancellationPolicy_Relation mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}
	public ParkingAndCancellationPolicy_Relation mId1Gt(@NonNull String mId1) {
		return where(schema.mId1, ">", mId1);
	}
	public ParkingAndCancellationPolicy_Relation mId1Ge(@NonNull String mId1) {
		return where(schema.mId1, ">=", mId1);
	}
	/**
	 * Use this to find NULL mId1 values; mId1Eq needs a non-null argument, and = never matches
	 * NULL in SQL.
	 */
	public ParkingAndCancellationPolicy_Relation mId1IsNull() {
		return where(schema.mId1, " IS NULL");
	}

	public ParkingAndCancellationPolicy_Relation mId1IsNotNull() {
		return where(schema.mId1, " IS NOT NULL");
	}

	public ParkingAndCancellationPolicy_Relation mId1In(@NonNull Collection<String> values) {
		return in(false, schema.mId1, values);
	}

	public final ParkingAndCancellationPolicy_Relation mId1In(@NonNull String... values) {
		return mId1In(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_Relation mId1NotIn(@NonNull Collection<String> values) {
		return in(true, schema.mId1, values);
	}

	public final ParkingAndCancellationPolicy_Relation mId1NotIn(@NonNull String... values) {
		return mId1NotIn(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_Relation mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}
	public ParkingAndCancellationPolicy_Relation mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}
	public ParkingAndCancellationPolicy_Relation mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}
	public ParkingAndCancellationPolicy_Relation mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}
	public ParkingAndCancellationPolicy_Relation mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}
	public ParkingAndCancellationPolicy_Relation mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}
	public ParkingAndCancellationPolicy_Relation mLastInsertBetween(long lower, long upper) {
		return whereBetween(schema.mLastInsert, lower, upper);
	}

	public ParkingAndCancellationPolicy_Relation mLastInsertIn(@NonNull Collection<Long> values) {
		return in(false, schema.mLastInsert, values);
	}

	public final ParkingAndCancellationPolicy_Relation mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}

	public ParkingAndCancellationPolicy_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mLastInsert, values);
	}

	public final ParkingAndCancellationPolicy_Relation mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

	/**
	 * Each orderBy call appends a sort term, so earlier calls take precedence:
	 * orderByMId1Asc().orderByMIdDesc() sorts by mId1 and breaks ties by descending mId.
	 */
	public ParkingAndCancellationPolicy_Relation orderByMId1Asc() {
		return orderBy(schema.mId1.orderInAscending());
	}

	public ParkingAndCancellationPolicy_Relation orderByMId1Desc() {
		return orderBy(schema.mId1.orderInDescending());
	}

	public ParkingAndCancellationPolicy_Relation orderByMIdAsc() {
		return orderBy(schema.mId.orderInAscending());
	}

	public ParkingAndCancellationPolicy_Relation orderByMIdDesc() {
		return orderBy(schema.mId.orderInDescending());
	}

	public ParkingAndCancellationPolicy_Relation orderByMLastInsertAsc() {
		return orderBy(schema.mLastInsert.orderInAscending());
	}

	public ParkingAndCancellationPolicy_Relation orderByMLastInsertDesc() {
		return orderBy(schema.mLastInsert.orderInDescending());
	}

	@CheckResult
	@NonNull
	public ParkingAndCancellationPolicy reload(@NonNull ParkingAndCancellationPolicy model) {
		return selector().mIdEq(model.getId()).value();
	}

}
