/*
 * Represents a filtered and ordered view of stored Insurance rows and writes Insurance objects
 * into it. Filter methods on mId and mLastInsert add conditions, and orderBy methods add sort
 * terms, by handing schema columns to the RxRelation base class. selector, updater and deleter
 * each wrap this relation in a new object that carries its conditions. upsertWithoutTransaction
 * turns an Insurance into column values, upserts its two media fields first so their ids can be
 * stored, then tries an update by id and falls back to an insert.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/** A model holding a selected relation, whose target is {@link Insurance} */
public class Insurance_Relation extends RxRelation<Insurance, Insurance_Relation> {
	/**
	 * Schema whose columns every filter, sort and insert in this class uses.
	 */
	final Insurance_Schema schema;

	public Insurance_Relation(RxOrmaConnection conn, Insurance_Schema schema) {
		super(conn);
		this.schema = schema;
	}


	public Insurance_Relation(Insurance_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	@NonNull public Insurance_Schema getSchema() {
		return schema;
	}

	/**
	 * selector, updater and deleter each build a new object from this relation, so a query, update
	 * or delete applies to the rows this relation describes.
	 */
	@NonNull public Insurance_Selector selector() {
                return new Insurance_Selector(this);
        }
        
        @NonNull public Insurance_Updater updater() {
                return new Insurance_Updater(this);
        }
        
        @NonNull public Insurance_Deleter deleter() {
                return new Insurance_Deleter(this);
        }
	
	/**
	 * Copies through the copy constructor, which takes the schema from the source relation.
	 */
	@Override
	public Insurance_Relation clone() {
		return new Insurance_Relation(this);
	}
	
	public Insurance_Relation mIdEq(long value) {
		return where(getSchema().mId, "=", value);
	}
	
	public Insurance_Relation mIdNotEq(long value) {
		return where(getSchema().mId, "<>", value);
	}
	
	public Insurance_Relation mIdGt(long value) {
		return where(getSchema().mId, ">", value);
	}
	
	public Insurance_Relation mIdLe(long value) {
		return where(getSchema().mId, "<=", value);
	}
	
	public Insurance_Relation mIdLt(long value) {
		return where(getSchema().mId, "<", value);
	}
	
	public Insurance_Relation mIdGe(long value) {
		return where(getSchema().mId, ">=", value);
	}

	public Insurance_Relation mIdBetween(long min, long max) {
		return whereBetween(getSchema().mId, min, max);
	}
	
	public Insurance_Relation mIdIn(@NonNull Collection<Long> values) {
		return in(false, getSchema().mId, values);
	}
	public final Insurance_Relation mIdIn(@NonNull Long... values) {
		return mIdIn(Arrays.asList(values));
	}
	
	public Insurance_Relation mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, getSchema().mId, values);
	}
	public final Insurance_Relation mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}
    
	public Insurance_Relation mLastInsertEq(long value) {
		return where(getSchema().mLastInsert, "=", value);
	}
	
	public Insurance_Relation mLastInsertNotEq(long value) {
		return where(getSchema().mLastInsert, "<>", value);
	}
	
	public Insurance_Relation mLastInsertGt(long value) {
		return where(getSchema().mLastInsert, ">", value);
	}
	
	public Insurance_Relation mLastInsertLe(long value) {
		return where(getSchema().mLastInsert, "<=", value);
	}
	
	public Insurance_Relation mLastInsertLt(long value) {
		return where(getSchema().mLastInsert, "<", value);
	}
	
	public Insurance_Relation mLastInsertGe(long value) {
		return where(getSchema().mLastInsert, ">=", value);
	}

	public Insurance_Relation mLastInsertBetween(long min, long max) {
		return whereBetween(getSchema().mLastInsert, min, max);
	}
	
	public Insurance_Relation mLastInsertIn(@NonNull Collection<Long> values) {
		return in(false, getSchema().mLastInsert, values);
	}
	public final Insurance_Relation mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}
	
	public Insurance_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, getSchema().mLastInsert, values);
	}
	public final Insurance_Relation mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

    /**
     * Sorts by mId through the column's orderInAscending term; the other three sort methods differ
     * only in column and direction.
     */
    public Insurance_Relation orderByMIdAsc() {
        return orderBy(getSchema().mId.orderInAscending());
    }

    public Insurance_Relation orderByMIdDesc() {
        return orderBy(getSchema().mId.orderInDescending());
    }

    public Insurance_Relation orderByMLastInsertAsc() {
        return orderBy(getSchema().mLastInsert.orderInAscending());
    }

    public Insurance_Relation orderByMLastInsertDesc() {
        return orderBy(getSchema().mLastInsert.orderInDescending());
    }

	@Override
	@NonNull
	public Insurance upsertWithoutTransaction(@NonNull Insurance object) {
		// Holds one entry per stored column; no mId key is added, so the id is never written from
		// the object.
		final android.content.ContentValues contentValues = new android.content.ContentValues();
		
        contentValues.put("`__last_insert`", object.getLastInsert());
        
        contentValues.put("`name`", object.getName() != null ? object.getName() : null);
        
        contentValues.put("`code`", object.getCode() != null ? object.getCode() : null);
        
        // Deposit is not stored directly: PriceStaticAdapter.serialize turns it into a column
        // value, and a null deposit stays null.
        contentValues.put("`deposit`", object.getDeposit() != null ? com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter.serialize(object.getDeposit()) : null);
        
        contentValues.put("`policyNumber`", object.getPolicyNumber() != null ? object.getPolicyNumber() : null);
        
        contentValues.put("`roadsideAssistance`", object.getRoadAssistance() != null ? object.getRoadAssistance() : null);
        
        contentValues.put("`description`", object.getDescription() != null ? object.getDescription() : null);
        
        contentValues.put("`phoneNumber`", object.getPhoneNumber() != null ? object.getPhoneNumber() : null);
        
        // The logo media object is upserted first through a fresh MediaField_Relation on the same
        // connection, and only its returned id goes into the logo column. The agreement column
        // below follows the same steps.
        contentValues.put("`logo`", object.getPictureField() != null ? new com.pelriria.android.core.data.source.local.model.field.MediaField_Relation(conn, com.pelriria.android.core.data.source.local.model.field.MediaField_Schema.INSTANCE).upsertWithoutTransaction(object.getPictureField()).getId() : null);
        
        contentValues.put("`agreement`", object.getAgreementField() != null ? new com.pelriria.android.core.data.source.local.model.field.MediaField_Relation(conn, com.pelriria.android.core.data.source.local.model.field.MediaField_Schema.INSTANCE).upsertWithoutTransaction(object.getAgreementField()).getId() : null);
        
        contentValues.put("`quantity`", object.getQuantity() != null ? object.getQuantity() : null);
        

        // An id of 0 skips the update. Otherwise an update matched on that id runs, and a nonzero
        // row count means the row existed, so the stored row is read back. With id 5 and no such
        // row, the count is 0 and the code falls through to insert.
        if (object.getId() != 0 && updater().mIdEq(object.getId()).putAll(contentValues).execute() != 0) {
           return selector().mIdEq(object.getId()).value();
        }
        // Inserts with CONFLICT_NONE, then reads the new row back by the returned row id. No
        // transaction is opened here, so the media upserts, update and insert run as separate
        // statements unless a caller wraps them.
        long id = conn.insert(schema, contentValues, SQLiteDatabase.CONFLICT_NONE);
        return conn.findByRowId(schema, id);
	}

    @CheckResult
    @NonNull
    public Insurance reload(@NonNull Insurance object) {
        // Re-reads the stored row whose mId equals the object's id, picking up values written
        // since the object was loaded.
        return selector().mIdEq(object.getId()).value();
    }
    
    
}
