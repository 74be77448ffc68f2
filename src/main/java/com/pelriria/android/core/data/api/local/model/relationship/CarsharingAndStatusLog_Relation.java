/*
 * Entry point for querying and storing CarsharingAndStatusLog rows through Orma's reactive
 * connection. Column methods add conditions and orderBy methods add sort keys, each taking its
 * column from the held schema. selector(), deleter() and updater() each hand this relation to a
 * new selector, deleter or updater that runs the work. reload and upsertWithoutTransaction build
 * on these. reload reads a row back by id, and upsert tries an update by id before falling back to
 * an insert.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/** Query expressions and finishers */
public class CarsharingAndStatusLog_Relation extends RxRelation<CarsharingAndStatusLog, CarsharingAndStatusLog_Relation> {
	
	/**
	 * Read by every column and order method. It is also handed on through getSchema() to the
	 * deleter built from this relation.
	 */
	final CarsharingAndStatusLog_Schema schema;
	/**
	 * Copy constructor used by clone. It keeps the source's schema next to the state copied by the
	 * superclass.
	 */
	public CarsharingAndStatusLog_Relation(CarsharingAndStatusLog_Relation that) {
	    super(that);
	    schema = that.getSchema();
	}

	@Override
	public CarsharingAndStatusLog_Relation clone() {
	    return new CarsharingAndStatusLog_Relation(this);
	}

	public CarsharingAndStatusLog_Relation(RxOrmaConnection conn, CarsharingAndStatusLog_Schema schema) {
		super(conn);
		this.schema = schema;
	}
	
	@NonNull
	@Override
	public CarsharingAndStatusLog_Schema getSchema() {
		return schema;
	}
	
	/**
	 * Each call constructs a new object from this relation. reload and upsertWithoutTransaction
	 * call selector() and updater() afresh on each use.
	 */
	@NonNull
	@Override
	public CarsharingAndStatusLog_Selector selector() {
		return new CarsharingAndStatusLog_Selector(this);
	}
	
	@NonNull
	@Override
	public CarsharingAndStatusLog_Deleter deleter() {
		return new CarsharingAndStatusLog_Deleter(this);
	}


    @NonNull
    @Override
	public CarsharingAndStatusLog_Updater updater() {
		return new CarsharingAndStatusLog_Updater(this);
	}

	// columns


	public CarsharingAndStatusLog_Relation mId1Eq(@NonNull String mId1) {
		return where(schema.mId1, "=", mId1);
	}

    public final CarsharingAndStatusLog_Relation mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

	public CarsharingAndStatusLog_Relation mId1In(@NonNull Collection<String> mId1) {
	    return in(false, schema.mId1, mId1);
	}


	public CarsharingAndStatusLog_Relation mId1Le(@NonNull String mId1) {
		return where(schema.mId1, "<=", mId1);
	}
	public CarsharingAndStatusLog_Relation mId1Glob(@NonNull String mId1) {
		return where(schema.mId1, "GLOB", mId1);
	}
	public CarsharingAndStatusLog_Relation mId1Gt(@NonNull String mId1) {
		return where(schema.mId1, ">", mId1);
	}
	public CarsharingAndStatusLog_Relation mId1Ge(@NonNull String mId1) {
		return where(schema.mId1, ">=", mId1);
	}
	public CarsharingAndStatusLog_Relation mId1Lt(@NonNull String mId1) {
		return where(schema.mId1, "<", mId1);
	}
	public CarsharingAndStatusLog_Relation mId1NotEq(@NonNull String mId1) {
		return where(schema.mId1, "<>", mId1);
	}

    public final CarsharingAndStatusLog_Relation mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

	public CarsharingAndStatusLog_Relation mId1NotIn(@NonNull Collection<String> mId1) {
	    return in(true, schema.mId1, mId1);
	}


	public CarsharingAndStatusLog_Relation mId1NotGlob(@NonNull String mId1) {
		return where(schema.mId1, "NOT GLOB", mId1);
	}
	/**
	 * Value-less where overload. Comparisons such as mId1NotEq never match a NULL, so this is the
	 * only way here to select rows whose mId1 is NULL.
	 */
	public CarsharingAndStatusLog_Relation mId1IsNull() {
		return where(schema.mId1, " IS NULL");
	}
	public CarsharingAndStatusLog_Relation mId1NotLike(@NonNull String mId1) {
		return where(schema.mId1, "NOT LIKE", mId1);
	}
	public CarsharingAndStatusLog_Relation mId1Like(@NonNull String mId1) {
		return where(schema.mId1, "LIKE", mId1);
	}
	public CarsharingAndStatusLog_Relation mId1IsNotNull() {
		return where(schema.mId1, " IS NOT NULL");
	}
	public CarsharingAndStatusLog_Relation mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

