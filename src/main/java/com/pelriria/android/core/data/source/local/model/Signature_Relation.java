/*
 * Provides the Rx relation for Signature rows: filters and ordering on mId and mLastInsert,
 * factories for a deleter, selector and updater bound to this relation, and an upsert. The upsert
 * copies each stored field into ContentValues, tries an update by id first and falls back to an
 * insert, then reads the stored row back. reload re-reads a model by its id through selector().
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("dangling-javadoc")
public class Signature_Relation extends RxRelation<Signature, Signature_Relation> {
	/**
	 * The filter, ordering and upsert code reads its columns from this schema.
	 */
	final Signature_Schema schema;

	public Signature_Relation(@NonNull RxOrmaConnection conn, @NonNull Signature_Schema schema) {
		super(conn);
		this.schema = schema;
	}

    /** mId IN (?) */
    @NonNull
    public Signature_Relation mIdIn(@NonNull Collection<Long> mId) {
        // The boolean passed to in chooses IN for false and NOT IN for true.
        return in(false, schema.mId, mId);
    }
    /** mId NOT IN (?) */
    @NonNull
    public Signature_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    /** mLastInsert IN (?) */
    @NonNull
    public Signature_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    /** mLastInsert NOT IN (?) */
    @NonNull
    public Signature_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    @NonNull
    public Signature_Schema getSchema() {
        return schema;
    }


    @NonNull
    public final Signature_Relation mIdIn(@NonNull Long... mId) {
        // Each varargs overload converts its arguments with Arrays.asList and calls the matching
        // Collection version.
        return mIdIn(Arrays.asList(mId));
    }

    @NonNull
    public final Signature_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    @NonNull
    public final Signature_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    @NonNull
    public final Signature_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

	@Override
	@NonNull
	public Signature upsertWithoutTransaction(@NonNull Signature model) {
        // Keys are backtick-quoted column names. A null field is written as null, so an update
        // clears that column instead of leaving its old value.
        ContentValues __cvs = new ContentValues();
        Signature_Relation __relation = this;
        Signature_Schema __schema = schema;

        // No id key is put into the values, so an insert always gets its id from the database.
        __cvs.put("`__last_insert`", model.getLastInsert());
        // location is serialized through LatLngStaticAdapter and date through
        // BuiltInSerializers.serializeDate. The other fields are stored as they are.
        __cvs.put("`location`", (model.getLocation() != null) ? LatLngStaticAdapter.serialize(model.getLocation()) : null);
        __cvs.put("`latitude`", (model.getLatitude() != null) ? model.getLatitude() : null);
        __cvs.put("`longitude`", (model.getLongitude() != null) ? model.getLongitude() : null);
        __cvs.put("`present`", (model.getPresent() != null) ? model.getPresent() : null);
        __cvs.put("`picture`", (model.getPicture() != null) ? model.getPicture() : null);
        __cvs.put("`date`", (model.getDate() != null) ? BuiltInSerializers.serializeDate(model.getDate()) : null);
        // An id of 0 skips the update and goes straight to insert. For example, with id 5, if the
        // update changes one row the stored row 5 is selected and returned. If no row 5 exists,
        // the update returns 0 and the code inserts a new row.
        if (model.getId() != 0 && __relation.updater().mIdEq(model.getId()).putAll(__cvs).execute() != 0) {
            return __relation.selector().mIdEq(model.getId()).value();
        }
        // The row id returned by the insert is used to load and return the stored record.
        final long __id = conn.insert(__schema, __cvs, 0);
        return conn.findByRowId(__schema, __id);
    }
	public Signature_Relation(@NonNull Signature_Relation relation) {
		// The copy takes its schema from the source relation.
		super(relation);
		schema = relation.getSchema();
	}

	@NonNull
    @Override
    public Signature_Deleter deleter() {
        // The deleter, selector and updater are built from this relation rather than from the
        // connection.
        return new Signature_Deleter(this);
    }

	@NonNull
    @Override
    public Signature_Selector selector() {
        return new Signature_Selector(this);
    }

	@NonNull
    @Override
    public Signature_Updater updater() {
        return new Signature_Updater(this);
    }

	@Override
	public Signature_Relation clone() {
		// clone goes through the copy constructor, so the copy keeps the same schema.
		return new Signature_Relation(this);
	}

    public Signature_Relation mIdBetween(long start, long end) {
        // The range bounds go to whereBetween unchanged.
        return whereBetween(schema.mId, start, end);
    }

    public Signature_Relation mIdEq(long mId) {
        // Each comparison filter passes its operator as a string, with "<>" for not equal.
        return where(schema.mId, "=", mId);
    }

    public Signature_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Signature_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Signature_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Signature_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Signature_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Signature_Relation mLastInsertBetween(long start, long end) {
        // These filters apply the same operators to the mLastInsert column.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Signature_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Signature_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Signature_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Signature_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Signature_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Signature_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Signature_Relation orderByMIdAsc() {
        // Ordering uses the schema column's ascending or descending order term.
        return orderBy(schema.mId.orderInAscending());
    }

    public Signature_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Signature_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Signature_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Signature reload(@NonNull Signature model) {
        // reload depends only on the model's id and ignores its other fields, returning whatever
        // selector().value() yields for that id.
        return selector().mIdEq(model.getId()).value();
    }
}
