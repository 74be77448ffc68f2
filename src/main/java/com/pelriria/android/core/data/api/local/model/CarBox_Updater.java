/*
 * Builds UPDATE statements for the CarBox table on top of Orma's RxUpdater. Filter methods on mId
 * and mLastInsert mirror the selector's conditions and choose which rows change. The value methods
 * mLastInsert, mName and mParams record new column values in contents under backtick-quoted column
 * names. Both kinds return the updater, so conditions and new values can be chained in one
 * expression.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarBox_Updater extends RxUpdater<CarBox, CarBox_Updater> {
    /**
     * Column definitions used by every condition method and returned by getSchema.
     */
    final CarBox_Schema schema;
    
    public CarBox_Updater(RxOrmaConnection conn, CarBox_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Each condition passes the column, an SQL operator and the value to the inherited where, in
     * or whereBetween. The in variants pass false for IN and true for NOT IN, and the varargs
     * forms delegate through Arrays.asList.
     */
    public CarBox_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public CarBox_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public CarBox_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    public final CarBox_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public CarBox_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final CarBox_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    public CarBox_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    
    public CarBox_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public CarBox_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public CarBox_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public CarBox_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public CarBox_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public CarBox_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public CarBox_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final CarBox_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public CarBox_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final CarBox_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    /**
     * The bounds go to whereBetween unchanged; under SQL BETWEEN, reversed bounds such as (20, 10)
     * select no rows, so nothing is updated.
     */
    public CarBox_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    
    public CarBox_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public CarBox_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public CarBox_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public CarBox_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    @Override
    @NonNull
    public CarBox_Schema getSchema() {
        return schema;
    }
    
    /**
     * This sets the new value, unlike mLastInsertEq, which only filters. For example,
     * mLastInsertLt(100).mLastInsert(200) rewrites rows whose value is below 100 to 200.
     */
    public CarBox_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }
    
    /**
     * A null name is written as an explicit NULL through putNull, so the update clears the column
     * instead of leaving it out.
     */
    public CarBox_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }
    
    /**
     * The referenced CarBoxParams is stored by the id from getId, not as an object. Null clears
     * the reference with putNull.
     */
    public CarBox_Updater mParams(@Nullable CarBoxParams mParams) {
        if (mParams == null) {
            contents.putNull("`params`");
        } else {
            contents.put("`params`", mParams.getId());
        }
        return this;
    }
    
    /**
     * Copy constructor used by clone. It passes that to the superclass constructor and takes the
     * schema from that.getSchema().
     */
    public CarBox_Updater(CarBox_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }
    
    @Override
    public CarBox_Updater clone() {
        return new CarBox_Updater(this);
    }
    
    /**
     * Creates an updater from a CarBox relation, using the relation's schema.
     */
    public CarBox_Updater(CarBox_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