    public final CarsharingAndStatusLog_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

	public CarsharingAndStatusLog_Relation mIdIn(@NonNull Collection<Long> mId) {
	    return in(false, schema.mId, mId);
	}


	public CarsharingAndStatusLog_Relation mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}
	public CarsharingAndStatusLog_Relation mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}
	public CarsharingAndStatusLog_Relation mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}
	public CarsharingAndStatusLog_Relation mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}
	public CarsharingAndStatusLog_Relation mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

    public final CarsharingAndStatusLog_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

	public CarsharingAndStatusLog_Relation mIdNotIn(@NonNull Collection<Long> mId) {
	    return in(true, schema.mId, mId);
	}

	/**
	 * Inclusive bounds given low first. mIdBetween(3, 5) matches 3, 4 and 5, and mIdBetween(5, 3)
	 * matches nothing.
	 */
	public CarsharingAndStatusLog_Relation mIdBetween(long mIdA, long mIdB) {
		return whereBetween(schema.mId, mIdA, mIdB);
	}
	public CarsharingAndStatusLog_Relation mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

    public final CarsharingAndStatusLog_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

	public CarsharingAndStatusLog_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
	    return in(false, schema.mLastInsert, mLastInsert);
	}


	public CarsharingAndStatusLog_Relation mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}
	public CarsharingAndStatusLog_Relation mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}
	public CarsharingAndStatusLog_Relation mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}
	public CarsharingAndStatusLog_Relation mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}
	public CarsharingAndStatusLog_Relation mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

    public final CarsharingAndStatusLog_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

	public CarsharingAndStatusLog_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
	    return in(true, schema.mLastInsert, mLastInsert);
	}


	public CarsharingAndStatusLog_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
		return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
	}

	/**
	 * Each sort method passes the column's ascending or descending term to the inherited orderBy.
	 */
	public CarsharingAndStatusLog_Relation orderByMId1Asc() {
		return orderBy(schema.mId1.orderInAscending());
	}

	public CarsharingAndStatusLog_Relation orderByMId1Desc() {
		return orderBy(schema.mId1.orderInDescending());
	}
	public CarsharingAndStatusLog_Relation orderByMIdAsc() {
		return orderBy(schema.mId.orderInAscending());
	}

	public CarsharingAndStatusLog_Relation orderByMIdDesc() {
		return orderBy(schema.mId.orderInDescending());
	}
	public CarsharingAndStatusLog_Relation orderByMLastInsertAsc() {
		return orderBy(schema.mLastInsert.orderInAscending());
	}

	public CarsharingAndStatusLog_Relation orderByMLastInsertDesc() {
		return orderBy(schema.mLastInsert.orderInDescending());
	}

    /**
     * Reload the object from the database.
     * @param model a model object with id
     * @return a new model object loaded from the database
     */
    @CheckResult
    @NonNull
	public CarsharingAndStatusLog reload(@NonNull CarsharingAndStatusLog model) {
		// Only the model's id is read. A model whose id is 0, or whose row has since been deleted,
		// has no matching row.
		return selector().mIdEq(model.getId())
				.value();
	}

    /**
     * Updates the row with the model's id, or inserts a new row if none was updated.
     * @param model the relationship to store
     * @return the stored CarsharingAndStatusLog
     */
    @NonNull
    @Override
	public CarsharingAndStatusLog upsertWithoutTransaction(@NonNull CarsharingAndStatusLog model) {
		// The values cover __last_insert and the two model columns but not the id, so a fresh
		// row's id comes from the database. Backquotes make SQLite read the names literally.
		ContentValues values = new ContentValues();
		values.put("`__last_insert`", model.getLastInsert());
		// A null id is stored as SQL NULL in its column.
		values.put("`model1`", model.getId1() != null ? model.getId1() : null);
		values.put("`model2`", model.getId2() != null ? model.getId2() : null);
		// An id of 0 skips the update through short-circuiting and goes straight to insert. For id
		// 7 the update runs first; if it changes 0 rows, a new row is inserted, and its id is
		// assigned by the database, not necessarily 7. Nothing here opens a transaction, so
		// callers that need the update, insert and re-read to be atomic must supply one.
		if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
			// insert returns the new row id, which findByRowId uses to read the stored row back.
			long id = conn.insert(schema, values, 0);
			return conn.findByRowId(schema, id);
		}
		// Reached only when the update changed at least one row. The row is read back so the
		// result reflects what is stored, not the model passed in.
		return selector().mIdEq(model.getId()).value();
	}
}
