/*
 * Represents a queryable, chainable set of Voucher rows on an Rx Orma connection, filtered and
 * ordered by mId and mLastInsert. From the same relation it creates the matching selector, updater
 * and deleter, and it implements the upsert that writes a Voucher together with its picture. An
 * upsert first upserts the MediaField through MediaField_Relation, then stores that field's id in
 * the slug column next to name and __last_insert, then either updates the row with the item's id
 * or inserts a new one. reload reads one row back by id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class Voucher_Relation extends RxRelation<Voucher, Voucher_Relation> {
	final Voucher_Schema schema;

	public Voucher_Relation(RxOrmaConnection conn, Voucher_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	public Voucher_Relation mIdIn(@NonNull Collection<Long> mId) {
		return in(false, schema.mId, mId);
	}

	public Voucher_Relation mIdNotIn(@NonNull Collection<Long> mId) {
		return in(true, schema.mId, mId);
	}

	public Voucher_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
		return in(false, schema.mLastInsert, mLastInsert);
	}

	public Voucher_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
		return in(true, schema.mLastInsert, mLastInsert);
	}

	@NonNull
	@Override
	public Voucher_Schema getSchema() {
		return schema;
	}


	public final Voucher_Relation mIdIn(@NonNull Long... mId) {
		return mIdIn(Arrays.asList(mId));
	}

	public final Voucher_Relation mIdNotIn(@NonNull Long... mId) {
		return mIdNotIn(Arrays.asList(mId));
	}

	public final Voucher_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
		return mLastInsertIn(Arrays.asList(mLastInsert));
	}

	public final Voucher_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
		return mLastInsertNotIn(Arrays.asList(mLastInsert));
	}

	@NonNull
	@Override
	public Voucher upsertWithoutTransaction(@NonNull Voucher item) {
		// Column names are backquoted because they are passed as raw SQL identifiers, such as
		// __last_insert.
		ContentValues map = new ContentValues();
		map.put("`__last_insert`", item.getLastInsert());
		// The picture field is upserted first so its id exists before this row refers to it; when
		// there is no picture the column is set to null.
		map.put("`slug`", item.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(item.getPictureField()).getId() : null);
		map.put("`name`", item.getName() != null ? item.getName() : null);

		// The update runs only for a non-zero id and counts as done only if it touched a row; for
		// example, an item with id 0, or with id 5 when no row 5 exists, falls through to the
		// insert below.
		if (item.getId() != 0 && updater().mIdEq(item.getId()).putAll(map).execute() != 0) {
			// The row is read back by id so the returned Voucher holds what was stored, not the
			// caller's object.
			item = selector().mIdEq(item.getId()).value();
			return item;
		}
		// The map has no id entry, so the inserted row's id is not taken from the item; the new
		// row is fetched by the returned row id.
		long id = conn.insert(schema, map, 0);
		return conn.findByRowId(schema, id);
	}

	public Voucher_Relation(Voucher_Relation other) {
		super(other);
		schema = other.getSchema();
	}

	@NonNull
	@Override
	public Voucher_Deleter deleter() {
		return new Voucher_Deleter(this);
	}

	@NonNull
	@Override
	public Voucher_Selector selector() {
		return new Voucher_Selector(this);
	}

	@NonNull
	@Override
	public Voucher_Updater updater() {
		return new Voucher_Updater(this);
	}

	@Override
	public Voucher_Relation clone() {
		return new Voucher_Relation(this);
	}

	public Voucher_Relation mIdBetween(long a, long b) {
		return whereBetween(schema.mId, a, b);
	}

	public Voucher_Relation mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public Voucher_Relation mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public Voucher_Relation mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public Voucher_Relation mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public Voucher_Relation mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public Voucher_Relation mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	public Voucher_Relation mLastInsertBetween(long a, long b) {
		return whereBetween(schema.mLastInsert, a, b);
	}

	public Voucher_Relation mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public Voucher_Relation mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public Voucher_Relation mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public Voucher_Relation mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public Voucher_Relation mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public Voucher_Relation mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}


	/**
	 * Ordering methods add to the relation and return it, so they can follow filter calls in the
	 * same chain.
	 */
	public Voucher_Relation orderByMIdAsc() {
		return orderBy(schema.mId.orderInAscending());
	}

	public Voucher_Relation orderByMIdDesc() {
		return orderBy(schema.mId.orderInDescending());
	}

	public Voucher_Relation orderByMLastInsertAsc() {
		return orderBy(schema.mLastInsert.orderInAscending());
	}

	public Voucher_Relation orderByMLastInsertDesc() {
		return orderBy(schema.mLastInsert.orderInDescending());
	}

	/**
	 * Reads the row with the same id back from the database; the argument itself is not changed.
	 */
	@CheckResult
	@NonNull
	public Voucher reload(@NonNull Voucher item) {
		return selector().mIdEq(item.getId()).value();
	}

}
